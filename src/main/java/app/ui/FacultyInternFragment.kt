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
import b.n.a.h_2
import b.x.O
import c.a.a.a.a_2
import app.adapters.InternAdapter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.databinding2.CardFormBinding
import app.database.AppPreferences
import app.database2.UserDao
import app.interfaces.ApiCallback
import app.interfaces.EmptyStateView
import app.interfaces.OnCardClickListener
import app.interfaces.OnFragmentTitleChangeListener
import app.util.StaticMethodsUtilities
import `in`.privevex.ClassRoomAppController
import `in`.privevex.activities.FacultyInternDetailsActivity
import `in`.privevex.management.R
import `in`.privevex.models.InternPojo
import org.json.JSONArray
import unnamed.ClearTextClickListener

/**
 * Lists interns for the current user and handles API responses, card clicks and the no-data label
 * for this screen.
 */
class FacultyInternFragment : h_2(), ApiCallback, OnCardClickListener, EmptyStateView {
  private var progressDialog: Dialog? = null
  var facultyInternListBinding: CardFormBinding? = null
  var adapter: InternAdapter? = null
  private var internList: ArrayList<InternPojo>? = null
  private var context: Context? = null

  /**
   * Registered in H() and unregistered in J(), so updates for "auth_token_updated" arrive only
   * between those two calls.
   */
  private var tokenUpdateReceiver: BroadcastReceiver = AuthTokenReceiver(this)

  override fun a(context: Context) {
    super.a(context)
    this.context = context
  }

  override fun a(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
    facultyInternListBinding = DataBindingUtil.inflate<CardFormBinding>(inflater, R.layout.fragment_faculty_intern_list, viewGroup, false)
    return facultyInternListBinding!!.k
  }

  override fun a(view: View, bundle: Bundle?) {
    // The first load is posted with a 450 ms delay instead of running during view creation.
    Handler().postDelayed(ReloadRunnable(this), 450)
  }

  

