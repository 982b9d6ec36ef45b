/*
 * Prepares a NotificationFragment's list screen. It hides three views through setViewState with no
 * message, applies the activity's refresh colors, and gives the recycler view a
 * StickyHeaderLayoutManager with zero padding. It then hooks up NotificationRefreshListener and
 * loads stored notifications. The activity must be a BaseActivity or the cast fails, and any
 * exception stops the remaining steps and goes to CrashReporter.
 */
package app.ui;

import android.view.View;

import app.listeners.BaseActivity;
import in.privevex.view.StickyHeaderLayoutManager;
import app.crash.CrashReporter;

public class NotificationSetupRunnable implements Runnable {
    public final NotificationFragment owner;

    public NotificationSetupRunnable(NotificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            NotificationFragment.setViewState(owner, View.GONE,
                    View.GONE, View.GONE, null);
            ((BaseActivity) owner.getActivity()).setRefreshColors
                    (NotificationFragment.getBinding(owner).includedHeader.swipeRefreshLayout);
            NotificationFragment.getBinding(owner).includedHeader.recyclerView.setLayoutManager
                    (new StickyHeaderLayoutManager());

            NotificationFragment.getBinding(owner).includedHeader.recyclerView.setPadding(0, 0, 0, 0);

            //Refresh application to check for new notifications
            NotificationFragment.getBinding(owner).includedHeader.swipeRefreshLayout.setOnRefreshListener(
                    new NotificationRefreshListener(this));

            // Fetch locally if nay notifications and display them.
            NotificationFragment.loadNotifications(owner);

            ((BaseActivity) owner.getActivity()).setRefreshColors(
                    NotificationFragment.getBinding(owner).includedHeader.swipeRefreshLayout);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

}
