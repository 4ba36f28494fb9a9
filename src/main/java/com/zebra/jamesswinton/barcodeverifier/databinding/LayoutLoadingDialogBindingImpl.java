package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the root view of layout/layout_loading_dialog.xml; it binds no view.
 */
public class LayoutLoadingDialogBindingImpl extends LayoutLoadingDialogBinding {
  public LayoutLoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
