/*
 * Runs a screen where faculty review late-submission requests, page through them, select one or
 * many, and allow or deny them, optionally setting a new proposed date and time first. List loads
 * and status updates both go through NetworkWrapper and come back to onSuccess or onFailure, which
 * branch on the request code given when the request was sent. A fetch reads its paging and filter
 * state from fields that applyFilter, the search and paging hooks in the companion object, and the
 * list listeners all write. When the auth token has expired, a token refresh is started with an
 * action name instead of the request. The receiver registered in onResume listens for those same
 * action names, and the companion getters expose the stored page or pending update so it can be
 * sent again. initialize must run first, because every other method reads the binding it creates.
 */
package `in`.privevex.activities

import app.network.core.ResponseListener
import unnamed.LateSubmissionApprovalClickListener
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.SearchManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import app.adapters.LateSubmissionApprovalAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.callbacks.DialogButtonListener
import app.core.listeners.CardClickCallback
import app.listeners.EmptyStateView
import app.callbacks.LateSubmissionFilterListener
import app.database2.FacultyBatchStore
import app.database2.SubjectDao
import app.database2.UserDao
import app.listeners.BaseActivity
import app.listeners.LateSubmissionApproveListener
import app.listeners.LateSubmissionClickListener
import app.listeners.LateSubmissionDateSetListener
import app.listeners.LateSubmissionMenuClickListener
import app.listeners.LateSubmissionPendingListToken
import app.listeners.LateSubmissionQueryListener
import app.listeners.LateSubmissionReceiver
import app.listeners.LateSubmissionRefreshListener
import app.listeners.LateSubmissionScrollListener
import app.listeners.LateSubmissionTimeSetListener
import app.listeners.SnackbarLayoutListener
import app.database.AppPreferences.logThrowableWithMessage
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.LateSubmissionFilterSheet
import app.ui.sheets.AlertDialogFragment
import app.util.DateUtils
import app.util.NetworkUtils

import `in`.privevex.management.R
import app.databinding2.ActivityLateSubmissionRequestApprovalBinding
import `in`.privevex.models.LateSubmissionPendingLPsModel
import `in`.privevex.models.LateSubmissionUpdateModel
import `in`.privevex.services.GetAllocatedSubjectForFaculty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.json.JSONObject
import app.binding.BindingUtils
import app.databinding2.AppBarMainBinding
import app.databinding2.NoInternetBinding
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding
import app.network.json.JsonUtils

/**
 * Acts as the card callback, empty-state host, network response listener, filter-sheet listener
 * and adapter selection listener, so all of these events land on this one instance.
 */
