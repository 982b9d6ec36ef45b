/*
 * Broadcast receiver that listens for the "auth_token_updated" action. When the broadcast's
 * "result" extra is true, it reloads the ratings on the FacultyViewFeedbackRatingActivity it was
 * built with; otherwise it writes an error log entry. Broadcasts with any other action are
 * ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyViewFeedbackRatingActivity;

public final class AuthTokenUpdateReceiver extends BroadcastReceiver {

    public final FacultyViewFeedbackRatingActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails in the Kotlin parameter check, which throws a
        // NullPointerException naming the parameter before the following throw null is reached.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        } else {
            // areEqual compares null-safely, so an intent with no action is ignored rather than
            // failing.
            if (Intrinsics.areEqual("auth_token_updated", (Object) intent.getAction())) {
                // A missing "result" extra defaults to false, so it is treated as a failed update
                // and logged.
                boolean result = intent.getBooleanExtra("result", false);
                if (result) {
                    FacultyViewFeedbackRatingActivity.reloadRatings(this.activity);
                } else {
                    AppPreferences.logError("Facing Error in auth update");
                }

            }
        }
    }

    public AuthTokenUpdateReceiver(FacultyViewFeedbackRatingActivity activity) {
        super();
        this.activity = activity;
    }

}
