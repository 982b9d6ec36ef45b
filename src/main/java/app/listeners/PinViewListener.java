package app.listeners;

import app.core.pin.PinCallback;
import in.privevex.activities.PinViewActivity;

/**
 * Adds no methods of its own; it only keeps a reference to the PIN view activity.
 */
public final class PinViewListener implements PinCallback {

    public final PinViewActivity activity;

    public PinViewListener(PinViewActivity activity) {
        this.activity = activity;
    }
}
