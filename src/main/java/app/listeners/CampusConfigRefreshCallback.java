package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.CampusConfigurationActivity;

/**
 * Confirm reopens code entry on the handler's activity so the campus can be fetched again, and
 * cancel does nothing.
 * The handler is held only to reach that activity.
 */
public final class CampusConfigRefreshCallback implements DialogButtonListener {
    public final CampusConfigurationActivity.LoadCampusTask listener;

    public CampusConfigRefreshCallback(CampusConfigurationActivity.LoadCampusTask listener) {
        this.listener = listener;
    }

    @Override
    public void onPositiveClick() {
        listener.activity.showCodeEntry();
    }

    @Override
    public void onNegativeClick() {
        // No action needed for cancel
    }
}
