/*
 * Shows a faculty member's teaching-experience entries in a list, with the summed years and months
 * above it, and lets entries be edited or deleted through the server. onResume, or a visible-page
 * hint while resumed, calls fetchExperiences. It sends a request with code 211, and
 * deleteExperience sends one with code 214. onSuccess and onFailure branch on those codes to
 * rebuild the adapter, drop a row, or switch between the list, empty and no-internet layouts. When
 * the token has expired, refreshToken is called with an action string that onStart also registers
 * on the receiver. teachingExperienceList, selectedPosition, adapter and progressDialog are shared
 * by these paths.
 */
package app.ui

import app.network.core.ResponseListener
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TeachingExperienceListAdapter
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database2.UserDao
import app.databinding2.FragmentFacultyTeachingExperienceBinding
import app.ui.sheets.AlertDialogFragment
import app.interfaces.ExperienceListCallback
import app.listeners.EmptyStateView
import app.database.AppPreferences.logThrowableWithMessage
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.crash.CrashReporter
import app.databinding2.DetailHeaderBinding
import app.databinding2.NoInternetBinding
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding
import unnamed.TeachingExperienceFragmentClickListener
import `in`.privevex.activities.FacultyTeachingExperienceActivity
import `in`.privevex.management.R
import `in`.privevex.models.TeachingExperienceModel
import app.binding.BindingUtils

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FacultyTeachingExperienceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
class FacultyTeachingExperienceFragment() : Fragment(), ExperienceListCallback, ResponseListener, EmptyStateView {

    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so the view methods below
     * assume the view exists.
     */
    var binding: FragmentFacultyTeachingExperienceBinding? = null
    var adapter: TeachingExperienceListAdapter? = null
    /**
     * True between onResume and onPause; setUserVisibleHint reads it so that it starts a fetch
     * only while the fragment is resumed.
     */
    var resumed: Boolean = false
    @JvmField var selectedPosition = -1

    /**
     * Replaced by a newly parsed list on each successful 211 response, after which
     * setupRecyclerView builds an adapter over the new list.
     */
    var teachingExperienceList =
            ArrayList<TeachingExperienceModel>()
    /**
     * Filled in onStart with the same two action strings that fetchExperiences and
     * deleteExperience pass to refreshToken.
     */
    val intentFilter = IntentFilter()
    /**
     * Registered on the activity in onStart and unregistered in onStop, so it receives broadcasts
     * only while the fragment is started.
     */
    val receiver = FacultyTeachingReceiver(this)
    /**
     * Created lazily by the first showProgress call and reused after that; hideProgress and
     * showEmptyState dismiss it.
     */
    var progressDialog: Dialog? = null
    /**
     * Stored in onAttach and read by showProgress, setupRecyclerView and the onSuccess and
     * onFailure branches that format resource strings.
     */
    private var context: Context? = null

