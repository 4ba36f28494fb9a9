package com.zebra.jamesswinton.barcodeverifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zebra.jamesswinton.barcodeverifier.config.BarcodeSchema;
import com.zebra.jamesswinton.barcodeverifier.databinding.ActivityMainBinding;
import com.zebra.jamesswinton.barcodeverifier.datawedge.DataWedgeConstants;
import com.zebra.jamesswinton.barcodeverifier.datawedge.DataWedgeUtils;
import com.zebra.jamesswinton.barcodeverifier.utils.CustomDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the barcode schema from assets, takes DataWedge scan broadcasts, and lists the parsed
 * fields.
 */
public class MainActivity extends AppCompatActivity {

    /******************************** Constants ******************************************************/
    private static final String Tag = "BarcodeVerifier";

    /******************************** Class Declarations *********************************************/
    private ActivityMainBinding mDataBinding;
    /**
     * Null when the config asset cannot be read; the activity is finishing then.
     */
    private BarcodeSchema mBarcodeSchema = null;
    private BarcodeDataAdapter mBarcodeDataAdapter;

    /******************************** Activity Creation **********************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create DataBinding & Set Content View
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Read Barcode Schema from Assets Folder
        mBarcodeSchema = getBarcodeSchemaFromAssets();

        // Setup DataWedge Profile
        DataWedgeUtils.createProfile(this);
        // The profile is created before it is updated, so the update has a profile to change.
        DataWedgeUtils.updateProfile(this);

        // Set RecyclerView Adapter & LayoutManager
        mBarcodeDataAdapter = new BarcodeDataAdapter(this, new ArrayList<>());
        // Starts with an empty list, so the placeholder row shows until the first scan.
        mDataBinding.barcodeDataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.barcodeDataRecyclerView.setAdapter(mBarcodeDataAdapter);
    }

    /******************************** Activity LifeCycle *********************************************/

