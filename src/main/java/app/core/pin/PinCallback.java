package app.core.pin;

/**
 * Told by a PinView when all of its digits have been entered.
 */
public interface PinCallback {
    void onPinEntered(String pin);
}
