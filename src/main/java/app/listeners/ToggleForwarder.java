/*
 * UpdateListener that passes each toggle on to the listener the activity currently holds, and does
 * nothing when the activity holds none.
 */
package app.listeners;

import app.interfaces.UpdateListener;

public class ToggleForwarder implements UpdateListener {
	public final BaseActivity activity;

	public ToggleForwarder(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onToggle(boolean toggle) {
		if (BaseActivity.getListener(activity) != null) {
			BaseActivity.getListener(activity).onToggle(toggle);
		}
	}
}
