/*
 * Broadcast receiver for three log book actions on its activity. A successful objectives fetch
 * reloads objectives and tasks. A successful objectives post calls postObjectives with SD and 125
 * when a draft was saved, or with SS and 120 otherwise. The weekly log book action calls
 * postWeeklyLogBook whatever its result extra says.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.ActivityLogBook;

public final class LogBookUpdateReceiver extends BroadcastReceiver {

    public final ActivityLogBook activity;

    public LogBookUpdateReceiver(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent is rejected through Intrinsics, which throws before any action
        // is read.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        if (Intrinsics.areEqual("auth_get_objectives", (Object) intent.getAction())) {
            if (intent.getBooleanExtra("result", false)) {
                activity.loadObjectivesAndTasks();
                return;
            }
        } else if (Intrinsics.areEqual("auth_post_objectives", (Object) intent.getAction())) {
            if (intent.getBooleanExtra("result", false)) {
                if (activity.getDraftSaved()) {
                    activity.postObjectives("SD", 125);
                } else {
                    activity.postObjectives("SS", 120);
                }
                return;
            }
        } else if (Intrinsics.areEqual("auth_post_weekly_logbook", (Object) intent.getAction())) {
            activity.postWeeklyLogBook();
            return;
        } else {
            return;
        }
        // Reached only when one of the two objectives actions carries a false or missing result.
        // The weekly action and unmatched actions return before this point.
        AppPreferences.logError("Facing Error in auth update");
    }
}