    companion object {

        fun newInstance(): FacultyTeachingExperienceFragment {
            return FacultyTeachingExperienceFragment()
        }

        @JvmStatic
        fun callFetch(fragment: FacultyTeachingExperienceFragment) = fragment.fetchExperiences()

        @JvmStatic
        fun callDelete(fragment: FacultyTeachingExperienceFragment) = fragment.deleteExperience()

        @JvmStatic
        fun getExperienceList(fragment: FacultyTeachingExperienceFragment) = fragment.teachingExperienceList
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_faculty_teaching_experience, container, false
        )
        // The layout is inflated with attachToParent false, so the returned root is added to the
        // container by the fragment manager.
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener class serves two views, given index 0 for the avatar and 1 for the retry
        // button, with this fragment passed in.
        binding!!.imageViewAvatar.setOnClickListener (
            TeachingExperienceFragmentClickListener(0, this)
        )
        // Pull-to-refresh goes through FacultyRefreshListener; showProgress and hideProgress check
        // the swipe spinner so that two spinners are not shown.
        binding!!.rvTeachingExperience.swipeContainer.setOnRefreshListener(FacultyRefreshListener(this))
        binding!!.viewNoInternet.retryButton.setOnClickListener(TeachingExperienceFragmentClickListener(1, this))
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        try {
            // The list is loaded only when the page is shown and both hold. onResume checks the
            // same two, so either path can start the load.
            if (visible && isVisible && resumed) {
                fetchExperiences()
            }
        } catch (e: Exception) {
            logThrowableWithMessage(
                e.message,
                e
            )
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so the
     * catch covers an onStart registration that failed.
     */
    override fun onStop() {
        super.onStop()
        try {
            activity!!.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
        try {
            intentFilter.addAction("GET_FACULTY_TEACHING_DETAILS_TAG")
            intentFilter.addAction("DELETE_FACULTY_TEACHING_DETAILS_TAG")
            activity!!.registerReceiver(receiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // resumed is set before the check so that a later setUserVisibleHint(true) can also start
        // a fetch.
        resumed = true
        if (isVisible) {
            fetchExperiences()
        }

    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * 22 is the request code used by editExperience, so the list reloads whenever the editor
     * returns, whatever its result code or data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            22 -> fetchExperiences()
        }
    }

    /**
     * Always shows progress first. Offline, it hides progress and shows only the no-internet
     * layout. With an expired token, it requests a refresh under the fetch action and leaves
     * progress showing. Otherwise it sends request 211, whose result arrives in onSuccess or
     * onFailure.
     */
    fun fetchExperiences() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_FACULTY_TEACHING_DETAILS_TAG")
                } else {
                    val callfetchGalleryMedia = NetworkWrapper(211, this)
                    val userModel  = UserDao().selectedUser
                    // toInt throws NumberFormatException for a non-numeric id, and the catch below
                    // then reports it.
                    val userId = userModel!!.userRefId.toInt()
                    val url =
                        ServiceUrls.MobileEndpoints.teachingExperienceUrl(userId)
                    callfetchGalleryMedia.sendRequest(0 ,url)
                }

            } else {
                hideProgress()
                showEmptyState(
                    View.GONE, View.VISIBLE, View.GONE,
                    BindingUtils.getString(R.string.empty_string),
                    BindingUtils.getString(R.string.empty_string), R.drawable.ic_sad
                )
            }

        } catch (e: Exception) {
            // The same exception is passed as both the error and the cause.
            ExceptionHandler.handleException(e, e)
        }

    }

    /**
     * Follows the fetch pattern with request 214 and the delete action. Offline, it shows a dialog
     * rather than the no-internet layout, so the list stays visible.
     */
    fun deleteExperience() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("DELETE_FACULTY_TEACHING_DETAILS_TAG")
                } else {
                    val callfetchGalleryMedia = NetworkWrapper(214, this)
                    // Reads the row chosen through selectedPosition, so that field has to hold a
                    // valid index before this call.
                    val model = teachingExperienceList[selectedPosition]
                    val title =
                        ServiceUrls.MobileEndpoints.teachingExperienceByIdUrl(
                            model.teachingExperienceID,
                            model.facultyID
                        )
                    callfetchGalleryMedia.sendRequest(3 ,title)
                }

            } else {
                hideProgress()
                showConfirmDialog(BindingUtils.getString(R.string.no_internet_toast), true)
            }

        } catch (e: Exception) {
            ExceptionHandler.handleException(e, e)
        }

    }

    /**
     * A blank response string shows the teaching-experience empty layout for either request code.
     * The finally block hides progress on every path, including the parse errors caught here.
     */
    override fun onSuccess(response: Any, message: String, requestCode: Int) {
        try {
            if (response.toString().isNotEmpty()) {
                when (requestCode) {
                    211 -> {
                        teachingExperienceList.clear()
                        // Shows only the list layout before parsing, so a parse failure leaves the
                        // list layout visible with the cleared list.
                        showEmptyState(
                            View.GONE, View.GONE, View.VISIBLE,
                            BindingUtils.getString(R.string.empty_string),
                            BindingUtils.getString(R.string.empty_string), -1
                        )
                        val gson = Gson()
                        val responseStr = response.toString()
                        // The TypeToken keeps the ArrayList element type, which a plain class
                        // literal loses to erasure.
                        teachingExperienceList =
                            gson.fromJson<ArrayList<TeachingExperienceModel>>(
                                    responseStr,
                                    object : TypeToken<ArrayList<TeachingExperienceModel>>() {}.type )
                        setupRecyclerView()
                        updateGrandTotal(teachingExperienceList)

                    }

                    214 -> {
                        // A response of "1" counts as a deleted row. The total is then recomputed
                        // from the adapter's list, the one that has just had the row removed.
                        if (response.toString() == "1" && adapter != null) {
                            adapter!!.removeItem(selectedPosition)
                            updateGrandTotal(adapter!!.teachingExpList)
                        }
                    }
                }
            } else {
                val emptyMaster =
                        context!!.resources.getString(R.string.empty_master_title, BindingUtils.getString(R.string.teachingExperience).lowercase())
                val emptyMessage =
                        context!!.resources.getString(R.string.empty_master_message, BindingUtils.getString(R.string.teachingExperience).lowercase())
                showEmptyState(
                        View.VISIBLE, View.GONE,
                        View.GONE, emptyMaster, emptyMessage,
                        R.drawable.ic_teaching_exp
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            hideProgress()
        }

    }

    override fun onFailure(response: Any, error: String, requestCode: Int) {
        try {
            // The connection and generic-error checks come before the request codes, so those two
            // messages win for both requests.
            if (error == ErrorMessages.noInternetMessage()) {

                showEmptyState(
                    View.GONE, View.VISIBLE, View.GONE,
                    BindingUtils.getString(R.string.empty_string),
                    BindingUtils.getString(R.string.empty_string), -1
                )
            } else if (error == "Something goes wrong") {
                showEmptyState(
                    View.VISIBLE, View.GONE, View.GONE,
                    "", error, R.drawable.ic_sad
                )
            } else if (requestCode == 211) {
                showEmptyState(
                    View.GONE, View.GONE, View.VISIBLE,
                    BindingUtils.getString(R.string.empty_string),
                    BindingUtils.getString(R.string.empty_string), -1
                )
            } else if (requestCode == 214) {
                // Only a failed delete shows a dialog; isClose true gives it the single-message
                // form.
                var message = context!!.resources.getString(R.string.failedToDelete, BindingUtils.getString(R.string.teachingExperience).lowercase())
                showConfirmDialog(message, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            hideProgress()
        }

    }

    /**
     * Only position 0 is handled, and any other value does nothing. Fragment.resources needs the
     * fragment to be attached.
     */
    override fun setEmptyViewVisibility(position: Int) {
        when (position) {
            0 -> {
                val emptyMaster =
                        resources.getString(R.string.empty_master_title, BindingUtils.getString(R.string.teachingExperience).lowercase())
                val emptyMessage =
                        resources.getString(R.string.empty_master_message, BindingUtils.getString(R.string.teachingExperience).lowercase())
                showEmptyState(
                        View.VISIBLE, View.GONE,
                        View.GONE, emptyMaster, emptyMessage,
                        R.drawable.ic_teaching_exp
                )
            }
        }
    }

    /**
     * Stops both kinds of progress, the dialog and the swipe spinner, since a fetch may have been
     * started either way.
     */
    fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        if (binding!!.rvTeachingExperience.swipeContainer.isRefreshing) {
            binding!!.rvTeachingExperience.swipeContainer.setRefreshing(false)
        }
    }

    fun setupRecyclerView() {
        // A new adapter is built over the current list on each call, with this fragment passed for
        // both listener parameters.
        adapter = TeachingExperienceListAdapter(getContext(), teachingExperienceList,this,this)
        binding!!.rvTeachingExperience.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.rvTeachingExperience.list.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The generic argument is cast to TeachingExperienceModel, so any other type throws
     * ClassCastException.
     */
    fun <T> editExperience(experience: T, position: Int) {
        var exp = experience as TeachingExperienceModel
        val list = ArrayList(adapter!!.teachingExpList)
        // This removes the entry from a copy of the adapter's list, so "previousList" holds only the
        // other entries.
        list.remove(exp)
        val intent = Intent(getContext(), FacultyTeachingExperienceActivity::class.java)
        intent.putExtra("TEACHING_EXPERIENCE", exp)
        intent.putExtra("previousList" , list)
        // Request code 22 ties the result to the reload in onActivityResult.
        startActivityForResult(intent, 22, null)
        activity!!.overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.no_animation
        )
    }

    fun showConfirmDialog(message: String, isClose: Boolean) {
        try {

            // With isClose false, the dialog gets yes and no buttons for a confirmation. With
            // true, it keeps the default buttons to show a message. The callback receives the same
            // flag and the dialog.
            val alertDialog = AlertDialogFragment(
                getContext()!!,
                null, message, false, null
            )
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.message = message
            if (!isClose) {
                alertDialog.positiveText = BindingUtils.getString(R.string.strYes)
                alertDialog.negativeText = BindingUtils.getString(R.string.no)
            }
            alertDialog.callback = TeachingExperienceDeleteCallback(this, isClose, alertDialog)
            alertDialog.show()
        } catch (e: Exception) {
            ExceptionHandler.handleException(e, e)
        }

    }

    /**
     * On the first call the dialog is created, and it is shown unless the swipe spinner is
     * running. The check below then returns, because the dialog is already showing or a refresh is
     * running. On later calls, a dismissed dialog is shown again only when no swipe refresh is in
     * progress.
     */
    fun showProgress() {
        if (progressDialog == null) {
            progressDialog =  BindingUtils.createProgressDialog(
                context
            )
            if (!binding!!.rvTeachingExperience.swipeContainer.isRefreshing) {
                progressDialog!!.show()
            }
        }
        if (progressDialog!!.isShowing || binding!!.rvTeachingExperience.swipeContainer.isRefreshing) {
            return
        }
        progressDialog!!.show()
    }

    /**
     * Each entry's total is "years.months". Kotlin's split on a String treats "." literally, not
     * as a regex. For example, "2.5" and "1.9" sum to 3 years and 14 months, which becomes 4 years
     * and 2 months.
     */
    fun updateGrandTotal(experienceList: ArrayList<TeachingExperienceModel>) {
        var totalYears = 0
        var totalMonths = 0
        for(exp in experienceList){
            val commaList = exp.techningTotalExperience.split(".")
            totalYears += commaList[0].toInt()
            totalMonths += commaList[1].toInt()
        }
        if(totalMonths >= 12){
            // Carries whole years out of the month sum; 14 months adds 1 year and leaves 2.
            totalYears +=totalMonths/12
            totalMonths %= 12
        }

        binding!!.tvGrandTotalExperience.text = "$totalYears ${BindingUtils.getString(R.string.year)} $totalMonths ${BindingUtils.getString(
            R.string.month
        )}"
    }

    /**
     * The three visibility arguments control the empty, no-internet and list layouts. The empty
     * and no-internet layouts both reset the total text to zero.
     */
    fun showEmptyState(
        visibilityEmpty: Int, visibilityNoInternet: Int,
        visibilityListView: Int,
        title: String?, message: String?,
        emptyImage: Int
    ) {
        try {
            binding!!.viewEmpty.layoutEmpty.visibility = visibilityEmpty
            binding!!.viewNoInternet.layoutNoInternet.visibility =
                    visibilityNoInternet
            binding!!.rvTeachingExperience.list.visibility = visibilityListView
            if (visibilityEmpty == View.VISIBLE) {
                binding!!.tvGrandTotalExperience.text = "0 ${BindingUtils.getString(R.string.year)} 0 ${BindingUtils.getString(
                    R.string.month
                )}"

                // A null or empty title or message hides its text view rather than showing blank
                // text.
                if (title != null && !title.isEmpty()) {
                    binding!!.viewEmpty.tvTitle.visibility = View.VISIBLE
                    binding!!.viewEmpty.tvTitle.text = title
                } else {
                    binding!!.viewEmpty.tvTitle.visibility = View.GONE
                }

                if (message != null && !message.isEmpty()) {
                    binding!!.viewEmpty.tvEmptyMessage.visibility = View.VISIBLE
                    binding!!.viewEmpty.tvEmptyMessage.text = message
                } else {
                    binding!!.viewEmpty.tvEmptyMessage.visibility = View.GONE

                }

                // -1 means no image, which hides the icon.
                if (emptyImage != -1) {
                    binding!!.viewEmpty.icSad.visibility = View.VISIBLE
                    binding!!.viewEmpty.icSad.setImageResource(emptyImage)
                } else {
                    binding!!.viewEmpty.icSad.visibility = View.GONE
                }
            }
            if (visibilityNoInternet == View.VISIBLE) {
                binding!!.tvGrandTotalExperience.text = "0 ${BindingUtils.getString(R.string.year)} 0 ${BindingUtils.getString(
                    R.string.month
                )}"

            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            // Dismisses only the dialog; the swipe spinner is left for hideProgress.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        }


    }

}// Required empty public constructor

/** Reports a caught error, as the app's crash reporter does. */
private object ExceptionHandler {
    /**
     * Forwards both throwables unchanged to CrashReporter.report.
     */
    fun handleException(error: Throwable, cause: Throwable) = CrashReporter.report(error, cause)
}

/**
 * These private extension properties give the generated binding classes the names this fragment
 * uses, each one reading a single generated field.
 */
private val DetailHeaderBinding.rvTeachingExperience get() = profileInclude
private val DetailHeaderBinding.viewNoInternet get() = noInternetInclude
private val DetailHeaderBinding.viewEmpty get() = emptyInclude
/**
 * The grand-total text that updateGrandTotal and showEmptyState write is the header's
 * textViewTitle view.
 */
private val DetailHeaderBinding.tvGrandTotalExperience get() = textViewTitle
private val RefreshableListBinding.list get() = recyclerView
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
private val NoInternetBinding.layoutNoInternet get() = container
private val ViewEmptyBinding.layoutEmpty get() = layoutContainer
private val ViewEmptyBinding.tvTitle get() = txtTitle
private val ViewEmptyBinding.tvEmptyMessage get() = txtMessage
private val ViewEmptyBinding.icSad get() = imgIcon
