/*
 * Lets a user enter a campus code and turns the server's answer into a configured campus screen. A
 * lookup that ends with request code -1 reaches onSuccess, which parses the JSON into client,
 * technical and background models and starts LoadCampusTask. That task picks image file names that
 * match the screen density and downloads each one as Base64 on a worker thread. In onPostExecute
 * it then shows either the campus details or an error dialog with a retry callback. The response
 * callbacks and the task share clientDetails, backgrounds and the loading dialog, so setupViews
 * must run before any of them.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.ViewIds
import app.auth.ApiEndpoints
import app.auth.BaseUrlBuilder
import app.callbacks.DialogButtonListener
import app.database.AppPreferences
import app.databinding2.ActivityCampusConfigurationBinding
import app.databinding2.IconTextBinding
import app.ui.sheets.AlertDialogFragment
import app.listeners.BaseActivity
import app.listeners.CampusConfigRefreshCallback
import app.listeners.CampusConfigSaveTask
import app.listeners.ClientAllDetailsTypeToken
import app.network.errors.ErrorMessages
import app.util.CommonUtils

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.BackgroundModel
import `in`.privevex.models.ClientAllDetailsModel
import `in`.privevex.models.ClientDetailsModel
import `in`.privevex.models.TechnicalDetailModel
import `in`.privevex.view.ExpandableLayout

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeoutException

import unnamed.CampusConfigClickListener
import app.binding.BindingUtils

class CampusConfigurationActivity : BaseActivity(), ResponseListener {

    /**
     * Set by setupViews; onPostExecute binds clientDetails and the splash bitmap through it.
     */
    private var binding: ActivityCampusConfigurationBinding? = null
    private var activityContext: Context? = null
    /**
     * Null if building the dialog threw; showLoadingDialog, dismissLoadingDialog and
     * setLoaderMessage then do nothing.
     */
    private var loadingDialog: Dialog? = null
    var alertDialog: Dialog? = null
    private var dialogBinding: IconTextBinding? = null
    /**
     * Replaced by onSuccess, then changed in place by LoadCampusTask, which swaps each image file
     * name for Base64 image data.
     */
    var clientDetails = ClientDetailsModel()
    var technicalDetails = TechnicalDetailModel()
    /**
     * Uploaded screen entries from the last response; each has a screen type, a file name and
     * possibly a colour code, all read by LoadCampusTask.
     */
    private var backgrounds = ArrayList<BackgroundModel>()
    /**
     * Request code that onSuccess acts on, and that onFailure checks before showing the raw error
     * text; its value is -1.
     */
    private val invalidCode = -1
    /**
     * Builds a new CampusConfigSaveTask bound to this activity on every read; nothing is cached.
     */
    val uiHelper: CampusConfigSaveTask get() = CampusConfigSaveTask(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        setupViews()
        trackScreen()
    }

    /**
     * Exposes the lookup request code to callers outside the class.
     */
    fun getInvalidCode(): Int {
        return invalidCode
    }

    override fun setupViews() {
        binding = DataBindingUtil.setContentView<ActivityCampusConfigurationBinding>(
            this,
            R.layout.activity_campus_configuration
        )

        // Focus goes to the code field, so typing starts there when the screen opens.
        findViewById<AppCompatEditText>(ViewIds.edtCode).requestFocus()
        findViewById<TextInputLayout>(ViewIds.codeTextInputLayout).setBoxStrokeColor(
            ContextCompat.getColor(
                activityContext!!,
                R.color.colorLogoPink
            )
        )
        findViewById<TextInputLayout>(ViewIds.codeTextInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    activityContext!!, R.color.colorTitle
                )
            )
        )

        // If any step below throws, the stack trace is printed and loadingDialog stays null.
        loadingDialog = try {
            val dialog = Dialog(activityContext!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window  = dialog.getWindow()
            // FLAG_SECURE keeps the dialog window out of screenshots and off non-secure displays.
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

            dialogBinding = DataBindingUtil.inflate<IconTextBinding>(LayoutInflater.from(activityContext), R.layout.dialog_loading_vertical, null, false)
            dialog.setContentView(dialogBinding!!.root)
            // Initial label only; LoadCampusTask later relabels the same dialog through
            // setLoaderMessage.
            dialogBinding!!.labelView.text = BindingUtils.getString(R.string.search_campus)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        alertDialog = BindingUtils.createProgressDialog(activityContext)

        // Plays the loader GIF in the dialog's icon view; this relies on dialogBinding having been
        // set inside the try block above.
        activityContext?.let {
            Glide.with(
                it
            ).asGif().load(R.drawable.loader).into(
                dialogBinding!!.iconView
            )
        }

        // The same listener class handles all three controls, which are told apart by the index 0,
        // 1 or 2 passed to its constructor.
        findViewById<Button>(ViewIds.btnProceed).setOnClickListener(
            CampusConfigClickListener(0, this)
        )

        findViewById<RelativeLayout>(ViewIds.layoutNext).setOnClickListener(
            CampusConfigClickListener(1, this)
        )

        findViewById<TextView>(ViewIds.tvCancel).setOnClickListener(
            CampusConfigClickListener(2, this)
        )
    }

    /**
     * Worked cases: with no loader showing and the header collapsed, back reopens code entry
     * instead of leaving; with the header expanded, default back handling runs; with the loader
     * showing and the header collapsed, back does nothing.
     */
    override fun onBackPressed() {
        if (!loadingDialog!!.isShowing && !findViewById<ExpandableLayout>(ViewIds.layoutHeader).isExpanded()) {
            showCodeEntry()
        } else {
            findViewById<ExpandableLayout>(ViewIds.layoutHeader).let { expandableLayout ->
                if(expandableLayout.isExpanded()) {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Responses that carry any other request code are ignored.
     */
    override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
        if (requestCode == invalidCode) {
            CommonUtils.hideKeyboard(this)
            val responseList = responseObject.toString()
            // Parses the string form of the response using the type token's type, so the JSON
            // field names must match ClientAllDetailsModel.
            val responseModel = Gson().fromJson<ClientAllDetailsModel>(responseList, ClientAllDetailsTypeToken().type)
            clientDetails = ClientDetailsModel()
            clientDetails = responseModel.clientdetails
            technicalDetails = responseModel.technnicalInformationdetails
            backgrounds = responseModel.uploadedScreendetails
            responseModel.releaseModelsdetails
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // waiting on the serial default executor.
            LoadCampusTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * The loader is dismissed first, so every branch below leaves the screen usable.
     */
    override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
        dismissLoadingDialog()
        when {
            // Messages are matched by exact string equality, so the wording passed in must match
            // these strings exactly.
            message == ErrorMessages.noInternetMessage() -> {
                showErrorDialog(BindingUtils.getString(R.string.internet_alert), true, null)
            }
            message == "Something goes wrong" -> {
                findViewById<TextView>(ViewIds.tvMessage).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tvMessage).text = BindingUtils.getString(R.string.something_wrong)
            }
            message == "Network Error" -> {
                findViewById<TextView>(ViewIds.tvMessage).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tvMessage).text = BindingUtils.getString(R.string.internet_alert)
            }
            else -> {
                // For unmatched messages, the response text is shown only for the campus lookup
                // code; other request codes show nothing.
                if (requestCode == invalidCode) {
                    findViewById<TextView>(ViewIds.tvMessage).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tvMessage).text = responseObject.toString()
                }
            }
        }
    }

    /**
     * Shows the dialog only when it is not already showing, so repeated calls do not stack.
     */
    fun showLoadingDialog() {
        if (loadingDialog?.isShowing == false)
            loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Changes the text of the shared loading dialog; does nothing if the dialog binding was never
     * created.
     */
    private fun setLoaderMessage(message: String) {
        dialogBinding?.labelView?.text = message
    }

    /**
     * Reverses what onPostExecute does on success: expands the header, hides the campus details,
     * shows the next control and refocuses the code field. Does nothing if the header is already
     * expanded.
     */
    fun showCodeEntry() {
        if (!findViewById<ExpandableLayout>(ViewIds.layoutHeader).isExpanded()) {
            findViewById<ExpandableLayout>(ViewIds.layoutHeader).expand()
            findViewById<LinearLayout>(ViewIds.layoutCampusDetails).visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.layoutNext).visibility = View.VISIBLE
            findViewById<AppCompatEditText>(ViewIds.edtCode).requestFocus()
        }
    }

    /**
     * The title is always the something_wrong string. negativeButton is written to hideNegative,
     * and listener, when given, becomes the dialog's callback. Failures while building or showing
     * the dialog are logged rather than thrown.
     */
    fun showErrorDialog(message: String, negativeButton: Boolean, listener: DialogButtonListener?) {
        try {
            val alertDialog = AlertDialogFragment(
                activityContext as Activity,
                null,
                BindingUtils.getString(R.string.something_wrong),
                true,
                null
            )
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.message = message
            alertDialog.hideNegative = negativeButton
            alertDialog.callback = listener
            alertDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }
    }

    /**
     * Reports this class's simple name to the app analytics as the current screen.
     */
    override fun trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(
            this,
            CampusConfigurationActivity::class.java.simpleName,
            null
        )
    }

    /**
     * As an inner class it holds the activity and reads and writes its clientDetails, backgrounds
     * and views directly; onPreExecute and onPostExecute run on the main thread and doInBackground
     * runs on a worker.
     */
    @SuppressLint("StaticFieldLeak")
    inner class LoadCampusTask : AsyncTask<String, Void, String>() {

        @JvmField val activity = this@CampusConfigurationActivity
        /**
         * Stays -1 only if onPreExecute never ran; doInBackground then skips asset selection and
         * goes straight to the downloads.
         */
        private var densityLevel = -1

        override fun onPreExecute() {
            super.onPreExecute()
            findViewById<AppCompatEditText>(ViewIds.edtCode).setText(BindingUtils.getString(R.string.empty_string))
            setLoaderMessage(BindingUtils.getString(R.string.load_campus))

            // Worked example: a 420 dpi screen is above DENSITY_XHIGH (320) and at most
            // DENSITY_XXHIGH (480), so it gets level 5 and the xxhdpi files are chosen.
            val density = activityContext!!.resources.displayMetrics.densityDpi
            densityLevel = when {
                density <= DisplayMetrics.DENSITY_LOW -> 1      // LDPI
                density <= DisplayMetrics.DENSITY_MEDIUM -> 2   // MDPI
                density <= DisplayMetrics.DENSITY_HIGH -> 3     // HDPI
                density <= DisplayMetrics.DENSITY_XHIGH -> 4    // XHDPI
                density <= DisplayMetrics.DENSITY_XXHIGH -> 5   // XXHDPI
                density <= DisplayMetrics.DENSITY_XXXHIGH -> 6  // XXXHDPI
                else -> 7
            }
        }

        override fun doInBackground(vararg param: String): String {

            try {
                if (densityLevel > 0) {
                    when (densityLevel) {
                        // Levels 1 and 2 both use the mdpi files.
                        1, 2 -> {
                            AppPreferences.release()
                            applyMdpiAssets()
                        }
                        3 -> {
                            // Hdpi
                            AppPreferences.release()
                            // Later entries overwrite earlier matches, so the last matching file
                            // wins. The leading underscore keeps "_hdpi" from matching "_xhdpi"
                            // names.
                            for (model in backgrounds) {
                                if (model.screen_Type.startsWith("Login") && model.uploaded_Screen!!.contains("_hdpi")) {
                                    clientDetails.campusBg = model.uploaded_Screen
                                }
                                if (model.screen_Type.startsWith("Logo") && model.uploaded_Screen!!.contains("_hdpi")) {
                                    clientDetails.campusLogo = model.uploaded_Screen
                                }
                                // Splash images use the xxhdpi file at every density level.
                                if (model.screen_Type.startsWith("Splash") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                                    clientDetails.splashLogo = model.uploaded_Screen
                                }
                            }
                        }
                        4 -> {
                            // XhDpi
                            AppPreferences.release()
                            for (model in backgrounds) {
                                if (model.screen_Type.startsWith("Login") && model.uploaded_Screen!!.contains("_xhdpi")) {
                                    clientDetails.campusBg = model.uploaded_Screen
                                }
                                if (model.screen_Type.startsWith("Logo") && model.uploaded_Screen!!.contains("_xhdpi")) {
                                    clientDetails.campusLogo = model.uploaded_Screen
                                }
                                if (model.screen_Type.startsWith("Splash") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                                    clientDetails.splashLogo = model.uploaded_Screen
                                }
                            }
                        }
                        5 -> {
                            // XxhDpi
                            AppPreferences.release()
                            for (model in backgrounds) {
                                if (model.screen_Type.startsWith("Login") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                                    clientDetails.campusBg = model.uploaded_Screen
                                }
                                if (model.screen_Type.startsWith("Logo") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                                    clientDetails.campusLogo = model.uploaded_Screen
                                }
                                if (model.screen_Type.startsWith("Splash") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                                    clientDetails.splashLogo = model.uploaded_Screen
                                }
                            }
                        }
                        6 -> {
                            AppPreferences.release()
                            applyXxxhdpiAssets()
                        }
                        // Levels 6 and 7 share the xxxhdpi files.
                        7 -> {
                            AppPreferences.release()
                            applyXxxhdpiAssets()
                        }
                    }

                    // Takes the last non-empty colour code from any entry, whatever its screen
                    // type.
                    for (model in backgrounds) {
                        if (model.colour_Code != null && !model.colour_Code!!.isEmpty()) {
                            clientDetails.colorCode = model.colour_Code
                        }
                    }
                }

                // Each image name is replaced by its Base64 content, or by null when the download
                // returns an empty string; onPostExecute treats null as missing data.
                val campusLogo =
                    downloadAsBase64(BaseUrlBuilder.host("https://upload.school-portal.example/") + "ClientMgmt/clientlogo/" + clientDetails.campusLogo);
                if (campusLogo.isNotEmpty() && campusLogo.length > 0) {
                    clientDetails.campusLogo = campusLogo
                } else {
                    clientDetails.campusLogo = null
                }

                val campusBg =
                    downloadAsBase64(BaseUrlBuilder.host("https://upload.school-portal.example/") + "ClientMgmt/clientlogo/" + clientDetails.campusBg);
                if (campusBg.isNotEmpty() && campusBg.length > 0) {
                    clientDetails.campusBg = campusBg
                } else {
                    clientDetails.campusBg = null
                }

                val splashLogo =
                    downloadAsBase64(BaseUrlBuilder.host("https://upload.school-portal.example/") + "ClientMgmt/clientlogo/" + clientDetails.splashLogo);
                if (splashLogo.isNotEmpty() && splashLogo.length > 0) {
                    clientDetails.splashLogo = splashLogo
                } else {
                    clientDetails.splashLogo = null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }

            // onPostExecute reads its results from clientDetails, not from this return value.
            return ""
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)

            // All four values are required. If any is missing, the loader closes and an error
            // dialog appears, with a CampusConfigRefreshCallback that is given this task.
            if (clientDetails.campusLogo.isNullOrEmpty() ||
                clientDetails.campusBg.isNullOrEmpty() ||
                clientDetails.splashLogo.isNullOrEmpty() ||
                clientDetails.colorCode.isNullOrEmpty()) {
                dismissLoadingDialog()
                showErrorDialog(
                    BindingUtils.getString(R.string.error_campus_data),
                    true,
                    CampusConfigRefreshCallback(this)
                )
            } else {
                // Decodes the splash image from its Base64 form and shows it only if decoding
                // yields a bitmap.
                val bmp = CommonUtils.decodeBase64Image(clientDetails.splashLogo)
                if (bmp != null) {
                    binding!!.imageView.setImageBitmap(bmp)
                }
                // Binding the model fills the details layout; the header then collapses, which is
                // the inverse of showCodeEntry.
                binding!!.setClientDetails(clientDetails)
                dismissLoadingDialog()
                findViewById<RelativeLayout>(ViewIds.layoutNext).visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.layoutCampusDetails).visibility = View.VISIBLE
                findViewById<ExpandableLayout>(ViewIds.layoutHeader).collapse()
                CommonUtils.hideKeyboard(this@CampusConfigurationActivity)
            }
        }

        /**
         * Picks the mdpi login and logo files; the splash still comes from the xxhdpi entry.
         */
        private fun applyMdpiAssets() {
            for (model in backgrounds) {
                if (model.screen_Type.startsWith("Login") && model.uploaded_Screen!!.contains("_mdpi")) {
                    clientDetails.campusBg = model.uploaded_Screen
                }
                if (model.screen_Type.startsWith("Logo") && model.uploaded_Screen!!.contains("_mdpi")) {
                    clientDetails.campusLogo = model.uploaded_Screen
                }
                if (model.screen_Type.startsWith("Splash") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                    clientDetails.splashLogo = model.uploaded_Screen
                }
            }
        }

        /**
         * Same selection with xxxhdpi names. "_xxxhdpi" does not contain "_xxhdpi", so the splash
         * check here never matches an xxxhdpi file.
         */
        private fun applyXxxhdpiAssets() {
            for (model in backgrounds) {
                if (model.screen_Type.startsWith("Login") && model.uploaded_Screen!!.contains("_xxxhdpi")) {
                    clientDetails.campusBg = model.uploaded_Screen
                }
                if (model.screen_Type.startsWith("Logo") && model.uploaded_Screen!!.contains("_xxxhdpi")) {
                    clientDetails.campusLogo = model.uploaded_Screen
                }
                if (model.screen_Type.startsWith("Splash") && model.uploaded_Screen!!.contains("_xxhdpi")) {
                    clientDetails.splashLogo = model.uploaded_Screen
                }
            }
        }
    }

    /**
     * Reads the whole response body into memory in 1024-byte chunks and returns it as
     * Base64.DEFAULT text, which includes line breaks. Any exception is logged and yields an empty
     * string, which callers treat as a failed download.
     */
    private fun downloadAsBase64(url: String): String {
        try {
            URL(url).openConnection().getInputStream().use { inputStream ->
                val buffer = ByteArray(1024)
                val temp = ByteArrayOutputStream()

                var numberOfBytesRead = inputStream.read(buffer, 0, buffer.size)
                // read returns -1 at end of stream; each pass writes only the bytes actually read.
                while (numberOfBytesRead != -1) {
                    temp.write(buffer, 0, numberOfBytesRead)
                    numberOfBytesRead = inputStream.read(buffer, 0, buffer.size)
                }

                val result = temp.toByteArray()
                temp.flush()
                inputStream.close()
                return Base64.encodeToString(result, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } catch (e: TimeoutException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

        return ""
    }

    /**
     * Joins the host, the client management path pieces and the client code, with the code as the
     * last path segment.
     */
    fun buildCampusUrl(clientCode: String): String {
        return "${BaseUrlBuilder.host("https://webapp.school-portal.example")}${ApiEndpoints.getClientMgmt()}/Prod/api/${ApiEndpoints.getClientDetails()}GetAllClientInfoByClientCode/$clientCode"
    }
}
