/*
 * Shows label/value pairs in a RecyclerView, one row per pair, or a single placeholder row when
 * the list is null or empty. getItemCount and getItemViewType apply the same null-or-empty test,
 * so their answers agree: three pairs give a count of 3 and view type 1 at each position, while an
 * empty list gives a count of 1 and type 0. onCreateViewHolder turns that type into a holder with
 * the matching layout, and onBindViewHolder fills only data holders. replaceBarcodeData swaps the
 * list and triggers a full redraw.
 */
package com.zebra.jamesswinton.barcodeverifier;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.jamesswinton.barcodeverifier.databinding.AdapterBarcodeLayoutBinding;
import com.zebra.jamesswinton.barcodeverifier.databinding.AdapterEmptyLayoutBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BarcodeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /******************************** Variable Declaration *******************************************/
    private static final int EmptyViewType = 0;
    private static final int BarcodeDataViewType = 1;
    private Context mCx;
    /**
     * The constructor and replaceBarcodeData both store the caller's list reference itself, and
     * either may store null.
     */
    private ArrayList<Pair<String, String>> mBarcodeData = new ArrayList<>();

    /******************************** Recycler Constructor *******************************************/

    public BarcodeDataAdapter(Context cx, ArrayList<Pair<String, String>> barcodeData) {
        mCx = cx;
        mBarcodeData = barcodeData;
    }

    /******************************** Creation *******************************************************/

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        switch (viewType) {
            case BarcodeDataViewType: {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return new BarcodeDataViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mCx), R.layout.adapter_barcode_layout, parent, false));
            }
            case EmptyViewType:
            // Any type other than 1 also gets the placeholder layout, so this method never returns
            // null.
            default: {
                return new EmptyViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(mCx), R.layout.adapter_empty_layout, parent, false));
            }
        }
    }

    /******************************** Binding ********************************************************/

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind Recycler View Data To XML Cards
        if (holder instanceof BarcodeDataViewHolder) {
            // Data holders come only from view type 1, which needs a non-empty list, so position
            // indexes mBarcodeData directly here.
            BarcodeDataViewHolder barcodeDataViewHolder = (BarcodeDataViewHolder) holder;

            // Set Element Label
            barcodeDataViewHolder.dataBinding.elementLabel.setText(mBarcodeData.get(position).first);

            // Set Element Data
            barcodeDataViewHolder.dataBinding.elementValue.setText(mBarcodeData.get(position).second);
        }
    }

    /******************************** RecyclerView ListView ******************************************/

    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 for a null or empty list so the placeholder row still shows.
        return (mBarcodeData == null || mBarcodeData.isEmpty()) ? 1 : mBarcodeData.size();
    }

    /******************************** View Type ******************************************************/

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so placeholder and data rows never appear together.
        return (mBarcodeData == null || mBarcodeData.isEmpty()) ? EmptyViewType : BarcodeDataViewType;
    }

    /******************************** View Holders ***************************************************/

    public static class BarcodeDataViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the label and value views without looking them up.
         */
        AdapterBarcodeLayoutBinding dataBinding;

        public BarcodeDataViewHolder(@NonNull AdapterBarcodeLayoutBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        AdapterEmptyLayoutBinding dataBinding;

        public EmptyViewHolder(@NonNull AdapterEmptyLayoutBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
        }
    }

    /******************************** Modify Current List ********************************************/

    public void replaceBarcodeData(ArrayList<Pair<String, String>> barcodeData) {
        mBarcodeData = barcodeData;
        // The whole list is redrawn because no per-item change is computed; passing null is
        // allowed and brings back the placeholder row.
        notifyDataSetChanged();
    }

    public String getElementByIndex(LinkedHashMap<String, String> filenameData, int index) {
        // Takes the index-th key in the map's insertion order and returns its value, building a
        // fresh key array on every call. For keys a, b, c, index 1 returns the value of b. An
        // index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, and a null value comes
        // back as the string "null".
        return String.valueOf(filenameData.get(filenameData.keySet().toArray()[index]));
    }

}
