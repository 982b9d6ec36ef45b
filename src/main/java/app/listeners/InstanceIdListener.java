package app.listeners;

import app.database.AppPreferences;
import c.f.a.a.l.OnCompleteListener;
import c.f.a.a.l.Task;
import c.f.b.e.InstanceIdResult;
import c.f.b.e.Q;
import g.b.b.Intrinsics;

public final class InstanceIdListener<TResult> implements OnCompleteListener<InstanceIdResult> {

    /**
     * It holds no state, so one shared instance serves every request.
     */
    public static final InstanceIdListener INSTANCE = new InstanceIdListener<>();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (task == null) {
            Intrinsics.a("task");
            throw null;
        }
        // On failure the error is logged and any token stored earlier stays in place.
        if (!task.d()) {
            AppPreferences.logThrowableWithMessage("getInstanceId failed", task.a());
            return;
        }

        // Get new Instance ID token
        Object result = task.b();
        if (result == null) {
            Intrinsics.c();
            throw null;
        }
        Intrinsics.a(result, "task.result!!");
        String token = ((Q) result).a;
        Intrinsics.a(token, "task.result!!.token");

        // Each successful result overwrites the previously stored value.
        AppPreferences.putStringPreference("DEVICE_INSTANCE_ID", token);
    }
}
