/*
 * Turns an inflated layout's root view into its binding object. getDataBinder maps the Android
 * layout id to a small local number from 1 to 5, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding class. getLayoutId runs the
 * reverse path from tag string to layout id, and convertBrIdToString turns binding id 0 into
 * "_all". The two nested lookup classes hold those tables and are filled the first time they are
 * read.
 */
package com.zebra.jamesswinton.barcodeverifier;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zebra.jamesswinton.barcodeverifier.databinding.ActivityMainBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.AdapterBarcodeLayoutBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.AdapterEmptyLayoutBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.LayoutCustomDialogBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, which
   * getDataBinder reads as no match.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERBARCODELAYOUT = 2;

  private static final int LAYOUT_ADAPTEREMPTYLAYOUT = 3;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 4;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 5;

  /**
   * Filled once by the static block below; capacity 5 matches the five layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_barcode_layout, LAYOUT_ADAPTERBARCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty_layout, LAYOUT_ADAPTEREMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside the table this is 0, so the method falls through to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched and fails with RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly; a different tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBARCODELAYOUT: {
          if("layout/adapter_barcode_layout_0".equals(tag)) {
            return new AdapterBarcodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_barcode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPTYLAYOUT: {
          if("layout/adapter_empty_layout_0".equals(tag)) {
            return new AdapterEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a tagged view of a known layout ends in null here; only the
      // null-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value that means no entry in the layout id table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a one-element list holding the base adapters mapper from the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class its static block runs on the first read of sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BR._all.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same tag strings getDataBinder checks, so both tables must change together
      // when a layout is added or renamed.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/adapter_barcode_layout_0", R.layout.adapter_barcode_layout);
      sKeys.put("layout/adapter_empty_layout_0", R.layout.adapter_empty_layout);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
