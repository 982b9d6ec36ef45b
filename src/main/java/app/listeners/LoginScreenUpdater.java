/*
 * Applies the login screen's images, the client colour theme and the layout for the login mode,
 * then moves both text cursors to the end of their text. Everything is reached through the
 * background task's activity: the binding for most views, findViewById with ViewIds for the input
 * layouts and some fields, and LoginActivity.getContext for resources. The steps run in a fixed
 * order: images, colour, parent or standard input setup, then cursor placement. A null binding,
 * context or icon throws a NullPointerException, and the remaining steps do not run.
 */
package app.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.CommonUtils;
import app.databinding2.AbstractLoginBinding;
import app.databinding.ViewIds;
import androidx.core.content.ContextCompat;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.LoginActivity;
import in.privevex.management.R;

import java.util.Arrays;
import app.binding.BindingUtils;

/**
 * Login screen updater.
 *
 * This class is used as a task for updating the login screen.
 *
 */

public final class LoginScreenUpdater implements Runnable {

    /**
     * Background task whose activity owns the login views and the client details that supply the
     * colour code.
     */
    public final LoginActivity.LoginBackgroundTask holder;
    /**
     * Shown in the backgroundImage view; when null, that view gets the colorPrimary background
     * colour instead.
     */
    public final Bitmap logoBitmap;
    /**
     * Shown in the logoImage view; when null, that view is left as it is.
     */
    public final Bitmap backgroundBitmap;

    public LoginScreenUpdater(final LoginActivity.LoginBackgroundTask backgroundTask, final Bitmap bitmap, final Bitmap bitmap1) {

        holder = backgroundTask;
        logoBitmap = bitmap;
        backgroundBitmap = bitmap1;
    }

