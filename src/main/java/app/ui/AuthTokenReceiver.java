/*
 * Receiver that reloads FacultyInternFragment's intern list after an auth_token_updated broadcast.
 * A null context, intent or action throws. The action is matched case-insensitively, and the
 * boolean result extra decides whether fetchInterns runs.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthTokenReceiver extends BroadcastReceiver {
    public final FacultyInternFragment screen;

    @Override public void onReceive(Context context, Intent intent) {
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
        if (StringsKt.equals(action, "auth_token_updated",true)) {
             // A broadcast without the result extra counts as false and triggers no fetch.
             Boolean result = intent.getBooleanExtra("result",false);
            if(result)
            screen.fetchInterns();
        }
    }

    public AuthTokenReceiver(FacultyInternFragment screen) {
        this.screen = screen;
    }
}
