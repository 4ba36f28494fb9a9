/*
 * Checks the binding chain under Robolectric. DataBindingUtil must turn each of the five layouts
 * into its own Impl class. This package's mapper is also asked directly how it treats a view with
 * no tag, a tag of another layout, an id that is no layout, and lookups of layout tags and BR ids.
 */
package com.zebra.jamesswinton.barcodeverifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zebra.jamesswinton.barcodeverifier.databinding.ActivityMainBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.AdapterBarcodeLayoutBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.AdapterEmptyLayoutBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.LayoutCustomDialogBindingImpl;
import com.zebra.jamesswinton.barcodeverifier.databinding.LayoutLoadingDialogBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The module's own mapper, not the merged one that DataBindingUtil holds, since the merged one
     * passes only getDataBinder on to the mappers it was given.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutBindsToItsClass() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each inflate goes through DataBindingUtil.bind to the merged mapper and on to this
        // module's mapper, so a wrong or missing match fails instanceof.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false)
                instanceof ActivityMainBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.adapter_barcode_layout, null, false)
                instanceof AdapterBarcodeLayoutBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.adapter_empty_layout, null, false)
                instanceof AdapterEmptyLayoutBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.layout_custom_dialog, null, false)
                instanceof LayoutCustomDialogBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.layout_loading_dialog, null, false)
                instanceof LayoutLoadingDialogBindingImpl);
    }

    @Test
    public void mapperRefusesMissingOrWrongTagAndSkipsUnknownLayouts() {
        View view = new View(context);
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertEquals("view must have a tag", noTag.getMessage());

        // The tag names adapter_empty_layout while the id asks for activity_main, and that
        // mismatch must be refused.
        view.setTag("layout/adapter_empty_layout_0");
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // An id that is no layout gives null rather than an exception, which lets the merged
        // mapper go on to its next mapper.
        assertNull(mapper.getDataBinder(null, view, R.string.app_name));
    }

    @Test
    public void mapperTablesAnswerKnownKeysOnly() {
        assertEquals(R.layout.layout_custom_dialog, mapper.getLayoutId("layout/layout_custom_dialog_0"));
        // Tags take the form layout/<name>_0; an unknown or null tag gives 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));
    }
}
