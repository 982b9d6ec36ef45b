package app.ui.sheets;

import app.ui.common.ActivityLogBookListener;

/**
 * Both callbacks do nothing. Use it where a dialog's buttons need no follow-up.
 */
public final class NoOpCallback implements ActivityLogBookListener {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss() {
    }
}
