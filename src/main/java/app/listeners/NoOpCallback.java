package app.listeners;

import app.callbacks.ActivityLogBookListener;

/**
 * Both buttons do nothing, and the constructor argument is ignored.
 */
public class NoOpCallback implements ActivityLogBookListener {
    public NoOpCallback(CampusConfigHost campusConfigHost) {
    }

    @Override
    public void onConfirm() {
        // No action for confirm button
    }

    @Override
    public void onCancel() {
        // No action for cancel button
    }
}
