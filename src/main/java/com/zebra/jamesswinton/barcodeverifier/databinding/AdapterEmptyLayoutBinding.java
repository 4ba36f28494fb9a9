package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/adapter_empty_layout.xml; it binds no view.
 */
public abstract class AdapterEmptyLayoutBinding extends ViewDataBinding {
  protected AdapterEmptyLayoutBinding(View root) {
    super(root);
  }
}
