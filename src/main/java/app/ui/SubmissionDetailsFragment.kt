/*
 * Shows one student's submission for a learning parameter and lets an evaluator enter marks per
 * evaluation parameter and a remark in a bottom sheet, then posts them. onViewCreated reads the
 * arguments. For an online submission it builds tabs for the written answer, attached files and,
 * optionally, links, and loads the submission into them; in every case it loads the evaluation
 * parameters or the marks already given. Each request carries a request code that onApiResponse
 * uses to route the result to its handler. An expired token starts a refresh tagged with an action
 * string instead, and a receiver registered only between onResume and onPause listens for those
 * actions. The remarks, marks, evaluationParams, evaluationAdapter and bottomSheetBehavior fields
 * are shared by the load, edit and submit paths.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.TabbedActivityBinding
import app.databinding2.TextInputBinding
import app.adapters.StudentMarksAdapter
import app.adapters.RecreatingTabPagerAdapter
import app.callbacks.ApiCallback
import app.interfaces.InternshipPresenter
import app.listeners.SearchQueryCallback
import app.interfaces.SubmissionCallback
import app.ui.sheets.AlertDialogFragment
import app.database.AppPreferences
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database2.UserDao
import app.util.CommonUtils
import `in`.privevex.models.EvaluationParamPojo
import `in`.privevex.models.LpSubmissionLinkPojo
import `in`.privevex.models.UserModel
import `in`.privevex.management.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import app.binding.BindingUtils
import app.core.listeners.RefreshListener
import unnamed.EvaluationClickListener
import unnamed.SubmissionDetailsClickListener

/**
 * Receives network results through onApiResponse and mark totals through onTotalChanged, and
 * answers the screen's back handling through onActivityBackPressed.
 */
