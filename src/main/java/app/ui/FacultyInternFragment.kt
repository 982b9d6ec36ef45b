/*
 * Shows a faculty member's interns as a searchable list. Loading starts 450 ms after the view is
 * created. fetchInterns checks connectivity, shows progress, and either refreshes the auth token
 * or sends a JSON-array request. The reply returns through onApiResponse, and parseInterns builds
 * InternPojo items for InternAdapter. setViewStates switches between the no-internet, list and
 * empty containers. A broadcast receiver for token updates is active only between onResume and
 * onPause.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment
import com.android.tools.r8.GeneratedOutlineSupport
import app.adapters.InternAdapter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.databinding2.CardFormBinding
import app.database.AppPreferences
import app.database2.UserDao
import app.callbacks.ApiCallback
import app.listeners.EmptyStateView
import app.interfaces.OnCardClickListener
import app.callbacks.FragmentTitleListener
import `in`.privevex.ClassRoomAppController
import `in`.privevex.activities.FacultyInternDetailsActivity
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import org.json.JSONArray
import unnamed.ClearTextClickListener
import app.binding.BindingUtils
import app.util.CommonUtils

class FacultyInternFragment : Fragment(), ApiCallback, OnCardClickListener, EmptyStateView {
  /**
   * Created lazily by showProgress and reused for later loads.
   */
  private var progressDialog: Dialog? = null
  var facultyInternListBinding: CardFormBinding? = null
  var adapter: InternAdapter? = null
  /**
   * Replaced with a new list on every non-empty parse.
   */
  private var internList: ArrayList<InternPojo>? = null
  /**
   * Captured in onAttach. It is used for the progress dialog, the title callback, the detail
   * intent and the layout manager.
   */
  private var context: Context? = null

  /**
   * Registered in onResume() and unregistered in onPause(), so updates for "auth_token_updated" arrive only
   * between those two calls.
   */
  private var tokenUpdateReceiver: BroadcastReceiver = AuthTokenReceiver(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.context = context
  }

  override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
    facultyInternListBinding = DataBindingUtil.inflate<CardFormBinding>(inflater, R.layout.fragment_faculty_intern_list, viewGroup, false)
    return facultyInternListBinding!!.root
  }

  /**
   * Posts the runnable to a Handler on the calling thread's looper. It runs 450 ms after the view
   * exists.
   */
  override fun onViewCreated(view: View, bundle: Bundle?) {
    Handler().postDelayed(ReloadRunnable(this), 450)
  }

  

  /**
   * The title is set only when the host context implements FragmentTitleListener. Otherwise the
   * cast fails and the exception is printed.
   */
  override fun onResume() {
    try {
      (context as FragmentTitleListener).setTitle(BindingUtils.getString(R.string.my_interns), false)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    super.onResume()
    // Registered after super.onResume(), while onPause() unregisters before super.onPause(), so
    // registration and unregistration stay paired.
    activity!!.registerReceiver(tokenUpdateReceiver, IntentFilter("auth_token_updated"))
  }

  override fun onPause() {
    // Unregisters before super.onPause(), mirroring the registration in onResume.
    activity!!.unregisterReceiver(tokenUpdateReceiver)
    super.onPause()
  }

  /**
   * Request code 117 is sent for internal users and 118 for "EXM" users. The same code comes back
   * to onApiResponse, which accepts only these two.
   */
  fun fetchInterns() {
    try {
      // When BindingUtils.isNetworkAvailable() is false, only the no-internet container is shown and no request or progress
      // dialog is started.
      if (!BindingUtils.isNetworkAvailable()) {
        setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
        return
      }
      showProgress()
      // A pending token refresh takes precedence over the request
      if (AuthTokenManager.isTokenExpired()) {
        // The progress shown just above stays up, and no intern request is sent on this path.
        AuthTokenManager.refreshToken("")
      } else {
        val userData = UserDao().getSelectedUser()
        if (AppPreferences.getStringPreference("user_type") == "EXM") {
          // External users are identified by their user reference id and internal users by their
          // auth token. A null selected user or a non-numeric campus id throws. The catch below
          // then hides the progress.
          ApiRequester(118, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.externalProjectDetailsUrl(userData!!.getCampusId().toInt(), userData.getUserRefId()))
        } else {
          ApiRequester(117, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.internalProjectDetailsUrl(userData!!.getCampusId().toInt(), userData.getAuthToken()))
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
      hideProgress()
    }
  }

  /**
   * Clears both indicators, the dialog and the pull-to-refresh spinner, whichever is showing.
   */
  private fun hideProgress() {
    if (progressDialog != null && progressDialog!!.isShowing) {
      progressDialog!!.dismiss()
    }

    if (facultyInternListBinding!!.includeNoInternet.swipeRefreshLayout.isRefreshing()) {
      facultyInternListBinding!!.includeNoInternet.swipeRefreshLayout.setRefreshing(false)
    }
  }

  /**
   * Any failure while wiring listeners, such as a null binding, is only logged.
   */
  fun setupListeners() {
    try {
      facultyInternListBinding!!.includeExtra.retryButton.setOnClickListener(ClearTextClickListener(0, this))
      facultyInternListBinding!!.includeNoInternet.swipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
      facultyInternListBinding!!.editText.addTextChangedListener(SearchTextWatcher(this))
      facultyInternListBinding!!.imageView.setOnClickListener(ClearTextClickListener(1, this))
    } catch (e: Exception) {
      GeneratedOutlineSupport.logException(e, e)
    }
  }

  /**
   * Ensures at most one progress indicator. It skips a dialog that is already open and shows none
   * while the swipe spinner is refreshing.
   */
  private fun showProgress() {
    if (progressDialog == null) {
      progressDialog = BindingUtils.createProgressDialog(context)
    }

    if (progressDialog != null && progressDialog!!.isShowing) {
      return
    }

    if (!facultyInternListBinding!!.includeNoInternet.swipeRefreshLayout.isRefreshing()) {
      progressDialog?.show()
    }
  }

  /**
   * Arguments are visibilities for the no-internet container, the list, and the empty state. The
   * swipe layout and the search card both take listVisibility. A null message keeps the
   * empty-state title as it was.
   */
  private fun setViewStates(noInternetVisibility: Int, listVisibility: Int, emptyVisibility: Int, message: String?) {
    facultyInternListBinding!!.includeNoInternet.swipeRefreshLayout.visibility = listVisibility
    facultyInternListBinding!!.includeExtra.container.visibility = noInternetVisibility
    facultyInternListBinding!!.includeEmpty.layoutContainer.visibility = emptyVisibility
    facultyInternListBinding!!.cardView.visibility = listVisibility

    if (message != null) {
      facultyInternListBinding!!.includeEmpty.txtTitle.text = message
    }
  }

  /**
   * A non-InternPojo item fails the cast, is logged, and opens nothing. The chosen intern is
   * passed to the details activity under "internData".
   */
  override fun <T> onCardClick(obj: T, position: Int) {
    try {
      val intern = obj as InternPojo
      val logMessage = "Stud_id : " + intern.getStudentId()
      val intent = Intent(context, FacultyInternDetailsActivity::class.java)
      intent.putExtra("internData", intern)
      startActivity(intent)
      ClassRoomAppController.applyActivityTransition(activity)
    } catch (e: Exception) {
      GeneratedOutlineSupport.logException(e, e)
    }
  }

  @SuppressLint("WrongConstant")
  private fun parseInterns(jsonArray: JSONArray) {
    try {
      
      
      // An empty array shows the "no students" empty state. The finally block still hides the
      // progress.
      if (jsonArray.length() <= 0) {
        setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.noStudentsForInternship))
        return
      }
      internList = ArrayList()
      // The search text is cleared before the new adapter is assigned.
      facultyInternListBinding!!.editText.setText("")
      // Read once and stamped on every intern through setExternalMentor.
      val isExternal = AppPreferences.getStringPreference("user_type") == "EXM"

      // Any missing or mistyped key throws JSONException and abandons the whole list. The empty
      // state then shows a load-error message.
      for (i in 0..jsonArray.length() - 1) {
        val jsonObject = jsonArray.getJSONObject(i)
        val intern = InternPojo()
        intern.setBatchId(jsonObject.getInt("batchId"))
        intern.setBatchName(CommonUtils.valueOrNA(jsonObject.getString("batchName")))
        intern.setSemesterId(jsonObject.getInt("semesterId"))
        intern.setSectionId(jsonObject.getInt("sectionId"))
        intern.setStudentName(CommonUtils.valueOrNA(jsonObject.getString("studentName")))
        intern.setStudentId(jsonObject.getInt("studentId"))
        intern.setRollNo(CommonUtils.valueOrNA(jsonObject.getString("rollNo")))
        // "NA" marks a missing image
        val studentImage = CommonUtils.valueOrNA(jsonObject.getString("studentImageURL"))
        // An image value such as "a.jpg" becomes ftpAccessUrl + "a.jpg". "NA" becomes an empty
        // string.
        intern.setStudentImageURL(if (studentImage == "NA") "" else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + studentImage)
        intern.setProjectId(jsonObject.getString("projectId"))
        intern.setProjectName(CommonUtils.valueOrNA(jsonObject.getString("projectName")))
        intern.setProjectObjectives(CommonUtils.valueOrNA(jsonObject.getString("projectObjectives")))
        // Dates are stored as received, without the valueOrNA normalisation.
        intern.setProjectStartDate(jsonObject.getString("projectStartDate"))
        intern.setProjectEndDate(jsonObject.getString("projectEndDate"))
        intern.setInternalMentorName(CommonUtils.valueOrNA(jsonObject.getString("internalMentorName")))
        intern.setInternalMentorId(jsonObject.getInt("internalMentorId"))
        intern.setInternalMentorEmail(CommonUtils.valueOrNA(jsonObject.getString("internalMentorEmail")))
        // Like the student image, this value is normalised with valueOrNA.
        val mentorImage = CommonUtils.valueOrNA(jsonObject.getString("internalMentorImage"))
        intern.setInternalMentorImage(if (mentorImage == "NA") "" else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + mentorImage)
        intern.setInternalMentorPhone(CommonUtils.valueOrNA(jsonObject.getString("internalMentorPhone")))
        intern.setInternalMentorDesignation(CommonUtils.valueOrNA(jsonObject.getString("internalMentorDesignation")))
        intern.setExternalMentorName(CommonUtils.valueOrNA(jsonObject.getString("externalMentorName")))
        intern.setExternalMentorId(jsonObject.getInt("externalMentorId"))
        intern.setExternalMentorEmail(CommonUtils.valueOrNA(jsonObject.getString("externalMentorEmail")))
        val externalMentorImage = CommonUtils.valueOrNA(jsonObject.getString("externalMentorImage"))
        intern.setExternalMentorImage(if (externalMentorImage == "NA") "" else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + externalMentorImage)
        intern.setExternalMentorPhone(CommonUtils.valueOrNA(jsonObject.getString("externalMentorPhone")))
        intern.setExternalMentorDesignation(CommonUtils.valueOrNA(jsonObject.getString("externalMentorDesignation")))
        intern.setExternalMentor(isExternal)
        internList!!.add(intern)
      }
      // The fragment is passed twice, which fits its roles as both OnCardClickListener and
      // EmptyStateView.
      adapter = InternAdapter(internList!!, this, activity!!, this)

      if (internList!!.size > 5) {
        facultyInternListBinding!!.cardView.visibility = View.VISIBLE
      }
      facultyInternListBinding!!.includeNoInternet.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
      facultyInternListBinding!!.includeNoInternet.recyclerView.adapter = adapter
      setViewStates(View.GONE, View.VISIBLE, View.GONE, null)
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
      setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.page_loading_error))
    } finally {
      // Runs on every exit path, including the empty-array return.
      hideProgress()
    }
  }

  /**
   * An error response shows the empty state with a load-error message. Other request codes are
   * ignored, but the progress is still hidden.
   */
  override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
    // A successful response that is not a JSONArray throws here. The exception is logged and the
    // view state is left unchanged.
    try {
      if (!isError) {
        val jsonArray = response as JSONArray
        // parseInterns also hides progress, so hideProgress runs twice on this path. Its isShowing
        // and isRefreshing checks make the second call do nothing.
        if (requestCode == 117 || requestCode == 118) parseInterns(jsonArray)
      } else {
        setViewStates(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.page_loading_error))
      }
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
    } finally {
      hideProgress()
    }
  }

  override fun setEmptyViewVisibility(visibility: Int) {
    // Only the title text view is affected. The list and empty containers are controlled by
    // setViewStates.
    facultyInternListBinding!!.titleText.visibility = visibility
  }
}
