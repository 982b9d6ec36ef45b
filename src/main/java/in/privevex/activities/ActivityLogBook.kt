/*
 * Shows a project log book as a pager of Monday-to-Sunday week strips built from the project
 * dates, with an objectives list and a tasks list for the selected day. A date tap fills the week
 * range and the selected day, and loadObjectivesAndTasks then requests that day's data.
 * onApiResponse routes each reply by request id; it rebuilds both lists and adapters, sets the
 * menu actions that the user type and task statuses allow, and works out the weekly feedback
 * scores. Saving, submitting and publishing first check the token. When it has expired, a refresh
 * is started under an action name that matches the receiver registered in onResume.
 */
package `in`.privevex.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import app.ui.WeekLogFragment
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import `in`.privevex.models.LearningTaskListModel
import `in`.privevex.models.ObjectiveModel
import `in`.privevex.models.TaskModel
import `in`.privevex.view.CurvedLineView
import `in`.privevex.view.ExpandableLayout
import app.listeners.ActivityLogBookDialogCallback
import app.listeners.ActivityLogBookListRunnable
import app.listeners.LogBookPageChangeListener
import app.listeners.ActivityLogBookRefreshListener
import app.listeners.ObjectiveLineCheckTask
import app.listeners.BaseActivity
import app.listeners.ActivityLogBookCallback
import app.listeners.LogBookAdapterSetter
import app.listeners.LogBookUpdateReceiver
import app.listeners.ObjectiveExpandClickListener
import app.listeners.ObjectiveToggleClickListener
import app.listeners.ViewWeekFeedbackClickListener
import app.adapters.ObjectiveTaskAdapter
import app.database2.UserDao
import app.databinding2.DashboardBinding
import app.ui.sheets.AlertDialogFragment
import app.ui.sheets.TaskDetailBottomSheet
import app.ui.sheets.TaskDetailFragment
import app.callbacks.ApiCallback
import app.interfaces.InternshipPresenter
import app.core.listeners.InternshipTaskCallback
import app.listeners.OnTaskManageListener
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls.LeaveFeedbackUrls
import app.database.AppPreferences
import app.util.DateUtils
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.binding.BindingUtils
import app.util.CommonUtils

/**
 * Implements the API callback, the app bar offset listener, the week fragment's date and
 * week-change listeners, and the task and presenter callbacks. Those components therefore call
 * straight back into this activity, and most fields below are shared across those callbacks and
 * the listener classes that receive this instance.
 */
