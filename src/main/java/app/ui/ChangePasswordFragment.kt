/*
 * Shows a bottom sheet that cannot be cancelled, where the user changes their password after
 * confirming an OTP. newInstance packs the OTP, password and auth token into arguments, and
 * onCreateView reads them into fields and wires the resend link and submit button. Tapping the
 * title asks for a fresh OTP (request code 281), and tapping submit runs validate and then posts
 * the change (request code 152). Either tap only calls AuthTokenManager.refreshToken when the
 * token has expired. Replies come back through onSuccess and onFailure, which close the shared
 * progress dialog and show a toast or alert.
 */
package app.ui

import app.network.core.ResponseListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import java.util.regex.Pattern
import `in`.privevex.management.R
import `in`.privevex.models.ClientDetailsModel
import app.auth.AuthTokenManager
import app.util.CommonUtils
import app.auth.ServiceUrls
import app.database2.ClientDetailsTable
import app.databinding2.ChangePasswordBinding
import app.callbacks.DialogButtonListener
import app.listeners.AllocationStepValidator
import app.database.AppPreferences.logThrowableWithMessage
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import app.binding.BindingUtils
/**
 * Acts as its own ResponseListener, so every NetworkWrapper created here reports back to onSuccess
 * or onFailure, and the two requests are told apart only by request code.
 */
