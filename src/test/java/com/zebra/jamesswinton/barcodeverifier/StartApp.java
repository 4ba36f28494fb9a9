package com.zebra.jamesswinton.barcodeverifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import datawedge.DataWedge;

/**
 * The start: does the host's part under Robolectric. It starts the DataWedge stand-in and
 * MainActivity, then scans each line of the file that the system property "scans" names, and
 * prints what the screen shows after the start and after each scan. Its name keeps the README's
 * test command from running it; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws IOException {
        DataWedge dataWedge = new DataWedge(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== start\n" + String.join("\n", screen(activity)));
        for (String barcode : Files.readAllLines(Paths.get(System.getProperty("scans")))) {
            dataWedge.scan(barcode);
            System.out.println("== scan " + barcode + "\n" + String.join("\n", screen(activity)));
        }
    }

    /**
     * What the screen shows, a line each: the header when shown, each list row as laid out, and a
     * shown dialog.
     */
    static List<String> screen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        View header = activity.findViewById(R.id.full_barcode_layout);
        if (header.getVisibility() == View.VISIBLE) {
            lines.add("header: " + texts(header));
        }
        RecyclerView list = activity.findViewById(R.id.barcode_data_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add("row: " + texts(list.getChildAt(i)));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        return lines;
    }

    /** The shown texts in a view, in layout order, joined by " | ". */
    private static String texts(View view) {
        StringJoiner texts = new StringJoiner(" | ");
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String childTexts = texts(((ViewGroup) view).getChildAt(i));
                if (!childTexts.isEmpty()) {
                    texts.add(childTexts);
                }
            }
        }
        return texts.toString();
    }
}
