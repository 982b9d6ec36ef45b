/*
 * Runs the sign-in screen. It loads campus branding in the background, asks for phone-state and
 * storage permissions, sends credential or mobile-number logins, and turns each server reply into
 * a stored local user before moving on to later screens. Requests go through NetworkWrapper with a
 * series number: 0 for credential login, 274 for parent mobile login and 281 for OTP generation.
 * Each answer comes back to onSuccess or onFailure with that same number, which picks the branch.
 * Most methods use progressDialog with !!, so they depend on initView having created it from
 * context15, which onCreate sets first.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.listeners.ClassSyncRunnable
import app.listeners.LoginAsyncRunnable
import app.listeners.LoginBroadcastReceiver
import app.listeners.LoginCompleteRunnable
import app.listeners.LoginPermissionRunnable
import app.listeners.LoginScreenUpdater
import app.listeners.LoginSuccessRunnable
import app.callbacks.DialogButtonListener
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database2.ClientDetailsTable
import app.database2.UserDao
import app.databinding2.AbstractLoginBinding
import app.ui.sheets.AlertDialogFragment
import app.ui.ChangePasswordFragment
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.database.AppPreferences
import app.database.DatabaseHandler
import app.util.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.ChildrenDetailModel
import `in`.privevex.models.ClientDetailsModel
import `in`.privevex.models.ParentLoginModel
import `in`.privevex.models.UserModel
import `in`.privevex.responsemodels.LoginUserModel
import `in`.privevex.services.ConfigurationSettingsService
import `in`.privevex.services.FetchMyAcademicPatternService
import `in`.privevex.services.GetUserRoleAccess
import `in`.privevex.services.MangeUserDevice
import org.json.JSONException
import org.json.JSONObject
import unnamed.LoginClickListener
import unnamed.LoginEditorActionListener
import app.binding.BindingUtils

class LoginActivity : BaseActivity(), ResponseListener {

    /**
     * Set in initView by setContentView and null until then.
     */
    var activityLoginBinding: AbstractLoginBinding? = null
    /**
     * Holds this activity once onCreate runs. Dialogs and snackbars are built from it, and
     * showErrorDialog casts it back to Activity.
     */
    var context15: Context? = null
    /**
     * Created in initView and shared by the loading, login and OTP steps. Each step shows it only
     * if hidden and dismisses it only if showing, so repeated calls do not stack dialogs.
     */
    var progressDialog: Dialog? = null
    /**
     * Shown while a successful parent or staff login is being stored, and replaced by a new dialog
     * on every such success.
     */
    var settingDialog: Dialog? = null


    /**
     * Created only on the FTL path that starts GetUserRoleAccess. The null check before dismissing
     * covers logins that never reached that path.
     */
    var accessRightsDialog: Dialog? = null
    /**
     * Set only when the launching intent's UserType extra is "PRT"; initView never sets it back to
     * false.
     */
    var isParentLogin = false;
    /**
     * A field rather than a local, so it keeps its value between processLoginUsers calls. True
     * means an OTP request was sent and the final user-storing block is skipped.
     */
    var needsOtpVerification = false


    /**
     * doLogin sends these as UserName and Password, and the 281 reply passes them on to
     * ChangePasswordFragment.
     */
    var userName: String = ""
    var password: String = ""


    /**
     * Maps a failed request to one dialog message. The message tests come first, so a no-internet
     * failure on any series shows the internet alert. After those, series 0 means the credential
     * login was refused, and series 274 shows the response body itself when it is non-empty. Every
     * other case returns after only dismissing the progress dialog; for example, a failed 281
     * request with any other message gives no dialog.
     */
    override fun onFailure(responseObject: Any, message: String, apiSeries: Int) {

        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }

        val errorText = when {
            message == ErrorMessages.noInternetMessage() -> BindingUtils.getString(R.string.internet_alert)
            message == "Something goes wrong" -> BindingUtils.getString(R.string.something_wrong)
            apiSeries == 0 -> BindingUtils.getString(R.string.invalid_credentials)
            apiSeries == 274 -> {

                if (responseObject.toString().isNotEmpty()) {
                    responseObject.toString()

                } else return
            }
            else -> return
        }

        showErrorDialog(errorText, true, null)


    }

    /**
     * Shows a non-cancelable AlertDialogFragment built with the something_wrong string and the
     * given message. isFromAPI sets hideNegative, and callBack, which may be null, is handed to
     * the fragment as its callback. Any exception thrown while building or showing it is only
     * logged.
     */
    fun showErrorDialog(message: String, isFromAPI: Boolean, callBack: DialogButtonListener?) {

        try {

            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            val myDialogFragment = AlertDialogFragment(context15 as Activity, null, BindingUtils.getString(R.string.something_wrong), true, null)
            myDialogFragment.setCancelable(false)
            myDialogFragment.setCanceledOnTouchOutside(false)
            myDialogFragment.message = message
            myDialogFragment.hideNegative = isFromAPI
            myDialogFragment.callback = callBack
            myDialogFragment.show()
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * LoginBackgroundTask refreshes this from ClientDetailsTable on a background thread and keeps
     * re-reading it until both campus images are present.
     */
    var clientDetails: ClientDetailsModel = ClientDetailsModel()
    var parentMobileNumber = ""
    /**
     * Set in processLoginUsers for a not-yet-activated STF entry or any FTL entry, and passed to
     * ChangePasswordFragment when the 281 reply arrives.
     */
    var authToken = ""

    /**
     * Sends the parent mobile-number login under series 274, so its reply reaches the 274 branches
     * of onSuccess and onFailure. With no network it does nothing, not even a message. With an
     * expired token it only starts a refresh tagged auth_get_login and sends no request.
     */
    fun loginByMobile(value: String) {

        if (BindingUtils.isNetworkAvailable()) {

            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("auth_get_login")
            } else {

                val parentsLoginJson = JSONObject()
                parentsLoginJson.put("mobileNumber", value)
                val loginWrapper = NetworkWrapper(274, this)
                loginWrapper.sendRequestWithBody(
                    1,
                    ServiceUrls.MobileEndpoints.parentLoginUrl(),
                    parentsLoginJson
                )
            }
        }
    }

    /**
     * Loads campus branding: onPreExecute shows the progress dialog, doInBackground decodes the
     * stored base64 background and logo and posts them through LoginScreenUpdater, and
     * onPostExecute hides layoutTemp and starts the permission chain. As an inner class it holds
     * the activity and writes its clientDetails field.
     */
    @SuppressLint("StaticFieldLeak")
    inner class LoginBackgroundTask : AsyncTask<Void, Void, Int>() {

        /**
         * Exposes the enclosing activity as a plain Java field.
         */
        @JvmField val activity = this@LoginActivity

        override fun onPreExecute() {
            super.onPreExecute()

            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }

        /**
         * Always returns 0; the result only serves as the signal that reaches onPostExecute on the
         * main thread.
         */
        override fun doInBackground(vararg params: Void): Int? {

            clientDetails = ClientDetailsTable().clientDetails

            // wait until both campus images are stored
            while (clientDetails.campusBg == null || clientDetails.campusLogo == null) {
                clientDetails = ClientDetailsTable().clientDetails

            }

            // The loop above ensures both strings are non-null before either is decoded.
            val imageBackGround = CommonUtils.decodeBase64Image(clientDetails.campusBg)

            val imageLogo = CommonUtils.decodeBase64Image(clientDetails.campusLogo)

            // Decoding runs off the main thread, but views may only change on it, so the update is
            // posted with runOnUiThread.
            runOnUiThread(LoginScreenUpdater(this, imageBackGround, imageLogo))

            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            // Hides layoutTemp once loading ends. The phone-state request then starts the chain
            // handled in onRequestPermissionsResult.
            findViewById<View>(R.id.layoutTemp).visibility = View.GONE

            requestPhoneStatePermission()
        }
    }

    /**
     * Built once per activity, registered in onResume for auth_get_login and
     * USER_ROLE_ACCESS_BROADCAST, and unregistered in onStop.
     */
    var authStatusReceiver: BroadcastReceiver = LoginBroadcastReceiver(this)

    /**
     * Checks three conditions in a fixed order and stops at the first failure, setting an error on
     * the matching input layout. The order is a blank email after trimming spaces and control
     * characters, then a password containing a space, then an empty password. For example, email
     * "a@b" with password "ab c" fails on the second test, while a blank email with a bad password
     * reports only the email error.
     */
    fun validateCredentials(email: String, pass: String): Boolean {

        try {
            return when {
                TextUtils.isEmpty(email.trim { it <= ' ' }) -> {
                    activityLoginBinding!!.emailLayout.error = BindingUtils.getString(R.string.email_require)
                    false
                }
                pass.isNotEmpty() && pass.contains(" ") -> {
                    activityLoginBinding!!.passwordLayout.error = BindingUtils.getString(R.string.invalid_password)
                    activityLoginBinding!!.passwordLayout.requestFocus()
                    false
                }
                TextUtils.isEmpty(pass) -> {
                    activityLoginBinding!!.passwordLayout.error = BindingUtils.getString(R.string.password_require)
                    activityLoginBinding!!.passwordLayout.requestFocus()
                    false
                }
                else -> true
            }
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }



        return true
    }

    /**
     * Handles the two request codes this screen uses. For 600 (READ_PHONE_STATE), a grant moves on
     * to asking for WRITE_EXTERNAL_STORAGE under 200 and storing the device IMEI. An empty result
     * or a denial asks for phone state again, so the request repeats until it is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        try {
            when (requestCode) {

                600 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    BindingUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", 200)

                    CommonUtils.storeDeviceImei(context15)
                } else {
                    requestPhoneStatePermission()
                }

                200 -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                }

            }
        }catch (e:Exception){
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Request code 600 routes the answer to the first branch of onRequestPermissionsResult.
     */
    fun requestPhoneStatePermission() {
        BindingUtils.checkPermission(this, "android.permission.READ_PHONE_STATE", 600)
    }

    /**
     * Sends the credential login under series 0 from the userName and password fields, so callers
     * must fill those first. With an expired token it starts a refresh tagged auth_get_login
     * instead and leaves the dialog showing. Offline, it dismisses the progress dialog and shows a
     * snackbar.
     */
    fun doLogin() {


        if (BindingUtils.isNetworkAvailable()) {

            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("auth_get_login")
            } else {
                val loginJson = JSONObject()
                loginJson.put("UserName", userName)
                loginJson.put("Password", password)

                val loginWrapper = NetworkWrapper(0, this)
                loginWrapper.sendRequestWithBody(
                    1,
                    ServiceUrls.MobileEndpoints.loginUrl(),
                    loginJson
                )
            }


        } else {

            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            BindingUtils.showSnackbar(activityLoginBinding!!.root, BindingUtils.getString(R.string.internet_alert), context15)
        }
    }

    /**
     * Raw JSON array from the series 0 reply, kept so that processLoginUsers can parse it again on
     * a later call with false.
     */
    var loginUsersJson = ""


    /**
     * Dispatches on the series number given to NetworkWrapper. Series 0 stores the users array and
     * runs processLoginUsers with true. Series 274 handles a parent login by the number of
     * children returned. Series 281 is the reply to generateOtpUrl and opens
     * ChangePasswordFragment.
     */
    override fun onSuccess(responseObject: Any, message: String, apiSeries: Int) {


        when (apiSeries) {

            0 -> if (responseObject.toString().isNotEmpty()) {

                loginUsersJson = responseObject.toString()

                processLoginUsers(true)

            } else {
                // empty response
                val errorText = BindingUtils.getString(R.string.something_wrong)
                showErrorDialog(errorText, true, null)
            }


            274 -> {

                //Parent Login
                if (responseObject.toString().isNotEmpty()) {
                    AppPreferences.putStringPreference("user_type", "PRT")
                    // The anonymous TypeToken subclass gives Gson the target type at runtime.
                    val parentLoginModel = Gson().fromJson<ParentLoginModel>(responseObject.toString(), object : TypeToken<ParentLoginModel>() {}.type)

                    AppPreferences.putStringPreference("PARENT_MOBILE_NUMBER", parentMobileNumber)


                    parentLoginModel.toString()

                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    // The setting dialog takes the place of the progress dialog while the parent's
                    // data is stored.
                    settingDialog = BindingUtils.createProgressDialog(context15, BindingUtils.getString(R.string.settingApplication))
                    settingDialog!!.show()

                    // Zero children shows the visitLater message, one child signs in directly as
                    // that child, and two or more open SelectStudentActivity.
                    when (parentLoginModel.childrenDetailsEntities.size) {

                        0 -> {
                            if (progressDialog!!.isShowing) {
                                progressDialog!!.dismiss()
                            }
                            if (settingDialog!!.isShowing) {
                                settingDialog!!.dismiss()
                            }


                            val messageText = BindingUtils.getString(R.string.visitLater)
                            showErrorDialog(messageText, true, null)
                        }

                        1 -> {

                            context15?.let { DatabaseHandler.getInstance(it).clearData() }
                            val childDetail: ChildrenDetailModel = parentLoginModel.childrenDetailsEntities[0]

                            val intent = Intent(this, MangeUserDevice::class.java)
                            // Value 1 in loginLogOutStatus goes to MangeUserDevice on every
                            // successful login path in this class.
                            intent.putExtra("loginLogOutStatus", 1)
                            startService(intent)
                            AppPreferences.putStringPreference("user_type", "PRT")
                            AppPreferences.putStringPreference("CAMPUS_ID", parentLoginModel.campusId.toString())

                            val childAuthToken = childDetail.authtoken.toString()
                            val childReffId = childDetail.userReffId.toString()

                            // A user is stored only when both the token and the reference id are
                            // non-empty; otherwise this branch ends with the setting dialog still
                            // showing.
                            if (childAuthToken.isNotEmpty() && childReffId.isNotEmpty()) {

                                val model = UserModel(
                                    childAuthToken,
                                    childReffId,
                                    childDetail.first_name,
                                    childDetail.last_name,
                                    childDetail.email ?: "",
                                    "",
                                    childDetail.userType,
                                    childDetail.campus_id.toString(),
                                    activityLoginBinding!!.emailEdit.text.toString(), 1)

                                // Examples: null, "null" or "   " become "/no_image.jpg", while
                                // "pic/a.jpg" becomes ftpAccessUrl followed by "pic/a.jpg".
                                val imageUrl = childDetail.user_pic
                                model.profilePic =
                                    if (imageUrl == null || imageUrl == "null") "/no_image.jpg"
                                    else if (imageUrl.trim { it <= ' ' }.isEmpty()) "/no_image.jpg"
                                    else StringBuilder().append(ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl).append(imageUrl).toString()

                                // Same sequence as the staff path in processLoginUsers: remove,
                                // insert this model, then select it by its token.
                                UserDao().deleteAllUsers()
                                UserDao().insertUser(model)
                                UserDao().setSelectedUser(model.authToken)

                                startService(Intent(this, FetchMyAcademicPatternService::class.java))
                                val handler = Handler()
                                val runnable = LoginCompleteRunnable(this, model)
                                // LoginCompleteRunnable runs with this model 10 seconds after the
                                // academic-pattern service is started.
                                handler.postDelayed(runnable, 10000L)
                            }


                        }

                        else -> {

                            context15?.let { DatabaseHandler.getInstance(it).clearData() }

                            val intent = Intent(this, MangeUserDevice::class.java)
                            intent.putExtra("loginLogOutStatus", 1)
                            startService(intent)
                            AppPreferences.putStringPreference("user_type", "PRT")
                            AppPreferences.putStringPreference("CAMPUS_ID", parentLoginModel.campusId.toString())
                            // In this class, only this many-children path sets IS_LOGGED_IN
                            // directly.
                            AppPreferences.putBooleanPreference("IS_LOGGED_IN", true)

                            startActivity(Intent(this, SelectStudentActivity::class.java))


                            if (progressDialog!!.isShowing) {
                                progressDialog!!.dismiss()
                            }
                            if (settingDialog!!.isShowing) {
                                settingDialog!!.dismiss()
                            }

                            // Finishing removes the login screen from the back stack, so Back from
                            // SelectStudentActivity does not return here.
                            finish()

                        }
                    }
                }


            }

            // Both inputs are cleared. The response text, with every double quote removed, goes to
            // ChangePasswordFragment along with the stored credentials and the pending token; for
            // example, a reply of "\"1234\"" is passed as 1234.
            281 -> {

                activityLoginBinding!!.emailEdit.setText("")
                activityLoginBinding!!.passwordEdit.setText("")

                val changePasswordFragment = ChangePasswordFragment.newInstance(responseObject.toString().replace("\"", ""), userName, password, authToken)
                val fragManager = supportFragmentManager
                val fragTag = getString(R.string.changePassword)

                changePasswordFragment.show(fragManager, fragTag)

                progressDialog!!.dismiss()
            }
        }


    }

    /**
     * Asks the server to generate an OTP for authtoken under series 281, showing the progress
     * dialog first. An expired token starts a refresh tagged auth_get_generated_otp instead of
     * sending the request.
     */
    fun requestOtp(authtoken: String) {

        if (BindingUtils.isNetworkAvailable()) {

            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }

            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("auth_get_generated_otp")
            } else {
                val network = NetworkWrapper(281, this)
                val url = ServiceUrls.MobileEndpoints.generateOtpUrl(authtoken)
                network.sendRequest(0, url)
            }


        } else {

            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            BindingUtils.showSnackbar(activityLoginBinding!!.root, BindingUtils.getString(R.string.internet_alert), context15)
        }

    }

    /**
     * Picks the account to sign in from the stored users array. The loop stops at the first STF or
     * FTL entry, and any other type seen before it sets isOtherUserType. A not-yet-activated
     * account requests an OTP. An activated FTL account starts GetUserRoleAccess on a call with
     * true, while a call with false takes it as the user. The last block runs only when
     * readFromScratch ends false and no OTP is pending.
     */
    fun processLoginUsers(isAccessRightFetched: Boolean) {

        // Starts equal to the argument and becomes false once an activated user is taken.
        var readFromScratch = isAccessRightFetched

        var isStaff = false
        var isFTL = false
        var isOtherUserType = false
        var userModel = LoginUserModel()


        val loginUserModels = Gson().fromJson<List<LoginUserModel>>(loginUsersJson, object : TypeToken<List<LoginUserModel>>() {}.type)

        if (loginUserModels.isEmpty()) {
            showErrorDialog(BindingUtils.getString(R.string.invalid_credentials), true, null)
            return
        }

        for (loginUser in loginUserModels) {

            val isActivated = CommonUtils.valueOrNA(loginUser.isActivateUser)

            when (loginUser.userType) {
                "STF" -> {

                    // A value of "NA" or "N" from CommonUtils.valueOrNA counts as not activated.
                    if (isActivated == "NA" || isActivated == "N") {

                        needsOtpVerification = true

                        // Saved in the field so the 281 reply can pass it to
                        // ChangePasswordFragment.
                        authToken = loginUser.authtoken.toString()

                        requestOtp(authToken)

                    } else {

                        needsOtpVerification = false
                        context15?.let { DatabaseHandler.getInstance(it).clearData() }
                        // app variant check
                        isStaff = "management" == "student"
                        // The comparison above is between two different fixed strings, so isStaff
                        // stays false. With isFTL also false, the final block shows invalid
                        // credentials for this entry.
                        userModel = loginUser
                        readFromScratch = false
                    }
                    // This break ends the loop at the first STF entry, so later entries are never
                    // read.
                    break
                }
                "FTL" -> {

                    // Set before the activation check, so the OTP and role-access paths both use
                    // this token.
                    authToken = loginUser.authtoken.toString()

                    if (isActivated == "NA" || isActivated == "N") {

                        needsOtpVerification = true

                        requestOtp(authToken)

                    } else {

                        needsOtpVerification = false

                        // On the first call, from the series 0 reply, readFromScratch is true and
                        // the else branch runs.
                        if (!readFromScratch) {

                            context15?.let { DatabaseHandler.getInstance(it).clearData() }

                            // app variant check
                            isFTL = "management" == "management"

                            // The comparison above is between equal fixed strings, so isFTL is
                            // true. The final block then stores this user unless an earlier entry
                            // set isOtherUserType.
                            userModel = loginUser

                            break
                        } else {
                            accessRightsDialog = BindingUtils.createProgressDialog(context15, BindingUtils.getString(R.string.fetchingAccessRights))

                            if (progressDialog!!.isShowing) {
                                progressDialog!!.dismiss()
                            }

                            accessRightsDialog!!.show()

                            val getUserRoleAccess = Intent(this, GetUserRoleAccess::class.java)
                            // The user's token goes in the UserId extra.
                            getUserRoleAccess.putExtra("UserId", authToken)
                            startService(getUserRoleAccess)
                        }
                    }
                    break
                }

                else -> {
                    // There is no break here, so the loop goes on, but the flag stays set and
                    // blocks the success block even if a later STF or FTL entry is taken. Example:
                    // [other, activated FTL] on a call with false gives isFTL true and
                    // isOtherUserType true, so visitLater is shown.
                    isOtherUserType = true
                }
            }
        }

        // Skipped while role access (readFromScratch still true) or an OTP reply is awaited; those
        // paths leave their dialogs showing.
        if (!readFromScratch && !needsOtpVerification) {
            if (((isStaff || isFTL) && !isOtherUserType)) {

                settingDialog = BindingUtils.createProgressDialog(context15, BindingUtils.getString(R.string.settingApplication))

                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                if (accessRightsDialog != null && accessRightsDialog!!.isShowing) {
                    accessRightsDialog!!.dismiss()
                }

                settingDialog!!.show()

                try {

                    // A null token or id shows invalid credentials, while an empty but non-null
                    // one returns with the setting dialog still showing.
                    if (userModel.authtoken == null || userModel.userReffId == null) {
                        val messageText = BindingUtils.getString(R.string.invalid_credentials)
                        showErrorDialog(messageText, true, null)
                        return
                    }

                    val authToken = userModel.authtoken.orEmpty()
                    val reffId = userModel.userReffId.orEmpty()

                    if (authToken.isEmpty() || reffId.isEmpty()) {
                        return
                    }

                    AppPreferences.putStringPreference("user_type", userModel.userType)

                    var image: String? = userModel.user_pic

                    val user = UserModel(
                        authToken,
                        reffId,
                        userModel.first_name,
                        userModel.last_name,
                        userModel.email ?: "",
                        "",
                        userModel.userType,
                        userModel.campus_id,
                        activityLoginBinding!!.emailEdit.text.toString(), 1)

                    // Unlike the parent path, the picture is stored without the ftpAccessUrl
                    // prefix; null, "null" or blank becomes "/no_image.jpg".
                    image = if (image == "null" || image == null) "/no_image.jpg" else {
                        if (image.trim { it <= ' ' }.isEmpty()) "/no_image.jpg" else image
                    }

                    user.profilePic = image

                    UserDao().deleteAllUsers()
                    UserDao().insertUser(user)
                    UserDao().setSelectedUser(user.authToken)

                    // STF starts FetchMyAcademicPatternService. FTL starts
                    // ConfigurationSettingsService and posts ClassSyncRunnable.INSTANCE 3 seconds
                    // later.
                    when (userModel.userType) {
                        "STF" -> {
                            startService(Intent(this, FetchMyAcademicPatternService::class.java))
                        }
                        "FTL" -> {

                            startService(Intent(this, ConfigurationSettingsService::class.java))
                            val handler = Handler()
                            val runnable = ClassSyncRunnable.INSTANCE
                            handler.postDelayed(runnable, 3000L)
                        }
                    }

                    val intent = Intent(this, MangeUserDevice::class.java)
                    intent.putExtra("loginLogOutStatus", 1)
                    startService(intent)
                    val handler = Handler()
                    val runnable = LoginSuccessRunnable(this, user)
                    // LoginSuccessRunnable runs with the stored user 10 seconds after the device
                    // service is started.
                    handler.postDelayed(runnable, 10000L)


                } catch (e: JSONException) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }


            } else {
                // With no other-type entry, the inputs are cleared and invalid credentials is
                // shown; otherwise visitLater is shown and the inputs are kept.
                val messageText = if (!isOtherUserType) {
                    activityLoginBinding!!.emailEdit.setText("")
                    activityLoginBinding!!.passwordEdit.setText("")
                    BindingUtils.getString(R.string.invalid_credentials)
                } else {
                    BindingUtils.getString(R.string.visitLater)
                }
                showErrorDialog(messageText, true, null)
            }
        }

    }


    /**
     * Attaches the shared listener classes to tempText, loginTitle and the two text fields, each
     * created with this activity and its own index.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {

        try {


            activityLoginBinding!!.tempText.setOnClickListener(LoginClickListener(0, this))

            activityLoginBinding!!.loginTitle.setOnClickListener(LoginClickListener(1, this))

            activityLoginBinding!!.passwordEdit.setOnEditorActionListener(LoginEditorActionListener(0, this))
            activityLoginBinding!!.emailEdit.setOnEditorActionListener(LoginEditorActionListener(1, this))

        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)

        }
    }

    /**
     * Must run after context15 is set, since the progress dialog is built from it. It inflates the
     * layout, reads the UserType extra, shows the progress dialog, posts LoginAsyncRunnable after
     * 150 ms and attaches listeners. Because the post goes to the main thread's queue, that
     * runnable starts only after onCreate has returned.
     */
    fun initView() {

        try {
            activityLoginBinding = DataBindingUtil.setContentView<AbstractLoginBinding>(this, R.layout.activity_login)

            val getClassIntent = intent
            if (getClassIntent != null) {
                val cal = getClassIntent.getStringExtra("UserType")
                if (cal == "PRT") {
                    isParentLogin = true
                }
            }

            progressDialog = BindingUtils.createProgressDialog(context15)
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }

            val handler = Handler()
            val backgroundTask = LoginAsyncRunnable(this)
            handler.postDelayed(backgroundTask, 150L)
            setupListeners()

        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

        try {
            // Only a NullPointerException is caught, and the returned instance is not kept.
            ClassRoomAppController.getInstance()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // requestWindowFeature must come before any content is set, so it runs before initView
            // calls setContentView; otherwise Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            context15 = this

            initView()
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }

    override fun onResume() {
        super.onResume()

        // Registered in onResume and unregistered in onStop, so broadcasts arrive only between
        // those callbacks.
        val filter = IntentFilter()
        filter.addAction("auth_get_login")
        filter.addAction("USER_ROLE_ACCESS_BROADCAST")
        registerReceiver(authStatusReceiver, filter)
    }

    override fun onStop() {
        unregisterReceiver(authStatusReceiver)
        super.onStop()
    }

    companion object {

        /**
         * Shows the shared progress dialog, hides the keyboard and posts LoginPermissionRunnable
         * with the activity 10 ms later. progressDialog must already exist, so this works only
         * after initView.
         */
        @JvmStatic
        fun startLoadingThenPrefetch(activity: LoginActivity) {

            if (!activity.progressDialog!!.isShowing) {
                activity.progressDialog!!.show()
            }

            CommonUtils.hideKeyboard(activity)

            val handler = Handler()
            val permissionRunnable = LoginPermissionRunnable(activity)
            handler.postDelayed(permissionRunnable, 10L)
        }
    }
}