    @Override
    public final void run() {

        if (logoBitmap != null) {
            AbstractLoginBinding binding = holder.activity.getActivityLoginBinding();
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            binding.backgroundImage.setImageBitmap(logoBitmap);
        } else {
            AbstractLoginBinding binding = holder.activity.getActivityLoginBinding();
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            binding.backgroundImage.setBackgroundColor(
                    ContextCompat.getColor(ClassRoomAppController.getInstance(),
                            R.color.colorPrimary));
        }

        if (backgroundBitmap != null) {
            AbstractLoginBinding binding = holder.activity.getActivityLoginBinding();
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            binding.logoImage.setImageBitmap(backgroundBitmap);
        }

        // Client details must be present here. A null or empty code skips all theming, and so
        // does a code Color.parseColor can't read (it accepts formats such as #RRGGBB).
        String colorCode = CommonUtils.readableColorOrNull(holder.activity.getClientDetails().getColorCode());
        if ((colorCode != null) && (!(colorCode.length() == 0))) {
            AbstractLoginBinding binding = holder.activity.getActivityLoginBinding();
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Each parse reads the same checked code, e.g. #1565C0 tints the title background,
            // both forgot-password texts and both input outlines alike.
            binding.loginTitle.setBackgroundColor(Color.parseColor(colorCode));
            TextView textView = holder.activity.getActivityLoginBinding().forgotText;
            textView.setTextColor(Color.parseColor(colorCode));
            // The input layouts are looked up by ID through ViewIds rather than the binding; a
            // missing layout fails the check on the next line.
            TextInputLayout textInputLayout = (TextInputLayout)holder.activity.findViewById(ViewIds.emailInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "emailInputLayout");
            textInputLayout.setBoxStrokeColor(Color.parseColor(colorCode));
            TextInputLayout textInputLayout2 = (TextInputLayout)holder.activity.findViewById(ViewIds.passwordInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout2, "passwordInputLayout");
            textInputLayout2.setBoxStrokeColor(Color.parseColor(colorCode));
            TextInputLayout textInputLayout3 = (TextInputLayout)holder.activity.findViewById(ViewIds.emailInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout3, "emailInputLayout");
            // Both layouts get a white hint colour whatever the client code is; each lookup
            // fetches the context from the activity again and throws if it is null.
            final Context context = LoginActivity.getContext(holder.activity);
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textInputLayout3.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            TextInputLayout textInputLayout4 = (TextInputLayout)holder.activity.findViewById(ViewIds.passwordInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout4, "passwordInputLayout");
            final Context context1 = LoginActivity.getContext(holder.activity);
            if (context1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textInputLayout4.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context1, R.color.colorWhite)));
            TextView textView2 = (TextView)holder.activity.findViewById(ViewIds.txtForgotPswd);
            textView2.setTextColor(Color.parseColor(colorCode));
        }

        // Parent login uses only the first field: the password layout and the forgot link are
        // hidden, and the email field becomes a phone-number field with its own hint, icon, length
        // limit and numeric keyboard.
        if (holder.activity.isParentLogin()) {
            LinearLayout linearLayout = (TextInputLayout)holder.activity.findViewById(ViewIds.passwordInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "passwordInputLayout");
            linearLayout.setVisibility(View.GONE);
            TextView textView3 = (TextView)holder.activity.findViewById(ViewIds.txtForgotPswd);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "txtForgotPswd");
            textView3.setVisibility(View.GONE);
            TextInputLayout textInputLayout5 = (TextInputLayout)holder.activity.findViewById(ViewIds.emailInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout5, "emailInputLayout");
            textInputLayout5.setHint(BindingUtils.getString(R.string.registeredMobileNumber));

            AppCompatEditText edtEmail = (AppCompatEditText)holder.activity.findViewById(ViewIds.edtEmail);
            final Context context2 = LoginActivity.getContext(holder.activity);
            if (context2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The phone icon goes in the left slot; a missing drawable throws before the field is
            // changed.
            final Drawable phoneIcon = ContextCompat.getDrawable(context2, R.drawable.ic_phone);
            if (phoneIcon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            edtEmail.setCompoundDrawablesWithIntrinsicBounds(phoneIcon, null, null, null);

            AppCompatEditText edtEmail1 = (AppCompatEditText)holder.activity.findViewById(ViewIds.edtEmail);
            Intrinsics.checkExpressionValueIsNotNull(edtEmail1, "edtEmail");
            InputFilter[] filters = edtEmail1.getFilters();
            InputFilter filter = new InputFilter.LengthFilter(15);
            // A null filter array throws here. An empty array yields a one-element array that
            // holds only the new limit.
            if (filters == null) {
                Intrinsics.checkNotNullParameter(null, "$this$plus");
                throw null;
            }

            int filterSize = filters.length;
            // The 15-character limit is added after the field's existing filters, which are kept.
            // With one existing filter the new array has two, and the limit sits at index 1. Each
            // run adds one more length filter instead of replacing an earlier one.
            final InputFilter[] result = Arrays.copyOf(filters, filterSize + 1);
            result[filterSize] = filter;
            Intrinsics.checkExpressionValueIsNotNull(result, "result");
            edtEmail1.setFilters(result);

            AppCompatEditText edtEmail2 = (AppCompatEditText)holder.activity.findViewById(ViewIds.edtEmail);
            Intrinsics.checkExpressionValueIsNotNull(edtEmail2, "edtEmail");
            // TYPE_CLASS_NUMBER brings up a numeric keyboard, and IME_ACTION_DONE turns the
            // keyboard's action key into Done.
            edtEmail2.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppCompatEditText edtEmail3 = (AppCompatEditText)holder.activity.findViewById(ViewIds.edtEmail);
            Intrinsics.checkExpressionValueIsNotNull(edtEmail3, "edtEmail");
            edtEmail3.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {

            // Standard login keeps both fields and only adds a person icon before the email text
            // and a lock icon before the password text.
            AbstractLoginBinding binding = holder.activity.getActivityLoginBinding();
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppCompatEditText emailEdit = binding.emailEdit;
            final Context context3 = LoginActivity.getContext(holder.activity);
            if (context3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Drawable emailIcon = ContextCompat.getDrawable(context3, R.drawable.ic_person);
            if (emailIcon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            emailEdit.setCompoundDrawablesWithIntrinsicBounds(emailIcon, null, null, null);

            binding = holder.activity.getActivityLoginBinding();
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppCompatEditText passwordEdit = binding.passwordEdit;
            // The relative variant puts the lock at the start edge, which is the right side in
            // right-to-left layouts, while the email icon uses the fixed left slot.
            passwordEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        }

        AbstractLoginBinding binding = holder.activity.getActivityLoginBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        EditText emailEdit = binding.emailEdit;
        AbstractLoginBinding binding2 = holder.activity.getActivityLoginBinding();
        if (binding2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        AppCompatEditText emailInput = binding2.emailEdit;
        Intrinsics.checkExpressionValueIsNotNull(emailInput, "activityLoginBinding!!.edtEmail");

        // Setting the selection to the text length puts the cursor after any pre-filled text, e.g.
        // a 10-character email gives selection 10.
        emailEdit.setSelection(String.valueOf(emailInput.getText()).length());

        binding = holder.activity.getActivityLoginBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        EditText passwordEdit = binding.passwordEdit;
        AbstractLoginBinding binding3 = holder.activity.getActivityLoginBinding();
        if (binding3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        AppCompatEditText passwordInput = binding3.passwordEdit;
        Intrinsics.checkExpressionValueIsNotNull(passwordInput, "activityLoginBinding!!.edtPswd");
        passwordEdit.setSelection(String.valueOf(passwordInput.getText()).length());
    }
}
