/*
 * Broadcast receiver that reloads the topic feedback screen once an auth token update reports
 * success.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.FacultyViewTopicFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FacultyTopicFeedbackReceiver extends BroadcastReceiver {
    public final FacultyViewTopicFeedbackActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context, intent or action ends in an exception instead of being ignored.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        final String str = intent.getAction();
        if (str == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The action is compared ignoring case, and a missing "result" extra counts as false, so
        // nothing reloads without an explicit true.
        if (StringsKt.equals(str, "auth_token_updated", true) && intent.getBooleanExtra("result", false)) {
            FacultyViewTopicFeedbackActivity.reloadFeedback(activity);
        }
    }

    public FacultyTopicFeedbackReceiver(FacultyViewTopicFeedbackActivity activity) {
        this.activity = activity;
    }
}
