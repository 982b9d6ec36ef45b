/*
 * Shows a student's internship project and its weekly mentor feedback as two tabs, loading the
 * data through two chained requests that both report back to onApiResponse. refreshInternship
 * sends request 116 for the project. Its response fills the project fields and the InternPojo,
 * then calls fetchProjectDetails, which sends request 115 for the weekly history up to the date
 * from getWeekEndDate. That response is reshaped by addWeeklyReview into weeklyFeedbackArray,
 * turned into weeklyFeedbackList by loadWeeklyFeedback, and handed to both tab fragments by
 * setupViewPager. showStateViews switches between the content, no-internet and empty views, and a
 * log book result with a review added restarts the chain.
 */
package app.ui

import app.auth.AuthTokenManager
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.ServiceUrls
import app.callbacks.ApiCallback
import app.callbacks.FragmentTitleListener
import app.database.AppPreferences
import app.databinding2.ViewPagerTabsBinding
import app.listeners.BaseActivity
import app.ui.sheets.AlertDialogFragment
import app.util.CommonUtils
import app.util.DateUtils
import `in`.privevex.ClassRoomAppController
import `in`.privevex.activities.ActivityLogBook
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.binding.BindingUtils
import app.crash.CrashReporter
import unnamed.WeeklyFeedbackClickListener

/**
 * onApiResponse tells the two requests apart only by the ids 116 and 115 given to each
 * ApiRequester, so a new request needs its own id and branch there.
 */
class InternshipFragment : Fragment(), ApiCallback {

    /**
     * Set in onAttach; onResume casts it to FragmentTitleListener, so the host must implement that
     * interface or the title step throws inside its try.
     */
    var mContext: Context? = null
    /**
     * Set in onCreateView and read with !! everywhere else, so any view code must run after
     * onCreateView.
     */
    private var binding: ViewPagerTabsBinding? = null

    /**
     * Created once in onActivityCreated; refreshInternship and fetchProjectDetails dereference it
     * with !!, so neither may run before that point.
     */
    var progressDialog: Dialog? = null

    /**
     * Filled from the 116 response and sent in the 115 URL, so fetchProjectDetails depends on that
     * response having been parsed first.
     */
    private var projectId = 0
    /**
     * Taken from the "internData" argument or, without arguments, from the selected user's
     * userRefId; both request URLs use it.
     */
    private var studentId = 0

    /**
     * Internship record passed to the log book. It comes from the arguments, or is built from the
     * first 116 response when null, and its mentor fields are overwritten on every 116 response.
     */
    private var jsonObj: InternPojo? = null
    /**
     * Stored as MM-dd-yyyy after the 116 response reformats it, which is the form the history URL
     * receives.
     */
    private var projectStartDate = ""
    /**
     * Kept in the server's raw "yyyy-MM-dd'T'HH:mm:ss" form; getWeekEndDate does its own
     * reformatting.
     */
    private var projectEndDate = ""
    /**
     * Recreated for each non-empty 115 response before addWeeklyReview or the placeholder branch
     * append to it.
     */
    private var weeklyFeedbackArray: JSONArray? = null
    /**
     * Captured in onCreateOptionsMenu so the 116 response can hide the log book item; it is null
     * until the menu is created.
     */
    private var menu: Menu? = null

    /**
     * Index of the first week that has parameters, set in setupViewPager; it keeps its previous
     * value when no week has any.
     */
    var selectedIndex = 0

    /**
     * Cleared and refilled by loadWeeklyFeedback; setupViewPager passes this same list to both tab
     * fragments.
     */
    var weeklyFeedbackList = ArrayList<InternshipWeeklyFeedbackPojo>()

