/*
 * Lets the user add one teaching-experience entry or edit an existing one, then sends it to the
 * server. On start it reads the intent to choose between add and edit mode and seed
 * experienceList. It then fires three loads: designations, college types and college names. Their
 * results come back through onSuccess or onFailure, told apart by request code, and the editor
 * list is built only once both spinner sources have loaded. A pop-up dialog can post a new
 * designation or college type, after which that list is reloaded. validateAndSave checks required
 * fields, date order and duplicates before submitExperience sends the data.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import android.app.Dialog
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.ViewIds
import app.adapters.TeachingExperienceEditorAdapter
import app.auth.ServiceUrls
import app.auth.AuthTokenManager
import app.interfaces.ExperienceListCallback
import app.database2.UserDao
import app.databinding2.ListItemBinding
import app.databinding2.RecyclerViewBinding
import app.listeners.BaseActivity
import app.listeners.SaveEntryClickListener
import app.listeners.TeachingExperienceDialogListener
import app.listeners.TeachingExperienceReceiver
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import app.util.CommonUtils
import app.util.DateUtils
import app.util.NetworkUtils
import app.util.ObjectListUtils
import `in`.privevex.management.R
import `in`.privevex.models.CollegeNamesModel
import `in`.privevex.models.CollegeTypeModel
import `in`.privevex.models.DesignationModel
import `in`.privevex.models.SpinnerItemModel
import `in`.privevex.models.TeachingExperienceModel
import unnamed.FormClickListener
import unnamed.TeachingExperienceClickListener
import app.binding.BindingUtils
import app.crash.CrashReporter
import app.network.json.JsonUtils

/**
 * The adapter created in setupRecyclerView receives this activity twice, once as its context and
 * once as its ExperienceListCallback; showAddDialog and scrollToPosition are the overrides reached
 * that way, and onSuccess/onFailure are reached by every NetworkWrapper built here.
 */
class FacultyTeachingExperienceActivity : BaseActivity(), ExperienceListCallback, ResponseListener{
    /**
     * Set in initialize; every later binding!! assumes initialize got past setContentView without
     * throwing.
     */
    var binding: ListItemBinding? = null
    private var adapter: TeachingExperienceEditorAdapter? = null
    private var teachingExperience: TeachingExperienceModel? = null
    /**
     * True only when the intent carried TEACHING_EXPERIENCE; it then switches submitExperience to
     * sending a single object and changes the success text to "updated".
     */
    private var isEdit = false
    private var progressDialog: Dialog? = null
    /**
     * One Dialog serves both the add-designation and the add-college-type pop-ups; showAddDialog
     * replaces it each time, and both the 230 and 236 success branches dismiss it.
     */
    private var designationDialog: Dialog? = null
    /**
     * Filled from outside through the companion setters; postDesignation and postCollegeType
     * serialize these, sending a null body when they are still null.
     */
    private var designation: DesignationModel? = null
    private var collegeType: CollegeTypeModel? = null
    /**
     * Raised by a successful designation post and lowered by the reload that follows, so that
     * reload is not counted in loadCount a second time.
     */
    private var designationSaving: Boolean = false
    private var collegeTypeSaving: Boolean = false
    /**
     * Counts designation and college-type load responses; when it reaches exactly 2 while no
     * adapter exists, the list is built. Nothing in this class resets it.
     */
    var loadCount = 0
    /**
     * Set only when a designation or college-type load found no network; outside code reads and
     * clears it through isPendingRetry and setPendingRetry.
     */
    var pendingRetry = false
    /**
     * Holds the alert most recently opened by showMessage so that the next message can close it
     * first.
     */
    var loadingDialog:AlertDialogFragment? = null
        private set
    /**
     * Rows being edited: one new row in add mode, or the passed-in entry in edit mode;
     * setExperienceList can replace the whole list.
     */
    private var experienceList = ArrayList<TeachingExperienceModel>()
    /**
     * Spinner choices for college type and designation, each with a placeholder at index 0 whose
     * id is 0, as added by addSpinnerItem.
     */
    private var typeItems = ArrayList<SpinnerItemModel>()
    private var designationItems = ArrayList<SpinnerItemModel>()
    /**
     * Entries already saved, taken from the intent; they are only used in validateAndSave's
     * duplicate check and are never sent.
     */
    private var previousList = ArrayList<TeachingExperienceModel>()
    private var designationList = ArrayList<DesignationModel>()
    private var collegeNames = ArrayList<String>()
    private var collegeTypeList = ArrayList<CollegeTypeModel>()
    val intentFilter = IntentFilter()
    /**
     * Registered in onResume and unregistered in onPause, so the refresh tags only reach this
     * activity while it is resumed.
     */
    private val receiver5 = TeachingExperienceReceiver(this)



