/*
 * Shows one week of an intern's feedback in a bottom sheet and lets a user post an internal mentor
 * remark for that week. newInstance packs the week, the intern and the overall-score text into
 * arguments. onCreateView inflates the binding, and onViewCreated copies the arguments into fields
 * before setupViews and setupClickListeners fill the layout; populateFeedback draws the parameter
 * list and the two mentor cards when the week has data. postInternalRemark sends the remark as
 * JSON with request code 122, and onApiResponse routes that reply to handleRemarkResponse, which
 * shows a success or failure dialog. Most steps catch exceptions and pass them to CrashReporter
 * instead of rethrowing.
 */
package app.ui.sheets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.WeeklyFeedbackParameterAdapter
import app.databinding2.FacultyApprovalLayoutBinding
import app.database.AppPreferences
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.callbacks.ApiCallback
import app.interfaces.InternshipPresenter
import app.util.CommonUtils
import app.util.DateUtils
import unnamed.ExpandRemarkClickListener
import com.android.volley.Request
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import org.json.JSONObject
import app.binding.BindingUtils
import app.crash.CrashReporter

/**
 * Acts as its own ApiCallback, so replies to the request it sends through ApiRequester come back
 * to onApiResponse on this fragment.
 */
class WeekFeedbackBottomSheet : BottomSheetDialogFragment(), ApiCallback {

