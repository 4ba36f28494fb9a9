/*
 * Checks that getElementByIndex counts a map's entries in insertion order, not by key.
 */
package com.zebra.jamesswinton.barcodeverifier;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BarcodeDataAdapterTest {

    @Test
    public void getElementByIndexTakesInsertionOrder() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("z", "first");
        data.put("a", "second");

        // Index 1 is the second put, so "second"; counting by sorted keys would give "first".
        assertEquals("second", new BarcodeDataAdapter(null, new ArrayList<>()).getElementByIndex(data, 1));
    }
}
