/*
 * Shows student feedback for one session, scoped by campus, section and faculty id: a list of
 * per-question understanding counts, a pie chart of average understanding, and a header with topic
 * and attendance. Data arrives in two chained requests. The question report (request 126) is
 * parsed first; it fills the list and sums per-question percentages. Only then is the topic report
 * (request 111) requested, and its parser fills the header and draws the chart from those sums.
 * Both answers come back through onApiResponse, which dispatches on the request id, while
 * updateContentVisibility switches between the no-internet, empty and data layouts.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.listeners.BaseActivity
import app.listeners.FacultyTopicFeedbackReceiver
import app.listeners.PercentValueFormatter
import app.adapters.TopicFeedbackAdapter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.databinding2.FacultyViewTopicFeedbackBinding
import app.callbacks.ApiCallback
import app.ui.sheets.TextAppearanceDrawable
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import `in`.privevex.management.R
import `in`.privevex.models.FacultyViewTopicFeedbackModel
import `in`.privevex.models.FeedbackOverallSessionModel
import org.json.JSONArray
import org.json.JSONException
import unnamed.ViewTopicFeedbackClickListener
import app.binding.BindingUtils
import app.crash.CrashReporter
import app.util.CommonUtils

/**
 * Implements ApiCallback so that each ApiRequester built with this activity reports back through
 * onApiResponse. initialize is an override and is called explicitly from onCreate.
 */
