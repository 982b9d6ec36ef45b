/*
 * Reacts to an "auth_token_updated" broadcast for the internship screen. A true "result" extra
 * makes the owning fragment reload its internship data, and any other outcome is logged as an
 * error. Broadcasts with other actions are ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenUpdateReceiver extends BroadcastReceiver {
    public final InternshipFragment owner;

    public AuthTokenUpdateReceiver(InternshipFragment internshipFragment) {
        this.owner = internshipFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent is rejected through Kotlin's parameter null check before the
        // action is read.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            if (Intrinsics.areEqual((Object) "auth_token_updated", (Object) action)) {
                // A missing "result" extra reads as false, so it is logged the same way as a
                // failed update.
                if (intent.getBooleanExtra("result", false)) {
                    this.owner.refreshInternship();
                } else {
                    AppPreferences.logError("Facing Error in auth update");
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
