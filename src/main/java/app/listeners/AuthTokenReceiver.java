/*
 * Broadcast receiver that checks incoming intents for the "auth_token_updated" action and reads
 * the boolean "result" extra for it. A missing context, intent or action raises an exception
 * instead of being ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthTokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context, intent or action throws through Intrinsics before the action is compared.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }

        String action = intent.getAction();

        if (action == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Matching ignores case, so "AUTH_TOKEN_UPDATED" is accepted too.
        if (StringsKt.equals(action, "auth_token_updated", true)) {
            intent.getBooleanExtra("result", false);
        }
    }
}
