/*
 * Dispatches eight actions of SettingsActivity by type: the theme dialog, changing the profile
 * photo, viewing it, going back, logging out, and opening the profile, PIN and app info screens.
 * Each screen launch calls startActivity and then ClassRoomAppController.applyActivityTransition
 * on the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.database.AppPreferences;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.AppInfoActivity;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.ImageViewActivity;
import in.privevex.activities.PinViewActivity;
import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class SettingsClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        // Types 0 to 7 are handled. Any other value throws NullPointerException.
        switch (this.type) {
            case 0:
                SettingsActivity.showThemeSelectionDialog((SettingsActivity) this.target);
                return;
            case 1:
                // When the ENABLE_AWS_S3 preference is true, the photo change is not offered. The
                // new_version message is shown instead, with false as its last argument.
                boolean roleBasedAppStatus = AppPreferences.getBooleanPreference("ENABLE_AWS_S3");
                if (!roleBasedAppStatus) {
                    // Above KitKat (API 19), missing camera and storage permission is requested
                    // and the options are not shown in that click. On KitKat or older, the photo
                    // options open directly.
                    boolean z2 = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
                    if (z2 && !SettingsActivity.hasCameraAndStoragePermission((SettingsActivity) this.target)) {
                        SettingsActivity.requestStoragePermissions((SettingsActivity) this.target);
                    } else {
                        SettingsActivity.showPhotoOptions((SettingsActivity) this.target);
                    }
                    return;
                }
                String string = BindingUtils.getString(R.string.new_version);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "BindingUtils.string(R.string.new_version)");
                SettingsActivity.showMessage((SettingsActivity) this.target, string, false);
                return;
            case 2:
                // A null or empty profile picture URL makes the click do nothing. Otherwise the
                // URL is passed to ImageViewActivity as the imageUrl extra.
                if (SettingsActivity.getProfilePicUrl((SettingsActivity) this.target) != null && SettingsActivity.getProfilePicUrl((SettingsActivity) this.target).length() != 0) {
                    Intent intent = new Intent((SettingsActivity) this.target, ImageViewActivity.class);
                    intent.putExtra("imageUrl", SettingsActivity.getProfilePicUrl((SettingsActivity) this.target));
                    ((SettingsActivity) this.target).startActivity(intent);
                    ClassRoomAppController.applyActivityTransition((SettingsActivity) this.target);
                }
                return;
            case 3:
                ((SettingsActivity) this.target).onBackPressed();
                return;
            case 4:
                // Logout is handled entirely by SettingsActivity.
                SettingsActivity.onLogoutClick((SettingsActivity) this.target);
                return;
            case 5:
                Intent intent = new Intent((SettingsActivity) this.target, FacultyProfileActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set for the profile and PIN screens but not for the
                // app info screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SettingsActivity) this.target).startActivity(intent);
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                ClassRoomAppController.applyActivityTransition(settingsActivity);
                return;
            case 6:
                Intent it3 = new Intent((SettingsActivity) this.target, PinViewActivity.class);
                it3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SettingsActivity) this.target).startActivity(it3);
                SettingsActivity settingsActivity2 = (SettingsActivity) this.target;
                ClassRoomAppController.applyActivityTransition(settingsActivity2);
                return;
            case 7:
                Activity activity = (SettingsActivity) this.target;
                Intent it4 = new Intent(activity, AppInfoActivity.class);
                activity.startActivity(it4);
                SettingsActivity settingsActivity3 = (SettingsActivity) this.target;
                ClassRoomAppController.applyActivityTransition(settingsActivity3);
                return;
            default:
                throw null;
        }
    }

    public SettingsClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
