package app.listeners;

import app.interfaces.UpdateListener;

/**
 * Keeps only the callback; the activity argument is dropped.
 */
public class UpdateStateListener implements c.f.a.c.a.d.a_2 {

	public final UpdateListener callback;

	public UpdateStateListener(BaseActivity activity, UpdateListener callback) {
		this.callback = callback;
	}
}
