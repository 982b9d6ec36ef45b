package app.listeners;

import android.view.View;

/**
 * A click listener that does nothing (No-Op).
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * One shared instance is enough, since the listener holds no state.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View v) {}
}
