package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zebra.jamesswinton.barcodeverifier.R;

/**
 * Binds the root view of layout/adapter_barcode_layout.xml, finding its bound views by id.
 */
public class AdapterBarcodeLayoutBindingImpl extends AdapterBarcodeLayoutBinding {
  public AdapterBarcodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root,
        root.findViewById(R.id.element_label),
        root.findViewById(R.id.element_value));
  }
}
