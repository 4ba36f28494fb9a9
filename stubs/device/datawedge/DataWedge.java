/*
 * Stand-in for DataWedge, the scanner service of the device, which this machine lacks; not a
 * rebuild of it. Compiled for the tests and the start only. It takes the API broadcasts on the
 * application context and keeps what they set: the profiles created and configured, and the
 * notification registrations. scan() sends data as the profile bound to the app says.
 */
package datawedge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DataWedge extends BroadcastReceiver {
  private static final String API = "com.symbol.datawedge.api.";

  /** Profile name to its SET_CONFIG bundle; an empty bundle until one is set. */
  public final Map<String, Bundle> profiles = new HashMap<>();
  /** Application name to the notification types it is registered for. */
  public final Map<String, Set<String>> notifications = new HashMap<>();
  private final Context mContext;

  public DataWedge(Context context) {
    mContext = context.getApplicationContext();
    mContext.registerReceiver(this, new IntentFilter(API + "ACTION"));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String created = intent.getStringExtra(API + "CREATE_PROFILE");
    if (created != null) {
      profiles.putIfAbsent(created, new Bundle());
    }
    // Only a profile that exists takes a config
    Bundle config = intent.getBundleExtra(API + "SET_CONFIG");
    if (config != null && profiles.containsKey(config.getString("PROFILE_NAME"))) {
      profiles.put(config.getString("PROFILE_NAME"), config);
    }
    Bundle register = intent.getBundleExtra(API + "REGISTER_FOR_NOTIFICATION");
    if (register != null) {
      notifications.computeIfAbsent(register.getString(API + "APPLICATION_NAME"), app -> new HashSet<>())
          .add(register.getString(API + "NOTIFICATION_TYPE"));
    }
    Bundle unregister = intent.getBundleExtra(API + "UNREGISTER_FOR_NOTIFICATION");
    if (unregister != null) {
      notifications.getOrDefault(unregister.getString(API + "APPLICATION_NAME"), new HashSet<>())
          .remove(unregister.getString(API + "NOTIFICATION_TYPE"));
    }
  }

  /** Sends data by each enabled profile bound to the app whose intent output is on, as a broadcast. */
  public void scan(String data) {
    for (Bundle profile : profiles.values()) {
      if (!"true".equals(profile.getString("PROFILE_ENABLED")) || !boundToApp(profile)) {
        continue;
      }
      for (Bundle plugin : profile.getParcelableArrayList("PLUGIN_CONFIG", Bundle.class)) {
        Bundle params = plugin.getBundle("PARAM_LIST");
        if ("INTENT".equals(plugin.getString("PLUGIN_NAME"))
            && "true".equals(params.getString("intent_output_enabled"))
            && params.getInt("intent_delivery") == 2) {
          mContext.sendBroadcast(new Intent(params.getString("intent_action"))
              .addCategory(params.getString("intent_category"))
              .putExtra("com.symbol.datawedge.data_string", data));
        }
      }
    }
  }

  private boolean boundToApp(Bundle profile) {
    for (Bundle app : profile.getParcelableArray("APP_LIST", Bundle.class)) {
      if (mContext.getPackageName().equals(app.getString("PACKAGE_NAME"))) {
        return true;
      }
    }
    return false;
  }
}
