package app.listeners;

import app.callbacks.DialogButtonListener;

/**
 * Both buttons do nothing, and the constructor argument is ignored.
 */
public class NoOpCallback implements DialogButtonListener {
    public NoOpCallback(FacultyLeaveFilterClickListener listener) {
    }

    @Override
    public void onPositiveClick() {
        // No action for confirm button
    }

    @Override
    public void onNegativeClick() {
        // No action for cancel button
    }
}
