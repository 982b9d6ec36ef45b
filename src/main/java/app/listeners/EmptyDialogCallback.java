package app.listeners;

import app.core.interfaces.ActivityLogBookListener;

/**
 * Both buttons do nothing. Use this where a callback is required but no action is.
 */
public final class EmptyDialogCallback implements ActivityLogBookListener {

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

}
