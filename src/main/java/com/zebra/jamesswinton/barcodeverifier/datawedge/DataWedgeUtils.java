/*
 * Drives DataWedge through broadcast intents that all use the shared API action, each carrying one
 * command bundle. createProfile makes an empty profile by name, and updateProfile then binds it to
 * this package and turns on intent output with the scan action. registerDataWedgeBroadcastReceiver
 * listens for that action, and the notification methods send one register or unregister request
 * per type. Create the profile before updating it, and register the receiver before scans are
 * expected.
 */
package com.zebra.jamesswinton.barcodeverifier.datawedge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;

public class DataWedgeUtils {

  // Creates new DataWedge profile
  public static void createProfile(Context context) {
    Intent dwCreateProfileIntent = new Intent();
    dwCreateProfileIntent.setAction(DataWedgeConstants.DATA_WEDGE_API_ACTION);
    // Only the profile name is sent here, and updateProfile fills in its settings by the same
    // name.
    dwCreateProfileIntent.putExtra("com.symbol.datawedge.api.CREATE_PROFILE", DataWedgeConstants.DATA_WEDGE_PROFILE_NAME);
    context.sendBroadcast(dwCreateProfileIntent);
  }

  // Update DataWedge profile
  public static void updateProfile(Context context) {
    // Set Profile Name and enable it
    Bundle dwAppConfig = new Bundle();
    dwAppConfig.putString("PACKAGE_NAME", context.getPackageName());
    // "*" ties every activity of this package to the profile.
    dwAppConfig.putStringArray("ACTIVITY_LIST", new String[]{"*"});

    Bundle dwConfig = new Bundle();
    dwConfig.putString("PROFILE_NAME", DataWedgeConstants.DATA_WEDGE_PROFILE_NAME);
    dwConfig.putString("PROFILE_ENABLED", "true");
    // OVERWRITE replaces the profile's stored settings with this bundle instead of merging them
    // in.
    dwConfig.putString("CONFIG_MODE", "OVERWRITE");
    dwConfig.putParcelableArray("APP_LIST", new Bundle[]{dwAppConfig});

    // Configure Intent Injection Settings
    ArrayList<Bundle> intentParams = new ArrayList<>();
    Bundle basicParams = new Bundle();
    basicParams.putString("intent_output_enabled", "true");
    basicParams.putString("intent_action", DataWedgeConstants.DATA_WEDGE_INTENT_OUTPUT_ACTION);
    // Scans arrive with this category, so the receiver's filter must also list it.
    basicParams.putString("intent_category", "android.intent.category.DEFAULT");
    basicParams.putInt("intent_delivery", 2);

    // Update Plugin - Intent Injection
    Bundle intentInjectorConfig = new Bundle();
    intentInjectorConfig.putString("PLUGIN_NAME", "INTENT");
    // Clears the plugin's earlier parameters so that only those in PARAM_LIST apply.
    intentInjectorConfig.putString("RESET_CONFIG", "true");
    intentInjectorConfig.putBundle("PARAM_LIST", basicParams);
    intentParams.add(intentInjectorConfig);

    // Update Final Config Bundle
    dwConfig.putParcelableArrayList("PLUGIN_CONFIG", intentParams);

    // Send Intent
    Intent dwIntent = new Intent();
    dwIntent.setAction(DataWedgeConstants.DATA_WEDGE_API_ACTION);
    dwIntent.putExtra("com.symbol.datawedge.api.SET_CONFIG", dwConfig);
    // Asks DataWedge for a result broadcast, which can be matched to this request through the
    // identifier set next.
    dwIntent.putExtra("SEND_RESULT", "COMPLETE_RESULT");
    dwIntent.putExtra(DataWedgeConstants.DATA_WEDGE_COMMAND_IDENTIFIER_KEY, DataWedgeConstants.DATA_WEDGE_COMMAND_IDENTIFIER_CREATE_PROFILE);
    context.sendBroadcast(dwIntent);
  }

  // Register Intent Filter @ Intent Actions
  public static void registerDataWedgeBroadcastReceiver(Context context, String[] actions, BroadcastReceiver receiver) {
    IntentFilter intentFilter = new IntentFilter();
    // An intent matches a filter only if the filter holds every category the intent carries, and
    // scans carry DEFAULT.
    intentFilter.addCategory("android.intent.category.DEFAULT");
    // Every given action is added, so an empty array leaves a filter that no scan matches.
    for (String action : actions) {
      intentFilter.addAction(action);
    }
    context.registerReceiver(receiver, intentFilter);
  }

  // Register for DataWedge Notifications
  public static void registerForNotificationsFromDataWedge(Context context, String[] typesToRegisterFor) {
    // One broadcast goes out per type, so an empty array sends nothing.
    for(String notificationType: typesToRegisterFor) {
      // Build the Bundle
      Bundle registerBundle = new Bundle();
      registerBundle.putString("com.symbol.datawedge.api.APPLICATION_NAME", context.getPackageName());
      registerBundle.putString("com.symbol.datawedge.api.NOTIFICATION_TYPE", notificationType);

      // Build the Intent
      Intent registerIntent = new Intent();
      registerIntent.setAction(DataWedgeConstants.DATA_WEDGE_API_ACTION);
      registerIntent.putExtra("com.symbol.datawedge.api.REGISTER_FOR_NOTIFICATION", registerBundle);

      // Send the Intent
      context.sendBroadcast(registerIntent);
    }
  }

  // Unregister from Notifications
  public static void unregisterForNotifications(Context context, String[] typesToRegisterFor) {
    // Builds the same bundle as registration under the UNREGISTER key, so pass the types used when
    // registering.
    for(String notificationType: typesToRegisterFor) {
      // Build the Bundle
      Bundle unregisterBundle = new Bundle();
      unregisterBundle.putString("com.symbol.datawedge.api.APPLICATION_NAME", context.getPackageName());
      unregisterBundle.putString("com.symbol.datawedge.api.NOTIFICATION_TYPE", notificationType);

      // Build the Intent
      Intent unregisterIntent = new Intent();
      unregisterIntent.setAction(DataWedgeConstants.DATA_WEDGE_API_ACTION);
      unregisterIntent.putExtra("com.symbol.datawedge.api.UNREGISTER_FOR_NOTIFICATION", unregisterBundle);

      // Send the Intent
      context.sendBroadcast(unregisterIntent);
    }
  }
}
