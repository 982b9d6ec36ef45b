/*
 * Refreshes the grievance list of GrievanceFragment when a broadcast with action
 * "GET_GRIEVANCES_TAG" arrives. The receiver first shows the swipe-refresh indicator and then
 * fetches grievances again for the page the fragment last requested. Any other action is ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding2.MultiIncludeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GrievanceRefreshReceiver extends BroadcastReceiver {
    public final GrievanceFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent throws a NullPointerException here instead of being ignored.
        if (intent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String contextG = intent.getAction();
        String dataMsgOLD = "GET_GRIEVANCES_TAG";
        if (Intrinsics.areEqual(dataMsgOLD, (Object) contextG)) {
            MultiIncludeBinding binding = GrievanceFragment.getBinding(fragment);
            // The fragment's binding must exist by the time the broadcast arrives; a null binding
            // throws.
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SwipeRefreshLayout swipeRefreshLayout = binding.recyclerViewInclude.swipeRefreshLayout;
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "fragmentResponderGrievan\u2026Grievances.swipeContainer");
            swipeRefreshLayout.setRefreshing(true);
            GrievanceFragment grievanceFragment = fragment;
            // Refetches the page stored by getLastPageRequested rather than a fixed page number.
            GrievanceFragment.fetchGrievancesFor(grievanceFragment, GrievanceFragment.getLastPageRequested(grievanceFragment));
        }
    }

    public GrievanceRefreshReceiver(GrievanceFragment fragment) {
        this.fragment = fragment;
    }
}
