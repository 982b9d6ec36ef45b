/*
 * Listens for broadcasts and reloads feedback on the activity it was built with. This happens only
 * when the action is auth_token_updated, compared ignoring case, and the result extra is true.
 * Every other broadcast with an action is ignored.
 */
package app.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.adapters.FacultyOverallTopicFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthTokenReceiver extends BroadcastReceiver {

    public final FacultyOverallTopicFeedbackActivity activity;

    public AuthTokenReceiver(FacultyOverallTopicFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast with no action is not ignored: it ends in an exception thrown through the
        // Kotlin runtime.
        if (action == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (StringsKt.equals(action, "auth_token_updated", true) && intent.getBooleanExtra("result", false)) {
            FacultyOverallTopicFeedbackActivity.reloadFeedback(activity);
        }
    }

}
