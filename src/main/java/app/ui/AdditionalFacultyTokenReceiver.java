package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import g.b.b.Intrinsics;
import g.f.StringsKt;

/**
 * Passes a token request to the controller when the matching broadcast arrives.
 */
public final class AdditionalFacultyTokenReceiver extends BroadcastReceiver {
    public final CheckableController screen;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context, intent or action ends in a throw.
        if (context == null) {
            Intrinsics.a("context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.a("intent");
            throw null;
        }
        String action = intent.getAction();
        if (action == null) {
            Intrinsics.c();
            throw null;
        }
        // The action is compared ignoring case. Any other action is ignored.
        if (StringsKt.a(action, "get_additional_faculty_token", true)) {
            CheckableController.onTokenRequested(this.screen);
        }
    }

    public AdditionalFacultyTokenReceiver(CheckableController screen) {
        this.screen = screen;
    }

}
