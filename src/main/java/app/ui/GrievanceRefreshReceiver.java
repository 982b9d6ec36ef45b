package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding2.MultiIncludeBinding;

import g.b.b.d_2;

/**
 * On a "GET_GRIEVANCES_TAG" broadcast, shows the refresh spinner and reloads the grievances.
 */
public final class GrievanceRefreshReceiver extends BroadcastReceiver {
    public final GrievanceFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent throws NullPointerException.
        if (intent == null) {
            d_2.c();
            throw null;
        }
        String contextG = intent.getAction();
        String dataMsgOLD = "GET_GRIEVANCES_TAG";
        // Any other action is ignored.
        if (d_2.a(dataMsgOLD, (Object) contextG)) {
            MultiIncludeBinding binding = GrievanceFragment.getBinding(fragment);
            if (binding == null) {
                d_2.c();
                throw null;
            }
            SwipeRefreshLayout swipeRefreshLayout = binding.recyclerViewInclude.swipeContainer;
            d_2.a(swipeRefreshLayout, "fragmentResponderGrievan\u2026Grievances.swipeContainer");
            // The spinner is turned on before the fetch starts.
            swipeRefreshLayout.setRefreshing(true);
            GrievanceFragment grievanceFragment = fragment;
            // Reloads the last requested page, not the first.
            GrievanceFragment.fetchGrievancesFor(grievanceFragment, GrievanceFragment.getLastPageRequested(grievanceFragment));
        }
    }

    public GrievanceRefreshReceiver(GrievanceFragment fragment) {
        this.fragment = fragment;
    }
}
