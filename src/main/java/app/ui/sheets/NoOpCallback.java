package app.ui.sheets;

import app.callbacks.ActivityLogBookListener;

/**
 * Both callbacks do nothing. Use it where a dialog's buttons need no follow-up.
 */
public final class NoOpCallback implements ActivityLogBookListener {
    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {
    }
}
