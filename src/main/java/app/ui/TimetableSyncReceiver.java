package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimetableSyncReceiver extends BroadcastReceiver {
    public final TimeTableFragment3 owner;

    public TimetableSyncReceiver(TimeTableFragment3 timeTableFragment3) {
        this.owner = timeTableFragment3;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The intent must carry an action, or equals throws NullPointerException.
        if (action.equals("time_table_token")) {
            TimeTableFragment3.loadTimeTable(owner, TimeTableFragment3.getDate(owner));
        } else if (action.equals("OFFLINE_TIMETABLE_SYNC")) {
            String sessionId = intent.getStringExtra("sessionId");
            // A missing status is passed on as 0, and a missing sessionId as null.
            int syncStatus = intent.getIntExtra("OFFLINE_SYNC_STATUS", 0);
            TimeTableFragment3.markSessionSynced(owner, sessionId, syncStatus);
        }
    }
}
