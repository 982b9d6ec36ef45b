/*
 * Runs a screen where a faculty user adds one new corporate experience entry or edits one passed
 * in through the intent, choosing a designation from a server-fed list or creating a new one in a
 * dialog. onCreate calls initialize, which seeds experienceList, starts the designation fetch and
 * puts a placeholder into spinnerItems. The list UI is built at once in add mode, or when the
 * designation list arrives in edit mode. Three requests share onSuccess and onFailure and are told
 * apart by request code. Each request first checks the network and token expiry, and shows the one
 * shared progressDialog that the response handlers hide again. validateExperiences checks required
 * fields, date order and duplicates against previousExperiences before anything is posted.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CorporateExperienceEditorAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database2.UserDao
import app.databinding2.ListItemBinding
import app.databinding2.RecyclerViewBinding
import app.interfaces.ExperienceListCallback
import app.listeners.BaseActivity
import unnamed.CorporateExperienceClickListener
import unnamed.CorporateExperienceFormClickListener
import app.listeners.CorporateExperienceDialogListener
import app.listeners.CorporateExperienceReceiver
import app.listeners.DesignationListTypeToken
import app.listeners.DesignationSaveClickListener
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import app.util.CommonUtils
import app.util.DateUtils
import app.util.NetworkUtils
import app.util.ObjectListUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import `in`.privevex.management.R
import `in`.privevex.models.CorporateExperienceModel
import `in`.privevex.models.DesignationModel
import `in`.privevex.models.SpinnerItemModel
import org.json.JSONObject
import app.binding.BindingUtils
import app.crash.CrashReporter
import app.network.json.JsonUtils

/**
 * Implements ExperienceListCallback, so the adapter can call showAddDialog and scrollToPosition.
 * Implements ResponseListener to receive the results of all three requests.
 */
class FacultyCorporateExperienceActivity : BaseActivity(), ExperienceListCallback, ResponseListener{
    private var context: Context? = null
    private var binding: ListItemBinding? = null
    private var adapter: CorporateExperienceEditorAdapter? = null
    /**
     * Set only when the intent carries CORPORATE_EXPERIENCE, and then it is also the single
     * element of experienceList.
     */
    private var selectedExperience: CorporateExperienceModel? = null
    /**
     * In edit mode only element 0 is sent, as one JSON object with method code 2 instead of an
     * array with method code 1. Edit mode also holds back setupRecyclerView until designations
     * arrive.
     */
    private var isEditMode: Boolean = false
    private var progressDialog: Dialog? = null
    /**
     * Set after a new designation is saved, so the following designation-list response refills the
     * lists and hides progress without notifying the adapter.
     */
    private var designationAdded: Boolean = false
    private var designationDialog: Dialog? = null
    /**
     * Serialized as the body of the designation POST; while it is null the request is sent with a
     * null body.
     */
    private var selectedDesignation: DesignationModel? = null
    /**
     * Set when a designation fetch is skipped for lack of network; read and written from outside
     * through the accessors below.
     */
    private var retryDesignations: Boolean = false
    private var experienceList: ArrayList<CorporateExperienceModel> = ArrayList()
    /**
     * Entries passed in through the intent; they are only used for the duplicate check in
     * validateExperiences.
     */
    private var previousExperiences: ArrayList<CorporateExperienceModel> = ArrayList()
    /**
     * Index 0 is the placeholder with itemTypeId 0, followed by one item per fetched designation.
     */
    private var spinnerItems: ArrayList<SpinnerItemModel> = ArrayList()
    private var designations: ArrayList<DesignationModel> = ArrayList()

