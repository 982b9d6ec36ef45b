package app.listeners;

import app.core.pin.PinCallback;
import in.privevex.activities.PinViewActivity;

/**
 * Stores the entered PIN on the PIN view activity.
 */
public final class PinViewListener implements PinCallback {

    public final PinViewActivity activity;

    public PinViewListener(PinViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPinEntered(String pin) {
        PinViewActivity.access$setPin$p(activity, pin);
    }
}
