package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the root view of layout/adapter_empty_layout.xml; it binds no view.
 */
public class AdapterEmptyLayoutBindingImpl extends AdapterEmptyLayoutBinding {
  public AdapterEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
