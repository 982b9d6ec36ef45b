/*
 * Shows a paged list of grievances for the selected user, fetched 20 at a time, with
 * pull-to-refresh, a filter dialog and a repeat of the last fetch when a refresh broadcast
 * arrives. fetchGrievances sends either a plain or a filtered request under request code 270.
 * onSuccess or onFailure then rebuild the adapter, append a page, replace the list on refresh, or
 * switch among the list, empty and no-internet views through setViewStates. The paging flags are
 * shared with listener classes through the companion accessors. The binding from onCreateView must
 * exist before any fetch, and both response callbacks end by hiding the progress dialog and the
 * swipe spinner.
 */
package app.ui

import app.network.core.ResponseListener
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GrievanceAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding2.MultiIncludeBinding
import app.callbacks.FragmentTitleListener
import app.interfaces.GrievanceListItem
import app.interfaces.OnCardClickListener
import app.listeners.FilterListener
import app.listeners.BaseActivity
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.sheets.GrievanceFilterDialog
import com.google.gson.Gson
import `in`.privevex.ClassRoomAppController
import `in`.privevex.chatutilities.ChatActivity
import `in`.privevex.management.R
import `in`.privevex.models.GrievanceFilterModel
import `in`.privevex.models.GrievanceModel
import `in`.privevex.models.UserModel
import app.binding.BindingUtils
import app.network.json.JsonUtils
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding

class GrievanceFragment : Fragment(), ResponseListener, OnCardClickListener, FilterListener {
    /**
     * True while a next-page loading row is in the adapter; onFailure removes that row and steps
     * pageNumber back only when this is set.
     */
    private var isLoadingMore = false
    private var isLoading = false
    /**
     * Set once a page returns fewer than pageSize items or none at all; applyFilters clears it
     * when paging restarts from page 1.
     */
    private var hasNoMoreData = false
    private var layoutManager: LinearLayoutManager? = null
    private var binding: MultiIncludeBinding? = null
    private var listAdapter: GrievanceAdapter? = null
    /**
     * Stored in onAttach and used for dialogs, toasts, the adapter and receiver registration, so
     * these calls need the fragment attached.
     */
    private var context: Context? = null
    private var loadingDialog: Dialog? = null
    private var filterFragment: GrievanceFilterDialog? = null
    private var filterBadge: TextView? = null
    private var hasFilters = false
    private val pageSize = 20
    /**
     * Highest page the list holds; during a pull-to-refresh it sets how many rows are fetched in a
     * single request.
     */
    private var pageNumber = 1
    /**
     * Page of the latest request actually sent, so the refresh broadcast and onViewCreated can ask
     * for it again.
     */
    private var lastPageRequested = 1
    private var grievanceList = ArrayList<GrievanceListItem?>()
    private var canLoadMore = true
    /**
     * Chooses how onSuccess uses a non-empty page: when true it rebuilds the adapter from scratch,
     * when false it appends a page or replaces the list.
     */
    private var isFreshLoad = true
    private val refreshIntentFilter = IntentFilter()
    /**
     * Holds the last values passed to applyFilters under the five keys below; fetchGrievances
     * reads them only while hasFilters is true.
     */
    private val selectedFilters = HashMap<String, String>()
    private val categoryKey = "category"
    private val statusKey = "status"
    private val priorityKey = "priority"
    private val startDateKey = "startDate"
    private val endDateKey = "endDate"

    /**
     * Registered in onResume and unregistered in onPause, so a broadcast for GET_GRIEVANCES_TAG,
     * the tag passed to refreshToken in fetchGrievances, only triggers a fetch while the screen is
     * resumed.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Repeat the request for the page that was asked for last
            fetchGrievances(lastPageRequested)
        }
    }

    override fun onPause() {
        context!!.unregisterReceiver(refreshReceiver)
        super.onPause()
    }

    override fun onResume() {
        // The cast requires the host to implement FragmentTitleListener; if it fails, the
        // exception is printed and the receiver is not registered.
        try {
            (context as FragmentTitleListener).setTitle(BindingUtils.getString(R.string.grievance), false)
            refreshIntentFilter.addAction("GET_GRIEVANCES_TAG")
            context!!.registerReceiver(refreshReceiver, refreshIntentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Assumes the last entry of the adapter's list is the loading row added for a next page, and
     * removes that entry without checking what it is.
     */
    private fun removeLoadingItem() {
        val position = listAdapter!!.grievanceList.size - 1
        listAdapter!!.grievanceList.removeAt(position)
        listAdapter!!.notifyItemRemoved(position)
        isLoadingMore = false
    }

