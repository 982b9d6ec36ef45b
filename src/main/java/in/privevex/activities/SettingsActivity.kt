/*
 * Runs the settings screen for the selected user: profile name and picture, theme choice, a
 * two-step password change and logout. A picture moves from onActivityResult through the crop
 * prompt and uploadProfilePic (an FTP upload task) to the "uploadProfilePic" broadcast, then to
 * updateProfilePic, and finally to onApiResponse code 154, which stores the new URL and reloads
 * the image. A password change sends verifyPassword (code 151); on success onApiResponse slides in
 * the new-password panel, and changePassword (code 152) sends the change. When a token has
 * expired, AuthTokenManager.refreshToken gets an action name that profileUpdateReceiver maps back
 * to the same call; that receiver is registered only between onResume and onPause. Listener
 * classes outside the activity reach its private state and steps through the companion's static
 * accessors, which take the activity as an argument.
 */
package `in`.privevex.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId

import app.databinding.ViewIds
import app.listeners.BaseActivity
import app.listeners.DismissDialogClickListener
import app.listeners.FcmTokenTaskListener
import app.listeners.NoOpClickListener
import app.listeners.SettingsDialogCallback
import app.listeners.SettingsDialogClickListener
import app.listeners.SettingsImageCallback
import app.listeners.SettingsImageDialogClickListener
import app.listeners.SettingsLogoutRunnable
import app.listeners.ThemeChoiceListener
import app.database.AppPreferences
import app.database.DatabaseHandler
import app.databinding2.ProfileHeaderBinding
import app.database2.UserDao
import app.ui.sheets.AlertDialogFragment
import app.callbacks.ApiCallback
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.ftp.FtpImageUploadTask
import app.util.BitmapSampler
import app.util.CommonUtils
import app.util.FileUtils
import unnamed.SettingsClickListener
import unnamed.SettingsPasswordClickListener

import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.AsyncParameters
import `in`.privevex.services.MangeUserDevice

import java.io.File
import java.util.regex.Pattern

import org.json.JSONObject
import app.binding.BindingUtils

