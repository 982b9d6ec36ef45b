/*
 * Broadcast receiver that, on a "manage_user_device" intent, makes the MangeUserDevice it was
 * built with re-run its device management using that object's current login status.
 */
package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.MangeUserDevice;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DeviceManageReceiver extends BroadcastReceiver {

    public final MangeUserDevice device;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");

        String action = intent.getAction();

        // An intent with no action throws NullPointerException here instead of being ignored, and
        // the action match on the next line ignores case.
        Objects.requireNonNull(action);
        if (StringsKt.equals(action, "manage_user_device", true)) {
            MangeUserDevice instance = device;
            // Reads the owner's login status and passes it straight back into its manageUserDevice
            // step.
            int loginStatus = MangeUserDevice.access$getLoginStatus$p(instance);
            MangeUserDevice.access$manageUserDevice(instance, loginStatus);
        }
    }

    public DeviceManageReceiver(MangeUserDevice device) {
        this.device = device;
    }
}
