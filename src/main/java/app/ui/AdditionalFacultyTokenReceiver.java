/*
 * Forwards a token-request broadcast to the CheckableController passed in at construction. A null
 * context, intent or action throws; otherwise the action is compared case-insensitively and, on a
 * match, CheckableController.onTokenRequested receives the stored screen.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdditionalFacultyTokenReceiver extends BroadcastReceiver {
    public final CheckableController screen;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        String action = intent.getAction();
        if (action == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The third argument turns on ignoreCase, so any casing of the action matches; other
        // actions are dropped silently.
        if (StringsKt.equals(action, "get_additional_faculty_token", true)) {
            CheckableController.onTokenRequested(this.screen);
        }
    }

    public AdditionalFacultyTokenReceiver(CheckableController screen) {
        this.screen = screen;
    }

}