    private val intentFilter = IntentFilter()
    /**
     * The receiver is built with this activity and hears the token-refresh tags used by the three
     * request methods.
     */
    private val actionReceiver: CorporateExperienceReceiver = CorporateExperienceReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        // binding is assigned inside initialize, so these listeners can only be attached after
        // that call.
        binding!!.icon.setOnClickListener(CorporateExperienceFormClickListener(0, this))
        binding!!.titleText.setOnClickListener(CorporateExperienceFormClickListener(1, this))
    }

    override fun initialize() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.bottom_sheet_add_faculty_experiences)
            binding!!.setDescription(BindingUtils.getString(R.string.corporateExperience))
            designationDialog = Dialog(this)

            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                previousExperiences = intent.getParcelableArrayListExtra<Parcelable>("previousList") as ArrayList<CorporateExperienceModel>
                if (intent.hasExtra("CORPORATE_EXPERIENCE")) {
                    selectedExperience = intent.getParcelableExtra<Parcelable>("CORPORATE_EXPERIENCE") as CorporateExperienceModel
                    isEditMode = true
                    // In edit mode the passed-in entry is the only element of experienceList.
                    experienceList.add(selectedExperience!!)
                } else {
                    // A new entry is pre-filled with the current user's ref id as both facultyID
                    // and createdBy, today's date, status values "APP" and "N" and the local IP
                    // address; the user fills in the rest.
                    val experience = CorporateExperienceModel()
                    experience.facultyID = UserDao().selectedUser.userRefId.toInt()
                    experience.createdBy = UserDao().selectedUser.userRefId
                    experience.createddate = DateUtils.getCurrentDate()
                    experience.appStatus = "APP"
                    experience.delStatus = "N"
                    experience.ipAddress = NetworkUtils.getLocalIpAddress()
                    experienceList.add(experience)
                }
            }
            // The placeholder is added right away. The designation-list response clears
            // spinnerItems and adds it again before the fetched items, so it stays first either
            // way.
            fetchDesignations()
            addDefaultDesignation()
            // In edit mode the adapter is created by the designation-list success handler, once it
            // finds adapter still null.
            if (!isEditMode) {
                setupRecyclerView()
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    private fun setupRecyclerView() {
        // Every call builds a new adapter over experienceList and spinnerItems and attaches it to
        // the RecyclerView.
        adapter = CorporateExperienceEditorAdapter(this, experienceList, spinnerItems, this, isEditMode)
        binding!!.rvExperience.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.rvExperience.list.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    /**
     * itemTypeId 0 marks "no designation chosen"; validateExperiences rejects any entry whose
     * designationID is 0 or less.
     */
    private fun addDefaultDesignation() {
        val designationModel = SpinnerItemModel()
        designationModel.itemTypeId = 0
        designationModel.itemType = BindingUtils.getString(R.string.selectDesignation)
        spinnerItems.add(designationModel)
    }

    override fun showAddDialog(addDesignation: Boolean) {
        try {
            // A new Dialog is needed each time because requestFeature must be called before
            // content is set, and a reused dialog already has its content.
            recreateDesignationDialog()
            val window = designationDialog!!.window
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            val layoutParams= window.attributes
            layoutParams.dimAmount = 0.5f
            // Assigning flags replaces all window flags with FLAG_DIM_BEHIND; together with
            // dimAmount 0.5 this darkens the screen behind the dialog at half strength.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = layoutParams
            // Removes the default window background, so only the inflated layout is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            designationDialog!!.setContentView(R.layout.dialog_add_designation)
            // Touches outside do not close the dialog; only its own buttons act on it.
            designationDialog!!.setCanceledOnTouchOutside(false)

            val edtDesignation = designationDialog!!.findViewById<TextInputEditText>(R.id.edtDesignation)
            val tilDesignation = designationDialog!!.findViewById<TextInputLayout>(R.id.tilDesignation)
            val tvOk = designationDialog!!.findViewById<AppCompatTextView>(R.id.tvOk)
            val tvCancel = designationDialog!!.findViewById<AppCompatTextView>(R.id.tvCancel)

            edtDesignation.setOnClickListener(CorporateExperienceClickListener(0, tilDesignation))
            tvOk.setOnClickListener(DesignationSaveClickListener(this, edtDesignation, tilDesignation))
            tvCancel.setOnClickListener(CorporateExperienceClickListener(1, this))

            designationDialog!!.show()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Dismisses the current dialog and replaces it with a fresh, empty instance. It is used before
     * every show and through resetDesignationDialog.
     */
    private fun recreateDesignationDialog() {
        designationDialog!!.dismiss()
        designationDialog = null
        designationDialog = Dialog(this)
    }


    override fun scrollToPosition(currentIndex: Int) {
        // Scrolls one row past the given index; for example, index 2 scrolls to row 3.
        binding!!.rvExperience.list.scrollToPosition(currentIndex + 1)
    }

    private fun postDesignation() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                // With an expired token only a refresh runs under the tag and nothing is sent on
                // this call. The progress dialog stays shown.
                if (AuthTokenManager.isTokenExpired())
                    AuthTokenManager.refreshToken("POST_FACULTY_DESIGNATIONS_TAG")
                else {
                    // Request code 230 is how onSuccess and onFailure recognize this designation
                    // POST.
                    val networkAdapter = NetworkWrapper(
                        230,
                        this
                    )
                    val data: JSONObject? = if (selectedDesignation != null) {
                        JsonUtils.toJsonObject(selectedDesignation!!)
                    } else {
                        null
                    }
                    val url = ServiceUrls.MobileEndpoints.designationUrl
                    networkAdapter.sendRequestWithBody(
                        1,
                        url, data)
                }
            } else {
                // Without network the progress is hidden again and the no-internet message is
                // shown.
                hideProgress()
                val message = BindingUtils.getString(R.string.no_internet_toast)
                showMessage(message, true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }



    private fun postExperiences() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                // As in postDesignation, an expired token only triggers a refresh under this tag,
                // and nothing is posted on this call.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("POST_FACULTY_CORPORATE_DETAILS_TAG")
                } else {
                    val networkAdapter = NetworkWrapper(217, this)
                    // Both modes use the same URL, built from the current user's ref id. Add mode
                    // sends the whole list with method code 1; edit mode sends only element 0 with
                    // method code 2.
                    if (!isEditMode) {
                        val jsonArray = JsonUtils.toJsonArray(experienceList as ArrayList<Any>)
                        val userRefId = UserDao().selectedUser.userRefId.toInt()
                        val url = ServiceUrls.MobileEndpoints.corporateExperienceUrl(userRefId)
                        networkAdapter.sendRequestWithBody(1, url, jsonArray)
                    } else {
                        val selectedExperience = JsonUtils.toJsonObject(experienceList[0] as Any)
                        val userRefId = UserDao().selectedUser.userRefId.toInt()
                        val url = ServiceUrls.MobileEndpoints.corporateExperienceUrl(userRefId)
                        networkAdapter.sendRequestWithBody(2, url, selectedExperience)
                    }
                }
            } else {
                hideProgress()
                val message = BindingUtils.getString(R.string.no_internet_toast)
                showMessage(message, true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Loads the designations for the current user's campus, using method code 0 and request code
     * 229. It runs from initialize, after a new designation is saved, and through
     * refreshDesignations.
     */
    private fun fetchDesignations() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_FACULTY_DESIGNATIONS_TAG")
                } else {
                    val networkAdapter = NetworkWrapper(229, this)
                    val url = ServiceUrls.MobileEndpoints.designationByIdUrl(UserDao().selectedUser.campusId.toInt())
                    networkAdapter.sendRequest(0, url)
                }
            } else {
                // Only this request records a skipped attempt in retryDesignations.
                retryDesignations = true
                hideProgress()
                val message = BindingUtils.getString(R.string.no_internet_toast)
                showMessage(message, true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private fun hideProgress() {
        if (progressDialog != null)
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
    }

    /**
     * The first call creates and shows the dialog, and the isShowing check then returns. Later
     * calls show the same instance again only if it is hidden.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(this)
            progressDialog!!.show()
        }
        if (progressDialog != null && progressDialog!!.isShowing)
            return
        progressDialog!!.show()
    }

    fun showMessage(message: String, keepOpen: Boolean) {
        try {
            // The callback is attached after show(). keepOpen is passed to
            // CorporateExperienceDialogListener together with the fragment.
            val alertDialogFragment = AlertDialogFragment(this, null, message, true, null)
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.message = message
            alertDialogFragment.show()
            alertDialogFragment.callback = CorporateExperienceDialogListener(this, alertDialogFragment, keepOpen)
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onBackPressed() {
        // super is not called; the screen finishes directly and plays a slide-out-to-bottom exit
        // animation.
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    override fun onPause() {
        // This is paired with the registration in onResume, so the receiver only gets the
        // tagged actions while the screen is in the foreground.
        unregisterReceiver(this.actionReceiver)
        CommonUtils.hideKeyboard(this)
        super.onPause()
    }

    override fun onResume() {
        try {
            // The three actions match the tags passed to AuthTokenManager.refreshToken by the
            // request methods. A failed registration is only printed.
            intentFilter.addAction("POST_FACULTY_CORPORATE_DETAILS_TAG")
            intentFilter.addAction("GET_FACULTY_DESIGNATIONS_TAG")
            intentFilter.addAction("POST_FACULTY_DESIGNATIONS_TAG")
            registerReceiver(this.actionReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    // Request codes: 217 corporate experience, 229 designation list, 230 new designation
    override fun onSuccess(responseObject: Any, message: String, code: Int) {
        // The empty-body check runs before the request code is looked at.
        try {
            // An empty body still counts as success. For 230 and 217 the server message is shown
            // with keepOpen set. For 229 the list is built with only the placeholder.
            if (responseObject.toString().isEmpty()) {
                hideProgress()
                if (code == 230 || code == 217) {
                    showMessage(message, true)
                } else if (code == 229) {
                    setupRecyclerView()
                }
            } else {
                if (code == 217) {
                    hideProgress()
                    val addedMessage = if (!isEditMode) {
                        resources.getString(R.string.addedSuccessfully,
                            BindingUtils.getString(R.string.corporateExperience))
                    } else {
                        resources.getString(R.string.updatedSuccessfully,
                            BindingUtils.getString(R.string.corporateExperience))
                    }
                    // A successful save shows its message without keepOpen set, unlike the
                    // error and empty-response paths.
                    showMessage(addedMessage, false)
                } else {
                    if (code == 230) {
                        // hideProgress runs first, but fetchDesignations calls showProgress again,
                        // so the spinner stays up until the refreshed list arrives.
                        hideProgress()
                        designationAdded = true
                        designationDialog!!.dismiss()
                        fetchDesignations()
                        val addedMessage = BindingUtils.getString(R.string.designation_added)
                        showMessage(addedMessage, true)
                    } else if (code == 229) {
                        // The adapter's designation list, spinnerItems and designations are
                        // cleared, and the placeholder is re-added, so a repeated fetch does not
                        // stack duplicates.
                        adapter?.designationList?.clear()
                        spinnerItems.clear()
                        designations.clear()
                        addDefaultDesignation()
                        val data = responseObject.toString()
                        val gson = Gson()
                        val type = DesignationListTypeToken().type

                        // designations is replaced by the parsed list. Each DesignationModel
                        // becomes a SpinnerItemModel with designation as itemType and
                        // designationID as itemTypeId. For example, a response with two
                        // designations gives spinnerItems a size of 3, with the placeholder at 0.
                        designations = gson.fromJson(data, type)
                        for (count in designations.indices) {
                            val designationModel = SpinnerItemModel()
                            designationModel.itemType = designations[count].designation
                            designationModel.itemTypeId = designations[count].designationID
                            spinnerItems.add(designationModel)
                        }
                        // After a designation is saved the flag is consumed here, and the adapter
                        // is not notified on this path.
                        if (designationAdded) {
                            designationAdded = false
                            hideProgress()
                        } else {
                            // In edit mode this is where the adapter is first created.
                            if (adapter == null)
                                setupRecyclerView()
                            adapter!!.notifyDataSetChanged()
                            hideProgress()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onFailure(responseObject: Any, message: String, code: Int) {
        try {
            hideProgress()
            // A non-empty body gets a fixed message chosen by request code. An empty body shows
            // the server's own message instead.
            if (responseObject.toString().isNotEmpty()) {
                val message1: String = when (code) {
                    230 -> {
                        resources.getString(R.string.failed_to_add, BindingUtils.getString(R.string.designation))
                    }
                    217 -> {
                        resources.getString(R.string.failed_to_add, BindingUtils.getString(R.string.corporateExperience))
                    }
                    229 -> {
                        resources.getString(R.string.failed_to_get, BindingUtils.getString(R.string.designation))
                    }
                    else -> {
                        // For an unknown code this leaves onFailure after hiding progress, without
                        // showing any message.
                        return
                    }
                }
                showMessage(message1, true)
            } else {
                showMessage(message, true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    fun getSelectedDesignation(): DesignationModel? {
        return selectedDesignation
    }

    fun setSelectedDesignation(selectedDesignation: DesignationModel) {
        this.selectedDesignation = selectedDesignation
    }

    fun submitDesignation() {
        postDesignation()
    }

    fun isRetryDesignations(): Boolean {
        return retryDesignations
    }

    fun setRetryDesignations(retryDesignations: Boolean) {
        this.retryDesignations = retryDesignations
    }

    fun refreshDesignations() {
        fetchDesignations()
    }

    fun resetDesignationDialog() {
        recreateDesignationDialog()
    }

    fun submitExperiences() {
        postExperiences()
    }

    fun getAdapter(): CorporateExperienceEditorAdapter? {
        return adapter
    }

    /**
     * Replaces only this field and does not touch the adapter. validateExperiences reads the
     * adapter's list whenever an adapter exists.
     */
    fun setExperienceList(experienceList: ArrayList<CorporateExperienceModel>) {
        this.experienceList = experienceList
    }

    fun validateExperiences() {
        var success = true
        var errorMessage = ""
        // The loop stops at the first failing entry. Required values are a non-empty
        // organizationName other than a single space, a designationID above 0, a non-empty
        // fromDate, and a todate that is neither empty nor a single space.
        for (experience in experienceList) {
            when {
                experience.organizationName.isEmpty() || experience.organizationName == " " || experience.designationID <= 0 || 
                experience.fromDate.isEmpty() || experience.todate.isEmpty() || experience.todate == " " -> {
                    success = false
                    errorMessage = BindingUtils.getString(R.string.enter_mandatory_fields)
                    break
                }
                // An entry passes the first check but is rejected here when getDaysBetweenDates
                // returns a negative count for its fromDate and todate.
                DateUtils.getDaysBetweenDates(experience.fromDate, experience.todate) < 0 -> {
                    success = false
                    errorMessage = BindingUtils.getString(R.string.select_valid_dates)
                    break
                }
            }
        }
        if (!success) {
            showMessage(errorMessage, true)
            return
        } else {
            // These field names are handed to hasDuplicateFields. Adding designationID a second
            // time leaves the HashSet unchanged, so the set holds five names.
            val uniqueFields = HashSet<String>()
            uniqueFields.add("organizationName")
            uniqueFields.add("designationID")
            uniqueFields.apply {
                add("designationID")
            }
            uniqueFields.apply {
                add("fromDate")
            }
            uniqueFields.apply {
                add("todate")
            }
            uniqueFields.apply {
                add("keyresponsibility")
            }
            val experienceModels: ArrayList<CorporateExperienceModel> = ArrayList()
            // This reads the adapter's list, or experienceList while the adapter does not exist
            // yet. In edit mode it exists only after the designation list has loaded.
            experienceModels.addAll(adapter?.experienceList ?: experienceList)
            experienceModels.addAll(previousExperiences)
            // With only one entry in total, for example a first experience with no previous ones,
            // the duplicate check is skipped.
            if (experienceModels.size > 1 && ObjectListUtils().hasDuplicateFields(
                    experienceModels, uniqueFields
                )
            ) {
                success = false
                errorMessage = resources.getString(R.string.isAlreadyAdded,
                    BindingUtils.getString(R.string.corporateExperience)
                )
                showMessage(errorMessage, true)
            }
        }

        // postExperiences runs only when both the field check and the duplicate check have passed.
        if (success) {
            postExperiences()
        }
    }

    companion object {
        @JvmStatic fun getSelectedDesignation(activity: FacultyCorporateExperienceActivity) = activity.getSelectedDesignation()
        @JvmStatic fun setSelectedDesignation(activity: FacultyCorporateExperienceActivity, designation: DesignationModel) =
            activity.setSelectedDesignation(designation)
        @JvmStatic fun submitDesignation(activity: FacultyCorporateExperienceActivity) = activity.submitDesignation()
        @JvmStatic fun isRetryDesignations(activity: FacultyCorporateExperienceActivity) = activity.isRetryDesignations()
        @JvmStatic fun setRetryDesignations(activity: FacultyCorporateExperienceActivity, retry: Boolean) = activity.setRetryDesignations(retry)
        @JvmStatic fun refreshDesignations(activity: FacultyCorporateExperienceActivity) = activity.refreshDesignations()
        @JvmStatic fun resetDesignationDialog(activity: FacultyCorporateExperienceActivity) = activity.resetDesignationDialog()
        @JvmStatic fun submitExperiences(activity: FacultyCorporateExperienceActivity) = activity.submitExperiences()
        @JvmStatic fun getAdapter(activity: FacultyCorporateExperienceActivity) = activity.getAdapter()
        @JvmStatic fun setExperienceList(activity: FacultyCorporateExperienceActivity, list: ArrayList<CorporateExperienceModel>) =
            activity.setExperienceList(list)
        @JvmStatic fun validateExperiences(activity: FacultyCorporateExperienceActivity) = activity.validateExperiences()
    }
}

/**
 * Maps rvExperience to headerBinding and list to recyclerView, so binding.rvExperience.list is the
 * RecyclerView that holds the experience entries.
 */
private val ListItemBinding.rvExperience get() = headerBinding
private val RecyclerViewBinding.list get() = recyclerView
