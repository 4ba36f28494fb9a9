/*
 * Declares binding id _all as 0, the id the mapper's lookup turns back into "_all".
 */
package com.zebra.jamesswinton.barcodeverifier;

public class BR {
  public static final int _all = 0;
}
