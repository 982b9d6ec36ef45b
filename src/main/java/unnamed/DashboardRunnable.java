/*
 * Runs one of two dashboard start-up steps on a DashBoardActivity, chosen by the kind given at
 * construction and applied to the activity held by the DashBoardTask target.
 */
package unnamed;

import app.ui.NotificationFragment;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

public final class DashboardRunnable implements Runnable {
    /**
     * Selects the step: 0 initialises the dashboard, 1 sets up views and picks the first screen;
     * any other value makes run throw a NullPointerException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                DashBoardActivity.setupViews(((DashBoardActivity.DashBoardTask) this.target).activity);
                // Intrinsics.areEqual accepts a missing extra: a null source counts as unequal, so
                // the activity falls through to loadDashboard.
                if (Intrinsics.areEqual("intent_notification", ((DashBoardActivity.DashBoardTask) this.target).activity.getIntent().getStringExtra("notification_intent_source"))) {
                    ((DashBoardActivity.DashBoardTask) this.target).activity.showFragment(new NotificationFragment(), R.id.dashboardFragmentContainer, false);
                } else {
                    DashBoardActivity.loadDashboard(((DashBoardActivity.DashBoardTask) this.target).activity, false);
                }
            } else {
                throw null;
            }
        } else {
            DashBoardActivity.initDashboard(((DashBoardActivity.DashBoardTask) this.target).activity);
        }
    }

    public DashboardRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