class SubmissionDetailsFragment : Fragment(), ApiCallback, InternshipPresenter, SearchQueryCallback,
    SubmissionCallback {

    companion object {
        /**
         * Request codes handed to ApiRequester and matched in onApiResponse;
         * GET_LP_EVALUATION_BY_ID and GET_EVALUATION_PARAMS both lead to handleEvaluationResponse.
         */
        private const val GET_EVALUATION_PARAMS = 126
        private const val GET_LP_SUBMISSION_BY_ID = 37
        private const val GET_LP_EVALUATION_BY_ID = 40
        private const val SUBMIT_EVALUATION = 101

        @JvmStatic
        fun newInstance(
            learningParameterId: String?, learningParameterType: String?, studentId: String?,
            isGroup: Boolean?, flagStatus: String?, deadLineDate: String?,
            deadLineTime: String?, position: Int, isEvalutionStatus: Boolean,
            groupId: String?, hasEvalution: Boolean, isonlinesubmission: Boolean,
        ): SubmissionDetailsFragment {
            // The Bundle keys, including their odd spellings such as "learningParametertype" and
            // "isEvalutionStatus", must match the keys onViewCreated reads exactly, or the value
            // falls back to null, false or 0.
            val f = SubmissionDetailsFragment()
            val args = Bundle()
            args.putString("learningParameterId", learningParameterId)
            args.putString("learningParametertype", learningParameterType)
            args.putString("studentId", studentId)
            // isGroup is nullable in the signature, but `!!` throws a NullPointerException here
            // when a caller passes null.
            args.putBoolean("isgroup", isGroup!!)
            args.putBoolean("isEvalutionStatus", isEvalutionStatus)
            args.putString("FlagStatus", flagStatus)
            args.putString("deadLine_date", deadLineDate)
            args.putString("deadLine_time", deadLineTime)
            args.putString("GroupId", groupId)
            args.putInt("position", position)
            args.putBoolean("hasEvalution", hasEvalution)
            args.putBoolean("isonlinesubmission", isonlinesubmission)
            f.arguments = args
            return f
        }

        // Accessors used by the screen's listeners and receiver.
        @JvmStatic fun getRefreshAction(f: SubmissionDetailsFragment) = f.actionEvaluationDetails
        /**
         * Each action string is paired with the method that repeats its work:
         * actionEvaluationDetails with loadEvaluationDetails, actionLpSubmission with
         * loadSubmissionDetails and actionEvaluationOfAllLp with submitEvaluation. actionDownSub
         * has no paired method.
         */
        @JvmStatic fun refreshSubmission(f: SubmissionDetailsFragment) = f.loadEvaluationDetails()
        @JvmStatic fun getDeleteAction(f: SubmissionDetailsFragment) = f.actionLpSubmission
        /**
         * Despite its name, this reloads the submission from the server through
         * loadSubmissionDetails.
         */
        @JvmStatic fun deleteSubmission(f: SubmissionDetailsFragment) = f.loadSubmissionDetails()
        @JvmStatic fun getDownloadAction(f: SubmissionDetailsFragment) = f.actionEvaluationOfAllLp
        /**
         * Despite its name, this posts the marks through submitEvaluation.
         */
        @JvmStatic fun downloadSubmission(f: SubmissionDetailsFragment) = f.submitEvaluation()
        @JvmStatic fun getAttachAction(f: SubmissionDetailsFragment) = f.actionDownSub
        @JvmStatic fun getRefreshListener(f: SubmissionDetailsFragment) = f.getRefreshListener()
        @JvmStatic fun getAttachedFilePath(f: SubmissionDetailsFragment) = f.downloadFileName
        @JvmStatic fun getPosition(f: SubmissionDetailsFragment) = f.position
        @JvmStatic fun getSheetBehavior(f: SubmissionDetailsFragment) = f.bottomSheetBehavior
        @JvmStatic fun setExemptionReason(f: SubmissionDetailsFragment, remark: String) = f.showRemarks(remark)
        @JvmStatic fun isEvaluationEnabled(f: SubmissionDetailsFragment) = f.hasEvalution
        @JvmStatic fun getSubmissionDate(f: SubmissionDetailsFragment) = f.deadLineDate
        @JvmStatic fun getSubmissionTime(f: SubmissionDetailsFragment) = f.deadLineTime
        @JvmStatic fun showErrorMessage(f: SubmissionDetailsFragment, message: String) = f.showMessageDialog(message)
        @JvmStatic fun getSubmissionStatus(f: SubmissionDetailsFragment) = f.flagStatus
        @JvmStatic fun getEvaluationParams(f: SubmissionDetailsFragment) = f.evaluationParams
        @JvmStatic fun openEvaluation(f: SubmissionDetailsFragment) = f.toggleBottomSheet()
        /**
         * binding is lateinit, so this and the other binding getters throw if they are called
         * before onCreateView has run.
         */
        @JvmStatic fun getSubmissionDetailsBinding(f: SubmissionDetailsFragment) = f.binding
        @JvmStatic fun loadSubmissionDetails(f: SubmissionDetailsFragment) = f.loadSubmissionDetails()
        @JvmStatic fun loadEvaluationParams(f: SubmissionDetailsFragment) = f.loadEvaluationDetails()
        @JvmStatic fun getContext(f: SubmissionDetailsFragment) = f.mContext
    }

    fun getBinding(): TabbedActivityBinding = binding

    fun isOnlineSubmission() = isonlinesubmission

    /** The files tab: told the name of a file the FTP download has brought. */
    fun getRefreshListener(): RefreshListener? = attachedFilesFragment

    /**
     * Returns the studentId argument, the same value submitEvaluation sends as "student_id".
     */
    fun getSubmissionId() = studentId

    /** "Add a remark?" answered yes: the remark is asked for. */
    fun onConfirmed() = showOtherExemptionDialog()

    /** "Add a remark?" answered save and close: the marks go without one. */
    fun onCancelled() = submitEvaluation()

    private val cachedViews = HashMap<Int, View>()
    /**
     * Set in onAttach, which runs before onCreateView, so every view-building method can use it;
     * any use before attach throws.
     */
    lateinit var mContext: Context
    private lateinit var binding: TabbedActivityBinding
    private var evaluationAdapter: StudentMarksAdapter? = null

    private var learningParameterId: String? = null
    private var learningParameterType: String? = null
    private var studentId: String? = null
    private var isGroup: Boolean = false
    private var isEvaluationStatus: Boolean = false
    private var flagStatus: String? = null
    private var deadLineDate: String? = null
    private var deadLineTime: String? = null
    private var groupId: String? = null
    private var position: Int = 0
    /**
     * Created in setupClickListeners; it stays null before that, and toggleBottomSheet
     * dereferences it with `!!`.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var hasEvalution = false
    private var isonlinesubmission = false
    /**
     * The sum of every parameter's OutofMarks. It is reset and rebuilt on each evaluation response
     * and shown as the sheet's message.
     */
    private var totalOutOfMarks: Double = 0.0
    /**
     * Cleared and refilled by handleEvaluationResponse; setupEvaluationList hands this list to a
     * new StudentMarksAdapter.
     */
    private val evaluationParams: ArrayList<EvaluationParamPojo> = ArrayList()
    /**
     * An empty string means no remark. confirmAndSubmitEvaluation then asks for one before it
     * submits, and the value is sent as "Remark".
     */
    private var remarks: String = ""
    /**
     * Created once by showProgress and reused for every later request.
     */
    private var progressDialog: Dialog? = null
    private var downloadFileName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other method reaches views through this binding, so none of them can run before
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_evaluation_submission_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Without arguments, every field keeps its default: null strings, false flags and
            // position 0.
            arguments?.let { bundle ->
                learningParameterId = bundle.getString("learningParameterId")
                learningParameterType = bundle.getString("learningParametertype")
                studentId = bundle.getString("studentId")
                isGroup = bundle.getBoolean("isgroup", false)
                isEvaluationStatus = bundle.getBoolean("isEvalutionStatus", false)
                flagStatus = bundle.getString("FlagStatus")
                deadLineDate = bundle.getString("deadLine_date")
                deadLineTime = bundle.getString("deadLine_time")
                groupId = bundle.getString("GroupId")
                hasEvalution = bundle.getBoolean("hasEvalution")
                isonlinesubmission = bundle.getBoolean("isonlinesubmission")
                val submissionDateTime = deadLineDate + "_" + deadLineTime
                position = bundle.getInt("position")
            }


            // On the online path, setupViewPager also calls loadSubmissionDetails, so two requests
            // start together. The other path hides the app bar and tabs, shows the title and loads
            // only the evaluation data.
            if (isonlinesubmission) {
                setupViewPager()
                setupClickListeners()
                loadEvaluationDetails()
            } else {
                hideViewWithAnimation(binding.appBar)
                binding.titleText.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
                setupClickListeners()
                loadEvaluationDetails()
            }
        } catch (e: Exception) {
            // Any failure here is only printed, which can leave the screen partly set up, for
            // example without click listeners.
            e.printStackTrace()
        }


    }

    override fun onResume() {
        super.onResume()
        // Registers for the same four actions that are passed to refreshToken or filtered here.
        // Registration in onResume is matched by unregistration in onPause, so broadcasts are
        // received only while the fragment is resumed.
        val filter = IntentFilter().apply {
            addAction(actionEvaluationDetails)
            addAction(actionLpSubmission)
            addAction(actionDownSub)
            addAction(actionEvaluationOfAllLp)
        }
        activity!!.registerReceiver(submissionReceiver, filter)

    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this relies on onResume having run first.
        activity!!.unregisterReceiver(submissionReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    private fun setupClickListeners() {
        binding.toolbarBinding.tvTitle.setOnClickListener(marksButtonClickListener)
        // Without evaluation parameters, the sheet's title button offers a remark instead of
        // showing marks.
        if (!hasEvalution)
            binding.toolbarBinding.tvTitle.text = BindingUtils.getString(R.string.give_remark)

        binding.contentBinding.retryButton.setOnClickListener(retryClickListener)
        // BottomSheetBehavior.from throws IllegalArgumentException unless layoutRoot's layout
        // params carry a BottomSheetBehavior. Everything that reads or changes the sheet state
        // depends on this assignment.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.toolbarBinding.layoutRoot)
        bottomSheetBehavior!!.addBottomSheetCallback(SubmissionSheetCallback(this))
        // The number given to each click listener tells that listener which of the three views it
        // serves.
        binding.toolbarBinding.frameContainer.setOnClickListener(SubmissionDetailsClickListener(0, this))
        binding.toolbarBinding.btnPrimary.setOnClickListener(SubmissionDetailsClickListener(1, this))
        binding.toolbarBinding.btnSecondary.setOnClickListener(SubmissionDetailsClickListener(2, this))

        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored so that dialogs and layout managers created later have a Context.
        mContext = context
    }

    /** The screen's binding, for the sheet's click handlers. */
    val submissionDetailsBinding: TabbedActivityBinding?
        get() = binding

    /** The marks sheet is open, so its marks can be sent. */
    fun isSubmitAllowed() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /** The marks sheet is closed over marks not yet sent. */
    fun hasPendingChanges() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED

    /** The sheet's header: opens a closed marks sheet and closes an open one. */
    fun submitDetails() = toggleBottomSheet()

    /** The remark button: edits the remark. */
    fun toggleEditMode() = showOtherExemptionDialog()

    /** The save button: sends the marks (and the remark, when one is given) once they are valid. */
    fun submitRemarks(remark: String) {
        // A blank entry keeps any remark already stored, so saving without typing a remark does
        // not erase one.
        if (remark.isNotEmpty()) {
            remarks = remark
        }
        // Invalid marks stop here after areObtainedMarksValid has shown its error. Valid marks may
        // still wait for the remark prompt.
        if (areObtainedMarksValid()) {
            confirmAndSubmitEvaluation()
        }
    }

    /** Back first closes an open marks sheet; otherwise the screen may close. */
    override fun onActivityBackPressed(): Boolean {
        // With no sheet created, the state check fails and true is returned.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            return false
        }
        return true
    }

    private var marks: String? = null
    /**
     * Called with the adapter's running total. The string is kept for the "Marks" field of the
     * submission and shown as the sheet's title; it stays null until the first call.
     */
    override fun onTotalChanged(marks: String) {
        this.marks = marks
        binding.toolbarBinding.setTitle(this.marks)
    }


    private var writtenSubmissionFragment: WrittenSubmissionFragment? = null
    private var attachedFilesFragment: FilesEvaluationFragment? = null
    private var attachLinksFragment: SubmissionLinkFragment? = null

    /**
     * Tabs are added in a fixed order: written answer, attached files, then links when enabled.
     * The fragment references are kept so handleSubmissionResponse can feed them, and the
     * submission request starts only at the end, after all tabs exist.
     */
    private fun setupViewPager() {

        binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(mContext, R.drawable.ic_chevron_up), null, null
        )

        val adapter = RecreatingTabPagerAdapter(childFragmentManager)
        var title: String

        val writtenFragment = WrittenSubmissionFragment()
        val argsForSubmission = Bundle().apply {
            putBoolean("IS_LP_EDITABLE", false)
        }
        writtenFragment.arguments = argsForSubmission

        title = BindingUtils.getString(R.string.writtenSubmission)
        adapter.addFragment(writtenFragment, title)
        writtenSubmissionFragment = writtenFragment


        // Inside apply, unqualified names resolve against the new fragment first. Copying the
        // values to locals makes them refer to this screen's fields.
        val lpId = learningParameterId
        val flagStatus = flagStatus
        val attachedFilesFragment = FilesEvaluationFragment().apply {
            arguments = Bundle().apply {
                putString("learningParameterId", lpId)
                putString("FlagStatus", flagStatus)
            }
        }
        title = BindingUtils.getString(R.string.attachedFiles)
        adapter.addFragment(attachedFilesFragment, title)
        this.attachedFilesFragment = attachedFilesFragment

        // When the preference is off, attachLinksFragment stays null and handleSubmissionResponse
        // skips the links step through its safe call.
        if (AppPreferences.getBooleanPreference("ENABLE_LINK_SUBMISSION")) {
            val learnId = learningParameterId
            val flagStatus = flagStatus
            val attachLinksFragment = SubmissionLinkFragment().apply {
                arguments = Bundle().apply {
                    putString("learningParameterId", learnId)
                    putString("FlagStatus", flagStatus)
                }
            }
            title = BindingUtils.getString(R.string.attachLinks)
            adapter.addFragment(attachLinksFragment, title)
            this.attachLinksFragment = attachLinksFragment
        }

        binding.viewPager.adapter = adapter
        // Keeps every tab (2 or 3) alive off screen, so each can receive data whichever tab is
        // showing.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        loadSubmissionDetails()
    }

    /**
     * Replaced only when a response carries a non-empty AssessmentVideoRecord array; otherwise the
     * previous list (initially empty) is passed on.
     */
    private var submissionLinks = ArrayList<LpSubmissionLinkPojo>()

    /**
     * Has three outcomes. Offline, the retry layout is shown. With an expired token, a refresh
     * tagged actionLpSubmission starts, and the progress dialog stays up. Otherwise the GET is
     * sent with GET_LP_SUBMISSION_BY_ID.
     */
    private fun loadSubmissionDetails() {
        try {
            showProgress()

            val networkAvailable = BindingUtils.isNetworkAvailable()

            if (networkAvailable) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken(actionLpSubmission)
                } else {
                    val url = ServiceUrls.MobileEndpoints.studentLpSubmissionByIdUrl(
                        studentId, learningParameterId, learningParameterType
                    )
                    ApiRequester(GET_LP_SUBMISSION_BY_ID, this)
                        .getJsonObjectWithAuth(0, url)
                }
            } else {
                // The offline case shows only the no-internet layout.
                setViewState(View.VISIBLE, View.GONE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }


    private fun handleSubmissionResponse(jsonObject: JSONObject?) {
        try {
            if (jsonObject != null) {
                var answerText = ""
                var fileName = ""
                // Only an IsAnswerSubmit of "Y" or "D", in any letter case, fills answerText from
                // LpAnswer; any other value sends an empty answer to the written tab.
                val status = jsonObject.getString("IsAnswerSubmit")
                if (status == "" && status == " ") {

                } else if (status.equals("Y", true) || status.equals("D", true)) {
                    answerText = jsonObject.getString("LpAnswer")
                }
                // This response is requested only from setupViewPager, which creates the written
                // and files tabs, so both references are set by the time it arrives.
                writtenSubmissionFragment!!.onWrittenAnswerReceived(answerText)
                val fileName1 = jsonObject.getString("Lp_AnswerFile")
                // Strips leading and trailing characters up to and including a space, control
                // characters among them, so "  a.pdf\n" becomes "a.pdf".
                fileName = fileName1.trim { it <= ' ' }
                attachedFilesFragment!!.onFileLoaded(fileName, "add_file")

                // getJSONArray throws JSONException when the key is missing. The catch below then
                // shows the error layout, after the written and files tabs have already been
                // filled.
                val videoLinksArray = jsonObject.getJSONArray("AssessmentVideoRecord")
                if (videoLinksArray.length() > 0) {
                    // Gson needs the full generic type at runtime, which the anonymous TypeToken
                    // subclass supplies, to build LpSubmissionLinkPojo items instead of maps.
                    val listType = object : TypeToken<ArrayList<LpSubmissionLinkPojo>>() {}.type
                    submissionLinks = Gson().fromJson(videoLinksArray.toString(), listType)

                }
                attachLinksFragment?.onLinksLoaded(submissionLinks)

            } else {
                setViewState(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    BindingUtils.getString(R.string.something_wrong)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setViewState(View.GONE, View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.something_wrong))
        } finally {
            // The progress dialog is closed on every outcome: success, null input or exception.
            dismissProgress()
        }
    }

    fun showMessageDialog(message: String) {
        try {
            // The message goes into the dialog's title; the dialog cannot be dismissed by back or
            // an outside touch.
            val builder = AlertDialogFragment(
                mContext, null, BindingUtils.getString(R.string.something_wrong), true, null
            )
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.title = message
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }

    // Shows an error and returns false when any obtained mark exceeds its maximum
    fun areObtainedMarksValid(): Boolean {
        // With no adapter yet, because no parameters were loaded, nothing is checked and true is
        // returned.
        val adapter = evaluationAdapter ?: return true
        for (pojo in adapter.items) {
            // Stops at the first row whose obtained mark exceeds its maximum, so only one dialog
            // appears. For example, a row out of 10.0 with 12.0 obtained fails, while 10.0
            // obtained passes.
            if (pojo.evaluationMarks < pojo.obtainedMarks) {
                // The "" + turns the Double into text, so the message shows 10.0 for a maximum of
                // 10.
                val message = mContext.getString(R.string.errorObtainedMarks, "" + pojo.evaluationMarks)
                showMessageDialog(message)
                return false
            }
        }
        return true
    }

    // Asks for confirmation when no remark was entered, otherwise submits directly
    fun confirmAndSubmitEvaluation() {
        // The prompt's callback goes to onConfirmed, which opens the remark dialog, or to
        // onCancelled, which submits without a remark.
        if (remarks.isEmpty()) {
            val message = BindingUtils.getString(R.string.addRemarksAlert)
            try {
                val alertDialog = AlertDialogFragment(
                    mContext, null, BindingUtils.getString(R.string.something_wrong), true, null
                )
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.title = message
                alertDialog.hideNegative = false
                alertDialog.positiveText = BindingUtils.getString(R.string.strYes)
                alertDialog.negativeText = BindingUtils.getString(R.string.saveAndClose)
                alertDialog.callback = DialogCallbackListener(this, alertDialog)
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
            // Returns without submitting; the submission happens only after the user answers the
            // prompt.
            return
        }
        submitEvaluation()
    }

    fun toggleBottomSheet() {
        // Any state other than collapsed, including dragging or settling, leads to a collapse.
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun dismissProgress() {
        // Does nothing when no dialog was created or it is already hidden.
        progressDialog?.let { dialog -> if (dialog.isShowing) dialog.dismiss() }
    }

    /**
     * Built when the fragment is constructed, so both listeners exist before setupClickListeners
     * attaches them.
     */
    private val marksButtonClickListener = EvaluationClickListener(0, this)
    private val retryClickListener = EvaluationClickListener(1, this)

    fun hideViewWithAnimation(view: View) {
        // Slides the view up by its own height over 300 ms. For a view 150 px high, it moves from
        // 0 to -150 and stays there because of fillAfter. Visibility is set to GONE right after
        // the animation starts.
        val animation = TranslateAnimation(
            0f, 0f, 0f, -view.height.toFloat()
        )
        animation.duration = 300
        animation.fillAfter = true
        view.startAnimation(animation)
        view.visibility = View.GONE
        // Assumes the TabLayout's first child is the LinearLayout strip of tabs. Each tab gets a
        // touch listener, so the tabs stop responding while the bar is hidden.
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener(ConsumeTouchListener.INSTANCE)
        }
    }

    fun showViewWithAnimation(view: View) {
        // Made visible before the animation starts, so the slide down from -height to 0 can be
        // seen.
        view.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            0f, 0f, -view.height.toFloat(), 0f
        )
        animation.duration = 300
        animation.fillAfter = true
        view.startAnimation(animation)
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) {
            // Replaces the tab listeners set by hideViewWithAnimation, so the tabs take touches
            // again.
            tabStrip.getChildAt(i).setOnTouchListener(PassThroughTouchListener.INSTANCE)
        }
    }

    private fun submitEvaluation() {
        try {
            showProgress()
            val userObj = JSONObject()
            val userData = UserDao()
            val userModel: UserModel? = userData.selectedUser

            // The selected user's authToken is sent under "UserId". Only JSONException is caught
            // below, so a missing selected user ends in a NullPointerException thrown to the
            // caller.
            userObj.put("UserId", userModel!!.authToken)
            userObj.put("learningParameterId", learningParameterId)
            userObj.put("learningParametertype", learningParameterType)
            userObj.put("isgroup", isGroup)
            userObj.put("isOnlineSubmission", isonlinesubmission)
            // GroupId is sent only for group submissions and as an empty string otherwise.
            userObj.put("GroupId", if (isGroup) groupId else "")
            userObj.put("student_id", studentId)
            userObj.put("Remark", remarks)
            userObj.put("Marks", marks)

            val dList = JSONArray()
            // Without evaluation, or with no evaluation list loaded, the key below is still sent, as
            // an empty array.
            if (hasEvalution && evaluationAdapter != null) {
                val listItems = evaluationAdapter!!.items
                for (pojo in listItems) {
                    val evalObj = JSONObject()
                    // Each row sends its ID, its name, its maximum as OutofMarks and the entered
                    // ObtainedMarks, under the key spellings shown.
                    evalObj.put("evalutionParamID", pojo.evaluationParamID)
                    evalObj.put("evalutionParam", pojo.evaluationParam)
                    evalObj.put("OutofMarks", pojo.evaluationMarks)
                    evalObj.put("ObtainedMarks", pojo.obtainedMarks)
                    dList.put(evalObj)
                }
            }
            userObj.put("MarkListForEvaluation", dList)

            // With an expired token, the JSON built above is discarded and a refresh tagged
            // actionEvaluationOfAllLp starts. The progress dialog stays up until a later response
            // arrives.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken(actionEvaluationOfAllLp)
            } else {
                val apiRequester = ApiRequester(SUBMIT_EVALUATION, this)
                apiRequester.postJsonRequest(
                    1, ServiceUrls.MobileEndpoints.evaluationOfAllLpUrl, userObj
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * A lastInsertedId of 1 shows the success text; any other number, such as 0, shows the failure
     * text. Both cases hand the id to SheetDismissCallback. A missing key or null object shows the
     * failure text without a callback, and a non-numeric id throws, so onApiResponse shows its
     * error layout.
     */
    private fun onEvaluationSaved(obj: JSONObject?) {

        val zBuilder = AlertDialogFragment(
            mContext,
            null,
            BindingUtils.getString(R.string.something_wrong),
            true,
            null
        )

        zBuilder.setCancelable(false)
        zBuilder.setCanceledOnTouchOutside(false)
        zBuilder.hideNegative = true
        if (obj != null && obj.has("lastInsertedId")) {
            val id = obj.getInt("lastInsertedId")
            zBuilder.let {
                it.title = BindingUtils.getString(if (id == 1) R.string.evaluationSuccessful else R.string.evaluationFailed)
                it.callback = SheetDismissCallback(this, id, it)
            }
        } else {
            zBuilder.title = BindingUtils.getString(R.string.evaluationFailed)
        }

        zBuilder.show()
        dismissProgress()

    }

    /**
     * Acts only while the sheet is expanded. It collapses the sheet, returns resultCode with the
     * given position to the activity and then presses back. Because the sheet is collapsed first,
     * onActivityBackPressed returns true if it is consulted for that back press.
     */
    override fun loadData(position: Int, resultCode: Int) {
        val sheet = bottomSheetBehavior
        sheet?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                it.state = BottomSheetBehavior.STATE_COLLAPSED
                val data = Intent()
                data.putExtra("position", position)
                activity!!.setResult(resultCode, data)
                activity!!.onBackPressed()
            }
        }
    }

    /**
     * The app bar always follows the pager's visibility. A null errorText leaves the previous
     * message in place, and the progress dialog is always dismissed. The calls in this class use
     * three combinations: retry for offline, summary for errors and pager for content.
     */
    private fun setViewState(
        retryVisibility: Int,
        viewPagerVisibility: Int,
        summaryLayoutVisibility: Int,
        mainLayoutVisibility: Int,
        errorText: String?
    ) {
        binding.viewPager.visibility = viewPagerVisibility
        binding.appBar.visibility = viewPagerVisibility
        binding.contentBinding.container.visibility = retryVisibility
        binding.subBinding.layoutContainer.visibility = summaryLayoutVisibility
        if (errorText != null) {
            binding.subBinding.txtMessage.text = errorText
        }
        dismissProgress()
    }

    /**
     * Each string is both the tag given to AuthTokenManager.refreshToken and an action in the
     * receiver's IntentFilter, so renaming one changes both ends. actionDownSub is only filtered,
     * never passed to refreshToken here.
     */
    private val actionDownSub = "DOWN_SUB"
    private val actionEvaluationDetails = "GetStudentLPEvaluation"
    private val actionLpSubmission = "GetStudentLPSubmission"
    private val actionEvaluationOfAllLp = "EvaluationOfAllLp"

    /**
     * The same instance is registered in onResume and unregistered in onPause.
     */
    private val submissionReceiver = SubmissionDetailsReceiver(this)

    override fun onApiResponse(isError: Boolean, result: Any, requestCode: Int) {
        try {
            if (!isError) {
                // A result that is not a JSONObject throws ClassCastException, and the catch below
                // shows the error layout. Request codes not listed are ignored.
                val resultJson = result as JSONObject
                when (requestCode) {
                    GET_LP_EVALUATION_BY_ID, GET_EVALUATION_PARAMS -> handleEvaluationResponse(
                        resultJson
                    )

                    GET_LP_SUBMISSION_BY_ID -> handleSubmissionResponse(resultJson)
                    SUBMIT_EVALUATION -> onEvaluationSaved(resultJson)
                }
            } else {
                // Any reported error, whatever the request, replaces the content with the error
                // summary.
                setViewState(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    BindingUtils.getString(R.string.something_wrong)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setViewState(View.GONE, View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.something_wrong))
        }
    }

    private fun handleEvaluationResponse(result: JSONObject?) {
        try {
            // The list and total are reset first, so a reload never adds to the previous rows.
            evaluationParams.clear()
            totalOutOfMarks = 0.0

            if (result != null) {
                var eParamList = JSONArray()
                if (result.has("Feedback")) {
                    remarks = result.getString("Feedback")
                }
                // Called even without a Feedback key, so the remark header always becomes visible,
                // showing the valueOrNA result of the current remarks.
                showRemarks(remarks)

                // EvalParameterlist is preferred; ObtainedMarklist is read only when it is absent.
                // With neither key, the array stays empty.
                if (result.has("EvalParameterlist")) {
                    eParamList = result.getJSONArray("EvalParameterlist")
                } else if (result.has("ObtainedMarklist")) {
                    eParamList = result.getJSONArray("ObtainedMarklist")
                }

                if (eParamList.length() > 0) {
                    for (i in 0 until eParamList.length()) {
                        val eJson = eParamList.getJSONObject(i)
                        val pojo = EvaluationParamPojo()
                        pojo.evaluationParam = eJson.getString("Evaluation_Type")
                        // An OutofMarks value that valueOrNA turns into "NA", in any letter case,
                        // counts as 0.0. Rows out of 20 and "NA" give a total of 20.0, shown as
                        // "20.0".
                        val evalMarks =
                            if (CommonUtils.valueOrNA(eJson.getString("OutofMarks"))
                                    .equals("NA", true)
                            ) {
                                0.0
                            } else {
                                eJson.getDouble("OutofMarks")
                            }
                        totalOutOfMarks += evalMarks
                        pojo.evaluationMarks = evalMarks
                        pojo.evaluationParamID = eJson.getString("EvaluationTypeID")

                        // Without an ObtainedMarks key, the pojo keeps whatever obtainedMarks it
                        // starts with.
                        if (eJson.has("ObtainedMarks")) {
                            val obtainedStr = CommonUtils.valueOrNA(eJson.getString("ObtainedMarks"))
                            val obtainedMarksVal = if (obtainedStr.equals("NA", true)) {
                                0.0
                            } else {
                                eJson.getString("ObtainedMarks").toDouble()
                            }
                            pojo.obtainedMarks = obtainedMarksVal
                        }
                        evaluationParams.add(pojo)
                    }
                    // The adapter is built only when there are rows. With an empty list,
                    // evaluationAdapter keeps any earlier adapter or stays null, which
                    // submitEvaluation and areObtainedMarksValid both check.
                    binding.toolbarBinding.setMessage(totalOutOfMarks.toString())
                    setupEvaluationList()
                    setViewState(
                        View.GONE,
                        View.VISIBLE, View.GONE, View.VISIBLE, null
                    )
                } else {
                    setViewState(
                        View.GONE,
                        View.VISIBLE, View.GONE, View.VISIBLE, null
                    )
                }
            } else {
                setViewState(
                    View.GONE,
                    View.VISIBLE, View.GONE, View.VISIBLE, null
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setViewState(View.GONE, View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.something_wrong))
        } finally {
            // The progress dialog is closed whatever the outcome.
            dismissProgress()
        }
    }


    private fun setupEvaluationList() {
        if (evaluationParams.size > 0) {
            // A new adapter is created for each response. Setting the listener to this routes
            // total changes to onTotalChanged.
            evaluationAdapter = StudentMarksAdapter(evaluationParams)
            evaluationAdapter!!.listener = this
            val layoutManager = LinearLayoutManager(
                mContext, RecyclerView.VERTICAL, false
            )
            binding.toolbarBinding.recyclerView.layoutManager = layoutManager
            binding.toolbarBinding.recyclerView.adapter = evaluationAdapter
            binding.toolbarBinding.recyclerView.setHasFixedSize(true)
            // The list sits inside the bottom sheet, so nested scrolling is turned off to leave
            // scrolling to the sheet.
            binding.toolbarBinding.recyclerView.isNestedScrollingEnabled = false
        }
    }

    private fun showRemarks(remarks: String?) {
        // remarks holds the raw feedback, so later empty checks see it; only the subtitle shows
        // the valueOrNA result.
        this.remarks = remarks ?: ""
        binding.toolbarBinding.layoutHeader.visibility = View.VISIBLE
        binding.toolbarBinding.setSubtitle(CommonUtils.valueOrNA(remarks))
    }

    /**
     * isEvaluationStatus chooses the request. False asks for the parameter definitions of the
     * learning parameter; true asks for this student's obtained marks. Both results reach
     * handleEvaluationResponse.
     */
    private fun loadEvaluationDetails() {
        try {
            showProgress()
            // Errors are caught here and again by the outer try; either way they are only logged,
            // and the progress dialog stays up.
            try {
                if (BindingUtils.isNetworkAvailable()) {
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken(actionEvaluationDetails)
                    } else {
                        val apiRequester: ApiRequester
                        val url: String?
                        if (!isEvaluationStatus) {
                            apiRequester = ApiRequester(GET_EVALUATION_PARAMS, this)
                            url = ServiceUrls.MobileEndpoints.evaluationParameterUrl(
                                learningParameterId,
                                learningParameterType
                            )
                        } else {
                            apiRequester = ApiRequester(GET_LP_EVALUATION_BY_ID, this)
                            url = ServiceUrls.MobileEndpoints.studentLpObtainedMarksUrl(
                                studentId, learningParameterId, learningParameterType
                            )
                        }
                        apiRequester.getJsonObjectWithAuth(0, url)
                    }
                } else {
                    // Offline, only the retry layout is shown, and setViewState closes the
                    // progress dialog.
                    setViewState(View.VISIBLE, View.GONE, View.GONE, View.GONE, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    private fun showProgress() {
        // The dialog is created once. A second call while it is showing returns early, so
        // overlapping requests show a single dialog.
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(mContext)
        }
        if (progressDialog?.isShowing == true) return
        progressDialog!!.show()
    }

    fun showOtherExemptionDialog() {
        try {
            // Opens prefilled with the current remark, with the cursor at its end. It can be
            // closed only through the two buttons, because back and outside touches are disabled.
            val infoDialog = Dialog(mContext)
            infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DataBindingUtil.inflate<TextInputBinding>(
                LayoutInflater.from(mContext),
                R.layout.dialog_other_exemption,
                null,
                false
            )
            infoDialog.setContentView(dialogBinding.root)
            infoDialog.setCancelable(false)
            infoDialog.setCanceledOnTouchOutside(false)

            dialogBinding.tvHelper.visibility = View.GONE
            // The view named tvError serves as the OK button. Its listener receives the binding
            // and the dialog so it can read the input and close the dialog.
            dialogBinding.tvError.text = BindingUtils.getString(R.string.strOk)
            dialogBinding.etInput.hint = BindingUtils.getString(R.string.writeRemark)
            dialogBinding.etInput.setText(remarks)
            dialogBinding.etInput.setLines(4)
            // Typing is limited to 100 characters, matching counterMaxLength, while the visible
            // counter is turned off.
            val filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(100)
            )
            if (remarks.isNotEmpty()) {
                // The selection index equals the length of the text just set, so it always lies
                // within range.
                dialogBinding.etInput.setSelection(remarks.length)
            }
            dialogBinding.etInput.filters = filters
            dialogBinding.tilInput.isCounterEnabled = false
            dialogBinding.tilInput.counterMaxLength = 100
            dialogBinding.tvError.setOnClickListener(
                ExemptionSubmitClickListener(
                    this, dialogBinding, infoDialog
                )
            )

            // tvLabel only dismisses the dialog and leaves the stored remark unchanged.
            dialogBinding.tvLabel.setOnClickListener(DialogDismissClickListener(infoDialog))
            infoDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }
}
