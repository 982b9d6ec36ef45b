/*
 * Shows a faculty member's corporate experience entries in a refreshable list with a summed total
 * period, and lets entries be edited or deleted. A fetch starts in onResume, on page visibility,
 * after the editor returns, and through the static helpers. Each request first shows progress,
 * then either asks AuthTokenManager to refresh an expired token or sends a NetworkWrapper request
 * tagged 215 for the list or 218 for a delete. Results return through onSuccess and onFailure,
 * which branch on that tag, update the list, adapter and total text, and choose a panel through
 * updateViewState. A broadcast receiver registered from onStart to onStop listens for the same
 * action strings that are passed to refreshToken.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ViewIds
import app.adapters.CorporateExperienceListAdapter
import app.databinding2.NoInternetBinding
import app.databinding2.RefreshableListBinding
import app.databinding2.ViewEmptyBinding
import unnamed.CorporateExperienceFragmentClickListener
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.databinding2.AbstractContentCardBinding
import app.interfaces.ExperienceListCallback
import app.listeners.EmptyStateView
import app.network.errors.ErrorMessages
import app.network.volley.NetworkWrapper
import app.ui.sheets.AlertDialogFragment
import app.database2.UserDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.privevex.activities.FacultyCorporateExperienceActivity
import `in`.privevex.management.R
import `in`.privevex.models.CorporateExperienceModel
import app.binding.BindingUtils

/**
 * Acts as the adapter's ExperienceListCallback for edits, the ResponseListener for both network
 * calls, and an EmptyStateView through setEmptyViewVisibility.
 */
class FacultyCorporateExperienceFragment : Fragment(), ExperienceListCallback, ResponseListener, EmptyStateView {
    private var binding: AbstractContentCardBinding? = null
    /**
     * Set in onAttach and dereferenced with !! when reading resources and creating the progress
     * dialog. It shadows the Fragment's own context property, so initRecyclerView and showMessage
     * call getContext() explicitly.
     */
    private var context: Context? = null
    private var progressDialog: Dialog? = null
    private var adapter: CorporateExperienceListAdapter? = null
    /**
     * True only between onResume and onPause. setUserVisibleHint reads it so that a visibility
     * change cannot fetch before the view exists.
     */
    private var resumed: Boolean = false
    private var experiences: ArrayList<CorporateExperienceModel> = ArrayList()
    /**
     * Index into experiences of the entry to delete. Both deleteExperience and the 218 success
     * branch read it, so it must hold a valid index before a delete starts. -1 means nothing is
     * chosen.
     */
    @JvmField var selectedPosition = -1
    private val filter = IntentFilter()
    private val receiver: CorporateDetailsReceiver

