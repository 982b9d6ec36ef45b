/*
 * Completion handler for a Firebase instance-ID task. On success it stores the token under
 * DEVICE_INSTANCE_ID in app preferences. On failure it logs the task's exception and stores
 * nothing.
 */
package app.listeners;

import app.database.AppPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class FcmTokenTaskListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    /**
     * Holds no state, so one shared instance serves every task.
     */
    public static final FcmTokenTaskListener INSTANCE = new FcmTokenTaskListener<>();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            AppPreferences.logThrowableWithMessage("getInstanceId failed", task.getException());
            return;
        }
        Object result = task.getResult();
        String token = ((InstanceIdResult) result).getToken();
        AppPreferences.putStringPreference("DEVICE_INSTANCE_ID", token);
    }
}
