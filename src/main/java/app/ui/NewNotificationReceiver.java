/*
 * Broadcast receiver that parses the "new_not" string extra as a JSON array and hands it to
 * NotificationFragment.showNotifications for the owning fragment. Text that is not a valid JSON
 * array raises JSONException, which is only printed, so that broadcast shows nothing.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

public class NewNotificationReceiver extends BroadcastReceiver {
   public final NotificationFragment owner;

    @Override
   public void onReceive(Context context, Intent intent) {
      try {
         JSONArray notifications = new JSONArray(intent.getStringExtra("new_not"));
         NotificationFragment.showNotifications(this.owner, notifications);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   public NewNotificationReceiver(NotificationFragment owner) {
      this.owner = owner;
   }
}
