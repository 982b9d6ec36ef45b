package app.listeners;

import app.interfaces.UpdateListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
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

		// The update shows only when one is available and an immediate update is allowed. No update
		// turns the toggle off. Anything else leaves the callback alone.
		if ((updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
			activity.showInAppUpdate(updateInfo);
			callback.onToggle(true);
		} else if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
			callback.onToggle(false);
		}
	}
}
