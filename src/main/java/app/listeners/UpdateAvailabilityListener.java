package app.listeners;

import app.interfaces.UpdateListener;

/**
 * Reacts to an update check result.
 */
public class UpdateAvailabilityListener implements c.f.a.c.a.d.b_2 {

	public final BaseActivity activity;
	public final UpdateListener callback;

	public UpdateAvailabilityListener(BaseActivity activity, UpdateListener callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void a(Object state) {
		c.f.a.c.a.a.a_2 updateInfo = (c.f.a.c.a.a.a_2) state;

		// The update shows only when a is 2 and a(1) holds. A value of 1 turns the toggle off.
		// Anything else leaves the callback alone.
		if ((updateInfo.a == 2) && updateInfo.a(1)) {
			activity.showInAppUpdate(updateInfo);
			callback.onToggle(true);
		} else if (updateInfo.a == 1) {
			callback.onToggle(false);
		}
	}
}
