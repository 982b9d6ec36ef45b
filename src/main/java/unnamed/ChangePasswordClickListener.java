/*
 * Handles the two buttons of the change-password screen, chosen by type. Type 0 asks the fragment
 * to request an OTP for its authToken. Type 1 copies the four trimmed inputs into fields on the
 * fragment and runs the checks in a fixed order, showing the first failing message. Only when
 * every check passes does it build a JSON body and send it through NetworkWrapper, with the
 * fragment passed to the wrapper. The comparisons read the fragment's password and otp fields, so
 * those must be set before the click.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.databinding2.InputFormBinding;
import app.network.volley.NetworkWrapper;
import app.auth.ServiceUrls;
import app.ui.ChangePasswordFragment;

import in.privevex.management.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import app.binding.BindingUtils;

public final class ChangePasswordClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the OTP request and 1 the submit. Any other value throws a NullPointerException on
     * click.
     */
    public final int type;
    /**
     * The ChangePasswordFragment that both paths act on. It is cast at each use, so an object of
     * another class fails with ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        try {
            if (this.type != 0) {
                if (this.type != 1) {
                    throw null;
                }
                // Offline, nothing is read or validated: the branch below dismisses progress and
                // shows the internet alert snackbar instead.
                if (BindingUtils.isNetworkAvailable()) {
                    ChangePasswordFragment fragment = (ChangePasswordFragment) this.target;
                    InputFormBinding inputFormBinding = fragment.fragmentChangeYourPasswordBinding;
                    // Each binding is read again from the fragment and null-checked. A null
                    // binding ends in a NullPointerException from Intrinsics.throwNpe.
                    if (inputFormBinding != null) {
                        AppCompatEditText fragmentChangeYourPasswordBinding = inputFormBinding.passwordField;
                        Intrinsics.checkExpressionValueIsNotNull((Object) fragmentChangeYourPasswordBinding, "fragmentChangeYourPasswordBinding!!.etOldPswd");
                        // The old password comes from passwordField and is trimmed, so an input of
                        // three spaces becomes empty and trips the empty check.
                        fragment.oldPassword = StringsKt.trim(String.valueOf(fragmentChangeYourPasswordBinding.getText())).toString();
                        InputFormBinding inputFormBinding2 = fragment.fragmentChangeYourPasswordBinding;
                        if (inputFormBinding2 != null) {
                            AppCompatEditText fragmentChangeYourPasswordBinding2 = inputFormBinding2.emailField;
                            Intrinsics.checkExpressionValueIsNotNull((Object) fragmentChangeYourPasswordBinding2, "fragmentChangeYourPasswordBinding!!.etNewPswd");
                            // The new password is read from emailField, trimmed the same way.
                            fragment.newPassword = StringsKt.trim(String.valueOf(fragmentChangeYourPasswordBinding2.getText())).toString();
                            InputFormBinding inputFormBinding3 = fragment.fragmentChangeYourPasswordBinding;
                            if (inputFormBinding3 != null) {
                                AppCompatEditText fragmentChangeYourPasswordBinding3 = inputFormBinding3.nameField;
                                Intrinsics.checkExpressionValueIsNotNull((Object) fragmentChangeYourPasswordBinding3, "fragmentChangeYourPasswordBinding!!.etConfirmPswd");
                                // The confirmation is read from nameField.
                                fragment.confirmPassword = StringsKt.trim(String.valueOf(fragmentChangeYourPasswordBinding3.getText())).toString();
                                InputFormBinding inputFormBinding4 = fragment.fragmentChangeYourPasswordBinding;
                                if (inputFormBinding4 != null) {
                                    AppCompatEditText fragmentChangeYourPasswordBinding4 = inputFormBinding4.mobileField;
                                    Intrinsics.checkExpressionValueIsNotNull((Object) fragmentChangeYourPasswordBinding4, "fragmentChangeYourPasswordBinding!!.etOTP");
                                    // The OTP is read from mobileField.
                                    fragment.enteredOtp = StringsKt.trim(String.valueOf(fragmentChangeYourPasswordBinding4.getText())).toString();
                                    // Set only on the last branch below. It decides whether the
                                    // request is sent after the labelled block.
                                    boolean valid = false;
                                    // Only an invalid input reaches the error message at the end of this block
                                    validation:
                                    {
                                        // string holds the message to show, and str the expression
                                        // text that Intrinsics reports if getString returns null.
                                        // Every failing branch sets both.
                                        String string;
                                        String str;
                                        // Checks run in this order and stop at the first failure:
                                        // old password empty, old password differing from
                                        // fragment.password, new empty, new not matching the
                                        // pattern, confirmation empty, confirmation differing from
                                        // new, OTP empty, OTP differing from fragment.otp.
                                        CharSequence charSequence = fragment.oldPassword;
                                        if (charSequence == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else if (charSequence.length() == 0) {
                                            string = BindingUtils.getString(R.string.enterOldPassword);
                                            str = "BindingUtils.string(R.string.enterOldPassword)";
                                        } else if (!StringsKt.equals(fragment.oldPassword, fragment.password, false)) {
                                            string = BindingUtils.getString(R.string.oldPasswordInvalid);
                                            str = "BindingUtils.string(R.string.oldPasswordInvalid)";
                                        } else {
                                            CharSequence charSequence2 = fragment.newPassword;
                                            if (charSequence2 == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            } else if (charSequence2.length() == 0) {
                                                string = BindingUtils.getString(R.string.enterNewPassword);
                                                str = "BindingUtils.string(R.string.enterNewPassword)";
                                            } else {
                                                String newPassword = fragment.newPassword;
                                                if (newPassword != null) {
                                                    // The lookaheads require at least one digit, one
                                                    // lowercase letter, one uppercase letter and one
                                                    // character from the punctuation class. matches()
                                                    // also needs the whole string to be 6 to 50
                                                    // characters long. 'Abc1!x' passes, 'abc1!x' fails
                                                    // for want of an uppercase letter, and 'Ab1!' fails
                                                    // on length.
                                                    Matcher matcher = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!\"#$%&'()*+,-./:;<=>?@[\\^]_`{|}~]).{6,50})").matcher(newPassword);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) matcher, "pattern.matcher(newPassword)");
                                                    if (!matcher.matches()) {
                                                        string = BindingUtils.getString(R.string.matchTheRequestedFormat);
                                                        str = "BindingUtils.string(R.st….matchTheRequestedFormat)";
                                                    } else {
                                                        CharSequence charSequence3 = fragment.confirmPassword;
                                                        if (charSequence3 == null) {
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        } else if (charSequence3.length() == 0) {
                                                            string = BindingUtils.getString(R.string.enter_confirm_password);
                                                            str = "BindingUtils.string(R.st…g.enter_confirm_password)";
                                                        } else if (!StringsKt.equals(fragment.confirmPassword, fragment.newPassword, false)) {
                                                            string = BindingUtils.getString(R.string.password_not_matched);
                                                            str = "BindingUtils.string(R.string.password_not_matched)";
                                                        } else {
                                                            CharSequence charSequence4 = fragment.enteredOtp;
                                                            if (charSequence4 == null) {
                                                                Intrinsics.throwNpe();
                                                                throw null;
                                                            } else if (charSequence4.length() == 0) {
                                                                string = BindingUtils.getString(R.string.enterOTP);
                                                                str = "BindingUtils.string(R.string.enterOTP)";
                                                            } else if (StringsKt.equals(fragment.enteredOtp, fragment.otp, false)) {
                                                                valid = true;
                                                                break validation;
                                                            } else {
                                                                string = BindingUtils.getString(R.string.wrongOTP);
                                                                str = "BindingUtils.string(R.string.wrongOTP)";
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            }
                                        }
                                        // Throws if getString returned null, naming str as the
                                        // expression. Otherwise the message is shown and the block
                                        // ends with valid still false.
                                        Intrinsics.checkExpressionValueIsNotNull((Object) string, str);
                                        fragment.showError(string);
                                    }
                                    // Progress is shown before the request is built and sent, so
                                    // it covers the network call.
                                    if (valid) {
                                        ((ChangePasswordFragment) this.target).showProgress();
                                        JSONObject body = new JSONObject();
                                        body.put("NewPassword", ((ChangePasswordFragment) this.target).newPassword);
                                        body.put("ConfirmPassword", ((ChangePasswordFragment) this.target).confirmPassword);
                                        // The Password key carries the old password, and UserId
                                        // carries authToken as a string.
                                        body.put("Password", ((ChangePasswordFragment) this.target).oldPassword);
                                        body.put("UserId", String.valueOf(((ChangePasswordFragment) this.target).authToken));
                                        // The wrapper is built with 152 and the fragment, then
                                        // sends the body to changePasswordUrl with 1 as its first
                                        // argument.
                                        NetworkWrapper requestHelper = new NetworkWrapper(152, (ChangePasswordFragment) this.target);
                                        String url = ServiceUrls.MobileEndpoints.changePasswordUrl;
                                        Intrinsics.checkExpressionValueIsNotNull((Object) url, "WebConfig.WebAPIEndPoints.UPDATE_NEW_PASSWORD");
                                        requestHelper.sendRequestWithBody(1, url, body);
                                    }
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ChangePasswordFragment) this.target).dismissProgress();
                // Progress is dismissed first, then the snackbar is attached to the binding's root
                // view. A null binding throws NullPointerException.
                ViewDataBinding viewDataBinding = ((ChangePasswordFragment) this.target).fragmentChangeYourPasswordBinding;
                if (viewDataBinding != null) {
                    BindingUtils.showSnackbar(viewDataBinding.getRoot(), BindingUtils.getString(R.string.internet_alert), ((ChangePasswordFragment) this.target).getContext());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            }
            // Type 0 skips the network and form checks and passes authToken as a string straight
            // to requestOtp.
            ChangePasswordFragment fragment = (ChangePasswordFragment) this.target;
            fragment.requestOtp(String.valueOf(fragment.authToken));
        } catch (Throwable thrown) {
            // Checked exceptions such as those from JSONObject.put reach the caller unchanged
            // rather than wrapped, since onClick cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores type and target without checks. Both are only used when a click arrives.
     */
    public ChangePasswordClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
