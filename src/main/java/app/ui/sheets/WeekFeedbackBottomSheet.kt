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
import app.adapters.InternshipParameterAdapter2
import app.binding.BindingUtils
import app.crash.CrashReporter
import app.databinding2.ViewWeekFeedbackBottomSheetBinding
import app.database.AppPreferences
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.presenter.ApiCallback
import app.presenter.InternshipPresenter
import app.util.CommonUtils
import app.util.DateUtils
import com.android.volley.Request
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import org.json.JSONObject

/**
 * Bottom sheet for one internship week's feedback. It is built by newInstance and receives the
 * remark post result through ApiCallback under request code 122.
 */
class WeekFeedbackBottomSheet : BottomSheetDialogFragment(), ApiCallback {

    private val layoutWatcher = FeedbackResponseHandler(this)
    private var context: Context? = null
    private var binding: ViewWeekFeedbackBottomSheetBinding? = null
    private var presenter: InternshipPresenter? = null
    private var weekStartDate = ""
    private var weekEndDate = ""
    private var weeklyFeedbackPojo: InternshipWeeklyFeedbackPojo? = null
    private var internPojo: InternPojo? = null
    private var overallPerformance: String? = null
    private var viewCache: HashMap<*, *>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // binding is assigned in onCreateView, which runs before this. Any failure below is
            // reported, and the sheet keeps whatever was set up to that point.
            binding!!.also { binding ->
                binding.mainContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    WeekFeedbackLayoutListener(this@WeekFeedbackBottomSheet)
                )
                // With no arguments, the fields keep their defaults, and setupViews then fails on
                // weeklyFeedbackPojo!!. That failure is caught and reported there.
                arguments?.let {
                    weeklyFeedbackPojo = it.getParcelable("weeklyInternshipFeedback")
                    internPojo = it.getParcelable("internData")
                    val paramOverallScore = it.getString("paramOverallScore")
                    binding.percentage = "${BindingUtils.string(R.string.week)} " +
                            weeklyFeedbackPojo!!.weekNumber.toString()
                    weekStartDate = DateUtils.getDisplayDate(
                        weeklyFeedbackPojo!!.weekStartDate, "dd MMM yyyy", "MM-dd-yyyy"
                    )
                    weekEndDate = DateUtils.getDisplayDate(
                        weeklyFeedbackPojo!!.weekEndDate, "dd MMM yyyy", "MM-dd-yyyy"
                    )
                    // Built as "<week> 1 <to> <week> <score>". A missing "paramOverallScore"
                    // string makes the template print the literal text "null".
                    overallPerformance = "${BindingUtils.string(R.string.week)} 1 ${BindingUtils.string(R.string.to)} ${BindingUtils.string(R.string.week)}" +
                            " $paramOverallScore"
                }
                setupViews()
                setupClickListeners()
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    fun setupViews() {
        try {
            binding!!.apply {
                layoutWeeklyChart.layoutNumericChart.visibility = View.VISIBLE
                layoutWeeklyChart.layoutPieRadarChart.visibility = View.GONE
                layoutWeeklyChart.weeklyFeedbackPieChart.visibility = View.GONE
                layoutWeeklyChart.weeklyFeedbackRadarChart.visibility = View.GONE
                layoutInternalRemark.lblMentor.text = BindingUtils.string(R.string.internalMentor)
                layoutInternalRemark.lblMentor.setCompoundDrawablesWithIntrinsicBounds(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_presentation
                        )
                    }, null, null, null
                )
                layoutExternalRemark.lblMentor.text = BindingUtils.string(R.string.externalMentor)
                layoutExternalRemark.lblMentor.setCompoundDrawablesWithIntrinsicBounds(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_presentation
                        )
                    }, null, null, null
                )

                layoutInternalRemark.shimmerView.startShimmer()
                layoutExternalRemark.shimmerView.startShimmer()
                // A weekId of -1 marks a week with no feedback. The empty panel and its message
                // replace the list, and populateFeedback is skipped.
                if (weeklyFeedbackPojo!!.weekId != -1) {
                    populateFeedback()
                    setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, null)
                } else {
                    setPanelVisibility(
                        View.GONE,
                        View.GONE,
                        View.VISIBLE,
                        BindingUtils.string(R.string.emptyWeeklyFeedback)
                    )
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    fun setupClickListeners() {
        binding!!.apply {
            // The first argument tells the listener which control was tapped: 0 for the timer, 1
            // for the internal remark and 2 for the external remark.
            imageViewTimer.setOnClickListener(ExpandRemarkClickListener(0, this@WeekFeedbackBottomSheet))
            layoutWeeklyChart.layoutCharts.visibility = View.GONE

            layoutInternalRemark.expandButton.setOnClickListener(
                ExpandRemarkClickListener(
                    1,
                    this@WeekFeedbackBottomSheet
                )
            )

            layoutExternalRemark.expandButton.setOnClickListener(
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
            it.layoutWeeklyChart.lblOverallPerformance.text = overallPerformance
            val internalMentorName =
                CommonUtils.checkNull(weeklyFeedbackPojo!!.internalMentorReview)
            val externalMentorName =
                CommonUtils.checkNull(weeklyFeedbackPojo!!.externalMentorReview)
            val internalMentorRemarks =
                CommonUtils.checkNull(weeklyFeedbackPojo!!.internalMentorName)
            val parameterOverallScore =
                CommonUtils.checkNull(weeklyFeedbackPojo!!.externalMentorName)
            val feedbackAdapter =
                context?.let { mContext ->
                    InternshipParameterAdapter2(
                        weeklyFeedbackPojo!!.listParameters,
                        mContext
                    )
                }
            it.layoutWeeklyChart.recyclerInternshipParameter.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            it.layoutWeeklyChart.recyclerInternshipParameter.adapter = feedbackAdapter
            // "EXM" users never see the internal remark panel. The external panel below is filled
            // for every user type.
            val userType = AppPreferences.getStringPreference("user_type")
            if (userType != null && userType == "EXM") {
                it.layoutInternalRemark.root.visibility = View.GONE
            } else {
                // No internal remark yet: offer the controls to send one
                if (userType != null && userType == "FTL" && internalMentorName == "NA") {
                    // Publish controls replace the internal remark panel. They are only shown to
                    // "FTL" users when no internal remark exists yet.
                    it.llPublishControls.visibility = View.VISIBLE
                    it.layoutInternalRemark.root.visibility = View.GONE
                    // context is set in onAttach, so this holds while the fragment is attached.
                    val sendIcon = ContextCompat.getDrawable(context!!, R.drawable.ic_send)!!
                    if (AppPreferences.getStringPreference("currentAppTheme") != null) {
                        val porterDuffColorFilter =
                            if (AppPreferences.getStringPreference("currentAppTheme") == "white")
                                PorterDuffColorFilter(
                                    BindingUtils.color(R.color.pelorous),
                                    PorterDuff.Mode.SRC_IN
                                )
                            else PorterDuffColorFilter(
                                BindingUtils.color(R.color.pelorous),
                                PorterDuff.Mode.SRC_IN
                            )
                        sendIcon.colorFilter = porterDuffColorFilter
                    }
                    it.imgViewPriorityApproval.setImageDrawable(sendIcon)

                    it.imgViewPriorityApproval.setOnClickListener(FeedbackRemarkSubmitListener(this))
                    // The background is the border drawable tinted with the theme's remarkSend
                    // colour. If resolving the attribute or loading the drawable throws, the gray
                    // circle is used instead.
                    it.llSendRemark.background = try {
                        val value = TypedValue()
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
                        // mutate() gives this drawable its own state, so the tint does not leak
                        // into other users of the same resource.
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
                // Both mentor images load at 40dp square, with the placeholder also used on error.
                // The memory cache is skipped, so each showing reads from the disk cache or the
                // network.
                val glide = BindingUtils.imageRequests(context!!)
                glide.loadString(weeklyFeedbackPojo!!.internalMentorPic)
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .override(
                        BindingUtils.dimen(R.dimen.dp_40).toInt(),
                        BindingUtils.dimen(R.dimen.dp_40).toInt()
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(it.layoutInternalRemark.mentorImage)
                it.layoutInternalRemark.tvMentor.text = internalMentorRemarks
                it.layoutInternalRemark.tvRemarks.text =
                    if (internalMentorName == "NA")
                        BindingUtils.string(R.string.no_remark)
                    else
                        weeklyFeedbackPojo!!.internalMentorReview
            }

            val glide = BindingUtils.imageRequests(context!!)
            glide.loadString(weeklyFeedbackPojo!!.externalMentorPic)
                .error(R.drawable.user_placeholder)
                .placeholder(R.drawable.user_placeholder)
                .override(
                    BindingUtils.dimen(R.dimen.dp_40).toInt(),
                    BindingUtils.dimen(R.dimen.dp_40).toInt()
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(it.layoutExternalRemark.mentorImage)

            it.layoutExternalRemark.tvMentor.text = parameterOverallScore
            it.layoutExternalRemark.tvRemarks.text =
                if (externalMentorName == "NA")
                    BindingUtils.string(R.string.no_remark)
                else
                    weeklyFeedbackPojo!!.externalMentorReview
        }
    }

    /**
     * The order is no-internet, list, then empty view. A null message leaves the current
     * empty-view text as it is.
     */
    fun setPanelVisibility(visibilityNoInternet: Int, visibilityList: Int, visibilityEmptyView: Int, message: String?) {
        binding!!.also {
            it.layoutInternshipPager.visibility = visibilityList
            it.viewNoInternet.layoutNoInternet.visibility = visibilityNoInternet
            it.viewEmpty.layoutEmpty.visibility = visibilityEmptyView
            if (message != null) {
                it.viewEmpty.tvEmptyMessage.text = message
            }
        }
    }


    companion object {
        /**
         * These keys must match the ones read in onViewCreated.
         */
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
        // attachToRoot is false because the returned root is attached by the fragment itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.view_week_feedback_bottom_sheet,
            container, false
        )
        return binding!!.root
    }


    override fun onResult(success: Boolean, data: Any?, requestCode: Int) {
        if (!success) {
            try {
                // 122 is the request code postInternalRemark passes to ApiRequester. Data that is
                // not a JSONObject throws here and is reported.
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
                errorDialog.setMessage("Error")
                errorDialog.setCallback(NoOpCallback())
            } catch (e: Exception) {
                CrashReporter.report(e, e)
            }
        }
    }

    private fun handleRemarkResponse(response: JSONObject) {
        if (response.has("value")) {
            // The remark counts as saved when "value" is boolean true or the integer 1. Any other
            // value shows the failure message. A response with no "value" key shows nothing.
            if ((response.get("value") is Boolean && response.getBoolean("value"))
                || (response.get("value") is Int && response.getInt("value") == 1)
            ) {
                val LL_successMessage =
                    BindingUtils.string(R.string.reviewAddedSuccessfully)
                try {
                    val successDialog = AlertDialogFragment(context as Activity, null, BindingUtils.string(
                        R.string.something_wrong),
                        true, null
                    )
                    // The success dialog cannot be dismissed by back or an outside tap, and it has
                    // only the positive button. RemarkAddedCallback handles what follows.
                    successDialog.setCancelable(false)
                    successDialog.setCanceledOnTouchOutside(false)
                    successDialog.setMessage(LL_successMessage)
                    successDialog.hideNegativeButton()
                    successDialog.setCallback(RemarkAddedCallback(this))
                    successDialog.show()
                } catch (e: Exception) {
                    CrashReporter.report(e, e)
                }
            } else {
                val LL_failureMessage = BindingUtils.string(R.string.addRemarkFailed)
                showMessageDialog(LL_failureMessage)
            }
        }
    }

    /**
     * Posts the internal mentor's remark for this week. The week dates are the ones formatted in
     * onViewCreated.
     */
    private fun postInternalRemark(remark: String) {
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
                // The review date is today's date run through getDisplayDate with the two formats
                // given.
                it.put(
                    "InternalMentorReviewDate", DateUtils.getDisplayDate(
                        DateUtils.getCurrentDate(), "MM-dd-yyyy",
                        "yyyy-MM-dd"
                    )
                )
                it.put("AppStatus", "APP")
                it.put("DelStatus", "N")

            }
            val requestLog = "requestObject : $requestObject"
            // With no network, nothing is sent and no message is shown.
            if (BindingUtils.isNetworkAvailable()) {
                // When the token has expired, only a refresh is started, and this call does not
                // post the remark.
                if (AuthTokenManager.helper.isExpired) {
                    AuthTokenManager.helper.refreshToken("")
                } else {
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

    fun showMessageDialog(message: String) {
        try {
            val messageDialog =
                AlertDialogFragment(context as Activity, null,
                    null, true, null
                )
            messageDialog.setCancelable(false)
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.setMessage(message)
            messageDialog.show()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    fun computeStatusBarHeight(): Int {
        return try {
            // Before Lollipop the height comes from the system "status_bar_height" dimen. It is 0
            // when that resource is not found.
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
            // Any failure, including requireActivity() with no activity, yields 0.
            ex.message
            0
        }
    }
}