class SettingsActivity : BaseActivity(), AppBarLayout.OnOffsetChangedListener
        , ApiCallback, TextWatcher, View.OnFocusChangeListener {

    // Read only through getOptionCamera and getOptionGallery in the companion, by the listener
    // classes.
    private val optionCamera = 1
    private val optionGallery = 2
    // Counts taps on profileImageListener and is never reset. Without permissions, the first tap
    // explains why they are needed and later taps ask the system. Also readable through
    // getCounter.
    var counter = 0
    // Set once by DataBindingUtil.setContentView in initViews. Most methods dereference it with
    // !!, so none of them may run before onCreate.
    var binding: ProfileHeaderBinding? = null
    // Set to true in initViews when the stored "currentAppTheme" is "white" or "black". While
    // true, themeRowListener, photoRowListener and applyTheme do nothing. setThemeLocked in the
    // companion can change it.
    private var themeLocked: Boolean = false
    // Assigned this in onCreate, before initViews. Every context!! in dialogs, Glide loads and
    // LogoutTask depends on that order.
    var context: Context? = null
    private var actionBar: ActionBar? = null
    // Null until onCreateOptionsMenu runs. onOffsetChanged uses ?. on it, so app bar offsets
    // reported before the menu is inflated only skip the toggle.
    private var logoutMenuItem: MenuItem? = null
    // Created lazily by showProgress and reused afterwards. The same dialog serves verifyPassword,
    // changePassword, updateProfilePic and the photos-provider download.
    private var progDialog: Dialog? = null
    // Set by changePassword when the new password is empty. onTextChanged clears it, together with
    // the "required" error, once the field has text again.
    private var newPasswordRequired = false
    // Local path of the image to crop or upload. It is set from the "cropImagePath" result extra,
    // from getPathFromUri for a picked URI, or to a fresh FileUtils path before a photos-provider
    // download. The "downloadDriveFile" broadcast uploads from it.
    private var cropImagePath: String? = ""
    // File name sent as "profilepic" by updateProfilePic. uploadProfilePic overwrites it with the
    // uploaded file's name, and a code 154 reply overwrites it with the server's name.
    private var profile_pic_name = "1530352481116.jpg"
    // Name of the current picture on the server: the last URL segment, or "" when the URL ends in
    // /no_image.jpg. uploadProfilePic passes it to the upload task as fileName unless
    // CommonUtils.valueOrNA returns "NA" for it.
    private var savedProfilePic = ""
    // Filled with the five receiver actions in initViews, then used by onResume to register
    // profileUpdateReceiver.
    private var actionFilter = IntentFilter()
    // Held for the listener classes through setImageUri and getImageUri. Nothing in this activity
    // reads it.
    private var imageUri: Uri? = null
    var selectedItem = -1
    // Request code shared by requestPermissions and onRequestPermissionsResult.
    val permissionRequestCode = 7
    // Read and written only through getCurrentTheme and setCurrentTheme in the companion.
    private var currentTheme = ""

    // URL of the user's picture. A value ending in "/no_image.jpg", in any letter case, means
    // there is no picture: showPhotoOptions then leaves out the delete item, and initViews leaves
    // savedProfilePic empty.
    private var profilePicUrl = ""


    // Example: with permissions missing, the first tap sets counter to 1 and shows the explanation
    // dialog, and the second tap (counter 2) calls requestPermissions. Once the permissions are
    // granted, every tap opens the photo options directly.
    private val profileImageListener: View.OnClickListener = View.OnClickListener {
        counter++
        if (hasCameraAndStoragePermission(this@SettingsActivity)) {
            showPhotoOptions()
        } else {
            if (counter == 1) {
                showMessageDialog(getString(R.string.camera_gallery_permission), false)
            } else {
                requestPermissions()
            }
        }
    }

    // The tapped row animates first. Only after 400 ms does the main card slide out left
    // (animation 2) and the current-password panel slide in right (animation 3), so the two
    // animations do not overlap. Focus then moves to the current-password field.
    private val changePasswordListener: View.OnClickListener = View.OnClickListener {
        val myAnim = AnimationUtils.loadAnimation(context, R.anim.temp_slide_animation_new)
        findViewById<TextView>(ViewIds.tvChangePassword).startAnimation(myAnim)
        Handler().postDelayed({
            animateLayout(findViewById<CardView>(ViewIds.layoutMainSettings), 2, View.GONE)
            animateLayout(findViewById<LinearLayout>(ViewIds.layoutCurrentPassword), 3, View.VISIBLE)
            findViewById<EditText>(ViewIds.etCurrentPassword).requestFocus()
        }, 400L)
    }

    // Hides the keyboard, then sends the typed current password. The answer arrives in
    // onApiResponse under request code 151.
    private val step1NextListener: View.OnClickListener = View.OnClickListener {
        CommonUtils.hideKeyboard(this@SettingsActivity)
        verifyPassword(this@SettingsActivity, findViewById<EditText>(ViewIds.etCurrentPassword).text.toString())
    }

    // changePassword checks the fields before anything is sent, so a tap with invalid input only
    // sets field errors.
    private val step2NextListener: View.OnClickListener = View.OnClickListener { changePassword(this@SettingsActivity) }

    // The field text and its error are cleared inside the delayed block, after the 400 ms icon
    // animation, right before the main settings come back.
    private val cancelChangePasswordListener: View.OnClickListener = View.OnClickListener {
        findViewById<ImageView>(ViewIds.ivGoToMainSettings).startAnimation(AnimationUtils.loadAnimation(context, R.anim.temp_slide_animation_new))
        Handler().postDelayed({
            findViewById<EditText>(ViewIds.etCurrentPassword).setText("", TextView.BufferType.EDITABLE)
            findViewById<TextInputLayout>(ViewIds.tilCurrentPassword).error = ""
            showMainSettings()
        }, 400L)
    }

    // Unlike the step-one cancel, this one clears both new-password fields and the error at once.
    // Only the switch back to the main settings waits 400 ms.
    private val cancelNewPasswordListener: View.OnClickListener = View.OnClickListener {
        CommonUtils.hideKeyboard(this@SettingsActivity)
        findViewById<EditText>(ViewIds.etNewPassword).setText("", TextView.BufferType.EDITABLE)
        findViewById<EditText>(ViewIds.etConfirmNewPassword).setText("", TextView.BufferType.EDITABLE)
        findViewById<TextInputLayout>(ViewIds.tilNewPassword).error = ""
        val myAnim = AnimationUtils.loadAnimation(context, R.anim.temp_slide_animation_new)
        findViewById<ImageView>(ViewIds.ivGoToMainSettings).startAnimation(myAnim)
        Handler().postDelayed({
            showMainSettings()
        }, 400L)
    }

    // The theme dialog opens after a 100 ms delay. Nothing happens at all while the theme is
    // locked.
    private val themeRowListener: View.OnClickListener = View.OnClickListener {
        if (!themeLocked) { Handler().postDelayed({ showThemeDialog() }, 100L) }
    }

    // The photo dialog is gated by themeLocked as well.
    private val photoRowListener: View.OnClickListener = View.OnClickListener { if (!themeLocked) { showPhotoOptions() } }

    // passwordRowListener and nameRowListener do nothing when clicked.
    private val passwordRowListener = NoOpClickListener()

    private val nameRowListener: View.OnClickListener = View.OnClickListener { }

    private val alertLogout: View.OnClickListener = View.OnClickListener { logout() }

    // Goes through the onBackPressed override, so the keyboard is hidden before the screen closes.
    private val backToParentListener: View.OnClickListener = View.OnClickListener { onBackPressed() }

    // An empty body; a click does nothing.
    private val shareListener: View.OnClickListener = View.OnClickListener {  }

    // The action names match actionFilter. The three "auth_token_*" actions use the same names
    // passed to AuthTokenManager.refreshToken, so a token retry re-enters the same request
    // here. "downloadDriveFile" is the tag given to UriDownloadTask. Any exception, including
    // missing extras at the !!, is logged and swallowed.
    private var profileUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action
                when (action) {
                    "uploadProfilePic" -> {
                        // "result" comes from the upload task tagged "uploadProfilePic". True
                        // means the file is on the server, so the new name is recorded next
                        // through updateProfilePic. False shows the upload error.
                        val profileupdateresult = intent.extras!!.getBoolean("result")
                        if (profileupdateresult) {
                            updateProfilePic(this@SettingsActivity)
                        } else {
                            showMessageDialog(getString(R.string.error_upload_error), false)
                        }
                    }

                    "auth_token_verify_password" -> {
                        verifyPassword(this@SettingsActivity, findViewById<EditText>(ViewIds.etCurrentPassword).text.toString())
                    }

                    "auth_token_update_password" -> {
                        changePassword(this@SettingsActivity)
                    }

                    "auth_token_update_profile_pic" -> {
                        updateProfilePic(this@SettingsActivity)
                    }

                    "downloadDriveFile" -> {
                        // The download writes to the path stored in cropImagePath before the task
                        // started. That file is uploaded as is, with no crop prompt.
                        uploadProfilePic(cropImagePath.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }

        }
    }

    init {
        val checkPermissions = listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // Asks for the camera permission and both storage permissions under permissionRequestCode (7).
    // hasCameraAndStoragePermission checks the same three.
    fun requestPermissions() {
        ActivityCompat.requestPermissions(this@SettingsActivity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
    }

    // Decodes the image to a 40 dp square and shows the user placeholder both while loading and on
    // failure. skipMemoryCache(true) means a reload after a picture change does not reuse an
    // in-memory bitmap.
    fun loadProfileImage(url: String) {
        BindingUtils.with(context!!).asBitmap().load(url)
                .override(BindingUtils.getDimension(R.dimen.dp_40).toInt(), BindingUtils.getDimension(R.dimen.dp_40).toInt())
                .placeholder(R.drawable.user_placeholder).error(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .into(binding!!.profileImage)
    }


    // Makes the bound toolbar the action bar and keeps supportActionBar in actionBar;
    // onOffsetChanged later dereferences it with !!. The title text is set only when an action bar
    // exists. Failures are logged and ignored.
    fun setupToolbar() {
        try {
            setSupportActionBar(binding!!.toolbarSetting)
            actionBar = supportActionBar
            actionBar?.let {
                binding!!.toolbarSetting!!.findViewById<TextView>(ViewIds.toolbar_title).text = resources.getString(R.string.my_setting)
            }
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    // The new-password panel is hidden without animation. The main card slides in from the left
    // (1) and the password container slides out to the right (4).
    fun showMainSettings() {
        findViewById<LinearLayout>(ViewIds.layoutNewPassword).visibility = View.GONE
        animateLayout(findViewById<CardView>(ViewIds.layoutMainSettings), 1, View.VISIBLE)
        animateLayout(findViewById<View>(ViewIds.layoutChangePassword), 4, View.GONE)
    }

    // The checked index is 0 for light and 1 for dark, as ThemeChoiceListener reads it, so the
    // themeList array lists the light entry first. ThemeChoiceListener receives the theme active
    // when the dialog opened.
    fun showThemeDialog() {
        val themeArray = BindingUtils.getStringArray(R.array.themeList)
        try {
            val theme = when(BindingUtils.isLightTheme()) {
                true -> 0
                false -> {
                    1
                }
            }

            val builder: AlertDialog.Builder

            if (theme == 0) {
                builder = AlertDialog.Builder(this, 3)
            } else {
                builder = AlertDialog.Builder(this, 2)
            }
            builder.setSingleChoiceItems(themeArray, if (BindingUtils.isLightTheme()) 0 else 1, SettingsDialogClickListener(this))
            builder.setPositiveButton(BindingUtils.getString(R.string.strOk), ThemeChoiceListener(this, theme))
            builder.setNegativeButton(BindingUtils.getString(R.string.strCancel), DismissDialogClickListener())
            builder.show()
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    // A mismatch is flagged only once the confirm text is at least as long as the new password, so
    // partial typing shows no error. Example: new "Abcde1!" (7 characters) and confirm "Abc" give
    // false with no error; confirm "Abcde1?" gives false and shows not_matched. Two empty fields
    // count as matching.
    fun validateConfirmPassword(): Boolean {
        val etNewPassword = findViewById<EditText>(ViewIds.etNewPassword)
        val etConfirmNewPassword = findViewById<EditText>(ViewIds.etConfirmNewPassword)
        val tilConfirmPassword = findViewById<TextInputLayout>(ViewIds.tilConfirmPassword)
        val confirmPassword = etConfirmNewPassword.text.toString()
        val passwordEntered = etNewPassword.text.toString()
        val getText = etConfirmNewPassword.text
        val length: Int = if (getText != null && getText.isNotEmpty()) {
            etConfirmNewPassword.text.toString().length
        } else {
            0
        }
        if (confirmPassword != passwordEntered) {
            if (length >= passwordEntered.length) {
                tilConfirmPassword.setErrorTextAppearance(R.style.error_appearance_not_matched)
                tilConfirmPassword.error = BindingUtils.getString(R.string.password_not_matched)
            }
            return false
        }
        return true
    }

    // The sent name is the text after the last "/": "/a/b/x.jpg" gives "x.jpg", and a path with no
    // slash stays whole (lastIndexOf -1 + 1 = 0). The task tag "uploadProfilePic" is the action
    // the receiver handles. When offline, nothing is uploaded and a dialog is shown.
    fun uploadProfilePic(imgNewpath: String) {
        try {
            when(BindingUtils.isNetworkAvailable()) {
                true -> {
                    profile_pic_name = imgNewpath.substring(imgNewpath.lastIndexOf("/") + 1)

                    val uploadTask = FtpImageUploadTask(context, false, "uploadProfilePic", false)
                    if (CommonUtils.valueOrNA(savedProfilePic) != "NA") {
                        uploadTask.fileName = savedProfilePic
                    }
                    uploadTask.execute(profile_pic_name, imgNewpath)
                }
                false -> {
                    val msg = BindingUtils.getString(R.string.no_internet_toast)
                    showMessageDialog(msg, false)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    // matches() tests the whole string: 6 to 50 characters with at least one digit, one lowercase
    // letter, one uppercase letter and one character from the symbol class. Example: "Abcde1!"
    // passes, while "abcde1!" fails because it has no uppercase letter.
    fun isValidPassword(password: String): Boolean {
        return Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!\"#\$%&'()*+,-./:;<=>?@[\\^]_`{|}~]).{6,50})").matcher(password).matches()
    }

    // Lists two items, or three with "delete" when a picture exists (see profilePicUrl). Which
    // item was chosen is handled by SettingsImageDialogClickListener with this activity.
    fun showPhotoOptions() {
        val isDarkTheme = BindingUtils.isLightTheme()

        val items: Array<CharSequence>

        if (!profilePicUrl.endsWith("/no_image.jpg", true)) {
            items = arrayOf(BindingUtils.getString(R.string.take_photo), BindingUtils.getString(R.string.select_from_gallery), BindingUtils.getString(R.string.delete_photo))
        } else {
            items = arrayOf(BindingUtils.getString(R.string.take_photo), BindingUtils.getString(R.string.select_from_gallery))
        }

        val builder: AlertDialog.Builder

        val theme: Int
        if(isDarkTheme) theme = 0 else theme = 1

        builder = if (theme == 0){
            AlertDialog.Builder(this, 3)
        } else{
            AlertDialog.Builder(this, 2)
        }
        builder.setTitle(getString(R.string.select_photo))
        builder.setItems(items, SettingsImageDialogClickListener(this) )
        builder.show()
    }

    // Offline, only a snackbar appears and nothing is cleared. Online, the device service is told
    // 0 for "loginLogOutStatus", notifications are cancelled and LogoutTask starts on the thread
    // pool. Its clearing runs in parallel with the last steps of this method.
    fun logout() {
        if (BindingUtils.isNetworkAvailable()) {
            val mangeUserDevice = Intent(this, MangeUserDevice::class.java)
            mangeUserDevice.putExtra("loginLogOutStatus", 0)
            startService(mangeUserDevice)
            ClassRoomAppController.cancelFcmNotifications()
            val logoutTask = LogoutTask()
            logoutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            val notificationManager = context!!.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        } else {
            BindingUtils.showSnackbar(currentFocus, BindingUtils.getString(R.string.internet_alert), context)
        }
    }

    // Only OK results are acted on, except request code 8, whose failure shows an error dialog the
    // user cannot cancel. On OK, code 8 carries a finished path in "cropImagePath", code 153 leads
    // to the crop prompt, and code 154 carries a picked URI in data.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 8) {
                try {
                    val alertDialogFragment = AlertDialogFragment(context!!, null, BindingUtils.getString(R.string.cropError), true, null)
                    alertDialogFragment.setCancelable(false)
                    alertDialogFragment.setCanceledOnTouchOutside(false)
                    alertDialogFragment.show()
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                        AppPreferences.logThrowableWithMessage(e.message, e)
                    }catch (e: Exception){
                        e.printStackTrace()
                        AppPreferences.logThrowableWithMessage(e.message, e)
                    }
                }
            }
        }else{
            if (requestCode == 8) {
                try {
                    cropImagePath = data!!.getStringExtra("cropImagePath")
                    // Shows a preview decoded with a requested size of 50 by 50 before the upload
                    // starts. The upload reads the file at its full path.
                    val bitmap = BitmapSampler.decodeSampledBitmap(cropImagePath!!, 50, 50)
                    binding!!.profileImage.setImageBitmap(bitmap)
                    cropImagePath?.let {path ->  uploadProfilePic(path)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            } else if (requestCode == 153) {
                try {
                    showCropConfirmDialog()
                }catch (e: Exception) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            } else if (requestCode == 154) {
                // A result with no data or no URI is ignored without any message.
                try {
                    if (data != null) {
                        if (data.data != null) {
                            val uri = data.data!!
                            val authority = uri.authority
                            var pathImg = ""
                            // Authorities starting with "com.google.android.apps" are not resolved
                            // to a file path. Only the photos content provider is supported: it is
                            // copied into a new local file in the background, and the flow
                            // continues in the receiver's "downloadDriveFile" case. Any other
                            // authority under that prefix shows the onlyImage message.
                            if (authority!!.startsWith("com.google.android.apps")) {
                                if (uri.authority!!.startsWith("com.google.android.apps.photos.content")) {
                                    val path = FileUtils.createImagePath()
                                    if (path != null) {
                                        showProgress()
                                        cropImagePath = path
                                        val file = File(path)

                                        val asyncParams = AsyncParameters(file, uri)
                                        val asyncTask = FileUtils.UriDownloadTask(context, "downloadDriveFile")
                                        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, asyncParams)
                                        // Returns so that the crop prompt does not open before the
                                        // download has finished.
                                        return
                                    }
                                } else {
                                    pathImg = BindingUtils.getString(R.string.onlyImage)
                                }
                                // Also reached when createImagePath returns null. pathImg is still
                                // empty then, so showErrorDialog keeps its default something_wrong
                                // text.
                                showErrorDialog(pathImg)
                                return
                            } else {
                                // Every other authority is resolved to a file path, and the user
                                // is then asked whether to crop.
                                cropImagePath = ClassRoomAppController.getPathFromUri(uri)
                            }
                            showCropConfirmDialog()
                        }
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }

            }
        }
    }


    // The default something_wrong text is replaced only by a message that is non-null and not
    // empty. The dialog cannot be dismissed by back or by an outside tap.
    fun showErrorDialog(message: String?) {
        try {
            val msg = BindingUtils.getString(R.string.something_wrong)
            val alertDialogFragment = AlertDialogFragment(context!!, null, msg,true, null)
            if (message != null && message.isNotEmpty()) {
                alertDialogFragment.message = message
            }
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.show()
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    // A Yes/No dialog the user cannot cancel. The answer goes to SettingsImageCallback, which
    // receives this activity.
    fun showCropConfirmDialog() {
        try {
            val msg = BindingUtils.getString(R.string.askForCrop)
            val ad = AlertDialogFragment(context!!, null, msg, false, SettingsImageCallback(this))
            ad.positiveText = BindingUtils.getString(R.string.strYes)
            ad.negativeText = BindingUtils.getString(R.string.strNo)
            ad.setCancelable(false)
            ad.setCanceledOnTouchOutside(false)
            ad.show()
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { }
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) { }
            if (grantResults[2] == PackageManager.PERMISSION_GRANTED) { }
        }

    }


    // Repeated calls reuse the same dialog, so a flow that calls it twice shows one dialog.
    fun showProgress() {
        if (progDialog == null) {
            progDialog = BindingUtils.createProgressDialog(context)
        }
        progDialog!!.show()
    }

    // Does nothing when no dialog exists or it is already hidden, so error paths can call it
    // without checking first.
    fun dismissProgress() {
        if (progDialog != null && progDialog!!.isShowing) {
            progDialog!!.dismiss()
        }
    }

    // Both the toolbar home button and backButton reach this method, so the keyboard is hidden on
    // every way out.
    override fun onBackPressed() {
        CommonUtils.hideKeyboard(this@SettingsActivity)
        super.onBackPressed()
    }

    // context must be set before initViews, which dereferences it when loading drawables and the
    // picture.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initViews()
    }

    // Reads the selected user before inflating the layout. The whole setup shares one try, so an
    // exception in it skips all later steps, including the listener setup and the receiver
    // actions.
    fun initViews() {
        try {
            val selUser = UserDao().selectedUser
            binding = DataBindingUtil.setContentView(this@SettingsActivity, R.layout.activity_settings)
            findViewById<TextView>(ViewIds.tvSwitchKids).visibility = View.GONE
            setupToolbar()
            binding!!.appBarSetting.addOnOffsetChangedListener(this)

            // The theme is locked only for the two known stored values. Without a stored
            // preference, the theme label keeps its layout text and the theme can still be chosen.
            if(AppPreferences.getStringPreference("currentAppTheme") != null) {
                if(AppPreferences.getStringPreference("currentAppTheme")  == "white") {
                    themeLocked = true
                    binding!!.layoutMainSettings.findViewById<TextView>(ViewIds.tvThemeSelected).text = "Light"
                }
                if(AppPreferences.getStringPreference("currentAppTheme")  == "black") {
                    themeLocked = true
                    binding!!.layoutMainSettings.findViewById<TextView>(ViewIds.tvThemeSelected).text = "Dark"
                }
            }

            binding!!.tvName.text = selUser.fullName
            binding!!.tvEditProfile.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, R.drawable.ic_arrow_right_grey)!!, null)
            binding!!.tvChangePassword.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, R.drawable.ic_arrow_right_grey)!!, null)
            binding!!.tvChangePin.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, R.drawable.ic_arrow_right_grey)!!, null)

            profilePicUrl = selUser.profilePic

            // Example: a URL ending in "/pics/a.jpg" gives "a.jpg", which uploadProfilePic passes
            // on as the task's fileName.
            savedProfilePic = if (profilePicUrl.endsWith("/no_image.jpg", ignoreCase = true)) {
                ""
            } else {
                val index = profilePicUrl.lastIndexOf("/") + 1
                profilePicUrl.substring(index)
            }

            loadProfileImage(profilePicUrl)
            setClickListeners()
            // Built only here, once per onCreate, so the filter already has its actions by the
            // first onResume.
            actionFilter.addAction("uploadProfilePic")
            actionFilter.addAction("auth_token_verify_password")
            actionFilter.addAction("auth_token_update_password")
            actionFilter.addAction("auth_token_update_profile_pic")
            actionFilter.addAction("downloadDriveFile")
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    // Keeps the logout item so that onOffsetChanged can show it or hide it.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_setting_page, menu)
        logoutMenuItem = menu!!.findItem(R.id.nav_logout)
        return super.onCreateOptionsMenu(menu)
    }

    // The home button and logout both return true. Any other item is passed to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnVal = true
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.nav_logout -> {
                logout()
                returnVal = true
            }
            else -> returnVal = super.onOptionsItemSelected(item)
        }

        return returnVal
    }

    // The activity watches the text of all three password fields but the focus of only the
    // new-password field, so onFocusChange handles just that view. The
    // SettingsPasswordClickListener and SettingsClickListener instances each get an index and this
    // activity.
    fun setClickListeners() {
        binding!!.tvChangePassword.setOnClickListener(passwordRowListener)
        binding!!.layoutChangePassword.etCurrentPassword.addTextChangedListener(this)
        binding!!.layoutChangePassword.etNewPassword.addTextChangedListener(this)
        binding!!.layoutChangePassword.etNewPassword.onFocusChangeListener = this
        binding!!.layoutChangePassword.etConfirmNewPassword.addTextChangedListener(this)
        findViewById<TextView>(ViewIds.tvChangePassword).setOnClickListener(SettingsPasswordClickListener(0, this))
        findViewById<FloatingActionButton>(ViewIds.btnGoToNewPassword).setOnClickListener(SettingsPasswordClickListener(1, this))
        findViewById<FloatingActionButton>(ViewIds.btnStoreNewPassword).setOnClickListener(SettingsPasswordClickListener(2, this))
        findViewById<ImageView>(ViewIds.ivGoToMainSettings).setOnClickListener(SettingsPasswordClickListener(4, this))
        findViewById<FloatingActionButton>(ViewIds.btnGoToMainSettings1).setOnClickListener(SettingsPasswordClickListener(5, this))
        findViewById<FloatingActionButton>(ViewIds.btnGoToMainSettings2).setOnClickListener(SettingsPasswordClickListener(3, this))
        binding!!.contentLayout!!.setOnClickListener(SettingsClickListener(0, this))
        binding!!.imageButtonPic.setOnClickListener(SettingsClickListener(1, this))
        binding!!.profileImage.setOnClickListener(SettingsClickListener(2, this))
        binding!!.backButton.setOnClickListener(backToParentListener)
        binding!!.editButton.setOnClickListener(SettingsClickListener(4, this))
        binding!!.tvEditProfile.setOnClickListener(SettingsClickListener(5, this))
        binding!!.tvChangePin.setOnClickListener(SettingsClickListener(6, this))
        binding!!.tvAppInfo.setOnClickListener(SettingsClickListener(7, this))
    }

    // Accessors used by the listener classes; imageUri is not read here.
    fun setImageUri(uri: Uri?) {
        imageUri = uri
    }

    fun getImageUri(): Uri? {
        return imageUri
    }

    // i is 0 when the app bar is fully expanded and -totalScrollRange when it is collapsed.
    // percentage is within 120 px of full collapse when it is at least -120. Example: with a range
    // of 400, i = -300 gives -100, which shows the title, the up button and logout, while i = -200
    // gives -200 and hides them.
    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        // The integer division comes before the float factors. Example: range 400 and i = -150
        // give 250 / 100 = 2, then 2 * 2 * 0.1 = 0.4. Fully collapsed gives 0.
        var alphaFull = if (i + binding!!.appBarSetting.totalScrollRange > 0) ((i + binding!!.appBarSetting.totalScrollRange)/100) * 2 * 0.1f else 0f
        var alpha = 0f
        // Same remainder without integer steps. Example: 250 / 1.4 ≈ 178.6, then / 100 * 0.2 ≈
        // 0.357 for the name and the spacer.
        alpha = (i + binding!!.appBarSetting.totalScrollRange)/1.4.toFloat()
        alpha = if (alpha > 0) alpha/100 * 2 * 0.1f else 0f
        val maxScroll = binding!!.appBarSetting.totalScrollRange
        val percentage = Math.abs(i) - maxScroll

        if (percentage >= -120) {
            findViewById<TextView>(ViewIds.toolbar_title).visibility = View.VISIBLE
            binding!!.ViewEmpty.visibility = View.VISIBLE
            actionBar!!.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            logoutMenuItem?.isVisible = true

        } else {
            findViewById<TextView>(ViewIds.toolbar_title).visibility = View.GONE
            binding!!.ViewEmpty.visibility = View.INVISIBLE
            actionBar!!.apply {
                setDisplayShowHomeEnabled(false)
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
            logoutMenuItem?.isVisible = false
        }
        binding!!.imageButtonPic.animate().alpha(alphaFull).setDuration(10)
        binding!!.tvName.animate().alpha(alpha).setDuration(10)
        binding!!.ViewEmpty.animate().alpha(alpha).setDuration(5)

        val params = binding!!.scrollContainer.layoutParams as ViewGroup.MarginLayoutParams
        // The content moves down by a third of the scroll offset divided further (|i| / 3.8).
        // Example: i = -380 gives a 100 px top margin.
        params.setMargins(0, (Math.abs(i).toFloat()/3.8.toFloat()).toInt(), 0, 0)
        binding!!.scrollContainer.layoutParams = params
    }

    // Handles replies for the codes this activity passes to ApiRequester. A success returns from
    // inside its case. A failed password change, a transport error or an exception leaves msg set,
    // and the shared dialog at the end shows it. Any other code returns without a message.
    override fun onApiResponse(isError: Boolean, result: Any?, requestCode: Int) {
        var msg: String? = ""
        if (!isError) {
            try {
                when (requestCode) {
                    // A missing "status" counts the same as false: the current-password field
                    // shows incorrect_password and the panel stays.
                    151 -> {
                        val json = result as JSONObject
                        dismissProgress()
                        if (json.has("status")) {
                            if (json.getBoolean("status")) {
                                val etNewPassword = findViewById<EditText>(ViewIds.etNewPassword)
                                etNewPassword.requestFocus()
                                etNewPassword.setText("", TextView.BufferType.EDITABLE)
                                findViewById<EditText>(ViewIds.etConfirmNewPassword).setText("", TextView.BufferType.EDITABLE)
                                binding!!.layoutChangePassword.tilNewPassword.error = ""
                                // After the check succeeds, the current-password panel slides out
                                // left and the new-password panel slides in right, with empty
                                // fields and focus on the new password.
                                animateLayout(findViewById<LinearLayout>(ViewIds.layoutCurrentPassword), 2, View.GONE)
                                animateLayout(findViewById<LinearLayout>(ViewIds.layoutNewPassword), 3, View.VISIBLE)
                                CommonUtils.toggleKeyboard(this@SettingsActivity)
                            } else {
                                binding!!.layoutChangePassword.tilCurrentPassword.error = BindingUtils.getString(R.string.incorrect_password)
                            }
                        } else {
                            binding!!.layoutChangePassword.tilCurrentPassword.error = BindingUtils.getString(R.string.incorrect_password)
                        }
                        return
                    }
                    152 -> {
                        dismissProgress()
                        val jsonObject = result as JSONObject
                        if (jsonObject.has("status")) {
                            if (jsonObject.getBoolean("status")) {
                                msg = BindingUtils.getString(R.string.password_changed)
                                // true as the second argument hides the negative button and
                                // attaches SettingsDialogCallback to the success dialog.
                                showMessageDialog(msg, true)
                                return
                            } else {
                                msg = BindingUtils.getString(R.string.password_change_failed)
                            }
                        } else {
                            msg = BindingUtils.getString(R.string.password_change_failed)
                        }
                    }
                    // The server returns the stored name. An empty name becomes "/no_image.jpg",
                    // which showPhotoOptions and initViews treat as "no picture"; any other name
                    // is appended to ftpAccessUrl.
                    154 -> {
                        val response = result as JSONObject
                        if (response.length() > 0) {
                            if (response.has("profilepic")) {
                                profile_pic_name = response.getString("profilepic")
                                savedProfilePic = profile_pic_name
                                profilePicUrl = ""

                                if (profile_pic_name.isNotEmpty()) {
                                    profilePicUrl = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + profile_pic_name
                                } else {
                                    profilePicUrl = "/no_image.jpg"
                                }

                                val userTemp = UserDao().selectedUser
                                userTemp.profilePic = profilePicUrl
                                // Writes the new URL to the stored user. The image view reloads
                                // only when the update reports true; otherwise the cropped preview
                                // stays.
                                val profileImagePath = UserDao().updateProfilePic(userTemp)
                                if (profileImagePath) {
                                    loadProfileImage(profilePicUrl)
                                }

                                // Tells other screens through the application context, with
                                // "update_profile_pic" and "result" false.
                                val anotherProfileUpdater = Intent("update_profile_pic")
                                anotherProfileUpdater.putExtra("result", false)
                                ClassRoomAppController.getInstance().sendBroadcast(anotherProfileUpdater)
                            } else {
                                msg = BindingUtils.getString(R.string.something_wrong)
                                showMessageDialog(msg, false)
                            }
                        } else {
                            msg = BindingUtils.getString(R.string.something_wrong)
                            showMessageDialog(msg, false)
                        }
                        dismissProgress()
                        return
                    }
                    else -> return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
                dismissProgress()
                return
            }

        } else {
            try {
                // A transport error closes the progress dialog and sets the generic text, which
                // the final dialog below shows.
                dismissProgress()
                msg = BindingUtils.getString(R.string.something_wrong)
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
                dismissProgress()
                return
            }
        }
        try {
            showMessageDialog(msg, false)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            dismissProgress()
        }
    }

    // The default something_wrong text is always replaced by s. With n true, the negative button
    // is hidden and SettingsDialogCallback receives this activity and the dialog. With n false,
    // the dialog has no callback.
    fun showMessageDialog(s: String?, n: Boolean) {
        try {
            var alertMessgeDialog = AlertDialogFragment(context!!, null, BindingUtils.getString(R.string.something_wrong), true, null)
            alertMessgeDialog.setCancelable(false)
            alertMessgeDialog.setCanceledOnTouchOutside(false)
            alertMessgeDialog.message = s
            if (n) {
                alertMessgeDialog.hideNegative = n
                alertMessgeDialog.callback = SettingsDialogCallback(this, alertMessgeDialog)
            }
            alertMessgeDialog.show()
        }catch (e: Exception){
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    // One watcher serves three fields, so focus tells which field changed. The new-password error
    // is cleared once that field holds a valid password. While the confirm field has focus and the
    // new password is not empty, the match check runs again. Typing in the current-password field
    // reaches neither branch.
    override fun afterTextChanged(editable: Editable?) {
        val etNewPassword = findViewById<EditText>(ViewIds.etNewPassword)
        val etConfirmNewPassword = findViewById<EditText>(ViewIds.etConfirmNewPassword)
        if (isValidPassword(etNewPassword.text.toString()) && etNewPassword.isFocused) {
            findViewById<TextInputLayout>(ViewIds.tilNewPassword).error = ""
        } else if (etConfirmNewPassword.isFocused && etNewPassword.text.toString().isNotEmpty()) {
            validateConfirmPassword()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    // Every keystroke in any watched field clears the current-password and confirm errors. The
    // new-password error is cleared only after the "required" state or when the field is empty.
    // Otherwise an invalid-password error stays until afterTextChanged finds a valid value.
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val etNewPassword = findViewById<EditText>(ViewIds.etNewPassword)
        val tilNewPassword = findViewById<TextInputLayout>(ViewIds.tilNewPassword)
        findViewById<TextInputLayout>(ViewIds.tilCurrentPassword).error = ""
        findViewById<TextInputLayout>(ViewIds.tilConfirmPassword).error = ""
        if (newPasswordRequired && etNewPassword.text.isNotEmpty()) {
                newPasswordRequired = false
                tilNewPassword.error = ""
        }
        if (etNewPassword.text.isEmpty()) {
                tilNewPassword.error = ""
        }
    }

    // Checks only when the new-password field loses focus. A valid value leaves its error as it
    // is. An empty value gets "New " plus the should-not-be-empty text, and any other invalid
    // value gets invalid_password.
    override fun onFocusChange(view: View?, b: Boolean) {
        var msg = ""
        when (view!!.id) {
            ViewIds.etNewPassword -> {
                val etNewPassword = findViewById<EditText>(ViewIds.etNewPassword)
                val tilNewPassword = findViewById<TextInputLayout>(ViewIds.tilNewPassword)
                if (!isValidPassword(etNewPassword.text.toString()) && !etNewPassword.isFocused) {

                    if (etNewPassword.text.toString().isEmpty()) {
                        tilNewPassword.setErrorTextAppearance(R.style.error_appearance_not_matched)
                        msg = "New " + BindingUtils.getString(R.string.password_should_not_empty)
                        tilNewPassword.error = msg
                    } else {
                        tilNewPassword.setErrorTextAppearance(R.style.error_appearance_not_matched)
                        msg = BindingUtils.getString(R.string.invalid_password)
                        tilNewPassword.error = msg
                    }
                }
            }
        }
    }

    // The receiver is registered only while the screen is in the foreground. After
    // unregisterReceiver, broadcasts such as an upload result or a token retry do not reach it.
    override fun onPause() {
        unregisterReceiver(profileUpdateReceiver)
        super.onPause()
    }

    override fun onResume() {
        CommonUtils.registerInAppReceiver(this, profileUpdateReceiver, actionFilter)
        super.onResume()
    }

    // Codes 1 to 4 select slide in left, slide out left, slide in right and slide out right. All
    // four run for 500 ms. Any other code skips the animation but still applies the visibility
    // right away.
    fun animateLayout(view: View, animNum: Int, showOrHide: Int) {
        var animation: Animation? = null
        when (animNum) {
            1 -> animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
            2 -> animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
            3 -> animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
            4 -> animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
        }
        if (animation != null) {
            animation.duration = 500
            view.startAnimation(animation)
        }
        view.visibility = showOrHide
    }


    // onPreExecute shows its own progress dialog, separate from progDialog. The runnable posted in
    // onPostExecute receives this task and reaches the screen through activity.
    inner class LogoutTask : AsyncTask<Void, Void, String>() {

        var progressDialog: Dialog? = null
        @JvmField val activity: SettingsActivity = this@SettingsActivity

        /**
         * Clears the database and the preferences, then deletes the Firebase instance ID and
         * requests a new one; deleteInstanceId blocks, so it runs off the main thread. If a step
         * throws, the later steps are skipped. The result is "" in every case, and onPostExecute
         * does not read it.
         */
        override fun doInBackground(vararg voids: Void): String {
            try {
                val instance = DatabaseHandler.getInstance(context!!)
                instance.clearData()
                AppPreferences.clearPreferences()
                FirebaseInstanceId.getInstance().deleteInstanceId()
                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(FcmTokenTaskListener.INSTANCE)
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
                return  ""
            }
            return ""
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = BindingUtils.createProgressDialog(context)
            progressDialog!!.show()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // The logout continues in SettingsLogoutRunnable after a 150 ms delay, whether or not
            // the clearing succeeded.
            Handler().postDelayed(SettingsLogoutRunnable(this), 150L)
        }
    }

    /** A view of the layout by id (the listeners' lookups). */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {

        // True only when all three permissions are granted. The check uses the application
        // context, so it does not depend on the activity's state.
        @JvmStatic
        fun hasCameraAndStoragePermission(activity: SettingsActivity): Boolean {
            val camera = ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.CAMERA)
            val write = ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val read = ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            return camera == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED
        }

        // The accessors and steps the listeners (SettingsClickListener, SettingsImage*,
        // SettingsDialog*) call on the screen.
        @JvmStatic fun getBinding(activity: SettingsActivity) = activity.binding
        @JvmStatic fun getCounter(activity: SettingsActivity) = activity.counter
        @JvmStatic fun getOptionCamera(activity: SettingsActivity) = activity.optionCamera
        @JvmStatic fun getOptionGallery(activity: SettingsActivity) = activity.optionGallery
        @JvmStatic fun getCropImagePath(activity: SettingsActivity) = activity.cropImagePath
        @JvmStatic fun setCropImagePath(activity: SettingsActivity, path: String?) { activity.cropImagePath = path }
        @JvmStatic fun getCurrentTheme(activity: SettingsActivity) = activity.currentTheme
        @JvmStatic fun setCurrentTheme(activity: SettingsActivity, name: String) { activity.currentTheme = name }
        @JvmStatic fun setProfilePicName(activity: SettingsActivity, name: String) { activity.profile_pic_name = name }
        @JvmStatic fun getProfilePicUrl(activity: SettingsActivity) = activity.profilePicUrl
        @JvmStatic fun setThemeLocked(activity: SettingsActivity, locked: Boolean) { activity.themeLocked = locked }
        @JvmStatic fun showThemeSelectionDialog(activity: SettingsActivity) = activity.showThemeDialog()
        @JvmStatic fun requestStoragePermissions(activity: SettingsActivity) = activity.requestPermissions()
        @JvmStatic fun showPhotoOptions(activity: SettingsActivity) = activity.showPhotoOptions()
        @JvmStatic fun showMessage(activity: SettingsActivity, message: String, n: Boolean) = activity.showMessageDialog(message, n)
        @JvmStatic fun onLogoutClick(activity: SettingsActivity) = activity.logout()
        @JvmStatic fun uploadProfilePicFromActivity(activity: SettingsActivity, path: String) = activity.uploadProfilePic(path)
        @JvmStatic fun showMainSettingsFromActivity(activity: SettingsActivity) = activity.showMainSettings()
        @JvmStatic fun dismissProgress(activity: SettingsActivity) = activity.dismissProgress()
        @JvmStatic fun showCropConfirmFromActivity(activity: SettingsActivity) = activity.showCropConfirmDialog()
        @JvmStatic fun showErrorFromActivity(activity: SettingsActivity, message: String?) = activity.showErrorDialog(message)
        @JvmStatic fun animateView(activity: SettingsActivity, view: View, animNum: Int, showOrHide: Int) =
                activity.animateLayout(view, animNum, showOrHide)

        // Verify Password for change password screen
        @JvmStatic
        fun verifyPassword(activity: SettingsActivity, password: String) {
            // The progress dialog is shown before the network check, so the offline branch must
            // dismiss it. When AuthTokenManager.isTokenExpired() is true, no request is sent here. The
            // retry broadcasts "auth_token_verify_password", which the receiver maps back to this
            // method.
            activity.showProgress()
            when(BindingUtils.isNetworkAvailable()) {
                true -> {
                    when (AuthTokenManager.isTokenExpired()) {
                        true -> AuthTokenManager.refreshToken("auth_token_verify_password")
                        false -> {
                            val jsonObject = JSONObject()
                            val selectedUser = UserDao().selectedUser
                            jsonObject.put("email", selectedUser.email)
                            jsonObject.put("password", password)
                            // Request code 151 sends the reply to this activity's onApiResponse,
                            // since the activity implements ApiCallback. The body holds the stored
                            // user's email and the typed password.
                            val requester = ApiRequester(151, activity)
                            requester.postJsonRequest(1, ServiceUrls.MobileEndpoints.oldPasswordUrl, jsonObject)
                        }
                    }
                }
                false -> {
                    activity.dismissProgress()
                    val msg = BindingUtils.getString(R.string.no_internet_toast)
                    activity.showMessageDialog(msg, false)
                }
            }

        }

        // Update Profile Pic after successful upload
        @JvmStatic
        fun updateProfilePic(activity: SettingsActivity) {
            // Same pattern as verifyPassword: progress first, then the network check, then a token
            // refresh or the request. The body sends the stored user's fields and
            // profile_pic_name, which uploadProfilePic has just set. The reply comes back under
            // code 154.
            activity.showProgress()
            when(BindingUtils.isNetworkAvailable()) {
                true -> {
                    when (AuthTokenManager.isTokenExpired()) {
                        true -> AuthTokenManager.refreshToken("auth_token_update_profile_pic")
                        false -> {
                            val jsonObject = JSONObject()
                            val selectedUser = UserDao().selectedUser
                            jsonObject.put("user_id", selectedUser.authToken)
                            val selectedUser1 = UserDao().selectedUser
                            jsonObject.put("user_reff_id", selectedUser1.userRefId)
                            val selectedUser2 = UserDao().selectedUser
                            jsonObject.put("user_type", selectedUser2.userType)
                            jsonObject.put("profilepic", activity.profile_pic_name)
                            val requester = ApiRequester(154, activity)
                            requester.postJsonRequest(2, ServiceUrls.MobileEndpoints.changeProfilePicUrl, jsonObject)
                        }
                    }
                }
                false -> {
                    activity.dismissProgress()
                    val msg = BindingUtils.getString(R.string.no_internet_toast)
                    activity.showMessageDialog(msg, false)
                }
            }

        }

        @JvmStatic
        fun changePassword(activity: SettingsActivity) {
            // Checks in order: empty, then the password rules, then the match with confirm. Each
            // failure sets one field error and sends nothing. Only when all three pass are the
            // progress dialog, the network check and the token check reached. A successful request
            // comes back under code 152.
            val currentPassword = activity.binding!!.layoutChangePassword.etCurrentPassword.text.toString()
            val newPassword = activity.binding!!.layoutChangePassword.etNewPassword.text.toString()
            val confirmNewPassword: CharSequence = activity.binding!!.layoutChangePassword.etConfirmNewPassword.text.toString()
            if (newPassword.isNotEmpty())  {
                if (activity.isValidPassword(newPassword)) {
                    if (activity.validateConfirmPassword()) {
                        activity.showProgress()
                        when(BindingUtils.isNetworkAvailable()) {
                            true -> {
                                when (AuthTokenManager.isTokenExpired()) {
                                    true -> AuthTokenManager.refreshToken("auth_token_update_password")
                                    false -> {
                                        val user = UserDao().selectedUser
                                        val email = user.authToken
                                        val jsonObject = JSONObject()
                                        jsonObject.put("newPassword", newPassword)
                                        // "confirmPassword" is given newPassword, which equals the
                                        // confirm field once validateConfirmPassword has passed.
                                        jsonObject.put("confirmPassword", newPassword)
                                        jsonObject.put("password", currentPassword)
                                        jsonObject.put("email", email)
                                        val requester = ApiRequester(152, activity)
                                        requester.postJsonRequest(1, ServiceUrls.MobileEndpoints.changePasswordUrl, jsonObject)
                                    }
                                }
                            }
                            false -> {
                                activity.dismissProgress()
                                val msg = BindingUtils.getString(R.string.no_internet_toast)
                                activity.showMessageDialog(msg, false)
                            }
                        }
                    } else {
                        // Unlike validateConfirmPassword, this sets the mismatch error whatever
                        // the confirm field's length.
                        activity.findViewById<TextInputLayout>(ViewIds.tilConfirmPassword).setErrorTextAppearance(R.style.error_appearance_not_matched)
                        activity.findViewById<TextInputLayout>(ViewIds.tilConfirmPassword).error = BindingUtils.getString(R.string.password_not_matched)
                    }
                } else {
                    activity.findViewById<TextInputLayout>(ViewIds.tilNewPassword).setErrorTextAppearance(R.style.error_appearance_not_matched)
                    activity.binding!!.layoutChangePassword.tilNewPassword.error = BindingUtils.getString(R.string.invalid_password)
                }
            } else {
                activity.newPasswordRequired = true
                activity.findViewById<TextInputLayout>(ViewIds.tilNewPassword).setErrorTextAppearance(R.style.error_appearance_not_matched)
                activity.binding!!.layoutChangePassword.tilNewPassword.error = "New " + BindingUtils.getString(R.string.password_should_not_empty)
            }
            // Runs after the branches above and can replace their error. Example: new "Abcde1!"
            // with an empty confirm field fails the match check, so 1015 sets not_matched, and
            // then this line replaces it with enter_confirm_password.
            if (newPassword.isNotEmpty() && confirmNewPassword.isEmpty() && activity.isValidPassword(newPassword)) {
                activity.binding!!.layoutChangePassword.tilConfirmPassword.error = BindingUtils.getString(R.string.enter_confirm_password)
            }
        }

        // Only "white" and "black" do anything. Each stores the theme name and a boolean (true for
        // white) and recreates the activity. The new initViews then finds a stored value and locks
        // the theme again, so later changes need setThemeLocked(false) first.
        @JvmStatic
        fun applyTheme(activity: SettingsActivity, url: String) {
            if(!activity.themeLocked) {
                if (url == "white") {
                    AppPreferences.putStringPreference("currentAppTheme", "white")
                    AppPreferences.putBooleanPreference("DarkOrWhite", true)
                    BindingUtils.recreateActivity(activity)
                }
                if (url == "black") {
                    AppPreferences.putStringPreference("currentAppTheme", "black")
                    AppPreferences.putBooleanPreference("DarkOrWhite", false)
                    BindingUtils.recreateActivity(activity)
                }
            }

        }
    }
}
