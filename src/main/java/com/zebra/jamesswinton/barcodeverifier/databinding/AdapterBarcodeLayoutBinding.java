/*
 * Holds the label and value text views of one adapter_barcode_layout row;
 * AdapterBarcodeLayoutBindingImpl finds both by id in that row's root and passes them in along
 * with it.
 */
package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/adapter_barcode_layout.xml: its bound views.
 */
public abstract class AdapterBarcodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView elementLabel;

  @NonNull
  public final TextView elementValue;

  protected AdapterBarcodeLayoutBinding(View root, TextView elementLabel, TextView elementValue) {
    super(root);
    this.elementLabel = elementLabel;
    this.elementValue = elementValue;
  }
}
