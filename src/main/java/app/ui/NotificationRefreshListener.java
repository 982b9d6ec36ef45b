/*
 * On swipe refresh, resets the notification fragment's filterId to NotificationDao's last server
 * id and then fetches from the server. It reaches the fragment through the
 * NotificationSetupRunnable that created it.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.database2.NotificationDao;

public class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationSetupRunnable owner;

    public NotificationRefreshListener(NotificationSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.owner.filterId = new NotificationDao().getLastServerId();
        NotificationFragment.fetchFromServer(owner.owner);
    }
}
