package app.ui.sheets;

import app.callbacks.DialogButtonListener;

/**
 * Dialog callback that ignores both buttons.
 */
public final class NoOpDialogListener implements DialogButtonListener {
    /**
     * Use this when neither button should do anything beyond dismissing.
     */
    public NoOpDialogListener() {}

    @Override
    public void onPositiveClick() {
        // no-op
    }

    @Override
    public void onNegativeClick() {
        // no-op
    }
}
