package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import g.b.b.d_2;
import g.f.h_2;

public final class AuthTokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context, intent or action throws through d_2 before the action is compared.
        if (context == null) {
            d_2.a("context");
            throw null;
        } else if (intent == null) {
            d_2.a("intent");
            throw null;
        }

        String action = intent.getAction();

        if (action == null) {
            d_2.c();
            throw null;
        }
        if (h_2.a(action, "auth_token_updated", true)) {
            intent.getBooleanExtra("result", false);
        }
    }
}
