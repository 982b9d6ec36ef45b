/*
 * Broadcast receiver that asks the allocation screen to submit its allocation when a
 * "POST_LP_ALLOCATED" action arrives. Any other action is ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.LPsAllocationActivity;
import kotlin.text.StringsKt;

public final class LpAllocatedReceiver extends BroadcastReceiver {

    public final LPsAllocationActivity activity;

    public LpAllocatedReceiver(LPsAllocationActivity lPsAllocationActivity) {
        this.activity = lPsAllocationActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context, intent or action is not tolerated: each of these paths throws instead of
        // ignoring the broadcast.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // The match ignores case, so "post_lp_allocated" also triggers the submit.
                if (StringsKt.equals(action, "POST_LP_ALLOCATED", true)) {
                    LPsAllocationActivity.submitAllocationFrom(this.activity);
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
