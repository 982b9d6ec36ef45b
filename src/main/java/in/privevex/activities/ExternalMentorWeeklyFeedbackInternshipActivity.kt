/*
 * Collects an external mentor's weekly ratings for one intern and posts them to a web service.
 * initBinding reads the intern, week range and weekly feedback object from the launch extras, then
 * builds one ViewPager page per feedback parameter plus a matching row of indicator dots. Choices
 * made on those pages come back through onRadioButtonClicked as scores from 1 to 5, keyed by
 * parameter id. submitFeedback folds those scores, the intern's ids and the week dates into one
 * JSON body, and onApiResponse sends the reply on to handleSubmitResponse. initBinding has to
 * finish first, because the pager, the dots, the dates and the intern all come from it.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import app.databinding.ViewIds
import app.listeners.AuthTokenReceiver
import app.listeners.BaseActivity
import app.listeners.EmptyDialogCallback
import app.listeners.ExternalFeedbackSubmitCallback
import app.listeners.ExternalMentorPageChangeListener
import app.listeners.ExternalMentorSubmitClickListener
import app.adapters.SectionsPagerAdapter
import app.databinding2.FormBinding
import app.ui.sheets.AlertDialogFragment
import app.ui.ExternalMentorFeedbackFragment
import app.callbacks.ApiCallback
import app.interfaces.OnRadioButtonClicked
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.util.DateUtils

import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo

import org.json.JSONObject
import app.binding.BindingUtils

class ExternalMentorWeeklyFeedbackInternshipActivity : BaseActivity(), ApiCallback, OnRadioButtonClicked {

    /**
     * Filled in populatePager; it stays null when the feedback object has no parameters.
     */
    var pagerAdapter: SectionsPagerAdapter? = null
    var binding: FormBinding? = null
    private var progressDialog: Dialog? = null
    /**
     * One dot per parameter, in page order, so a pager position can index straight into it.
     */
    private var indicatorDots: ArrayList<ImageView>? = null
    /**
     * Its size sets how many dots are drawn and which position counts as the last page.
     */
    var parameters: ArrayList<InternshipParameterPojo> = ArrayList()
    /**
     * Scratch value for onRadioButtonClicked; only the copy stored in ratings is sent.
     */
    private var rating = 0
    /**
     * Keyed by parameter id; choosing again on the same parameter replaces the earlier score.
     */
    private var ratings: MutableMap<String, Int> = mutableMapOf()
    private var intern: InternPojo? = null
    private lateinit var weekStartDate: String
    private lateinit var weekEndDate: String
    private var weekNo = 0
    private var weekCount = 0
    private lateinit var internshipWeeklyFeedback: InternshipWeeklyFeedbackPojo
    private val userType = AppPreferences.getStringPreference("user_type")
    /**
     * Used when the launch extras are missing; otherwise initBinding replaces it with a range that
     * ends at weekCount.
     */
    private var weekRangeLabel = BindingUtils.getString(R.string.week) + " 1 "

    private val authTokenReceiver: BroadcastReceiver = AuthTokenReceiver()


    override fun initBinding() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_external_mentor_weekly_feedback_internship)
            // The progress dialog is created here but never shown in this class;
            // dismissProgressDialog checks isShowing before closing it.
            this.progressDialog = BindingUtils.createProgressDialog(this) as Dialog
            binding!!.logoView.setImageDrawable(this.getTintedDrawable(R.drawable.ic_send))
            binding!!.footerLayout.setBackground(this.getThemedDrawable(R.drawable.feedback_question_border))

            val intent: Intent = this.intent
            val bundle: Bundle? = intent.extras

            if (bundle != null) {
                this.intern = bundle.getParcelable("internData")
                this.weekStartDate = bundle.getString("weekStartDate")!!
                this.weekEndDate = bundle.getString("weekEndDate")!!
                this.weekNo = bundle.getInt("weekNo")
                this.weekCount = bundle.getInt("weekCount")
                this.internshipWeeklyFeedback = bundle.getParcelable("weeklyInternshipFeedback")!!
                // With weekCount 12, this joins the week string, 1, the to string, the week string
                // again and 12 into one label, which is passed to every page.
                this.weekRangeLabel = BindingUtils.getString(R.string.week) + " 1 " + BindingUtils.getString(R.string.to) + " " + BindingUtils.getString(R.string.week) + " " + this.weekCount
                this.binding!!.setTitle(this.internshipWeeklyFeedback.getWeeklyPerfomance())
            }

            // Setup UI
            this.setupToolbar()

            try {
                // Display this week's feedback
                this.populatePager()
            }
            catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)

                // Show something went wrong message
                this.toggleLayouts(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            }
            finally {
                // dismissProgressDialog dereferences progressDialog without a null check, so it
                // relies on the assignment above having run.
                this.dismissProgressDialog()
            }

            // This needs the dots that populatePager builds. With no parameters, indicatorDots
            // stays null, the outer catch logs the failure, and the two listeners below are never
            // attached.
            this.indicatorDots!![0].setImageResource(R.drawable.selecteditem_dot)
            this.binding?.pager?.addOnPageChangeListener(ExternalMentorPageChangeListener(this))
            // backgroundLayout only becomes visible on the last page, so the submit click is
            // reachable only there.
            this.binding?.backgroundLayout?.setOnClickListener(ExternalMentorSubmitClickListener(this))
        }
        catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    fun populatePager() {
        try {
            // A null parameter list returns quietly, and an empty one skips everything; in both
            // cases no adapter or dots are made.
            val list = this.internshipWeeklyFeedback.getListParameters() ?: return
            if (list.size > 0) {
                this.parameters = list
                this.pagerAdapter = SectionsPagerAdapter(this.supportFragmentManager)
                val size = list.size

                for (i in 0 until size) {
                    // Each fragment gets its own parameter and the shared week label, and the
                    // titles are just the page indexes.
                    this.pagerAdapter!!.fragmentArrayList.add(ExternalMentorFeedbackFragment.newInstance(list.get(i), this.weekRangeLabel))
                    this.pagerAdapter!!.titles.add(i.toString())
                }

                val viewPager = findViewById<ViewPager>(ViewIds.pagerViewExternalMentorFeedback)
                viewPager.setAdapter(this.pagerAdapter)
                this.createPageIndicators()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Only REQUEST_CODE_SUBMIT replies are handled; successful replies with any other code are
     * ignored. Any error shows a plain "Error" dialog.
     */
    override fun onApiResponse(isError: Boolean, entity: Any?, requestCode: Int) {
        if (!isError) {
            when (requestCode) {
                REQUEST_CODE_SUBMIT -> try {
                    // This cast assumes the requester hands back a JSONObject; anything else lands
                    // in the catch.
                    this.handleSubmitResponse(entity as JSONObject)
                }
                catch (e: Exception) {
                    this.dismissProgressDialog()
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }

                else -> {
                }
            }
        }
        else {
            try {
                val dialog = AlertDialogFragment(this, null, null, true, null)
                dialog.message = "Error"
                dialog.callback = EmptyDialogCallback()
                dialog.show()
            }
            catch (e: Exception) {
                this.dismissProgressDialog()
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        }

        return
    }

    override fun onRadioButtonClicked(rating: String?, parameter: String) {
        // The score starts at 2. "5. …", "4. …" and "3. …" map to 5, 4 and 3, and "2. Below
        // Expectation" keeps the 2. Any other text, null included, gives 1.
        this.rating = 2

        if (rating.equals("5. Exceeds Expectation")) {
            this.rating = 5
        }
        else if (rating.equals("4. Above Expectation")) {
            this.rating = 4
        }
        else if (rating.equals("3. Meets Expectation")) {
            this.rating = 3
        }
        else if (!rating.equals("2. Below Expectation")) {
            this.rating = 1
        }

        this.ratings.put(parameter, this.rating)
    }

    /**
     * The dialog cannot be dismissed by cancel or by tapping outside it, and no callback is set on
     * it.
     */
    fun showMessageDialog(status: String) {
        try {
            // Show the dialog
            var dialog = AlertDialogFragment(this, null, null, true, null)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.message = status
            dialog.show()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnStatus: Boolean

        when (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                super.onBackPressed()
                returnStatus = true
            }
            else -> returnStatus = super.onOptionsItemSelected(item)
        }

        return returnStatus
    }

    /**
     * Builds the full review record. Each rating goes in under a service field name, and the
     * internal-mentor and name fields are sent empty.
     */
    fun submitFeedback(remark: String?) {
        try {
            val de = JSONObject()

            de.put("id", 0)
            de.put("projectId", intern!!.getProjectId())
            de.put("studentId", intern!!.getStudentId())
            de.put("weekNo", this.weekNo)
            de.put("weekStartDate", this.weekStartDate)
            de.put("weekEndDate", this.weekEndDate)

            // Map each parameter id to the rating field the service expects
            for (item in this.ratings.entries) {
                // Ids "1" to "4" map to their own fields; any other id, such as "0" or "5", is
                // sent as DomainKnowledge.
                var key = "DomainKnowledge"

                when (item.key) {
                    "1" -> key = "Confidence"
                    "2" -> key = "Presentation"
                    "3" -> key = "PPTQuality"
                    "4" -> key = "TimeManagement"
                }

                de.put(key, item.value)
            }

            de.put("externalMentorId", intern!!.getExternalMentorId())
            de.put("internalMentorId", intern!!.getInternalMentorId())
            // The remark may be null, which JSONObject.put treats as removing the key rather than
            // storing a null.
            de.put("externalMentorReview", remark)
            de.put("internalMentorReview", "")
            de.put("internalMentorName", "")
            de.put("internalMentorImage", "")
            de.put("externalMentorName", "")
            de.put("externalMentorReviewDate", DateUtils.getCurrentDate())
            de.put("internalMentorReviewDate", DateUtils.getCurrentDate())
            de.put("appStatus", "APP")
            de.put("delStatus", "N")

            // With no network nothing is sent and nothing is shown to the user.
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    // When the token has expired, only a refresh is started and this call posts
                    // nothing.
                    AuthTokenManager.refreshToken("")
                }
                else {
                    // REQUEST_CODE_SUBMIT tags the request so onApiResponse can send the reply to
                    // handleSubmitResponse.
                    ApiRequester(REQUEST_CODE_SUBMIT, this).postJsonRequest(1, ServiceUrls.LeaveFeedbackUrls.externalWeeklyReviewUrl, de)
                }
            }

        }
        catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }
    }

    fun handleSubmitResponse(response: JSONObject) {
        try {
            // Success means a "value" key whose string is "true" or "1"; any other reply closes no
            // dialog and shows nothing.
            if (response.has("value") && (response.getString("value") == "true" || response.getString("value") == "1")) {
                // Show success dialog
                val dialog = AlertDialogFragment(this, null, null, true, null)
                dialog.message = BindingUtils.getString(R.string.ratingAddedSuccessfully)
                // This callback gets the activity, so it can act on it once the user closes the
                // success dialog.
                dialog.callback = ExternalFeedbackSubmitCallback(this)
                dialog.show()
            }
        }
        catch (ex: Exception) {
            this.dismissProgressDialog()
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }
    }

    override fun trackScreenView() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(this, ExternalMentorWeeklyFeedbackInternshipActivity::class.java.simpleName, null)
    }

    fun setupToolbar() {
        binding!!.inputBinding.setSubtitle(BindingUtils.getString(R.string.weeklyFeedback))
        val view = findViewById<View>(ViewIds.externalMentorWeeklyFeedback_appBar_layout)
        // The toolbar is looked up inside the app bar layout, not from the root view.
        this.setSupportActionBar(view.findViewById<Toolbar>(ViewIds.toolbar))

        // Both calls use !!, so they rely on setSupportActionBar above having installed a bar.
        this.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        this.getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
    }

    fun createPageIndicators() {
        val size = this.parameters.size
        this.indicatorDots = ArrayList(size)

        for (i in 0 until size) {
            val dot = ImageView(this)
            // Each dot is 8dp square with an 8dp margin on every side, all taken from the same
            // dimension resource.
            val layoutParams = LinearLayout.LayoutParams(BindingUtils.getDimension(R.dimen.dp_8).toInt(), BindingUtils.getDimension(R.dimen.dp_8).toInt())

            val margin = BindingUtils.getDimension(R.dimen.dp_8).toInt()
            layoutParams.setMargins(margin, margin, margin, margin)

            dot.setImageResource(R.drawable.nonselecteditem_dot)
            this.indicatorDots!!.add(dot)
            this.binding?.contentLayout?.addView(dot, layoutParams)
            // This keeps the dot row drawn above the pager that sits in the same layout.
            this.binding?.contentLayout?.bringToFront()
        }
    }

    /**
     * emptyMessage is accepted, but only the visibility of the three layouts changes.
     */
    fun toggleLayouts(noInternetLayout: Int, mainLayout: Int, emptyLayout: Int, emptyMessage: String) {
        this.binding!!.noInternetBinding.root.setVisibility(noInternetLayout)
        this.binding!!.overlayLayout.setVisibility(mainLayout)
        this.binding!!.emptyViewBinding.root.setVisibility(emptyLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receiver is registered before initBinding, so token updates are heard during setup,
        // and onDestroy removes it.
        registerReceiver(this.authTokenReceiver, IntentFilter("auth_token_updated"))
        initBinding()
        this.trackScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(this.authTokenReceiver)
    }

    /**
     * position must lie between 0 and parameters.size - 1, or the dot lookup at the end throws.
     * With 5 parameters, position 4 hides the dots and shows the submit area, and 0 to 3 do the
     * reverse.
     */
    fun updatePageState(position: Int) {
        for (item in this.indicatorDots!!) {
            item.setImageResource(R.drawable.nonselecteditem_dot)
        }

        if (position == this.parameters.size - 1) {
            this.binding?.contentLayout?.animate()?.alpha(0.0f)
            this.binding?.backgroundLayout?.animate()?.alpha(1.0f)

            // The visibility is set at once, so the alpha animations above never show a fade
            // between the two layouts.
            this.binding?.contentLayout?.setVisibility(View.GONE)
            this.binding?.backgroundLayout?.setVisibility(View.VISIBLE)
        }
        else {
            this.binding?.contentLayout?.animate()?.alpha(1.0f)
            this.binding?.backgroundLayout?.animate()?.alpha(0.0f)

            this.binding?.contentLayout?.setVisibility(View.VISIBLE)
            this.binding?.backgroundLayout?.setVisibility(View.GONE)
        }

        this.indicatorDots!![position].setImageResource(R.drawable.selecteditem_dot)
    }

    fun getTintedDrawable(drawableId: Int) : Drawable {
        var drawable = ContextCompat.getDrawable(this, drawableId)!!

        // The drawable is tinted pelorous only when a currentAppTheme preference exists; when none
        // is set, it comes back untinted.
        if (AppPreferences.getStringPreference("currentAppTheme") != null) {
            if (AppPreferences.getStringPreference("currentAppTheme") == "white") {
                drawable.setColorFilter(PorterDuffColorFilter(BindingUtils.getColor(R.color.pelorous), PorterDuff.Mode.SRC_IN))
            }
            else {
                drawable.setColorFilter(PorterDuffColorFilter(BindingUtils.getColor(R.color.pelorous), PorterDuff.Mode.SRC_IN))
            }
        }

        return drawable
    }

    fun getThemedDrawable(drawableId: Int) : Drawable {
        try {
            val value = TypedValue()
            // resolveRefs is true, so a theme attribute that points at a color resource resolves
            // to the final color value in data.
            this.getTheme().resolveAttribute(R.attr.remarkSend, value, true)
            val color = value.data

            var drawable = ContextCompat.getDrawable(this, drawableId)!!
            // mutate() gives this drawable its own state, so the color filter does not reach other
            // users of the same resource.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)

            return drawable
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
            // Any failure falls back to the plain gray circle.
            return ContextCompat.getDrawable(this, R.drawable.circular_fill_gray)!!
        }
    }

    fun dismissProgressDialog() {
        // Hide progress bar
        if (this.progressDialog!!.isShowing()) {
            this.progressDialog!!.dismiss()
        }
    }

    companion object {
        /**
         * Used as the request code for the post and matched again in onApiResponse.
         */
        const val REQUEST_CODE_SUBMIT = 123
    }
}
