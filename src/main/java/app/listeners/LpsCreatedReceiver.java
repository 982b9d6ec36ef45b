/*
 * Receives broadcasts and refreshes the created-LPS list of the activity passed at construction.
 * The refresh runs only for the action auth_all_created_lps with a true result extra, and a
 * missing extra counts as false. An exception thrown while reading the extra or refreshing is
 * printed and swallowed.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyViewCreatedLpsActivity;

public final class LpsCreatedReceiver extends BroadcastReceiver {

    public final FacultyViewCreatedLpsActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent throws before the action is checked.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        if (Intrinsics.areEqual("auth_all_created_lps", (Object) intent.getAction())) {
            try {
                boolean result = intent.getBooleanExtra("result", false);
                if (result) {
                    FacultyViewCreatedLpsActivity.refreshActivityList(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LpsCreatedReceiver(FacultyViewCreatedLpsActivity activity) {
        this.activity = activity;
    }
}
