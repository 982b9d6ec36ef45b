/*
 * Shows a faculty member the student feedback ratings for one session and section, split by rating
 * parameter into a tab strip over a chart pager. Creation binds the layout, sets up the toolbar,
 * legend and progress dialog, formats the session card from the intent extra, then requests the
 * ratings (request code 130). The JSON array is parsed into classRatings, and RatingTabsRunnable
 * is posted to build tabs from it; setupChart, selectTab and styleTab are called back as tabs and
 * pages change. Listener classes outside this file reach the private state through the companion's
 * static accessors. Token-refresh broadcasts are listened for only between onResume and onPause.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.listeners.AuthTokenUpdateReceiver
import app.listeners.BaseActivity
import app.listeners.FacultyRatingPageListener
import app.listeners.FacultyRatingToggleListener
import app.listeners.FeedbackRatingClickListener
import app.listeners.FeedbackRatingRefreshClickListener
import app.listeners.RatingTabsRunnable
import app.adapters.FragmentTabAdapter
import app.databinding2.FeedbackSessionBinding
import app.database2.UserDao
import app.callbacks.ApiCallback
import app.util.CommonUtils
import app.util.DateUtils
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences.logThrowableWithMessage

import `in`.privevex.management.R
import `in`.privevex.models.FacultyClassRating
import `in`.privevex.models.FacultyQuestionRating
import `in`.privevex.models.FeedbackOverallSessionModel
import `in`.privevex.view.WrappableViewPager

import java.util.ArrayList

import org.json.JSONArray

import unnamed.FeedbackRatingExpandListener
import app.binding.BindingUtils
import app.crash.CrashReporter

class FacultyViewFeedbackRatingActivity : BaseActivity(), ApiCallback {

    /**
     * Assigned only in setupChart, so reading it before setupChart has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var studentRatingViewPagerAdapter: FragmentTabAdapter

    /**
     * Set once in initViews; the many !! uses below assume initViews reached
     * DataBindingUtil.setContentView without throwing.
     */
    var activityStudentSessionFeedbackBinding: FeedbackSessionBinding? = null

    /**
     * Tab view currently highlighted in the strip. selectTab casts it to TextView without a null
     * check, so it must be set through setSelectedTab before the first page change.
     */
    private var visibleTab: View? = null
    /**
     * Created in setupLegendColors; showProgressDialog and hideProgressDialog dereference it with
     * !!, so they must not run before that.
     */
    private var progressDialog: Dialog? = null

    /**
     * Position of the last tab chosen through selectTab, compared with the new position to tell
     * the scroll direction.
     */
    private var mySelectedItem: Int = 0
    private var isBackward: Boolean = false

    /**
     * Stays null until a non-empty response is parsed; read by other classes through
     * getClassRatings.
     */
    private var classRatings: ArrayList<FacultyClassRating>? = null
    private var sessionModel: FeedbackOverallSessionModel? = null

    /**
     * Filled from the parcelable session model in initViews and sent as query values in
     * loadFacultyRatings.
     */
    private var sessionId: String = ""
    private var sectionId: String = ""

    // Default chart mode: Star Chart
    var showStarChart: Boolean = true

    /**
     * Only read in this class, never added to; outside code reaches it through getChartFragments,
     * and setupChart decides between pager and no-faculty layout by its size.
     */
    val chartFragments = ArrayList<Fragment>()

    /**
     * One instance is kept so the same listener object is the one handed to the pager in
     * setupChart.
     */
    private val pageChangeListener = FacultyRatingPageListener(this@FacultyViewFeedbackRatingActivity)

    var selectedFragment: Fragment? = null
    private var tabClickListener: View.OnClickListener = FeedbackRatingClickListener(this@FacultyViewFeedbackRatingActivity)

    /**
     * Registered in onResume and unregistered in onPause for the "auth_token_updated" action.
     */
    internal var authTokenupdate: BroadcastReceiver? = AuthTokenUpdateReceiver(this@FacultyViewFeedbackRatingActivity)


    /**
     * Switches between the no-internet view, the rating content and the empty view. When the empty
     * view is shown, the card takes dataVisibility and the linear layout takes noDataVisibility;
     * otherwise only the linear layout changes and the card keeps its visibility. The empty title
     * text is replaced only for a non-blank message, so callers pass "" to keep the layout's
     * default text.
     */
    private fun showStateVisibility(noInternetVisibility: Int, dataVisibility: Int, noDataVisibility: Int, noDataMsg: String?) {
        activityStudentSessionFeedbackBinding!!.noInternetBinding.root.visibility = noInternetVisibility

        activityStudentSessionFeedbackBinding!!.emptyBinding.root.visibility = noDataVisibility
        if (noDataVisibility == View.VISIBLE) {
            activityStudentSessionFeedbackBinding!!.cardView.visibility = dataVisibility
            activityStudentSessionFeedbackBinding!!.linearLayout.visibility = noDataVisibility
        } else {
            activityStudentSessionFeedbackBinding!!.linearLayout.visibility = dataVisibility
        }

        if (!TextUtils.isEmpty(noDataMsg) && noDataMsg!!.trim() != "")
            activityStudentSessionFeedbackBinding?.emptyBinding?.txtTitle?.text = noDataMsg

        // Attached on every call, so the retry button always triggers a fresh load whichever state
        // is shown.
        activityStudentSessionFeedbackBinding!!.noInternetBinding.retryButton.setOnClickListener(FeedbackRatingRefreshClickListener(this@FacultyViewFeedbackRatingActivity))
    }

    /**
     * Requests the ratings only when the network is up and the token is still valid. With an
     * expired token it only calls refreshToken and sends no request; with no network it shows the
     * no-internet state. Any exception while building the request ends in the generic error state.
     */
    private fun loadFacultyRatings() {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (!AuthTokenManager.isTokenExpired()) {
                    showProgressDialog()
                    // Request code 130 is what onApiResponse matches on to route the reply to
                    // parseRatingsJson.
                    ApiRequester(
                            130,
                            this).getJsonArray(0,
                            ServiceUrls.LeaveFeedbackUrls.ratingDataUrl(
                                    UserDao().selectedUser.userRefId, sessionId, UserDao().selectedUser!!.campusId, sectionId
                            ))
                } else
                    AuthTokenManager.refreshToken("")
            } else
                showStateVisibility(View.VISIBLE, View.GONE, View.GONE, "")
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
            showStateVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }

    }

    /**
     * Turns each array element (one rating parameter) into a FacultyClassRating holding its
     * question list and its per-rating counts and percents. A null or empty array leaves
     * classRatings unchanged and only hides the dialog. Every key is read with getInt or
     * getString, so a single missing or non-numeric field throws, ends the parse, and leaves
     * classRatings holding the parameters read so far.
     */
    private fun parseRatingsJson(array: JSONArray?) {

        try {

            if (array != null) {

                if (array.length() > 0) {

                    // Replaced with a new list on each parse, so a reload does not add to the
                    // previous results.
                    classRatings = ArrayList()

                    val arrayLen = array.length()

                    // Parsing Main Loop For Ratings
                    for (i in 0 until arrayLen) {

                        val parameterJsonObject = array.getJSONObject(i)

                        val classRating = FacultyClassRating()

                        classRating.parameterId = parameterJsonObject.getInt("parameterId")
                        classRating.parameterName = parameterJsonObject.getString("parameterName")
                        classRating.parameterColor = parameterJsonObject.getString("parameterColor")

                        // Questions are parsed before the parameter totals, so a bad question
                        // entry stops the parse before this parameter is added to classRatings.
                        val questionList = parameterJsonObject.getJSONArray("questionList")
                        classRating.questionList = ArrayList()

                        // Parsing Question loop
                        val questionListLen = questionList.length()

                        for (j in 0 until questionListLen) {

                            val ratingJson = questionList.getJSONObject(j)

                            val questionRating = FacultyQuestionRating()

                            questionRating.questionId = ratingJson.getInt("questionId")
                            questionRating.questionName = ratingJson.getString("questionName")
                            questionRating.fourratedcount = ratingJson.getInt("fourratedcount")
                            questionRating.threeratedcount = ratingJson.getInt("threeratedcount")
                            questionRating.tworatedcount = ratingJson.getInt("tworatedcount")
                            questionRating.oneratedcount = ratingJson.getInt("oneratedcount")
                            questionRating.zeroratedcount = ratingJson.getInt("zeroratedcount")

                            questionRating.fourratedcountsum = ratingJson.getInt("fourratedcountsum")
                            questionRating.threeratedcountsum = ratingJson.getInt("threeratedcountsum")
                            questionRating.tworatedcountsum = ratingJson.getInt("tworatedcountsum")
                            questionRating.oneratedcountsum = ratingJson.getInt("oneratedcountsum")
                            questionRating.zeroratedcountsum = ratingJson.getInt("zeroratedcountsum")

                            questionRating.totalstudentcount = ratingJson.getInt("totalstudentcount")

                            classRating.questionList!!.add(questionRating)
                        }

                        // For each question the counts hold how many students gave each rating
                        // value (four down to zero), alongside the matching sums and the student
                        // total; the parameter itself carries only percents per rating value.
                        classRating.totalstudent = parameterJsonObject.getInt("totalstudent")

                        classRating.fourratedpercent = parameterJsonObject.getInt("fourratedpercent")
                        classRating.threeratedpercent = parameterJsonObject.getInt("threeratedpercent")
                        classRating.tworatedpercent = parameterJsonObject.getInt("tworatedpercent")
                        classRating.oneratedpercent = parameterJsonObject.getInt("oneratedpercent")
                        classRating.zeroratedpercent = parameterJsonObject.getInt("zeroratedpercent")

                        classRatings!!.add(classRating)
                    }

                    // Tab building is posted to the scroll view's queue with a 10 ms delay rather
                    // than run inline, so it runs after the current layout pass; it reads the
                    // classRatings just filled.
                    findViewById<View>(R.id.horizontalScrollView1).postDelayed(RatingTabsRunnable(this), 10)

                }

            }

            hideProgressDialog()

        } catch (ex: Exception) {
            // On a parse failure only the dialog is hidden; the state views keep whatever they
            // showed before.
            ex.printStackTrace()

            logThrowableWithMessage(ex.message, ex)

            hideProgressDialog()

        }

    }

    /*-------------------------------------------------------- Actions -----------------------------------------------------------------*/
    fun onTabClicked(view: View?) {

        // Acts only when a tab is already highlighted and the tapped view is a different one, so
        // repeated taps on the current tab do nothing.
        if (visibleTab != null && visibleTab != view) {

            styleTab(visibleTab as TextView, false)
            styleTab(view as TextView, true)

            val pager = findViewById<WrappableViewPager>(R.id.wrappableViewPager)
            // The tab's tag must hold its Int page index; any other tag type makes this cast
            // throw.
            val index = (view.getTag() as Int).toInt()
            pager.setCurrentItem(index)

            visibleTab = view
        }
    }

    /**
     * Highlights the tab at position and scrolls the strip so the tab before it sits at the left
     * edge, keeping one neighbour visible. Example: moving from 3 to 2 sets isBackward and scrolls
     * to child 1; moving from 1 to 2 takes child 1 in the first branch; moving from 0 to 1 finds
     * nothing there and falls back to child 0; position 0 does not scroll.
     */
    fun selectTab(position: Int) {

        isBackward = mySelectedItem > position

        var selected: View? = null


        // Positions 0 and 1 have no earlier tab worth scrolling to from this branch, so selected
        // stays null for them.
        if (position > 1) {

            val linearLayout = findViewById<ViewGroup>(R.id.horizontalScrollViewLinear)

            selected = linearLayout.getChildAt(position - 1)

        }

        if (isBackward || selected == null) {

            if (position > 0) {

                val linearLayout = findViewById<ViewGroup>(R.id.horizontalScrollViewLinear)
                selected = linearLayout.getChildAt(position - 1)
                findViewById<View>(R.id.horizontalScrollView1).scrollTo(selected!!.left, selected.top)
            }

        } else {

            findViewById<View>(R.id.horizontalScrollView1).scrollTo(selected.left, selected.top)

        }

        val linearLayout = findViewById<ViewGroup>(R.id.horizontalScrollViewLinear)

        val current = linearLayout.getChildAt(position)

        // Assumes visibleTab is a non-null TextView; a null or other view type makes this cast
        // throw.
        styleTab(visibleTab as TextView, false)

        styleTab(current as TextView, true)

        mySelectedItem = position

        visibleTab = current

    }

    /*-------------------------------------------------------- Private Methods -------------------------------------------------------------------*/
    private fun initViews() {

        try {

            // The content view must be bound first, because setupToolbar and setupLegendColors
            // look views up in it.
            activityStudentSessionFeedbackBinding = DataBindingUtil.setContentView(
                    this,
                    R.layout.activity_student_session_feedback)


            // setupLegendColors also creates the progress dialog, so it must run before
            // loadFacultyRatings calls showProgressDialog.
            setupToolbar()
            setupLegendColors()

            /**
             * Setup session details in card top
             */
            if (intent.hasExtra("feedbackOverallSessionPojo")) {

                // Without this extra the ids keep their initial values, the card is left unbound,
                // and the load still runs.
                sessionModel = intent.extras!!.getParcelable("feedbackOverallSessionPojo")


                sessionId = sessionModel!!.sessionId.toString()
                sectionId = sessionModel!!.sectionId.toString()

                try {
                    // The date and timeslot are reformatted only when a date is present and the
                    // slot holds two times joined by "to", such as "09:00:00to10:00:00" becoming
                    // start and end times in the "h:mma" pattern.
                    if (!CommonUtils.valueOrNA(sessionModel!!.sessionDate).equals("NA", ignoreCase = true)) {
                        if (sessionModel!!.timeslot.contains("to", ignoreCase = true)) {

                            val sessionDate = DateUtils.reformatDate(sessionModel!!.sessionDate, "yyyy-MM-dd'T'HH:mm:ss",
                                    "dd MMM yyyy")

                            // Splitting on "to" ignoring case yields the start time at index 0 and
                            // the end time at index 1; a slot with no second part makes index 1
                            // throw, which the inner catch absorbs.
                            val timeSlotSplit = sessionModel!!.timeslot.replace("\\s+", "").split("to", ignoreCase = true)

                            val startTime = DateUtils.reformatDate(timeSlotSplit[0], "HH:mm:ss", "h:mma")
                            val endTime = DateUtils.reformatDate(timeSlotSplit[1], "HH:mm:ss", "h:mma")


                            // Both values are written back only after every reformat has
                            // succeeded, so a failure leaves both fields as received.
                            sessionModel!!.sessionDate = sessionDate
                            sessionModel!!.timeslot = "$startTime To $endTime"

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Bound after the reformat so the card shows the formatted date and "start To end"
                // slot.
                activityStudentSessionFeedbackBinding!!.setFeedbackOverallSession(sessionModel)
            }

            loadFacultyRatings()

        } catch (e: Throwable) {
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Also creates the progress dialog. Each of the five legend labels gets the same legend icon
     * tinted with its own color.
     */
    private fun setupLegendColors() {

        progressDialog = BindingUtils.createProgressDialog(this)

        val txtViewStonglyAgree = findViewById<AppCompatTextView>(R.id.txtViewStonglyAgree)
        tintLegendIcon(txtViewStonglyAgree, R.color.colorLightGreen)

        val txtViewAgree = findViewById<AppCompatTextView>(R.id.txtViewAgree)
        tintLegendIcon(txtViewAgree, R.color.submit_or_resubmit)

        val txtViewDisagree = findViewById<AppCompatTextView>(R.id.txtViewDisagree)
        tintLegendIcon(txtViewDisagree, R.color.colorAccent)

        val txtViewStonglyDisagree = findViewById<AppCompatTextView>(R.id.txtViewStonglyDisAgree)
        tintLegendIcon(txtViewStonglyDisagree, R.color.colorAbsent)

        val txtViewNotApplicable = findViewById<AppCompatTextView>(R.id.txtViewNotApplicable)
        tintLegendIcon(txtViewNotApplicable, R.color.chocolate)

        val expandCollapse = findViewById<ImageView>(R.id.imageViewExpandCollapse)
        // The expand icon and the card share one listener class, told apart by the 0 or 1 passed
        // in.
        expandCollapse.setOnClickListener(FeedbackRatingExpandListener(0, this@FacultyViewFeedbackRatingActivity))

        val expandReportView = findViewById<CardView>(R.id.cardViewExpandable)
        expandReportView.setOnClickListener(FeedbackRatingExpandListener(1, this@FacultyViewFeedbackRatingActivity))

    }

    /**
     * Public and called from outside this class, presumably once chartFragments has been filled.
     * With no fragments the pager is hidden and the no-faculty layout shown; the adapter is still
     * set, and the chart toggle is only wired when at least one fragment exists.
     */
    fun setupChart() {
        // Setup polarChart background drawable and colorFilter
        val chartHolder = findViewById<RelativeLayout>(R.id.relativePieOrStar)
        // The border drawable and toggle tint are chosen per theme so they contrast with the
        // background.
        chartHolder.setBackgroundResource(
                if (BindingUtils.isLightTheme())
                    R.drawable.ic_border_unselected
                else
                    R.drawable.ic_border
        )

        val chartToggleBtn = findViewById<ImageView>(R.id.btnPieOrStarReport)
        chartToggleBtn.setColorFilter(
                ContextCompat.getColor(this,
                        if (BindingUtils.isLightTheme())
                            R.color.themeColor
                        else
                            R.color.colorWhite), PorterDuff.Mode.SRC_IN)

        if (chartFragments.size > 0) {

            if (chartFragments.size == 1) {
            }

            // Hide no-faculty layout
            findViewById<RelativeLayout>(R.id.relativeLayoutNoFacultyChart).visibility = View.GONE

        } else {

            // Hide chart pager
            val polarViewPager = findViewById<ViewGroup>(R.id.wrappableViewPager)
            polarViewPager.visibility = View.GONE
            // Show no-faculty layout
            val lNoRatings = findViewById<ViewGroup>(R.id.relativeLayoutNoFacultyChart)
            lNoRatings.visibility = View.VISIBLE
        }

        // The adapter is created over the same list object, so it reflects the fragments present
        // at this moment.
        studentRatingViewPagerAdapter = FragmentTabAdapter(this, supportFragmentManager, chartFragments)


        val polarViewPager = findViewById<ViewPager>(R.id.wrappableViewPager)
        polarViewPager.adapter = studentRatingViewPagerAdapter

        // Select the first fragment and enable the chart toggle
        if (chartFragments.size > 0) {

            // Marks the first page as selected, matching the page the pager shows right after the
            // adapter is set.
            selectedFragment = chartFragments[0]

            // Handle Toggle Chart Action
            chartToggleBtn.setOnClickListener(FacultyRatingToggleListener(this@FacultyViewFeedbackRatingActivity))
        }


        // Added on every setupChart call.
        polarViewPager.addOnPageChangeListener(pageChangeListener)
    }

    private fun setupToolbar() {

        // Setup ToolbarTitles
        activityStudentSessionFeedbackBinding!!.appBarBinding.setTitle(BindingUtils.getString(R.string.view_rating_title))

        // Setup Toolbar
        setSupportActionBar(activityStudentSessionFeedbackBinding!!.appBarBinding.toolbar)

        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    /**
     * The isShowing checks here and in hideProgressDialog let both be called more than once
     * without stacking or failing.
     */
    private fun showProgressDialog() {
        if (!progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    /**
     * Style the tab
     *
     * @param tabToStyle tabView
     * @param selected   isSelected
     */
    fun styleTab(tabToStyle: TextView, selected: Boolean) {

        // Light theme uses white over gray backgrounds with accent text for the selected tab; dark
        // theme uses the theme color and light-green text.
        if (BindingUtils.isLightTheme()) {

            tabToStyle.setBackgroundColor(if (selected) BindingUtils.getColor(R.color.colorWhite) else BindingUtils.getColor(R.color.gray))
            tabToStyle.setTextColor(BindingUtils.getColor(if (selected) R.color.colorAccent else R.color.colorBlack))
        } else {

            tabToStyle.setBackgroundColor(BindingUtils.getColor(if (selected) R.color.themeColor else R.color.colorTabBarUnselected))

            tabToStyle.setTextColor(
                    if (selected)
                        BindingUtils.getColor(R.color.colorLightGreen)
                    else
                        BindingUtils.getColor(R.color.colorWhite)
            )
        }

    }

    /**
     * Called after showStarChart changes so the toggle icon matches the current chart mode.
     */
    fun updateChartToggleIcon() {

        val toggleBtn = findViewById<ImageView>(R.id.btnPieOrStarReport)

        // The icon shows the star when showStarChart is true, and the pie otherwise.
        toggleBtn.setImageResource(if (showStarChart) R.drawable.ic_star_hp else R.drawable.ic_pie_graph)
    }

    /**
     * Loads the shared legend drawable, wraps it so it can be tinted through DrawableCompat, and
     * sets it as the label's left compound drawable.
     */
    fun tintLegendIcon(view: AppCompatTextView, color: Int) {

        val wrappedDrawable = DrawableCompat.wrap(BindingUtils.getDrawable(R.drawable.legend_absent))

        DrawableCompat.setTint(wrappedDrawable, BindingUtils.getColor(color))

        view.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)

    }

    private fun hideProgressDialog() {
        if (progressDialog!!.isShowing)
            progressDialog!!.dismiss()
    }

    /*------------------------------------------------------ Overridden Methods  -----------------------------------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // initViews has its own catch for Throwable; this outer catch reports anything that
            // still escapes.
            initViews()

        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }

    }


    /**
     * Only request code 130 is handled. A successful non-empty array goes to parseRatingsJson,
     * which hides the dialog itself; an empty array or an error flag shows the empty state and
     * hides the dialog here.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        try {
            if (!isError) {

                when (requestCode) {
                    130 -> {

                        // A response that is not a JSONArray throws here and lands in the catch,
                        // showing the generic error state.
                        val ratingsArray = response as JSONArray

                        if (ratingsArray.length() > 0) {
                            parseRatingsJson(ratingsArray)
                        } else {
                            showStateVisibility(View.GONE, View.GONE, View.VISIBLE, "No data available")
                            hideProgressDialog()

                        }

                    }
                }

            } else {
                showStateVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
                hideProgressDialog()
            }
        } catch (ex: Exception) {
            logThrowableWithMessage(ex.message, ex)
            showStateVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            hideProgressDialog()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var consumed: Boolean

        // The toolbar's up arrow acts as back; other items are left to the base class.
        consumed = when (item!!.itemId) {

            android.R.id.home -> {
                super.onBackPressed()
                true
            }


            else -> super.onOptionsItemSelected(item)
        }

        return consumed
    }

    override fun onPause() {
        try {
            if (authTokenupdate != null) {
                // Unregistering pairs with the registration in onResume; an exception, such as
                // unregistering a receiver that was never registered, is reported rather than
                // thrown.
                unregisterReceiver(authTokenupdate)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }

        super.onPause()
    }

    override fun onResume() {
        try {
            val filter = IntentFilter()
            filter.addAction("auth_token_updated")
            // Registered on each resume so the activity only receives token updates while in the
            // foreground.
            registerReceiver(authTokenupdate, filter)

        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }

        super.onResume()
    }

    /**
     * Looks the view up with findViewById on every call; nothing is stored.
     */
    fun getCachedView(id: Int): View? = findViewById(id)

    /**
     * Static wrappers let Java code reach the activity's private members and methods by passing
     * the instance in.
     */
    companion object {
        // Accessors used by the screen's Java listeners and tab builder.
        @JvmStatic fun reloadRatings(a: FacultyViewFeedbackRatingActivity) = a.loadFacultyRatings()
        @JvmStatic fun onTabClicked(a: FacultyViewFeedbackRatingActivity, view: View?) = a.onTabClicked(view)
        @JvmStatic fun getClassRatings(a: FacultyViewFeedbackRatingActivity) = a.classRatings
        @JvmStatic fun getChartFragments(a: FacultyViewFeedbackRatingActivity) = a.chartFragments
        @JvmStatic fun getTabClickListener(a: FacultyViewFeedbackRatingActivity) = a.tabClickListener
        @JvmStatic fun setSelectedTab(a: FacultyViewFeedbackRatingActivity, tab: View?) {
            a.visibleTab = tab
        }
        @JvmStatic fun styleTabOf(a: FacultyViewFeedbackRatingActivity, tab: TextView, selected: Boolean) = a.styleTab(tab, selected)
    }
}
