/*
 * Runnable that performs the same login completion steps as LoginCompleteRunnable. It saves the
 * auth token as the selected user, sets IS_LOGGED_IN to true, launches DashBoardActivity in a new
 * cleared task with the app controller's transition, and dismisses the login screen's progress and
 * setting dialogs if they are visible. A null dialog on the activity throws a
 * NullPointerException, and by then the dashboard launch has already happened.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.database.AppPreferences;
import app.database2.UserDao;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.LoginActivity;
import in.privevex.models.UserModel;

final public class LoginSuccessRunnable implements Runnable {


    public final LoginActivity activity;
    public final UserModel model;

    public LoginSuccessRunnable(LoginActivity activity, UserModel model) {
        this.activity = activity;
        this.model = model;

    }

    @Override
    public final void run() {
        UserDao dataStoreManager = new UserDao();
        // The selected user is stored by the model's auth token.
        dataStoreManager.setSelectedUser(model.getAuthToken());

        // The preference is written before the dashboard is started.
        AppPreferences.putBooleanPreference("IS_LOGGED_IN", true);

        Intent intent = new Intent(activity, DashBoardActivity.class);
        // With NEW_TASK plus CLEAR_TASK, the existing task is cleared, so pressing Back on the
        // dashboard does not lead back to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        ClassRoomAppController.applyActivityTransition(activity);

        // Dialog cleanup runs after the launch, and each dialog is fetched again before dismiss.
        Dialog progressDialog = activity.getProgressDialog();
        if (progressDialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            if (progressDialog.isShowing()) {
                progressDialog = activity.getProgressDialog();
                if (progressDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                progressDialog.dismiss();
            }

            // The same variable now refers to the setting dialog.
            progressDialog = activity.getSettingDialog();
            if (progressDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog = activity.getSettingDialog();
                    if (progressDialog == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    progressDialog.dismiss();
                }
            }
        }
    }
}
