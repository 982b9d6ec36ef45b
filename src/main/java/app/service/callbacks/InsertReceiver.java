/*
 * Reacts to a broadcast by calling syncOfflineAttendance on the DataSyncService given to the
 * constructor, only when the action matches ignoring case.
 */
package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;

import in.privevex.services.DataSyncService;

/**
 * Posts the offline attendance again once the token refresh broadcasts "INSERT_ATTENDANCE".
 */
public final class InsertReceiver extends BroadcastReceiver {

    public final DataSyncService service;

    public InsertReceiver(DataSyncService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("INSERT_ATTENDANCE".equalsIgnoreCase(intent.getAction())) {
            try {
                service.syncOfflineAttendance();
            } catch (Exception e) {
                // An exception from the sync is logged with its message and not rethrown.
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }
}
