package app.listeners;

import app.callbacks.ActivityLogBookListener;
import in.privevex.activities.CampusConfigurationActivity;

/**
 * Confirm retries fetching the campus configuration for the owner's activity, and cancel does
 * nothing.
 */
public final class CampusConfigRetryCallback implements ActivityLogBookListener {
    public final CampusConfigHolder owner;

    public CampusConfigRetryCallback(CampusConfigHolder owner) {
        this.owner = owner;
    }


    @Override
    public void onConfirm() {
        CampusConfigurationActivity.fetchCampusConfiguration(owner.activity);
    }

    @Override
    public void onCancel() {
        // No action needed
    }
}