    init {
        // The receiver is built once with this fragment and is reused for every onStart
        // registration.
        receiver = CorporateDetailsReceiver(this)
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that was never registered throws, for example when
            // registration in onStart failed. The catch keeps onStop from crashing.
            this.activity!!.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        try {
            // These action strings match the tags passed to AuthTokenManager.refreshToken by
            // fetchExperiences and deleteExperience.
            filter.addAction("GET_FACULTY_CORPORATE_DETAILS_TAG")
            filter.addAction("DELETE_FACULTY_CORPORATE_DETAILS_TAG")
            this.activity!!.registerReceiver(receiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The isAdded guard skips the fetch while the fragment is detached, since fetchExperiences
        // touches the binding and resources.
        if (isAdded) {
            fetchExperiences()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Deletes the entry at selectedPosition, using its corporateExperienceID and facultyID to
     * build the URL. When the token has expired, only a refresh is requested, under the delete
     * action string.
     */
    private fun deleteExperience() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("DELETE_FACULTY_CORPORATE_DETAILS_TAG")
                } else {
                    NetworkWrapper(218, this).sendRequest(
                            3,
                            ServiceUrls.MobileEndpoints.corporateExperienceByIdUrl(experiences[selectedPosition].corporateExperienceID,
                                    experiences[selectedPosition].facultyID))
                }

            } else {
                hideProgress()
                // Unlike an offline fetch, an offline delete leaves the panels unchanged and
                // reports through a dialog that has no yes/no texts.
                showMessage(BindingUtils.getString(R.string.no_internet_toast), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }

    private fun fetchExperiences() {
        try {
            showProgress()
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_FACULTY_CORPORATE_DETAILS_TAG")
                } else {
                    // userRefId must parse as an Int. Otherwise the catch logs it and shows the
                    // empty view instead of sending a request.
                    NetworkWrapper(215, this).sendRequest(
                            0,
                            ServiceUrls.MobileEndpoints.corporateExperienceUrl(Integer.parseInt(
                                    UserDao().selectedUser.userRefId)
                            ))
                }

            } else {
                hideProgress()
                // When offline, only the no-internet footer is shown. It gets no title, message or
                // icon, and the total text resets to zero.
                updateViewState(View.GONE, View.VISIBLE, View.GONE,
                        BindingUtils.getString(R.string.empty_string),
                        BindingUtils.getString(R.string.empty_string), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            hideProgress()
            // Any exception, including the parse failure noted above, shows the empty view with
            // the sad icon in place of the list.
            updateViewState(View.VISIBLE, View.GONE, View.GONE,
                    BindingUtils.getString(R.string.empty_string),
                    BindingUtils.getString(R.string.empty_string), R.drawable.ic_sad)
        }

    }

    private fun initRecyclerView() {
        // A new adapter is built over the current experiences on each call. After every fetch the
        // RecyclerView is therefore bound to the newly parsed list, not an updated old one.
        adapter = CorporateExperienceListAdapter(getContext(), experiences, this, this)
        val recyclerView = binding!!.layoutStatus.list
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_faculty_corporate_experience, container, false)
        return binding!!.root
    }

    /**
     * Sets the card title and wires the icon click, the retry button click and swipe refresh. The
     * two clicks share one listener class and differ only by its first argument. The binding must
     * already exist from onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val cardView = binding!!.cardFaculty
        val header = cardView.findViewById<LinearLayout>(ViewIds.llHeader)
        val title = header.findViewById<TextView>(ViewIds.tvTitle)
        title.setText(R.string.corporateExperience)

        val imgIcon = binding!!.imgIcon

        imgIcon.setOnClickListener(CorporateExperienceFragmentClickListener(0, this))

        val refreshListener = CorporateRefreshListener(this)
        binding!!.layoutStatus.swipeContainer.setOnRefreshListener(refreshListener)

        val addMore = binding!!.viewNoInternet.button
        addMore.setOnClickListener(CorporateExperienceFragmentClickListener(1, this))
    }

    override fun <T> openEditor(item: T, position: Int) {
        val model = item as CorporateExperienceModel
        // The edited model is removed from a copy of the list sent as "previousList", so the
        // editor receives only the other entries. The list is rebuilt from the server when
        // request 23 returns.
        val list = ArrayList(adapter!!.corporateExpList)
        list.remove(model)
        val editIntent = Intent(getContext(), FacultyCorporateExperienceActivity::class.java)
        editIntent.putExtra("CORPORATE_EXPERIENCE", model)
        editIntent.putExtra("previousList", list)
        // Request code 23 is the code onActivityResult matches to refetch the list.
        startActivityForResult(editIntent, 23)
        activity!!.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }

    /**
     * The three visibility arguments apply in order to the empty-state view, the no-internet
     * footer and the list. Whenever the empty view or the footer is visible, the total text resets
     * to zero years and zero months. Title, subtitle and image are applied only while the empty
     * view is visible. A null or empty text hides its TextView, and -1 hides the icon. The finally
     * block dismisses the dialog but leaves the swipe spinner running.
     */
    private fun updateViewState(MODE_HEADER_VISIBLE: Int, MODE_FOOTER_VISIBLE: Int,
                                MODE_CONTENT_VISIBLE: Int,
                                title: String?, subtitle: String?, @DrawableRes imageResId: Int) {
        try {
            val binding = this.binding
            binding!!.viewEmpty.root.visibility = MODE_HEADER_VISIBLE
            binding.viewNoInternet.root.visibility = MODE_FOOTER_VISIBLE
            binding.layoutStatus.list.visibility = MODE_CONTENT_VISIBLE
            if (MODE_HEADER_VISIBLE == View.VISIBLE) {
                binding.tvExperiencePeriod.text = "0 " + BindingUtils.getString(R.string.year) + " 0 " + BindingUtils.getString(R.string.month)
                if (title != null && !title.isEmpty()) {
                    binding.viewEmpty.tvTitle.visibility = View.VISIBLE
                    binding.viewEmpty.tvTitle.text = title
                } else {
                    binding.viewEmpty.tvTitle.visibility = View.GONE
                }
                if (subtitle != null && !subtitle.isEmpty()) {
                    binding.viewEmpty.tvEmptyMessage.visibility = View.VISIBLE
                    binding.viewEmpty.tvEmptyMessage.text = subtitle
                } else {
                    binding.viewEmpty.tvEmptyMessage.visibility = View.GONE
                }
                if (imageResId != -1) {
                    binding.viewEmpty.icSad.visibility = View.VISIBLE
                    binding.viewEmpty.icSad.setImageResource(imageResId)
                } else {
                    binding.viewEmpty.icSad.visibility = View.GONE
                }
            }
            if (MODE_FOOTER_VISIBLE == View.VISIBLE) {
                binding.tvExperiencePeriod.text = "0 " + BindingUtils.getString(R.string.year) + " 0 " + BindingUtils.getString(R.string.month)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            dismissProgressIfShowing()
        }
    }

    fun showMessageDialog(message: String, hidePositiveButton: Boolean) = showMessage(message, hidePositiveButton)

    /**
     * With hidePositiveButton false, the dialog gets yes/no button texts. With true, those texts
     * stay unset. The flag and the dialog are both handed to ConfirmDialogCallback, which becomes
     * the dialog's callback. The dialog cannot be cancelled or dismissed by an outside touch.
     */
    fun showMessage(message: String, hidePositiveButton: Boolean) {
        try {
            val alertDialogFragment = AlertDialogFragment(getContext()!!, null, message, false, null)
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.message = message
            if (!hidePositiveButton) {
                alertDialogFragment.positiveText = BindingUtils.getString(R.string.strYes)
                alertDialogFragment.negativeText = BindingUtils.getString(R.string.no)
            }
            val listener = ConfirmDialogCallback(this, hidePositiveButton, alertDialogFragment)
            alertDialogFragment.callback = listener
            alertDialogFragment.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

    }

    /**
     * Two fixed error texts are checked before apiType. The no-internet message shows the footer,
     * and the literal "Something goes wrong" shows the empty view with that text. Any other error
     * shows the server text in the empty view for 215, or a failed-to-delete dialog for 218. Other
     * tags change nothing except that progress is hidden in finally.
     */
    override fun onFailure(responseObject: Any, errorMessage: String, apiType: Int) {
        try {
            if (errorMessage == ErrorMessages.noInternetMessage()) {
                updateViewState(View.GONE, View.VISIBLE, View.GONE,
                        BindingUtils.getString(R.string.empty_string),
                        BindingUtils.getString(R.string.empty_string), -1)
            } else if (errorMessage == "Something goes wrong") {
                updateViewState(View.VISIBLE, View.GONE, View.GONE,
                        BindingUtils.getString(R.string.empty_string),
                        errorMessage, R.drawable.ic_sad)
            } else {
                when (apiType) {
                    215 -> {
                        updateViewState(View.VISIBLE, View.GONE, View.GONE,
                                BindingUtils.getString(R.string.empty_string),
                                errorMessage, R.drawable.ic_manager)
                    }
                    218 -> {
                        val message = context!!.resources
                                .getString(R.string.failedToDelete,
                                        BindingUtils.getString(R.string.corporateExperience).lowercase())
                        showMessage(message, true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            hideProgress()
        }
    }

    /**
     * Shows the empty state for the faculty's corporate experiences when [tabType] is 0.
     */
    override fun setEmptyViewVisibility(tabType: Int) {
        if (tabType == 0) {
            // tabType is 0 here, which equals View.VISIBLE. Passing it as the first visibility
            // therefore shows the empty view with the standard title and message.
            updateViewState(tabType, View.GONE, View.GONE,
                    context!!.resources
                            .getString(R.string.empty_master_title, BindingUtils.getString(R.string.corporateExperience).lowercase()),
                    context!!.resources
                            .getString(R.string.empty_master_message, BindingUtils.getString(R.string.corporateExperience).lowercase()),
                    R.drawable.ic_manager)
        }
    }

    override fun onSuccess(responseObject: Any, message: String, apiType: Int) {
        try {
            // An empty response body skips parsing and shows the empty state with the standard
            // title, message and manager icon.
            if (responseObject.toString().length > 0) {
                when (apiType) {
                    215 -> {
                        updateViewState(View.GONE, View.GONE, View.VISIBLE,
                                BindingUtils.getString(R.string.empty_string),
                                BindingUtils.getString(R.string.empty_string), -1)
                        experiences.clear()
                        // Gson returns a new ArrayList, so the cleared list is dropped.
                        // initRecyclerView then binds an adapter to the new one.
                        experiences = Gson().fromJson(responseObject.toString(),
                                object : TypeToken<ArrayList<CorporateExperienceModel>>() {}.type)
                        updateTotalExperience(experiences)
                        initRecyclerView()
                    }
                    218 -> {
                        // Only a body of exactly "1" counts as a successful delete. The row is
                        // removed at selectedPosition, and the total is recomputed from the
                        // adapter's list rather than from experiences.
                        if (responseObject.toString() == "1" && adapter != null) {
                            adapter!!.removeItem(selectedPosition)
                            updateTotalExperience(adapter!!.corporateExpList)
                        }
                    }
                }
            } else {
                updateViewState(View.VISIBLE, View.GONE, View.GONE,
                        resources
                                .getString(R.string.empty_master_title, BindingUtils.getString(R.string.corporateExperience).lowercase()),
                        resources
                                .getString(R.string.empty_master_message, BindingUtils.getString(R.string.corporateExperience).lowercase()),
                        R.drawable.ic_manager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            hideProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result from the editor started with code 23 triggers a refetch, whatever its
        // resultCode, because the list is always rebuilt from the server.
        if (requestCode == 23) {
            fetchExperiences()
        }
    }

    /**
     * Each corporateTotalExperience reads "years.months" with integers on both sides of the dot,
     * or only "years" when there is no months part. A value with non-digits throws, and the
     * caller's catch logs it without updating the total.
     */
    private fun updateTotalExperience(experiences: ArrayList<CorporateExperienceModel>) {

        var year = 0
        var month = 0
        // total experience is stored as "years.months"
        for (experienceModel in experiences) {
            val totalExp = experienceModel.corporateTotalExperience
            val experience = totalExp.split(".")
            year += Integer.parseInt(experience[0])
            month += if (experience.size > 1) Integer.parseInt(experience[1]) else 0
        }
        // Months carry into years after summing. For example, "2.5" plus "1.9" sums to year 3,
        // month 14, which becomes 4 years 2 months. "1.10" counts as ten months, not as a decimal
        // fraction.
        if (month >= 12) {
            year += month / 12
            month %= 12
        }

        this.binding!!.tvExperiencePeriod.text = year.toString() + " " + BindingUtils.getString(R.string.year) +
                " " + month + " " + BindingUtils.getString(R.string.month)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            // Fetches when the page becomes visible, only after onResume. Before that the view
            // may not exist, and onResume fetches anyway.
            if (isVisibleToUser && isAdded && resumed) {
                fetchExperiences()
            }
        } catch (e: Exception) {
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    private fun showProgress() {
        // The dialog is created once and then reused for every later request.
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(context)
        }
        // Returning early when the dialog is already visible keeps overlapping calls from stacking
        // dialogs.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        // While a pull-to-refresh is spinning, no dialog is shown, so the swipe indicator is the
        // only progress the user sees.
        if (!binding!!.layoutStatus.swipeContainer.isRefreshing) {
            progressDialog!!.show()
        }
    }

    /**
     * Clears both indicators, because showProgress may have relied on either the dialog or the
     * swipe spinner.
     */
    private fun hideProgress() {
        dismissProgressIfShowing()
        if (binding!!.layoutStatus.swipeContainer.isRefreshing) {
            binding!!.layoutStatus.swipeContainer.isRefreshing = false
        }
    }

    private fun dismissProgressIfShowing() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * These static entry points let other classes that hold a fragment reference call its private
     * fetch and delete and read its list.
     */
    companion object {

        fun newInstance(): FacultyCorporateExperienceFragment {
            return FacultyCorporateExperienceFragment()
        }

        @JvmStatic
        fun callFetchExperiences(h: FacultyCorporateExperienceFragment) {
            h.fetchExperiences()
        }

        @JvmStatic
        fun callDeleteExperience(h: FacultyCorporateExperienceFragment) {
            h.deleteExperience()
        }

        @JvmStatic
        fun getExperiences(h: FacultyCorporateExperienceFragment): ArrayList<CorporateExperienceModel> {
            // Returns the field itself rather than a copy. A caller's changes affect the
            // fragment's list until the next fetch replaces it.
            return h.experiences
        }

        /** The no-internet view's retry. */
        @JvmStatic
        fun onActionClick(h: FacultyCorporateExperienceFragment) = h.fetchExperiences()
    }

}

/**
 * These private aliases map generated binding fields to the names the fragment uses. The
 * empty-state view is the header layout, and the no-internet view is the footer layout.
 */
private val AbstractContentCardBinding.cardFaculty get() = cardView
private val AbstractContentCardBinding.viewNoInternet get() = layoutFooter
private val AbstractContentCardBinding.viewEmpty get() = layoutHeader
private val AbstractContentCardBinding.tvExperiencePeriod get() = txtTitle
private val NoInternetBinding.button get() = retryButton
private val RefreshableListBinding.list get() = recyclerView
private val RefreshableListBinding.swipeContainer get() = swipeRefreshLayout
private val ViewEmptyBinding.tvTitle get() = txtTitle
private val ViewEmptyBinding.tvEmptyMessage get() = txtMessage
private val ViewEmptyBinding.icSad get() = imgIcon
