/*
 * Routes the settings screen's broadcasts to activity steps by action name. A drive-file download
 * result dismisses the progress and then either stores the image path and asks to confirm
 * cropping, or shows an error. Both profile-picture actions run updateProfilePic again. The
 * password-update action runs the password change again. The verify action checks the
 * current-password field's text again. A null or unknown action is ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.databinding2.ProfileHeaderBinding;
import in.privevex.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Broadcast receiver for handling content updates (images, password).
 */
public final class SettingsBroadcastReceiver extends BroadcastReceiver {
    public final SettingsActivity activity;

    public SettingsBroadcastReceiver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action;
        if (intent == null) Intrinsics.throwNpe();

        action = intent.getAction();
        if (action != null) {
            // Matching is exact and case-sensitive, unlike in ForgotPasswordReceiver, and every
            // case returns at once.
            switch (action) {
                case "downloadDriveFile":
                    // The progress is dismissed before the result is checked, so it also closes on
                    // failure; a missing result extra counts as failure and shows an error with
                    // empty text.
                    SettingsActivity.dismissProgress(activity);
                    if (intent.getBooleanExtra("result", false)) {
                        SettingsActivity.setCropImagePath(activity, intent.getStringExtra("imagePath"));
                        SettingsActivity.showCropConfirmFromActivity(activity);
                    } else {
                        SettingsActivity.showErrorFromActivity(activity, "");
                    }
                    return;

                case "uploadProfilePic":
                // A finished upload and a refreshed auth token for the picture both lead to the
                // same updateProfilePic call.
                case "auth_token_update_profile_pic":
                    SettingsActivity.updateProfilePic(activity);
                    return;

                case "auth_token_update_password":
                    SettingsActivity.changePassword(activity);
                    return;

                case "auth_token_verify_password":
                    // The password is read from the field when the broadcast arrives, so it uses
                    // whatever the field holds at that moment.
                    SettingsActivity activity1 = activity;
                    ProfileHeaderBinding binding = SettingsActivity.getBinding(activity1);
                    if (binding == null) Intrinsics.throwNpe();

                    EditText pass = binding.layoutChangePassword.etCurrentPassword;
                    Intrinsics.checkExpressionValueIsNotNull(pass, "binding!!.layoutChangePassword.etCurrentPassword");
                    SettingsActivity.verifyPassword(activity1, pass.getText().toString());
                    return;

                default:
                    return;
            }
        }
    }
}
