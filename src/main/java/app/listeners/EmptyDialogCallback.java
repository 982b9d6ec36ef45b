package app.listeners;

import app.callbacks.ActivityLogBookListener;

/**
 * Both buttons do nothing. Use this where a callback is required but no action is.
 */
public final class EmptyDialogCallback implements ActivityLogBookListener {

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {
    }

}
