package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zebra.jamesswinton.barcodeverifier.R;

/**
 * Binds the root view of layout/layout_custom_dialog.xml, finding its bound views by id.
 */
public class LayoutCustomDialogBindingImpl extends LayoutCustomDialogBinding {
  public LayoutCustomDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root,
        root.findViewById(R.id.dialog_message),
        root.findViewById(R.id.dialog_title));
  }
}
