/*
 * Shows a faculty member's areas of specialization as a list that can be reordered by dragging,
 * edited and deleted, and reacts to loading, empty and offline states. Requests go out through
 * loadData with a service code: 219 loads the list, 222 deletes and 223 saves the order. Results
 * come back to onSuccess or onFailure, which branch on that code. Row actions arrive from the
 * adapter through the AdapterCallbacks methods and record the clicked position and ids in fields
 * that the delete response and the companion getters read later. The context stored in onAttach
 * and the binding made in onCreateView are both dereferenced with !! everywhere else, so every
 * other method must run after those two.
 */
package app.ui

import app.network.core.ResponseListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.adapters.AreaOfSpecializationAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.listeners.AdapterCallbacks
import app.listeners.EmptyStateView
import app.common.SpecializationDragCallback
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding2.SpecializationBaseBinding
import app.databinding2.NoInternetBinding
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding
import unnamed.SpecializationClickListener
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import kotlin.jvm.internal.Ref
import `in`.privevex.activities.FacultyAddAreaOfSpecializationsActivity
import `in`.privevex.management.R
import `in`.privevex.responsemodels.AreaofSpecialization
import java.util.Locale
import app.binding.BindingUtils
import app.crash.CrashReporter

/**
 * Implements ResponseListener so network results land in onSuccess and onFailure, AdapterCallbacks
 * so the adapter can report row taps and drags, and EmptyStateView so the adapter can report an
 * empty list.
 */