    /**
     * The outer try exists so that finally hides the progress dialog and swipe spinner on every
     * path, including a parse error logged by the inner catch.
     */
    override fun onSuccess(responseObject: Any, message: String, requestCode: Int) {
        try {
            try {
                if (responseObject.toString().isNotEmpty()) {
                    if (requestCode == 270) {
                        // Parsed through GrievanceListToken's type so Gson keeps the generic
                        // element type of the list.
                        val loadedList =
                            Gson().fromJson<ArrayList<GrievanceListItem>>(
                                responseObject.toString(),
                                GrievanceListToken().type
                            )
                        // A non-empty response that parses to an empty list is handled as an empty
                        // page below.
                        if (loadedList.size > 0) {
                            // On a pull-to-refresh the old rows are dropped first, because the
                            // response already holds every page shown, sized pageSize times
                            // pageNumber.
                            if (binding!!.rvGrievances.swipeContainer.isRefreshing) {
                                grievanceList.clear()
                            }
                            if (isFreshLoad) {
                                grievanceList.clear()
                                grievanceList.addAll(loadedList)
                                listAdapter = GrievanceAdapter(context!!, grievanceList, this)
                                layoutManager =
                                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                binding!!.rvGrievances.list.layoutManager =
                                    layoutManager
                                binding!!.rvGrievances.list.adapter = listAdapter
                                // A first page shorter than pageSize, say 12 items, adds no scroll
                                // listener, so a list that fits in one page never asks for more.
                                if (loadedList.size >= pageSize) {
                                    binding!!.rvGrievances.list.addOnScrollListener(
                                        DelayedLoadTask(this, layoutManager!!)
                                    )
                                }
                            } else {
                                // A non-fresh response with no adapter yet throws here; the inner
                                // catch logs it and the finally still hides the progress.
                                if (listAdapter == null) throw NullPointerException()
                                if (binding!!.rvGrievances.swipeContainer.isRefreshing) {
                                    grievanceList.clear()
                                    grievanceList.addAll(loadedList)
                                    listAdapter!!.setGrievanceList(grievanceList)
                                    listAdapter!!.notifyDataSetChanged()
                                } else {
                                    // Next-page path: the loading row is removed before the new
                                    // items are appended so it does not stay between pages.
                                    removeLoadingItem()
                                    val moreList = ArrayList<GrievanceListItem?>()
                                    moreList.addAll(loadedList)
                                    listAdapter!!.addGrievances(moreList)
                                }
                                // A short page, for example 7 items when pageSize is 20, marks the
                                // end of the data and tells the user once.
                                if (loadedList.size < pageSize) {
                                    hasNoMoreData = true
                                    Toast.makeText(
                                        context,
                                        BindingUtils.getString(R.string.no_more_grievences),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            isLoading = false
                            setViewStates(View.GONE, View.VISIBLE, View.GONE, null)
                        } else if (isFreshLoad) {
                            isLoading = false
                            setViewStates(
                                View.GONE,
                                View.GONE,
                                View.VISIBLE,
                                BindingUtils.getString(R.string.No_Grievances_Found)
                            )
                        } else {
                            // During a pull-to-refresh the row removal and the pageNumber
                            // step-back are both skipped.
                            if (!binding!!.rvGrievances.swipeContainer.isRefreshing) {
                                removeLoadingItem()
                                pageNumber--
                            }
                            isLoading = false
                            hasNoMoreData = true
                            Toast.makeText(
                                context,
                                BindingUtils.getString(R.string.no_more_allocated_lps),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // An empty response body takes the same decisions as an empty list, except
                    // that here the loading row is removed even during a refresh.
                    if (isFreshLoad) {
                        setViewStates(
                            View.GONE,
                            View.GONE,
                            View.VISIBLE,
                            BindingUtils.getString(R.string.No_Grievances_Found)
                        )
                    } else {
                        removeLoadingItem()
                        if (!binding!!.rvGrievances.swipeContainer.isRefreshing) {
                            pageNumber--
                        }
                        hasNoMoreData = true
                        Toast.makeText(
                            context,
                            BindingUtils.getString(R.string.no_more_allocated_lps),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppPreferences.logThrowableWithMessage(e.message, e)
            }
        } finally {
            hideProgress()
        }
    }

    private fun fetchGrievances(pageToFetch: Int) {
        try {
            // The selected user's authToken is parsed as an Int and sent as the user id; a null or
            // non-numeric value throws, is logged below, and no request goes out.
            val user: UserModel = UserDao().selectedUser
            val userId = user.authToken!!.toInt()
            // The progress dialog is only for a first load not started by a swipe, since the swipe
            // layout shows its own spinner.
            if (isFreshLoad && !binding!!.rvGrievances.swipeContainer.isRefreshing) {
                showProgress()
            }
            if (BindingUtils.isNetworkAvailable()) {
                // With an expired token this call sends nothing; the refresh's broadcast triggers
                // the fetch again.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_GRIEVANCES_TAG")
                } else {
                    // Recorded only when a request is really sent, so a later broadcast repeats
                    // this page.
                    lastPageRequested = pageToFetch
                    var fetchSize = pageSize
                    // For example, with pageNumber 3 a refresh asks for 60 rows in one request,
                    // keeping every page already shown.
                    if (binding!!.rvGrievances.swipeContainer.isRefreshing) {
                        fetchSize = pageSize * pageNumber
                    }
                    val networkRequest: NetworkWrapper =
                        NetworkWrapper(270, this)
                    // hasFilters is set only by applyFilters after it has written all five keys,
                    // so the map lookups below find values.
                    if (hasFilters) {
                        val filterModel = GrievanceFilterModel()
                        // An empty category becomes 0, and a value such as "5" becomes 5; a
                        // non-numeric value throws and is caught below.
                        val categoryId = selectedFilters[categoryKey]!!.let {
                            if (it.isNotEmpty()) it.toInt() else 0
                        }
                        filterModel.categoryId = categoryId
                        filterModel.status = selectedFilters[statusKey].toString()
                        filterModel.priority = selectedFilters[priorityKey].toString()
                        filterModel.fromDate = selectedFilters[startDateKey].toString()
                        filterModel.toDate = selectedFilters[endDateKey].toString()
                        filterModel.userId = userId

                        val bodyObject = JsonUtils.toJsonObject(filterModel)
                        val url = ServiceUrls.MobileEndpoints.grievanceFilterByResponderUrl(pageToFetch, fetchSize)
                        networkRequest.sendRequestWithBody(1, url, bodyObject)
                    } else {
                        val url = ServiceUrls.MobileEndpoints.grievanceDetailsByResponderUrl(userId, pageToFetch, fetchSize)
                        networkRequest.sendRequest(0, url)
                    }
                }
            } else {
                // When BindingUtils.isNetworkAvailable() returns false, only the no-internet view is shown and nothing is
                // requested.
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (ce: Exception) {
            ce.printStackTrace()
            AppPreferences.logThrowableWithMessage(ce.message, ce)
        }
    }

    /**
     * Request code 270 comes from fetchGrievances, so every failed grievance request that is not a
     * no-internet error ends in the error text of the empty view.
     */
    override fun onFailure(responseObject: Any, message: String, requestCode: Int) {
        try {
            // Only a failed next-page request has a loading row to remove and a page step to undo.
            if (isLoadingMore && listAdapter != null) {
                removeLoadingItem()
                pageNumber--
            }
            if (message == ErrorMessages.noInternetMessage()) {
                setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
            } else if (message == "Something goes wrong" || requestCode == 270) {
                setViewStates(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    BindingUtils.getString(R.string.something_wrong)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            hideProgress()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The card item is expected to be a GrievanceModel; any other type throws a ClassCastException
     * here.
     */
    override fun <T> onCardClick(item: T, position: Int) {
        val gm = item as GrievanceModel
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("GrievanceModel", gm)
        intent.putExtra("position", position)
        // The model and its list position go to ChatActivity, then the activity transition is
        // applied to the host.
        startActivityForResult(
            intent,
            25,
            null
        )
        ClassRoomAppController.applyActivityTransition(this.activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // ---- Menu creation and filter handling ----
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is shared, so its sort entry is hidden and only the filter entry is used here.
        inflater.inflate(R.menu.menu_evaluation, menu)
        val filterItem = menu.findItem(R.id.menu_evaluation_filter)
        val sortItem = menu.findItem(R.id.menu_evaluation_sort)
        sortItem.isVisible = false

        val actionView = filterItem.actionView
        // The badge view inside the filter action view is kept so applyFilters can show the count
        // of active filters.
        filterBadge = actionView!!.findViewById(R.id.filter_badge)
        actionView.setOnClickListener(GrievanceFilterClickListener(this, filterItem))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_evaluation_filter) {
            // The dialog opens with the current selection, and registering this fragment as its
            // listener lets it report back through applyFilters.
            filterFragment = GrievanceFilterDialog.newInstance(selectedFilters)
            filterFragment!!.filterListener = this
            filterFragment!!.show(requireFragmentManager(), "Filter")
        }
        // Returns false on every path, including after opening the filter dialog.
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding created here is needed by every other method, which all dereference it with
        // !!.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_responder_grievance,
            container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as BaseActivity).setRefreshColors(binding!!.rvGrievances.swipeContainer)
        setHasOptionsMenu(true)
        binding!!.rvGrievances.swipeContainer.setOnRefreshListener(ResetRefreshListener(this))
        binding!!.viewNoInternet.retryButton.setOnClickListener(GrievanceRetryClickListener(this))
        // On the first creation lastPageRequested is 1, so page 1 is loaded; a recreated view asks
        // for the last page requested.
        fetchGrievances(lastPageRequested)
    }

    override fun applyFilters(filters: HashMap<String, String>, klass: Int) {
        try {
            // Missing category, status or priority keys are stored as empty strings, which
            // countFilters does not count.
            selectedFilters[categoryKey] = if (filters.containsKey(categoryKey)) filters[categoryKey]!! else ""
            selectedFilters[statusKey] = if (filters.containsKey(statusKey)) filters[statusKey]!! else ""
            selectedFilters[priorityKey] = if (filters.containsKey(priorityKey)) filters[priorityKey]!! else ""
            // Both date keys must be present; a missing one throws, is logged below, and nothing
            // is fetched.
            selectedFilters[startDateKey] = filters[startDateKey]!!
            selectedFilters[endDateKey] = filters[endDateKey]!!

            // Filtering restarts paging: the next response rebuilds the adapter from page 1 and
            // the end-of-data flag is cleared.
            isFreshLoad = true
            hasNoMoreData = false
            pageNumber = 1

            // With no non-empty value the plain endpoint is used again, and the stored dialog is
            // dropped so the next one is created anew.
            if (countFilters(filters) > 0) {
                hasFilters = true
            } else {
                filterFragment = null
                hasFilters = false
            }

            fetchGrievances(1)

            val filterCount = countFilters(filters)
            if (filterBadge != null && filterCount > 0) {
                filterBadge!!.visibility = View.VISIBLE
                // Counts above nine are capped in the badge, so 12 active filters show as "9+".
                filterBadge!!.text = if (filterCount > 9) "9+" else filterCount.toString()
            } else {
                filterBadge?.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }
    }

    /**
     * Arguments are visibilities for the no-internet view, the list and the empty view in that
     * order; msg updates the empty text only when not null.
     */
    private fun setViewStates(vState: Int, rvState: Int, iState: Int, msg: String?) {
        binding!!.rvGrievances.list.visibility = rvState
        binding!!.viewNoInternet.root.visibility = vState
        binding!!.viewEmpty.root.visibility = iState
        msg?.let {
            binding!!.viewEmpty.tvEmptyMessage.text = it
        }
        hideProgress()
    }

    /**
     * Called after every response, so both the dialog and the swipe spinner are cleared whichever
     * one was shown.
     */
    private fun hideProgress() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        if (binding!!.rvGrievances.swipeContainer.isRefreshing) {
            binding!!.rvGrievances.swipeContainer.isRefreshing = false
        }
    }

    /**
     * The dialog is created once and reused, a second show is skipped while it is visible, and it
     * is never shown during a pull-to-refresh.
     */
    private fun showProgress() {
        try {
            if (loadingDialog == null) {
                loadingDialog = BindingUtils.createProgressDialog(context)
            }
            if (loadingDialog != null && loadingDialog!!.isShowing()) return
            if (!binding!!.rvGrievances.swipeContainer.isRefreshing) {
                loadingDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The paging, refresh and menu listeners of this screen (Java) reach its state through these. */
    companion object {
        @JvmStatic fun getBinding(fragment: GrievanceFragment) = fragment.binding
        @JvmStatic fun getListAdapter(fragment: GrievanceFragment) = fragment.listAdapter
        @JvmStatic fun fetchGrievancesFor(fragment: GrievanceFragment, page: Int) = fragment.fetchGrievances(page)
        @JvmStatic fun getLastPageRequested(fragment: GrievanceFragment) = fragment.lastPageRequested
        @JvmStatic fun getPageNumber(fragment: GrievanceFragment) = fragment.pageNumber
        @JvmStatic fun setPageNumber(fragment: GrievanceFragment, page: Int) { fragment.pageNumber = page }
        @JvmStatic fun hasNoMoreData(fragment: GrievanceFragment) = fragment.hasNoMoreData
        @JvmStatic fun isLoading(fragment: GrievanceFragment) = fragment.isLoading
        @JvmStatic fun isLoadingMore(fragment: GrievanceFragment) = fragment.isLoadingMore
        @JvmStatic fun setLoadingMore(fragment: GrievanceFragment, loading: Boolean) { fragment.isLoadingMore = loading }
        @JvmStatic fun getCanLoadMore(fragment: GrievanceFragment) = fragment.canLoadMore
        @JvmStatic fun setCanLoadMore(fragment: GrievanceFragment, canLoad: Boolean) { fragment.canLoadMore = canLoad }
        /**
         * Setting this to false routes the next non-empty onSuccess into the append or refresh
         * branch instead of rebuilding the adapter.
         */
        @JvmStatic fun setFreshLoad(fragment: GrievanceFragment, fresh: Boolean) { fragment.isFreshLoad = fresh }
        @JvmStatic fun setFilterFragment(fragment: GrievanceFragment, filter: GrievanceFilterDialog?) { fragment.filterFragment = filter }
    }

    // Counts the filters whose value is set and not empty
    private fun <K, V> countFilters(filters: HashMap<K, V>): Int {
        // Counts every entry with a non-empty value, dates included; for {category: "", status:
        // "open", startDate: "x"} the result is 2.
        var count = 0
        for ((_, value1) in filters) {
            if (value1 != null && value1.toString().isNotEmpty()) {
                ++count
            }
        }
        return count
    }
}

// The views of fragment_responder_grievance (FragmentResponderGrievanceBinding) under the names this screen uses.
private val MultiIncludeBinding.rvGrievances get() = recyclerViewInclude
private val MultiIncludeBinding.viewNoInternet get() = noInternetInclude
private val MultiIncludeBinding.viewEmpty get() = emptyViewInclude
/**
 * isRefreshing on this layout is how the fragment tells a pull-to-refresh apart from a first load
 * or a next page.
 */
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
private val RefreshableListBinding.list get() = recyclerView
private val ViewEmptyBinding.tvEmptyMessage get() = txtMessage
