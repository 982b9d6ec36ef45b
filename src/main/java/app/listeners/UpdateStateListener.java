package app.listeners;

import app.interfaces.UpdateListener;
import com.google.android.play.core.tasks.OnFailureListener;

/**
 * Keeps only the callback; the activity argument is dropped.
 */
public class UpdateStateListener implements OnFailureListener {

	public final UpdateListener callback;

	public UpdateStateListener(BaseActivity activity, UpdateListener callback) {
		this.callback = callback;
	}

	/**
	 * A failed update check counts as no update: the toggle is turned off.
	 */
	@Override
	public void onFailure(Exception e) {
		callback.onToggle(false);
	}
}
