package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.CampusConfigurationActivity;

/**
 * Confirm reopens code entry on the owner's activity so the campus configuration can be fetched
 * again, and cancel does nothing.
 */
public final class CampusConfigRetryCallback implements DialogButtonListener {
    public final CampusConfigSaveTask owner;

    public CampusConfigRetryCallback(CampusConfigSaveTask owner) {
        this.owner = owner;
    }


    @Override
    public void onPositiveClick() {
        owner.activity.showCodeEntry();
    }

    @Override
    public void onNegativeClick() {
        // No action needed
    }
}
