/*
 * Names the strings the app and DataWedge share: the API broadcast action, the profile name, the
 * scan action, a command identifier and the keys for reading scan extras. The scan action appears
 * both in the receiver's action list and as the profile's output action.
 */
package com.zebra.jamesswinton.barcodeverifier.datawedge;

public class DataWedgeConstants {

  // Container For Intent Actions
  public static final String[] DW_INTENT_ACTIONS = {
      "com.zebra.example.barcodeverifier.SCAN"
  };

  // DataWedge Constants
  public static final String DATA_WEDGE_API_ACTION = "com.symbol.datawedge.api.ACTION";
  public static final String DATA_WEDGE_PROFILE_NAME = "Barcode Verifier";
  /**
   * Must stay equal to the entry in DW_INTENT_ACTIONS, or the registered receiver will not match
   * the scans this profile broadcasts.
   */
  public static final String DATA_WEDGE_INTENT_OUTPUT_ACTION = "com.zebra.example.barcodeverifier.SCAN";
  public static final String DATA_WEDGE_COMMAND_IDENTIFIER_KEY = "COMMAND_IDENTIFIER";
  /**
   * Sent with the SET_CONFIG request in updateProfile so the result for that request carries this
   * identifier.
   */
  public static final String DATA_WEDGE_COMMAND_IDENTIFIER_CREATE_PROFILE = "CREATE_PROFILE";
  public static final String DATA_WEDGE_EXTRA_DATA = "com.symbol.datawedge.data";
  /**
   * Resolves to "com.symbol.datawedge.data_string".
   */
  public static final String DATA_WEDGE_EXTRA_DATA_STRING = DATA_WEDGE_EXTRA_DATA + "_string";
  public static final String DATA_WEDGE_EXTRA_LABEL_TYPE = "com.symbol.datawedge.label_type";
  public static final String DATA_WEDGE_EXTRA_DECODE_DATA = "com.symbol.datawedge.decode_data";
}