    companion object {
        // Stores the record under "internData", the key onCreateView reads; a fragment built
        // without this falls back to the selected user's id.
        @JvmStatic
        fun newInstance(jsonObj: InternPojo): InternshipFragment {
            var fragment = InternshipFragment()
            var bundle = Bundle()
            bundle.putParcelable("internData", jsonObj)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with the registration in onResume; an exception from unregistering, such as for a
        // receiver that was never registered, is reported instead of thrown.
        try {
            if (refreshReceiver != null)
                activity!!.unregisterReceiver(refreshReceiver)
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
        super.onPause()
    }

    override fun onResume() {
        // Title setting and registration share one try, so a failure in the title cast also skips
        // the registration and is only printed.
        try {
            (mContext as FragmentTitleListener).setTitle(
                BindingUtils.getString(
                    R.string.myInternship
                ), false
            )
            //register broadcast receiver to observe auth token updates
            val iFilter = IntentFilter()
            iFilter.addAction("auth_token_updated")
            activity!!.registerReceiver(refreshReceiver, iFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Starts the whole load chain; it runs from onActivityCreated and again from onActivityResult
     * after a review is added.
     */
    fun refreshInternship() {
        try {
            // The swipe spinner is stopped because the progress dialog shows progress from here
            // on.
            if (binding!!.viewPagerTabSwipe.isRefreshing)
                binding!!.viewPagerTabSwipe.isRefreshing = false

            if (!progressDialog!!.isShowing)
                progressDialog!!.show()
            // Without a network the dialog is hidden and only the no-internet view shows;
            // arguments to showStateViews are no-internet, content, empty, message.
            if (BindingUtils.isNetworkAvailable()) {
                // No request is sent while the token has expired; only a refresh is started.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("")
                    return
                }
                // The selected user must exist and its campusId must parse as an int, or the
                // exception is reported and no request is sent.
                val currentUser = app.database2.UserDao().selectedUser
                app.auth.ApiRequester(
                    116,
                    this
                ).getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.studentProjectDetailsUrl(
                        currentUser!!.campusId.toInt(), studentId
                    )
                )
                // Returning here keeps the no-network steps below from running after a request was
                // sent.
                return
            }
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
            showStateViews(View.VISIBLE, View.GONE, View.GONE, null)
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Second step of the chain, called only from the 116 branch after projectId, projectStartDate
     * and projectEndDate are set; the history range runs from the project start to
     * getWeekEndDate().
     */
    private fun fetchProjectDetails() {
        try {
            if (!progressDialog!!.isShowing)
                progressDialog!!.show()
            // Like refreshInternship, an expired token starts a refresh and sends nothing.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("")
                return
            }
            val currentUser = app.database2.UserDao().selectedUser
            app.auth.ApiRequester(
                115,
                this
            ).getJsonArray(
                0,
                ServiceUrls.LeaveFeedbackUrls.externalViewHistoryUrl(
                    currentUser!!.campusId.toInt(), studentId,
                    projectId, projectStartDate, getWeekEndDate()
                )
            )
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    private fun setupViewPager() {
        // Picks the first week whose parameter list is non-empty; weeks built from placeholders
        // have empty lists and are skipped.
        for (count in weeklyFeedbackList.indices) {
            if (weeklyFeedbackList[count].listParameters.isNotEmpty()) {
                selectedIndex = count
                break
            }
        }

        // A new adapter is built on every call, so each reload replaces both tab fragments with
        // ones built from the current list.
        val adapter = app.adapters.RecreatingTabPagerAdapter(childFragmentManager)

        //Assign view pager fragments and their titles for creating tabs
        val fragment1 = WeeklyParameterPerformanceFragment.newInstance(weeklyFeedbackList)
        val title1 = BindingUtils.getString(R.string.weekly_parameter_wise_performance)
        adapter.fragments.add(fragment1)
        adapter.titles.add(title1)

        val fragment2 = OverallParameterFragment.newInstance(weeklyFeedbackList)
        val title2 = BindingUtils.getString(R.string.overall_parameter_wise_performance)

        adapter.fragments.add(fragment2)
        adapter.titles.add(title2)

        binding!!.viewPager.adapter = adapter
        // Swiping between pages is disabled, so pages change only through the tabs.
        binding!!.viewPager.setEnableSwipe(false)
        // Called after the adapter is assigned so the tabs are built from the adapter's pages.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
    }

    /**
     * Assumes the menu resource has at least two items: the first is hidden and the second is
     * shown with the log book icon.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_send_question, menu)
        this.menu = menu
        menu.getItem(0).isVisible = false
        menu.getItem(1).isVisible = true
        menu.getItem(1).setIcon(R.drawable.ic_logbook)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_catlog) {
            // Request code 18 is the one onActivityResult checks before refreshing.
            startActivityForResult(
                Intent(
                    mContext,
                    ActivityLogBook::class.java
                ).putExtra("internData", jsonObj), 18, null
            )
            ClassRoomAppController.applyActivityTransition(this.activity)
            return true
        }
        // Other items are left to the default handling.
        return false
    }

    //Show a non-cancelable message dialog
    fun showMessageDialog(statusMsg: String) {
        // Any failure while building or showing the dialog is reported and not thrown.
        try {
            val alertDialog = AlertDialogFragment(
                activity!!,
                null,
                statusMsg,
                true,
                null
            )
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            // The message is given both to the constructor and through this property.
            alertDialog.message = statusMsg
            alertDialog.show()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call onCreateOptionsMenu is not called and menu stays null.
        setHasOptionsMenu(true)
        // The dialog is created before refreshInternship below, which dereferences it.
        if (progressDialog == null)
            progressDialog = BindingUtils.createProgressDialog(mContext)

        //Tint the chevron icon according to the current theme
        val iconDrawable = ContextCompat.getDrawable(context!!, R.drawable.ic_chevron_up)!!
        // The chevron color follows the theme: pelorous on light, seagull otherwise, applied with
        // SRC_IN so only the icon's shape is tinted.
        val colorId = if (BindingUtils.isLightTheme()) R.color.pelorous else R.color.seagull
        iconDrawable.colorFilter =
            PorterDuffColorFilter(BindingUtils.getColor(colorId), PorterDuff.Mode.SRC_IN)
        binding!!.iconView.setImageDrawable(iconDrawable)

        // Loading starts before the listeners are attached; responses arrive later through
        // onApiResponse.
        refreshInternship()
        // Container and retry button get the same listener class, distinguished only by the first
        // argument 0 or 1.
        binding!!.container.setOnClickListener(WeeklyFeedbackClickListener(0, this))
        binding!!.noInternetBinding.retryButton.setOnClickListener(WeeklyFeedbackClickListener(1, this))
        binding!!.viewPagerTabSwipe.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_internship, container, false)
        // With arguments the record and its studentId come from "internData"; without them
        // studentId comes from the selected user and jsonObj stays null until the 116 response
        // builds it.
        arguments?.let {
            jsonObj = it.getParcelable("internData")
            studentId = jsonObj!!.studentId
        } ?: run {
            val currentUser = app.database2.UserDao().selectedUser
            studentId = currentUser.userRefId.toInt()
        }
        return binding!!.root
    }

    /**
     * Requires the host activity to be a BaseActivity; the cast throws otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as BaseActivity).setRefreshColors(binding!!.viewPagerTabSwipe)
    }

    // interface - ApiCallback
    override fun onApiResponse(isError: Boolean, result: Any?, requestId: Int) {
        // An error on either request ends the chain: dialog dismissed and the empty view shows the
        // generic error message.
        if (isError) {
            dismissProgressDialog()
            showStateViews(View.GONE, View.GONE,
                View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            return
        }

        if (requestId == 116) {
            // Both requests return a JSONArray; the cast throws if the result is another type.
            val jsonArray = result as JSONArray
            // The content view is shown before parsing; the empty-array and exception paths below
            // replace it with the empty view.
            showStateViews(View.GONE, View.VISIBLE, View.GONE, null)
            try {
                if (jsonArray.length() > 0) {
                    val jsonObject = jsonArray.getJSONObject(0)
                    projectId = jsonObject.getInt("projectId")
                    projectStartDate = jsonObject.getString("projectStartDate")
                    // Converted from "yyyy-MM-dd'T'HH:mm:ss" to "MM-dd-yyyy" for the history URL,
                    // while projectEndDate below stays in the server form.
                    projectStartDate = DateUtils.reformatDate(
                        projectStartDate,
                        "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy"
                    )
                    projectEndDate = jsonObject.getString("projectEndDate")

                    // Only a fragment created without a record builds one here; a passed record
                    // keeps its student and project fields.
                    if (jsonObj == null) {
                        jsonObj = InternPojo()
                        jsonObj!!.studentName =
                            CommonUtils.valueOrNA(jsonObject.getString("studentName"))
                        jsonObj!!.studentId = jsonObject.getInt("studentId")
                        jsonObj!!.rollNo =
                            CommonUtils.valueOrNA(jsonObject.getString("rollNo"))
                        val imageUrl =
                            CommonUtils.valueOrNA(jsonObject.getString("studentImage"))
                        // The student image is checked after valueOrNA and falls back to "". The
                        // mentor images below are also checked after valueOrNA and fall back to
                        // "/no_image.jpg".
                        jsonObj!!.studentImageURL =
                            if (imageUrl == "NA") "" else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + imageUrl
                        // The pojo stores projectId as a string, while the field above holds the
                        // int.
                        jsonObj!!.projectId = jsonObject.getString("projectId")
                        jsonObj!!.projectName =
                            CommonUtils.valueOrNA(jsonObject.getString("projectName"))
                        jsonObj!!.projectObjectives =
                            CommonUtils.valueOrNA(jsonObject.getString("projectObjectives"))
                        jsonObj!!.projectStartDate = jsonObject.getString("projectStartDate")
                        jsonObj!!.projectEndDate = jsonObject.getString("projectEndDate")
                    }

                    jsonObj!!.internalMentorName =
                        CommonUtils.valueOrNA(jsonObject.getString("internalMentorName"))
                    jsonObj!!.internalMentorId = jsonObject.getInt("internalMentorId")
                    // Email and phone of the internal mentor may be absent and become ""; the
                    // other mentor keys are read with getString, which throws when missing and
                    // leads to the error view.
                    jsonObj!!.internalMentorEmail =
                        if (jsonObject.has("internalMentorEmail")) CommonUtils.valueOrNA(
                            jsonObject.getString("internalMentorEmail")
                        ) else ""

                    val iImageUrl = CommonUtils.valueOrNA(jsonObject.getString("internalMentorImage"))
                    jsonObj!!.internalMentorImage =
                        if (iImageUrl == "NA") "/no_image.jpg"
                        else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + iImageUrl

                    jsonObj!!.internalMentorPhone = if (jsonObject.has("internalMentorPhone")) CommonUtils.valueOrNA(
                        jsonObject.getString("internalMentorPhone")) else ""
                    jsonObj!!.internalMentorDesignation =
                        CommonUtils.valueOrNA(jsonObject.getString("internalMentorDesignation"))

                    jsonObj!!.externalMentorName =
                        CommonUtils.valueOrNA(jsonObject.getString("externalMentorName"))
                    jsonObj!!.externalMentorId = jsonObject.getInt("externalMentorId")
                    jsonObj!!.externalMentorEmail =
                        CommonUtils.valueOrNA(jsonObject.getString("externalMentorEmail"))

                    val eImageUrl = CommonUtils.valueOrNA(jsonObject.getString("externalMentorImage"))
                    jsonObj!!.externalMentorImage =
                        if (eImageUrl == "NA") "/no_image.jpg"
                        else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + eImageUrl

                    jsonObj!!.externalMentorPhone =
                        CommonUtils.valueOrNA(jsonObject.getString("externalMentorPhone"))
                    jsonObj!!.externalMentorDesignation =
                        CommonUtils.valueOrNA(jsonObject.getString("externalMentorDesignation"))

                    // Chains to request 115 only after every field it needs is set, and the
                    // progress dialog stays shown.
                    fetchProjectDetails()
                } else {
                    dismissProgressDialog()
                    // No project: the log book item is hidden, which needs onCreateOptionsMenu to
                    // have run before this response.
                    menu!!.getItem(1).isVisible = false
                    showStateViews(
                        View.GONE, View.GONE, View.VISIBLE,
                        BindingUtils.getString(R.string.project_not_assigned)
                    )
                }
            } catch (e: Exception) {
                // A missing key or bad date reaches here and shows the generic error view.
                CrashReporter.report(e, e)
                dismissProgressDialog()
                showStateViews(View.GONE, View.GONE,
                    View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            }
        } else if (requestId == 115) {
            val jsonArray = result as JSONArray
            try {
                // An empty history leaves weeklyFeedbackList as it was, and setupViewPager below
                // still rebuilds the tabs from it.
                if (jsonArray.length() > 0) {
                    weeklyFeedbackArray = JSONArray()

                    // Local value that shadows the field; it ends as the projectId of the last
                    // non-null review, or 0 when none exist.
                    var projectId = 0
                    if (jsonArray.length() - 1 >= 0) {
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)

                            //add the weekly review when present, otherwise an empty placeholder
                            if (!jsonObject.isNull("projectWeeklyReview")) {
                                // When a review is present its summary object is also required; a
                                // missing summary throws and the catch below only logs it.
                                val wReviewObj =
                                    jsonObject.getJSONObject("projectWeeklyReview")
                                projectId = wReviewObj.getInt("projectId")
                                val wSummaryObj =
                                    jsonObject.getJSONObject("projectWeeklySummary")
                                addWeeklyReview(wReviewObj, wSummaryObj)
                            } else {
                                weeklyFeedbackArray!!.put(JSONObject())
                            }
                        }
                    }
                    // Wraps the array in the shape loadWeeklyFeedback reads: the key
                    // "weeklyFeedbackList" holding the per-week objects.
                    val weeklyFeedbackObj = JSONObject()
                    weeklyFeedbackObj.put("projectId", projectId)
                    weeklyFeedbackObj.put("weeklyFeedbackList", weeklyFeedbackArray)
                    loadWeeklyFeedback(weeklyFeedbackObj)
                }
                setupViewPager()
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            } finally {
                dismissProgressDialog()
            }
        }
    }

    /**
     * Turns each per-week object into an InternshipWeeklyFeedbackPojo with scores, comments and
     * colors, in array order.
     */
    private fun loadWeeklyFeedback(responseObj: JSONObject) {
        try {
            val jsonArray = responseObj.getJSONArray("weeklyFeedbackList")
            // The list is cleared before the length check, so an empty array leaves it empty.
            weeklyFeedbackList.clear()

            if (jsonArray.length() <= 0) return
            val lastIndex = jsonArray.length() - 1
            if (lastIndex < 0) return

            // Weeks without data continue numbering from the previous week
            var weekNo = 1
            for (index in 0..lastIndex) {
                val jsonObj = jsonArray.getJSONObject(index)
                val parameterList = ArrayList<InternshipParameterPojo>()

                var weekId = -1
                var weekStartDate = ""
                var weekEndDate = ""

                var externalMentorId = -1
                var externalMentorName = ""
                var externalMentorPic = "/no_image.jpg"
                var externalMentorReview = ""
                var externalMentorReviewDate = ""

                var internalMentorId = -1
                var internalMentorName = ""
                var internalMentorPic = "/no_image.jpg"
                var internalMentorReview = ""
                var internalMentorReviewDate = ""

                // An empty object, the placeholder for a week with no review, keeps the defaults
                // set above and gets no parameters.
                if (jsonObj.length() > 0) {
                    weekNo = jsonObj.getInt("weekNo")
                    weekId = jsonObj.getInt("weekId")

                    val weekSDate = jsonObj.getString("weekStartDate")
                    weekStartDate = DateUtils.reformatDate(
                        weekSDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"
                    )

                    val weekEDate = jsonObj.getString("weekEndDate")
                    weekEndDate = DateUtils.reformatDate(
                        weekEDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"
                    )

                    externalMentorId = jsonObj.getInt("externalMentorId")
                    val exMentorPic = jsonObj.getString("externalMentorPic")
                    // Picture rule: the string "null" or blank gives "/no_image.jpg", a value that
                    // is not a full URL is prefixed with ftpAccessUrl, and a valid URL is kept as
                    // is.
                    externalMentorPic =
                        if (exMentorPic == "null" || exMentorPic.trim { it <= ' ' }.isEmpty()) "/no_image.jpg" else if (!URLUtil.isValidUrl(
                                exMentorPic
                            )
                        ) ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + exMentorPic else exMentorPic
                    externalMentorName = jsonObj.getString("externalMentorName")
                    externalMentorReview = jsonObj.getString("externalMentorReview")

                    externalMentorReviewDate = jsonObj.getString("externalMentorReviewDate")
                    // Only a non-blank review date is reformatted; a blank one stays blank.
                    if (!externalMentorReviewDate.trim { it <= ' ' }.isEmpty()) externalMentorReviewDate =
                        DateUtils.reformatDate(
                            externalMentorReviewDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yyyy h:mma"
                        )

                    internalMentorId = jsonObj.getInt("internalMentorId")
                    val inMentorPic = jsonObj.getString("internalMentorPic")
                    internalMentorPic =
                        if (inMentorPic == "null" || inMentorPic.trim { it <= ' ' }.isEmpty()) "/no_image.jpg" else if (!URLUtil.isValidUrl(
                                inMentorPic
                            )
                        ) ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + inMentorPic else inMentorPic
                    internalMentorName = jsonObj.getString("internalMentorName")
                    internalMentorReview = jsonObj.getString("internalMentorReview")

                    internalMentorReviewDate = jsonObj.getString("internalMentorReviewDate")
                    if (!internalMentorReviewDate.trim { it <= ' ' }.isEmpty()) internalMentorReviewDate =
                        DateUtils.reformatDate(
                            internalMentorReviewDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yyyy h:mma"
                        )

                    // weekCount arrives from addWeeklyReview as a string and getInt converts it.
                    val weekCount = jsonObj.getInt("weekCount")
                    val paramArray = jsonObj.getJSONArray("internshipParameters")
                    if (paramArray.length() > 0) {
                        for (i in 0 until paramArray.length()) {
                            val paramObj = paramArray.getJSONObject(i)
                            // Colors go by position: index 0 and any index past 4 use deyork,
                            // indices 1 to 4 get their own color.
                            val color = when (i) {
                                1 -> BindingUtils.getColor(R.color.carnation)
                                2 -> BindingUtils.getColor(R.color.sunshade)
                                3 -> BindingUtils.getColor(R.color.danube)
                                4 -> BindingUtils.getColor(R.color.tundora)
                                else -> BindingUtils.getColor(R.color.deyork)
                            }
                            val overallScore = paramObj.getInt("paramOverallScore")
                            // Overall score as a percent of the maximum 5 per week, with integer
                            // division: weekCount 4 and paramOverallScore 15 give 1500 / 20 = 75;
                            // a weekCount of 0 gives 0.
                            val averageScore = ((weekCount * 5).let {
                                if (it > 0) ((overallScore * 100) / it) else 0
                            })
                            val paramName = paramObj.getString("paramName")
                            val paramScore = paramObj.getInt("paramWeeklyRating")
                            // Parameters are numbered from 1 in response order.
                            parameterList.add(
                                InternshipParameterPojo(
                                    i + 1, paramName, paramScore,
                                    averageScore.toString(), color
                                )
                            )
                        }
                    }
                }

                var totalScore = 0
                for (param in parameterList) totalScore += param.paramWeeklyRating
                // Week score as a percent of 5 per parameter: ratings 4, 3, 5, 2 and 4 sum to 18,
                // and 1800 / 25 = 72, shown as "72%"; a week without parameters scores 0.
                val finalScore = (parameterList.size * 5).let {
                    if (it > 0) ((totalScore * 100) / it) else 0
                }
                val averageComments = "$finalScore%"

                var comments = ""
                // Only user types "STF" and "PRT" get student-worded comments and "FTL" gets
                // mentor-worded ones; any other type leaves comments empty.
                val userType = AppPreferences.getStringPreference("user_type")
                if (userType == "STF" || userType == "PRT") {
                    comments = when (finalScore) {
                        in 0..25 -> {
                            BindingUtils.getString(R.string.studentPoorPerformance)
                        }
                        in 26..50 -> {
                            BindingUtils.getString(R.string.studentModeratePerformance)
                        }
                        in 51..75 -> {
                            BindingUtils.getString(R.string.studentGoodPerformance)
                        }
                        else -> {
                            BindingUtils.getString(R.string.studentExcellentPerformance)
                        }
                    }
                } else if (userType == "FTL") {
                    comments = when (finalScore) {
                        in 0..25 -> {
                            BindingUtils.getString(R.string.mentorPoorPerformance)
                        }
                        in 26..50 -> {
                            BindingUtils.getString(R.string.mentorModeratePerformance)
                        }
                        in 51..75 -> {
                            BindingUtils.getString(R.string.mentorGoodPerformance)
                        }
                        else -> {
                            BindingUtils.getString(R.string.mentorExcellentPerformance)
                        }
                    }
                }
                // Same bands as the comments, used for color: 0 to 25, 26 to 50, 51 to 75, and the
                // else branch for higher scores.
                val commentsColor = when (finalScore) {
                    in 0..25 -> BindingUtils.getColor(R.color.carnation)
                    in 26..50 -> BindingUtils.getColor(R.color.jaffa)
                    in 51..75 -> {
                        BindingUtils.getColor(R.color.steelblue)
                    }
                    else -> BindingUtils.getColor(R.color.keppel)
                }
                val weekFeedbackObj = InternshipWeeklyFeedbackPojo(
                    weekNo, weekId, weekStartDate, weekEndDate,
                    externalMentorId, externalMentorPic, externalMentorName,
                    externalMentorReview, externalMentorReviewDate,
                    internalMentorId, internalMentorName, internalMentorPic, internalMentorReview,
                    internalMentorReviewDate, averageComments, comments,
                    commentsColor, parameterList
                )
                weeklyFeedbackList.add(weekFeedbackObj)
                // The increment gives the next week its number when that week is a placeholder and
                // does not read its own.
                weekNo++
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Gives the end of the history range as MM-dd-yyyy, moved forward to a Sunday.
     */
    private fun getWeekEndDate(): String {
        val format = SimpleDateFormat("MM-dd-yyyy", Locale.US)
        val calendar = DateUtils.getCalendarNow()
        var fromDate = DateUtils.reformatDate(
            projectEndDate, "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy"
        )

        // A positive day count from DateUtils switches the base from now to the project end date;
        // otherwise the current date is used.
        val daysSinceNow = DateUtils.getDaysSinceToday(fromDate)
        if (daysSinceNow > 0) {
            // The reformatted end date is parsed back with the same pattern.
            calendar.time = format.parse(fromDate)
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so adding 8 - day lands on the next
        // Sunday: Wednesday (4) moves 4 days and Saturday (7) moves 1.
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        if (day != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, ((8 - day)))
        }
        fromDate = format.format(calendar.time)
        return fromDate
    }

    /**
     * Null-safe, unlike the !! calls in the request methods, so it can run on any error path.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Each argument is a View visibility constant; a null message leaves the empty view's previous
     * text in place.
     */
    private fun showStateViews(no_internet: Int, content: Int, empty:Int, message:String?) {
        binding!!.viewPagerMainLayout.visibility = content
        binding!!.noInternetBinding.root.visibility = no_internet
        binding!!.emptyViewBinding.root.visibility = empty
        message?.let {
            binding!!.emptyViewBinding.txtMessage.text = message
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Only the log book result with request code 18 and RESULT_OK is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            try {
                // The reload runs only when the log book returns "isReviewAdded" true; a missing
                // extra counts as false.
                val flag = result!!.getBooleanExtra("isReviewAdded", false)
                if (flag) refreshInternship()
            } catch (e: Exception) {
                CrashReporter.report(e, e)
            }
        }
    }

    /**
     * Converts one server review and its summary into the per-week shape loadWeeklyFeedback reads,
     * and appends it to weeklyFeedbackArray.
     */
    private fun addWeeklyReview(wReviewObj: JSONObject?, wSummaryObj: JSONObject) {
        try {
            val jsonObj = JSONObject()
            // A null review appends an empty object, the same as the placeholder branch in
            // onApiResponse.
            if (wReviewObj != null) {
                // The review's "id" becomes "weekId".
                jsonObj.put("weekId", wReviewObj.getInt("id"))
                jsonObj.put("weekNo", wReviewObj.getInt("weekNo"))
                jsonObj.put(
                    "weekStartDate",
                    wReviewObj.getString("weekStartDate")
                )
                jsonObj.put(
                    "weekEndDate",
                    wReviewObj.getString("weekEndDate")
                )

                jsonObj.put(
                    "externalMentorId",
                    wReviewObj.getInt("externalMentorId")
                )

                // Missing names become "", which later shows as an empty name.
                if (wReviewObj.has("externalMentorName")) jsonObj.put(
                    "externalMentorName",
                    wReviewObj.getString("externalMentorName")
                )
                else jsonObj.put("externalMentorName", "")

                // "externalMentorImage" is renamed to "externalMentorPic"; an empty value becomes
                // "/no_image.jpg" in loadWeeklyFeedback.
                if (wReviewObj.has("externalMentorImage")) jsonObj.put(
                    "externalMentorPic",
                    wReviewObj.getString("externalMentorImage")
                )
                else jsonObj.put("externalMentorPic", "")


                jsonObj.put(
                    "externalMentorReview",
                    wReviewObj.getString("externalMentorReview")
                )
                jsonObj.put(
                    "externalMentorReviewDate",
                    wReviewObj.getString("externalMentorReviewDate")
                )

                jsonObj.put(
                    "internalMentorId",
                    wReviewObj.getInt("internalMentorId")
                )

                if (wReviewObj.has("internalMentorName")) jsonObj.put(
                    "internalMentorName",
                    wReviewObj.getString("internalMentorName")
                )
                else jsonObj.put("internalMentorName", "")

                // "internalMentorImage" is renamed to "internalMentorPic", with "" when absent.
                if (wReviewObj.has("internalMentorImage")) jsonObj.put(
                    "internalMentorPic",
                    wReviewObj.getString("internalMentorImage")
                )
                else jsonObj.put("internalMentorPic", "")

                jsonObj.put(
                    "internalMentorReview",
                    wReviewObj.getString("internalMentorReview")
                )
                jsonObj.put(
                    "internalMentorReviewDate",
                    wReviewObj.getString("internalMentorReviewDate")
                )

                // Read from the summary rather than the review; loadWeeklyFeedback needs it for
                // each parameter's overall percent.
                jsonObj.put("weekCount", wSummaryObj.getString("weekCount"))

                // Builds exactly five parameters in a fixed order, which sets their colors in
                // loadWeeklyFeedback; ratings are stored as strings and later read with getInt.
                val array = JSONArray()
                var obj = JSONObject()

                //confidence
                obj.put("paramName", BindingUtils.getString(R.string.confidence))
                obj.put(
                    "paramWeeklyRating",
                    wReviewObj.getString("confidence")
                )
                obj.put(
                    "paramOverallScore",
                    wSummaryObj.getString("sumConfidence")
                )
                array.put(obj)

                //presentation
                obj = JSONObject()
                obj.put("paramName", BindingUtils.getString(R.string.communicationLevel))
                obj.put(
                    "paramWeeklyRating",
                    wReviewObj.getString("presentation")
                )
                obj.put(
                    "paramOverallScore",
                    wSummaryObj.getString("sumPresentation")
                )
                array.put(obj)

                //pptQuality
                obj = JSONObject()
                obj.put("paramName", BindingUtils.getString(R.string.practicalKnowledge))
                obj.put(
                    "paramWeeklyRating",
                    wReviewObj.getString("pptQuality")
                )
                obj.put(
                    "paramOverallScore",
                    wSummaryObj.getString("sumPPTQuality")
                )
                array.put(obj)

                //timeManagement
                obj = JSONObject()
                obj.put("paramName", BindingUtils.getString(R.string.timeManagement))
                obj.put(
                    "paramWeeklyRating",
                    wReviewObj.getString("timeManagement")
                )
                obj.put(
                    "paramOverallScore",
                    wSummaryObj.getString("sumTimeManagement")
                )
                array.put(obj)

                //domainKnowledge
                obj = JSONObject()
                obj.put("paramName", BindingUtils.getString(R.string.domainKnowledge))
                obj.put(
                    "paramWeeklyRating",
                    wReviewObj.getString("domainKnowledge")
                )
                obj.put(
                    "paramOverallScore",
                    wSummaryObj.getString("sumDomainKnowledge")
                )
                array.put(obj)

                jsonObj.put("internshipParameters", array)
            }
            // The object is appended even when wReviewObj was null; an exception above skips the
            // append and is only reported.
            weeklyFeedbackArray!!.put(jsonObj)
        } catch (e:Exception) {
            CrashReporter.report(e, e)
        }
    }

    //broadcast receiver to observe auth token updates
    private val refreshReceiver: BroadcastReceiver? = AuthTokenUpdateReceiver(this)

}
