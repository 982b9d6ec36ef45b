/*
 * Drawer listener that, when the dashboard drawer closes, calls updateDrawerState with the drawer
 * state the activity already holds. The open, slide and state-change events only check their
 * arguments.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.DashBoardActivity;

public final class DashboardDrawerListener implements DrawerLayout.DrawerListener {

    public final DashBoardActivity activity;

    public DashboardDrawerListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A null drawer view fails Kotlin's parameter check and throws. Otherwise opening the
        // drawer does nothing.
        if (drawerView == null) {
            Intrinsics.checkNotNullParameter(null, "drawerView");
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (drawerView == null) {
            Intrinsics.checkNotNullParameter(null, "drawerView");
        }
        // The state passed in is read from the activity itself, so the update reapplies its stored
        // value once the drawer has closed.
        DashBoardActivity.updateDrawerState(activity, DashBoardActivity.getDrawerState(activity));
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (drawerView == null) {
            Intrinsics.checkNotNullParameter(null, "drawerView");
        }
    }
}