    /**
     * initialize must run before the listeners are attached, because binding is null until it
     * calls setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        // The icon and the title both get TeachingExperienceClickListener, told apart by the index
        // 0 or 1.
        binding!!.icon.setOnClickListener(TeachingExperienceClickListener(0,this))
        binding!!.titleText.setOnClickListener(TeachingExperienceClickListener(1,this))
    }
    /**
     * Stops at the first invalid row with an alert; only when every row passes and no duplicate is
     * found does it call submitExperience.
     */
    fun validateAndSave() {
        for (item in experienceList) {
            // A lone space counts as blank for collegeName and todate, and ids of 0 or less count
            // as unset. Leaving a spinner on its placeholder (id 0) therefore fails here, e.g.
            // designationID 0 gives enter_mandatory_fields.
            if (item.collegeName.isEmpty() || item.collegeName == " " || item.collegeTypeID<=0
                    || item.designationID <= 0 || item.fromDate.isEmpty() || item.todate.isEmpty() || item.todate == " ") {
                showMessage(BindingUtils.getString(R.string.enter_mandatory_fields), true)
                return
            }
            // A negative day count from fromDate to todate rejects the row, so the end date may
            // equal the start date but not come before it.
            if (DateUtils.getDaysBetweenDates(item.fromDate,item.todate) < 0) {
                showMessage(BindingUtils.getString(R.string.select_valid_dates), true)
                return
            }
        }
        // These six field names are what ObjectListUtils compares across the combined list to
        // decide whether two entries repeat.
        val duplicateFields = HashSet<String?>()
        duplicateFields.add("collegeName")
        duplicateFields.add("collegeTypeID")
        duplicateFields.add("designationID")
        duplicateFields.add("fromDate")
        duplicateFields.add("todate")
        duplicateFields.add("keyResponsibilities")
        val finalExperienceList = ArrayList<Any>()
        // The adapter's rows are preferred; before the adapter exists the activity's own list
        // stands in.
        finalExperienceList.addAll(adapter?.experiences ?: experienceList)
        finalExperienceList.addAll(previousList)
        // With one new row and an empty previousList the size is 1, so the check is skipped and
        // the entry goes straight to submitExperience.
        if(finalExperienceList.size > 1 && ObjectListUtils().hasDuplicateFields(finalExperienceList,duplicateFields)){
            val args = "${resources.getString(R.string.isAlreadyAdded, BindingUtils.getString(R.string.teachingExperience))}"
            showMessage(args, true)
        }else {
            submitExperience()
        }
    }

