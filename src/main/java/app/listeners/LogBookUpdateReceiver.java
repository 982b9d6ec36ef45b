package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;
import g.b.b.d_2;
import in.privevex.activities.ActivityLogBook;

public final class LogBookUpdateReceiver extends BroadcastReceiver {

    public final ActivityLogBook activity;

    public LogBookUpdateReceiver(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends the call by throwing.
        if (context == null) {
            d_2.a("context");
            throw null;
        }
        if (intent == null) {
            d_2.a("intent");
            throw null;
        }
        // The objective actions return on success; a failed result falls through to the error log.
        // The weekly logbook action ignores the result extra, and unknown actions return silently.
        if (d_2.a("auth_get_objectives", (Object) intent.getAction())) {
            // A missing result extra counts as failure.
            if (intent.getBooleanExtra("result", false)) {
                ActivityLogBook.loadObjectives(activity);
                return;
            }
        } else if (d_2.a("auth_post_objectives", (Object) intent.getAction())) {
            if (intent.getBooleanExtra("result", false)) {
                if (ActivityLogBook.isDraftMode(activity)) {
                    ActivityLogBook.postObjectives(activity, "SD", 125);
                } else {
                    ActivityLogBook.postObjectives(activity, "SS", 120);
                }
                return;
            }
        } else if (d_2.a("auth_post_weekly_logbook", (Object) intent.getAction())) {
            ActivityLogBook.postWeeklyLogBook(activity);
            return;
        } else {
            return;
        }
        AppPreferences.logError("Facing Error in auth update");
    }
}