class LateSubmissionRequestApprovalActivity : BaseActivity(), CardClickCallback, EmptyStateView,
    ResponseListener,
    LateSubmissionFilterListener, LateSubmissionApprovalAdapter.SelectionListener {
    private lateinit var binding: ActivityLateSubmissionRequestApprovalBinding
    private var adapter: LateSubmissionApprovalAdapter? = null
    private var snackbar: Snackbar? = null
    private var progressDialog: Dialog? = null
    /**
     * Seeds the date and time pickers. It stays null until onCardClick or the companion's
     * setSelectedDate(Calendar) sets it, so showDatePicker and showTimePicker must not run before
     * one of those.
     */
    private var calendar: Calendar? = null
    /**
     * Set to false whenever a later page arrives or comes back empty; the companion reads and
     * writes it for the scroll loader.
     */
    private var isLoadingMore = false
    /**
     * Cleared once a page has been applied or a list load fails; the paging listener sets it
     * through setFetching.
     */
    private var isLoading: Boolean = false
    /**
     * Becomes true when a later page returns fewer than pageSize rows or returns nothing at all.
     */
    private var isLastPage: Boolean = false
    private var subjectId = 0
    private var changeDateTimeView: TextView? = null

    private var filterCourseId: Int = 0
    private var filterBatchId: Int = 0
    /**
     * Nullable because applyFilter may pass a null category. The filter menu item unwraps it with
     * !! when it opens the sheet.
     */
    private var filterCategoryId: Int? = 0
    private var searchView: SearchView? = null
    /**
     * The same list object is handed to every adapter that setupAdapter builds. Clearing or
     * filling it here therefore changes the rows the current adapter holds.
     */
    private var lateSubmissionList: ArrayList<LateSubmissionPendingLPsModel>? = ArrayList()
    /**
     * Taken from the selected user in initialize and again before each fetch. It is sent as the
     * facultyid field and as the service's UserId extra.
     */
    private var authToken = String()
    /**
     * The batch from the last updateSubmissions call. On a successful update these rows are
     * removed from the adapter.
     */
    private var pendingUpdateList: ArrayList<LateSubmissionPendingLPsModel> = ArrayList()
    private var feedback: String = ""
    private var allowedStatus: String = ""
    /**
     * Rows per page. A page shorter than this marks the end of the list, and a full first page is
     * what adds the scroll listener.
     */
    private val pageSize = 8
    private var pageNo = 1
    /**
     * Decides whether a list reply replaces the rows (first page) or is added to them. applyFilter
     * and the date-search entry set it to true, and loadRequests sets it to false.
     */
    private var isFirstPage = true
    private var isPagingEnabled = true
    private var searchKey: String = ""
    private var startDate: String = ""
    private var endDate: String = ""
    private var assessmentType: String = ""
    /**
     * Sent as the request's status field until applyFilter replaces it with the Y or N string
     * resource, or with an empty string.
     */
    private var status = "P"
    private var isDateDefault = true
    private var isTimeDefault = true
    /**
     * A date in "dd MMM yyyy" set from the snackbar's change-date flow. When it is not empty it
     * overrides every row's own proposed date in updateSubmissions, and it is cleared after each
     * update reply.
     */
    private var proposedDateOverride: String = ""
    /**
     * A time in "HH:mm" that works like proposedDateOverride: it applies to every row of the next
     * update and is cleared after the reply.
     */
    private var proposedTimeOverride: String = ""

    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * screen is in the foreground.
     */
    private val refreshReceiver = LateSubmissionReceiver(this)

    /**
     * Builds the selection bar once and shows it again on later calls. The custom layout and
     * button listeners are added only while the bar is new, so repeated selection changes do not
     * stack extra copies of the layout.
     */
    private fun showSnackbar() {
        try {
            val isNew = this.snackbar == null
            if (this.snackbar == null) {
                // The bar stays until the selection empties or an update succeeds.
                this.snackbar = Snackbar.make(binding.coordinatorContainer, "", Snackbar.LENGTH_INDEFINITE)
            }

            // -2 is Snackbar.LENGTH_INDEFINITE; setting it again keeps the bar open on every
            // re-show.
            snackbar?.duration = -2
            snackbar?.let { snackbar ->

                val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
                snackbarLayout.setBackgroundColor(BindingUtils.getColor(R.color.colorWhite))
                val textView = snackbarLayout.findViewById<View>(R.id.snackbar_text) as TextView
                // The default text is hidden so only the custom layout shows.
                textView.visibility = View.INVISIBLE

                if (isNew) {
                val fab = binding.coordinatorContainer
                // Registered only on first creation, with the bar's layout as its target.
                fab.viewTreeObserver.addOnGlobalLayoutListener(SnackbarLayoutListener(snackbarLayout))

                val snackView =
                    layoutInflater.inflate(R.layout.custom_snackbar_layout, null)
                val allowBtn = snackView.findViewById<Button>(R.id.btnAllow)
                val denyBtn = snackView.findViewById<Button>(R.id.btnDeny)
                // Kept in a field so the companion's getProposedDateTimeView can reach it after a
                // date or time is picked.
                this@LateSubmissionRequestApprovalActivity.changeDateTimeView = snackView.findViewById(R.id.tvChangeDateTime)

                changeDateTimeView?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@LateSubmissionRequestApprovalActivity, R.drawable.ic_calendar),
                    null
                )

                // The allow, deny and change-date buttons share one listener class, told apart by
                // the code passed as the first argument.
                allowBtn.setOnClickListener(LateSubmissionApprovalClickListener(0, this@LateSubmissionRequestApprovalActivity))
                denyBtn.setOnClickListener(LateSubmissionApprovalClickListener(1, this@LateSubmissionRequestApprovalActivity))
                changeDateTimeView?.setOnClickListener(LateSubmissionApprovalClickListener(2, this@LateSubmissionRequestApprovalActivity))
                snackView.setPadding(0, 0, 0, 0)
                // Inserted at index 0, ahead of the bar's built-in content.
                snackbarLayout.addView(snackView, 0)
                }

                snackbar.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Checks for the two known messages before dispatching on the request code. Every path ends by
     * hiding the progress dialog, including when an exception is thrown.
     */
    override fun onFailure(responseObject: Any, message: String, networkCallBackRequest: Int) {
        try {
            // A lost connection shows the no-internet view alone and also opens a dialog,
            // whichever request failed.
            if (message == ErrorMessages.noInternetMessage()) {
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
                showErrorDialog(BindingUtils.getString(R.string.internet_alert), true, null)
            } else if (message == "Something goes wrong") {
                setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
                showErrorDialog(BindingUtils.getString(R.string.something_wrong), true, null)
            } else {
                // 285: pending request list, 286: request status update
                when (networkCallBackRequest) {

                    // A failed list load stops the refresh spinner and clears the loading flag;
                    // the views keep their current state.
                    285 -> {
                        isLoading = false
                        binding.recyclerLateRequests.swipeContainer.isRefreshing = false
                    }
                    286 -> {
                        // A failed update clears the snackbar's date and time overrides. The next
                        // update then falls back to each row's own proposed values.
                        proposedDateOverride = ""
                        proposedTimeOverride = ""
                        showErrorDialog(BindingUtils.getString(R.string.faildToUpadateLp), true, null)
                    }
                }
            }
            hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
            hideProgress()
        }
    }


    /**
     * The list path has three cases: an empty first page (empty state), a first page (replace the
     * rows and rebuild the adapter), or a later page (add rows, or replace them during
     * pull-to-refresh). A reply with an empty body takes the branch further down instead.
     */
    override fun onSuccess(responseObject: Any, message: String, networkCallBackRequest: Int) {
        try {
            hideProgress()

            if (responseObject.toString().isNotEmpty()) {

                // 285: pending request list, 286: request status update
                when (networkCallBackRequest) {
                    285 -> {
                        // The no-content reply to a first page clears the list and rebuilds the
                        // adapter, so rows from an earlier filter or search do not stay visible.
                        if (message == getString(R.string.no_content) && isFirstPage) {
                            lateSubmissionList!!.clear()
                            setupAdapter()
                            setViewStates(
                                8,
                                8,
                                0,
                                BindingUtils.getString(R.string.no_data_found)
                            )
                            return
                        }

                        // The body is parsed with Gson into a list of request models, using the
                        // type from LateSubmissionPendingListToken.
                        val backJson = responseObject.toString()
                        val list: ArrayList<LateSubmissionPendingLPsModel> =
                            Gson().fromJson(
                                backJson,
                                LateSubmissionPendingListToken().type
                            )
                        if (list.size > 0) {
                            // A pull-to-refresh reply throws away the rows already shown,
                            // whichever page branch follows.
                            if (binding.recyclerLateRequests.swipeContainer.isRefreshing) {
                                lateSubmissionList?.clear()

                            }
                            if (isFirstPage) {

                                lateSubmissionList?.clear()
                                lateSubmissionList?.addAll(list)
                                setupAdapter()

                                // The scroll listener is added only when a full page came back.
                                // With 8 rows it is added; with 5 there is nothing more to page.
                                if (list.size >= pageSize)
                                    binding.recyclerLateRequests.list.addOnScrollListener(
                                        LateSubmissionScrollListener(
                                            this,
                                            binding.recyclerLateRequests.list.layoutManager
                                        )
                                    )
                            } else {
                                // Without an adapter, later-page rows are not shown.
                                if ((adapter != null)) {
                                    if (binding.recyclerLateRequests.swipeContainer.isRefreshing) {

                                        lateSubmissionList?.clear()
                                        lateSubmissionList?.addAll(list)
                                        // During a refresh, fetchRequests asked for pageSize *
                                        // pageNo rows, so this one reply replaces every page
                                        // loaded so far.
                                        adapter?.lateSubmissionRequestList = lateSubmissionList!!
                                        adapter?.notifyDataSetChanged()
                                    } else {

                                        adapter?.lateSubmissionRequestList?.size
                                        isLoadingMore = false
                                        adapter?.addRequests(list)

                                    }
                                }


                                // A short later page marks the end: for example, 3 rows with a
                                // pageSize of 8 sets isLastPage and shows the no-more-data toast.
                                if (list.size < pageSize) {
                                    isLastPage = true
                                    Toast.makeText(this, BindingUtils.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
                                }
                            }

                            isLoading = false
                            setViewStates(View.GONE, View.VISIBLE, View.GONE, null)

                        }
                    }
                    286 -> {

                        proposedDateOverride = ""
                        proposedTimeOverride = ""
                        // Removes exactly the rows that were sent. For a single-card action, that
                        // is the one-item list built in onCardClick.
                        adapter?.removeRequests(pendingUpdateList)
                        snackbar?.dismiss()
                    }
                }
            } else {
                // An empty body on the first page shows the empty view with the no-data message.
                if (isFirstPage)
                    setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.no_data_found))
                else {
                    adapter?.lateSubmissionRequestList?.size
                    isLoadingMore = false
                    // Rolls the page number back so the failed page is not counted as loaded.
                    // Requesting page 3 and getting nothing returns pageNo to 2. During a refresh
                    // the number is left as it is.
                    if (!binding.recyclerLateRequests.swipeContainer.isRefreshing)
                        pageNo--
                    Toast.makeText(this, BindingUtils.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
                    isLastPage = true
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            hideProgress()
        }
    }

    /**
     * Returns false on every path, so callers act on its side effects rather than its result. A
     * row missing any of the four date or time fields stops everything with an error dialog. If
     * any row's proposed date and time is later than its evaluation date and time, a confirm
     * dialog opens. Otherwise the whole list is sent as allowed with empty feedback.
     */
    fun validateProposedDates(lateSubmissionList: ArrayList<LateSubmissionPendingLPsModel>): Boolean {

        var count = 0
        if (lateSubmissionList.size > 0) {
            var message = ""

            for (item in lateSubmissionList) {

                // Only the first missing field found is reported; proposed fields are checked
                // before evaluation fields.
                if (item.proposedDatebyStudent.isNullOrEmpty()) {
                    message = deteTimeNotValidMessage(R.string.proposed)
                    showErrorDialog(message, true, null)
                    return false
                } else if (item.proposedTimebyStudent.isNullOrEmpty()) {
                    message = deteTimeNotValidMessage(R.string.proposed)
                    showErrorDialog(message, true, null)
                    return false
                } else if (item.evaluationDate.isNullOrEmpty()) {
                    message = deteTimeNotValidMessage(R.string.evaluation)
                    showErrorDialog(message, true, null)
                    return false

                } else if (item.evaluationTime.isNullOrEmpty()) {
                    message = deteTimeNotValidMessage(R.string.evaluation)
                    showErrorDialog(message, true, null)
                    return false
                }


                // Both sides are reduced to minute precision in "dd MMM yyyy h:mma" before
                // comparing. For example, a time of "14:30:00" becomes "2:30PM", so differences in
                // seconds are ignored.
                val reproposedDate =
                    DateUtils.reformatDate(
                        item.proposedDatebyStudent,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy"
                    )
                val reproposedTime =
                    DateUtils.reformatDate(item.proposedTimebyStudent, "HH:mm:ss", "h:mma")

                val reevaluationDate =
                    DateUtils.reformatDate(
                        item.evaluationDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy"
                    )
                val reevaluationTime =
                    DateUtils.reformatDate(item.evaluationTime, "HH:mm:ss", "h:mma")

                val proposedDateTime = "$reproposedDate $reproposedTime"
                val evaluateDateTime = "$reevaluationDate $reevaluationTime"
                // Parsed with Locale.US so month abbreviations and AM/PM read the same on every
                // device locale.
                try {
                    val dt1 = DateTime(
                        SimpleDateFormat("dd MMM yyyy h:mma", Locale.US)
                            .parse(proposedDateTime)
                    )
                    val dt2 = DateTime(
                        SimpleDateFormat("dd MMM yyyy h:mma", Locale.US)
                            .parse(evaluateDateTime)
                    )

                    // Positive when the proposed moment is after the evaluation moment. A row that
                    // fails to parse is skipped, and count keeps the value from the row before it.
                    count = dt1.compareTo(dt2)

                    if (count > 0) {
                        // Stops at the first row whose proposed time is after its evaluation time;
                        // one such row is enough to need confirmation.
                        break
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    logThrowableWithMessage(e.message, e)
                }
            }

            if (count > 0) {
                var message = ""
                // The wording depends on how many rows are being allowed, not on how many of them
                // failed the check.
                if (lateSubmissionList.size > 1)
                    message = BindingUtils.getString(R.string.proposedDateAlertMultiple)
                else
                    message = BindingUtils.getString(R.string.proposedDateAlertSingle)

                showConfirmDialog(message, lateSubmissionList)
                return false
            }

            updateSubmissions(lateSubmissionList, "", "Y")

        }
        return false
    }

    /**
     * Fills the placeholder in the deteTimeNotValid string with the given label resource, either
     * proposed or evaluation.
     */
    private fun deteTimeNotValidMessage(id: Int): String {
        val message = BindingUtils.getString(R.string.deteTimeNotValid)
        return String.format(message, BindingUtils.getString(id))
    }

    // The requested page size comes from the field, not from the second argument.
    private fun fetchRequests(it: Int, pageSize: Int) {
        // Stays empty when both filter dates are empty; otherwise it holds the end date
        // reformatted to "MM-dd-yyyy".
        var requestEndDate: String? = ""
        try {
            // A pull-to-refresh already shows its own spinner, so the progress dialog is shown
            // only for other loads.
            if (!binding.recyclerLateRequests.swipeContainer.isRefreshing)
                showProgress()

            // Without a network the no-internet view is shown and no request is built.
            if (!BindingUtils.isNetworkAvailable()) {
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
                return
            }

            val user = UserDao().selectedUser
            authToken = user.authToken
            try {
                // When the token has expired, only the refresh is started, tagged with the action
                // name that onResume's filter listens for. No list request is sent in that case.
                if (AuthTokenManager.isTokenExpired())
                    AuthTokenManager.refreshToken("get_late_submission_request")
                else {
                    val requestPageSize =
                        if (binding.recyclerLateRequests.swipeContainer.isRefreshing)
                            // On refresh, asks for every page loaded so far in one call: with
                            // pageNo 3, the request asks for 24 rows.
                            this.pageSize * pageNo
                        else
                            this.pageSize

                    val request = JSONObject()
                    request.put("subjectid", subjectId)
                    request.put("searchKey", searchKey)
                    // The dates are reformatted from "dd MMM yyyy" to "MM-dd-yyyy" as soon as
                    // either one is set.
                    if (startDate.isEmpty() && endDate.isEmpty()) {
                        request.put("startDate", "")
                    } else {
                        request.put(
                            "startDate",
                            DateUtils.reformatDate(
                                startDate,
                                "dd MMM yyyy",
                                "MM-dd-yyyy"
                            )
                        )
                        requestEndDate = DateUtils.reformatDate(
                            endDate,
                            "dd MMM yyyy",
                            "MM-dd-yyyy"
                        )
                    }
                    request.put("endDate", requestEndDate)
                    request.put("facultyid", authToken)
                    // The page number comes from the argument, so callers choose the page; the
                    // size does not.
                    request.put("pageNo", it)
                    request.put("pageSize", requestPageSize)
                    request.put("assesmenttype", assessmentType)
                    request.put("status", status)

                    NetworkWrapper(285, this).sendRequestWithBody(
                        1,
                        ServiceUrls.MobileEndpoints.lateSubmissionRequestDetailsUrl(),
                        request
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logThrowableWithMessage(e.message, e)
                hideProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
            hideProgress()
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    fun hideKeyboard(view: View) {
        try {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * The adapter reports its selected count here. Any selection shows the action bar and none
     * dismisses it.
     */
    override fun onSelectionChanged(selectedCount: Int) {
        try {
            if (selectedCount > 0)
                showSnackbar()
            else
                snackbar?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * initialize sets the content view and binding, so it must run before any binding access
     * below. The first page is then requested straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()

        try {
            binding.toolbar.text = BindingUtils.getString(R.string.late_submission_approval)
            setSupportActionBar(binding.toolbar.toolbar)
            supportActionBar!!.let { actionBar ->
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

        try {
            // Pull-to-refresh and the no-internet retry both get their handlers here; the actions
            // they run live in those listener classes.
            binding.recyclerLateRequests.swipeContainer.setOnRefreshListener(
                LateSubmissionRefreshListener(
                    this
                )
            )
            binding.viewNoInternet.noInternet.setOnClickListener(LateSubmissionClickListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

        fetchRequests(pageNo, pageSize)
    }

    /**
     * The filter item uses a custom action view, so its click is forwarded to a listener holding
     * the menu item. The search item's action view gets the searchable info and the query
     * listener.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_latesubmission_approval, menu)

        val menuItem = menu!!.findItem(R.id.menu_filter)

        val actionView = menuItem.actionView

        val tvFilterBadge = actionView.findViewById<TextView>(R.id.filter_badge)

        actionView.setOnClickListener(LateSubmissionMenuClickListener(this, menuItem))

        val searchItem = menu.findItem(R.id.action_searchh)
        // Stored so the filter action can clear and collapse the search later.
        searchView = searchItem.actionView as SearchView

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchMenuItem = menu.findItem(R.id.action_searchh)
        // Looks up the same menu item again; both references point to the one action view.
        val searchView: SearchView = searchMenuItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        this.searchView!!.setOnQueryTextListener(LateSubmissionQueryListener(this))

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Opens the filter sheet with the current filter values and registers this activity
            // for its applyFilter callback. It then empties and collapses the search. This branch
            // does not return and so falls through to the superclass.
            R.id.menu_filter -> {
                val lateSubmissionFilterSheet = LateSubmissionFilterSheet.newInstance(
                    startDate,
                    endDate,

                    filterBatchId,
                    filterCourseId,
                    filterCategoryId!!
                )

                lateSubmissionFilterSheet.setListener(this)
                lateSubmissionFilterSheet.show(
                    supportFragmentManager,
                    getString(R.string.filter)
                )


                // Clears the text without submitting, so the query listener does not start a
                // search.
                searchView!!.setQuery("", false)
                searchView!!.clearFocus()
                searchView!!.isIconified = true

            }
            // Selects every row in the adapter and makes its allow and deny controls visible. The
            // selected count is set to the row count, so 8 loaded rows gives a count of 8.
            R.id.menu_select_all -> {
                val adapter1 = adapter
                adapter1?.let {

                    adapter1.allowDenyVisible = true

                    val count =
                        adapter1.lateSubmissionRequestList.size
                    it.selectedCount = 0
                    for (i in 0 until count) {
                        it.selectedCount++
                        adapter1.lateSubmissionRequestList[i].setAllowDenyVisibility(true)
                        adapter1.lateSubmissionRequestList[i].setSelected(true)
                    }

                    adapter1.notifyDataSetChanged()
                    adapter1.updateAllowDenyVisibility()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Toggles the soft keyboard in a forced mode, using the input service of the view's context.
     */
    fun showKeyboard(view: View) {
        try {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Replaces the whole filter, clears the search key and reloads from page 1 as a first page, so
     * the reply replaces any earlier rows.
     */
    override fun applyFilter(
        startDate: String, endDate: String, assesmentType: String,
        batchId: Int, status: String, courseId: Int, subjectId: Int,
        categoryId: Int?
    ) {

        try {

            // The sheet's dates are kept as "dd MMM yyyy", the form fetchRequests reads.
            this.startDate = startDate
            this.endDate = endDate
            this.assessmentType = assesmentType
            // The sheet's status text is mapped to the request value: the allowed label becomes
            // the Y resource, the denied label becomes the N resource (both compared ignoring
            // case), and anything else becomes an empty string.
            this.status =
                if (status.equals(BindingUtils.getString(R.string.allowed), ignoreCase = true))
                    BindingUtils.getString(R.string.Y)
                else if (status.equals(
                        BindingUtils.getString(R.string.denied),
                        ignoreCase = true
                    )
                )
                    BindingUtils.getString(R.string.N)
                else
                    ""

            // The subject chosen in the sheet becomes the subjectid of the next request.
            this.subjectId = subjectId
            pageNo = 1
            isFirstPage = true
            filterBatchId = batchId
            this.filterCourseId = courseId
            filterCategoryId = categoryId
            searchKey = ""
            fetchRequests(pageNo, pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Takes three View visibility values, one each for the no-internet, list and empty views.
     * Passing a null text keeps the current empty message. It also hides the progress dialog and
     * stops any refresh spinner.
     */
    fun setViewStates(noInternetView: Int, listView: Int, emptyView: Int, text: String?) {
        hideProgress()

        binding.viewNoInternet.root.visibility = noInternetView
        binding.recyclerLateRequests.list.visibility = listView
        binding.viewEmpty.layoutEmpty.visibility = emptyView

        if (text != null)
            this.binding.viewEmpty.tvEmptyMessage.text = text

        if (binding.recyclerLateRequests.swipeContainer.isRefreshing) {
            binding.recyclerLateRequests.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Shows a non-cancellable alert with the given message. hideNegative and callback pass
     * straight through to the dialog fragment.
     */
    fun showErrorDialog(
        message: String,
        hideNegative: Boolean,
        callback: DialogButtonListener?
    ) {
        try {
            hideProgress()
            val alertDialog = AlertDialogFragment(
                this,
                null,
                BindingUtils.getString(R.string.something_wrong),
                true,
                null
            )
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.message = message
            alertDialog.hideNegative = hideNegative
            alertDialog.callback = callback
            alertDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Limits the date range to the subject's batch pattern when a subject id is given. Without
     * one, the earliest date is today and there is no upper limit. Requires calendar to be set
     * beforehand.
     */
    fun showDatePicker(subId: String, position: Int) {

        val dpd = DatePickerDialog(
            this,
            LateSubmissionDateSetListener(this, position),
            calendar!!.get(Calendar.YEAR),
            calendar!!.get(Calendar.MONTH),
            calendar!!.get(Calendar.DATE)
        )

        val datePicker = dpd.datePicker

        try {

            if (datePicker != null && subId.isNotEmpty()) {
                val subjectDao = SubjectDao()
                val facultyBatchStore = FacultyBatchStore()
                val batchId = subjectDao.getBatchId(subId)
                val patternId = subjectDao.getPatternId(subId)
                // Both ids are unwrapped with !!, so a subject with no batch or pattern throws
                // here. The exception is logged and the picker opens without limits.
                val bathcStartDate = facultyBatchStore.getPatternStartDate(patternId!!, batchId!!)
                val nextPatternStart =
                    facultyBatchStore.getDayBeforeNextPatternStart(patternId, batchId)
                val diffStart =
                    DateUtils.getDaysBetweenDates(
                        DateUtils.getCurrentDate(),
                        DateUtils.reformatDate(
                            bathcStartDate,
                            "yyyy-MM-dd",
                            "MM-dd-yyyy"
                        )
                    )
                val diffEnd = DateUtils.getDaysBetweenDates(
                    DateUtils.getCurrentDate(),
                    DateUtils.reformatDate(
                        nextPatternStart,
                        "yyyy-MM-dd",
                        "MM-dd-yyyy"
                    )
                )

                // When diffStart is at most zero and diffEnd at least zero, the earliest date is
                // today; otherwise it is the pattern start. For example, a diffStart of -5 and a
                // diffEnd of 10 gives today.
                val date = if (diffStart <= 0 && diffEnd >= 0) DateUtils.getCurrentDate() else DateUtils.reformatDate(
                    bathcStartDate,
                    "yyyy-MM-dd",
                    "MM-dd-yyyy"
                )

                datePicker.minDate =
                    DateUtils.parseToMillis(date, "MM-dd-yyyy")

                // The latest selectable date is the day before the next pattern starts.
                datePicker.maxDate =
                    DateUtils.parseToMillis(
                        DateUtils.reformatDate(
                            nextPatternStart,
                            "yyyy-MM-dd",
                            "MM-dd-yyyy"
                        ),
                        "MM-dd-yyyy"
                    )
            } else {
                if (datePicker != null) {
                    datePicker.minDate =
                        DateUtils.parseToMillis(
                            DateUtils.getCurrentDate(),
                            "MM-dd-yyyy"
                        )
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }


        // Set just before showing so the date listener can read it through isDatePickerActive.
        isDateDefault = true

        dpd.show()


    }

    /**
     * Asks whether to allow the listed requests even though at least one proposed time is after
     * its evaluation. The Allow and Deny buttons are handled by LateSubmissionApproveListener,
     * which is given both the list and this dialog.
     */
    fun showConfirmDialog(
        message: String,
        lateSubmissionList: ArrayList<LateSubmissionPendingLPsModel>
    ) {
        try {
            val alertDialog = AlertDialogFragment(
                this,
                null,
                message,
                false,
                null
            )
            alertDialog.positiveText = BindingUtils.getString(R.string.allow)
            alertDialog.negativeText = BindingUtils.getString(R.string.deny)
            alertDialog.setCancelable(false)
            alertDialog.callback = LateSubmissionApproveListener(this, lateSubmissionList, alertDialog)

            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Stores the batch, feedback and status before checking the token, so they are still available
     * through the companion getters if a token refresh runs first. Each row becomes one update
     * model, and all of them are sent together in a single request.
     */
    fun updateSubmissions(
        lateSubmissionList: ArrayList<LateSubmissionPendingLPsModel>,
        feedback1: String,
        allowedStatus1: String
    ) {
        try {
            showProgress()
            // Held for onSuccess, which removes these rows once the update succeeds.
            this.pendingUpdateList = lateSubmissionList
            this.feedback = feedback1
            this.allowedStatus = allowedStatus1
            if (AuthTokenManager.isTokenExpired())
                AuthTokenManager.refreshToken("update_late_submission_request")
            else {
                val requestModels: List<LateSubmissionUpdateModel> =
                    lateSubmissionList.map {
                        LateSubmissionUpdateModel()
                            .apply {
                                id = it.lateSubmissionId
                                lpId = it.lpid
                                // Normalised by upper-casing and removing spaces, so an assessment
                                // type of "Mid Term" is sent as "MIDTERM".
                                lpType = it.assesmentType?.uppercase()?.replace(" ", "")
                                description = it.remarkbystudent
                                studentId = it.studentId
                                attachement = ""
                                createdDate = ""
                                read = ""
                                flag = ""
                                ipAddress = NetworkUtils.getLocalIpAddress()
                                allowed = allowedStatus1
                                groupname = it.groupname
                                groupType = it.groupType
                                feedback = feedback1
                                lPallow = 0
                                lPdenied = 0
                                // Order of precedence for the proposed date: the snackbar override
                                // for every row, then the row's own new date, then the student's
                                // original value sent unchanged. Both reformatted cases go from
                                // "dd MMM yyyy" to "yyyy-MM-dd'T'HH:mm:ss".
                                proposedDate = if (proposedDateOverride.isNotEmpty()){
                                    DateUtils.reformatDate(
                                        proposedDateOverride,
                                        "dd MMM yyyy",
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                } else{
                                    if (it.newProposedDate.isNullOrEmpty()) it.proposedDatebyStudent else DateUtils.reformatDate(
                                        it.newProposedDate,
                                        "dd MMM yyyy",
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                }

                                // The time follows the same precedence as the date, reformatted
                                // from "HH:mm" to "HH:mm:ss.SSS", so "14:05" is sent as
                                // "14:05:00.000". The student's original time is passed through
                                // without reformatting.
                                proposeTime = if (proposedTimeOverride.isNotEmpty()){
                                    DateUtils.reformatDate(
                                        proposedTimeOverride,
                                        "HH:mm",
                                        "HH:mm:ss.SSS"
                                    )
                                } else{
                                    if (it.newProposedTime.isNullOrEmpty()) it.proposedTimebyStudent else DateUtils.reformatDate(
                                        it.newProposedTime,
                                        "HH:mm",
                                        "HH:mm:ss.SSS"
                                    )
                                }
                            }
                    }
                val jsonArray =
                    JsonUtils.toJsonArray(requestModels)

                NetworkWrapper(
                    286,
                    this
                ).sendRequestWithBody(
                    2,
                    ServiceUrls.MobileEndpoints.updateLateSubmissionStatusUrl(), jsonArray
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
            hideProgress()
        }
    }

    /**
     * Builds a new adapter and layout manager over the shared lateSubmissionList each time a first
     * page arrives. Any selection held by the previous adapter is lost.
     */
    fun setupAdapter() {
        try {
            adapter = LateSubmissionApprovalAdapter(this, this, lateSubmissionList!!, this)
            adapter?.let {
                it.setSelectionListener(this)
                val linearLayoutManager = LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL, false
                )

                binding.recyclerLateRequests.list.layoutManager = linearLayoutManager
                binding.recyclerLateRequests.list.adapter = adapter
            }

        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Creates the dialog once and then reuses it. A dialog that is already showing is not shown
     * again.
     */
    private fun showProgress() {
        if (progressDialog == null)
            progressDialog = BindingUtils.createProgressDialog(this@LateSubmissionRequestApprovalActivity)
        if (progressDialog?.isShowing == true)
            return
        progressDialog?.show()
    }

    /**
     * Opens a 24-hour picker starting at the hour and minute in calendar. The picked time goes to
     * LateSubmissionTimeSetListener along with the row position and the given id.
     */
    fun showTimePicker(position: Int, subId: String) {
        val tpd = TimePickerDialog(
            this,
            LateSubmissionTimeSetListener(this, subId, position),
            calendar!!.get(Calendar.HOUR_OF_DAY),
            calendar!!.get(Calendar.MINUTE),
            true
        )
        isTimeDefault = true
        tpd.show()
    }

    /**
     * Each tap builds a one-item batch from the card's model. Allow goes through the date
     * validation, Deny is sent at once with empty feedback, and any other view starts the
     * date-then-time flow for that row.
     */
    override fun <T> onCardClick(model: T, position: Int, viewId: Int) {

        val updateList = ArrayList<LateSubmissionPendingLPsModel>()
        val pendingList: LateSubmissionPendingLPsModel =
            model as LateSubmissionPendingLPsModel
        when (viewId) {
            // Allow runs only when an adapter exists; otherwise the tap is ignored.
            R.id.tvAllow -> {
                adapter?.let {
                    updateList.add(pendingList)
                    validateProposedDates(updateList)
                }
            }
            R.id.tvDeny -> {
                updateList.add(pendingList)
                updateSubmissions(updateList, "", "N")
            }
            else -> {

                // Resets the calendar to now and clears both flags before opening the picker.
                // showDatePicker then sets isDateDefault to true again just before showing.
                calendar = DateUtils.getCalendarNow()
                isDateDefault = false
                isTimeDefault = false

                showDatePicker(pendingList.subjectId.toString(), position)

            }
        }
    }

    /**
     * Toggles the screen's title label, which the binding maps to txtViewnoDataFound.
     */
    override fun setEmptyViewVisibility(visibility: Int) {
        binding.txtViewnoDataFound.visibility = visibility
    }

    public override fun onPause() {
        super.onPause()
        unregisterReceiver(refreshReceiver)
    }

    /**
     * The two actions match the names given to AuthTokenManager.refreshToken in fetchRequests and
     * updateSubmissions.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction("get_late_submission_request")
        filter.addAction("update_late_submission_request")
        registerReceiver(refreshReceiver, filter)
    }
    fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing)
            progressDialog!!.dismiss()
    }

    /**
     * Sets the content view and creates the binding, then starts GetAllocatedSubjectForFaculty
     * with the user's token and campus id. The token is sent under the UserId extra.
     */
    override fun initialize() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_late_submission_request_approval
        )
        val userDbo = UserDao()
        val user = userDbo.selectedUser
        authToken = user.authToken
        val campusId = user.campusId
        val service = Intent(this, GetAllocatedSubjectForFaculty::class.java)
        service.putExtra("UserId", authToken)
        service.putExtra("campus_id", campusId)
        startService(service)
    }

    companion object {
        // Accessors and actions the screen's listeners, receiver and dialogs call on it.
        @JvmStatic fun getAdapter(a: LateSubmissionRequestApprovalActivity) = a.adapter
        @JvmStatic fun getSearchView(a: LateSubmissionRequestApprovalActivity) = a.searchView
        @JvmStatic fun getPendingLpsList(a: LateSubmissionRequestApprovalActivity) = a.lateSubmissionList!!
        @JvmStatic fun getProposedDateTimeView(a: LateSubmissionRequestApprovalActivity) = a.changeDateTimeView
        @JvmStatic fun setProposedDate(a: LateSubmissionRequestApprovalActivity, date: String) {
            a.proposedDateOverride = date
        }
        @JvmStatic fun setProposedTime(a: LateSubmissionRequestApprovalActivity, time: String) {
            a.proposedTimeOverride = time
        }

        /** Allow from the snackbar: checked against the evaluation dates first. */
        @JvmStatic fun updateStatus(a: LateSubmissionRequestApprovalActivity, list: ArrayList<LateSubmissionPendingLPsModel>) =
            a.validateProposedDates(list)
        /**
         * Same as updateSubmissions, with the caller choosing both feedback and status. The date
         * validation is skipped.
         */
        @JvmStatic fun updateStatus(a: LateSubmissionRequestApprovalActivity, list: ArrayList<LateSubmissionPendingLPsModel>,
                                    feedback: String, status: String) = a.updateSubmissions(list, feedback, status)
        /**
         * Same call as the previous overload under another name; the arguments go through in the
         * same order.
         */
        @JvmStatic fun submitRequests(a: LateSubmissionRequestApprovalActivity, list: ArrayList<LateSubmissionPendingLPsModel>,
                                      feedback: String, status: String) = a.updateSubmissions(list, feedback, status)

        // The update sent again once the token is refreshed: the batch, its status and feedback.
        @JvmStatic fun getSelectedRequest(a: LateSubmissionRequestApprovalActivity) = a.pendingUpdateList
        @JvmStatic fun getApprovalStatus(a: LateSubmissionRequestApprovalActivity) = a.allowedStatus
        @JvmStatic fun getRemarks(a: LateSubmissionRequestApprovalActivity) = a.feedback
        /**
         * Takes status before feedback and swaps them into updateSubmissions' order of feedback
         * then status.
         */
        @JvmStatic fun updateLateSubmissionRequest(a: LateSubmissionRequestApprovalActivity,
                                                   list: ArrayList<LateSubmissionPendingLPsModel>, status: String, feedback: String) =
            a.updateSubmissions(list, feedback, status)

        // The list fetched again once the token is refreshed: the current page and page size.
        @JvmStatic fun getRequestQuery(a: LateSubmissionRequestApprovalActivity) = a.pageNo
        /**
         * Returns pageSize, the number of rows in each page.
         */
        @JvmStatic fun getRequestFilter(a: LateSubmissionRequestApprovalActivity) = a.pageSize
        @JvmStatic fun fetchLateSubmissionRequests(a: LateSubmissionRequestApprovalActivity, page: Int, pageSize: Int) =
            a.fetchRequests(page, pageSize)

        /** Pull to refresh and the no-internet retry: the first page again. */
        @JvmStatic fun refreshRequests(a: LateSubmissionRequestApprovalActivity) = a.fetchRequests(1, a.pageSize)

        // Search: a new first page for the query within the chosen dates.
        @JvmStatic fun setSearchQuery(a: LateSubmissionRequestApprovalActivity, query: String) {
            a.searchKey = query
        }
        @JvmStatic fun getStartDate(a: LateSubmissionRequestApprovalActivity) = a.startDate
        @JvmStatic fun getEndDate(a: LateSubmissionRequestApprovalActivity) = a.endDate
        /**
         * Applies new search dates and reloads page 1 as a first page. Unlike applyFilter, it
         * keeps the current search key and the other filters.
         */
        @JvmStatic fun fetchRequests(a: LateSubmissionRequestApprovalActivity, startDate: String, endDate: String) {
            a.startDate = startDate
            a.endDate = endDate
            a.pageNo = 1
            a.isFirstPage = true
            a.fetchRequests(a.pageNo, a.pageSize)
        }

        // Paging as the list scrolls.
        @JvmStatic fun isSearching(a: LateSubmissionRequestApprovalActivity) = a.searchKey.isNotEmpty()
        @JvmStatic fun isLoading(a: LateSubmissionRequestApprovalActivity) = a.isLoading
        @JvmStatic fun isLastPage(a: LateSubmissionRequestApprovalActivity) = a.isLastPage
        @JvmStatic fun setFetching(a: LateSubmissionRequestApprovalActivity, fetching: Boolean) {
            a.isLoading = fetching
        }
        @JvmStatic fun isShowLoader(a: LateSubmissionRequestApprovalActivity) = a.isLoadingMore
        @JvmStatic fun setShowLoader(a: LateSubmissionRequestApprovalActivity, show: Boolean) {
            a.isLoadingMore = show
        }
        /**
         * Sets the swipe spinner directly. fetchRequests and onSuccess both read this state to
         * decide whether they are handling a refresh.
         */
        @JvmStatic fun setRefreshing(a: LateSubmissionRequestApprovalActivity, refreshing: Boolean) {
            a.binding.recyclerLateRequests.swipeContainer.isRefreshing = refreshing
        }
        @JvmStatic fun getPageNumber(a: LateSubmissionRequestApprovalActivity) = a.pageNo
        @JvmStatic fun setPageNumber(a: LateSubmissionRequestApprovalActivity, page: Int) {
            a.pageNo = page
        }
        @JvmStatic fun getStatusFilter(a: LateSubmissionRequestApprovalActivity) = a.status
        /**
         * Marks the load as a later page, so onSuccess adds the reply to the existing rows instead
         * of replacing them. It also replaces the status filter with the given value.
         */
        @JvmStatic fun loadRequests(a: LateSubmissionRequestApprovalActivity, page: Int, status: String) {
            a.status = status
            a.isFirstPage = false
            a.fetchRequests(page, a.pageSize)
        }

        // The snackbar's date and time for the whole selection, as onCardClick does for one card:
        // the calendar at now, both pickers armed, then the date picker (no subject, position -1).
        @JvmStatic fun setSelectedDate(a: LateSubmissionRequestApprovalActivity, calendar: Calendar) {
            a.calendar = calendar
        }
        /**
         * Writes isDateDefault.
         */
        @JvmStatic fun setLoading(a: LateSubmissionRequestApprovalActivity, dateDefault: Boolean) {
            a.isDateDefault = dateDefault
        }
        /**
         * Writes isTimeDefault.
         */
        @JvmStatic fun setAllowDenyVisible(a: LateSubmissionRequestApprovalActivity, timeDefault: Boolean) {
            a.isTimeDefault = timeDefault
        }
        @JvmStatic fun filterRequests(a: LateSubmissionRequestApprovalActivity, subjectId: String, position: Int) =
            a.showDatePicker(subjectId, position)

        // A picked date opens the time picker for the same row; each picker is applied once.
        @JvmStatic fun isDatePickerActive(a: LateSubmissionRequestApprovalActivity) = a.isDateDefault
        @JvmStatic fun setDatePickerActive(a: LateSubmissionRequestApprovalActivity, active: Boolean) {
            a.isDateDefault = active
        }
        /**
         * Opens the time picker. The string argument is passed on as showTimePicker's subId.
         */
        @JvmStatic fun setSelectedDate(a: LateSubmissionRequestApprovalActivity, position: Int, date: String) =
            a.showTimePicker(position, date)
        @JvmStatic fun isTimePickerPending(a: LateSubmissionRequestApprovalActivity) = a.isTimeDefault
        @JvmStatic fun setTimePickerPending(a: LateSubmissionRequestApprovalActivity, pending: Boolean) {
            a.isTimeDefault = pending
        }
    }
}

// The screen's views under the names this file gives them.
private val ActivityLateSubmissionRequestApprovalBinding.coordinatorContainer get() = coordinatorLayout
private val ActivityLateSubmissionRequestApprovalBinding.recyclerLateRequests get() = recyclerView
private val ActivityLateSubmissionRequestApprovalBinding.toolbar get() = appBar
private val ActivityLateSubmissionRequestApprovalBinding.viewNoInternet get() = noInternet
private val ActivityLateSubmissionRequestApprovalBinding.viewEmpty get() = emptyView
private val ActivityLateSubmissionRequestApprovalBinding.txtViewnoDataFound get() = titleLabel
private val RefreshableListBinding.list get() = recyclerView
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
/**
 * Reads and writes the app bar binding's title; onCreate uses it to set the toolbar heading.
 */
private var AppBarMainBinding.text: String?
    get() = title
    set(value) = setTitle(value)
private val NoInternetBinding.noInternet get() = retryButton
private val ViewEmptyBinding.layoutEmpty get() = layoutContainer
private val ViewEmptyBinding.tvEmptyMessage get() = txtTitle
