/*
 * Registers the app info activity as its own update listener when the view is clicked; the cast
 * fails at click time unless AppInfoActivity implements UpdateListener.
 */
package app.listeners;

import android.view.View;

import app.interfaces.UpdateListener;
import in.privevex.activities.AppInfoActivity;

public final class AppInfoClickListener implements View.OnClickListener {
    public final AppInfoActivity activity;

    public AppInfoClickListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.setUpdateListener((UpdateListener) activity);
    }
}
