package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_loading_dialog.xml; it binds no view.
 */
public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
  protected LayoutLoadingDialogBinding(View root) {
    super(root);
  }
}
