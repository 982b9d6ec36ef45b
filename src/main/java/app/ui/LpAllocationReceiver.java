/*
 * Reloads the LP allocation students when a "GET_LP_ALLOCATION_STUDENTS" broadcast arrives, with
 * the action compared without regard to case. All other actions are ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LpAllocationReceiver extends BroadcastReceiver {
    public final LpAllocationFragment owner;

    public LpAllocationReceiver(LpAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails the Kotlin parameter check, and a null action raises a
        // null pointer exception rather than being skipped.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            if (action == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (StringsKt.equals(action, "GET_LP_ALLOCATION_STUDENTS", true)) {
                LpAllocationFragment.loadAllocationStudents(owner);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
