package app.listeners;

import app.database.AppPreferences;

public final class FcmTokenTaskListener<TResult> implements c.f.a.a.l.c_2<c.f.b.e.a_2> {
    public static final FcmTokenTaskListener INSTANCE = new FcmTokenTaskListener<>();

    @Override
    public final void a(c.f.a.a.l.h_2<c.f.b.e.a_2> task) {
        // A failed task is logged and leaves any stored DEVICE_INSTANCE_ID untouched.
        if (!task.d()) {
            AppPreferences.logThrowableWithMessage("getInstanceId failed", task.a());
            return;
        }
        Object result = task.b();
        String token = ((c.f.b.e.Q) result).a;
        // Overwrites the previous token on every successful result.
        AppPreferences.putString("DEVICE_INSTANCE_ID", token);
    }
}
