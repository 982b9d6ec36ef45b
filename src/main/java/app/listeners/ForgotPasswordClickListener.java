/*
 * Submit handler for the forgot-password screen. It copies the typed user name into the activity,
 * checks it with validateEmail, disables tvLabel and asks the activity to request a password reset
 * for that name. A name that fails validation leaves the screen as it was. The name stays stored
 * on the activity, and ForgotPasswordReceiver reads it there to send the same request again after
 * an auth result broadcast.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.database.AppPreferences;
import app.databinding2.SearchInputBinding;
import in.privevex.activities.ForgotPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener for the Submit/Get Password button.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ForgotPasswordActivity thisActivity = activity;
        SearchInputBinding binding = ForgotPasswordActivity.getBinding(activity);
        if (binding == null) Intrinsics.throwNpe();

        AppCompatEditText userNameEdit = binding.etInput;
        Intrinsics.checkExpressionValueIsNotNull(userNameEdit, "activityForgotPasswordBinding!!.edtEmail");

        // When getText returns null, String.valueOf yields the text "null", and validateEmail
        // judges that text. An invalid name does nothing further here.
        ForgotPasswordActivity.setEmail(thisActivity, String.valueOf(userNameEdit.getText()));

        // The name is read back from the activity, so validation judges exactly the value setEmail
        // stored.
        String userName = ForgotPasswordActivity.getEmail(activity);
        boolean isValid = ForgotPasswordActivity.validateEmail(thisActivity, userName);

        if (isValid) {
            binding = ForgotPasswordActivity.getBinding(activity);
            if (binding == null) Intrinsics.throwNpe();

            TextView tvLabel = binding.tvLabel;
            Intrinsics.checkExpressionValueIsNotNull(tvLabel, "activityForgotPasswordBinding!!.btnResetPswd");
            // tvLabel is disabled before the request is made, and this listener never enables it
            // again.
            tvLabel.setEnabled(false);

            // Only a JSONException while building jsonParam is caught; it is printed and logged,
            // no reset request is sent, and tvLabel stays disabled.
            try {
                JSONObject jsonParam = new JSONObject();
                jsonParam.put("UserName", ForgotPasswordActivity.getEmail(activity));

                userName = ForgotPasswordActivity.getEmail(activity);
                if (userName != null) {
                    ForgotPasswordActivity.requestPasswordReset(activity, userName);
                } else {
                    Intrinsics.throwNpe();
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
            }
        }
    }
}
