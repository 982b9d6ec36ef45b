/*
 * Runs a login attempt once the phone-state permission is granted. With the permission and a
 * network, it stores the device identifier. It then either validates and submits the email and
 * password, or, for a parent login, cleans the typed number and logs in by mobile. With no network
 * it only shows a snackbar. Without the permission it closes a progress dialog that is showing and
 * requests the permission.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ViewIds;
import app.databinding2.AbstractLoginBinding;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.privevex.activities.LoginActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class LoginPermissionRunnable implements Runnable {

    public final LoginActivity activity;

    public LoginPermissionRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Everything below, including storeDeviceImei, runs only when READ_PHONE_STATE has been
        // granted.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            if (BindingUtils.isNetworkAvailable()) {
                CommonUtils.storeDeviceImei(LoginActivity.getContext(activity));
                if (!activity.isParentLogin()) {
                    AbstractLoginBinding loginBinding = activity.getActivityLoginBinding();
                    if (loginBinding == null) {
                        Intrinsics.throwNpe();
                    }
                    AppCompatEditText emailText = loginBinding.emailEdit;
                    Intrinsics.checkExpressionValueIsNotNull(emailText, "activityLoginBinding!!.edtEmail");
                    // The text is trimmed, so leading or trailing spaces never reach validation or
                    // the stored user name.
                    String userName = StringsKt.trim(String.valueOf(emailText.getText())).toString();
                    AbstractLoginBinding loginBinding2 = activity.getActivityLoginBinding();
                    if (loginBinding2 == null) {
                        Intrinsics.throwNpe();
                    }
                    AppCompatEditText passwordText = loginBinding2.passwordEdit;
                    Intrinsics.checkExpressionValueIsNotNull(passwordText, "activityLoginBinding!!.edtPswd");

                    String password = StringsKt.trim(String.valueOf(passwordText.getText())).toString();
                    // The user name and password are stored on the activity, and login starts,
                    // only when validation passes. Otherwise this run ends with no further action.
                    if (activity.validateCredentials(userName, password)) {
                        activity.setUserName(userName);
                        activity.setPassword(password);
                        activity.doLogin();
                    }
                } else {
                    LoginActivity loginActivity = activity;
                    // A parent login reads the same email field, but looks it up by id instead of
                    // through the binding.
                    AppCompatEditText email = (AppCompatEditText) loginActivity.findViewById(ViewIds.edtEmail);
                    Intrinsics.checkExpressionValueIsNotNull(email, "edtEmail");
                    String emailString = StringsKt.trim(String.valueOf(email.getText())).toString();
                    // Strip whitespace and phone number formatting characters
                    String mobileNumber =
                            StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(emailString.replaceAll(
                                    "\\s+", ""), "+", "", false), "-", "",
                                    false), "(", "", false), ")", "", false);

                    // Example: "+12 (34) 56-78" becomes "12345678". Input made only of spaces and
                    // stripped symbols, such as " ( - ) ", becomes empty and gets the error below.
                    boolean isEmpty = (mobileNumber == null || mobileNumber.length() == 0);

                    if (!isEmpty) {
                        // The cleaned number is saved on the activity before the mobile login
                        // starts.
                        activity.setParentMobileNumber(mobileNumber);
                        activity.loginByMobile(mobileNumber);
                    } else {
                        AbstractLoginBinding loginBinding3 = activity.getActivityLoginBinding();
                        if (loginBinding3 == null) {
                            Intrinsics.throwNpe();
                        }
                        TextInputLayout textInputLayout = loginBinding3.emailLayout;
                        Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "activityLoginBinding!!.emailInputLayout");
                        // An empty number sets the required-number error on the email input
                        // layout, and no login is attempted.
                        textInputLayout.setError(BindingUtils.getString(R.string.registeredMobileNumberRequired));
                    }
                }
            } else {
                ViewDataBinding dataBinding = activity.getActivityLoginBinding();
                if (dataBinding == null) {
                    Intrinsics.throwNpe();
                }
                // With no network no login starts; only a snackbar with the no-internet text is
                // shown on the binding's root view.
                BindingUtils.showSnackbar(dataBinding.getRoot(),
                        BindingUtils.getString(R.string.no_internet_toast),
                        LoginActivity.getContext(activity));
            }
        } else {
            // A null progress dialog throws a NullPointerException here, before the permission
            // request.
            Dialog dialog = activity.getProgressDialog();
            if (dialog == null) {
                Intrinsics.throwNpe();
            }

            // The dialog is closed only if it is showing, and then the permission is requested.
            if(dialog.isShowing())
            {
                dialog = activity.getProgressDialog();
                if (dialog == null) {
                    Intrinsics.throwNpe();
                }
                dialog.dismiss();
            }

            // Requesting the permission ends this run. Nothing here retries the login.
            activity.requestPhoneStatePermission();
        }
    }
}