    @Override
    protected void onResume() {
        // Paired with onPause, so scans are only handled while in the foreground. Unregistering a
        // receiver that was never registered throws.
        super.onResume();

        // Register DataWedge BroadcastReceiver
        DataWedgeUtils.registerDataWedgeBroadcastReceiver(this, DataWedgeConstants.DW_INTENT_ACTIONS,
                DataWedgeScanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregister DataWedge BroadcastReceiver
        unregisterReceiver(DataWedgeScanReceiver);
    }

    /******************************** BroadcastReceiver **********************************************/

    private final BroadcastReceiver DataWedgeScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only this app's scan action is parsed; other actions the receiver gets are ignored.
            if (action != null && action.equals(DataWedgeConstants.DATA_WEDGE_INTENT_OUTPUT_ACTION)) {
                // Get Barcode String
                String fullBarcodeString = intent.getStringExtra("com.symbol.datawedge.data_string");

                // Get Barcode Format From Total String Length
                BarcodeSchema.BarcodeFormat barcodeFormat = getBarcodeFormat(fullBarcodeString);

                // Parse Barcode Data Into A List Of Label/Value Pairs
                ArrayList<Pair<String, String>> barcodeData =
                        parseBarcode(fullBarcodeString, barcodeFormat);

                // Check Barcode String Has Data
                if (barcodeData != null && !barcodeData.isEmpty()) {
                    // Update View (Barcode + Format)
                    mDataBinding.fullBarcode.setText(String.format("%1$s (%2$s)",
                            stripSpaces(fullBarcodeString), barcodeFormat.getType()));
                    // Shown only after a successful parse; onBackPressed hides it again.
                    mDataBinding.fullBarcodeLayout.setVisibility(View.VISIBLE);

                    // Update Recycler View
                    mBarcodeDataAdapter.replaceBarcodeData(barcodeData);
                } else {
                    // Show Error
                    CustomDialog.showCustomDialog(MainActivity.this, CustomDialog.DialogType.ERROR, "Barcode Error",
                            "Barcode format not recognised", "Dismiss",
                            null, null, null, null, null, false);
                }
            }
        }
    };

    /******************************** Barcode Parsing ************************************************/

    private BarcodeSchema.BarcodeFormat getBarcodeFormat(String barcodeString) {
        // Loop through known Barcode Formats from Schema
        BarcodeSchema.BarcodeFormat barcodeFormat = null;
        // Matching is by exact total length only. When several formats share a length, the last
        // one in schema order wins; when none matches, null leads to the error dialog.
        for (BarcodeSchema.BarcodeFormat barcodeItem : mBarcodeSchema.getFormat()) {
            // If Format Length Equals Current Barcode Length Set Format
            if (barcodeItem.getLength().equals(barcodeString.length())) {
                barcodeFormat = barcodeItem;
            }
        }

        return barcodeFormat;
    }

    /**
     * Rank given to elements with no display position. With 4 elements at positions 2, 0, null, 1,
     * the null one ranks 4 and the order is 0, 1, 2, null.
     */
    int position = 0;
    /**
     * Returns null when no format matched, otherwise one pair per element in display order.
     * Substrings use start inclusive and end exclusive, and indices past the string length throw.
     */
    private ArrayList<Pair<String, String>> parseBarcode(String barcodeString,
                                             BarcodeSchema.BarcodeFormat foundFormat) {
        // Initialise Vars
        ArrayList<Pair<String, String>> barcodeData = new ArrayList<>();

        // If Format Isn't Null Parse Barcode
        if (foundFormat != null) {
            // Iterate Over Barcode & Create List Of Display Items
            List<BarcodeSchema.BarcodeFormat.BarcodeElement> formatElements =
                    foundFormat.getBarcodeElements();

            // Set Position
            position = formatElements.size();

            // Sort BarcodeElements By Position, If DisplayPosition is null then
            // sort to end
            formatElements.sort((e1, e2) -> ((Integer) ((e1.getDisplayPosition() == null) ?
                    position : e1.getDisplayPosition()))
                    .compareTo((((e2.getDisplayPosition() == null) ? position : e2.getDisplayPosition()))));

            // Iterate over each element creating output
            for (BarcodeSchema.BarcodeFormat.BarcodeElement elementItem : formatElements) {
                // Cut Out ElementData
                StringBuilder output = new StringBuilder(barcodeString.substring(
                        elementItem.getStartIndex(), elementItem.getEndIndex()));

                // If Element Has Parsing Rules, Apply Rules
                if (elementItem.getParsingRules() != null) {
                    // Rules run in order against the current output, so after one rewrites it,
                    // later keys are compared with the rewritten text.
                    for (BarcodeSchema.BarcodeFormat.BarcodeElement.ParsingRule parseRule :
                            elementItem.getParsingRules()) {
                        if (output.toString().equals(parseRule.getKey())) {
                            // A rule A -> Alpha turns raw "A" into "Alpha (A)".
                            output = new StringBuilder(parseRule.getValue() + " (" + output + ")");
                        }
                    }
                }

                // Add Result To Label/Value pair, & Add Pair To List
                barcodeData.add(new Pair<>(elementItem.getKey(), output.toString()));
            }

            // Return final ArrayList
            return barcodeData;
        } else {
            // No matching format; the receiver shows the same error as for an empty result.
            return null;
        }
    }

    /******************************** Override BackButton Functionality ******************************/

    @Override
    public void onBackPressed() {
        // Disable Default BackButton If Data is visible
        if (mDataBinding.fullBarcodeLayout.getVisibility() == View.VISIBLE) {
            // The header shows whenever data does, even a single row. Hiding it and clearing the
            // list brings back the placeholder row, so the next back press leaves the activity.
            mDataBinding.fullBarcodeLayout.setVisibility(View.GONE);
            mBarcodeDataAdapter.replaceBarcodeData(null);
        } else {
            super.onBackPressed();
        }
    }

    /******************************** Utils **********************************************************/

    private BarcodeSchema getBarcodeSchemaFromAssets() {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(getAssets()
                .open("barcode_index_conf.json"), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line breaks; the JSON still parses without them.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            // Parse JSON to schema
            return new Gson().fromJson(sb.toString(),
                    BarcodeSchema.class);
        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Could not read config from assets: "
                    + ex.getMessage(), Toast.LENGTH_LONG).show();
            // finish() only schedules closing, so this method still returns null and onCreate
            // carries on.
            finish();
        }

        return null;
    }

    private String stripSpaces(String input) {
        // Only for display; parsing uses the raw string, so element indices count these spaces.
        return input.replaceAll(" ", "");
    }

}
