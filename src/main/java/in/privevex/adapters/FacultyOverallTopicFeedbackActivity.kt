/*
 * Shows the topic feedback for one faculty session as a pie chart and as three percentage texts:
 * understood, partially understood and not understood. onCreate reads the session, campus and
 * faculty from the intent, builds the views and calls loadFeedback. loadFeedback checks the
 * network and the token, then requests a JSON array, and onApiResponse sends a successful reply
 * with code 127 to showChartData. The filter sheet opened from the menu returns new ids through
 * applyFilters, which reloads with them. The token receiver is registered only between onResume
 * and onStop.
 */
package `in`.privevex.adapters

import android.app.Dialog
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.adapters.AuthTokenReceiver
import app.adapters.ChartValueFormatter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.callbacks.DialogButtonListener
import app.callbacks.ApiCallback
import app.listeners.EvaluationSortViewModel
import app.database.AppPreferences
import app.databinding2.FacultyRatingChartBinding
import app.listeners.BaseActivity
import app.ui.sheets.AlertDialogFragment
import app.ui.sheets.OverallTopicFeedbackFilterSheet
import app.ui.sheets.TextAppearanceDrawable

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import `in`.privevex.management.R
import `in`.privevex.models.FeedbackOverallSessionModel

import org.json.JSONArray
import app.binding.BindingUtils

/**
 * Acts as the ApiCallback for its own request and as the filter sheet's filterCallback; subjectId,
 * topicId, campusId and facultyId together choose the URL that each load requests.
 */
