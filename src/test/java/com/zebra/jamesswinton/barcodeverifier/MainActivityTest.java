/*
 * Drives MainActivity under Robolectric with a DataWedge receiver on the application context,
 * whose scan() reaches the app only through an enabled profile bound to it with intent output on.
 * StartApp.screen turns the header, list rows and any shown dialog into lines that each test
 * compares. The cases cover the start, known and unknown barcodes, back presses, pausing,
 * notifications and an unreadable config.
 */
package com.zebra.jamesswinton.barcodeverifier;

import static com.zebra.jamesswinton.barcodeverifier.StartApp.screen;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.zebra.jamesswinton.barcodeverifier.datawedge.DataWedgeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;

import datawedge.DataWedge;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The list's single row when no barcode is shown; the header is hidden then, so screen() gives
     * no header line.
     */
    private static final String PLACEHOLDER = "row: Scan a barcode to see its fields";

    private DataWedge dataWedge;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Made before the activity starts, so it keeps any profile broadcasts the activity sends
        // during setup().
        dataWedge = new DataWedge(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void startShowsPlaceholderWithHeaderHidden() {
        assertEquals(asList(PLACEHOLDER), screen(activity));
    }

    @Test
    public void knownBarcodeShowsHeaderAndRowsInDisplayOrder() {
        dataWedge.scan("P1234 A 0042");

        // The expected header shows the scan without its spaces plus the format type; Grade shows
        // a parsing rule's meaning with its raw value, A, in brackets.
        assertEquals(asList("header: P1234A0042 (Part)", "row: Part Number | P1234",
                "row: Grade | Alpha (A)", "row: Quantity | 0042"), screen(activity));
    }

    @Test
    public void unknownBarcodeShowsErrorDialogWithDismissAlone() {
        dataWedge.scan("123");

        // An unmatched barcode leaves the placeholder in place and opens the error dialog with one
        // Dismiss button.
        assertEquals(asList(PLACEHOLDER,
                "dialog: Barcode Error | Barcode format not recognised | Dismiss"), screen(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not cancelable, so back or a touch outside won't close it; the button does, leaving the
        // placeholder.
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(asList(PLACEHOLDER), screen(activity));
    }

    @Test
    public void backClearsShownDataThenLeaves() {
        dataWedge.scan("SN123456");
        assertEquals(asList("header: SN123456 (Serial)", "row: Serial Number | SN123456"),
                screen(activity));

        // The first back press clears the shown barcode and keeps the activity; only with nothing
        // shown does back finish it.
        activity.onBackPressed();
        assertEquals(asList(PLACEHOLDER), screen(activity));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pausedActivityIgnoresScansUntilResumed() {
        // A scan while paused must change nothing, while the same scan after resume must show.
        controller.pause();
        dataWedge.scan("SN123456");
        assertEquals(asList(PLACEHOLDER), screen(activity));

        controller.resume();
        dataWedge.scan("SN123456");
        assertEquals(asList("header: SN123456 (Serial)", "row: Serial Number | SN123456"),
                screen(activity));
    }

    @Test
    public void notificationRegistrationsReachDataWedge() {
        DataWedgeUtils.registerForNotificationsFromDataWedge(activity,
                new String[]{"SCANNER_STATUS", "PROFILE_SWITCH"});
        // Broadcasts reach the receiver only when the main looper runs; both types arriving means
        // one broadcast per type, since onReceive takes one type per bundle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new HashSet<>(asList("SCANNER_STATUS", "PROFILE_SWITCH")),
                dataWedge.notifications.get(activity.getPackageName()));

        DataWedgeUtils.unregisterForNotifications(activity, new String[]{"SCANNER_STATUS"});
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering SCANNER_STATUS must drop only that type from the app's set.
        assertEquals(Collections.singleton("PROFILE_SWITCH"),
                dataWedge.notifications.get(activity.getPackageName()));
    }

    @Test
    public void unreadableConfigToastsAndFinishes() {
        MainActivity noConfig = Robolectric.buildActivity(NoAssetsActivity.class).setup().get();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not read config from assets: "));
        assertTrue(noConfig.isFinishing());
    }

    /** MainActivity in a package without assets, so barcode_index_conf.json can't be opened. */
    public static class NoAssetsActivity extends MainActivity {
        @Override
        public AssetManager getAssets() {
            // The system AssetManager holds framework assets only, so opening
            // barcode_index_conf.json fails and the activity must toast and finish.
            return AssetManager.getSystem();
        }
    }
}