    /**
     * Requests the college types for the selected user's campus; the response lands in the 235
     * branches of onSuccess and onFailure.
     */
    private fun loadCollegeTypes() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    // The tag equals an action registered in onResume, so the broadcast sent after
                    // the refresh can reach receiver5.
                    AuthTokenManager.refreshToken("GET_COLLEGE_TYPES_TAG")
                } else {
                    val networkWrapper = NetworkWrapper(235,this)
                    val dao = UserDao()
                    val user = dao.selectedUser
                    val campusId = user.campusId
                    val url = ServiceUrls.MobileEndpoints.collegeTypeByIdUrl(campusId.toInt())
                    networkWrapper.sendRequest(0, url)
                }
            } else{
                // Only the two spinner loads mark a retry as pending; the progress dialog is
                // closed before the no-internet alert.
                pendingRetry = true
                dismissProgress()
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Same flow as loadCollegeTypes, but for designations, with request code 229 and its own
     * refresh tag.
     */
    private fun loadDesignations() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_FACULTY_DESIGNATIONS_TAG")
                } else {
                    val networkWrapper = NetworkWrapper(229,this)
                    val dao = UserDao()
                    val user = dao.selectedUser
                    val campusId = user.campusId
                    val url = ServiceUrls.MobileEndpoints.designationByIdUrl(campusId.toInt())
                    networkWrapper.sendRequest(0, url)
                }
            } else{
                pendingRetry = true
                dismissProgress()
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Builds a fresh adapter over the current lists and isEdit and attaches it, replacing any
     * adapter already set; once adapter is non-null, the 229 and 235 branches notify it instead of
     * rebuilding.
     */
    private fun setupRecyclerView() {
        adapter = TeachingExperienceEditorAdapter(this, experienceList,typeItems,designationItems,collegeNames,this, isEdit)
        binding!!.headerBinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.headerBinding.list.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Posts the collegeType set through the companion; on success the 236 branch closes the dialog
     * and reloads the types. Unlike the loads, being offline here leaves pendingRetry untouched.
     */
    private fun postCollegeType() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("POST_COLLEGE_TYPES_TAG")
                } else {
                    val networkWrapper = NetworkWrapper(236,this)
                    val jsonObject = if (collegeType != null) JsonUtils.toJsonObject(collegeType!!) else null
                    val url = ServiceUrls.MobileEndpoints.collegeTypeUrl
                    networkWrapper.sendRequestWithBody(1,url,jsonObject)
                }
            } else{
                dismissProgress()
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }
    /**
     * Posts the designation set through the companion; on success the 230 branch closes the dialog
     * and reloads the designations.
     */
    private fun postDesignation() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("POST_FACULTY_DESIGNATIONS_TAG")
                } else {
                    val networkWrapper = NetworkWrapper(230,this)
                    val jsonObject = if (designation != null) JsonUtils.toJsonObject(designation!!) else null
                    val url = ServiceUrls.MobileEndpoints.designationUrl
                    networkWrapper.sendRequestWithBody(1,url,jsonObject)
                }
            } else{
                dismissProgress()
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Sends the validated rows under request code 213 to a URL keyed by the user's userRefId.
     */
    private fun submitExperience() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                // With an expired token this call only refreshes it under the tag and sends
                // nothing. The progress dialog shown above stays up until some response
                // dismisses it.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("POST_FACULTY_TEACHING_DETAILS_TAG")
                } else {
                    val networkWrapper = NetworkWrapper(213,this)
                    // In add mode every row in experienceList goes as one JSON array with mode 1.
                    if(!isEdit) {
                        val jsonArray = JsonUtils.toJsonArray(experienceList)
                        val jsonArrayString = jsonArray.toString()
                        val dao = UserDao()
                        val user = dao.selectedUser
                        val userRefId = user.userRefId
                        val url = ServiceUrls.MobileEndpoints.teachingExperienceUrl(userRefId.toInt())
                        networkWrapper.sendRequestWithBody(1, url, (jsonArray))
                    }else{
                        val teachingExperience = experienceList.get(0)
                        val jsonObject = JsonUtils.toJsonObject(teachingExperience)
                        val jsonString = jsonObject.toString()
                        val dao = UserDao()
                        val user = dao.selectedUser
                        val userRefId = user.userRefId
                        val url = ServiceUrls.MobileEndpoints.teachingExperienceUrl(userRefId.toInt())
                        networkWrapper.sendRequestWithBody(2, url, (jsonObject))
                    }
                }
            } else{
                dismissProgress()
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }



    /**
     * Fetches the college names already used by this faculty member, keyed by userRefId rather
     * than campus; the result feeds the adapter's name suggestions.
     */
    fun loadCollegeNames() {
        try {
            showProgress()
            if(BindingUtils.isNetworkAvailable()){
                if (AuthTokenManager.isTokenExpired()){
                    AuthTokenManager.refreshToken("GET_FACULTY_COLLEGE_NAMES_TAG")
                } else {
                    val networkWrapper = NetworkWrapper(231,this)
                    val dao = UserDao()
                    val user = dao.selectedUser
                    val userRefId = user.userRefId
                    val url = ServiceUrls.MobileEndpoints.teachingExperienceCollegesUrl(userRefId.toInt())
                    networkWrapper.sendRequest(0, url)
                }
            } else{
                dismissProgress()
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e:Exception){
            CrashReporter.report(e,e)
        }
    }

    /**
     * Dispatches on the request code set in each NetworkWrapper. Load codes refill the spinner
     * sources and may build the list, post codes close the dialog and reload, and 213 reports the
     * save.
     */
    override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
        try {
            // An empty responseObject means no body. For 229 and 235 it still counts toward
            // loadCount, so an empty list cannot leave the gate one short forever.
            if(responseObject.toString().isEmpty()){
                dismissProgress()
                // With no body, only the message is shown for posts and the save; college names
                // still let add mode build the list.
                when(requestCode){
                    213 -> showMessage(message, true)
                    231 -> {
                        if(!isEdit){
                            setupRecyclerView()
                        }
                        showMessage(message, true)
                    }
                    229 ->{
                        loadCount++
                        if(adapter != null || loadCount != 2) return
                        setupRecyclerView()
                    }
                    230 ->{
                        showMessage(message, true)
                    }
                    235 ->{
                        loadCount++
                        if(adapter != null || loadCount != 2) return
                        setupRecyclerView()
                    }
                    236 ->{
                        showMessage(message, true)
                    }
                }
            }else{
                // Most branches dismiss progress themselves, because the designation and
                // college-type branches must decide first whether to build or notify the list.
                when(requestCode){
                    213 -> {
                        dismissProgress()
                        // isAlert is false only for this success message; every other showMessage
                        // call in this class passes true.
                        val args = if(!isEdit) "${resources.getString(R.string.addedSuccessfully, BindingUtils.getString(R.string.teachingExperience))}"
                        else "${resources.getString(R.string.updatedSuccessfully, BindingUtils.getString(R.string.teachingExperience))}"
                        showMessage(args, false)
                    }
                    231 -> {
                        collegeNames.clear()
                        val teacherListToken = object : TypeToken<ArrayList<CollegeNamesModel>>() {}.type
                        // Any collegeName that is null throws at the !!, which the outer catch
                        // reports before progress is dismissed.
                        val collegeNamesList = Gson().fromJson(responseObject.toString(),teacherListToken) as ArrayList<CollegeNamesModel>
                        if(collegeNamesList.size > 0) {
                            for (obj in collegeNamesList) {
                                collegeNames.add(obj.collegeName!!)
                            }
                        }
                        dismissProgress()
                        if(!isEdit){
                            setupRecyclerView()
                        }
                    }
                    // Clears both spinner sources, then re-adds the placeholder so it stays at
                    // index 0. If the server returns three designations, designationItems ends
                    // with four entries, the first having id 0.
                    229 ->{
                        adapter?.designations?.clear()
                        designationItems.clear()
                        designationList.clear()
                        val description = BindingUtils.getString(R.string.selectDesignation)
                        addSpinnerItem(description, 2)
                        val description1 = responseObject.toString()
                        val designationTokenType2 = object : TypeToken<ArrayList<DesignationModel?>?>() {}.type
                        // The parsed list replaces the object cleared above, so designationList
                        // now refers to the new list.
                        designationList = Gson().fromJson(description1, designationTokenType2)
                        for (i in 0 until designationList.size) {
                            val spinnerItemModel = SpinnerItemModel()
                            spinnerItemModel.itemType = designationList[i].designation
                            spinnerItemModel.itemTypeId = designationList[i].designationID
                            designationItems.add(spinnerItemModel)
                        }
                        // A reload triggered by adding a designation stops here, without counting
                        // toward loadCount and without notifying the adapter.
                        if (designationSaving){
                            designationSaving = false
                            dismissProgress()
                            return
                        }
                        // The list is built once both designations and college types have loaded
                        loadCount++
                        if (adapter == null){
                            if (loadCount == 2) setupRecyclerView()
                            dismissProgress()
                            return
                        }
                        adapter?.notifyDataSetChanged()
                        dismissProgress()
                    }
                    // Sets designationSaving before the reload so that the 229 branch can
                    // recognise the reload as a refresh after an add.
                    230 ->{
                        dismissProgress()
                        designationSaving = true
                        designationDialog!!.dismiss()
                        loadDesignations()
                        showMessage(BindingUtils.getString(R.string.designation_added), true)
                    }
                    // Mirrors the 229 branch for college types, with the "selectType" placeholder
                    // at index 0 of typeItems.
                    235 ->{
                        adapter?.collegeTypes?.clear()
                        typeItems.clear()
                        collegeTypeList.clear()
                        val description = BindingUtils.getString(R.string.selectType)
                        addSpinnerItem(description, 1)
                        val description1 = responseObject.toString()
                        val collegeTokenType2 = object : TypeToken<ArrayList<CollegeTypeModel?>?>() {}.type
                        collegeTypeList = Gson().fromJson(description1, collegeTokenType2)
                        for (i in 0 until collegeTypeList.size) {
                            val spinnerItemModel = SpinnerItemModel()
                            spinnerItemModel.itemType = collegeTypeList[i].collegeTypeName
                            spinnerItemModel.itemTypeId = collegeTypeList[i].collegeTypeID
                            typeItems.add(spinnerItemModel)
                        }
                        if (collegeTypeSaving){
                            collegeTypeSaving = false
                            dismissProgress()
                            return
                        }
                        loadCount++
                        if (adapter == null){
                            if (loadCount == 2) setupRecyclerView()
                            dismissProgress()
                            return
                        }
                        adapter?.notifyDataSetChanged()
                        dismissProgress()
                    }
                    // The same shared dialog also served as the college-type pop-up, so it is
                    // dismissed here as well.
                    236 ->{
                        dismissProgress()
                        collegeTypeSaving = true
                        designationDialog!!.dismiss()
                        loadCollegeTypes()
                        showMessage(BindingUtils.getString(R.string.collegeTypeAdded), true)
                    }

                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Progress is always closed first. With an empty body the caller's message is shown as is;
     * with a body, a known code replaces it with a localized "failed to add/get" text naming the
     * item.
     */
    override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
        try {
            dismissProgress()
            var errorMsg = message
            if (responseObject.toString().isNotEmpty()) {
                // An unlisted request code returns without any alert, e.g. a failure carrying a
                // body under code 999 shows nothing.
                when(requestCode) {
                    213 -> errorMsg = resources.getString(
                        R.string.failed_to_add,
                        BindingUtils.getString(R.string.teachingExperience)
                    )
                    231 -> errorMsg = resources.getString(
                        R.string.failed_to_get,
                        BindingUtils.getString(R.string.collegeName)
                    )
                    229 -> errorMsg = resources.getString(
                        R.string.failed_to_get,
                        BindingUtils.getString(R.string.designation)
                    )
                    230 -> errorMsg = resources.getString(
                        R.string.failed_to_add,
                        BindingUtils.getString(R.string.designation)
                    )
                    235 -> errorMsg = resources.getString(
                        R.string.failed_to_get,
                        BindingUtils.getString(R.string.collegeType)
                    )
                    236 -> errorMsg = resources.getString(
                        R.string.failed_to_add,
                        BindingUtils.getString(R.string.collegeType)
                    )
                    else -> return
                }
                showMessage(errorMsg, true)
            } else{
                showMessage(errorMsg, true)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }


    /**
     * Only one alert is shown at a time: any open one is dismissed and replaced. The new alert
     * cannot be cancelled by back or an outside touch, so the user must answer it.
     */
    fun showMessage(message: String?, isAlert: Boolean) {
        try {
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
            loadingDialog = null
            loadingDialog = AlertDialogFragment(this,null,message,true,null)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.message = message
            loadingDialog?.show()
            // The callback is attached after show() and receives isAlert, which lets the listener
            // tell the 213 success apart from alerts.
            loadingDialog?.callback = TeachingExperienceDialogListener(this,isAlert)
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }


    /**
     * Adds a placeholder with id 0. Type 1 goes to the college types and type 2 to the
     * designations; any other value adds nothing.
     */
    private fun addSpinnerItem(description: String, itemType: Int) {
        val typeModel = SpinnerItemModel()
        typeModel.itemTypeId = 0
        typeModel.itemType = description
        when(itemType){
            1 -> typeItems.add(typeModel)
            2 -> designationItems.add(typeModel)
        }
    }

    /**
     * The same layout serves both pop-ups; isDesignation only changes the hint, and it is passed
     * to SaveEntryClickListener, which reads the entered text.
     */
    override fun showAddDialog(isDesignation: Boolean) {
        try {
            // A new Dialog is needed each time because requestFeature must be called before
            // content is set, and the previous dialog already had its content.
            resetDesignationDialog()
            val window = designationDialog!!.window
            window!!.requestFeature((Window.FEATURE_NO_TITLE))
            val wlmp = designationDialog!!.window!!.attributes
            wlmp.dimAmount = 0.5f
            // Assigning the flags replaces the window's existing flags with FLAG_DIM_BEHIND alone,
            // so the background is dimmed at 0.5.
            wlmp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            designationDialog?.window?.attributes = wlmp
            designationDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            designationDialog!!.setContentView(R.layout.dialog_add_designation)
            designationDialog!!.setCanceledOnTouchOutside(false)

            if (isDesignation) designationDialog!!.findViewById<TextInputLayout>(ViewIds.tilDesignation).hint = BindingUtils.getString(R.string.enter_designation)
            else designationDialog!!.findViewById<TextInputLayout>(ViewIds.tilDesignation).hint = BindingUtils.getString(R.string.enterCollegeType)

            val edtDesignation = designationDialog!!.findViewById<TextInputEditText>(R.id.edtDesignation)
            val tilDesignation = designationDialog!!.findViewById<TextInputLayout>(R.id.tilDesignation)
            val tvOk = designationDialog!!.findViewById<AppCompatTextView>(R.id.tvOk)
            val tvCancel = designationDialog!!.findViewById<AppCompatTextView>(R.id.tvCancel)

            edtDesignation.setOnClickListener(FormClickListener(0,tilDesignation))
            tvOk.setOnClickListener(SaveEntryClickListener(this,edtDesignation,isDesignation,tilDesignation))
            tvCancel.setOnClickListener(FormClickListener(1,this))
            designationDialog!!.show()
        } catch (e: Exception){
            CrashReporter.report(e, e)
        }
    }


    /**
     * Scrolls one row past the given position, e.g. a position of 2 scrolls to row 3.
     */
    override fun scrollToPosition(position: Int) {
        binding!!.headerBinding.list.smoothScrollToPosition(position+1)
    }

    /**
     * Finishes without calling super and replaces the exit animation with a slide out to the
     * bottom.
     */
    @Override
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    override fun onDestroy() {
        super.onDestroy();
    }

    /**
     * Pairs with the registration in onResume; the keyboard is hidden before the activity goes to
     * the background.
     */
    override fun onPause() {
        unregisterReceiver(receiver5)
        CommonUtils.hideKeyboard(this)
        super.onPause()
    }

    /**
     * Each action is one of the tags passed to AuthTokenManager.refreshToken in this class. A
     * registration failure is only printed, not reported to CrashReporter.
     */
    override fun onResume() {
        try {
            intentFilter.addAction("POST_FACULTY_TEACHING_DETAILS_TAG")
            intentFilter.addAction("GET_FACULTY_DESIGNATIONS_TAG")
            intentFilter.addAction("POST_FACULTY_DESIGNATIONS_TAG")
            intentFilter.addAction("GET_FACULTY_COLLEGE_NAMES_TAG")
            intentFilter.addAction("GET_COLLEGE_TYPES_TAG")
            intentFilter.addAction("POST_COLLEGE_TYPES_TAG")
            registerReceiver(receiver5, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * The progress dialog is created lazily and shown only when hidden, so repeated calls from
     * overlapping requests never stack dialogs.
     */
    fun showProgress(){
        if (progressDialog == null) progressDialog = BindingUtils.createProgressDialog(this)
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Safe to call when nothing was ever shown; the dialog is kept for reuse by showProgress.
     */
    fun dismissProgress(){
        if (progressDialog != null && progressDialog!!.isShowing
        ) progressDialog!!.dismiss()
    }

    /**
     * Runs from onCreate. It sets the layout, picks the mode from the intent, seeds
     * experienceList, then starts the three loads and adds the spinner placeholders.
     */
    override fun initialize() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.bottom_sheet_add_faculty_experiences)
            binding!!.setDescription(BindingUtils.getString(R.string.teachingExperience))
            designationDialog = Dialog(this)
            if(intent != null) {
                // The intent must carry previousList, since a missing extra throws at the !! and
                // the outer catch then skips the loads below.
                previousList = intent.getParcelableArrayListExtra("previousList")!!
                // Edit mode: the passed entry becomes the only row, which is what
                // submitExperience's edit branch sends.
                if (intent.hasExtra("TEACHING_EXPERIENCE")) {
                    teachingExperience = intent!!.getParcelableExtra<Parcelable>("TEACHING_EXPERIENCE") as TeachingExperienceModel
                    isEdit = true
                    experienceList.add(teachingExperience!!)
                } else {
                    // Add mode: the new row is pre-filled with the user's id as both faculty and
                    // creator, the current date, the fixed status values and the device's local IP
                    // address.
                    val experience = TeachingExperienceModel()
                    val dao = UserDao()
                    val user = dao.selectedUser
                    val userRefId = user.userRefId
                    experience.facultyID = userRefId.toInt()
                    val dao1 = UserDao()
                    val user1 = dao1.selectedUser
                    val userRefId1 = user1.userRefId
                    experience.createdBy = userRefId1
                    experience.createddate = DateUtils.getCurrentDate()
                    experience.appStatus = "APP"
                    experience.delStatus = "N"
                    experience.ipAddress = NetworkUtils.getLocalIpAddress()
                    experienceList.add(experience)
                }
            }
            binding!!.setDescription(BindingUtils.getString(R.string.teachingExperience))
            // The three loads are started together; the list is built only after both the 229 and
            // 235 responses have counted, or, in add mode, after the college names arrive.
            loadDesignations()
            loadCollegeTypes()
            loadCollegeNames()
            // These placeholders fill the spinner lists until a load response clears and rebuilds
            // them with the placeholder first.
            val description = BindingUtils.getString(R.string.selectDesignation)
            addSpinnerItem(description, 2)
            val description1 = BindingUtils.getString(R.string.selectType)
            addSpinnerItem(description1, 1)
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Closes the old dialog before replacing it, so a previous pop-up never stays on screen.
     */
    private fun resetDesignationDialog() {
        designationDialog!!.dismiss()
        designationDialog = null
        designationDialog = Dialog(this)
    }

    /**
     * Java-callable static bridges that let listener and receiver classes reach this activity's
     * private loads, posts and fields.
     */
    companion object {
        @JvmStatic fun callLoadDesignations(activity: FacultyTeachingExperienceActivity) = activity.loadDesignations()
        @JvmStatic fun callSubmitExperience(activity: FacultyTeachingExperienceActivity) = activity.submitExperience()
        @JvmStatic fun callPostDesignation(activity: FacultyTeachingExperienceActivity) = activity.postDesignation()
        @JvmStatic fun callLoadCollegeNames(activity: FacultyTeachingExperienceActivity) = activity.loadCollegeNames()
        @JvmStatic fun callLoadCollegeTypes(activity: FacultyTeachingExperienceActivity) = activity.loadCollegeTypes()
        @JvmStatic fun callPostCollegeType(activity: FacultyTeachingExperienceActivity) = activity.postCollegeType()
        @JvmStatic fun getAdapter(activity: FacultyTeachingExperienceActivity) = activity.adapter
        /**
         * Replaces the list object itself, so a later validateAndSave or submitExperience works on
         * the new list.
         */
        @JvmStatic fun setExperienceList(activity: FacultyTeachingExperienceActivity, list: ArrayList<TeachingExperienceModel>) {
            activity.experienceList = list
        }
        @JvmStatic fun validateAndSave(activity: FacultyTeachingExperienceActivity) = activity.validateAndSave()
        @JvmStatic fun getDesignation2(activity: FacultyTeachingExperienceActivity) = activity.designation
        @JvmStatic fun setDesignation(activity: FacultyTeachingExperienceActivity, model: DesignationModel?) {
            activity.designation = model
        }
        @JvmStatic fun getCollegeType(activity: FacultyTeachingExperienceActivity) = activity.collegeType
        @JvmStatic fun setCollegeType(activity: FacultyTeachingExperienceActivity, model: CollegeTypeModel?) {
            activity.collegeType = model
        }
        @JvmStatic fun isPendingRetry(activity: FacultyTeachingExperienceActivity) = activity.pendingRetry
        @JvmStatic fun setPendingRetry(activity: FacultyTeachingExperienceActivity, retry: Boolean) {
            activity.pendingRetry = retry
        }
        /** The add-designation (or college type) dialog's cancel. */
        @JvmStatic fun onExperienceClick(activity: FacultyTeachingExperienceActivity) = activity.designationDialog?.dismiss()
    }
}

/**
 * Lets headerBinding.list stand for the RecyclerViewBinding's recyclerView in setupRecyclerView
 * and scrollToPosition.
 */
private val RecyclerViewBinding.list get() = recyclerView
