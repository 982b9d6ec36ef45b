/*
 * Dialog button listener whose positive and negative clicks both do nothing.
 */
package app.ui.sheets;

import app.callbacks.DialogButtonListener;

public final class NoOpCallback implements DialogButtonListener {
    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {
    }
}