class ChangePasswordFragment : BottomSheetDialogFragment(), AllocationStepValidator,
    ResponseListener {

    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so the view-touching methods
     * may run only after inflation.
     */
    @JvmField var fragmentChangeYourPasswordBinding: ChangePasswordBinding? = null
    private var progressDialog: Dialog? = null
    /**
     * Expected OTP: filled from the OTP argument and overwritten whenever a 281 reply arrives;
     * validate compares the typed code against it.
     */
    @JvmField var otp: String? = null
    /**
     * Current password taken from arguments; validate requires the old-password field to equal it
     * exactly.
     */
    @JvmField var password: String? = null
    @JvmField var oldPassword: String? = null
    @JvmField var newPassword: String? = null
    @JvmField var confirmPassword: String? = null
    @JvmField var enteredOtp: String? = null
    @JvmField var authToken: String? = null

    /**
     * Read once when the fragment is constructed; its colorCode themes the form in onCreateView.
     */
    private var clientDetails: ClientDetailsModel = ClientDetailsTable().clientDetails

    override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
        try {
            dismissProgress()
            when (requestCode) {
                // Reply to requestOtp: every double quote is stripped, so a body of "abc" is
                // stored as abc and becomes the expected OTP.
                281 -> {
                    BindingUtils.showToast(context, getString(R.string.sentOTP))
                    otp = responseObject.toString().replace("\"", "")
                    dismissProgress();
                }

                // Reply to the change-password POST: an empty body skips the toast, but the sheet
                // is dismissed in both cases.
                152 -> {
                    val jsonString = responseObject.toString()
                    if (jsonString.isNotEmpty()) {
                        // The body must be a JSON object with status and msg keys; a parse error
                        // or missing key jumps to the catch below, which also skips dismiss.
                        val serverResponseObject = JSONObject(jsonString)
                        BindingUtils.showToast(
                            context,
                            if (serverResponseObject.getString("status").toBoolean())
                                serverResponseObject.getString("msg")
                            else
                                serverResponseObject.getString("msg")
                        )
                    }

                    dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            // Runs after both branches and after any exception, so the progress dialog does not
            // stay open once a reply is handled.
            dismissProgress()
        }
    }

    /**
     * Sends a GET tagged 281 for a new OTP; with no network it shows a snackbar on the sheet's
     * root instead, which needs the binding to exist.
     */
    fun requestOtp(authtoken: String) {
        if (BindingUtils.isNetworkAvailable()) {
            showProgress()
            // When the token has expired, only the tagged refresh is started; the OTP request is
            // not sent in this call, and the progress dialog opened just above stays visible.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("auth_get_generated_otp")
            }else{
                var volleyRequest = NetworkWrapper(281, this)
                var URL = ServiceUrls.MobileEndpoints.generateOtpUrl(authtoken)
                volleyRequest.sendRequest(Request.Method.GET, URL)
            }
        } else {
            dismissProgress()
            BindingUtils.showSnackbar(
                fragmentChangeYourPasswordBinding!!.root,
                BindingUtils.getString(R.string.internet_alert),
                context
            )
        }
    }

    /**
     * Reads all four fields and checks them in a fixed order, stopping at the first failure: old
     * password present and equal to password, new password present and matching the pattern,
     * confirmation present and equal to it, OTP present and equal to otp.
     */
    override fun validate(): Boolean {

        // The binding names differ from their roles here: passwordField holds the old password,
        // emailField the new one, nameField the confirmation and mobileField the OTP.
        oldPassword = fragmentChangeYourPasswordBinding!!.passwordField.text.toString().trim()
        newPassword = fragmentChangeYourPasswordBinding!!.emailField.text.toString().trim()
        confirmPassword = fragmentChangeYourPasswordBinding!!.nameField.text.toString().trim()
        enteredOtp = fragmentChangeYourPasswordBinding!!.mobileField.text.toString().trim()
        var error: String? = null

        if (oldPassword!!.isEmpty()) error =
            BindingUtils.getString(R.string.enterOldPassword)
        else if (!oldPassword.equals(password))
            error = BindingUtils.getString(R.string.oldPasswordInvalid)
        else if (newPassword!!.isEmpty()) error =
            BindingUtils.getString(R.string.enterNewPassword)
        else if (!Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!\"#\$%&'()*+,-./:;<=>?@[\\^]_`{|}~]).{6,50})")
                .matcher(newPassword!!).matches()
        )
            // Reached when the pattern fails; it needs a digit, a lowercase letter, an uppercase
            // letter and a symbol from the listed set, with 6 to 50 characters overall, so Abc12!
            // passes while abc123 fails for lacking an uppercase letter and a symbol.
            error = BindingUtils.getString(R.string.matchTheRequestedFormat)
        else if (confirmPassword!!.isEmpty()) error =
            BindingUtils.getString(R.string.enter_confirm_password)
        else if (!confirmPassword.equals(newPassword)) error =
            BindingUtils.getString(R.string.password_not_matched)
        else if (enteredOtp!!.isEmpty()) error = BindingUtils.getString(R.string.enterOTP) else if (!enteredOtp.equals(
                otp
            )
        ) error =
            BindingUtils.getString(R.string.wrongOTP)

        // Only the first error found is shown, so the user fixes the fields one at a time.
        error?.let { showError(it) }

        // The submit handler sends nothing unless this is true.
        return error == null;
    }

    /**
     * Shows the message in an AlertDialogFragment that cannot be cancelled and carries the generic
     * error title; context!! throws once the fragment is detached, and the catch logs that instead
     * of crashing.
     */
    fun showError(error: String) {

        try {
            AlertDialogFragment(
                context!!,
                null,
                BindingUtils.getString(R.string.something_wrong),
                true,
                null
            ).apply {
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(false)
                this.message = error
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            otp: String,
            email: String,
            password: String,
            loginAuthToken: String
        ) = ChangePasswordFragment().apply {
            // These keys must match the getString keys read back in onCreateView.
            arguments = Bundle().apply {
                putString("OTP", otp)
                putString("email", email)
                putString("Password", password)
                putString("Authtoken", loginAuthToken)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only these two message texts raise an alert; any other failure just closes the progress
     * dialog.
     */
    override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
        dismissProgress()
        when (message) {
            ErrorMessages.noInternetMessage() -> showAlert(
                BindingUtils.getString(R.string.internet_alert), true, null
            )
            "Something goes wrong" -> showAlert(
                BindingUtils.getString(R.string.something_wrong), true, null
            )
        }
    }

    /*Show the alert dialog*/
    private fun showAlert(
        message: String, hideNegative: Boolean, callback: DialogButtonListener?
    ) {
        // Casting context to Activity throws when the fragment is detached; the catch logs the
        // error and no alert appears.
        try {
            dismissProgress()
            AlertDialogFragment(
                context as Activity,
                null,
                BindingUtils.getString(R.string.something_wrong),
                true,
                null
            ).apply {
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(false)
                this.message = message
                // hideNegative and callback control the second button and its presses; both
                // callers in this class pass true and null.
                this.hideNegative = hideNegative
                this.callback = callback
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Does nothing when no dialog was ever created or when it is already hidden, so the repeated
     * calls along one reply path have no further effect.
     */
    fun dismissProgress() {
        progressDialog?.apply {
            if (isShowing)
                dismiss()
        }
    }

    /**
     * Creates the progress dialog once and reuses it, returning early when it is already visible
     * so repeated taps do not call show again.
     */
    fun showProgress() {
        try {
            if (progressDialog == null)
                progressDialog = BindingUtils.createProgressDialog(context)

            progressDialog?.apply {
                if (isShowing)
                    return
            }

            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        fragmentChangeYourPasswordBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_change_your_password, container, false
        )

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close the sheet; in this class it closes only
        // through dismiss after a 152 reply.
        isCancelable = false
        arguments.apply {
            this?.let {
                otp = it.getString("OTP")
                it.getString("email")
                password = it.getString("Password")
                authToken = it.getString("Authtoken")
            }
        }

        // Focuses the old-password field and, if focus was taken, toggles the soft keyboard so
        // typing can start at once.
        fragmentChangeYourPasswordBinding!!.passwordField.requestFocus()

        if (fragmentChangeYourPasswordBinding!!.passwordField.hasFocus()) {
            val imm: InputMethodManager = fragmentChangeYourPasswordBinding!!.passwordField.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1)
        }

        fragmentChangeYourPasswordBinding!!.labelText.text = "Note : " + BindingUtils.getString(R.string.password_criteria)
        fragmentChangeYourPasswordBinding!!.labelText.setTextColor(resources.getColor(R.color.statusLateSubmission))

        // readableColorOrNull may give null, and only a non-empty result is applied;
        // Color.parseColor throws on a string it cannot parse.
        val colorCode = CommonUtils.readableColorOrNull(clientDetails.colorCode)
        if (colorCode != null && colorCode.isNotEmpty()) {
            fragmentChangeYourPasswordBinding!!.submitButton.setBackgroundColor(Color.parseColor(colorCode))
            // The form's own fields and resend link take the campus colour (the sheet has no
            // copyright line; its light background keeps the default hint colour).
            for (id in intArrayOf(R.id.tilOldPassword, R.id.tilNewPassword, R.id.tilConfirmPassword, R.id.tilOTP))
                // All four input layouts get the same stroke colour as the submit button.
                fragmentChangeYourPasswordBinding!!.root.findViewById<TextInputLayout>(id).boxStrokeColor =
                    Color.parseColor(colorCode)
            fragmentChangeYourPasswordBinding!!.titleText.setTextColor(
                Color.parseColor(
                    colorCode
                )
            )
        }

        try {
            // The title works as the resend-OTP control and sends the auth token read from
            // arguments.
            fragmentChangeYourPasswordBinding!!.titleText.setOnClickListener { view ->
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_generate_otp_clicked")
                }else{
                    requestOtp(authToken!!)
                }
            }

            fragmentChangeYourPasswordBinding!!.submitButton.setOnClickListener { view ->
                if (validate()) {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("auth_change_password_clicked")
                    }else{
                        // Tagged 152 so that onSuccess treats the reply as the change-password
                        // result.
                        var volleyRequest = NetworkWrapper(152, this)
                        val requestParams: MutableMap<String, Any> =
                            HashMap()
                        requestParams["oldPassword"] = oldPassword!!
                        requestParams["newPassword"] = newPassword!!
                        requestParams["confirmPassword"] = confirmPassword!!
                        // The JSON body carries the three password values plus isMobileNo set to
                        // false.
                        requestParams["isMobileNo"] = false

                        var URL = ServiceUrls.MobileEndpoints.changePasswordViaMobileNoUrl()
                        volleyRequest.sendRequestWithBody(Request.Method.POST, URL, JSONObject(requestParams))
                        volleyRequest.setRequestPolicy(
                            30000, 1, 1.0f
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

        // Returns the root even if wiring the listeners failed, because the catch above only logs.
        return fragmentChangeYourPasswordBinding!!.root
    }

}