class FacultyViewTopicFeedbackActivity
    : BaseActivity(), ApiCallback {

    // Assigned by DataBindingUtil.setContentView in initialize. Reading it before then throws
    // UninitializedPropertyAccessException, and the companion getBinding exposes it.
    lateinit var binding: FacultyViewTopicFeedbackBinding
    var activityContext: Context? = null
    // Created eagerly in initialize and lazily in showProgress if it is still null. showProgress
    // and dismissProgress are the only places that show or hide it.
    var progressDialog: Dialog? = null

    // Built at construction with this activity. It is registered for the auth_token_updated
    // broadcast only between onResume and onStop.
    var authTokenReceiver: BroadcastReceiver =
        FacultyTopicFeedbackReceiver(this)

    // ------------------------------------------------------------------
    // Data
    // ------------------------------------------------------------------

    var feedbackModels: ArrayList<FacultyViewTopicFeedbackModel>? =
        null
    // Despite the names, these three hold running sums of per-question percentages from
    // parseQuestionResponse. They become averages only when setupPieChart divides them by
    // totalResponses, and refreshFeedback resets them to zero.
    var understoodPercent = 0f
    var notUnderstoodPercent = 0f
    var partialPercent = 0f
    var facultyId = 0

    // Number of question objects in the last question report. It includes questions whose
    // noFeedbackOfStudent is zero, which add nothing to the sums.
    var totalResponses = 0
    // Set only in parseTopicResponse, once per topic object, and passed to setHeaderData.
    lateinit var presentCount: String
    lateinit var absentCount: String

    // Read from the intent extras. Every fetch that reaches a request, and most companion
    // accessors, apply !! to it, so it must be non-null by then.
    var sessionModel: FeedbackOverallSessionModel? = null

    // Set to true by setupPieChart and changed from outside through setChartShown; isChartShown
    // reads it.
    var isPieChartVisible = true
    var campusId = 0

    // ------------------------------------------------------------------
    // Init
    // ------------------------------------------------------------------

    override fun initialize() {
        // Any exception below stops the remaining steps, and it is only reported. For example, a
        // failed extra parse skips the toolbar, theming, fetch and click listeners.
        try {

            binding =
                DataBindingUtil.setContentView(
                    this,
                    R.layout
                        .activity_faculty_view_topic_feedback
                )

            // activityContext was already set to this by onCreate, so this call gets a valid
            // context. This dialog is replaced a few lines later by a second one built from this.
            progressDialog =
                BindingUtils.createProgressDialog(activityContext)

            // 1 is the vertical orientation constant of LinearLayoutManager, and false means not
            // reversed, so questions stack top to bottom.
            binding.rvTopicFeedback.layoutManager =
                LinearLayoutManager(
                    this, 1, false
                )

            progressDialog =
                BindingUtils.createProgressDialog(this)

            // Only these two extras gate the block; faculty_id is read with !! without a check, so
            // a missing faculty_id throws and ends initialize. Without both checked extras,
            // sessionModel stays null and campusId and facultyId stay 0.
            if (intent
                    .hasExtra(
                        "feedbackOverallSessionPojo"
                    )
                && intent
                    .hasExtra("campus_id")
            ) {

                sessionModel =
                    intent.extras!!
                        .getParcelable(
                            "feedbackOverallSessionPojo"
                        )

                val campusIdStr =
                    intent.extras!!
                        .getString("campus_id")!!

                // toInt throws NumberFormatException for non-numeric text, which also aborts
                // initialize through the catch.
                campusId =
                    campusIdStr.toInt()

                val facultyIdStr =
                    intent.extras!!
                        .getString("faculty_id")!!

                facultyId =
                    facultyIdStr.toInt()
            }

            // Created after the extras are read and before any fetch, because
            // parseQuestionResponse adds to it with !!.
            feedbackModels =
                ArrayList()

            setupToolbar()

            applyThemeColors()

            // Starts the two-request chain. The topic report is requested only from
            // parseQuestionResponse, once questions have arrived.
            fetchFeedbackBySession()

            setClickListeners()

        } catch (e: Exception) {
            CrashReporter
                .report(e, e)
        }
    }

    // ------------------------------------------------------------------
    // Theme
    // ------------------------------------------------------------------

    fun applyThemeColors() {

        // The drawable is configured with a bold typeface, the text 123 and the textColor123 theme
        // color, then set as the image of imgView123.
        val drawable =
            TextAppearanceDrawable(this).apply {

                applyTypeface(
                    null,
                    Typeface.BOLD
                )

                text = "123"

                updateLayout()

                setTextColor(textColor)
            }

        findViewById<AppCompatImageView>(
            ViewIds.imgView123
        ).setImageDrawable(drawable)

        val bg =
            ContextCompat
                .getDrawable(
                    this,
                    R.drawable.graph_bg
                )!!

        // SRC_IN keeps the shape and alpha of graph_bg but replaces its colors with textColor, so
        // the background matches the text.
        bg.colorFilter =
            PorterDuffColorFilter(
                textColor,
                PorterDuff.Mode.SRC_IN
            )

        findViewById<AppCompatImageView>(
            ViewIds.imgView123
        ).setBackgroundDrawable(bg)

        // expand icon color
        val typedValue =
            TypedValue()

        theme.resolveAttribute(
            R.attr
                .backgroundFacultyTTCircleColor,
            typedValue,
            true
        )

        // resolveAttribute is called with resolveRefs true, so for a color attribute data is the
        // color value itself, not a resource id. It is used directly as a color.
        val colorRes =
            typedValue.data

        val expandIcon =
            findViewById<ImageView>(
                ViewIds.ivExpand
            )

        // The filter goes on the ImageView's current drawable, which tints the expand icon with
        // that resolved color.
        expandIcon.drawable
            .setColorFilter(
                PorterDuffColorFilter(
                    colorRes,
                    PorterDuff.Mode.SRC_IN
                )
            )
    }

    // ------------------------------------------------------------------
    // Pie Chart
    // ------------------------------------------------------------------

    fun setupPieChart(
        understood: Float,
        partial: Float,
        notUnderstood: Float
    ) {

        // Marks the chart as shown on every draw, overriding any earlier setChartShown(false).
        isPieChartVisible = true

        val chart =
            findViewById<PieChart>(
                ViewIds.pieChartTopicFeedback
            )

        // Percent conversion is off because the entries are already averaged percentages. Touch
        // and the legend are disabled, and the Y animation runs for 2000 milliseconds.
        chart.setUsePercentValues(false)
        chart.setHoleColor(255)
        chart.holeRadius = 65f
        chart.setTouchEnabled(false)
        chart.description.isEnabled = false
        chart.animateY(2000)
        chart.legend.isEnabled = false

        // Worked example: sums of 90, 50 and 60 with totalResponses 2 give entries of 45, 25 and
        // 30. The entry order must match the colors list below: understood, partial, not
        // understood.
        val entries =
            ArrayList<PieEntry>().apply {

                add(
                    PieEntry(
                        understood / totalResponses
                    )
                )

                add(
                    PieEntry(
                        partial / totalResponses
                    )
                )

                add(
                    PieEntry(
                        notUnderstood / totalResponses
                    )
                )
            }

        val dataSet =
            PieDataSet(entries, "")

        val data =
            PieData(dataSet)

        // The data is attached to the chart before colors and the formatter are set on the same
        // data set object, which the chart still references.
        chart.data = data

        data.setValueTextSize(13f)
        data.setValueTextColor(Color.WHITE)

        // Colors pair with entries by index: understood gets colorPresent, partial gets
        // colorExemption and not understood gets colorAbsent.
        val colors =
            ArrayList<Int>().apply {

                add(
                    BindingUtils.getColor(R.color.colorPresent)
                )

                add(
                    BindingUtils.getColor(R.color.colorExemption)
                )

                add(
                    BindingUtils.getColor(R.color.colorAbsent)
                )
            }

        dataSet.colors = colors

        dataSet.valueFormatter =
            PercentValueFormatter.INSTANCE
    }

    // ------------------------------------------------------------------
    // Fetch
    // ------------------------------------------------------------------

    fun fetchFeedbackByTopic() {

        try {

            // Without network, only the no-internet view is shown and no request is sent; the
            // progress dialog is not touched.
            if (!BindingUtils.isNetworkAvailable()) {
                updateContentVisibility(
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    null
                )
            } else {
                // The dialog is shown before the token check, so when the token has expired it
                // stays visible after the early return below.
                showProgress()

                if (
                    AuthTokenManager.isTokenExpired()
                ) {
                    // When the token has expired, a refresh is requested and this call sends
                    // nothing. While the activity is resumed, it listens for auth_token_updated
                    // through authTokenReceiver.
                    AuthTokenManager.refreshToken("")
                    return
                }

                // onApiResponse matches request id 111 and routes the answer to
                // parseTopicResponse.
                val req =
                    ApiRequester(
                        111,
                        this
                    )

                req.getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.topicQuestionReportUrl(
                        sessionModel!!.topicId,
                        campusId,
                        sessionModel!!.sectionId,
                        facultyId
                    )
                )
            }

        } catch (e: Exception) {
            // Unlike fetchFeedbackBySession, failures here are logged through AppPreferences and
            // close the progress dialog.
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(
                e.message,
                e
            )
            dismissProgress()
        }
    }

    // Here the token check comes before showProgress, so an expired token shows no dialog. A null
    // sessionModel throws at the !! below and is only reported.
    fun fetchFeedbackBySession() {
        try {
            if (!BindingUtils.isNetworkAvailable()) {
                updateContentVisibility(VISIBLE, GONE, GONE, null)
            } else if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("")
            } else {
                showProgress()

                // onApiResponse matches request id 126 and routes the answer to
                // parseQuestionResponse.
                val req =
                    ApiRequester(126, this)

                req.getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.questionReportUrl(
                        sessionModel!!.sessionId,
                        campusId,
                        sessionModel!!.sectionId,
                        facultyId
                    )
                )
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    // ------------------------------------------------------------------
    // Response
    // ------------------------------------------------------------------

    override fun onApiResponse(
        isError: Boolean,
        response: Any?,
        requestId: Int
    ) {

        try {

            // An error from either request shows the no-internet layout with the main container
            // and chart card hidden. The something_wrong text is written to the empty view's
            // message, and the dialog is closed.
            if (isError) {
                updateContentVisibility(
                    VISIBLE,
                    GONE,
                    GONE,
                    BindingUtils.getString(R.string.something_wrong)
                )
                dismissProgress()
            } else {
                // Any other request id is ignored. A response that is not a JSONArray throws
                // ClassCastException, which the catch below logs before it closes the dialog.
                when (requestId) {
                    111 -> {
                        parseTopicResponse(response as JSONArray)
                    }
                    126 -> {
                        parseQuestionResponse(response as JSONArray)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            dismissProgress()
        }
    }

    // ------------------------------------------------------------------
    // Parsers
    // ------------------------------------------------------------------

    fun parseTopicResponse(jsonArray: JSONArray) {

        try {

            if (jsonArray.length() > 0) {

                for (index in
                0 until jsonArray.length()) {

                    val jsonObject =
                        jsonArray.getJSONObject(
                            index
                        )

                    // id, topicName, sessionNo, sessionName and subject_Id are read and discarded.
                    // Each getter still throws JSONException when its key is missing or of the
                    // wrong type, which ends the loop in the catch.
                    jsonObject.getInt("id")

                    val topicNo =
                        jsonObject
                            .getInt("topicNo")

                    jsonObject
                        .getString(
                            "topicName"
                        )

                    jsonObject
                        .getInt("sessionNo")

                    jsonObject
                        .getString(
                            "sessionName"
                        )

                    jsonObject
                        .getInt("subject_Id")

                    // Attendance is read per object, so with several objects the header ends up
                    // holding the last object's values. The chart is redrawn for each object from
                    // the same sums.
                    presentCount =
                        CommonUtils.valueOrNA(
                            jsonObject
                                .getString(
                                    "noOfStudentPresent"
                                )
                        )

                    absentCount =
                        CommonUtils.valueOrNA(
                            jsonObject
                                .getString(
                                    "noOfAbsentStudent"
                                )
                        )

                    setHeaderData(
                        topicNo,
                        presentCount,
                        absentCount
                    )

                    // cardDetail is shown here and hidden on empty responses. setupPieChart uses
                    // the sums left by parseQuestionResponse.
                    binding
                        .cardDetail
                        .visibility = VISIBLE

                    setupPieChart(
                        understoodPercent,
                        partialPercent,
                        notUnderstoodPercent
                    )

                    // Passing GONE for notInternet keeps rlMainContainer visible and shows the
                    // chart card.
                    updateContentVisibility(
                        GONE,
                        VISIBLE,
                        GONE,
                        null
                    )

                    // setHeaderData has already called dismissProgress; repeating it does nothing
                    // because dismissProgress checks isShowing.
                    dismissProgress()
                }

            } else {

                binding
                    .cardDetail
                    .visibility = GONE

                // On an empty topic report the no-internet view is hidden and the main container
                // stays visible. The chart card becomes INVISIBLE, so it keeps its space, and the
                // empty view shows no_data_found.
                updateContentVisibility(
                    GONE,
                    INVISIBLE,
                    VISIBLE,
                    BindingUtils.getString(
                        R.string.no_data_found
                    )
                )

                dismissProgress()
            }

        } catch (e: JSONException) {
            // Only JSONException is caught here. Other exceptions propagate to the caller, which
            // for server answers is onApiResponse.
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(
                e.message,
                e
            )
            dismissProgress()
        }
    }

    fun parseQuestionResponse(jsonArray: JSONArray) {
        try {
            // Replaced on every response, while the sums keep accumulating. refreshFeedback is
            // what zeroes them before a new session fetch.
            totalResponses = jsonArray.length()
            if (totalResponses > 0) {
                binding.cardViewChartData.visibility = VISIBLE
                binding.tvbtnOverAll.visibility = VISIBLE

                binding.viewEmpty.layoutContainer.visibility = GONE

                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)

                    val questionID = jsonObject.getInt("questionId")
                    val topicID = jsonObject.getInt("topicId")
                    val sessionID = jsonObject.getInt("sessionId")
                    val question = jsonObject.getString("question")
                    // The three counts are converted to Float so the percentage arithmetic below
                    // runs in floating point instead of integer division.
                    val understoodStudent = jsonObject.getInt("understood").toFloat()
                    val partialStudent = jsonObject.getInt("partiallyUnderstood").toFloat()
                    val notUnderstoodStudent = jsonObject.getInt("notUnderstood").toFloat()
                    val noFeedbackOfStudent = jsonObject.getInt("noFeedbackOfStudent")

                    // Sum of per-question percentages; averaged over the question count in the pie chart
                    if (noFeedbackOfStudent > 0) {
                        // Example: counts of 6, 2 and 2 with noFeedbackOfStudent 10 add 60, 20 and
                        // 20. A second question with 3, 3 and 4 out of 10 brings the sums to 90,
                        // 50 and 60. The zero check skips a question rather than adding Infinity.
                        understoodPercent += understoodStudent * 100 / noFeedbackOfStudent
                        partialPercent += partialStudent * 100 / noFeedbackOfStudent
                        notUnderstoodPercent += notUnderstoodStudent * 100 / noFeedbackOfStudent
                    }

                    val model = FacultyViewTopicFeedbackModel(
                        questionID, topicID, sessionID, question, understoodStudent, partialStudent, notUnderstoodStudent, noFeedbackOfStudent
                    )
                    // The list comes from initialize. refreshFeedback clears it first, so a
                    // repeated fetch does not duplicate rows.
                    feedbackModels!!.add(model)

                    // A new adapter over the same list is built and set for every question. The
                    // last one set shows all rows.
                    val adapter = TopicFeedbackAdapter(this, feedbackModels!!)
                    findViewById<RecyclerView>(ViewIds.rvTopicFeedback).adapter = adapter
                }
                // Chains to the topic report only after every question is parsed, so the chart
                // sees complete sums. The progress dialog stays open until that response is
                // handled.
                fetchFeedbackByTopic()

            } else {
                // On an empty question report the detail card and chart card are hidden, and the
                // topic report is never requested.
                binding.cardDetail.visibility = GONE
                updateContentVisibility(GONE, GONE, VISIBLE, BindingUtils.getString(R.string.no_data_found))
                dismissProgress()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            dismissProgress()
        }
    }

    // ------------------------------------------------------------------
    // Content handling
    // ------------------------------------------------------------------

    fun updateContentVisibility(
        notInternet: Int,
        data: Int,
        noDataFound: Int,
        message: String?
    ) {

        // No internet visibility
        binding.viewNoInternet.container.visibility =
            notInternet

        // The data argument controls rlMainContainer only while the no-internet view is showing.
        // Otherwise the main container is forced visible.
        if (notInternet ==
            View.VISIBLE
        ) {
            binding
                .rlMainContainer
                .visibility = data
        } else {
            binding
                .rlMainContainer
                .visibility =
                View.VISIBLE
        }

        // Empty visibility
        binding.viewEmpty.layoutContainer.visibility =
            noDataFound

        // cardViewChartData always takes the data value, whichever branch ran above.
        binding.cardViewChartData.visibility =
            data

        // Empty message
        binding.viewEmpty.txtMessage.text = message
    }

    // The topic number comes from the response, but the topic name and session number come from
    // sessionModel, which must be non-null here.
    fun setHeaderData(topicNo: Int, present: String, absent: String) {
        binding.tvTopicNumber.text = topicNo.toString()
        binding.tvTopicName.text = sessionModel!!.topic_Name
        binding.tvSessionNo.text = sessionModel!!.sessionNo.toString()
        binding.tvNoOfStudentsPresent.text = present
        binding.tvNoOfStudentsAbsent.text = absent
        dismissProgress()
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    // Pie graph icon, tinted white unless the white theme is active
    val pieGraphDrawable: Drawable
        get() {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_pie_graph)!!
            // A missing currentAppTheme preference leaves the icon untinted, the same as the white
            // theme. Any other value applies the white filter.
            if (AppPreferences.getStringPreference("currentAppTheme") != null
                && AppPreferences.getStringPreference("currentAppTheme") != "white"
            ) {
                drawable.colorFilter = PorterDuffColorFilter(
                    BindingUtils.getColor(R.color.colorWhite),
                    PorterDuff.Mode.SRC_IN
                )
            }
            return drawable
        }

    // Resolved on every read, so it follows the activity's current theme. It is used by
    // applyThemeColors and exposed by getTextColor.
    val textColor: Int
        get() {
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.textColor123, typedValue, true)
            return typedValue.data
        }

    // ------------------------------------------------------------------
    // Click Listeners
    // ------------------------------------------------------------------

    fun setClickListeners() {
        // The same listener class serves all five views. Each instance is built with this activity
        // and its own code from 0 to 4.
        binding.tvbtnOverAll.setOnClickListener(
            ViewTopicFeedbackClickListener(0, this)
        )
        binding.viewEmpty.imgIcon.setOnClickListener(
            ViewTopicFeedbackClickListener(1, this)
        )
        binding.cardDetail.setOnClickListener(
            ViewTopicFeedbackClickListener(2, this)
        )
        findViewById<AppCompatImageView>(ViewIds.imgView123).setOnClickListener(
            ViewTopicFeedbackClickListener(3, this)
        )
        binding.viewNoInternet.retryButton.setOnClickListener(
            ViewTopicFeedbackClickListener(4, this)
        )
    }

    // ------------------------------------------------------------------
    // Toolbar
    // ------------------------------------------------------------------

    fun setupToolbar() {
        binding.appBarLayout.setSubtitle(BindingUtils.getString(R.string.topicFeedback))
        // supportActionBar is read only after setSupportActionBar, so it refers to this toolbar.
        setSupportActionBar(binding.appBarLayout.toolbar)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    fun showProgress() {
        // Recreates the dialog only if it is still null, for example when initialize failed before
        // creating it.
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(activityContext)
        }
        // Skips a second show while an earlier request still has the dialog up.
        if (progressDialog?.isShowing == true) {
            return
        }
        progressDialog!!.show()
    }

    fun dismissProgress() {
        // Does nothing when the dialog was never created or is already hidden, so callers can
        // dismiss freely.
        progressDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    // ------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Must be set before initialize, whose first createProgressDialog call reads it.
            activityContext = this
            initialize()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in setupToolbar behaves exactly like the back button.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered each time the activity resumes and removed again in onStop.
        registerReceiver(authTokenReceiver, IntentFilter("auth_token_updated"))
    }

    override fun onStop() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets super.onStop still run.
            unregisterReceiver(authTokenReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    // Despite the name there is no cache; each call is a fresh findViewById.
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** Loads the screen again from the start: the question report, then the topic report. */
    fun refreshFeedback() {
        // Clearing the list and zeroing the sums before refetching keeps old and new questions out
        // of the same averages. totalResponses is replaced when the new question report is parsed.
        feedbackModels?.clear()
        understoodPercent = 0f
        partialPercent = 0f
        notUnderstoodPercent = 0f
        fetchFeedbackBySession()
    }

    companion object {
        // Accessors used by ViewTopicFeedbackClickListener and FacultyTopicFeedbackReceiver.
        @JvmStatic fun getBinding(a: FacultyViewTopicFeedbackActivity) = a.binding
        @JvmStatic fun isChartShown(a: FacultyViewTopicFeedbackActivity) = a.isPieChartVisible
        @JvmStatic fun setChartShown(a: FacultyViewTopicFeedbackActivity, shown: Boolean) {
            a.isPieChartVisible = shown
        }
        @JvmStatic fun getListIcon(a: FacultyViewTopicFeedbackActivity) = a.pieGraphDrawable
        @JvmStatic fun getTextColor(a: FacultyViewTopicFeedbackActivity) = a.textColor
        /**
         * These two, like getBatchId below, throw NullPointerException when sessionModel is null.
         */
        @JvmStatic fun getSessionId(a: FacultyViewTopicFeedbackActivity) = a.sessionModel!!.sessionId
        @JvmStatic fun getSectionId(a: FacultyViewTopicFeedbackActivity) = a.sessionModel!!.sectionId
        /**
         * Returns sectionId, the same value as getSectionId.
         */
        @JvmStatic fun getBatchId(a: FacultyViewTopicFeedbackActivity) = a.sessionModel!!.sectionId
        /** The chart shows the topic report again (the question sums are kept). */
        @JvmStatic fun loadFeedback(a: FacultyViewTopicFeedbackActivity, sessionId: Int, sectionId: Int, batchId: Int) = a.fetchFeedbackByTopic()
        /**
         * refreshFeedback and reloadFeedback both run the instance refreshFeedback, which restarts
         * from the question report. loadFeedback above ignores its three id arguments and uses the
         * activity's own fields.
         */
        @JvmStatic fun refreshFeedback(a: FacultyViewTopicFeedbackActivity) = a.refreshFeedback()
        @JvmStatic fun reloadFeedback(a: FacultyViewTopicFeedbackActivity) = a.refreshFeedback()
        /**
         * Returns sessionModel as it is, possibly null, unlike the id accessors.
         */
        @JvmStatic fun getFeedbackSession(a: FacultyViewTopicFeedbackActivity) = a.sessionModel
        @JvmStatic fun getCampusId(a: FacultyViewTopicFeedbackActivity) = a.campusId
        @JvmStatic fun getFacultyId(a: FacultyViewTopicFeedbackActivity) = a.facultyId
    }
}