  override fun H() {
    try {
      (context as OnFragmentTitleChangeListener).getTitle(O.i(R.string.my_interns), false)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    super.H()
    // Registered after super.H(), while J() unregisters before super.J(), so registration and
    // unregistration stay paired.
    h()!!.registerReceiver(tokenUpdateReceiver, IntentFilter("auth_token_updated"))
  }

  override fun J() {
    h()!!.unregisterReceiver(tokenUpdateReceiver)
    super.J()
  }

  fun fetchInterns() {
    try {
      // When O.d() is false, only the no-internet container is shown and no request or progress
      // dialog is started.
      if (!O.d()) {
        setViewStates(View.VISIBLE, View.GONE, View.GONE, null)
        return
      }
      showProgress()
      // A pending token refresh takes precedence over the request
      if (AuthTokenManager.helper.isTokenExpired()) {
        AuthTokenManager.helper.refreshToken("")
      } else {
        val userData = UserDao().getSelectedUser()
        // The "EXM" user type uses request code 118 keyed by user ref id; others use 117 keyed by
        // auth token. onApiResponse accepts both codes.
        if (AppPreferences.getStringPreference("user_type") == "EXM") {
          // With no selected user, userData!! throws; the catch below logs it and hides the
          // progress.
          ApiRequester(118, this).getJsonArray(0, ServiceUrls.externalProjectDetailsUrl(userData!!.getCampusId().toInt(), userData.getUserRefId()))
        } else {
          ApiRequester(117, this).getJsonArray(0, ServiceUrls.internalProjectDetailsUrl(userData!!.getCampusId().toInt(), userData.getAuthToken()))
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
      // Without this, a failed request would leave the dialog or refresh spinner showing.
      hideProgress()
    }
  }

  private fun hideProgress() {
    if (progressDialog != null && progressDialog!!.isShowing) {
      progressDialog!!.dismiss()
    }

    // Both indicators are cleared, since a load may have been started from the dialog or from
    // pull-to-refresh.
    if (facultyInternListBinding!!.rvInternList.swipeRefreshLayout.c()) {
      facultyInternListBinding!!.rvInternList.swipeRefreshLayout.setRefreshing(false)
    }
  }

  fun setupListeners() {
    try {
      facultyInternListBinding!!.includeExtra.retryButton.setOnClickListener(ClearTextClickListener(0, this))
      facultyInternListBinding!!.rvInternList.swipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
      facultyInternListBinding!!.editText.addTextChangedListener(SearchTextWatcher(this))
      facultyInternListBinding!!.imageView.setOnClickListener(ClearTextClickListener(1, this))
    } catch (e: Exception) {
      a_2.a(e, e)
    }
  }

  private fun showProgress() {
    // The dialog is created once and reused across loads.
    if (progressDialog == null) {
      progressDialog = O.g(context)
    }

    if (progressDialog != null && progressDialog!!.isShowing) {
      return
    }

    if (!facultyInternListBinding!!.rvInternList.swipeRefreshLayout.c()) {
      progressDialog?.show()
    }
  }

  /**
   * The search card always takes the list's visibility. A null message keeps the previous
   * empty-state text.
   */
  private fun setViewStates(noInternetVisibility: Int, listVisibility: Int, emptyVisibility: Int, message: String?) {
    facultyInternListBinding!!.rvInternList.swipeRefreshLayout.visibility = listVisibility
    facultyInternListBinding!!.includeExtra.container.visibility = noInternetVisibility
    facultyInternListBinding!!.includeEmpty.layoutContainer.visibility = emptyVisibility
    facultyInternListBinding!!.cardViewSearch.visibility = listVisibility

    if (message != null) {
      facultyInternListBinding!!.includeEmpty.txtTitle.text = message
    }
  }

  override fun <T> onItemClick(obj: T, position: Int) {
    try {
      // A non-InternPojo item throws here and is only logged, so nothing opens.
      val intern = obj as InternPojo
      val logMessage = "Stud_id : " + intern.getStudentId()
      val intent = Intent(context, FacultyInternDetailsActivity::class.java)
      intent.putExtra("internData", intern)
      a(intent)
      ClassRoomAppController.applyActivityTransition(h())
    } catch (e: Exception) {
      a_2.a(e, e)
    }
  }

  @SuppressLint("WrongConstant")
  private fun parseInterns(jsonArray: JSONArray) {
    try {
      
      
      // An empty array shows the empty state. The finally block still hides the progress.
      if (jsonArray.length() <= 0) {
        setViewStates(View.GONE, View.GONE, View.VISIBLE, O.i(R.string.noStudentsForInternship))
        return
      }
      // Each response rebuilds the list from scratch, replacing the earlier one.
      internList = ArrayList()
      // Clearing the search text keeps an old filter from applying to the new data.
      facultyInternListBinding!!.editText.setText("")
      val isExternal = AppPreferences.getStringPreference("user_type") == "EXM"

      // Any missing or mistyped key throws JSONException and abandons the whole list. The view
      // states then stay as they were.
      for (i in 0..jsonArray.length() - 1) {
        val jsonObject = jsonArray.getJSONObject(i)
        val intern = InternPojo()
        intern.setBatchId(jsonObject.getInt("batchId"))
        intern.setBatchName(StaticMethodsUtilities.valueOrNA(jsonObject.getString("batchName")))
        intern.setSemesterId(jsonObject.getInt("semesterId"))
        intern.setSectionId(jsonObject.getInt("sectionId"))
        intern.setStudentName(StaticMethodsUtilities.valueOrNA(jsonObject.getString("studentName")))
        intern.setStudentId(jsonObject.getInt("studentId"))
        intern.setRollNo(StaticMethodsUtilities.valueOrNA(jsonObject.getString("rollNo")))
        // "NA" marks a missing image
        val studentImage = StaticMethodsUtilities.valueOrNA(jsonObject.getString("studentImageURL"))
        // Any other value is appended to ftpAccessUrl, e.g. "a.jpg" becomes ftpAccessUrl +
        // "a.jpg".
        intern.setStudentImageURL(if (studentImage == "NA") "" else ServiceUrls.ftpAccessUrl + studentImage)
        intern.setProjectId(jsonObject.getString("projectId"))
        intern.setProjectName(StaticMethodsUtilities.valueOrNA(jsonObject.getString("projectName")))
        intern.setProjectObjectives(StaticMethodsUtilities.valueOrNA(jsonObject.getString("projectObjectives")))
        intern.setProjectStartDate(jsonObject.getString("projectStartDate"))
        intern.setProjectEndDate(jsonObject.getString("projectEndDate"))
        intern.setInternalMentorName(StaticMethodsUtilities.valueOrNA(jsonObject.getString("internalMentorName")))
        intern.setInternalMentorId(jsonObject.getInt("internalMentorId"))
        intern.setInternalMentorEmail(StaticMethodsUtilities.valueOrNA(jsonObject.getString("internalMentorEmail")))
        // Unlike the student image, this value is compared as returned, without valueOrNA.
        val mentorImage = jsonObject.getString("internalMentorImage")
        intern.setInternalMentorImage(if (mentorImage == "NA") "" else ServiceUrls.ftpAccessUrl + mentorImage)
        intern.setInternalMentorPhone(StaticMethodsUtilities.valueOrNA(jsonObject.getString("internalMentorPhone")))
        intern.setInternalMentorDesignation(StaticMethodsUtilities.valueOrNA(jsonObject.getString("internalMentorDesignation")))
        intern.setExternalMentorName(StaticMethodsUtilities.valueOrNA(jsonObject.getString("externalMentorName")))
        intern.setExternalMentorId(jsonObject.getInt("externalMentorId"))
        intern.setExternalMentorEmail(StaticMethodsUtilities.valueOrNA(jsonObject.getString("externalMentorEmail")))
        val externalMentorImage = jsonObject.getString("externalMentorImage")
        intern.setExternalMentorImage(if (externalMentorImage == "NA") "" else ServiceUrls.ftpAccessUrl + externalMentorImage)
        intern.setExternalMentorPhone(StaticMethodsUtilities.valueOrNA(jsonObject.getString("externalMentorPhone")))
        intern.setExternalMentorDesignation(StaticMethodsUtilities.valueOrNA(jsonObject.getString("externalMentorDesignation")))
        // Every item gets the same flag, taken from the user type read before the loop.
        intern.setExternalMentor(isExternal)
        internList!!.add(intern)
      }
      adapter = InternAdapter(internList!!, this, h()!!, this)

      if (internList!!.size > 5) {
        facultyInternListBinding!!.cardViewSearch.visibility = View.VISIBLE
      }
      facultyInternListBinding!!.rvInternList.list.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
      facultyInternListBinding!!.rvInternList.list.adapter = adapter
      setViewStates(View.GONE, View.VISIBLE, View.GONE, null)
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
    } finally {
      hideProgress()
    }
  }

  /**
   * A noInternet response shows the empty state with a load-error message. Other request codes are
   * ignored, but the progress is still hidden.
   */
  override fun onApiResponse(noInternet: Boolean, response: Any?, requestCode: Int) {
    try {
      if (!noInternet) {
        // A response that is not a JSONArray throws here and is only logged.
        val jsonArray = response as JSONArray
        if (requestCode == 117 || requestCode == 118) parseInterns(jsonArray)
      } else {
        setViewStates(View.GONE, View.GONE, View.VISIBLE, O.i(R.string.page_loading_error))
      }
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
    } finally {
      hideProgress()
    }
  }

  override fun setNoDataVisibility(visibility: Int) {
    facultyInternListBinding!!.txtViewnoDataFound.visibility = visibility
  }
}
