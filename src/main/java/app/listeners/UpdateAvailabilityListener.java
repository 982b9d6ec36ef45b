package app.listeners;

import app.interfaces.UpdateListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Reacts to an update check result.
 */
public class UpdateAvailabilityListener implements OnSuccessListener {

	public final BaseActivity activity;
	public final UpdateListener callback;

	public UpdateAvailabilityListener(BaseActivity activity, UpdateListener callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object state) {
		AppUpdateInfo updateInfo = (AppUpdateInfo) state;

		// The update shows only when a is 2 and a(1) holds. A value of 1 turns the toggle off.
		// Anything else leaves the callback alone.
		if ((updateInfo.updateAvailability() == 2) && updateInfo.isUpdateTypeAllowed(1)) {
			activity.showInAppUpdate(updateInfo);
			callback.onToggle(true);
		} else if (updateInfo.updateAvailability() == 1) {
			callback.onToggle(false);
		}
	}
}
