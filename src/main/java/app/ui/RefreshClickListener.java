package app.ui;

import android.view.View;

import app.database2.NotificationDao;

/**
 * Button counterpart of NotificationRefreshListener. It does the same filterId reset followed by a server
 * fetch.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final NotificationFragment owner;

    public RefreshClickListener(NotificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.filterId = new NotificationDao().getLastServerId();
        NotificationFragment.fetchFromServer(owner);
    }
}
