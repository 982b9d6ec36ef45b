/*
 * Handles the AppUpdateInfo that Play Core delivers to an OnSuccessListener on behalf of
 * InAppUpdateSheet. It uses the AppUpdateManager given to its constructor rather than fetching one
 * from the sheet, and it passes the sheet's current activity to the update flow.
 */
package app.ui;

import android.content.IntentSender;
import androidx.fragment.app.FragmentActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class ResolvableResultCallback<TResult> implements OnSuccessListener {

    public final InAppUpdateSheet host;
    public final AppUpdateManager apiClient;

    @Override
    public void onSuccess(Object o) {
        // The listener is a raw type and receives Object, so a value that is not an AppUpdateInfo
        // throws ClassCastException here.
        AppUpdateInfo updateInfo = (AppUpdateInfo) o;
        // Starts the update flow only when a developer-triggered update is in progress. It uses the
        // same update type and request code 1212 as RetryClickListener.
        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            AppUpdateManager manager = apiClient;
            FragmentActivity activity = host.getActivity();
            try {
                manager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 1212);
            } catch (IntentSender.SendIntentException e) {
                // If the update intent cannot be sent, the checked exception is rethrown unchecked
                // as IllegalStateException, so the failure is not swallowed.
                throw new IllegalStateException(e);
            }
        }
    }

    public ResolvableResultCallback(InAppUpdateSheet host, AppUpdateManager apiClient) {
        this.host = host;
        this.apiClient = apiClient;
    }
}