    val layoutWatcher = WeekFeedbackSheetCallback(this)
    /**
     * Set in onAttach. The dialogs cast it to Activity and populateFeedback uses it with !!, so
     * all of them need the fragment attached.
     */
    private var context: Context? = null
    /**
     * Assigned in onCreateView. Every method that uses it asserts non-null, so none of them may
     * run before the view is inflated.
     */
    var binding: FacultyApprovalLayoutBinding? = null
    var presenter: InternshipPresenter? = null
    /**
     * These hold the week's dates after onViewCreated passes them through reformatDate. They start
     * empty, and postInternalRemark sends whatever they hold.
     */
    private var weekStartDate = ""
    private var weekEndDate = ""
    private var weeklyFeedbackPojo: InternshipWeeklyFeedbackPojo? = null
    private var internPojo: InternPojo? = null
    /**
     * Title text for the parameter list. It is built in onViewCreated and read by
     * populateFeedback, so it must be set before setupViews runs.
     */
    private var overallPerformance: String? = null
    private var viewCache: HashMap<*, *>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The arguments are read before setupViews because setupViews and populateFeedback depend on
     * weeklyFeedbackPojo and overallPerformance. Without arguments the let block is skipped, and
     * the first weeklyFeedbackPojo!! in setupViews throws; that method reports the exception
     * itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // An exception here stops the rest of the setup and goes to CrashReporter. This
            // includes one from setupClickListeners, which has no try of its own.
            binding!!.also { binding ->
                binding.relativeLayout.viewTreeObserver.addOnGlobalLayoutListener(
                    WeekFeedbackLayoutListener(this@WeekFeedbackBottomSheet)
                )
                // These keys match the ones newInstance writes.
                arguments?.let {
                    weeklyFeedbackPojo = it.getParcelable("weeklyInternshipFeedback")
                    internPojo = it.getParcelable("internData")
                    val paramOverallScore = it.getString("paramOverallScore")
                    // The header is the week resource, a space and the week number, for example
                    // "Week 3" if that resource reads "Week".
                    binding.setPercentageText("${BindingUtils.getString(R.string.week)} " +
                            weeklyFeedbackPojo!!.weekNumber.toString())
                    // Both dates go through reformatDate with the same pair of formats. The
                    // results are what postInternalRemark sends as weekStartDate and weekEndDate.
                    weekStartDate = DateUtils.reformatDate(
                        weeklyFeedbackPojo!!.weekStartDate, "dd MMM yyyy", "MM-dd-yyyy"
                    )
                    weekEndDate = DateUtils.reformatDate(
                        weeklyFeedbackPojo!!.weekEndDate, "dd MMM yyyy", "MM-dd-yyyy"
                    )
                    // If the week and to resources read "Week" and "to" and paramOverallScore is
                    // "6", this gives "Week 1 to Week 6". A missing argument puts the text "null"
                    // in that place.
                    overallPerformance = "${BindingUtils.getString(R.string.week)} 1 ${BindingUtils.getString(R.string.to)} ${BindingUtils.getString(R.string.week)}" +
                            " $paramOverallScore"
                }
                setupViews()
                setupClickListeners()
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Switches the shared faculty layout to its second section and sets the two mentor card
     * headers. It then chooses between the feedback list and the empty panel.
     */
    fun setupViews() {
        try {
            binding!!.apply {
                includedFacultyBinding.layoutTwo.visibility = View.VISIBLE
                includedFacultyBinding.layoutThree.visibility = View.GONE
                includedFacultyBinding.pieChart.visibility = View.GONE
                includedFacultyBinding.radarChart.visibility = View.GONE
                includedPriorityBinding.tvHeader.text = BindingUtils.getString(R.string.internalMentor)
                // The icon goes in the left slot of the header text. With no context the slot gets
                // null and no icon is drawn.
                includedPriorityBinding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_presentation
                        )
                    }, null, null, null
                )
                includedTimerBinding.tvHeader.text = BindingUtils.getString(R.string.externalMentor)
                includedTimerBinding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_presentation
                        )
                    }, null, null, null
                )
                // A weekId of -1 is treated as a week without feedback. In that case the status
                // panel shows the emptyWeeklyFeedback text and populateFeedback is not called.
                if (weeklyFeedbackPojo!!.weekId != -1) {
                    populateFeedback()
                    // Shows the scroll view and hides the other two panels. Passing null keeps the
                    // status text as it was.
                    setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, null)
                } else {
                    setPanelVisibility(
                        View.GONE,
                        View.GONE,
                        View.VISIBLE,
                        BindingUtils.getString(R.string.emptyWeeklyFeedback)
                    )
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    fun setupClickListeners() {
        binding!!.apply {
            imageViewTimer.setOnClickListener(ExpandRemarkClickListener(0, this@WeekFeedbackBottomSheet))
            includedFacultyBinding.layoutOne.visibility = View.GONE

            includedPriorityBinding.layoutContainer.setOnClickListener(
                ExpandRemarkClickListener(
                    1,
                    this@WeekFeedbackBottomSheet
                )
            )

            includedTimerBinding.layoutContainer.setOnClickListener(
                ExpandRemarkClickListener(
                    2,
                    this@WeekFeedbackBottomSheet
                )
            )
        }
    }

    @SuppressLint("WrongConstant")
    fun populateFeedback() {
        binding!!.also {
            it.includedFacultyBinding.titleView.text = overallPerformance
            // internalMentorName and externalMentorName hold the reviews passed through valueOrNA,
            // and the "NA" comparisons below treat that value as no review. The two checkNull
            // results hold the mentor names that are shown as card subtitles.
            val internalMentorName =
                CommonUtils.valueOrNA(weeklyFeedbackPojo!!.internalMentorReview)
            val externalMentorName =
                CommonUtils.valueOrNA(weeklyFeedbackPojo!!.externalMentorReview)
            val internalMentorRemarks =
                CommonUtils.checkNull(weeklyFeedbackPojo!!.internalMentorName)
            val parameterOverallScore =
                CommonUtils.checkNull(weeklyFeedbackPojo!!.externalMentorName)
            // The adapter is null when context is null, which leaves the list without an adapter.
            val feedbackAdapter =
                context?.let { mContext ->
                    WeeklyFeedbackParameterAdapter(
                        weeklyFeedbackPojo!!.listParameters,
                        mContext
                    )
                }
            it.includedFacultyBinding.recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            it.includedFacultyBinding.recyclerView.adapter = feedbackAdapter
            // An "EXM" user never sees the internal mentor card. Any other user, including one
            // with no stored type, gets that card filled below.
            val userType = AppPreferences.getStringPreference("user_type")
            if (userType != null && userType == "EXM") {
                it.includedPriorityBinding.root.visibility = View.GONE
            } else {
                // No internal remark yet: offer the controls to send one
                if (userType != null && userType == "FTL" && internalMentorName == "NA") {
                    // For this user the remark input row replaces the internal card, though the
                    // card is still filled further down.
                    it.linearList.visibility = View.VISIBLE
                    it.includedPriorityBinding.root.visibility = View.GONE
                    val sendIcon = ContextCompat.getDrawable(context!!, R.drawable.ic_send)!!
                    // If any currentAppTheme is stored, "white" or not, the icon is tinted
                    // pelorous in SRC_IN mode. If none is stored, the icon keeps its own colours.
                    if (AppPreferences.getStringPreference("currentAppTheme") != null) {
                        val porterDuffColorFilter =
                            if (AppPreferences.getStringPreference("currentAppTheme") == "white")
                                PorterDuffColorFilter(
                                    BindingUtils.getColor(R.color.pelorous),
                                    PorterDuff.Mode.SRC_IN
                                )
                            else PorterDuffColorFilter(
                                BindingUtils.getColor(R.color.pelorous),
                                PorterDuff.Mode.SRC_IN
                            )
                        sendIcon.colorFilter = porterDuffColorFilter
                    }
                    it.imgViewPriorityApproval.setImageDrawable(sendIcon)

                    it.imgViewPriorityApproval.setOnClickListener(FeedbackRemarkSubmitListener(this))
                    it.llApprovalMessage.background = try {
                        val value = TypedValue()
                        // With resolveRefs set to true, value.data receives the resolved
                        // remarkSend value, which is then used as the tint colour.
                        requireContext().theme.resolveAttribute(
                            R.attr.remarkSend,
                            value,
                            true
                        )
                        val colorToTint = value.data
                        val drawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.feedback_question_border
                        )!!
                        // mutate keeps the tint from reaching other users of the same drawable
                        // resource. Any failure in this block falls back to the gray circle
                        // drawable.
                        drawable.mutate().setColorFilter(colorToTint, PorterDuff.Mode.SRC_IN)
                        drawable
                    } catch (e: Exception) {
                        CrashReporter.report(e, e)
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.circular_fill_gray
                        )!!
                    }
                }
                // Loads the internal mentor photo at 40dp square, cached on disk but not in
                // memory. The placeholder shows while loading and also on error.
                val glide = BindingUtils.with(context!!)
                glide.load(weeklyFeedbackPojo!!.internalMentorPic)
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .override(
                        BindingUtils.getDimension(R.dimen.dp_40).toInt(),
                        BindingUtils.getDimension(R.dimen.dp_40).toInt()
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(it.includedPriorityBinding.imgProfile)
                it.includedPriorityBinding.tvSubtitle.text = internalMentorRemarks
                it.includedPriorityBinding.tvCount.text =
                    if (internalMentorName == "NA")
                        BindingUtils.getString(R.string.no_remark)
                    else
                        weeklyFeedbackPojo!!.internalMentorReview
            }

            // The external mentor card is filled for every user type, in the same way as the
            // internal one.
            val glide = BindingUtils.with(context!!)
            glide.load(weeklyFeedbackPojo!!.externalMentorPic)
                .error(R.drawable.user_placeholder)
                .placeholder(R.drawable.user_placeholder)
                .override(
                    BindingUtils.getDimension(R.dimen.dp_40).toInt(),
                    BindingUtils.getDimension(R.dimen.dp_40).toInt()
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(it.includedTimerBinding.imgProfile)

            it.includedTimerBinding.tvSubtitle.text = parameterOverallScore
            it.includedTimerBinding.tvCount.text =
                if (externalMentorName == "NA")
                    BindingUtils.getString(R.string.no_remark)
                else
                    weeklyFeedbackPojo!!.externalMentorReview
        }
    }

    /**
     * The first argument sets the included Tat layout, the second the scroll view and the third
     * the status layout. A null message leaves the status text unchanged.
     */
    fun setPanelVisibility(visibilityNoInternet: Int, visibilityList: Int, visibilityEmptyView: Int, message: String?) {
        binding!!.also {
            it.scrollView.visibility = visibilityList
            it.includedTatBinding.root.visibility = visibilityNoInternet
            it.includedStatusBinding.root.visibility = visibilityEmptyView
            if (message != null) {
                it.includedStatusBinding.txtMessage.text = message
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            weeklyFeedbackPojo: InternshipWeeklyFeedbackPojo,
            overallPerformance: String,
            internPojo: InternPojo
        ): WeekFeedbackBottomSheet {
            val feedbackBottomSheet = WeekFeedbackBottomSheet()
            val args = Bundle()
            args.putParcelable("weeklyInternshipFeedback", weeklyFeedbackPojo)
            args.putParcelable("internData", internPojo)
            args.putString("paramOverallScore", overallPerformance)
            feedbackBottomSheet.arguments = args
            return feedbackBottomSheet
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with an inflater taken from the hosting activity rather than the one passed in.
        // attachToRoot is false, so the fragment manager adds the root view itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.view_week_feedback_bottom_sheet,
            container, false
        )
        return binding!!.root
    }


    /**
     * On success only request code 122, the one postInternalRemark uses, is handled; other codes
     * are ignored. A payload that is not a JSONObject fails the cast and is reported. Any error
     * shows a plain "Error" dialog with NoOpCallback.
     */
    override fun onApiResponse(isError: Boolean, data: Any?, requestCode: Int) {
        if (!isError) {
            try {
                if (requestCode == 122) {
                    handleRemarkResponse(data as JSONObject)
                }
            } catch (e: Exception) {
                CrashReporter.report(e, e)
            }
        } else {
            try {
                val errorDialog = AlertDialogFragment(context as Activity, null,
                    null, true, null
                )
                errorDialog.message = "Error"
                errorDialog.callback = NoOpCallback()
                errorDialog.show()
            } catch (e: Exception) {
                CrashReporter.report(e, e)
            }
        }
    }

    private fun handleRemarkResponse(response: JSONObject) {
        // A reply without a "value" key shows no dialog. {"value": true} and {"value": 1} count as
        // success. false, 0 or a string such as "1" lead to the failure dialog.
        if (response.has("value")) {
            if ((response.get("value") is Boolean && response.getBoolean("value"))
                || (response.get("value") is Int && response.getInt("value") == 1)
            ) {
                val LL_successMessage =
                    BindingUtils.getString(R.string.reviewAddedSuccessfully)
                try {
                    val successDialog = AlertDialogFragment(context as Activity, null, BindingUtils.getString(
                        R.string.something_wrong),
                        true, null
                    )
                    // The success dialog cannot be dismissed by back or an outside tap, and it has
                    // only the positive button. FeedbackDialogCallback handles what follows.
                    successDialog.setCancelable(false)
                    successDialog.setCanceledOnTouchOutside(false)
                    successDialog.message = LL_successMessage
                    successDialog.hideNegative = true
                    successDialog.callback = FeedbackDialogCallback(this)
                    successDialog.show()
                } catch (e: Exception) {
                    CrashReporter.report(e, e)
                }
            } else {
                val LL_failureMessage = BindingUtils.getString(R.string.addRemarkFailed)
                showMessageDialog(LL_failureMessage)
            }
        }
    }

    /**
     * Builds the request from internPojo and weeklyFeedbackPojo, and both must be set. So it works
     * only after onViewCreated has read the arguments.
     */
    fun postInternalRemark(remark: String) {
        try {
            val requestObject =
                JSONObject()
            requestObject.also {
                it.put("Id", 0)
                it.put("StudentId", internPojo!!.studentId)
                it.put("ProjectId", internPojo!!.projectId)
                it.put("WeekNo", weeklyFeedbackPojo!!.weekNumber)
                it.put("weekStartDate", weekStartDate)
                it.put("weekEndDate", weekEndDate)
                it.put("internalMentorReview", remark)
                it.put("internalMentorId", weeklyFeedbackPojo!!.internalMentorId)
                // The review date is today's date run through reformatDate with the two formats
                // given.
                it.put(
                    "InternalMentorReviewDate", DateUtils.reformatDate(
                        DateUtils.getCurrentDate(), "MM-dd-yyyy",
                        "yyyy-MM-dd"
                    )
                )
                it.put("AppStatus", "APP")
                it.put("DelStatus", "N")

            }
            val requestLog = "requestObject : $requestObject"
            // With no network, or with an expired token, this call posts nothing and shows no
            // message. Nothing in this method resends the remark after refreshToken.
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("")
                } else {
                    // onApiResponse matches the request code 122 to route the reply to
                    // handleRemarkResponse.
                    ApiRequester(122, this@WeekFeedbackBottomSheet).postJsonRequest(
                        Request.Method.POST,
                        ServiceUrls.LeaveFeedbackUrls.internalWeeklyReviewUrl, requestObject
                    )
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Shows a dialog that has only the message and no callback, and that back or an outside tap
     * cannot dismiss. handleRemarkResponse uses it for the failure text.
     */
    fun showMessageDialog(message: String) {
        try {
            val messageDialog =
                AlertDialogFragment(context as Activity, null,
                    null, true, null
                )
            messageDialog.setCancelable(false)
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.message = message
            messageDialog.show()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Before Lollipop it reads the system status_bar_height dimension, or returns 0 if that is
     * absent. Later versions take the top of the window's visible frame and the top of the content
     * view, and return the content top minus the frame top, for example 80 - 24 = 56. Any
     * Throwable gives 0.
     */
    fun computeStatusBarHeight(): Int {
        return try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val resourceId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            } else {
                val rectangle = Rect()
                val window = requireActivity().window
                window.decorView.getWindowVisibleDisplayFrame(rectangle)
                val statusBarHeight = rectangle.top
                val contentViewTop = window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
                contentViewTop - statusBarHeight
            }
        } catch (ex: Throwable) {
            ex.message
            0
        }
    }
}
