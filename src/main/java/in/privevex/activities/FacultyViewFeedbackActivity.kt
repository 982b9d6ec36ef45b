/*
 * Shows a faculty member's feedback results as charts, a swipeable pager of rated sessions and
 * per-subject and per-section breakdowns, all built from JSON arrays fetched over the network.
 * Each fetch is an ApiRequester tagged with an integer id (133, 134, 142, 143, 144, 150), and
 * onApiResponse routes each result by that id to a parser that builds model lists and pushes them
 * into views. Several fields are shared between steps: sessionDate and the filter fields shape
 * requests 133 and 142, startTime and endTime from response 150 are copied into session models,
 * parametersLegendsMap collects legend colors across parses, and pendingLoads counts finished
 * parses to decide when to dismiss the progress dialog. activityContext must be set before
 * initView runs, and the subject response (143) triggers the section request (144).
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ViewIds
import app.listeners.BaseActivity
import app.listeners.FeedbackMenuClickListener
import app.listeners.FeedbackPageChangeListener
import app.adapters.FeedbackPerformancePagerAdapter
import app.adapters.FragmentTabAdapter
import app.adapters.LegendsAdapter
import app.adapters.ParameterScoreAdapter
import app.adapters.SectionsFeedbackAdapter
import app.database2.UserDao
import app.databinding2.ActivityFacultyViewFeedbackBinding
import app.ui.ParameterWiseOverallSessionFragment
import app.callbacks.ApiCallback
import app.listeners.EvaluationSortViewModel
import app.listeners.FeedbackHostActivity
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.ui.sheets.FacultyFeedbackFilterSheet
import app.util.DateUtils
import unnamed.FeedbackSheetToggleListener
import `in`.privevex.management.R
import `in`.privevex.models.FeedbackOverallSessionModel
import `in`.privevex.models.LegendsModel
import `in`.privevex.models.SubjectWiseFeedbackPerformanceModel
import `in`.privevex.models.SubjectsSectionWiseFeedbackPerformanceModel
import `in`.privevex.models.TimeTablePojo
import `in`.privevex.models.ViewAverageParameterWiseScoreModel
import `in`.privevex.view.WrappableViewPager
import org.json.JSONArray
import org.json.JSONObject
import app.binding.BindingUtils
import app.util.CommonUtils

/**
 * Implements ApiCallback, so every ApiRequester built with this activity reports back through
 * onApiResponse with its integer id; the open* overrides start detail screens for a
 * FeedbackOverallSessionModel.
 */
