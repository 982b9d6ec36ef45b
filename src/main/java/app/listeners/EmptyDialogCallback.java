/*
 * Dialog button callback whose confirm and cancel handlers both do nothing.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;

public final class EmptyDialogCallback implements DialogButtonListener {

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {
    }

}
