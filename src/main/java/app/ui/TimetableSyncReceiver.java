/*
 * Broadcast receiver for DayTimeTableFragment. The "time_table_token" action reloads the timetable
 * for the fragment's current date. "OFFLINE_TIMETABLE_SYNC" passes the intent's sessionId and its
 * OFFLINE_SYNC_STATUS, which defaults to 0, to markSessionSynced. Any other action is ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimetableSyncReceiver extends BroadcastReceiver {
    public final DayTimeTableFragment owner;

    public TimetableSyncReceiver(DayTimeTableFragment dayTimeTableFragment) {
        this.owner = dayTimeTableFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is dereferenced directly, so an intent with no action throws
        // NullPointerException.
        if (action.equals("time_table_token")) {
            DayTimeTableFragment.loadTimeTable(owner, DayTimeTableFragment.getDate(owner));
        } else if (action.equals("OFFLINE_TIMETABLE_SYNC")) {
            // sessionId is null when the extra is absent, and it is passed on unchanged.
            String sessionId = intent.getStringExtra("sessionId");
            int syncStatus = intent.getIntExtra("OFFLINE_SYNC_STATUS", 0);
            DayTimeTableFragment.markSessionSynced(owner, sessionId, syncStatus);
        }
    }
}