class ActivityLogBook : BaseActivity(), ApiCallback, AppBarLayout.OnOffsetChangedListener, WeekLogFragment.DateSelectListener, OnTaskManageListener, InternshipTaskCallback, InternshipPresenter, WeekLogFragment.WeekChangeListener {
    private var appBarLayout: AppBarLayout? = null
    /**
     * Tracks whether the header title is showing, so a fade runs only when the collapse crosses
     * the threshold and not on every offset change.
     */
    private var titleVisible: Boolean = true
    /**
     * Fraction of the app bar's scroll range at which the title fades out; 0.9 means once 90% of
     * the range is scrolled away.
     */
    private val collapseThreshold: Float = 0.9f
    private val animationDuration: Int = 200
    /**
     * Number of weeks the weekly scores cover. It is set from the server's weekCount, or to 1 when
     * no summary came back, and is the divisor in scoreColorValue and calculateOverallPercent.
     */
    var weekCount: Int = 0
    private var mContext: Context? = null
    /**
     * Bounds of the week on the page being shown, in MM-dd-yyyy form. They are set in
     * onDateSelected and sent with every load and weekly post.
     */
    var weekStartDate: String = ""
    var weekEndDate: String = ""
    /**
     * One-based number of the page being shown, so page index 0 is week 1; the publish menu uses
     * it to name the week.
     */
    var currentWeek: Int = 0
    var draftSaved: Boolean = false
    var weeklyFeedback: InternshipWeeklyFeedbackPojo? = null
    var summaryFeedback: InternshipWeeklyFeedbackPojo? = null
    var hasWeeklyReview: Boolean = false
    /**
     * Defaults before the first load. Each objectives response overwrites both, with false when a
     * key is absent, and they decide whether a weekly publish is allowed.
     */
    private var anyInternalThisWeek: Boolean = true
    private var anyInternalLastWeek: Boolean = false
    var anyExternal: Boolean = false
    /**
     * Set by the menu handler before the confirmation dialog opens: true makes postWeeklyLogBook
     * send the previous week's range, false the current one.
     */
    private var postingLastWeek: Boolean = false
    /**
     * One WeekLogFragment per seven-day page, in date order; the pager adapter is built over this
     * same list.
     */
    private var weekFragments: ArrayList<Fragment> = ArrayList()
    lateinit var weekLogAdapter: WeekPagerAdapter
    private var loadingDialog: Dialog? = null
    lateinit var binding: DashboardBinding
    /**
     * Position reported by the last date tap; stays -1 until a date is tapped.
     */
    var clickedWeek: Int = -1
    var currentWeekPosition: Int = 0
    var internData: InternPojo? = null
    /**
     * Last loaded day in MM-dd-yyyy form. A tap on the same day does not reload, and saved items
     * are stamped with this day.
     */
    private var selectedDate2: String = ""
    /**
     * Zero-based page that holds today, or the last page when today lies outside the project;
     * stays 0 when the project has not started.
     */
    private var currentWeekIndex: Int = 0
    /**
     * Backing lists handed to the two adapters; each objectives response clears and refills them.
     */
    private var objectives: ArrayList<Any> = ArrayList()
    private var tasks: ArrayList<Any> = ArrayList()
    var totalWeeks: Int = 0
    var taskAdapter: ObjectiveTaskAdapter? = null
    var objectiveTaskAdapter: ObjectiveTaskAdapter? = null
    private var menu: Menu? = null
    /**
     * Becomes true once another screen returns RESULT_OK to onActivityResult; onBackPressed then
     * passes the flag back to the caller.
     */
    private var resultAdded: Boolean = false
    /**
     * Derived from the task statuses in each response and reset before each load; they lock
     * editing and choose which menu items show.
     */
    private var hasInReviewTask: Boolean = false
    private var hasSubmittedTask: Boolean = false
    /**
     * Read once when the activity object is created; every role check in this class compares
     * against this value.
     */
    val userType: String? = AppPreferences.getStringPreference("user_type")
    /**
     * todayFound stops the day walk from selecting a second day. currentWeekFound stops the page
     * index from being recomputed once a not-yet-started project has picked its first page.
     */
    private var todayFound: Boolean = false
    private var currentWeekFound: Boolean = false
    var scrollPosition: Int = 0
    /**
     * Range of the page before the one being shown. When no earlier page was seen,
     * loadObjectivesAndTasks copies the current week into them.
     */
    private var previousWeekStartDate: String? = null
    private var previousWeekEndDate: String? = null
    /**
     * Adapter position of the task opened in TaskDetailFragment, so onTaskSaved replaces that same
     * row.
     */
    private var taskPosition: Int = 0
    /**
     * Created together with the activity, but registered only between onResume and onPause.
     */
    private var logBookReceiver: BroadcastReceiver? = LogBookUpdateReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initViews, because header setup, the dialogs and image loading all read
        // mContext.
        mContext = this
        initViews()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout != null) {
            try {
                // verticalOffset is 0 when the bar is expanded and negative while it collapses, so
                // its absolute value over the range runs from 0 to 1. With a range of 400, an
                // offset of -380 gives 0.95, which reaches the threshold and fades the title out.
                // Float division by a zero range does not throw.
                val maxScroll = appBarLayout.totalScrollRange.toFloat()
                onHeaderCollapseProgress(Math.abs(verticalOffset) / maxScroll)
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        }
    }

    /**
     * Animates only the alpha. The visibility argument just picks the direction, and this method
     * leaves the view's visibility property unchanged. fillAfter keeps the end alpha, so a
     * faded-out view stays see-through but still takes its space.
     */
    private fun fadeView(view: View, duration: Long, visibility: Int) {
        val animation = if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = duration
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * Fades the title out at a fraction of 0.9 or more and back in below that. The titleVisible
     * check makes each direction run once per crossing.
     */
    private fun onHeaderCollapseProgress(fraction: Float) {
        if (fraction >= collapseThreshold) {
            if (titleVisible) {
                fadeView(binding.headerLayout.titleFrame, animationDuration.toLong(), View.INVISIBLE)
                titleVisible = false
            }
        } else {
            if (!titleVisible) {
                fadeView(binding.headerLayout.titleFrame, animationDuration.toLong(), View.VISIBLE)
                titleVisible = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 18 counts. It marks resultAdded for
        // onBackPressed and reloads the current day's lists.
        if (resultCode == RESULT_OK && requestCode == 18) {
            try {
                resultAdded = true
                loadObjectivesAndTasks()
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        }
    }

    /**
     * Sets up the layout, header, pager and toolbar. Any exception is logged and ends the setup
     * early, leaving later steps undone.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        try {
            // The binding must exist before setupHeader and setupToolbar, which read its views.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_log_book)
            setupHeader()
            setupToolbar()
            // Both listeners receive this activity. Pull-to-refresh goes through
            // ActivityLogBookRefreshListener, and the floating button through
            // ViewWeekFeedbackClickListener.
            binding.fab?.setOnClickListener(ViewWeekFeedbackClickListener(this))
            binding.swipeRefresh?.setOnRefreshListener(ActivityLogBookRefreshListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * With an expired token the action waits for the refresh's broadcast to the receiver instead
     * of being posted. The finally block hides the loading dialog as soon as this method returns.
     */
    fun postWeeklyLogBook() {
        try {
            showLoading()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_post_weekly_logbook")
                    return
                }
                val requestObject = JSONObject()
                // internData comes from setupHeader. If it is null, the !! throws here and the
                // catch only logs it.
                requestObject.put("ProjectId", internData!!.projectId)
                requestObject.put("StudentId", internData!!.studentId)
                requestObject.put("InternalMentorId", internData!!.internalMentorId)
                // postingLastWeek, set by the menu handler, chooses between the range from
                // onDateSelected and the previous page's range.
                if (!postingLastWeek) {
                    requestObject.put("WeekStartDate", weekStartDate)
                    requestObject.put("WeekEndDate", weekEndDate)
                } else {
                    requestObject.put("WeekStartDate", previousWeekStartDate)
                    requestObject.put("WeekEndDate", previousWeekEndDate)
                }
                // Request id 135 sends the reply to the publish branch of onApiResponse.
                val api = ApiRequester(135, this@ActivityLogBook)
                api.postJsonRequest(2, LeaveFeedbackUrls.publishWeeklyLogBookUrl, requestObject)
            } else {
                // Offline: shows the no-connection view and hides both cards.
                updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            hideLoading()
        }
    }

    private fun setupObjectives() {
        // Users of type "EXM" or "FTL" get the lists read-only; every other type can edit.
        val isExternalOrFaculty = userType == "EXM" || userType == "FTL"
        // A read-only user with no objectives and no tasks gets the empty message instead of the
        // cards.
        if (isExternalOrFaculty && objectives.size <= 0 && tasks.size <= 0) {
            updateViewVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.noObjectiveOrTask))
        } else {
            updateViewVisibility(View.GONE, View.VISIBLE, View.GONE, null)
            // An editing user with no objectives gets one blank ObjectiveModel, so there is a row
            // to type into.
            if (!isExternalOrFaculty && objectives.size <= 0) objectives.add(ObjectiveModel())
            setupExpandable(binding.topExpandable, binding.summaryTwo)
            binding.summaryTwo.setOnClickListener(ObjectiveExpandClickListener(this))
            objectiveTaskAdapter = ObjectiveTaskAdapter(this, objectives, isExternalOrFaculty, !isExternalOrFaculty, this)
            objectiveTaskAdapter!!.inlineEdit = true
            // An in-review task locks the objectives against editing.
            if (hasInReviewTask) objectiveTaskAdapter!!.editable = false
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.cardOne.recyclerView.layoutManager = layoutManager
            // ActivityLogBookListRunnable is posted on the objectives list view to run 50 ms after
            // the layout manager is set.
            binding.cardOne.recyclerView.postDelayed(ActivityLogBookListRunnable(this), 50)
        }
        // Runs in both branches. In the empty branch it refreshes whatever adapter an earlier load
        // built, if any.
        objectiveTaskAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the header from the intent's internData, then the week pager. It walks every day from
     * the Monday on or before the project start to the Sunday on or after the project end, and
     * groups the days into seven-day WeekLogFragment pages. It also selects today's page, styles
     * the date range and loads three profile pictures. A missing "internData" extra makes the !!
     * calls throw, which initViews only logs.
     */
    private fun setupHeader() {
        // Each of these user types hides one section of the header; other types show all three.
        if (userType == "STF" || userType == "PRT") {
            binding.headerLayout.footerLayout.visibility = View.GONE
        } else if (userType == "EXM") {
            binding.headerLayout.headerLayout.visibility = View.GONE
        } else if (userType == "FTL") {
            binding.headerLayout.bodyLayout.visibility = View.GONE
        }
        val extras = intent.extras
        if (extras != null) {
            // One shared holder, so the line-check task and the toggle listener read and write the
            // same expanded flag.
            val isProjectObjectiveExpanded = Ref.BooleanRef()
            isProjectObjectiveExpanded.element = false
            internData = extras.getParcelable("internData")
            binding.headerLayout.pojo = internData
            binding.headerLayout.titleView.text = internData!!.projectObjectives
            binding.headerLayout.titleView.postDelayed(ObjectiveLineCheckTask(this, isProjectObjectiveExpanded), 10)
            binding.headerLayout?.footerText?.setOnClickListener(ObjectiveToggleClickListener(this, isProjectObjectiveExpanded))
            // Display forms of the project dates for the header title and subtitle.
            val projStartPojo = DateUtils.reformatDate(internData!!.projectStartDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
            val projEndPojo = DateUtils.reformatDate(internData!!.projectEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
            val projectStartDate = internData!!.projectStartDate
            val projectEndDate = internData!!.projectEndDate
            // Millisecond times that drive the day walk below.
            val projectStartDateTime = DateUtils.parseToMillis(projectStartDate, "yyyy-MM-dd'T'HH:mm:ss")
            val projectEndDateTime = DateUtils.parseToMillis(projectEndDate, "yyyy-MM-dd'T'HH:mm:ss")
            // Weeks run Monday to Sunday: move the start back to its Monday
            val mondayCal = Calendar.getInstance()
            mondayCal.timeInMillis = projectStartDateTime
            val dayOfWeek = mondayCal[Calendar.DAY_OF_WEEK]
            // Stepping a Sunday back to Saturday first keeps the next set inside the week that
            // ends on that Sunday, whichever day the locale starts its week on. A Sunday start
            // therefore maps to the Monday six days earlier.
            if (dayOfWeek == Calendar.SUNDAY) {
                mondayCal.add(Calendar.DAY_OF_MONTH, -1)
            }
            mondayCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

            // ...and the end forward to its Sunday
            val sundayCal = Calendar.getInstance()
            sundayCal.timeInMillis = projectEndDateTime
            val endDayOfWeek = sundayCal[Calendar.DAY_OF_WEEK]
            if (endDayOfWeek != Calendar.SUNDAY) {
                // Days to the next Sunday, where Calendar.SUNDAY is 1. A Wednesday end (4) gives 1
                // - 4 + 7 = 4 days, and a Saturday end (7) gives 1 day.
                val daysToAdd = Calendar.SUNDAY - endDayOfWeek + 7
                sundayCal.add(Calendar.DAY_OF_MONTH, daysToAdd)
            }
            // The unpadded project end. It is the upper bound for clickable days and the day
            // marked when today is outside the project.
            val endMonSun = Calendar.getInstance()
            endMonSun.timeInMillis = projectEndDateTime
            var week: ArrayList<LogDate> = ArrayList()
            // The first page's Monday, before mondayCal walks on.
            val day = Calendar.getInstance()
            day.timeInMillis = mondayCal.timeInMillis
            // The unpadded project start, used as the lower bound for clickable days and for
            // selecting today.
            val currentDay: Calendar = Calendar.getInstance()
            currentDay.timeInMillis = projectStartDateTime
            // Same format as LogDate.stringDate, which onDateSelected parses back with "dd MMM
            // yyyy".
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)

            // Visits one day per pass, both ends included, and advances mondayCal one day at the
            // bottom of the loop. The comparison uses the full times, not just the dates.
            while (sundayCal >= mondayCal) {
                val dayOfMonth = mondayCal[Calendar.DAY_OF_MONTH]
                val strDate = dateFormat.format(mondayCal.time)
                val dayName = when (mondayCal[Calendar.DAY_OF_WEEK]) {
                    Calendar.SUNDAY -> "Sun"
                    Calendar.MONDAY -> "Mon"
                    Calendar.TUESDAY -> "Tue"
                    Calendar.WEDNESDAY -> "Wed"
                    Calendar.THURSDAY -> "Thu"
                    Calendar.FRIDAY -> "Fri"
                    Calendar.SATURDAY -> "Sat"
                    else -> ""
                }
                // Zero-pads the day, so 5 becomes "05" and the label reads like "05 Mar".
                val strDay = (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth).toString()
                // Calendar.MONTH is zero-based, which indexes the month array directly.
                val displayDay = strDay + " " + arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")[mondayCal[Calendar.MONTH]]
                var selectWeek = false
                if (!todayFound) {
                    // Today is matched in the MM-dd-yyyy form that getCurrentDate returns, and only on
                    // or after the start.
                    if (DateUtils.getCurrentDate() == SimpleDateFormat("MM-dd-yyyy", Locale.US).format(mondayCal.time) && mondayCal >= currentDay) {
                        todayFound = true
                        selectWeek = true
                    } else if (currentDay > Calendar.getInstance() && mondayCal >= currentDay && mondayCal <= endMonSun) {
                        todayFound = true
                        currentWeekFound = true
                        selectWeek = true
                    }
                }
                // Padding days before the start or after the end of the project cannot be tapped.
                val touchable = mondayCal >= currentDay && mondayCal <= endMonSun
                val date = LogDate(strDate, dayName, displayDay, selectWeek, touchable)
                week.add(date)

                // A full week becomes a page. A new list is started only while days remain, so
                // after the loop week still refers to the last page's days.
                if (week.size == 7) {
                    weekFragments.add(WeekLogFragment.newInstance(week))
                    if (sundayCal > mondayCal) {
                        week = ArrayList()
                    }
                }
                if (!currentWeekFound) {
                    if (DateUtils.getCurrentDate() == SimpleDateFormat("MM-dd-yyyy", Locale.US).format(mondayCal.time)) {
                        // Counts whole days from the first page's Monday to today, then divides
                        // by 7 to get the zero-based page. For example, Mon 4 Mar to Wed 20 Mar is
                        // 16 days, which gives 2, the third page.
                        currentWeekIndex = (Math.round((mondayCal.timeInMillis - day.timeInMillis) / (1000.0 * 60 * 60 * 24)) / 7).toInt()
                    }
                }
                mondayCal.add(Calendar.DAY_OF_MONTH, 1)
            }
            // Today was not inside the project range, so the project's last day on the final page
            // is marked instead. The index is set to the last page.
            if (!todayFound) {
                for (j in 0 until week.size) {
                    if (week[j].stringDate == dateFormat.format(endMonSun.time)) {
                        week[j].selectCurrentDate = true
                        todayFound = true
                        break
                    }
                }
                currentWeekIndex = weekFragments.size - 1
            }
            // The adapter must be set before the current item is chosen below.
            setupWeekPager()
            // When today's page is past the first, only pages up to and including it are counted,
            // so index 2 gives 3. Otherwise every page counts, or 0 when there are none.
            totalWeeks = if (currentWeekIndex > 0) currentWeekIndex + 1 else if (weekFragments.size > 0) weekFragments.size else 0
            // Opens the pager on today's page, or on the page chosen above.
            if (currentWeekIndex >= 0) binding.viewPager.currentItem = currentWeekIndex
            // Styling is skipped when either reformatted date is "NA", or when no theme preference
            // is stored.
            if (projStartPojo != "NA" && projEndPojo != "NA") {
                try {
                    if (AppPreferences.getStringPreference("currentAppTheme") != null) {
                        if (projStartPojo.length > 2 && projEndPojo.length > 2) {
                            // The "white" theme uses orange and any other stored theme uses
                            // pelorous, for the first two characters.
                            val textColor = if (AppPreferences.getStringPreference("currentAppTheme") == "white") R.color.orange else R.color.pelorous
                            val dateSpannable = SpannableString(projStartPojo)
                            val dateSpannable2 = SpannableString(projEndPojo)
                            // Characters 0 to 2 are the two-digit day of "dd MMM yyyy", so only
                            // the "dd" part becomes coloured, bold and 1.5 times larger.
                            dateSpannable.setSpan(ForegroundColorSpan(resources.getColor(textColor)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            dateSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            dateSpannable.setSpan(RelativeSizeSpan(1.5f), 0, 2, 0)

                            dateSpannable2.setSpan(ForegroundColorSpan(resources.getColor(textColor)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            dateSpannable2.setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            dateSpannable2.setSpan(RelativeSizeSpan(1.5f), 0, 2, 0)
                            binding.headerLayout.setTitle(dateSpannable)
                            binding.headerLayout.setSubtitle(dateSpannable2)
                        }
                    }
                } catch (e: Exception) {
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            }

            val labelLogbook = binding.summaryOne
            // mutate gives this drawable its own state, so the colour filter does not spread to
            // other uses of the same resource.
            val mDrawable = ContextCompat.getDrawable(mContext!!, R.drawable.open_book)!!
            try {
                val labelColor = BindingUtils.getColor(R.color.pelorous)
                val mutatedDrawable = mDrawable.mutate()
                mutatedDrawable.colorFilter = PorterDuffColorFilter(labelColor, PorterDuff.Mode.SRC_IN)
                labelLogbook.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
            val tvTo = binding.headerLayout.subtitleView
            var toBackground: Drawable
            // If loading or tinting the circle fails, the plain resource is used without the tint.
            try {
                toBackground = BindingUtils.getDrawable(R.drawable.circular_fill_gray)
                val mutatedBackground = toBackground.mutate()
                val backgroundColor = BindingUtils.getThemeColor(this, R.attr.colorDarkBlueRed)
                mutatedBackground.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
                toBackground = ContextCompat.getDrawable(this, R.drawable.circular_fill_gray)!!
            }
            tvTo.background = toBackground
            // Pictures of the student, the internal mentor and the external mentor, each with the
            // same placeholder.
            loadProfileImage(internData!!.studentImageURL, R.drawable.user_placeholder, binding.headerLayout.badgeImage)
            loadProfileImage(internData!!.internalMentorImage, R.drawable.user_placeholder, binding.headerLayout.coverImage)
            loadProfileImage(internData!!.externalMentorImage, R.drawable.user_placeholder, binding.headerLayout.profileImage)
        }
    }

    /**
     * Stops at the first objective with empty text, shows the alert and returns false. With no
     * adapter yet there is nothing to check, and it returns true. The cast expects the adapter to
     * hold ObjectiveModel items.
     */
    fun isObjectivesValidFun(): Boolean {
        if (objectiveTaskAdapter != null) {
            val objectiveModelList = objectiveTaskAdapter!!.items as ArrayList<ObjectiveModel>
            for (i in 0 until objectiveModelList.size) {
                if (TextUtils.isEmpty(objectiveModelList[i].objectives)) {
                    showInfoDialog(BindingUtils.getString(R.string.alertobjective), false)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Called by a week page when a date is tapped. A negative position is ignored. The week range
     * comes from the page currently shown, not from the position argument, and each bound is
     * converted from "dd MMM yyyy" to MM-dd-yyyy for the request.
     */
    override fun onDateSelected(position: Int, logDate: LogDate) {
        if (position >= 0) {
            clickedWeek = position
            currentWeekPosition = binding.viewPager.currentItem
            try {
                if (weekFragments.size > 0) {
                    val weekLog = weekFragments[currentWeekPosition] as WeekLogFragment
                    weekStartDate = DateUtils.reformatDate(weekLog.logDates[0].stringDate, "dd MMM yyyy", "MM-dd-yyyy")
                    weekEndDate = DateUtils.reformatDate(weekLog.logDates[weekLog.logDates.size - 1].stringDate, "dd MMM yyyy", "MM-dd-yyyy")
                    // The first page has no earlier page. The previous range then keeps its last
                    // value, or loadObjectivesAndTasks fills it from the current week.
                    if (currentWeekPosition > 0) {
                        val lastWeekLog = weekFragments[currentWeekPosition - 1] as WeekLogFragment
                        previousWeekStartDate = DateUtils.reformatDate(lastWeekLog.logDates[0].stringDate, "dd MMM yyyy", "MM-dd-yyyy")
                        previousWeekEndDate = DateUtils.reformatDate(lastWeekLog.logDates[lastWeekLog.logDates.size - 1].stringDate, "dd MMM yyyy", "MM-dd-yyyy")
                    }
                }
                val clickedDate = DateUtils.reformatDate(logDate.stringDate, "dd MMM yyyy", "MM-dd-yyyy")
                currentWeek = currentWeekPosition + 1
                // Reloads only when a different day is tapped. Tapping the same day twice updates
                // the range fields but sends no request.
                if (clickedDate != selectedDate2) {
                    selectedDate2 = clickedDate
                    loadObjectivesAndTasks()
                }
                // Redraws the curve at the offset last reported to onWeekChanged.
                val curveView = findViewById<CurvedLineView>(R.id.curvedLineView)
                curveView.setCurve(scrollPosition, currentWeekPosition == binding.viewPager.currentItem)
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        }
    }

    /**
     * Blank text and the literal string "null" become JSONObject.NULL, so the JSON holds a null
     * rather than text. "  " and "null" both give null, while "abc" is kept.
     */
    fun toJsonValue(str: String): Any {
        if (!str.isBlank() && str != "null") {
            return str
        }
        return JSONObject.NULL
    }

    /**
     * Mirrors setupObjectives for the task list: the same empty rule, one blank TaskModel for
     * editing users, and TaskExpandListener on the bottom section header.
     */
    @SuppressLint("WrongConstant")
    private fun setupTasks(isExternalOrFaculty: Boolean) {
        // With no in-review or submitted task, the overflow and its items are shown. The menu must
        // already exist here, because it is dereferenced with !!.
        if (!hasInReviewTask && !hasSubmittedTask) {
            menu!!.findItem(R.id.moreItems).isVisible = true
            setMenuItemsVisibility(true, true, true)
        }
        if (isExternalOrFaculty && objectives.size <= 0 && tasks.size <= 0) {
            updateViewVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.noObjectiveOrTask))
        } else {
            updateViewVisibility(View.GONE, View.VISIBLE, View.GONE, null)
            if (!isExternalOrFaculty && tasks.size <= 0) {
                tasks.add(TaskModel())
            }
            setupExpandable(binding.bottomExpandable, binding.summaryThree)
            binding.summaryThree.setOnClickListener(TaskExpandListener(this))
            taskAdapter = ObjectiveTaskAdapter(this, tasks, isExternalOrFaculty, !isExternalOrFaculty, this)
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.cardTwo.recyclerView.layoutManager = layoutManager
            // LogBookAdapterSetter is posted on the task list view to run 10 ms after the layout
            // manager is set.
            binding.cardTwo.recyclerView.postDelayed(LogBookAdapterSetter(this), 10)
        }
        taskAdapter?.notifyDataSetChanged()
    }

    /**
     * Writes one JSON object per item, in list order. Text fields go through toJsonValue, while
     * numeric fields go in as they are. An empty list gives an empty array.
     */
    fun objectivesToJson(list: ArrayList<ObjectiveModel>): JSONArray {
        val arr = JSONArray()
        if (isNotEmpty(list)) {
            for (m in list) {
                val o = JSONObject()
                o.put("id", m.id)
                o.put("projectId", m.projectId)
                o.put("studentId", m.studentId)
                o.put("objectives", toJsonValue(m.objectives))
                o.put("logBookDate", toJsonValue(m.logBookDate))
                o.put("createdDate", toJsonValue(m.createdDate))
                o.put("campusId", m.campusId)
                o.put("appStatus", m.appStatus)
                o.put("delStatus", m.delStatus)
                o.put("status", toJsonValue(m.status))
                arr.put(o)
            }
        }
        return arr
    }

    /**
     * Same mapping for tasks, plus each task's learnings as a nested array. The mentor ids come
     * from internData rather than from the task, so every task carries the current intern's
     * mentors.
     */
    fun tasksToJson(list: ArrayList<TaskModel>): JSONArray {
        val arr = JSONArray()
        if (isNotEmpty(list)) {
            for (t in list) {
                val o = JSONObject()
                o.put("appStatus", toJsonValue(t.appStatus))
                o.put("logBookDate", toJsonValue(t.logBookDate))
                o.put("projectId", t.projectId)
                o.put("endTime", toJsonValue(t.endTime))
                o.put("startTime", toJsonValue(t.startTime))
                o.put("id", t.id)
                o.put("studentId", t.studentId)
                o.put("externalMentorReviewDate", toJsonValue(t.externalMentorReviewDate))
                o.put("externalMentorName", toJsonValue(t.externalMentorName))
                o.put("createdDate", toJsonValue(t.createdDate))
                o.put("internalMentorDesignation", toJsonValue(t.internalMentorDesignation))
                o.put("delStatus", toJsonValue(t.delStatus))
                o.put("internalMentorReviewDate", toJsonValue(t.internalMentorReviewDate))
                o.put("internalMentorImage", toJsonValue(t.internalMentorImage))
                o.put("internalMentorName", toJsonValue(t.internalMentorName))
                o.put("externalMentorImage", toJsonValue(t.externalMentorImage))
                o.put("task", toJsonValue(t.task))
                o.put("externalMentorId", internData!!.externalMentorId)
                o.put("takenTime", toJsonValue(t.takenTime))
                o.put("reqHour", t.reqHour)
                o.put("externalMentorDesignation", toJsonValue(t.externalMentorDesignation))
                o.put("taskStatus", toJsonValue(t.taskStatus))
                o.put("reqMinute", t.reqMinute)
                o.put("projectStartDate", toJsonValue(t.projectStartDate))
                o.put("externalMentorPhone", toJsonValue(t.externalMentorPhone))
                o.put("projectObjectives", toJsonValue(t.projectObjectives))
                o.put("internalMentorId", internData!!.internalMentorId)
                o.put("internalMentorReview", toJsonValue(t.internalMentorReview))
                o.put("projectName", toJsonValue(t.projectName))
                o.put("externalMentorReview", toJsonValue(t.externalMentorReview))
                o.put("externalMentorEmail", toJsonValue(t.externalMentorEmail))
                o.put("projectEndDate", toJsonValue(t.projectEndDate))
                val taskLearnings = JSONArray()
                // taskLearnings must be non-null here, or the !! throws.
                for (tl in t.taskLearnings!!) {
                    val l = JSONObject()
                    l.put("id", tl.id)
                    l.put("projectId", tl.projectId)
                    l.put("studentId", tl.studentId)
                    l.put("taskId", tl.taskId)
                    l.put("learning", toJsonValue(tl.learning))
                    l.put("createdDate", toJsonValue(tl.createdDate))
                    l.put("appStatus", toJsonValue(tl.appStatus))
                    l.put("delStatus", toJsonValue(tl.delStatus))
                    taskLearnings.put(l)
                }
                o.put("taskLearnings", taskLearnings)
                arr.put(o)
            }
        }
        return arr
    }

    /**
     * Publishing needs a selected day that passes isDateNotPast and a weekday of Saturday, Sunday
     * or Monday. On a Monday after week 1 it offers the previous week, which needs internal
     * activity last week. On a Saturday or Sunday it offers the current week, which needs internal
     * activity this week.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menuInternalSendWeeklyLogBook -> {
                if (isDateNotPast(selectedDate2)) {
                    val dayOfWeek = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
                    if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.MONDAY || dayOfWeek == Calendar.SATURDAY) {
                        // Example: on a Monday with currentWeek 3, no internal activity last week
                        // gives the week-2 "no tasks" alert. With activity, postingLastWeek is set
                        // and the confirmation names week 2.
                        if (dayOfWeek == Calendar.MONDAY && currentWeek > 1 && !anyInternalLastWeek) {
                            showAlertDialog(mContext!!.getString(R.string.noTasksInGivenWeek, (currentWeek - 1).toString()), false)
                            return true
                        }
                        if ((dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) && !anyInternalThisWeek) {
                            showAlertDialog(BindingUtils.getString(R.string.noTasksInCurrentWeek), false)
                            return true
                        }
                        if (dayOfWeek == Calendar.MONDAY && currentWeek > 1) {
                            postingLastWeek = true
                            // Passing true shows the dialog's negative button and attaches
                            // ActivityLogBookDialogCallback, which is handed this activity.
                            showAlertDialog(mContext!!.getString(R.string.postWeeklyLogbookAlert, (currentWeek - 1).toString()), true)
                            return true
                        }
                        // A Monday in week 1 passes none of these checks and falls through to the
                        // general weekly alert below, as do Tuesday to Friday.
                        if (dayOfWeek != Calendar.MONDAY) {
                            postingLastWeek = false
                            showAlertDialog(mContext!!.getString(R.string.postWeeklyLogbookAlert, currentWeek.toString()), true)
                            return true
                        }
                    }
                    showInfoDialog(BindingUtils.getString(R.string.weeklyLogbookAlert), false)
                } else showInfoDialog(BindingUtils.getString(R.string.publishFutureDateLogbook), false)
            }
            // Edit is consumed without any action.
            R.id.menuInternshipEdit -> return true
            R.id.menuInternshipSaveAsDraft -> {
                // Saving as a draft skips the date check but still needs every objective and task
                // filled in; it posts status "SD" under request id 125.
                if (isObjectivesValidFun() && isTasksValidFun()) {
                    draftSaved = true
                    postObjectives("SD", 125)
                }
            }
            R.id.menuInternshipSubmit -> {
                // Submitting needs both the date check and filled-in lists, and posts "SS" under
                // request id 120.
                if (isDateNotPast(selectedDate2)) {
                    if (isObjectivesValidFun() && isTasksValidFun()) {
                        draftSaved = false
                        postObjectives("SS", 120)
                    }
                } else showInfoDialog(BindingUtils.getString(R.string.futureDateDatasubmit), false)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Fetches the lists for selectedDate2 within the current week range. The reply comes back to
     * onApiResponse under request id 119.
     */
    fun loadObjectivesAndTasks() {
        try {
            // Stops the pull-to-refresh spinner first, so an offline refresh does not leave it
            // spinning.
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            if (BindingUtils.isNetworkAvailable()) {
                showLoading()
                // Cleared before the request, so the next response recomputes them from scratch.
                hasInReviewTask = false
                hasSubmittedTask = false
                if (AuthTokenManager.isTokenExpired()) {
                    // The action name matches a filter added in onResume. The loading dialog stays
                    // up, and no request is sent now.
                    AuthTokenManager.refreshToken("auth_get_objectives")
                    return
                }
                val userData = UserDao().selectedUser
                val api = ApiRequester(119, this)
                // On the first page, this gives postWeeklyLogBook a previous range equal to the
                // current week.
                if (previousWeekStartDate == null || previousWeekEndDate == null) {
                    previousWeekStartDate = weekStartDate
                    previousWeekEndDate = weekEndDate
                }
                // The role sent to the server: "EXM" becomes EXTERNAL, "STF" becomes STUDENT, and
                // "FTL" or any other type becomes INTERNAL. userData must be present, or the !!
                // throws and the error is only logged.
                api.getJsonObjectWithContentType(
                    0,
                    LeaveFeedbackUrls.studentObjectivesUrl(
                        userData!!.campusId.toInt(),
                        internData!!.studentId.toString(),
                        internData!!.projectId,
                        selectedDate2,
                        weekStartDate,
                        weekEndDate,
                        when (userData.userType) {
                            "EXM" -> "EXTERNAL"
                            "FTL" -> "INTERNAL"
                            "STF" -> "STUDENT"
                            else -> "INTERNAL"
                        }
                    )
                )
            } else {
                updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Adds each list only when its adapter exists, so before the first load the object is empty.
     * The casts expect the adapters to hold objective and task models.
     */
    private fun buildSaveJson(): JSONObject {
        val obj = JSONObject()
        if (objectiveTaskAdapter != null) {
            obj.put("objectiveList", objectivesToJson(objectiveTaskAdapter!!.items as ArrayList<ObjectiveModel>))
        }
        if (taskAdapter != null) {
            obj.put("taskList", tasksToJson(taskAdapter!!.items as ArrayList<TaskModel>))
        }
        return obj
    }

    /**
     * Uses the adapter's item at position rather than the passed model, and sets the intern's
     * mentor names, pictures and ids on it. It then opens TaskDetailBottomSheet numbered position
     * + 1, with this activity as presenter. Because the sheet is not cancelable, back presses and
     * outside taps do not dismiss it.
     */
    override fun onSeeDetails(position: Int, taskModel: TaskModel) {
        val copy = taskAdapter!!.items[position] as TaskModel
        copy.externalMentorName = internData!!.externalMentorName
        copy.externalMentorImage = internData!!.externalMentorImage
        copy.internalMentorName = internData!!.internalMentorName
        copy.internalMentorImage = internData!!.internalMentorImage
        copy.internalMentorId = internData!!.internalMentorId
        copy.externalMentorId = internData!!.externalMentorId

        val sheet = TaskDetailBottomSheet.newInstance(copy, position + 1)
        sheet.presenter = this
        sheet.isCancelable = false
        sheet.show(supportFragmentManager, "filter")
    }

    /**
     * A task counts as empty when it has no text or no learnings. A task with text but an empty
     * learnings list is still empty.
     */
    fun isTaskEmpty(taskModel: TaskModel): Boolean {
        return TextUtils.isEmpty(taskModel.task) || taskModel.taskLearnings == null || taskModel.taskLearnings!!.size <= 0
    }

    /**
     * Sets mentor names and pictures on the passed model and remembers position in taskPosition
     * for onTaskSaved. It then opens TaskDetailFragment numbered position + 1.
     */
    override fun onManageDetails(position: Int, taskModel: TaskModel) {
        taskModel.externalMentorName = internData!!.externalMentorName
        taskModel.externalMentorImage = internData!!.externalMentorImage
        taskModel.internalMentorName = internData!!.internalMentorName
        taskModel.internalMentorImage = internData!!.internalMentorImage
        val sheet = TaskDetailFragment.newInstance(taskModel, position + 1)
        sheet.isCancelable = false
        taskPosition = position
        sheet.show(supportFragmentManager, "task")
        taskAdapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing until setupTasks has built a task adapter.
     */
    override fun onTaskSaved(taskModel: TaskModel) {
        if (taskAdapter != null) {
            // Replaces the item at the position saved by onManageDetails.
            taskAdapter!!.items[taskPosition] = taskModel
            taskAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Routes every reply on this screen by request id. 119 comes from loadObjectivesAndTasks, 120
     * and 125 from postObjectives through submit and draft, and 135 from postWeeklyLogBook. Other
     * ids are ignored on success.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, reqId: Int) {
        if (isError) {
            hideLoading()
            // A failed submit or draft shows a dialog and keeps the cards. Any other failed
            // request replaces the cards with the generic empty message.
            when (reqId) {
                120 -> {
                    hideLoading()
                    showInfoDialog(BindingUtils.getString(R.string.taksAndObjectiveAddedFailed), false)
                }
                125 -> {
                    hideLoading()
                    showInfoDialog(BindingUtils.getString(R.string.draftstorefailed), false)
                }
                else -> updateViewVisibility(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
            }
            return
        }
        when (reqId) {
            125 -> {
                hideLoading()
                showObjectiveAndTaskResult(response as JSONObject, BindingUtils.getString(R.string.taskObjectiveDraft))
            }
            120 -> {
                hideLoading()
                showObjectiveAndTaskResult(response as JSONObject, BindingUtils.getString(R.string.submit_Successfully))
            }
            // The success dialog passes true, which attaches ActivityLogBookCallback and hides the
            // negative button.
            135 -> {
                hideLoading()
                if (parseSuccess(response as JSONObject)) {
                    showInfoDialog(BindingUtils.getString(R.string.weeklyLogbookSentSuccess), true)
                } else {
                    showInfoDialog(BindingUtils.getString(R.string.weeklyLogbookSentFailed), false)
                }
            }
            119 -> {
                // The cast expects a JSONObject reply.
                val object1 = response as JSONObject
                hideLoading()
                updateViewVisibility(View.GONE, View.VISIBLE, View.GONE, null)
                try {
                    // The lists are cleared before parsing, so a reply without a list leaves that
                    // list empty. setupTasks and setupObjectives may then add a blank row for
                    // editing users.
                    objectives.clear()
                    tasks.clear()
                    if (object1.length() > 0) {
                        if (object1.has("objectiveList") && object1["objectiveList"] is JSONArray) {
                            val obs = object1.getJSONArray("objectiveList")
                            if (obs.length() > 0) {
                                for (i in 0 until obs.length()) {
                                    val o = obs.getJSONObject(i)
                                    val m = ObjectiveModel()
                                    // getInt and getString throw JSONException on a missing key.
                                    // That ends the whole parse in the catch below, with the lists
                                    // partly filled.
                                    m.id = o.getInt("id")
                                    m.projectId = o.getInt("projectId")
                                    m.studentId = o.getInt("studentId")
                                    m.objectives = o.getString("objectives")
                                    m.logBookDate = o.getString("logBookDate")
                                    m.createdDate = o.getString("createdDate")
                                    m.campusId = o.getInt("campusId")
                                    m.appStatus = o.getString("appStatus")
                                    m.delStatus = o.getString("delStatus")
                                    m.status = CommonUtils.checkNull(o.getString("status")).trim()
                                    objectives.add(m)
                                }
                            }
                        }
                        if (object1.has("taskList") && object1["taskList"] is JSONArray) {
                            val list = object1.getJSONArray("taskList")
                            if (list.length() > 0) {
                                for (i in 0 until list.length()) {
                                    val o2 = list.getJSONObject(i)
                                    val m = TaskModel()
                                    m.id = o2.getInt("id")
                                    m.studentId = o2.getInt("studentId")
                                    m.logBookDate = o2.getString("logBookDate")
                                    m.task = o2.getString("task")
                                    m.reqHour = o2.getInt("reqHour")
                                    m.reqMinute = o2.getInt("reqMinute")
                                    m.startTime = o2.getString("startTime")
                                    m.endTime = o2.getString("endTime")
                                    m.takenTime = o2.getString("takenTime")
                                    m.externalMentorReview = CommonUtils.checkNull(o2.getString("externalMentorReview"))
                                    m.internalMentorReview = CommonUtils.checkNull(o2.getString("internalMentorReview"))
                                    val taskStatus = CommonUtils.checkNull(o2.getString("taskStatus"))
                                    m.taskStatus = taskStatus.trim()
                                    // The first "IR" status marks an in-review task, and "SS",
                                    // "ES" or "IS" mark a submitted one. Because of the else-if,
                                    // an "IR" task never sets the submitted flag.
                                    if (m.taskStatus == "IR" && !hasInReviewTask) {
                                        hasInReviewTask = true
                                    } else if ((m.taskStatus == "SS" || m.taskStatus == "ES" || m.taskStatus == "IS") && !hasSubmittedTask) {
                                        hasSubmittedTask = true
                                    }
                                    m.externalMentorReviewDate = o2.getString("externalMentorReviewDate")
                                    m.internalMentorReviewDate = o2.getString("internalMentorReviewDate")
                                    m.createdDate = o2.getString("createdDate")
                                    m.appStatus = o2.getString("appStatus")
                                    m.delStatus = o2.getString("delStatus")
                                    m.taskLearnings = ArrayList()
                                    val arr = o2.getJSONArray("taskLearnings")
                                    for (t1 in 0 until arr.length()) {
                                        val tl = arr.getJSONObject(t1)
                                        val lt = LearningTaskListModel()
                                        lt.id = tl.getInt("id")
                                        lt.projectId = tl.getInt("projectId")
                                        lt.studentId = tl.getInt("studentId")
                                        lt.taskId = tl.getInt("taskId")
                                        lt.learning = tl.getString("learning")
                                        lt.createdDate = tl.getString("createdDate")
                                        lt.appStatus = tl.getString("appStatus")
                                        lt.delStatus = tl.getString("delStatus")
                                        m.taskLearnings!!.add(lt)
                                    }
                                    m.projectId = o2.getInt("projectId")
                                    m.projectName = o2.getString("projectName")
                                    m.projectObjectives = o2.getString("projectObjectives")
                                    m.projectStartDate = o2.getString("projectStartDate")
                                    m.projectEndDate = o2.getString("projectEndDate")
                                    m.externalMentorId = o2.getInt("externalMentorId")
                                    m.externalMentorName = o2.getString("externalMentorName")
                                    m.externalMentorImage = o2.getString("externalMentorImage")
                                    m.externalMentorDesignation = o2.getString("externalMentorDesignation")
                                    m.externalMentorPhone = o2.getString("externalMentorPhone")
                                    m.externalMentorEmail = o2.getString("externalMentorEmail")
                                    m.externalMentorName = o2.getString("externalMentorName")
                                    m.internalMentorId = o2.getInt("internalMentorId")
                                    m.internalMentorName = o2.getString("internalMentorName")
                                    m.internalMentorImage = o2.getString("internalMentorImage")
                                    m.internalMentorDesignation = o2.getString("internalMentorDesignation")
                                    tasks.add(m)
                                }
                            }
                        }
                        anyExternal = if (object1.has("isAnyTaskOrObjectiveExternal")) object1.getBoolean("isAnyTaskOrObjectiveExternal") else false
                        anyInternalThisWeek = if (object1.has("isAnyTaskOrObjectiveInternalThisWeek")) object1.getBoolean("isAnyTaskOrObjectiveInternalThisWeek") else false
                        anyInternalLastWeek = if (object1.has("isAnyTaskOrObjectiveInternalLastWeek")) object1.getBoolean("isAnyTaskOrObjectiveInternalLastWeek") else false
                        val isExternalOrFaculty: Boolean
                        // Menu rules by type. "EXM" and "FTL" are treated as submitted, with draft
                        // and submit hidden. For "STF" and "PRT", an in-review task hides draft,
                        // keeps submit and locks objectives; a submitted task hides the whole
                        // overflow; otherwise everything shows. Other types change nothing here.
                        if (userType != "STF" && userType != "PRT") {
                            if (userType == "EXM" || userType == "FTL") {
                                hasSubmittedTask = true
                                setMenuItemsVisibility(false, false, false)
                                isExternalOrFaculty = true
                            } else {
                                isExternalOrFaculty = false
                            }
                        } else {
                            if (hasInReviewTask) {
                                menu!!.findItem(R.id.moreItems).isVisible = true
                                setMenuItemsVisibility(false, false, true)
                                // This is still the previous load's adapter; setupObjectives below
                                // locks the new one from hasInReviewTask.
                                if (objectiveTaskAdapter != null) objectiveTaskAdapter!!.editable = false
                            } else if (hasSubmittedTask) {
                                if (menu != null) {
                                    menu!!.findItem(R.id.moreItems).isVisible = false
                                }
                            } else {
                                menu!!.findItem(R.id.moreItems).isVisible = true
                                setMenuItemsVisibility(true, true, true)
                            }
                            isExternalOrFaculty = false
                        }
                        // Tasks are set up before objectives. setupTasks shows the overflow again
                        // when neither status flag is set.
                        setupTasks(isExternalOrFaculty)
                        setupObjectives()
                        // Parse weekly feedback
                        val projectWeeklyReview = if (object1.has("projectWeeklyReview") &&
                            object1["projectWeeklyReview"] is JSONObject) {
                            object1.getJSONObject("projectWeeklyReview")
                        } else {
                            // A missing or non-object review clears hasWeeklyReview;
                            // buildWeeklyFeedbackArray sets it back to true when a review exists.
                            hasWeeklyReview = false
                            JSONObject()
                        }
                        val projectWeeklySummary = if (object1.has("projectWeeklySummary") &&
                            object1["projectWeeklySummary"] is JSONObject) {
                            object1.getJSONObject("projectWeeklySummary")
                        } else JSONObject()
                        // With both parts present, they are merged into one feedback entry and
                        // parsed into weeklyFeedback. With only a summary, summaryFeedback is
                        // built from the summed ratings over weekCount weeks. With neither,
                        // weekCount becomes 1 and the parameters come from a bundled question list
                        // at 0%. A review without a summary builds neither.
                        if (projectWeeklyReview.length() > 0 && projectWeeklySummary.length() > 0) {
                            val wrapper3 = JSONObject()
                            wrapper3.put("projectId", internData!!.projectId)
                            wrapper3.put("weeklyFeedbackList", buildWeeklyFeedbackArray(projectWeeklyReview, projectWeeklySummary))
                            if (hasWeeklyReview) {
                                parseWeeklyFeedbacks(wrapper3)
                            }
                        } else if (projectWeeklySummary.length() > 0) {
                            weekCount = projectWeeklySummary.getInt("weekCount")
                            val parameters = parseInternshipParameters(buildSummaryParameters(projectWeeklySummary))
                            val overallPercent = calculateOverallPercent(parameters)
                            // Uses the current week number, week id 0, the current range and the
                            // intern's mentors; performanceColor never returns null, so the !!
                            // holds.
                            summaryFeedback = InternshipWeeklyFeedbackPojo(currentWeek, 0, weekStartDate, weekEndDate,
                                    internData!!.externalMentorId,
                                    internData!!.externalMentorImage,
                                    internData!!.externalMentorName, "", "", internData!!.internalMentorId,
                                    internData!!.internalMentorName,
                                    internData!!.internalMentorImage, "", "",
                                    "$overallPercent%",
                                    performanceLabel(overallPercent), performanceColor(overallPercent)!!,
                                    parameters)
                        } else {
                            weekCount = 1
                            // The raw resource's "response" object must hold an
                            // "internshipParameters" array, as parseInternshipParameters reads it.
                            val externalMentorWeeklyQuestionJsonObject = loadJsonResource(R.raw.external_mentor_weekly_question_list, -1)["response"] as JSONObject
                            val parameters = parseInternshipParameters(externalMentorWeeklyQuestionJsonObject)
                            summaryFeedback = InternshipWeeklyFeedbackPojo(currentWeek, 0, weekStartDate, weekEndDate,
                                    internData!!.externalMentorId, internData!!.externalMentorImage,
                                    internData!!.externalMentorName, "", "",
                                    internData!!.internalMentorId, internData!!.internalMentorName,
                                    internData!!.internalMentorImage, "", "",
                                    "0%", performanceLabel(0),
                                    performanceColor(0)!!,
                                    parameters)
                        }
                    }
                    // When both lists have items, a future selected day for "STF" or "PRT" shows
                    // only the draft item.
                    if (isNotEmpty(tasks) && isNotEmpty(objectives)) {
                        if (parseDate(selectedDate2)!! > Date() && (userType == "STF" || userType == "PRT")) {
                            menu!!.findItem(R.id.moreItems).isVisible = true
                            setMenuItemsVisibility(true, false, false)
                        }
                    }
                } catch (e: JSONException) {
                    // The finally block hides the loading dialog on every path through this
                    // branch.
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                    hideLoading()
                } finally {
                    hideLoading()
                }
            }
            else -> {}
        }
    }

    /**
     * Parses MM-dd-yyyy strings such as selectedDate2. Any failure returns null.
     */
    fun parseDate(dateFormat: String): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("MM-dd-yyyy", Locale.US)
            date = sdf.parse(dateFormat)
        } catch (e: Throwable) {
            "Data Exception" + e.message
        }
        return date
    }

    /**
     * Stamps every item not yet in "SS", "ES" or "IS" with the selected day, the project, the
     * student, the current date and the given status. Items already in one of those states are
     * left as they are. It then serialises both lists through buildSaveJson.
     */
    fun prepareSubmission(savingStatus: String): JSONObject {
        if (objectiveTaskAdapter != null) {
            val objectiveList = objectiveTaskAdapter!!.items as ArrayList<ObjectiveModel>
            for (i in 0 until objectiveList.size) {
                val t = objectiveList[i]
                // The status check keeps items that were already sent from being rewritten with
                // the new status.
                if (t.status != "SS" && t.status != "ES" && t.status != "IS") {
                    t.appStatus = "APP"
                    t.logBookDate = selectedDate2
                    t.projectId = internData!!.projectId.toInt()
                    t.createdDate = DateUtils.getCurrentDate()
                    t.campusId = UserDao().selectedUser.campusId.toInt()
                    t.studentId = internData!!.studentId
                    t.status = savingStatus
                    t.delStatus = "N"
                }
            }
        }
        if (taskAdapter != null) {
            val taskList = taskAdapter!!.items as ArrayList<TaskModel>
            for (j in 0 until taskList.size) {
                val t = taskList[j]
                if (t.taskStatus != "SS" && t.taskStatus != "ES" && t.taskStatus != "IS") {
                    t.logBookDate = selectedDate2
                    t.projectId = internData!!.projectId.toInt()
                    t.studentId = internData!!.studentId
                    t.externalMentorReviewDate = DateUtils.getCurrentDate()
                    t.createdDate = DateUtils.getCurrentDate()
                    t.delStatus = "N"
                    t.internalMentorReviewDate = DateUtils.getCurrentDate()
                    t.projectStartDate = internData!!.projectStartDate
                    t.projectEndDate = internData!!.projectEndDate
                    t.taskStatus = savingStatus
                    if (t.taskLearnings != null) {
                        for (k in t.taskLearnings!!.indices) {
                            // Learnings are renumbered from 1 in list order, so three learnings
                            // get taskId 1, 2 and 3.
                            t.taskLearnings!![k].taskId = k + 1
                            t.taskLearnings!![k].appStatus = "APP"
                            t.taskLearnings!![k].delStatus = "N"
                            t.taskLearnings!![k].studentId = internData!!.studentId
                            t.taskLearnings!![k].createdDate = DateUtils.getCurrentDate()
                            t.taskLearnings!![k].projectId = internData!!.projectId.toInt()
                        }
                    }
                }
            }
        }
        return buildSaveJson()
    }

    /**
     * Shows a dialog that back presses and outside taps cannot close. With isPostLogBook true, it
     * shows a negative button and attaches ActivityLogBookDialogCallback, which gets both this
     * activity and the dialog. A null context throws inside the try, so the failure is only logged
     * and no dialog appears.
     */
    fun showAlertDialog(message: String, isPostLogBook: Boolean) {
        try {
            val context = mContext
            val fragment = if (context != null) AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null) else null
            fragment?.let {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                it.message = message
                if (isPostLogBook) {
                    it.hideNegative = false
                    it.callback = ActivityLogBookDialogCallback(this@ActivityLogBook, it)
                }
                it.show()
            } ?: throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Shows the message only when "value" is the number 1; any other reply shows nothing.
     */
    fun showObjectiveAndTaskResult(jsonObject: JSONObject, message: String) {
        if (jsonObject.has("value") && jsonObject.getInt("value") == 1) {
            showInfoDialog(message, true)
        }
    }

    /**
     * Turns the review and summary objects into a one-element array in the shape
     * parseWeeklyFeedbacks reads. Each of the five parameters takes its weekly rating from the
     * review key, or 0 when the review lacks it, and its overall score from the matching summary
     * key. A missing required key is logged and gives an empty array.
     */
    private fun buildWeeklyFeedbackArray(projectWeeklyReview: JSONObject, projectWeeklySummary: JSONObject): JSONArray {
        try {
            val array = JSONArray()
            val wrapper1 = JSONObject()
            if (projectWeeklyReview.length() > 0) {
                hasWeeklyReview = true
                wrapper1.put("weekId", projectWeeklyReview.getInt("id"))
                wrapper1.put("weekNo", projectWeeklyReview.getInt("weekNo"))
                wrapper1.put("weekStartDate", projectWeeklyReview.getString("weekStartDate"))
                wrapper1.put("weekEndDate", projectWeeklyReview.getString("weekEndDate"))
                wrapper1.put("externalMentorId", projectWeeklyReview.getInt("externalMentorId"))
                wrapper1.put("externalMentorName", if (projectWeeklyReview.has("externalMentorName")) projectWeeklyReview.getString("externalMentorName") else "")
                wrapper1.put("externalMentorPic", if (projectWeeklyReview.has("externalMentorPic")) projectWeeklyReview.getString("externalMentorPic") else "")
                wrapper1.put("externalMentorReview", projectWeeklyReview.getString("externalMentorReview"))
                wrapper1.put("externalMentorReviewDate", projectWeeklyReview.getString("externalMentorReviewDate"))
                wrapper1.put("internalMentorId", projectWeeklyReview.getInt("internalMentorId"))
                wrapper1.put("internalMentorName", if (projectWeeklyReview.has("internalMentorName")) projectWeeklyReview.getString("internalMentorName") else "")
                wrapper1.put("internalMentorPic", if (projectWeeklyReview.has("internalMentorPic")) projectWeeklyReview.getString("internalMentorPic") else "")
                wrapper1.put("internalMentorReview", projectWeeklyReview.getString("internalMentorReview"))
                wrapper1.put("internalMentorReviewDate", projectWeeklyReview.getString("internalMentorReviewDate"))
            } else hasWeeklyReview = false

            wrapper1.put("weekCount", projectWeeklySummary.getString("weekCount"))
            wrapper1.put("projectId", projectWeeklySummary.getInt("projectId"))
            val params = JSONArray()

            // The three arrays are parallel: index i gives the label, the review key and the
            // summary key for the same parameter.
            val labelResourceIds = intArrayOf(R.string.confidence, R.string.communicationLevel, R.string.practicalKnowledge, R.string.timeManagement, R.string.domainKnowledge)
            val parameterNames = arrayOf("confidence", "presentation", "pptQuality", "timeManagement", "domainKnowledge")
            val summaryKeys = arrayOf("sumConfidence", "sumPresentation", "sumPPTQuality", "sumTimeManagement", "sumDomainKnowledge")

            for (i in labelResourceIds.indices) {
                val p = JSONObject()
                p.put("paramName", BindingUtils.getString(labelResourceIds[i]))
                p.put("paramWeeklyRating", if (projectWeeklyReview.has(parameterNames[i])) projectWeeklyReview.getString(parameterNames[i]) else 0)
                p.put("paramOverallScore", projectWeeklySummary.getString(summaryKeys[i]))
                params.put(p)
            }

            wrapper1.put("internshipParameters", params)
            array.put(wrapper1)
            return array
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            return JSONArray()
        }
    }

    /**
     * Builds weeklyFeedback from each entry of "weeklyFeedbackList". Every pass overwrites it, so
     * the last entry wins. weekCount is overwritten from the entry too, and the parameter
     * percentages are computed with it.
     */
    private fun parseWeeklyFeedbacks(data: JSONObject) {
        try {
            val weeklyReviewListJA: JSONArray = data.getJSONArray("weeklyFeedbackList")
            // An empty list leaves weeklyFeedback and weekCount unchanged.
            if (weeklyReviewListJA.length() <= 0) return

            val lastIndex: Int = weeklyReviewListJA.length() - 1
            var weekNumber = 1
            for (position in 0..lastIndex) {
                val weekItem: JSONObject = weeklyReviewListJA.getJSONObject(position)
                val parameters: ArrayList<InternshipParameterPojo> = ArrayList()

                var weekId: Int = -1
                var weekStart = ""
                var weekEnd = ""
                var reviewExternalMentorId: Int = -1
                var externalReview = ""
                var externalReviewDate = ""
                var reviewInternalMentorId: Int = -1
                var internalReview = ""
                var internalReviewDate = ""

                if (weekItem.length() > 0) {
                    weekNumber = weekItem.getInt("weekNo")
                    weekId = weekItem.getInt("weekId")
                    weekStart = DateUtils.reformatDate(weekItem.getString("weekStartDate"), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                    weekEnd = DateUtils.reformatDate(weekItem.getString("weekEndDate"), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                    reviewExternalMentorId = weekItem.getInt("externalMentorId")
                    weekItem.getString("externalMentorPic")
                    weekItem.getString("externalMentorName")
                    externalReview = weekItem.getString("externalMentorReview")
                    externalReviewDate = weekItem.getString("externalMentorReviewDate")
                    // Review dates gain a time part in their display form; empty ones stay empty.
                    if (externalReviewDate.trim().isNotEmpty()) {
                        externalReviewDate = DateUtils.reformatDate(externalReviewDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy h:mma")
                    }

                    reviewInternalMentorId = weekItem.getInt("internalMentorId")
                    weekItem.getString("internalMentorPic")
                    weekItem.getString("internalMentorName")
                    internalReview = weekItem.getString("internalMentorReview")
                    internalReviewDate = weekItem.getString("internalMentorReviewDate")
                    if (internalReviewDate.trim().isNotEmpty()) {
                        internalReviewDate = DateUtils.reformatDate(internalReviewDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy h:mma")
                    }

                    // Read before the parameters, because scoreColorValue below divides by it.
                    weekCount = weekItem.getInt("weekCount")
                    val parameterObjectRaw = weekItem.getJSONArray("internshipParameters")
                    if (parameterObjectRaw.length() > 0) {
                        val total = parameterObjectRaw.length() - 1
                        for (index in 0..total) {
                            val parameterObject = parameterObjectRaw.getJSONObject(index)
                            val colorIndices = arrayOf(R.color.deyork, R.color.carnation, R.color.sunshade, R.color.danube, R.color.tundora)
                            // Five bar colours in parameter order; a sixth or later parameter
                            // falls back to the first colour.
                            val barColorResId = colorIndices.getOrElse(index) { R.color.deyork }
                            val barColor = BindingUtils.getColor(barColorResId)
                            // Overall score as a percentage of weekCount weeks at 5 points each;
                            // 14 over 4 weeks gives 1400 / 20 = 70.
                            val ratingValue = scoreColorValue(weekCount, parameterObject.getInt("paramOverallScore"))
                            val parameterPojo = InternshipParameterPojo(
                                index + 1,
                                parameterObject.getString("paramName"),
                                parameterObject.getInt("paramWeeklyRating"),
                                ratingValue.toString(),
                                barColor
                            )
                            parameters.add(parameterPojo)
                        }
                    }
                }

                // Percent of the best possible weekly total, at 5 per parameter. Ratings of 4, 3,
                // 5, 2 and 4 sum to 18, so 1800 / 25 = 72, shown as "72%" with the 51 to 75 label
                // and colour.
                val totalScore = if (parameters.isNotEmpty()) {
                    val sumRatings = parameters.sumOf { it.paramWeeklyRating }
                    (sumRatings * 100) / (parameters.size * 5)
                } else 0

                // Names and pictures come from internData, while the mentor ids come from the
                // review entry.
                weeklyFeedback = InternshipWeeklyFeedbackPojo(
                    weekNumber,
                    weekId,
                    weekStart,
                    weekEnd,
                    reviewExternalMentorId,
                    internData!!.externalMentorImage,
                    internData!!.externalMentorName,
                    externalReview,
                    externalReviewDate,
                    reviewInternalMentorId,
                    internData!!.internalMentorName,
                    internData!!.internalMentorImage,
                    internalReview,
                    internalReviewDate,
                    "$totalScore%",
                    performanceLabel(totalScore),
                    performanceColor(totalScore)!!,
                    parameters
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Builds the same dialog as showAlertDialog. With flag true, it hides the negative button and
     * attaches ActivityLogBookCallback instead.
     */
    fun showInfoDialog(message: String, flag: Boolean) {
        try {
            val context = mContext
            val fragment = if (context != null) AlertDialogFragment(context, null, BindingUtils.getString(R.string.something_wrong), true, null) else null
            fragment?.let {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                it.message = message
                if (flag) {
                    it.hideNegative = true
                    it.callback = ActivityLogBookCallback(this@ActivityLogBook)
                }
                it.show()
            } ?: throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Loads the picture as a bitmap sized to a dp_50 square, showing resId while loading and on
     * failure. It uses Glide's disk cache for all data but skips the memory cache. mContext must
     * already be set.
     */
    private fun loadProfileImage(url: String?, resId: Int, iv: ImageView) {
        BindingUtils.with(mContext!!)
            .asBitmap()
            .load(url)
            .override(BindingUtils.getDimension(R.dimen.dp_50).toInt(), BindingUtils.getDimension(R.dimen.dp_50).toInt())
            .placeholder(resId).error(resId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(iv)
    }

    /**
     * Shows an up chevron when the section is open and a down chevron when it is closed. The icon
     * is tinted with the theme's textColorWhite attribute and placed at the end of the text view.
     * It must be called again after each toggle, as TaskExpandListener does.
     */
    fun setupExpandable(expandable: ExpandableLayout, tw: TextView) {
        val drawable = DrawableCompat.wrap(
            resources.getDrawable(if (expandable.isExpanded()) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
        )
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.textColorWhite, typedValue, true)
        DrawableCompat.setTint(drawable, typedValue.data)
        tw.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Hides the action bar's own title and sets the text on the toolbar instead. Registering this
     * activity as offset listener drives the title fade in onOffsetChanged.
     */
    private fun setupToolbar() {
        try {
            setSupportActionBar(binding.headerLayout.toolbar)
            val actionBar = supportActionBar!!
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            binding.headerLayout.toolbar.title = BindingUtils.getString(R.string.myLogbook)
            appBarLayout = binding.appBar
            appBarLayout!!.addOnOffsetChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * An offscreen page limit of 1 keeps one page on each side alive. Page changes go to
     * LogBookPageChangeListener.
     */
    private fun setupWeekPager() {
        weekLogAdapter = WeekPagerAdapter(supportFragmentManager, weekFragments)
        binding.viewPager.adapter = weekLogAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(LogBookPageChangeListener(this))
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the menu. The first flag sets the draft
     * item and the third sets the submit item.
     */
    private fun setMenuItemsVisibility(visible: Boolean, saveDraft: Boolean, submit: Boolean) {
        menu?.let { m ->
            m.findItem(R.id.menuInternshipSaveAsDraft).isVisible = visible
            m.findItem(R.id.menuInternshipSubmit).isVisible = submit
        }
    }

    /**
     * "EXM" hides the overflow and every log book action. "FTL" hides draft, edit and submit but
     * keeps the weekly publish item. Every other type hides only the weekly publish item. The
     * three icons are tinted in all cases.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_internship_logbook, menu)
        this.menu = menu
        val hiddenItem: MenuItem
        if (userType != null && userType == "EXM") {
            menu!!.findItem(R.id.moreItems).isVisible = false
            menu.findItem(R.id.menuInternshipSaveAsDraft).isVisible = false
            menu.findItem(R.id.menuInternshipEdit).isVisible = false
            menu.findItem(R.id.menuInternshipSubmit).isVisible = false
            hiddenItem = menu.findItem(R.id.menuInternalSendWeeklyLogBook)
        } else if (userType != null && userType == "FTL") {
            menu!!.findItem(R.id.menuInternshipSaveAsDraft).isVisible = false
            menu.findItem(R.id.menuInternshipEdit).isVisible = false
            hiddenItem = menu.findItem(R.id.menuInternshipSubmit)
        } else {
            hiddenItem = menu!!.findItem(R.id.menuInternalSendWeeklyLogBook)
        }
        hiddenItem.isVisible = false
        // tintIcon takes a non-null drawable, so each of these items needs an icon in the menu
        // resource.
        menu!!.findItem(R.id.menuInternshipEdit).icon = tintIcon(menu.findItem(R.id.menuInternshipEdit).icon)
        menu.findItem(R.id.menuInternshipSaveAsDraft).icon = tintIcon(menu.findItem(R.id.menuInternshipSaveAsDraft).icon)
        menu.findItem(R.id.menuInternshipSubmit).icon = tintIcon(menu.findItem(R.id.menuInternshipSubmit).icon)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Unregistering is wrapped because it throws when the receiver is not registered, for example
     * after a failed registration in onResume.
     */
    override fun onPause() {
        try {
            if (logBookReceiver != null) {
                unregisterReceiver(logBookReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
        super.onPause()
    }

    /**
     * The three actions match the keys this class passes to AuthTokenManager.refreshToken, so a
     * refresh started here reaches the receiver while the activity is resumed.
     */
    override fun onResume() {
        try {
            val filter = IntentFilter()
            filter.addAction("auth_get_objectives")
            filter.addAction("auth_post_objectives")
            filter.addAction("auth_post_weekly_logbook")
            registerReceiver(logBookReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
        super.onResume()
    }

    /**
     * One day cell: stringDate in "dd MMM yyyy", the short weekday name, a "dd MMM" label, whether
     * it is the selected day and whether it can be tapped. It is Serializable, so a list of them
     * can be put into a Bundle.
     */
    data class LogDate(val stringDate: String, val day: String, val date: String, var selectCurrentDate: Boolean, var isClickable: Boolean) : Serializable

    /**
     * Serves the prebuilt fragments from the shared list, so the page count follows that list.
     * Page titles are fixed text plus the index.
     */
    class WeekPagerAdapter(manager: FragmentManager, fragmentList: ArrayList<Fragment>) : FragmentStatePagerAdapter(manager) {
        private val fragment: ArrayList<Fragment> = fragmentList

        override fun getItem(position: Int): Fragment = fragment[position]
        override fun getCount(): Int = fragment.size
        override fun getPageTitle(position: Int): CharSequence = "PagerTitle $position"
    }

    /**
     * Creates the progress dialog on first use and does not show it again while it is already
     * showing.
     */
    private fun showLoading() {
        if (loadingDialog == null) loadingDialog = BindingUtils.createProgressDialog(this)
        if (loadingDialog != null && loadingDialog!!.isShowing) return
        loadingDialog?.show()
    }

    /**
     * Also stops the pull-to-refresh spinner, so binding must already be set.
     */
    private fun hideLoading() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Accepts "value" as the number 1 or as true. A null reply, a missing key, another type or a
     * parse error gives false.
     */
    private fun parseSuccess(resp: JSONObject?): Boolean {
        try {
            if (resp != null && resp.has("value")) {
                if (resp.get("value") is Int) {
                    return resp.getInt("value") == 1
                }
                if (resp.get("value") is Boolean) {
                    return resp.getBoolean("value")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
        return false
    }

    /**
     * Both cards share the content visibility. The message is replaced only when it is non-blank,
     * so null keeps the previous text.
     */
    private fun updateViewVisibility(errorVisible: Int, content: Int, emptyVisible: Int, emptyMessage: String?) {
        binding.topCard.visibility = content
        binding.bottomCard.visibility = content
        binding.noInternetView.root.visibility = errorVisible
        binding.emptyView.root.visibility = emptyVisible
        if (emptyMessage != null && emptyMessage.trim { it <= ' ' }.isNotEmpty()) {
            binding.emptyView.txtMessage.text = emptyMessage
        }
    }

    /**
     * Posts the stamped lists under reqId, so onApiResponse shows the matching dialog. With an
     * expired token, only the refresh runs and the loading dialog stays up. Offline, the
     * no-connection view is shown.
     */
    fun postObjectives(status: String, reqId: Int) {
        try {
            showLoading()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_post_objectives")
                } else {
                    ApiRequester(reqId, this).postJsonRequest(2, LeaveFeedbackUrls.putInternshipObjectUrl, prepareSubmission(status))
                }
            } else {
                hideLoading()
                updateViewVisibility(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            hideLoading()
        }
    }

    fun isNotEmpty(collection: Collection<*>): Boolean {
        return !collection.isEmpty()
    }

    /**
     * Passes when getDaysSinceToday returns 0 or more. An exception is logged and gives false,
     * which the menu handler treats like a failed check.
     */
    private fun isDateNotPast(date: String): Boolean {
        return try {
            DateUtils.getDaysSinceToday(date) >= 0
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            false
        }
    }

    /**
     * Stops at the first task for which isTaskEmpty is true, shows the alert and returns false.
     * With no adapter yet, it returns true.
     */
    private fun isTasksValidFun(): Boolean {
        if (taskAdapter != null) {
            val taskModelList = taskAdapter!!.items as ArrayList<TaskModel>
            for (i in 0 until taskModelList.size) {
                if (isTaskEmpty(taskModelList[i])) {
                    showInfoDialog(BindingUtils.getString(R.string.alertTask), false)
                    return false
                }
            }
        }
        return true
    }

    /* Deal with task item expansion */
    private class TaskExpandListener(private val host: ActivityLogBook) : View.OnClickListener {
        /**
         * Toggles first, so setupExpandable reads the new state and picks the matching chevron.
         */
        override fun onClick(v: View?) {
            val binding = host.binding
            binding.bottomExpandable.toggle(true)
            host.setupExpandable(binding.bottomExpandable, binding.summaryThree)
        }
    }

    /**
     * Wraps and mutates the icon, so the pelorous tint stays on this copy and not on every use of
     * the resource.
     */
    private fun tintIcon(drawable: Drawable): Drawable {
        val mDrawable = DrawableCompat.wrap(drawable)
        mDrawable.mutate()
        DrawableCompat.setTint(mDrawable, ContextCompat.getColor(this, R.color.pelorous))
        return mDrawable
    }

    /**
     * Sets RESULT_OK with "isReviewAdded" only after a successful result came back to
     * onActivityResult. Otherwise the result is left as it was.
     */
    override fun onBackPressed() {
        if (resultAdded) {
            val extras = Intent()
            extras.putExtra("isReviewAdded", resultAdded)
            setResult(RESULT_OK, extras)
        }
        super.onBackPressed()
    }

    /** Converts a raw score summed over [weeks] weeks (max 5 per week) to a percentage. */
    private fun scoreColorValue(weeks: Int, raw: Int): Int {
        // 7 points over 2 weeks gives 700 / 10 = 70. Zero weeks gives 0 instead of dividing by
        // zero.
        val maximum = weeks * 5
        return if (maximum > 0) (raw * 100) / maximum else 0
    }

    /** Returns the performance label for a 0-100 score, depending on the user type. */
    private fun performanceLabel(score: Int): String {
        // The bands are 0 to 25, 26 to 50, 51 to 75, and anything else. "STF" and "PRT" get the
        // student strings, "FTL" gets the mentor strings, and any other type gets an empty label.
        val resId = if (userType == "STF" || userType == "PRT") when {
            score in 0..25 -> R.string.studentPoorPerformance
            score in 26..50 -> R.string.studentModeratePerformance
            score in 51..75 -> R.string.studentGoodPerformance
            else -> R.string.studentExcellentPerformance
        } else if (userType == "FTL") when {
            score in 0..25 -> R.string.mentorPoorPerformance
            score in 26..50 -> R.string.mentorModeratePerformance
            score in 51..75 -> R.string.mentorGoodPerformance
            else -> R.string.mentorExcellentPerformance
        } else return ""
        return BindingUtils.getString(resId)
    }

    /** Returns the bar color for a 0-100 score. */
    private fun performanceColor(score: Int): Int? = when {
        // Same bands as performanceLabel, so 40 gives jaffa and 80 gives keppel.
        score in 0..25 -> BindingUtils.getColor(R.color.carnation)
        score in 26..50 -> BindingUtils.getColor(R.color.jaffa)
        score in 51..75 -> BindingUtils.getColor(R.color.steelblue)
        else -> BindingUtils.getColor(R.color.keppel)
    }

    /**
     * In the summary path, each rating is already a total over weekCount weeks, so the maximum is
     * parameters * weekCount * 5. For example, a sum of 30 with 5 parameters over 2 weeks gives
     * 3000 / 50 = 60. An empty list or a zero week count gives 0.
     */
    private fun calculateOverallPercent(parameters: ArrayList<InternshipParameterPojo>): Int {
        var sum = 0
        if (parameters.size > 0 && weekCount > 0) {
            for (parameter in parameters) {
                sum += parameter.paramWeeklyRating
            }
            // Integer division truncates: 7 points over 3 parameters and 1 week gives 700 / 15 =
            // 46.
            sum = (sum * 100) / (parameters.size * weekCount * 5)
        }
        return sum
    }

    /**
     * Builds the same parameter list as parseWeeklyFeedbacks, with the same colour order and
     * fallback. weekCount must be set first, because the overall score is divided by it. It throws
     * JSONException when "internshipParameters" is missing, as in the empty root
     * buildSummaryParameters returns for an empty or failed summary.
     */
    @Throws(JSONException::class)
    private fun parseInternshipParameters(data: JSONObject): ArrayList<InternshipParameterPojo> {
        val parameters = ArrayList<InternshipParameterPojo>()
        val colors = intArrayOf(R.color.deyork, R.color.carnation, R.color.sunshade, R.color.danube, R.color.tundora)
        val parameterObjectRaw = data.getJSONArray("internshipParameters")
        if (parameterObjectRaw.length() > 0) {
            val total = parameterObjectRaw.length() - 1
            for (index in 0..total) {
                val p = parameterObjectRaw.getJSONObject(index)
                val resId = if (index < colors.size) colors[index] else R.color.deyork
                val color = BindingUtils.getColor(resId)
                val score = scoreColorValue(weekCount, p.getInt("paramOverallScore"))
                parameters.add(
                    InternshipParameterPojo(
                        index + 1,
                        p.getString("paramName"),
                        p.getInt("paramWeeklyRating"),
                        score.toString(),
                        color
                    )
                )
            }
        }
        return parameters
    }

    /** Builds the "internshipParameters" shape read by [parseInternshipParameters] from the weekly summary totals. */
    private fun buildSummaryParameters(summary: JSONObject?): JSONObject {
        val root = JSONObject()
        if (summary != null) {
            try {
                if (summary.length() > 0) {
                    val array = JSONArray()
                    val labelResourceIds = intArrayOf(R.string.confidence, R.string.communicationLevel, R.string.practicalKnowledge, R.string.timeManagement, R.string.domainKnowledge)
                    val parameterKeys = arrayOf("sumConfidence", "sumPresentation", "sumPPTQuality", "sumTimeManagement", "sumDomainKnowledge")
                    for (i in labelResourceIds.indices) {
                        val p = JSONObject()
                        p.put("paramName", BindingUtils.getString(labelResourceIds[i]))
                        p.put("paramWeeklyRating", summary.getInt(parameterKeys[i]))
                        // Both forms parse later, because org.json's getInt also accepts a numeric
                        // string.
                        p.put("paramOverallScore", if (i == 0) summary.getInt(parameterKeys[i]) else summary.getString(parameterKeys[i]))
                        array.put(p)
                    }
                    root.put("internshipParameters", array)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        }
        return root
    }

    /**
     * Ignores both arguments and reloads the current day.
     */
    override fun loadData(position: Int, value: Int) {
        loadObjectivesAndTasks()
    }

    /**
     * Stores the scroll position that onDateSelected passes to the curve view.
     */
    override fun onWeekChanged(position: Int, sum: Int) {
        scrollPosition = position
    }
}
