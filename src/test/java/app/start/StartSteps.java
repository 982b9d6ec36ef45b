package app.start;

import android.Manifest;
import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;

import static org.robolectric.Shadows.shadowOf;

/** What the start screens' tests share: typing into the sign-in screen and reading its alerts. */
abstract class StartSteps extends AppTest {

    /** Types the user name (or mobile number) and password and taps sign-in, as a user would. */
    static void submit(LoginActivity login, String user, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        login.getActivityLoginBinding().emailEdit.setText(user);
        login.getActivityLoginBinding().passwordEdit.setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** The alert showing last, or null when none shows. */
    static AlertDialogFragment lastAlert() {
        AlertDialogFragment last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialogFragment && dialog.isShowing()) {
                last = (AlertDialogFragment) dialog;
            }
        }
        return last;
    }

    static String alert() {
        return lastAlert() == null ? null : lastAlert().message;
    }

    /** Taps OK on the alert showing last. */
    static void tapOk() {
        lastAlert().findViewById(R.id.tvOk).performClick();
    }

    static String awaitAlert() {
        waitUntil("an alert", () -> alert() != null);
        return alert();
    }
}
