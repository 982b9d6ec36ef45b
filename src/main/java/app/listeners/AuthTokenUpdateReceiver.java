package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;
import g.b.b.d_2;
import in.privevex.activities.FacultyViewFeedbackRatingActivity;

/**
 * Listens for the auth token update broadcast and reloads the ratings only when the update reports
 * success. A failed update is just logged.
 */
public final class AuthTokenUpdateReceiver extends BroadcastReceiver {

    public final FacultyViewFeedbackRatingActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            d_2.a("context");
            throw null;
        } else if (intent == null) {
            d_2.a("intent");
            throw null;
        } else {
            // Other actions are ignored. The result extra defaults to false, so a missing extra
            // counts as a failure.
            if (d_2.a("auth_token_updated", (Object) intent.getAction())) {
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