class FacultySpecializationFragment : Fragment(), ResponseListener, AdapterCallbacks,
    EmptyStateView {

    /**
     * Adapter position of the last row whose edit or delete was tapped, -1 before any tap; a
     * delete response of "1" removes this position, so it must still point at the row being
     * deleted when that response arrives.
     */
    private var clickedPosition = -1
    /**
     * Set in onAttach and dereferenced with !! by most methods, so those methods throw if called
     * before attachment.
     */
    private var context: Context? = null
    /**
     * Set from the row in onDeleteClicked and reset to -1 only after a delete response of exactly
     * "1"; read from outside through getSelectedAreaId.
     */
    private var selectedAreaId: Int = -1
    private var selectedFacultyId: Int = -1
    /**
     * Replaced by a freshly parsed list on each successful 219 response; setupRecyclerView builds
     * the adapter over whatever list this holds at that moment.
     */
    private var specializations = arrayListOf<AreaofSpecialization>()
    /**
     * True only between onStart and onStop, so setUserVisibleHint loads nothing while the fragment
     * is stopped.
     */
    private var shouldRefresh = false
    /**
     * Gets the three action names in onResume and is then used to register statusReceiver.
     */
    private val actionFilter = IntentFilter()
    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * fragment is resumed.
     */
    private val statusReceiver = StatusReceiver(this)

    /**
     * Created on first use in showLoading and reused for every later request.
     */
    private var progressDialog: Dialog? = null
    private var binding: SpecializationBaseBinding? = null
    private var adapter: AreaOfSpecializationAdapter? = null
    /**
     * Kept so the next list rebuild can detach this helper before attaching a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Unregistering throws if the receiver is not registered; the exception is caught and only its
     * message is logged.
     */
    override fun onPause() {
        try {
            super.onPause()
            context!!.unregisterReceiver(statusReceiver)
        } catch (ex: Throwable) {
            AppPreferences.logError(ex.message)
        }
    }

    /**
     * Registers the receiver for the list-load, patch and delete actions each time the fragment
     * resumes.
     */
    override fun onResume() {
        try {
            super.onResume()
            actionFilter.addAction("GET_FACULTY_SPECIALIZATION")
            actionFilter.addAction("PATCH_FACULTY_SPECIALIZATION_TAG")
            actionFilter.addAction("DELETE_FACULTY_SPECIALIZATION_TAG")
            context!!.registerReceiver(statusReceiver, actionFilter)
        } catch (ex: Throwable) {
            AppPreferences.logError(ex.message)
        }
    }


    /**
     * Stores the context before calling super so the fields and methods above can use it from this
     * point on.
     */
    override fun onAttach(context: Context) {
        this.context = context
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to the container.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_faculty_areaof_specialization,
            container,
            false
        )
        return binding!!.root
    }

    /**
     * Only wires listeners; the first data load starts in onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            setupListeners()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * The same click listener class is built with 0 for the add icon and 1 for the retry button of
     * the no-internet view.
     */
    private fun setupListeners() {
        try {
            binding!!.run {
                ivAddSpecialization.setOnClickListener(SpecializationClickListener(0, this@FacultySpecializationFragment))
                rvSpecialization.run {
                    swipeContainer.setOnRefreshListener(SpecializationRefreshListener(this@FacultySpecializationFragment))
                }
                viewNoInternet.tvRetry.setOnClickListener(SpecializationClickListener(1, this@FacultySpecializationFragment))
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Builds a new adapter on every successful load instead of updating the old one, so scroll
     * position and adapter state start over each time.
     */
    private fun setupRecyclerView() {
        adapter = AreaOfSpecializationAdapter(context!!, specializations, this, this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.rvSpecialization.list.layoutManager = layoutManager
        // Detaches any previous helper first, so that two helpers never handle drags on the same
        // list.
        itemTouchHelper?.attachToRecyclerView(null)
        val touchHelper = ItemTouchHelper(SpecializationDragCallback(adapter))
        itemTouchHelper = touchHelper
        // The adapter receives the touch helper through its layoutManager property.
        adapter!!.layoutManager = touchHelper
        touchHelper.attachToRecyclerView(binding!!.rvSpecialization.list)
        binding!!.rvSpecialization.list.adapter = adapter

        // Shows the list and hides both the empty and the no-internet views; the finally block in
        // showEmptyState also ends any loading indicator.
        showEmptyState(View.GONE, View.GONE, View.VISIBLE, "", "", -1)
    }

    /**
     * Sets the visibility of the three views and fills the empty view's title, message and icon
     * only when that view is visible; an empty text or an image of -1 hides that part. For
     * example, ("", "Something goes wrong", R.drawable.ic_sad) hides the title and shows the
     * message and icon.
     */
    private fun showEmptyState(
        emptyStateVisibility: Int,
        noInternetStateVisibility: Int,
        recyclerViewVisibility: Int,
        title: String?,
        message: String?,
        image: Int,
    ) {
        try {
            binding!!.run {
                viewEmpty.root.visibility = emptyStateVisibility
                viewNoInternet.root.visibility = noInternetStateVisibility
                rvSpecialization.list.visibility = recyclerViewVisibility

                if (emptyStateVisibility == View.VISIBLE) {
                    if (!title.isNullOrEmpty()) {
                        viewEmpty.tvTitle.visibility = View.VISIBLE
                        viewEmpty.tvTitle.text = title
                    } else {
                        viewEmpty.tvTitle.visibility = View.GONE
                    }

                    if (!message.isNullOrEmpty()) {
                        viewEmpty.tvEmptyMessage.visibility = View.VISIBLE
                        viewEmpty.tvEmptyMessage.text = message
                    } else {
                        viewEmpty.tvEmptyMessage.visibility = View.GONE
                    }

                    if (image != -1) {
                        viewEmpty.icSad.visibility = View.VISIBLE
                        viewEmpty.icSad.setImageResource(image)
                    } else {
                        viewEmpty.icSad.visibility = View.GONE
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        } finally {
            // Runs on every call, so each state change also dismisses the progress dialog and
            // stops the swipe spinner.
            hideLoading()
        }
    }


    /**
     * Enables refresh and requests the list (code 219, method 0) for the selected user's ref id
     * converted to Int.
     */
    override fun onStart() {
        super.onStart()
        shouldRefresh = true
        if (isAdded) {
            loadData(
                "GET_FACULTY_SPECIALIZATION",
                219,
                0,
                ServiceUrls.MobileEndpoints.specializationsUrl(UserDao().getSelectedUser().userRefId.toInt())
                , null
            )
        }
    }

    override fun onStop() {
        super.onStop()
        shouldRefresh = false
    }

    // serviceCode: 219 = load list, 222 = delete, 223 = save order
    private fun loadData(
        tag: String,
        serviceCode: Int,
        method: Int,
        url: String,
        params: Any?,
    ) {
        try {
            // The loading indicator goes up before the network check, so each branch below must
            // end with it hidden.
            showLoading()
            // When offline, a delete (222) shows a dialog and leaves the list on screen; every
            // other code, including a 223 order save, swaps the list for the no-internet view.
            if (!BindingUtils.isNetworkAvailable()) {
                hideLoading()
                if (serviceCode == 222) {
                    showErrorDialog(BindingUtils.getString(R.string.no_internet_toast))
                } else {
                    showEmptyState(
                        View.GONE,
                        View.VISIBLE,
                        View.GONE,
                        BindingUtils.getString(R.string.empty_string),
                        BindingUtils.getString(R.string.empty_string),
                        -1
                    )
                }
            } else {
                // With a valid token the request is sent, and its result returns to onSuccess or
                // onFailure carrying the same serviceCode.
                if (!AuthTokenManager.isTokenExpired()) {
                    NetworkWrapper(serviceCode, this)
                        .sendRequestWithBody(method, url, params)
                } else {
                    // No request is sent on this path and the tag is passed on;
                    // "GET_FACULTY_SPECIALIZATION" is also one of the actions statusReceiver
                    // listens for.
                    AuthTokenManager.refreshToken(tag)
                }
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Checks the no-internet message first, then the exact text "Something goes wrong", and only
     * then the service code; any code other than 219, 222 or 223 shows nothing, but loading is
     * still hidden in finally.
     */
    override fun onFailure(responseObject: Any, message: String, serviceCode: Int) {
        try {
            if (message == ErrorMessages.noInternetMessage()) {
                showEmptyState(
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    BindingUtils.getString(R.string.empty_string),
                    BindingUtils.getString(R.string.empty_string),
                    -1
                )
            } else {
                if (message == "Something goes wrong") {
                    showEmptyState(
                        View.VISIBLE,
                        View.GONE,
                        View.GONE,
                        "",
                        message,
                        R.drawable.ic_sad
                    )
                } else {
                    when (serviceCode) {
                        219 -> {
                            showEmptyState(
                                View.VISIBLE,
                                View.GONE,
                                View.GONE,
                                "",
                                BindingUtils.getString(R.string.something_wrong),
                                R.drawable.ic_sad
                            )
                        }

                        222 -> {
                            // Fills the failed-to-delete format string with the lowercased name of
                            // the item type.
                            showErrorDialog(
                                context!!.resources.getString(
                                    R.string.failedToDelete,
                                    BindingUtils.getString(R.string.areaOfSpecialization).lowercase(Locale.getDefault())
                                )
                            )
                        }

                        223 -> {
                            showErrorDialog(BindingUtils.getString(R.string.orderSavedFailed))
                        }

                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        } finally {
            hideLoading()
        }
    }

    /**
     * A non-empty body is handled by service code. An empty body with a non-empty message and code
     * 223 still counts as a saved order. Any other empty body, such as an empty 219 response,
     * shows the empty view with a title and message built from the item type name.
     */
    override fun onSuccess(responseObject: Any, message: String, serviceCode: Int) {
        try {
            if (responseObject.toString().isNotEmpty()) {
                when (serviceCode) {
                    219 -> {
                        // Clears the list the current adapter was built over before the field is
                        // replaced by the parsed list.
                        specializations.clear()
                        specializations = Gson().fromJson(
                            responseObject.toString(),
                            object : TypeToken<ArrayList<AreaofSpecialization>>() {}.type
                        )
                        setupRecyclerView()
                    }
                    222 -> {
                        // Only a body of exactly "1" removes the row and resets the selected ids;
                        // any other body leaves the list and ids unchanged.
                        when (responseObject.toString()) {
                            "1" -> {
                                adapter?.removeItem(clickedPosition)
                                selectedAreaId = -1
                                selectedFacultyId = -1
                            }
                        }
                    }

                    223 -> {
                        showErrorDialog(BindingUtils.getString(R.string.orderSavedSuccess))
                    }
                }
            } else {
                if (message.isNotEmpty() && serviceCode == 223) {
                    showErrorDialog(BindingUtils.getString(R.string.orderSavedSuccess))
                } else {
                    showEmptyState(
                        View.VISIBLE,
                        View.GONE,
                        View.GONE,
                        context!!.resources.getString(
                            R.string.empty_master_title,
                            BindingUtils.getString(R.string.areaOfSpecialization).lowercase(Locale.getDefault())
                        ),
                        context!!.resources.getString(
                            R.string.empty_master_message,
                            BindingUtils.getString(R.string.areaOfSpecialization).lowercase(Locale.getDefault())
                        ), R.drawable.ic_area_special
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        } finally {
            hideLoading()
        }
    }

    /**
     * Records the position and opens the add screen in edit mode with request code 1, which
     * onActivityResult checks; the cast throws ClassCastException if data is not an
     * AreaofSpecialization.
     */
    override fun <T> onEditClicked(data: T, position: Int) {
        clickedPosition = position
        data as AreaofSpecialization
        val intent = Intent(
            getContext(),
            FacultyAddAreaOfSpecializationsActivity::class.java
        )
        // The edited item is removed from a copy of the adapter's list before it is sent as
        // "previousList", so the list passed on holds only the other entries.
        ArrayList(adapter!!.specializations).let { list ->
            list.remove(data)
            intent.putExtra("previousList", list)
        }
        // The edited item goes as "specializationPojo" together with its position and the edit
        // flag.
        intent.putExtra("specializationPojo", data)
        intent.putExtra("isEdit", true)
        intent.putExtra("position", position)
        startActivityForResult(intent, 1, null)
        // Uses a slide-in-from-bottom enter animation and no exit animation for the opened screen.
        activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }

    /**
     * Stores the position and both ids before the dialog opens, so the delete response and the
     * companion getters can find the row after confirmation.
     */
    override fun <T> onDeleteClicked(data: T, position: Int) {
        clickedPosition = position
        data as AreaofSpecialization
        selectedFacultyId = data.facultyID
        selectedAreaId = data.areaofSpecializationID
        val message = BindingUtils.getString(R.string.conformationAlertForDelete)

        try {
            // The dialog cannot be cancelled by touching outside or by back, so it closes only
            // through its buttons.
            AlertDialogFragment(getContext()!!, null, message, false, null).apply {
                this.setCancelable(false)
                setCanceledOnTouchOutside(false)
                this.message = message
                positiveText = BindingUtils.getString(R.string.strYes)
                negativeText = BindingUtils.getString(R.string.no)
                // The confirmation callback gets both ids and the dialog itself.
                this.callback = ConfirmDeleteSpecialization(this@FacultySpecializationFragment, data.facultyID, data.areaofSpecializationID, this)
            }.show()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Acts only when the size is 0 and passes that size as the visibility; 0 equals View.VISIBLE,
     * so the empty view shows while the list and no-internet views hide.
     */
    override fun setEmptyViewVisibility(size: Int) {
        if (size == 0) {
            showEmptyState(
                size,
                View.GONE,
                View.GONE,
                context!!.resources.getString(
                    R.string.empty_master_title,
                    BindingUtils.getString(R.string.areaOfSpecialization).lowercase(Locale.getDefault())
                ),
                context!!.resources.getString(
                    R.string.empty_master_message,
                    BindingUtils.getString(R.string.areaOfSpecialization).lowercase(Locale.getDefault())
                ), R.drawable.ic_area_special
            )
        }
    }

    /**
     * Card taps are deliberately ignored.
     */
    override fun <T> onCardClick(data: T, position: Int) {}

    /**
     * Only -1 shows the save-order snackbar; the holder lets the action listener reach the
     * snackbar it belongs to.
     */
    override fun setSelectedPosition(visibility: Int) {
        if (visibility == -1) {
            val snackbarHolder = Ref.ObjectRef<Snackbar>()

            //create and show snackbar
            snackbarHolder.element = Snackbar.make(
                binding!!.mainContainer,
                BindingUtils.getString(R.string.saveOrder),
                Snackbar.LENGTH_LONG
            )
            (snackbarHolder.element as Snackbar).apply {
                duration = Snackbar.LENGTH_LONG
                setAction(
                    BindingUtils.getString(R.string.save),
                    FacultySpecializationClickListener(this@FacultySpecializationFragment, snackbarHolder)
                )
            }.show()
        }
    }

    /**
     * Skips the dialog while a swipe refresh is running, because the swipe spinner already shows
     * progress.
     */
    private fun showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = BindingUtils.createProgressDialog(context)
            }

            // Show the dialog unless it is already showing or the list is refreshing
            if (progressDialog?.isShowing == true || binding!!.rvSpecialization.swipeContainer.isRefreshing) {
                return
            } else {
                progressDialog!!.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Ends both kinds of progress indicator, whichever one is active.
     */
    private fun hideLoading() {
        // Hide and dismiss the dialog
        progressDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }

        if (binding!!.rvSpecialization.swipeContainer.isRefreshing) {
            binding!!.rvSpecialization.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Reads the returned position for request 1 only; the list is not changed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (1 == requestCode) {
                val position = data!!.getIntExtra("position", 0)
                val logMessage = "position to update $position"
            }
        }
    }

    /**
     * Exceptions while loading are logged rather than thrown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            // A load runs here only when the page is shown while the fragment is attached and
            // started. When this fires at the same time as onStart, the list can be requested twice.
            if (isVisibleToUser && isAdded && shouldRefresh)
                loadData(
                    "GET_FACULTY_SPECIALIZATION",
                    219,
                    0,
                    ServiceUrls.MobileEndpoints.specializationsUrl(UserDao().getSelectedUser().userRefId.toInt())
                    , null
                )
        }catch (ex: Exception){
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        }
    }

    /**
     * Used for success messages as well as errors, for example after an order save succeeds.
     */
    private fun showErrorDialog(message: String) {
        try {
            AlertDialogFragment(getContext()!!, null, message, true, null).apply {
                this.setCancelable(false)
                setCanceledOnTouchOutside(false)
                this.message = message
                // The callback gets the dialog itself.
                this.callback = DialogDismissAction(this)
            }.show()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Null until the first successful list load builds the adapter.
     */
    fun getAdapter() = adapter

    /**
     * Static accessors that expose the private state and loadData to other classes, including Java
     * callers.
     */
    companion object {
        fun newInstance(): FacultySpecializationFragment {
            return FacultySpecializationFragment()
        }

        /**
         * Goes through loadData, so the same offline and token-expiry rules apply.
         */
        @JvmStatic
        fun loadDataFor(fragment: FacultySpecializationFragment, tag: String, serviceCode: Int, method: Int, url: String, params: Any?) =
            fragment.loadData(tag, serviceCode, method, url, params)

        @JvmStatic
        fun getSelectedAreaId(fragment: FacultySpecializationFragment) = fragment.selectedAreaId

        @JvmStatic
        fun getSelectedFacultyId(fragment: FacultySpecializationFragment) = fragment.selectedFacultyId

        @JvmStatic
        fun getAdapter(fragment: FacultySpecializationFragment) = fragment.adapter

        @JvmStatic
        fun getSpecializations(fragment: FacultySpecializationFragment) = fragment.specializations
    }
}

/**
 * File-private aliases that map the names used in this fragment onto the generated binding fields.
 */
private val SpecializationBaseBinding.rvSpecialization get() = recyclerLayout
private val SpecializationBaseBinding.viewEmpty get() = emptyLayout
private val SpecializationBaseBinding.viewNoInternet get() = noInternetLayout
private val SpecializationBaseBinding.mainContainer get() = coordinatorLayout
private val NoInternetBinding.tvRetry get() = retryButton
private val RefreshableListBinding.list get() = recyclerView
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
private val ViewEmptyBinding.tvTitle get() = txtTitle
private val ViewEmptyBinding.tvEmptyMessage get() = txtMessage
private val ViewEmptyBinding.icSad get() = imgIcon
