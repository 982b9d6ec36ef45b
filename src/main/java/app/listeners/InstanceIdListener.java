/*
 * Handles the end of a Firebase instance-ID request and saves the token under DEVICE_INSTANCE_ID
 * in preferences. A failed task is logged together with its exception, and the method returns
 * without writing anything. INSTANCE is one shared object, which works because the listener keeps
 * no state.
 */
package app.listeners;

import app.database.AppPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;

public final class InstanceIdListener<TResult> implements OnCompleteListener<InstanceIdResult> {

    public static final InstanceIdListener INSTANCE = new InstanceIdListener<>();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        if (!task.isSuccessful()) {
            AppPreferences.logThrowableWithMessage("getInstanceId failed", task.getException());
            return;
        }

        // Get new Instance ID token
        Object result = task.getResult();
        // A successful task with a null result throws a NullPointerException, so nothing is
        // stored.
        if (result == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(result, "task.result!!");
        String token = ((InstanceIdResult) result).getToken();
        Intrinsics.checkExpressionValueIsNotNull(token, "task.result!!.token");

        AppPreferences.putStringPreference("DEVICE_INSTANCE_ID", token);
    }
}
