/*
 * Click listener that ignores every tap; the static instance is created once, when the class
 * loads, for callers to share.
 */
package app.listeners;

import android.view.View;

public final class StatusDividerNoOpClickListener implements View.OnClickListener {

    final static public StatusDividerNoOpClickListener instance;

    static {
        instance = new StatusDividerNoOpClickListener();
    }

    public StatusDividerNoOpClickListener() {
    }

    @Override
    public final void onClick(View it) {}
}
