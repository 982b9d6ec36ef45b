/*
 * Shows one task's details (required time, start, end and taken time, and a list of its learnings)
 * next to its internal and external mentor remarks, and lets the current user post a review.
 * onAttach stores the context and onCreateView inflates the binding; onViewCreated then reads the
 * task and position from the arguments, fills the detail views, and calls setupRemarks and
 * setListeners, which need both. submitReview posts a JSON body with request code 121, and
 * onApiResponse sends that code's reply to handleReviewResponse. The message handleReviewResponse
 * shows depends on the saveMode and actionType values held when the reply arrives.
 */
package app.ui.sheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.privevex.management.R
import `in`.privevex.models.TaskModel

import app.adapters.LearningTaskAdapter
import app.callbacks.ApiCallback
import app.interfaces.InternshipPresenter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.databinding2.ProfileFormBinding
import app.util.CommonUtils
import app.util.DateUtils
import unnamed.RemarkSheetClickListener
import app.crash.CrashReporter
import app.util.ExcludedCharFilter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONException
import org.json.JSONObject
import app.binding.BindingUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TaskDetailBottomSheet : BottomSheetDialogFragment(), ApiCallback {
    /**
     * Assigned in onCreateView, so any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileFormBinding
    /**
     * Set in onAttach and used for drawables, image loading, the adapter and the dialogs.
     */
    lateinit var mContext: Context
    /**
     * Stays an empty TaskModel unless onViewCreated finds arguments to replace it.
     */
    var task: TaskModel = TaskModel()
    /**
     * Read from preferences in onViewCreated; submitReview writes external mentor fields only when
     * this is "EXM", and internal ones for every other value, including null.
     */
    var userType: String? = null
    var learningAdapter: LearningTaskAdapter? = null
    lateinit var userTaskStatus: String
    lateinit var flag: String
    /**
     * Shown as the sheet title; stays 1 when there are no arguments.
     */
    private var position: Int = 1
    /**
     * handleReviewResponse maps 1 to "review added", 2 to "saved to draft", and 3 to a message
     * chosen by actionType; any other value shows nothing on success.
     */
    var saveMode: Int = 0
    /**
     * Compared case-sensitively with "PUBLISH" and "Submit" only when saveMode is 3; any other
     * text shows no success message.
     */
    var actionType: String = ""
    /**
     * dismissDialog closes this only when it is non-null and showing.
     */
    private var progressDialog: Dialog? = null
    var presenter: InternshipPresenter? = null
    val mCallback = TaskSheetCallback(this)

    companion object {

        // The keys "TaskDetail" and "position" must match the ones onViewCreated reads back.
        fun newInstance(model: TaskModel, position: Int): TaskDetailBottomSheet {
            val args = Bundle()
            args.putParcelable("TaskDetail", model)
            args.putInt("position", position)
            val fragment = TaskDetailBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Chooses which remark can be edited from the stored user type and the task status. For "EXM",
     * statuses ED and IS show the editable input prefilled with the external review, and other
     * statuses show it read-only. For "FTL", statuses SS, ID and IR make the internal review
     * editable. Every other user type only reads. Example: "FTL" with status "ED" hides the input,
     * shows the internal header, and shows the internal review or no_remark.
     */
    private fun setupRemarks() {
        // ExcludedCharFilter runs first, then input is capped at 300 characters.
        binding.etInput.filters = arrayOf(ExcludedCharFilter(), InputFilter.LengthFilter(300))
        // These values are only compared with "NA" to tell whether a review exists; the shown text
        // is still read from the task fields.
        val internalReview = CommonUtils.valueOrNA(task.internalMentorReview)
        val externalReview = CommonUtils.valueOrNA(task.externalMentorReview)
        // This local shadows the userType field and is read fresh from preferences.
        val userType = AppPreferences.getStringPreference("user_type")
        if (userType == "EXM") {
            binding.headerInclude.root.visibility = View.GONE
            if (task.taskStatus == "ED" || task.taskStatus == "IS") {
                val txtRemark = if (externalReview == "NA") {
                    ""
                } else {
                    task.externalMentorReview
                }
                binding.etInput.setText(txtRemark)
                binding.layoutFirst.visibility = View.VISIBLE
                binding.btnPrimary.text = BindingUtils.getString(R.string.submit1)
                binding.imageViewPrimary.visibility = View.GONE
                binding.toolbarInclude.root.visibility = View.GONE
            } else {
                binding.layoutFirst.visibility = View.GONE
                binding.toolbarInclude.root.visibility = View.VISIBLE
                binding.toolbarInclude.tvCount.text =
                    if (externalReview != "NA") task.externalMentorReview else BindingUtils.getString(
                        R.string.no_remark
                    )
            }
        } else {
            if (userType == "FTL") {
                if (task.taskStatus == "SS"
                    || task.taskStatus == "ID"
                    || task.taskStatus == "IR"
                ) {
                    binding.layoutFirst.visibility = View.VISIBLE
                    val txtRemark = if (internalReview == "NA") {
                        ""
                    } else {
                        task.internalMentorReview
                    }
                    binding.etInput.setText(txtRemark)
                    binding.headerInclude.root.visibility = View.GONE
                } else {
                    binding.layoutFirst.visibility = View.GONE
                    binding.headerInclude.root.visibility = View.VISIBLE
                }
            } else {
                binding.layoutFirst.visibility = View.GONE
            }
            // From here on, the internal mentor header is filled for every user type except "EXM".
            binding.headerInclude.tvHeader.text = BindingUtils.getString(R.string.internalMentor)
            binding.headerInclude.tvHeader.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_presentation
                ), null, null, null
            )
            // The image is sized to a dp_40 square, uses the placeholder while loading and on
            // error, and is cached on disk but not in memory.
            val loader = BindingUtils.with(mContext).load(task.internalMentorImage)
                .override(BindingUtils.getDimension(R.dimen.dp_40).toInt(), BindingUtils.getDimension(R.dimen.dp_40).toInt())
                .placeholder(R.drawable.user_placeholder).error(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .into(binding.headerInclude.imgProfile)
            binding.headerInclude.tvSubtitle.text =
                if (task.internalMentorName == "") {
                    "NA"
                } else {
                    task.internalMentorName
                }
            binding.headerInclude.tvSubtitle.setTextColor(BindingUtils.getThemeColor(mContext, R.attr.colorAccent))
            // ED shows only the internal review, SD shows neither, ID shows only the external
            // review, and SS and every other status show both, with no_remark wherever the value
            // is "NA".
            when (task.taskStatus) {
                "ED" -> {
                    binding.headerInclude.tvCount.text =
                        if (internalReview == "NA") BindingUtils.getString(R.string.no_remark) else task.internalMentorReview
                    binding.toolbarInclude.tvCount.text =
                        BindingUtils.getString(R.string.no_remark)
                }
                "SD" -> {
                    binding.headerInclude.tvCount.text = BindingUtils.getString(R.string.no_remark)
                    binding.toolbarInclude.tvCount.text =
                        BindingUtils.getString(R.string.no_remark)
                }
                "ID" -> {
                    binding.headerInclude.tvCount.text = BindingUtils.getString(R.string.no_remark)
                    binding.toolbarInclude.tvCount.text =
                        if (externalReview == "NA") BindingUtils.getString(R.string.no_remark) else task.externalMentorReview
                }
                "SS" -> {
                    binding.headerInclude.tvCount.text =
                        if (internalReview == "NA") BindingUtils.getString(R.string.no_remark) else task.internalMentorReview
                    binding.toolbarInclude.tvCount.text =
                        if (externalReview == "NA") BindingUtils.getString(R.string.no_remark) else task.externalMentorReview
                }
                else ->  {
                    binding.headerInclude.tvCount.text =
                        if (internalReview == "NA") BindingUtils.getString(R.string.no_remark) else task.internalMentorReview
                    binding.toolbarInclude.tvCount.text =
                        if (externalReview != "NA") task.externalMentorReview else BindingUtils.getString(
                        R.string.no_remark)
                }
            }
        }
        // The external mentor header is filled for all user types.
        binding.toolbarInclude.tvHeader.text = BindingUtils.getString(R.string.externalMentor)
        binding.toolbarInclude.tvHeader.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.ic_presentation), null, null, null
        )
        val loader1 = BindingUtils.with(mContext).load(task.externalMentorImage)
            .override(BindingUtils.getDimension(R.dimen.dp_40).toInt(), BindingUtils.getDimension(R.dimen.dp_40).toInt())
            .placeholder(R.drawable.user_placeholder).error(R.drawable.user_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            .into(binding.toolbarInclude.imgProfile)
        binding.toolbarInclude.tvSubtitle.text = if (task.externalMentorName == "") {
            "NA"
        } else {
            task.externalMentorName
        }
        binding.toolbarInclude.tvSubtitle.setTextColor(
            BindingUtils.getThemeColor(
                mContext,
                R.attr.colorAccent
            )
        )
    }


    /**
     * A reply counts as success when "value" is Boolean true or Int 1. For example, {"value":1}
     * with saveMode 2 shows the draft message. {"value":"true"} is a String, so it shows
     * addReviewFailed. A reply without "value" shows nothing. Success dialogs pass refresh=true so
     * they get the dismiss callback.
     */
    private fun handleReviewResponse(response: JSONObject) {
        try {
            if (response.has("value")) {
                if (response["value"] is Boolean && response.getBoolean("value")
                    || response["value"] is Int && response.getInt("value") == 1) {
                    if (saveMode == 1) {
                        val msg = BindingUtils.getString(R.string.reviewAddedSuccessfully)
                        showMessageDialog(msg,true)
                    }
                    if (saveMode == 2) {
                        val msg = BindingUtils.getString(R.string.data_save_successfully_to_draft)
                        showMessageDialog(msg,true)
                    }
                    if (saveMode == 3) {
                        if (actionType == "PUBLISH") {
                            val msg = BindingUtils.getString(R.string.publish_Successfully)
                            showMessageDialog(msg,true)
                        }
                        if (actionType == "Submit") {
                            val msg = BindingUtils.getString(R.string.submit_Successfully)
                            showMessageDialog(msg,true)
                        }
                    }
                } else {
                    val msg = BindingUtils.getString(R.string.addReviewFailed)
                    showMessageDialog(msg,false)
                }
            }
        } catch (e: JSONException) {
            // A malformed reply is only printed and logged; no dialog appears.
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    @SuppressLint("WrongConstant")
    private fun showTaskDetails(model: TaskModel) {
        try {
            // Values of 9 or less are zero-padded to two digits, so 5 becomes "05" and 12 stays
            // "12".
            val hour = model.reqHour
            val mins = model.reqMinute

            var hr = "$hour"
            var min = "$mins"
            if (hour <= 9) {
                hr = String.format("%02d", hour)
            }
            if (mins <= 9) {
                min = String.format("%02d", mins)
            }
            binding.tvSecond.text = model.task
            binding.tvFourth.text = "$hr Hrs"
            binding.tvFifth.text = "$min Min"
            binding.tvThird.text = model.startTime
            binding.tvFirst.text = model.endTime
            binding.tvSixth.text = model.takenTime

            // Keeping the adapter in the field lets SetAdapterTask, which receives this sheet and
            // runs 10 ms later on the RecyclerView, reach it.
            val learningAdapter = LearningTaskAdapter(model.taskLearnings,2,mContext,null)
            this@TaskDetailBottomSheet.learningAdapter = learningAdapter
            val linearLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.postDelayed(SetAdapterTask(this@TaskDetailBottomSheet),10)
            learningAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // On any failure the remaining detail views keep their layout defaults.
            CrashReporter.report(e, e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView and onViewCreated, which read mContext.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity's inflater is used in place of the one passed in, and the view is not
        // attached to container, as onCreateView requires.
        val inflater = LayoutInflater.from(activity)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.view_task_detail_bottomsheet,
                container,
                false
            )
        return binding.root
    }

    /**
     * Any error shows a plain "Error" alert whatever the request code. On success only code 121,
     * the code used by submitReview, is handled. If that reply is not a JSONObject, the cast
     * throws and is logged after dismissDialog.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        if (isError) {
            try {
                val alertDialogFragment = AlertDialogFragment(
                    mContext, null, null, true, null
                )
                alertDialogFragment.message = "Error"
                alertDialogFragment.callback = NoOpDialogListener()
                alertDialogFragment.show()

            } catch (e: Exception) {
                dismissDialog()
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        } else {
            when (requestCode) {
                121 -> {
                    try {
                        handleReviewResponse(response as JSONObject)
                    } catch (e: Exception) {
                        dismissDialog()
                        e.printStackTrace()
                        AppPreferences.logThrowableWithMessage(e.message, e)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Registered before any content is set, so the listener also sees the layouts caused
            // by the updates below.
            binding.layoutPanel.viewTreeObserver.addOnGlobalLayoutListener(TaskDetailLayoutListener(this@TaskDetailBottomSheet))
            val bundle = arguments
            if (bundle != null) {
                // If arguments exist but lack "TaskDetail", the !! throws and the rest of setup is
                // skipped via CrashReporter.report(e, e). Without arguments, task stays an empty TaskModel and
                // position stays 1.
                task = bundle.getParcelable("TaskDetail")!!
                position = bundle.getInt("position")
            }
            binding.title = "$position"
            showTaskDetails(task)

            userType = AppPreferences.getStringPreference("user_type")
            // The send icon gets the theme-independent tint from getDrawable.
            binding.imageViewPrimary.setImageDrawable(getDrawable(R.drawable.ic_send))
            val tintedDrawable = getTintedDrawable(R.drawable.feedback_question_border)
            binding.layoutSecond.background = tintedDrawable
            // Must follow the argument read, because setupRemarks branches on task.taskStatus.
            setupRemarks()
            setListeners()
            dismissDialog()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * For example, "EXM" with status "ES" sends id, externalMentorReview, externalMentorId,
     * taskStatus and logBookDate. logBookDate is added only for IS and ES. mentorId goes into the
     * URL, not the body. With no network nothing is sent and no message appears. With an expired
     * token only refreshToken("") runs, and the review is not sent in this call.
     */
    fun submitReview(taskStatus: String, remark: String, mentorId: String) {
        try {
            val requestObject = JSONObject()
            requestObject.put("id", task.id)
            if (userType != null && userType == "EXM") {
                requestObject.put("externalMentorReview", remark)
                requestObject.put("externalMentorId", task.externalMentorId)
            } else {
                requestObject.put("internalMentorReview", remark)
                requestObject.put("internalMentorId", task.internalMentorId)
            }
            requestObject.put("taskStatus", taskStatus)
            if (taskStatus == "IS" || taskStatus == "ES") {
                requestObject.put("logBookDate", task.logBookDate)
            }
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("")
                } else {
                    // Request code 121 routes the reply through onApiResponse to
                    // handleReviewResponse.
                    ApiRequester(121,this).postJsonRequest(
                        2,
                        ServiceUrls.LeaveFeedbackUrls.mentorCommentUrl(mentorId),
                        requestObject
                    )
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * The dialog can't be cancelled by back or outside touch. With refresh it hides the negative
     * button and uses DismissWithResultCallback; without it the dialog keeps its default callback.
     */
    fun showMessageDialog(messageBody: String, refresh: Boolean) {
        try {
            val dialogFragment = AlertDialogFragment(
                mContext, null,
                BindingUtils.getString(R.string.something_wrong), true, null
            )
            dialogFragment.setCancelable(false)
            dialogFragment.setCanceledOnTouchOutside(false)
            dialogFragment.message = messageBody
            if (refresh) {
                dialogFragment.hideNegative = true
                dialogFragment.callback = DismissWithResultCallback(this@TaskDetailBottomSheet)
            }
            dialogFragment.show()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    private fun dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Below Lollipop it reads the system status_bar_height dimen, or returns 0 when that is
     * missing. Otherwise it subtracts the visible frame's top from the content view's top; for
     * example, 63 minus 0 gives 63. Any exception, including a missing activity, leaves the result
     * 0.
     */
    val statusBarHeight: Int
        get() {

            var statusBarHeight = 0
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    val resId =
                        resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resId > 0) {
                        statusBarHeight = resources.getDimensionPixelSize(resId)
                    }
                } else {
                    val rect = Rect()
                    val activity = activity
                    if (activity != null) {
                        activity.window.decorView
                            .getWindowVisibleDisplayFrame(rect)
                        val contentViewTop = activity.window.findViewById<View>(
                            Window.ID_ANDROID_CONTENT
                        ).top
                        statusBarHeight = contentViewTop - rect.top
                    } else {
                        // Caught by the catch below, so the getter returns 0.
                        throw NullPointerException()
                    }
                }
            } catch (e: Throwable) {
                e.message
            }

            return statusBarHeight
        }



    private fun setListeners() {
        // Each view gets its own listener holding this sheet; the RemarkSheetClickListener
        // instances differ only in the index passed first.
        binding.imageViewSecondary.setOnClickListener(RemarkSheetClickListener(0,this))
        binding.imageViewPrimary.setOnClickListener(RemarkSubmitClickListener(this))
        binding.btnSecondary.setOnClickListener(RemarkSheetClickListener(1,this))
        binding.btnPrimary.setOnClickListener(PublishClickListener(this))
        binding.headerInclude.layoutContainer.setOnClickListener(RemarkSheetClickListener(2,this))
        binding.toolbarInclude.layoutContainer.setOnClickListener(RemarkSheetClickListener(3,this))
    }

    /**
     * Returns true when the date is today or later (days ≥ 0). For example, -1 gives false. A
     * parse failure is reported and also gives false.
     */
    fun isNonNegative(reqEndDate: String): Boolean {
        return try {
            val daysSinceToday = DateUtils.getDaysSinceToday(reqEndDate)
            daysSinceToday >= 0
        } catch (e: Exception) {
            CrashReporter.report(e, e)
            false
        }
    }

    /**
     * Reads the color from the theme attribute remarkSend, resolving references, and applies it
     * with SRC_IN. mutate() keeps the filter from changing other Drawables loaded from the same
     * resource. Any failure returns the circular_fill_gray drawable.
     */
    private fun getTintedDrawable(drawableResId: Int): Drawable {
        try {
            val typedValue = TypedValue()
            val context = requireContext()
            context.theme.resolveAttribute(
                R.attr.remarkSend,
                typedValue,
                true
            )
            val colorForeground = typedValue.data
            val drawable =
                ContextCompat.getDrawable(context, drawableResId) ?: throw NullPointerException()
            drawable.mutate().setColorFilter(colorForeground, PorterDuff.Mode.SRC_IN)
            return drawable
        } catch (e: Exception) {
            CrashReporter.report(e, e)
            return ContextCompat.getDrawable(mContext, R.drawable.circular_fill_gray)!!
        }
    }

    /**
     * Whenever currentAppTheme is stored, both branches apply the same colorLightGreen tint; when
     * it is null, the icon stays untinted. The !! throws if the resource can't be loaded.
     */
    private fun getDrawable(id: Int): Drawable {
        val icon = ContextCompat.getDrawable(mContext, id)!!
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            if (AppPreferences.getStringPreference("currentAppTheme") == "white") {
                icon.colorFilter =
                    PorterDuffColorFilter(
                        BindingUtils.getColor(R.color.colorLightGreen),
                        PorterDuff.Mode.SRC_IN
                    )
            } else {
                icon.colorFilter =
                    PorterDuffColorFilter(
                        BindingUtils.getColor(R.color.colorLightGreen),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }
        return icon
    }
}
