package app.ui;

import android.content.IntentSender;
import androidx.fragment.app.FragmentActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class ResolvableResultCallback<TResult> implements OnSuccessListener {

    public final InAppUpdateSheet host;
    public final AppUpdateManager apiClient;

    @Override
    public void onSuccess(Object o) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) o;
        // Starts the update flow only when the update availability is 3. It uses the same 1 and 1212
        // arguments as RetryClickListener.
        if (updateInfo.updateAvailability() == 3) {
            AppUpdateManager manager = apiClient;
            FragmentActivity activity = host.getActivity();
            try {
                manager.startUpdateFlowForResult(updateInfo, 1, activity, 1212);
            } catch (IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public ResolvableResultCallback(InAppUpdateSheet host, AppUpdateManager apiClient) {
        this.host = host;
        this.apiClient = apiClient;
    }
}
