/*
 * Full-screen forgot-password screen. setupLayout applies the stored client branding (background,
 * logo and colour) and makes the label the submit button. requestPasswordReset shows a progress
 * dialog and takes one of three paths. With no network it shows a snackbar. With a valid token it
 * sends the reset request through NetworkWrapper, with this activity as the ResponseListener. With
 * an expired token it starts a refresh whose "auth_forgot_password" broadcast goes to
 * resetReceiver. onSuccess and onFailure dismiss the progress dialog and report the outcome in an
 * alert dialog.
 */
package in.privevex.activities;

import app.network.core.ResponseListener;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.tools.r8.GeneratedOutlineSupport;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ViewIds;
import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.database.AppPreferences;
import app.database2.ClientDetailsTable;
import app.databinding2.SearchInputBinding;
import app.listeners.BaseActivity;
import app.listeners.DialogDismissCallbackAlt;
import app.listeners.ForgotPasswordClickListener;
import app.listeners.ForgotPasswordDismissListener;
import app.listeners.ForgotPasswordReceiver;
import app.network.volley.NetworkWrapper;
import app.ui.sheets.AlertDialogFragment;
import app.util.CommonUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;

import java.util.HashMap;
import app.binding.BindingUtils;

public final class ForgotPasswordActivity extends BaseActivity implements ResponseListener {
    public Dialog progressDialog;
    public SearchInputBinding binding;
    public String email;
    public Context context;
    /**
     * Starts as an empty model, so the field is never null before setupLayout replaces it with the
     * stored client details.
     */
    public ClientDetailsModel campusDetails = new ClientDetailsModel();
    /**
     * Untyped map from view id to view, created on first use by getCachedView.
     */
    public HashMap viewCache;