class FacultyViewFeedbackActivity : BaseActivity(), ApiCallback, FeedbackHostActivity, EvaluationSortViewModel {
    /**
     * Null until initView inflates the layout; every later binding!! assumes that step succeeded.
     */
    var binding: ActivityFacultyViewFeedbackBinding? = null
    /**
     * Assigned in onCreate before initView, because createProgressDialog and the layout managers
     * read it.
     */
    var activityContext: Context? = null
    var progressDialog: Dialog? = null
    /**
     * Kept as a String; parseSessionFeedback compares it with "" + each model's topicId to pick
     * the first pager page, and applyFilters overwrites it.
     */
    var topicId = ""
    var campusId = ""
    var facultyId = ""
    var timeTablePojo: TimeTablePojo? = null
    /**
     * Always held as MM-dd-yyyy; requestSessions parses it with that pattern before building a
     * URL.
     */
    var sessionDate = ""
    /**
     * Incremented in the finally blocks of parseSessionFeedback and parseParameterScores; once it
     * reaches 2, every later completion dismisses the dialog.
     */
    var pendingLoads = 0
    var subjectPagerAdapter: FeedbackPerformancePagerAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var filterSheet: FacultyFeedbackFilterSheet? = null
    var ratingPagerAdapter: FragmentTabAdapter? = null
    var feedbackSessions: ArrayList<FeedbackOverallSessionModel>? = null
    /**
     * filterMap and filterBundle stay null until applyFilters runs; the filter sheet only gets the
     * earlier map back once both are set.
     */
    var filterMap: HashMap<String, ArrayList<String>>? = null
    var filterBundle: Bundle? = null
    var userDbo = UserDao()
    /**
     * Keyed by parameterId and filled only by parseParameterList; it is never cleared, so it
     * accumulates across the subject (143) and section (144) responses.
     */
    var parametersLegendsMap: HashMap<Int, LegendsModel> = HashMap()
    /**
     * Replaced with a new list each time parseSubjectPerformance runs.
     */
    var subjectPerformanceList = ArrayList<SubjectWiseFeedbackPerformanceModel>()
    var sectionId = ""
    var sessionNo = ""
    /**
     * Sent as-is in request 142 until a filter selection replaces it.
     */
    var timeSlotId = "0"
    /**
     * startTime and endTime are filled by parseSessionTimes from response 150 and copied into
     * every session model that parseSessionFeedback builds afterwards.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Runs the startup sequence. It issues request 150 only when a timetable entry was passed,
     * then requests 133, 134 and 143; each reports into onApiResponse in whatever order the
     * responses arrive. Any exception is logged and the remaining steps are skipped.
     */
    fun initView() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_view_feedback)
            progressDialog = BindingUtils.createProgressDialog(activityContext)
            // The sheet behavior is attached to includeToolbar.rootLayout and starts collapsed;
            // onBackPressed and the companion accessor both read it.
            bottomSheetBehavior = BottomSheetBehavior.from(binding!!.includeToolbar.rootLayout)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            // selectedUser!! throws when no user is selected; the outer catch then logs it and
            // nothing is loaded.
            campusId = userDbo.selectedUser!!.campusId
            facultyId = userDbo.selectedUser!!.userRefId
            // With the extra, the topic, section and session number come from the timetable entry,
            // and its "dd MMM yyyy" date is converted to MM-dd-yyyy. Without it,
            // DateUtils.getCurrentDate() is used, and its output must already be MM-dd-yyyy for
            // requestSessions to parse it.
            sessionDate = if (intent.hasExtra("timeTablePojo")) {
                timeTablePojo = intent.extras!!.getParcelable("timeTablePojo")
                topicId = "" + timeTablePojo!!.topicId
                sectionId = timeTablePojo!!.sectionId
                sessionNo = timeTablePojo!!.sessionNo
                val noOfStudents: String = timeTablePojo!!.noOfStudents
                DateUtils.reformatDate(timeTablePojo!!.sessionDate, "dd MMM yyyy", "MM-dd-yyyy")
            } else DateUtils.getCurrentDate()
            // The toolbar and click listeners are wired before any request is issued.
            setupToolbar()
            bindListeners()
            // Request 150 is made only for a passed timetable entry; its start and end times reach
            // only session models parsed after its response is handled.
            if (timeTablePojo != null) loadSessionFeedback(timeTablePojo!!.sessionId)
            requestSessions(133)
            loadTodaySessions()
            // Subject-level performance (143); parseSubjectPerformance then chains the section
            // request (144) for the first subject.
            if (BindingUtils.isNetworkAvailable()) ApiRequester(143, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.overallSubjectPerformanceUrl(facultyId, campusId)) else {
                // Dismisses the dialog that requestSessions and loadTodaySessions opened, since no
                // response will arrive offline.
                hideProgress()
                // This shows the no-internet layout and
                // hides the content and empty views.
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Fetches one session's row by id as request 150. When the token has expired, it calls
     * refreshToken with the "auth_get_answers" tag and makes no request in this call. Offline,
     * only the first view passed to setViewStates is shown. On an exception, the third view is
     * shown with the generic error text.
     */
    fun loadSessionFeedback(sessionId: String) {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) AuthTokenManager.refreshToken("auth_get_answers")
                else ApiRequester(150, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.sessionDataByIdUrl(sessionId, UserDao().selectedUser!!.campusId))
            } else setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }
    }

    /**
     * Builds one slice per model, sized by parameterScore and colored with indicatorColor, so the
     * slices match the ParameterScoreAdapter rows built from the same list. Values are not drawn,
     * and an empty list gives an empty pie.
     */
    fun setupPieChart(performanceModelList: ArrayList<ViewAverageParameterWiseScoreModel>) {
        val colors = ArrayList<Int>()
        val entries = ArrayList<PieEntry>()
        for (model: ViewAverageParameterWiseScoreModel in performanceModelList) {
            entries.add(PieEntry(model.parameterScore))
            colors.add(model.indicatorColor)
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(colors)
        dataSet.setDrawValues(false)
        dataSet.setSliceSpace(1.0f)
        val data = PieData(dataSet)
        val chart = findViewById<PieChart>(ViewIds.pieChartSubjectsPerformance)
        chart!!.setData(data)
        // MPAndroidChart takes the hole radius as a percentage of the pie radius; the transparent
        // hole turns the pie into a ring.
        findViewById<PieChart>(ViewIds.pieChartSubjectsPerformance).setHoleRadius(52.0f)
        findViewById<PieChart>(ViewIds.pieChartSubjectsPerformance).setHoleColor(Color.TRANSPARENT)
        findViewById<PieChart>(ViewIds.pieChartSubjectsPerformance).getDescription()!!.isEnabled = false
        findViewById<PieChart>(ViewIds.pieChartSubjectsPerformance).setTouchEnabled(false)
        findViewById<PieChart>(ViewIds.pieChartSubjectsPerformance).getLegend()!!.isEnabled = false
    }

    /**
     * Handles response 144: one object per section, each with sectionId, sectionName and
     * parameterList. A missing key throws JSONException, which onApiResponse turns into the error
     * view.
     */
    fun parseSectionPerformance(sectionsPerformanceArray: JSONArray) {
        val sectionList = ArrayList<SubjectsSectionWiseFeedbackPerformanceModel>()
        val length = sectionsPerformanceArray.length()
        if (length > 0) for (index in 0 until length) {
            val jsonObject = sectionsPerformanceArray.getJSONObject(index)
            val sectionId = jsonObject!!.getInt("sectionId")
            val sectionName = jsonObject.getString("sectionName")
            val parameterList = jsonObject.getJSONArray("parameterList")
            // parseParameterList also adds any unseen parameter to parametersLegendsMap, so these
            // parameters appear in the legend list below.
            val sectionWisePerformanceList = parseParameterList(parameterList)
            sectionList.add(SubjectsSectionWiseFeedbackPerformanceModel(sectionId, sectionName, 0, sectionWisePerformanceList))
        } //setup section bar chart
        // The bar chart is filled only for two or more sections; with zero or one it is left
        // untouched and keeps any earlier data.
        if (sectionList.size > 1) {
            val chart = findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<BarChart>(ViewIds.sectionWiseFeedbackBarChart)
            val sectionNames = ArrayList<String>()
            val barData = BarData()
            for (sectionModel: SubjectsSectionWiseFeedbackPerformanceModel in sectionList) {
                val sectionPerformance = sectionModel.parametersScoresList
                val values = ArrayList<BarEntry>()
                // The whole palette goes to each data set. MPAndroidChart picks colors[i % size]
                // for entry i, which matches the color parseParameterList gave the parameter at
                // position i.
                val b = BindingUtils.integerArray(R.array.feedback_colors)
                val colors = b.asList()
                var index = 0
                for (scoreModel: ViewAverageParameterWiseScoreModel in sectionPerformance) {
                    val score = scoreModel.parameterScore
                    // x is the parameter's position within the section's list, not its
                    // parameterId; groupBars later shifts each bar into its group.
                    values.add(BarEntry(index.toFloat(), score))
                    index++
                }
                sectionNames.add(sectionModel.sectionName)
                val dataSet = BarDataSet(values, sectionModel.sectionName)
                dataSet.setColors(colors)
                barData.addDataSet(dataSet)
            }
            // Group width is n × (barWidth + barSpace) + groupSpace: two sections give 2 × 0.22 +
            // 0.06 = 0.5 on the x axis, and three give 0.72.
            barData.barWidth = 0.2f //bar width
            // group space 0.06, bar space 0.02, starting at x = 0; throws when fewer than two data sets
            barData.groupBars(0f, 0.06f, 0.02f)
            chart!!.setData(barData)
            // Animates both axes over 2000 ms; the second invalidate after the axis and legend
            // settings redraws with those settings applied.
            chart!!.animateXY(2000, 2000)
            chart!!.invalidate()
            chart!!.getAxisRight()!!.isEnabled = false
            chart!!.getAxisRight()!!.setDrawGridLines(false)
            chart!!.setTouchEnabled(false)
            chart!!.setDoubleTapToZoomEnabled(false)
            chart!!.setPinchZoom(true)
            chart!!.getLegend()!!.isEnabled = false
            chart!!.getDescription()!!.isEnabled = false
            chart!!.invalidate()
        }


        // show section wise pie chart bottom list
        val sectionsAdapter = SectionsFeedbackAdapter(this, sectionList)
        // The section list and legends are set up for any section count, including zero, even when
        // no bar chart was drawn.
        val sectionsLayoutManager = LinearLayoutManager(activityContext!!, RecyclerView.HORIZONTAL, false)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<RecyclerView>(ViewIds.sectionWiseFeedbackPieList).setLayoutManager(sectionsLayoutManager)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<RecyclerView>(ViewIds.sectionWiseFeedbackPieList).setAdapter(sectionsAdapter)

        //setup section chart legends
        val parameterLegends = ArrayList<LegendsModel>()
        // Legends come from the whole accumulated map, so they can include parameters from the
        // subject response. HashMap value order is unspecified, so legend order need not follow
        // response order.
        parameterLegends.addAll(parametersLegendsMap.values.toList())
        val legendsAdapter = LegendsAdapter(parameterLegends)
        // Two rows that scroll horizontally, each cell from LegendsAdapter.
        val legendsLayoutManager = GridLayoutManager(activityContext, 2, RecyclerView.HORIZONTAL, false)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<RecyclerView>(ViewIds.feedbackPerformanceLegendsRecycler).setLayoutManager(legendsLayoutManager)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<RecyclerView>(ViewIds.feedbackPerformanceLegendsRecycler).setAdapter(legendsAdapter)
    }

    /**
     * Inflates the evaluation menu and hides the sort item, so onSortOptionSelected is never
     * reached through it. The filter item shows an action view, so taps land on that view's
     * FeedbackMenuClickListener; the code assumes the action view is non-null.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_evaluation, menu)
        val sort = menu!!.findItem(R.id.menu_evaluation_sort)
        sort!!.setVisible(false)
        val filter = menu.findItem(R.id.menu_evaluation_filter)
        filter.actionView.setOnClickListener(FeedbackMenuClickListener(this, filter))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes through onBackPressed, so an expanded sheet collapses before the screen closes.
     * The filter branch builds a new sheet on each tap. Every item returns true, including the
     * else branch, whose super result is dropped.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_evaluation_filter -> {
                FacultyFeedbackFilterSheet()
                filterSheet = FacultyFeedbackFilterSheet()
                // When a filter was applied before, the stored bundle is reused with hasList true,
                // the earlier map and the current selections. Otherwise a fresh bundle only
                // carries hasList false.
                if (filterMap != null && filterBundle != null) {
                    filterBundle!!.putBoolean("hasList", true)
                    filterBundle!!.putSerializable("map", filterMap)
                    filterBundle!!.putString("sectionId", sectionId)
                    filterBundle!!.putString("sessionNo", sessionNo)
                    filterBundle!!.putString("timeSlotId", timeSlotId)
                    filterBundle!!.putString("topicId", topicId)
                } else {
                    filterBundle = Bundle()
                    filterBundle!!.putBoolean("hasList", false)
                }
                filterSheet!!.selectionListener = this
                filterSheet!!.arguments = filterBundle
                filterSheet!!.show(supportFragmentManager, "Filter")
            }
            else -> super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Does nothing when the dialog is null or not showing, so every completion and error path can
     * call it.
     */
    fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    /**
     * The three click listeners share FeedbackSheetToggleListener and differ only by the codes 0,
     * 1 and 2. The page-change listener goes on includeToolbar.viewPager, not on
     * binding.viewPager, which setupRatingPager fills. selectedUser!! throws if no user is
     * selected.
     */
    fun bindListeners() {
        val userData = UserDao().selectedUser
        val accessToken = userData!!.authToken
        findViewById<Button>(ViewIds.btnViewSubjectHistory).setOnClickListener(FeedbackSheetToggleListener(0, this))
        binding!!.includeList.retryButton.setOnClickListener(FeedbackSheetToggleListener(1, this))
        findViewById<ImageButton>(ViewIds.iBtnHeaderClose).setOnClickListener(FeedbackSheetToggleListener(2, this))
        binding!!.includeToolbar.viewPager.addOnPageChangeListener(FeedbackPageChangeListener(this))
    }

    /**
     * The toolbar is looked up inside the app bar layout. Enabling the up button is what routes
     * android.R.id.home into onOptionsItemSelected.
     */
    fun setupToolbar() {
        binding!!.includeEmpty.setTitle(BindingUtils.getString(R.string.feedback_for_session))
        setSupportActionBar(findViewById<View>(ViewIds.viewFeedbackAppBarLayout).findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Creates the dialog lazily if initView could not, and skips show when the dialog is already
     * visible, so overlapping requests open only one dialog.
     */
    fun showProgress() {
        if (progressDialog == null) progressDialog = BindingUtils.createProgressDialog(activityContext)
        if (progressDialog != null && progressDialog!!.isShowing) return
        progressDialog!!.show()
    }

    /**
     * Going by the code, the first argument sets includeList.container, the second sets scrollView
     * and the third sets includeLoading.layoutContainer. The message is written to
     * includeLoading.txtMessage only when non-null, so earlier text otherwise stays. Calls use
     * (VISIBLE, GONE, GONE) for offline and errors, (GONE, VISIBLE, GONE) when scores are shown,
     * (GONE, GONE, VISIBLE, message) for empty or failed loads, and all GONE while a request is
     * pending.
     */
    fun setViewStates(headerState: Int, progressVisibility: Int, iErrorVisibility: Int, error: String?) {
        binding!!.includeList.container.setVisibility(headerState)
        binding!!.includeLoading.layoutContainer.setVisibility(iErrorVisibility)
        binding!!.scrollView.setVisibility(progressVisibility)
        if (error != null) binding!!.includeLoading.txtMessage.setText(error)
    }

    /**
     * pojo must be a FeedbackOverallSessionModel, or the cast throws ClassCastException; the
     * campus and faculty ids travel with it.
     */
    override fun <T> openSummary(pojo: T) {
        val intent = Intent(this, FacultyViewTopicFeedbackActivity::class.java)
        val data = Bundle()
        data.putParcelable("feedbackOverallSessionPojo", pojo as FeedbackOverallSessionModel)
        data.putString("campus_id", campusId)
        data.putString("faculty_id", facultyId)
        intent.putExtras(data)
        startActivity(intent)
    }

    /**
     * The date-wise session list (133) and the filtered parameter scores (142) are reloaded, only
     * when args is non-null. args must hold all five keys, because each getString is forced non-null.
     */
    override fun applyFilters(filterParams: HashMap<String, ArrayList<String>>?, args: Bundle?, editing: Int) {
        // The map is stored even when args is null; onOptionsItemSelected only returns it to the
        // sheet once filterBundle is also set.
        filterMap = filterParams
        // Resetting to 1 means the first of the two parses that follow (133 or 142) brings the
        // counter to 2 and dismisses the dialog that requestSessions shows.
        pendingLoads = 1
        if (args != null) {
            // The bundle is kept so that reopening the filter sheet puts the latest map and
            // selections into it.
            filterBundle = args
            sessionDate = args.getString("sessionDate")!!
            sectionId = args.getString("sectionId")!!
            sessionNo = args.getString("sessionNo")!!
            timeSlotId = args.getString("timeSlotId")!!
            topicId = args.getString("topicId")!!
            requestSessions(133)
            requestSessions(142)
        }
        val test = "selectedDate : $sessionDate"
        val test1 = "sessionNumber : $sessionNo"
        val test2 = "sectionId : $sectionId"
        val test3 = "timeSlotId : $timeSlotId"
    }

    /**
     * Routes each result by request id; unknown ids are ignored. On an error flag or any
     * exception, such as a response that is not a JSONArray, the first view is shown with the
     * generic error, the dialog is hidden, and pendingLoads is not advanced.
     */
    override fun onApiResponse(errorFound: Boolean, response: Any?, requestId: Int) {
        try {
            if (!errorFound) {
                when (requestId) {
                    133 -> parseSessionFeedback(response as JSONArray)
                    134 -> {
                        // Responses 134 and 142 both feed parseParameterScores and differ only in
                        // the header text; tvHeader is shown only when parseSessionFeedback makes
                        // it visible.
                        binding!!.tvHeader.text = BindingUtils.getString(R.string.no_session_available_today)
                        parseParameterScores(response as JSONArray)
                    }
                    142 -> {
                        binding!!.tvHeader.text = BindingUtils.getString(R.string.no_session_available_selected_date)
                        parseParameterScores(response as JSONArray)
                    }
                    143 -> parseSubjectPerformance(response as JSONArray)
                    144 -> parseSectionPerformance(response as JSONArray)
                    150 -> parseSessionTimes(response as JSONArray)
                    else -> {
                    }
                }
            } else {
                setViewStates(View.VISIBLE, View.GONE, View.GONE, BindingUtils.getString(R.string.something_wrong))
                hideProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setViewStates(View.VISIBLE, View.GONE, View.GONE, BindingUtils.getString(R.string.something_wrong))
            hideProgress()
        }
    }

    /**
     * The sort menu item is hidden in onCreateOptionsMenu; this override does nothing.
     */
    override fun onSortOptionSelected(filterCount: Int, state: Int) {
    }

    /**
     * Same cast rule as openSummary, but the model is passed as a plain extra, without the campus
     * or faculty ids.
     */
    override fun <T> openFeedback(pojo: T) {
        val intent = Intent(this, FacultyViewFeedbackRatingActivity::class.java)
        intent.putExtra("feedbackOverallSessionPojo", pojo as FeedbackOverallSessionModel)
        startActivity(intent)
    }

    /**
     * Reads parameterId, parameterName and ratingSum from each object, with ratingSum given as a
     * string. The display text uses Float.toString, so 3.25 becomes "3.25/4" and 3 becomes
     * "3.0/4".
     */
    fun parseParameterScores(responseArray: JSONArray) {
        try {

            val parameterColors: IntArray
            val parameterWiseScoreModels: ArrayList<ViewAverageParameterWiseScoreModel>
            parameterColors = BindingUtils.integerArray(R.array.feedback_colors)
            parameterWiseScoreModels = ArrayList<ViewAverageParameterWiseScoreModel>()
            val length: Int = responseArray.length()
            if (length > 0) {
                var colorIndex = 0
                for (index in 0 until length) {
                    val jsonObject: JSONObject = responseArray.getJSONObject(index)
                    val averageParameterWiseScoreModel: ViewAverageParameterWiseScoreModel = ViewAverageParameterWiseScoreModel()
                    val parameterId: Int = jsonObject.getInt("parameterId")
                    averageParameterWiseScoreModel.parameterId = parameterId
                    val parameterName: String = jsonObject.getString("parameterName")
                    averageParameterWiseScoreModel.sessionParameter = parameterName

                    val totalQuestionsSum: String = jsonObject.getString("ratingSum")
                    // A non-numeric ratingSum throws NumberFormatException, which the catch below
                    // logs. Views are only updated after the loop, so a bad row leaves the whole
                    // response undisplayed.
                    val parameterScore = totalQuestionsSum.toFloat()

                    averageParameterWiseScoreModel.parameterScore = parameterScore
                    averageParameterWiseScoreModel.parameterScoreString = "$parameterScore" + "/4"
                    // cycle through the palette when there are more parameters than colors
                    if (colorIndex >= parameterColors.size) colorIndex = 0
                    averageParameterWiseScoreModel.indicatorColor = parameterColors[colorIndex]
                    colorIndex++
                    parameterWiseScoreModels.add(averageParameterWiseScoreModel)
                }
                // The pie chart and the horizontal parameter list get the same list, so their
                // colors match.
                setupPieChart(parameterWiseScoreModels)
                setupGeneralParameters(parameterWiseScoreModels)
                // Shows scrollView and hides the list and loading layouts.
                setViewStates(View.GONE, View.VISIBLE, View.GONE, null)
            } else setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_session_feedback_available))
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
            hideProgress()
        } finally {
            // the progress dialog is hidden once both session requests have completed
            pendingLoads++
            if (pendingLoads >= 2) hideProgress()
        }
    }

    /**
     * Like openSummary, but only the campus id goes along with the model.
     */
    override fun <T> openDetails(pojo: T) {
        val intent = Intent(this, FacultyViewRemarkActivity::class.java)
        val data = Bundle()
        data.putParcelable("feedbackOverallSessionPojo", pojo as FeedbackOverallSessionModel)
        data.putString("campus_id", campusId)
        intent.putExtras(data)
        startActivity(intent)
    }

    /**
     * A new adapter and layout manager are set on each call, replacing the previous parameter
     * list.
     */
    fun setupGeneralParameters(parameterWiseScoreModels: ArrayList<ViewAverageParameterWiseScoreModel>) {
        val parameterAdapter = ParameterScoreAdapter(activityContext, parameterWiseScoreModels)
        val parametersLayoutManager = LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.rvSessionGeneralParameters).setLayoutManager(parametersLayoutManager)
        findViewById<RecyclerView>(ViewIds.rvSessionGeneralParameters).setAdapter(parameterAdapter)
    }

    /**
     * Handles response 133. Each session object carries a nested parameterRatingsList, and a
     * non-empty response replaces feedbackSessions with a new list.
     */
    fun parseSessionFeedback(sessionsArray: JSONArray?) {
        var viewPagerIndex = 0
        try {
            // A null or empty array shows tvHeader with whatever text the 134 or 142 branch last
            // set.
            if (sessionsArray != null && sessionsArray.length() > 0) {
                feedbackSessions = ArrayList<FeedbackOverallSessionModel>()
                val length: Int = sessionsArray.length()
                for (index in 0 until length) {
                    val sessionsLinksJsonObject: JSONObject = sessionsArray.getJSONObject(index)
                    val ratingsJsonArray: JSONArray = sessionsLinksJsonObject.getJSONArray("parameterRatingsList")
                    // Sessions without ratings are skipped entirely, so they neither get a page
                    // nor move viewPagerIndex.
                    if (ratingsJsonArray.length() == 0) continue
                    val sessionPojo = FeedbackOverallSessionModel()
                    val topicId: Int = sessionsLinksJsonObject.getInt("topicId")
                    sessionPojo.topicId = topicId
                    // topicNo is optional and defaults to 0, while every other key is required. A
                    // missing key throws JSONException, the loop stops, and setupRatingPager is
                    // not called, even for sessions already added.
                    val topicNumber: Int = if (sessionsLinksJsonObject.has("topicNo")) sessionsLinksJsonObject.getInt("topicNo") else 0
                    sessionPojo.topicNumber = topicNumber
                    val topicName: String = sessionsLinksJsonObject.getString("topic_Name")
                    sessionPojo.topic_Name = topicName
                    val sessionId: Int = sessionsLinksJsonObject.getInt("sessionId")
                    sessionPojo.sessionId = sessionId
                    // sessionName is built from topic_Name as well, capitalized by CommonUtils.
                    val sessionName: String = CommonUtils.capitalize(sessionsLinksJsonObject.getString("topic_Name"))
                    sessionPojo.sessionName = sessionName
                    val sectionId: Int = sessionsLinksJsonObject.getInt("sectionId")
                    sessionPojo.sectionId = sectionId
                    val sectionName: String = sessionsLinksJsonObject.getString("sectionName")
                    sessionPojo.sectionName = sectionName
                    val sessionNo: Int = sessionsLinksJsonObject.getInt("sessionNo")
                    sessionPojo.sessionNo = sessionNo
                    val date: String = sessionsLinksJsonObject.getString("sessionDate")
                    sessionPojo.sessionDate = date
                    val time: String = sessionsLinksJsonObject.getString("timeslot")
                    sessionPojo.timeslot = time
                    val subjectId: Int = sessionsLinksJsonObject.getInt("subId")
                    sessionPojo.subId = subjectId
                    val subjectName: String = sessionsLinksJsonObject.getString("subjectName")
                    sessionPojo.subjectName = subjectName
                    val totalStudents: Int = sessionsLinksJsonObject.getInt("totalStudents")
                    sessionPojo.totalStudents = totalStudents
                    val absentStudents: Int = sessionsLinksJsonObject.getInt("absentStudents")
                    sessionPojo.absentStudents = absentStudents
                    val questionId: Int = sessionsLinksJsonObject.getInt("questionId")
                    sessionPojo.questionId = questionId
                    val parameterId: Int = sessionsLinksJsonObject.getInt("parameterId")
                    sessionPojo.parameterId = parameterId
                    val ratingValue: Int = sessionsLinksJsonObject.getInt("ratingvalue")
                    sessionPojo.ratingvalue = ratingValue
                    val parameterName: String = sessionsLinksJsonObject.getString("parameterName")
                    sessionPojo.parameterName = parameterName
                    val remark: String = sessionsLinksJsonObject.getString("remark")
                    sessionPojo.remark = remark
                    val remarksCount: Int = sessionsLinksJsonObject.getInt("remarkCount")
                    sessionPojo.remarkCount = remarksCount
                    val overallPerformance: Int = sessionsLinksJsonObject.getInt("overallPerformance")
                    sessionPojo.overallPerformance = overallPerformance

                    // These come from parseSessionTimes; they are empty strings if response 150
                    // has not been handled yet or was never requested.
                    sessionPojo.startTime = startTime
                    sessionPojo.endTime = endTime
                    var averagePerformance = 0f
                    var totalQuestions = 0
                    val parameterRatingsList = ArrayList<ViewAverageParameterWiseScoreModel>()
                    sessionPojo.parameterRatingsList = parameterRatingsList
                    if (ratingsJsonArray.length() > 0) {
                        val ratingsLength: Int = ratingsJsonArray.length()
                        for (ratingRow in 0 until ratingsLength) {
                            val ratingsJsonObject: JSONObject = ratingsJsonArray.getJSONObject(ratingRow)
                            val parameterWiseScoreModel = ViewAverageParameterWiseScoreModel()
                            val parameterWiseRatingId: Int = ratingsJsonObject.getInt("parameterId")
                            parameterWiseScoreModel.parameterId = parameterWiseRatingId
                            val sessionParameter: String = ratingsJsonObject.getString("parameterName")
                            parameterWiseScoreModel.sessionParameter = sessionParameter
                            val parameterPercentage: Double = ratingsJsonObject.getDouble("totalratingofQ")
                            // The rounded value is used for both the display string and the
                            // running total.
                            val parameterPerformance = BindingUtils.roundOff(parameterPercentage.toFloat())
                            parameterWiseScoreModel.parameterScore = parameterPerformance
                            parameterWiseScoreModel.parameterScoreString = "$parameterPerformance" + "/4"
                            // every parameter is rated out of 4
                            totalQuestions += 4
                            averagePerformance += parameterPerformance
                            sessionPojo.parameterRatingsList!!.add(parameterWiseScoreModel)
                        }
                        // For example, ratings 3.0 and 2.5 give totalQuestions 8, so (5.5 / 8) ×
                        // 100 = 68.75.
                        averagePerformance = averagePerformance / totalQuestions
                        averagePerformance *= 100
                    }
                    sessionPojo.deviationProgeress = averagePerformance
                    feedbackSessions!!.add(sessionPojo)
                    // The last session whose topic matches the current topicId wins; if none
                    // matches, the pager opens at page 0.
                    if (this.topicId == "" + sessionPojo.topicId) viewPagerIndex = feedbackSessions!!.size - 1
                }
                // If every session was skipped, tvHeader keeps its current visibility and the
                // pager keeps its previous adapter.
                if (feedbackSessions!!.size > 0) {
                    binding!!.tvHeader.visibility = View.GONE
                    setupRatingPager(viewPagerIndex)
                }
            } else binding!!.tvHeader.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Exceptions here are only printed; no view state changes.
            e.printStackTrace()
        } finally {
            // Counted in finally, so a failed parse still counts as one of the two completions.
            pendingLoads++
            if (pendingLoads >= 2) hideProgress()
        }
    }

    /**
     * Shared by the subject (143) and section (144) parsers. ratingSum goes through roundOff, then
     * formatNumber, then back to a Float, so parameterScore equals the number shown in
     * parameterScoreString.
     */
    fun parseParameterList(parameterList: JSONArray): ArrayList<ViewAverageParameterWiseScoreModel> {
        val parametersPojoList = ArrayList<ViewAverageParameterWiseScoreModel>()
        val colors = BindingUtils.integerArray(R.array.feedback_colors)
        val size = parameterList.length()
        if (size > 0) for (index in 0 until size) {
            val jsonObject: JSONObject = parameterList.getJSONObject(index)!!
            val parameterId: Int = jsonObject.getInt("parameterId")
            val parameterName: String = jsonObject.getString("parameterName")
            val percentage: Double = jsonObject.getDouble("ratingSum")
            val converter = BindingUtils.roundOff(percentage.toFloat())
            val roundedScore: String = BindingUtils.formatNumber("" + converter)
            val score: String = roundedScore + "/4"
            val parametersModel = ViewAverageParameterWiseScoreModel()
            parametersModel.parameterId = parameterId
            parametersModel.sessionParameter = parameterName
            parametersModel.parameterScore = roundedScore.toFloat()
            parametersModel.parameterScoreString = score
            // cycle through the palette when there are more parameters than colors
            val color = colors[index % colors.size]
            parametersModel.indicatorColor = color
            // Only the first color seen for a parameterId is kept. Because color depends on
            // position in each list, a parameter that later appears at another position keeps its
            // first legend color.
            if (!parametersLegendsMap.containsKey(parameterId)) parametersLegendsMap[parameterId] = LegendsModel(color, parameterName)
            parametersPojoList.add(parametersModel)
        }
        return parametersPojoList
    }

    /**
     * Only the first row is read. An empty or null response leaves the earlier times in place, and
     * a missing key throws into onApiResponse's catch.
     */
    fun parseSessionTimes(response: JSONArray?) {
        if (response != null && response.length() > 0) {
            val row: JSONObject = response.getJSONObject(0)
            val subjectName: String = row.getString("subjectName")
            val date: String = row.getString("sessionDate")
            startTime = row.getString("startTime")
            endTime = row.getString("endTime")
        }
    }

    /**
     * Handles response 143 by rebuilding subjectPerformanceList. The pager adapter is set even
     * when the list is empty.
     */
    fun parseSubjectPerformance(rowArray: JSONArray) {
        subjectPerformanceList = ArrayList<SubjectWiseFeedbackPerformanceModel>()
        val length: Int = rowArray.length()
        if (length > 0) for (index in 0 until length) {
            val jsonObject: JSONObject = rowArray.getJSONObject(index)
            val subjectId: Int = jsonObject.getInt("subId")
            val subjectName: String = jsonObject.getString("subName")
            val parameterList: JSONArray = jsonObject.getJSONArray("parameterList")
            val parametersList = parseParameterList(parameterList)
            val subjectWiseFeedbackPerformanceModel = SubjectWiseFeedbackPerformanceModel(subjectId, subjectName, 0, parametersList)
            subjectPerformanceList.add(subjectWiseFeedbackPerformanceModel)
        }
        if (subjectPerformanceList.isNotEmpty()) {
            // The first subject in response order is the one whose sections are requested (144).
            val defaultSubjectId = subjectPerformanceList[0].subjectId
            requestSubjectPerformance(defaultSubjectId)
        }
        subjectPagerAdapter = FeedbackPerformancePagerAdapter(this, subjectPerformanceList)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<WrappableViewPager>(ViewIds.subjectWiseFeedbackPager).setAdapter(subjectPagerAdapter)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<WrappableViewPager>(ViewIds.subjectWiseFeedbackPager).setClipToPadding(false)
        // Padding of 40 px with clipToPadding false lets the edges of neighbouring pages show,
        // with an 8 px gap between pages.
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<WrappableViewPager>(ViewIds.subjectWiseFeedbackPager).setPadding(40, 0, 40, 0)
        findViewById<View>(ViewIds.generalFeedbackPerformanceBottomSheet).findViewById<WrappableViewPager>(ViewIds.subjectWiseFeedbackPager).setPageMargin(8)
    }

    /**
     * Shows the dialog first. Tag 133 sends only the date; tag 142 also sends faculty, campus,
     * section, session number and time slot. The date is reformatted from MM-dd-yyyy into a
     * pattern with literal 'T' and 'Z' characters.
     */
    fun requestSessions(tag: Int) {
        var url: String
        showProgress()
        if (BindingUtils.isNetworkAvailable()) {
            val requester = ApiRequester(tag, this)
            if (tag == 133) {
                requester.getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.sessionDatewiseUrl(DateUtils.reformatDate(sessionDate, "MM-dd-yyyy", "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")))
            } else if (tag == 142) {
                val date: String = DateUtils.reformatDate(sessionDate, "MM-dd-yyyy", "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")
                val facultyId: String = UserDao().selectedUser!!.userRefId
                val campusId: String = UserDao().selectedUser!!.campusId
                url = ServiceUrls.LeaveFeedbackUrls.datewiseFilterUrl(date, facultyId, campusId, sectionId, sessionNo, timeSlotId)
                requester.getJsonArray(0, url)
            }
            // All three views are hidden while the request is pending; the parser's own
            // setViewStates call later reveals the right one.
            setViewStates(View.GONE, View.GONE, View.GONE, null)
        } else {
            // Offline, the dialog is dismissed at once and pendingLoads is not advanced.
            hideProgress()
            setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
        }
    }

    /**
     * An expanded sheet is collapsed first, so a second back press is needed to leave the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED) else super.onBackPressed()
    }

    /**
     * activityContext is assigned before initView, because the progress dialog and layout managers
     * created there read it; initView failures are already caught inside it.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // timeTablePojo is read here and again inside initView.
        if (intent.hasExtra("timeTablePojo")) timeTablePojo = intent.extras!!.getParcelable("timeTablePojo")
        "CAMPUS ID =" + UserDao().selectedUser!!.campusId
        try {
            activityContext = this
            initView()
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Requests section-wise performance (144) for one subject, using the faculty and campus ids
     * that initView stored.
     */
    fun requestSubjectPerformance(subjectId: Int) {
        if (BindingUtils.isNetworkAvailable()) ApiRequester(144, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.sectionPerformanceUrl(facultyId, subjectId, campusId)) else {
            hideProgress()
            setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
        }
    }

    /**
     * Builds one fragment per entry in feedbackSessions order and replaces any earlier adapter.
     * The index from parseSessionFeedback is always below the list size, so setCurrentItem gets a
     * valid page.
     */
    fun setupRatingPager(viewPagerIndex: Int) {
        val fragments = ArrayList<Fragment>()
        for (index in 0 until feedbackSessions!!.size) {
            val model = feedbackSessions!![index]
            fragments.add(ParameterWiseOverallSessionFragment.newInstance(model))
        }
        ratingPagerAdapter = FragmentTabAdapter(this, supportFragmentManager, fragments)
        binding!!.viewPager.setAdapter(ratingPagerAdapter)
        binding!!.viewPager.setClipToPadding(false)
        binding!!.viewPager.setPadding(40, 0, 40, 0)
        binding!!.viewPager.setPageMargin(8)
        binding!!.viewPager.setCurrentItem(viewPagerIndex)
    }

    /**
     * Requests overall performance (134) for the selected user; parseParameterScores handles its
     * result.
     */
    fun loadTodaySessions() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                ApiRequester(134, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.overallPerformanceUrl(userDbo.selectedUser!!.userRefId, userDbo.selectedUser!!.campusId))
                setViewStates(View.GONE, View.GONE, View.GONE, null)
            } else {
                hideProgress()
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
            hideProgress()
        }
    }

    companion object {
        // Used by the sheet toggle listener (FeedbackSheetToggleListener).
        @JvmStatic fun getBottomSheetBehavior(a: FacultyViewFeedbackActivity) = a.bottomSheetBehavior!!
    }
}
