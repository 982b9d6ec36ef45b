/*
 * Retry action of InAppUpdateSheet. When the network is available, it starts an immediate update
 * flow from the sheet's stored appUpdateInfo on the sheet's activity, using request code 1212, the
 * same call ResolvableResultCallback makes.
 */
package app.ui;

import android.content.IntentSender;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;
import app.binding.BindingUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

public final class RetryClickListener implements View.OnClickListener {

    public final InAppUpdateSheet owner;

    public RetryClickListener(InAppUpdateSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (BindingUtils.isNetworkAvailable()) {
            // A null update manager throws NullPointerException, so no update flow starts.
            AppUpdateManager apiClient = InAppUpdateSheet.getUpdateManager(owner);
            if (apiClient == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The info is read from the field as it stands and passed to the update manager
            // unchanged.
            AppUpdateInfo updateInfo = owner.appUpdateInfo;
            FragmentActivity activity = owner.getActivity();
            try {
                apiClient.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 1212);
            } catch (IntentSender.SendIntentException e) {
                // SendIntentException is wrapped in IllegalStateException, so a failed launch ends
                // the click with an unchecked exception.
                throw new IllegalStateException(e);
            }
        } else {
            // Offline: no update is attempted, and the no-internet text goes to showProgress.
            String string = BindingUtils.getString(R.string.no_internet_toast);
            Intrinsics.checkExpressionValueIsNotNull(string, "BindingUtils.string(R.string.no_internet_toast)");
            InAppUpdateSheet.showProgress(owner, string);
        }
    }
}
