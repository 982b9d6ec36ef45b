package app.listeners;

import app.callbacks.ActivityLogBookListener;
import in.privevex.activities.CampusConfigurationActivity;

/**
 * Confirm refetches the campus configuration for the handler's activity, and cancel does nothing.
 * The handler is held only to reach that activity.
 */
public final class CampusConfigRefreshCallback implements ActivityLogBookListener {
    public final CampusConfigurationActivity.ConfigRequestHandler listener;

    public CampusConfigRefreshCallback(CampusConfigurationActivity.ConfigRequestHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        CampusConfigurationActivity.fetchCampusConfiguration(listener.activity);
    }

    @Override
    public void onCancel() {
        // No action needed for cancel
    }
}