class FacultyOverallTopicFeedbackActivity : BaseActivity(), ApiCallback,
    EvaluationSortViewModel {

    private lateinit var binding: FacultyRatingChartBinding
    private lateinit var progressDialog: Dialog

    private var campusId = 0
    /**
     * Element count of the latest reply; written and read only in showChartData.
     */
    private var itemCount = 0

    private lateinit var feedbackSession: FeedbackOverallSessionModel
    private lateinit var filterDialog: OverallTopicFeedbackFilterSheet
    /**
     * Both stay null until applyFilters has run; the menu handler reuses filterBundle only when
     * both are set.
     */
    private var filterMap: HashMap<String, ArrayList<String>>? = null
    private var filterBundle: Bundle? = null
    /**
     * True while the toggle shows the numeric icon; each tap flips it and showChartData sets it
     * back to true.
     */
    var chartShown = true

    /**
     * Passed as strings to questionTopicSubjectUrl; topicId and subjectId start from the session
     * and are replaced by applyFilters.
     */
    private var facultyId = ""
    private var topicId = ""
    private var subjectId = ""

    /**
     * Built with this activity; registered in onResume and removed in onStop.
     */
    private val authReceiver = AuthTokenReceiver(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any setup failure is printed and swallowed, so the screen stays open even if only partly
        // built.
        try {
            initViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initViews() {

        try {
            // binding and progressDialog must be set before loadFeedback, because showProgress and
            // setSectionVisibility read them.
            binding = DataBindingUtil.setContentView<FacultyRatingChartBinding>(
                this@FacultyOverallTopicFeedbackActivity,
                R.layout.activity_faculty_topic_feedback
            )

            progressDialog = BindingUtils.createProgressDialog(this@FacultyOverallTopicFeedbackActivity)


            // Extras are read only when both keys are present; otherwise the ids stay empty,
            // campusId stays 0, and bindSessionDetails throws on the unset feedbackSession, which
            // the catch below swallows.
            if (intent.hasExtra("feedbackOverallSessionPojo") &&
                intent.hasExtra("campus_id")) {
                feedbackSession = intent.extras!!.getParcelable("feedbackOverallSessionPojo")!!
                campusId = intent.extras!!.getInt("campus_id")
                // getIntExtra defaults to 0, so a missing faculty id is sent as "0".
                facultyId = intent.getIntExtra("faculty_id", 0).toString()
                topicId = feedbackSession.topicId.toString()
                subjectId = feedbackSession.subId.toString()
            }

            setupToolbar()
            loadFeedback()
            // Sets the numeric icon, which matches the initial true of chartShown.
            tintIcons()
            setupClickListeners()
            bindSessionDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setupClickListeners() {

        // Switches the toggle icon between the numeric and the pie form
        binding.imgViewShowGraph.setOnClickListener {
            chartShown = !chartShown
            if (chartShown) {
                binding.imgViewShowGraph.setImageDrawable(TextAppearanceDrawable(this).apply {
                    applyTypeface(null, Typeface.BOLD)
                    text = "123"
                    updateLayout()
                    setTextColor(getTextColorAttr())
                })
            } else {
                binding.imgViewShowGraph.setImageDrawable(getPieIcon())
            }
            // Only redraws the chart; the toggle changes neither the chart data nor the percentage
            // texts.
            binding.topicFeedbackPieChart.invalidate()
        }
        binding.noInternetView.retryButton.setOnClickListener {

            // Retry reruns the whole load, including the network and token checks.
            loadFeedback()
        }

        binding.rvTopViewDetail.setOnClickListener {


        }


    }

    /**
     * Fills the header from the intent's session; applyFilters does not call it again, so the
     * header keeps the original topic name after a filter.
     */
    private fun bindSessionDetails() {

        binding.txtViewTopicNameFacultyTopicFeedback.text = feedbackSession.topic_Name
        binding.textViewSessionNo.text = feedbackSession.sessionNo.toString()
        binding.txtViewOverAllStudent.text = feedbackSession.totalStudents.toString()


    }

    /**
     * Shows the progress dialog, then takes one of three paths. With no network, only the
     * no-internet section is shown. With an expired token, refreshToken is called and no request
     * is sent here, so the dialog stays up. Otherwise the feedback array is requested for the
     * current subject, topic, campus and faculty.
     */
    private fun loadFeedback() {

        try {
            showProgress()

            if (BindingUtils.isNetworkAvailable()){

                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("")
                } else {
                    // 127 is the request code of the topic feedback call, 0 the GET method
                    ApiRequester(127, this)
                        .getJsonArray(0,
                            ServiceUrls.LeaveFeedbackUrls.questionTopicSubjectUrl(subjectId,
                                topicId , campusId, facultyId)
                        )
                }

            } else {
                hideProgress()
                setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Dismisses only while showing, so repeat calls do nothing.
     */
    private fun hideProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * A successful reply is dispatched by apiCode. Only 127 is handled; any other code is ignored
     * and the dialog is left showing. A response that is not a JSONArray makes the cast throw, and
     * the catch prints it. An error hides the dialog and shows an alert reading "Error" whose
     * buttons do nothing more.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, apiCode: Int) {

        try {

            if (!isError) {

                when (apiCode) {

                    127 -> showChartData(
                        response as JSONArray
                    )

                }

            } else {

                hideProgress()
                AlertDialogFragment(
                    this@FacultyOverallTopicFeedbackActivity,
                    null,
                    null, true, null
                ).apply {
                    message = "Error"
                    callback = object : DialogButtonListener {
                        override fun onPositiveClick() {

                        }

                        override fun onNegativeClick() {
                        }
                    }
                    show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the chart and the three texts once for each array element, and each pass replaces the
     * values of the one before it, so the screen ends with the last element's values. An empty
     * array shows only the no-data view. A missing key makes getInt or getDouble throw
     * JSONException, which passes through the empty finally to the catch in onApiResponse.
     */
    private fun showChartData(dataArray: JSONArray) {

        try {
            // The count is the empty check.
            itemCount = dataArray.length()
            if (itemCount > 0) {

                setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, BindingUtils.getString(R.string.no_data_found))
                binding.rlChartData.visibility = View.VISIBLE
                binding.rvBottomPart.visibility = View.VISIBLE
                binding.emptyView.layoutContainer.visibility = View.GONE

                for (i in 0..dataArray.length()-1){

                    val item = dataArray.getJSONObject(i)
                    val questionId = item.getInt("questionId")
                    val topicId = item.getInt("topicId")
                    val sessionId = item.getInt("sessionId")
                    val questionQues = item.getString("question")
                    val understood = item.getDouble("understood").toFloat()
                    val partiallyUnderstood = item.getDouble("partiallyUnderstood").toFloat()
                    val notUnderstood = item.getDouble("notUnderstood").toFloat()
                    // noFeedbackOfStudent is the divisor for all three shares.
                    val notUnderstood2 = item.getInt("noFeedbackOfStudent")

                    // Each share is count × 100 / noFeedbackOfStudent; for example understood 30
                    // with noFeedbackOfStudent 40 gives 75f. A divisor of 0 yields 0f for all
                    // three instead of a float division that would give Infinity or NaN.
                    val understoodPercent = if (notUnderstood2 == 0) 0f else understood * 100f / notUnderstood2.toFloat()
                    val partiallyUnderstoodPercent = if (notUnderstood2 == 0) 0f else partiallyUnderstood * 100f / notUnderstood2.toFloat()
                    val notUnderstoodPercent = if (notUnderstood2 == 0) 0f else notUnderstood * 100f / notUnderstood2.toFloat()


                    // Reset, with the numeric icon, so that the next tap on the toggle switches it
                    // to the pie icon.
                    chartShown = true
                    binding.imgViewShowGraph.setImageDrawable(TextAppearanceDrawable(this).apply {
                        applyTypeface(null, Typeface.BOLD)
                        text = "123"
                        updateLayout()
                        setTextColor(getTextColorAttr())
                    })
                    // These settings are applied again on each pass. Percent mode is off, so the
                    // slices show the given values, and the three shares need not sum to 100.
                    binding.topicFeedbackPieChart.setUsePercentValues(false)
                    binding.topicFeedbackPieChart.setCenterTextColor(0)
                    binding.topicFeedbackPieChart.setDrawHoleEnabled(true)
                    binding.topicFeedbackPieChart.holeRadius = 65f
                    binding.topicFeedbackPieChart.setHoleColor(0xFF)
                    binding.topicFeedbackPieChart.setTouchEnabled(false)

                    val description: Description = binding.topicFeedbackPieChart.description
                    description.isEnabled = false

                    // Starts a two-second vertical animation on every pass.
                    binding.topicFeedbackPieChart.animateY(2000)

                    val legend: Legend = binding.topicFeedbackPieChart.legend
                    legend.isEnabled = false

                    val pieEntries = ArrayList<PieEntry>()
                    // Slices hold the same unscaled percentages as the text views below.
                    pieEntries.add(PieEntry(understoodPercent))
                    pieEntries.add(PieEntry(partiallyUnderstoodPercent))
                    pieEntries.add(PieEntry(notUnderstoodPercent))

                    val dataSet = PieDataSet(pieEntries, "")
                    val data = PieData(dataSet)
                    binding.topicFeedbackPieChart.data = data

                    data.setValueTextSize(13f)
                    data.setValueTextColor(Color.WHITE)
                    val colors: ArrayList<Int> = ArrayList()

                    // Colours follow the entry order: understood, partially understood, not
                    // understood.
                    colors.add(BindingUtils.getColor(R.color.colorPresent))
                    colors.add(BindingUtils.getColor(R.color.colorExemption))
                    colors.add(BindingUtils.getColor(R.color.colorAbsent))
                    dataSet.colors = colors

                    dataSet.valueFormatter = ChartValueFormatter(this@FacultyOverallTopicFeedbackActivity)

                    // The texts use the rounded, formatted form from formatPercent plus a percent
                    // sign.
                    binding.txtViewUnderstoodData.text = "${formatPercent(understoodPercent)}%"
                    binding.txtViewPartiallyUnderstoodData.text = "${formatPercent(partiallyUnderstoodPercent)}%"
                    binding.txtViewNotUnderstoodData.text = "${formatPercent(notUnderstoodPercent)}%"

                }


                hideProgress()

            } else {
                // The empty case shows only the no-data view with the no_data_found message.
                hideProgress()
                setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_data_found))
            }


        } finally {

        }
    }


    /**
     * Rounds with roundOff, then passes the string form of the result to formatNumber.
     */
    private fun formatPercent(percent: Float): String {
        return BindingUtils.formatNumber(BindingUtils.roundOff(percent).toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId) {

            android.R.id.home -> {
                // Home calls super.onBackPressed, so it leaves the screen the way a back press
                // would.
                super.onBackPressed()
                true
            }

            R.id.menu_evaluation_filter -> {

                // A new sheet is made on each open; the earlier choice reaches it only through
                // filterBundle.
                filterDialog = OverallTopicFeedbackFilterSheet()

                val savedFilterBundle = filterBundle
                // The saved bundle is reused only once applyFilters has stored both a map and a
                // bundle. It is then given hasList true, the map and the current ids. Before that,
                // a new bundle with hasList false is stored and passed.
                if (filterMap != null && savedFilterBundle != null) {

                    savedFilterBundle.putBoolean("hasList", true)
                    savedFilterBundle.putSerializable("map", filterMap)
                    savedFilterBundle.putString("subjectId", subjectId)
                    savedFilterBundle.putString("topicId", topicId)

                } else {
                    filterBundle = Bundle()
                    filterBundle!!.putBoolean("hasList", false)
                }

                filterDialog.run {
                    arguments = filterBundle
                    filterCallback = this@FacultyOverallTopicFeedbackActivity
                    show(supportFragmentManager,
                        BindingUtils.getString(R.string.tag_session_Filter)
                    )
                }

                true
            }

            else -> super.onOptionsItemSelected(item)

        }

    }

    /**
     * The parameters map to the no-internet view, the chart and bottom part together, and the
     * empty view. message always replaces the empty-view text, and null clears it.
     */
    private fun setSectionVisibility(noInternetVisibility: Int, listVisibility: Int, noDataVisibility: Int, message: String?) {
        binding.noInternetView.container.visibility = noInternetVisibility
        binding.emptyView.layoutContainer.visibility = noDataVisibility
        binding.rlChartData.visibility = listVisibility
        binding.rvBottomPart.visibility = listVisibility
        binding.emptyView.txtMessage.text = message

    }


    /**
     * filterMap is stored even when arguments is null, but only a non-null bundle updates the ids
     * and reloads. The bundle must hold topicId and subjectId; if either is missing, !! throws
     * NullPointerException, which nothing here catches.
     */
    override fun applyFilters(data: HashMap<String, ArrayList<String>>?, arguments: Bundle?, filterCount: Int) {
        filterMap = data

        if (arguments != null) {

            filterBundle = arguments
            topicId = arguments.getString("topicId")!!
            subjectId = arguments.getString("subjectId")!!

            loadFeedback()
        }

    }

    /**
     * Resolves the textColor123 theme attribute, following references, and returns its data field,
     * which for a colour attribute is the ARGB value.
     */
    fun getTextColorAttr(): Int {
        val color = TypedValue()
        theme.resolveAttribute(R.attr.textColor123, color, true)
        return color.data
    }

    /**
     * Starts the toggle on the numeric icon. It then tints the toggle background and the expand
     * icon from theme attributes with SRC_IN, which keeps each drawable's shape and replaces its
     * colour.
     */
    private fun tintIcons() {
        val pie: Drawable = run {
            TextAppearanceDrawable(this).apply {
                applyTypeface(null, Typeface.BOLD)
                text = "123"
                updateLayout()
                setTextColor(getTextColorAttr())
            }}
        binding.imgViewShowGraph.setImageDrawable(pie)

        val backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.graph_bg)
        val porterDuffColorFilter = PorterDuffColorFilter(getTextColorAttr(), PorterDuff.Mode.SRC_IN)
        backgroundDrawable!!.colorFilter = porterDuffColorFilter

        binding.imgViewShowGraph.setBackgroundDrawable(backgroundDrawable)



        val tVal = TypedValue()
        theme.resolveAttribute(R.attr.backgroundFacultyTTCircleColor, tVal, true)
        val backgroundFacultyTTCircleColor = tVal.data
        val porterDuff = PorterDuffColorFilter(backgroundFacultyTTCircleColor, PorterDuff.Mode.SRC_IN)
        val drawable1 = binding.iVDetailExpand.drawable
        drawable1.colorFilter = porterDuff

    }

    /**
     * Tints the pie icon white when the currentAppTheme preference is set to anything other than
     * "white"; when the preference is null or "white", the drawable keeps its own colours.
     */
    fun getPieIcon() : Drawable {

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_pie_graph)!!

        if (AppPreferences.getStringPreference("currentAppTheme") != null &&
            AppPreferences.getStringPreference("currentAppTheme") != "white") {

            drawable.setColorFilter(PorterDuffColorFilter(BindingUtils.getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN))

        }

        return drawable

    }

    /**
     * Sets the subtitle through the binding, then makes the toolbar inside the included app bar
     * the action bar with an up arrow. Taps on the up arrow reach onOptionsItemSelected as
     * android.R.id.home.
     */
    private fun setupToolbar() {
        binding.appBarLayout?.subtitle = BindingUtils.getString(R.string.topic_feedback)

        val appBarLay = findViewById<View>(R.id.facultytopicFeedback_appBar_layout)
        setSupportActionBar(appBarLay.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun showProgress() {
        if (!progressDialog.isShowing) progressDialog.show()
    }

    /**
     * Reuses the evaluation menu with sort hidden and filter shown. Clearing the filter item's
     * actionView makes it a plain item, so its tap reaches onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_evaluation, menu)

        menu.findItem(R.id.menu_evaluation_sort).isVisible = false
        menu.findItem(R.id.menu_evaluation_filter).isVisible = true

        val item = menu.findItem(R.id.menu_evaluation_filter)
        item.actionView = null

        return super.onCreateOptionsMenu(menu)
    }

    override fun onSortOptionSelected(from: Int, to: Int) {
        TODO("not implemented")
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, for the auth_token_updated action.
        registerReceiver(authReceiver, IntentFilter("auth_token_updated"))
    }

    override fun onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch prints it so that onStop still reaches super.onStop.
        try {
            unregisterReceiver(authReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Static wrappers that take the activity instance, giving code outside the class access to the
     * private loadFeedback and formatPercent.
     */
    companion object {
        // Used by the token receiver (AuthTokenReceiver).
        @JvmStatic fun reloadFeedback(a: FacultyOverallTopicFeedbackActivity) = a.loadFeedback()
        // The chart's value labels (ChartValueFormatter).
        @JvmStatic fun getPercentage(a: FacultyOverallTopicFeedbackActivity, value: Float) = a.formatPercent(value)
    }
}
