/*
 * Holds the list, the full-barcode text and the layout around it from activity_main.
 * ActivityMainBindingImpl finds each by id in the root and passes them in, and the root itself
 * goes on to ViewDataBinding for getRoot.
 */
package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_main.xml: its bound views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView barcodeDataRecyclerView;

  @NonNull
  public final TextView fullBarcode;

  /**
   * The layout wrapping fullBarcode; StartApp.screen reads its visibility to decide whether a
   * header line is shown.
   */
  @NonNull
  public final LinearLayout fullBarcodeLayout;

  protected ActivityMainBinding(View root, RecyclerView barcodeDataRecyclerView,
      TextView fullBarcode, LinearLayout fullBarcodeLayout) {
    super(root);
    this.barcodeDataRecyclerView = barcodeDataRecyclerView;
    this.fullBarcode = fullBarcode;
    this.fullBarcodeLayout = fullBarcodeLayout;
  }
}
