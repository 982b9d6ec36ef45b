/*
 * Routes each click to onClickAllowed or onClickDenied, depending on whether it came within 300 ms
 * of the click before it.
 */
package app.util;

import android.view.View;

//class to disable duplicate item clicks
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    @Override public void onClick(View v) {
        long now = System.currentTimeMillis();
        // With clicks at 1000 and 1200 ms the gap is 200, so the second click is denied.
        if (now - lastClickTime < CLICK_THRESHOLD) {
            onClickDenied();
            lastClickTime = 0;
        } else {
            onClickAllowed();
        }

        lastClickTime = now;
    }

    protected abstract void onClickAllowed();
    protected abstract void onClickDenied();

    private static final long CLICK_THRESHOLD = 300;
}
