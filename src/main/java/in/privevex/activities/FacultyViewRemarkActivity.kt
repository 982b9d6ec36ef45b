/*
 * Shows the distinct remarks recorded for one feedback session. onCreate sets up the layout, reads
 * the session and campus id from the intent, and reformats the date and time slot for display. It
 * then prepares the toolbar and calls loadRemarks, which shows the no-internet layout, waits for a
 * token refresh, or requests the remark report under request code 128. onApiResponse fills a
 * RecyclerView from that reply or shows an empty or error message through showState. A receiver
 * for the "auth_token_updated" action is registered in onResume and unregistered in onStop.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.BroadcastReceiver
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BaseActivity
import app.listeners.FacultyRemarkClickListener
import app.listeners.FacultyRemarkToggleListener
import app.listeners.FacultyViewRemarkReceiver
import app.adapters.RemarkAdapter
import app.databinding2.FeedbackOverallBinding
import app.callbacks.ApiCallback
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.util.CommonUtils
import app.util.DateUtils
import `in`.privevex.management.R
import `in`.privevex.models.FeedbackOverallSessionModel
import org.json.JSONArray
import org.json.JSONObject
import app.binding.BindingUtils
import app.crash.CrashReporter
class FacultyViewRemarkActivity: BaseActivity(), ApiCallback {
    private var binding: FeedbackOverallBinding? = null
    private var dialog: Dialog? = null
    private var campusId = 0
    /**
     * A LinkedHashSet drops repeated remarks and keeps them in first-seen order. It is never
     * cleared, so a later response adds to the remarks already collected.
     */
    private val remarkSet = LinkedHashSet<String>()
    private var feedbackModel: FeedbackOverallSessionModel? = null
    private val authTokenReceiver: BroadcastReceiver = FacultyViewRemarkReceiver(this)
    /**
     * Stops onResume from registering the receiver a second time when it runs again before onStop.
     */
    private var receiverRegistered = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Must run first because it sets the content view and assigns binding, and every later
            // step dereferences binding.
            loadSessionFromIntent()
            if (binding != null) {
                binding!!.appBarBinding?.subtitle = BindingUtils.getString(R.string.view_remark)
            }
            // If binding is still null, this throws and the outer catch reports it, so the rest of
            // the setup is skipped.
            setSupportActionBar(binding!!.appBarBinding.toolbar)
            val actionBar = getSupportActionBar()
            actionBar?.setDisplayShowHomeEnabled(true)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            tintThreeDotIcon()
            loadRemarks()
            findViewById<LinearLayout>(R.id.ll_sectionDetail).setOnClickListener(FacultyRemarkToggleListener(this))
            binding!!.noInternetBinding.retryButton.setOnClickListener(FacultyRemarkClickListener(this))
            initViews()
        }catch (e: Exception){
            CrashReporter.report(e, e)
        }
    }
    fun initViews() {
    }

    fun loadSessionFromIntent() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_view_remark)
            // If either extra is absent, feedbackModel stays null and no session is bound;
            // loadRemarks then throws on feedbackModel!! and reports the exception.
            if (intent.hasExtra("feedbackOverallSessionPojo") && intent.hasExtra("campus_id")) {
                feedbackModel = intent.extras!!.getParcelable<FeedbackOverallSessionModel>("feedbackOverallSessionPojo")
                // A null or non-numeric campus_id throws here, the outer catch reports it, and
                // setFeedbackSession is never reached.
                campusId = Integer.parseInt(intent.extras!!.getString("campus_id"))
                try {
                    // Reformatting runs only when the date is not "NA" and the time slot contains
                    // "to" in any case; otherwise the raw values are bound.
                    if (CommonUtils.valueOrNA(feedbackModel!!.sessionDate)
                            .equals("NA", ignoreCase = true) == false && feedbackModel!!.timeslot
                            .contains("to", ignoreCase = true)
                    ) {
                        val date: String? =
                            DateUtils.reformatDate(feedbackModel!!.sessionDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                        // Whitespace is removed before splitting, so "09:00:00 to 10:30:00"
                        // becomes "09:00:00to10:30:00" and splits into "09:00:00" and "10:30:00".
                        var timeRange = feedbackModel!!.timeslot.replace(Regex("\\s+"), "")
                        val timeArray = timeRange.split("to", ignoreCase = true)
                        val fromTime = DateUtils.reformatDate(timeArray[0], "HH:mm:ss", "h:mma")
                        val toTime = DateUtils.reformatDate(timeArray[1], "HH:mm:ss", "h:mma")
                        // The display form is the two reformatted times joined by " To ".
                        timeRange = "$fromTime To $toTime"
                        feedbackModel!!.sessionDate = date.toString()
                        feedbackModel!!.timeslot = timeRange
                    }
                } catch (ex: Exception) {
                    // A parse failure is only printed, and the model is still bound below with
                    // whatever fields were already changed.
                    ex.printStackTrace()
                }
                binding!!.setFeedbackSession(feedbackModel)
            }
        }catch(e: Exception){
            CrashReporter.report(e, e)
        }
    }

    fun loadRemarks() {
        try {
            if (!BindingUtils.isNetworkAvailable()) {
                // Only the no-internet layout shows and no request is made.
                showState(View.VISIBLE, View.GONE, View.GONE, null)
                return
            }
            showState(View.GONE, View.GONE, View.GONE, null)
            // The progress dialog is created once and reused by later retries.
            if (dialog == null) dialog = BindingUtils.createProgressDialog(this)
            showState(View.GONE, View.GONE, View.GONE, null)
            dialog!!.show()
            // With an expired token the dialog stays open and no request is sent; loading
            // continues only when loadRemarks is called again.
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("")
                return
            }
            // The request code 128 must match the check in onApiResponse, or the reply is ignored.
            ApiRequester(128, this).getJsonArray(
                0,
                ServiceUrls.LeaveFeedbackUrls.sessionTopicReportUrl(
                    feedbackModel!!.sessionId, feedbackModel!!.topicId,
                    campusId
                )
            )
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    override fun onApiResponse(failed: Boolean, json: Any?, requestCode: Int) {
        if (!failed){
            if (requestCode == 128) {
                // The cast is outside the try, so a non-array reply throws out of this callback.
                val array: JSONArray = json as JSONArray
                if (array.length() > 0) {
                    // The card is shown directly rather than through showState, so the other
                    // layouts keep their current visibility.
                    binding!!.cardView.setVisibility(View.VISIBLE)
                    try {
                        for (i in 0 until array.length()) {
                            val obj: JSONObject = array.getJSONObject(i)
                            val remark: String = CommonUtils.valueOrNA(obj.getString("remark"))
                            // Entries whose remark becomes "NA" after valueOrNA are left out of
                            // the list.
                            if (remark != "NA") remarkSet.add(remark)
                        }
                        val remarkList: ArrayList<String> = ArrayList<String>(remarkSet)
                        dismissDialog()
                        val adapter = RemarkAdapter(remarkList)
                        (findViewById<View>(R.id.recyclerViewRemarkList) as RecyclerView).adapter = adapter
                    } catch (e: Exception) {
                        CrashReporter.report(e, e)
                    }
                }else {
                    //No remark given yet
                    dismissDialog()
                    showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_remark_given_yet))
                }
            }
        }else{
            // Any failed request, whatever its code, ends in the generic error message.
            dismissDialog()
            showState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }
    }
    /**
     * Each argument is a View visibility constant for one layout. The message fills the empty
     * layout's text, and null clears it.
     */
    fun showState(
        noInternet: Int,
        normal: Int,
        empty: Int,
        message: String?
    ) {
        binding!!.noInternetBinding.container.visibility = noInternet
        binding!!.emptyBinding.layoutContainer.visibility = empty
        binding!!.cardView.visibility = normal
        binding!!.emptyBinding.txtMessage.text = message
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        if (id == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (!receiverRegistered) {
            registerReceiver(authTokenReceiver, IntentFilter("auth_token_updated"))
            receiverRegistered = true
        }
    }

    override fun onStop() {
        try {
            // The flag is cleared before unregistering, so onResume registers again even if
            // unregisterReceiver throws.
            receiverRegistered = false
            unregisterReceiver(authTokenReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }
    fun tintThreeDotIcon() {
        val typedValue: TypedValue = TypedValue()

        // With resolveRefs set to true, typedValue.data holds the final colour value of the theme
        // attribute.
        getTheme().resolveAttribute(R.attr.backgroundFacultyTTCircleColor, typedValue, true)
        val circleColor: Int = typedValue.data
        var imageView: ImageView = findViewById(R.id.imgViewThreeDotIcon)
        val drawable: Drawable = imageView.getDrawable()
        // SRC_IN replaces the icon's colour with circleColor and keeps its shape.
        drawable.colorFilter = PorterDuffColorFilter(circleColor, PorterDuff.Mode.SRC_IN)
    }
    fun dismissDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
    }

    /**
     * Calls findViewById each time and stores nothing.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        // Used by the retry button and the token receiver.
        @JvmStatic fun reloadRemarks(a: FacultyViewRemarkActivity) = a.loadRemarks()
    }
}
