/*
 * Chooses and opens the screen that follows the launcher, based on the destination code given at
 * construction, and then finishes the launcher. Code 1 opens campus setup and code 2 a login-type
 * screen. Code 3 opens the dashboard, or in the student case possibly the student picker. Any
 * other code builds no intent, so run() does nothing and the launcher stays open.
 */
package app.listeners;

import android.content.Intent;

import app.database.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LauncherActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.SelectStudentActivity;
import in.privevex.activities.UserSelectionActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class LauncherNavigator implements Runnable {

    /**
     * Starts the next screen and is finished afterwards; in the student case its userModel also
     * helps pick the target.
     */
    public final LauncherActivity activity;
    /**
     * Only 1, 2 and 3 are handled in run(); any other value leaves the screen unchanged.
     */
    public final int destination;

    public LauncherNavigator(LauncherActivity activity, int destination) {
        this.activity = activity;
        this.destination = destination;
    }

    @Override
    public final void run() {

        Intent intent;
        switch (destination) {
            case 1:
                intent = new Intent(activity, CampusConfigurationActivity.class);
                break;
            case 2:
                // Compares this app's type with the student app type
                if (Intrinsics.areEqual("management", (Object) "student")) {
                    intent = new Intent(activity, UserSelectionActivity.class);
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                }
                break;
            case 3:
                // In the student case a null userModel opens the student picker, with the parent's
                // mobile number and the campus ID as extras; a non-null userModel goes straight to
                // the dashboard.
                if (Intrinsics.areEqual("management", (Object) "student")) {
                    if (activity.userModel == null) {
                        String campusId = AppPreferences.getStringPreference("CAMPUS_ID");
                        intent = new Intent(activity, SelectStudentActivity.class);
                        intent.putExtra(BindingUtils.getString(R.string.contactNo), AppPreferences.getStringPreference("PARENT_MOBILE_NUMBER"));
                        String campusIdKey = BindingUtils.getString(R.string.campus_id);
                        Intrinsics.checkExpressionValueIsNotNull(campusId, "campusID");
                        // The campus ID is stored as text and sent as an int, e.g. "12" becomes
                        // 12. A missing or non-numeric value throws here, before any screen opens.
                        intent.putExtra(campusIdKey, Integer.parseInt(campusId));
                    } else {
                        intent = new Intent(activity, DashBoardActivity.class);
                    }
                } else {
                    intent = new Intent(activity, DashBoardActivity.class);
                }
                break;
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so pressing Back on
            // the new screen does not return to the launcher.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
            ClassRoomAppController.applyActivityTransition(activity);
        }
    }
}