    public void setupLayout() {
        try {
            String color_code;
            this.campusDetails = (new ClientDetailsTable()).getClientDetails();
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
            // Last Stored Resources i.e campus background & campus logo
            Bitmap campusBg = CommonUtils.decodeBase64Image(campusDetails.getCampusBg());
            // A null bitmap means the stored image is missing or did not decode. The background
            // then falls back to the primary colour, and the logo keeps its layout default.
            Bitmap campusLogo = CommonUtils.decodeBase64Image(campusDetails.getCampusLogo());
            if (campusBg != null) {
                ImageView layoutBackground = (ImageView) this.getCachedView(ViewIds.layoutBackground);
                layoutBackground.setImageBitmap(campusBg);
            } else {
                ImageView layoutBackground = (ImageView) this.getCachedView(ViewIds.layoutBackground);
                layoutBackground.setBackgroundColor(ContextCompat.getColor(ClassRoomAppController.getInstance(),
                        R.color.colorPrimary));
            }

            if (campusLogo != null) {
                this.binding.ivIcon.setImageBitmap(campusLogo);
            }

            // The branding colour is applied only for a non-empty code. Color.parseColor throws on
            // a malformed code; the colour is then skipped and the rest of the setup still runs,
            // including the click listener.
            if (!((color_code = campusDetails.getColorCode()) == null || color_code.length() == 0)) {
                try {
                    this.binding.tvLabel.setBackgroundColor(Color.parseColor(color_code));
                    TextInputLayout emailInputLayout = (TextInputLayout) getCachedView(ViewIds.emailInputLayout);
                    emailInputLayout.setBoxStrokeColor(Color.parseColor(color_code));
                    TextInputLayout emailInputLayoutFontColor = (TextInputLayout) getCachedView(ViewIds.emailInputLayout);
                    // The white hint colour is applied only inside the branded case, together with
                    // the label and stroke colours.
                    emailInputLayoutFontColor.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorWhite)));
                } catch (Exception e) {
                    GeneratedOutlineSupport.logException(e, e);
                }
            }

            // Puts the person icon at the start of the input field.
            this.binding.etInput.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_person), null, null, null);
            try {
                // The label acts as the submit button. ForgotPasswordClickListener gets this
                // activity so it can reach the static helpers below.
                this.binding.tvLabel.setOnClickListener(new ForgotPasswordClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onSuccess(Object responseObject, String message, int code) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        String title = BindingUtils.getString(R.string.something_wrong);
        final AlertDialogFragment alertFragment = new AlertDialogFragment(this.context, null,
                title, true, null);

        if (responseObject.equals("SUCCESS")) {
            alertFragment.message = BindingUtils.getString(R.string.sent_email);
            alertFragment.show();
            alertFragment.setOnDismissListener(new ForgotPasswordDismissListener(this));
            alertFragment.callback = new DialogDismissCallbackAlt(alertFragment);
        } else {
            alertFragment.message = BindingUtils.getString(R.string.email_not_registered);
            alertFragment.show();
        }

    }

    @Override
    public void onFailure(Object responseObject, String message, int code) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        String title = BindingUtils.getString(R.string.something_wrong);
        AlertDialogFragment alertFragment = new AlertDialogFragment(this.context, null,
                title, true, null);
        alertFragment.message = BindingUtils.getString(R.string.email_not_registered);
        alertFragment.show();
    }

    /**
     * Checks the entered e-mail and marks the input field when it is not valid
     */
    public final boolean isValidEmail(String strEmail) {
        try {
            if (strEmail.length() > 0 && strEmail.contains(" ")) {
                this.binding.etInput.setError(BindingUtils.getString(R.string.invalid_email));
                this.binding.etInput.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(strEmail)) {
                this.binding.etInput.setError(BindingUtils.getString(R.string.invalid_email));
                this.binding.etInput.requestFocus();
                return false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
                this.binding.etInput.setError(BindingUtils.getString(R.string.invalid_email));
                this.binding.etInput.requestFocus();
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

        return true;
    }

    /**
     * Finds a view by id and keeps it for later lookups
     */
    public View getCachedView(int cacheId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view1 = (View) viewCache.get(cacheId);
        if (view1 == null) {
            view1 = findViewById(cacheId);
            viewCache.put(cacheId, view1);
        }
        return view1;
    }

    /**
     * Sends the forgot password request for the given e-mail, or hands it to the
     * connected auth helper
     */
    public static final void requestPasswordReset(ForgotPasswordActivity activity, String strEmail) {
        activity.email = strEmail;
        activity.progressDialog = BindingUtils.createProgressDialog(activity.context);

        if (!activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }

        // With an expired token the request waits for the refresh's "auth_forgot_password"
        // broadcast, which resetReceiver hears only while the screen is resumed.
        if (BindingUtils.isNetworkAvailable()) {
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("auth_forgot_password");
            } else {
                // Replies arrive in onSuccess or onFailure of the activity passed here.
                NetworkWrapper networkWrp = new NetworkWrapper(1, activity);
                networkWrp.sendRequest(0, ServiceUrls.MobileEndpoints.forgotPasswordUrl(strEmail));
            }
        } else {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }

            BindingUtils.showSnackbar(activity.getCurrentFocus(), BindingUtils.getString(R.string.internet_alert), activity.context);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The title feature is requested before setupLayout sets the content view, which the
            // platform requires.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.context = this;
            this.setupLayout();
            this.trackScreen();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    @Override
    public void onStart() {
        // Registration lasts from onStart to the unregistration in onStop, so the refresh
        // broadcast is heard only while the screen is started.
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("auth_forgot_password");
        this.registerReceiver(this.resetReceiver, filter);
    }


    @Override
    public void onStop() {
        // Unregistered before super runs, pairing with the registration in onStart.
        this.unregisterReceiver(this.resetReceiver);
        super.onStop();
    }

    /**
     * Built with this activity when the activity is constructed.
     */
    public BroadcastReceiver resetReceiver = new ForgotPasswordReceiver(this);

    public void trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, ForgotPasswordActivity.class.getSimpleName(), null);
    }

    /**
     * Static accessors that expose the binding, the e-mail and the validation to code outside this
     * class.
     */
    public static final SearchInputBinding getBinding(ForgotPasswordActivity activity) {
        return activity.binding;
    }

    public static final String getEmail(ForgotPasswordActivity activity) {
        return activity.email;
    }

    public static final boolean validateEmail(ForgotPasswordActivity activity, String strEmail) {
        return activity.isValidEmail(strEmail);
    }

    public static final void setEmail(ForgotPasswordActivity activity, String email) {
        activity.email = email;
    }
}
