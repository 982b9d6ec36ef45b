/*
 * Supplies one stateless touch listener that callers reuse through INSTANCE; returning false
 * leaves each touch to the view's own handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that never consumes the event
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
