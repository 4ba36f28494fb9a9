package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zebra.jamesswinton.barcodeverifier.R;

/**
 * Binds the root view of layout/activity_main.xml, finding its bound views by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root,
        root.findViewById(R.id.barcode_data_recycler_view),
        root.findViewById(R.id.full_barcode),
        root.findViewById(R.id.full_barcode_layout));
  }
}
