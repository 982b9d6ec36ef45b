/*
 * Shows one status tab of late-submission requests for a learning parameter and lets a pending
 * request be denied with a reason. onViewCreated reads the arguments, then requests the student
 * list under request id 148; onApiResponse routes that reply to parseLateSubmissions, which keeps
 * only rows whose status matches the tab and binds them to a LateSubmissionAdapter. Deny requests
 * are posted under id 147, and the reply goes to handleDenyResponse. A broadcast receiver is
 * registered in onResume and unregistered in onPause for the two actions added in readArguments.
 * The companion's static accessors let the separate listener and receiver classes read this state
 * and call the private methods.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LateSubmissionAdapter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.callbacks.ApiCallback
import app.database.AppPreferences
import app.databinding2.FragmentLateSubmissionPagerBinding
import app.databinding2.TextInputBinding
import app.ui.sheets.AlertDialogFragment
import app.util.CommonUtils
import app.util.DateUtils
import `in`.privevex.management.R
import `in`.privevex.models.LPCountListModel
import `in`.privevex.models.LateSubmissionPojo
import org.json.JSONArray
import org.json.JSONObject
import app.crash.CrashReporter
import app.binding.BindingUtils.getString as string
import app.binding.BindingUtils.isNetworkAvailable
import app.binding.BindingUtils.createProgressDialog as createLoadingDialog
import unnamed.LateRequestClickListener
import `in`.privevex.interfaces.PageListener

class LateSubmissionFragment : Fragment(), PageListener, ApiCallback, ActionCallback, ResponseCallback {

    /**
     * Set in onAttach and used to build dialogs and the layout manager, so these calls need the
     * fragment to be attached.
     */
    private var attachedContext: Context? = null
    /**
     * Created lazily by showLoading and reused after that; dismissLoading only hides it.
     */
    private var loadingDialog: Dialog? = null
    private var binding: FragmentLateSubmissionPagerBinding? = null
    /**
     * Replaced with a new list on each successful parse, and it only ever holds rows that pass the
     * tab's status filter.
     */
    private var lateSubmissions: ArrayList<LateSubmissionPojo>? = null
    private var adapter: LateSubmissionAdapter? = null

    /**
     * Selects which status the tab keeps: the allowed string resource keeps "Y", the pending
     * resource keeps "P", and the literal "Denied" keeps "N". A pending tab also gets the action
     * buttons.
     */
    private var tag: String? = null
    private var isGroup = false
    /**
     * Set by sendLateSubmissionUpdate on each attempt and read by other classes through
     * isNoInternet.
     */
    private var noInternet = false
    /**
     * True only for the pending tab, and passed to the adapter each time it is rebuilt.
     */
    private var showActions = false

    private var learningParameterId: String? = null
    private var learningParameterType: String? = null
    private var subjectId: String? = null

    private var lpCountListModel: LPCountListModel? = null
    /**
     * Not read or written by this class's own methods, only through the companion's getDenyReason
     * and setDenyReason.
     */
    private var denyReason: String? = null
    /**
     * Reset to 1 whenever the view is created; other classes change it through setPageIndex.
     */
    private var pageIndex = 0
    /**
     * Public and untyped; this class only clears it when the view is destroyed.
     */
    var cache: HashMap<*, *>? = null

    /**
     * Both action names are added to intentFilter in readArguments, so the receiver hears only
     * these two broadcasts.
     */
    private val updateRequestAction = "UPDATE_LATE_SUBMISSION_REQUEST"
    private val studentListAction = "GET_STUDENT_LIST_LATE_SUBMISSION_TAG"

    /**
     * Stays empty until readArguments adds the actions; onViewCreated runs before onResume, so the
     * filter is filled before registration.
     */
    private val intentFilter = IntentFilter()
    private val receiver =
        LateSubmissionReceiver(this)

    /**
     * Only the cache is cleared here; binding and adapter keep their references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cache?.clear()
    }

    /**
     * Paired with onResume. runCatching absorbs the exception thrown when the receiver was never
     * registered, for example if registration failed earlier.
     */
    override fun onPause() {
        super.onPause()
        runCatching {
            requireActivity().unregisterReceiver(receiver)
        }.onFailure { error ->
            error.printStackTrace()
        }
    }

    override fun onResume() {
        runCatching {
            // Registered on every resume and removed on every pause, so broadcasts reach this tab
            // only while it is in the foreground.
            requireActivity().registerReceiver(receiver, intentFilter)
        }.onFailure { error ->
            error.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Needs binding to be set, because the pending branch dereferences it with !!, so it must run
     * after onCreateView.
     */
    private fun readArguments() {
        val arguments = arguments

        intentFilter.addAction(updateRequestAction)
        intentFilter.addAction(studentListAction)

        if (arguments != null) {
            tag = arguments.getString("tag")
            isGroup = arguments.getBoolean("isgroup")
            lpCountListModel = arguments.getParcelable("lpCountListModel")
            learningParameterId = arguments.getString("learningParameterId")
            learningParameterType = arguments.getString("learningParametertype")
            subjectId = arguments.getString("subject_id")

            // The tab name is compared with the localized resource text. A missing "tag" argument
            // leaves tag null, and the comparison is then false.
            if (tag.equals(string(R.string.pending))) {
                binding!!.btnAllow.visibility = View.VISIBLE
                binding!!.btnDeny.visibility = View.VISIBLE
                showActions = true

                // The two buttons share one listener type and differ only in the integer, 0 or 1,
                // passed with this fragment.
                binding!!.btnDeny.setOnClickListener(LateRequestClickListener(0, this))
                binding!!.btnAllow.setOnClickListener(LateRequestClickListener(1, this))
            }
        }
    }

    /**
     * Builds a non-cancelable dialog from dialog_other_exemption. tvError is the submit control
     * and tvLabel dismisses the dialog. Any failure during setup is sent to CrashReporter, and no
     * dialog appears.
     */
    private fun showDenyDialog(list: ArrayList<LateSubmissionPojo>) {
        try {
            val dialog = Dialog(attachedContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            val contentBinding = DataBindingUtil.inflate<TextInputBinding>(
                LayoutInflater.from(attachedContext),
                R.layout.dialog_other_exemption,
                null,
                false)

            dialog.setContentView(contentBinding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            contentBinding.tvHelper.text = string(R.string.deny_reason)
            contentBinding.tvError.text = string(R.string.submit1)
            // The hint marks the reason as mandatory. DenyReasonSubmitClickListener receives the dialog
            // and the selected rows to act on.
            contentBinding.etInput.hint = string(R.string.reason) + " (" + string(R.string.mandatory) + ")"

            contentBinding.tvError.setOnClickListener(DenyReasonSubmitClickListener(this,
                contentBinding, dialog, list))
            contentBinding.tvLabel.setOnClickListener(DenyReasonDismissListener(dialog))

            dialog.show()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * The message is passed to the constructor and also set on the property. The dialog can't be
     * cancelled by back press or an outside touch.
     */
    private fun showDialog(message: String) {
        try {
            val dialog = AlertDialogFragment(attachedContext!!, null, message, true, null)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.message = message
            dialog.show()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * The URL is built only from learningParameterId and learningParameterType, with spaces
     * encoded as %20, so a type such as "Mid Term" becomes "Mid%20Term". The reply comes back
     * through onApiResponse under id 148. When offline, no request is made, and only the
     * no-internet view is shown.
     */
    private fun fetchStudentList(pageNumber: Int) {
        try {
            val index = "Index --- $pageNumber"
            if (isNetworkAvailable()) {
                showLoading()

                runCatching {
                    // With an expired token no request is sent and only the token is refreshed.
                    if (AuthTokenManager.isTokenExpired()) {
                        // The loading indicator was already shown before this branch, and no
                        // response callback follows from this path here.
                        AuthTokenManager.refreshToken("")
                    } else {
                        val url = ServiceUrls.MobileEndpoints.lateSubmissionStudentListUrl(
                            learningParameterId,
                            learningParameterType
                        ).replace(" ", "%20")
                        ApiRequester(148, this).getJsonObjectWithContentType(0, url)
                    }
                }.onFailure { error ->
                    error.printStackTrace()
                    AppPreferences.logThrowableWithMessage(error.message, error)
                    dismissLoading()
                }
            } else {
                showState(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
            dismissLoading()
        }
    }

    /**
     * This is the only place attachedContext is assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    fun onAttachContext(context: Context, unused: Int) {
    }

    /**
     * binding is assigned here and read with !! by the other methods, which therefore depend on
     * this running first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_late_submission_pager,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        try {
            // Arguments must be read before the fetch, because the request URL uses
            // learningParameterId and learningParameterType.
            readArguments()
            pageIndex = 1
            fetchStudentList(1)
            setupListeners()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Only the first element is read. If it has "value" set to true, a denied-confirmation alert
     * is shown with ReloadCallback. A missing or false "value" shows the failure dialog instead.
     * An empty array makes getJSONObject(0) throw, and that exception is caught and logged in
     * onApiResponse.
     */
    private fun handleDenyResponse(response: JSONArray) {
        showState(View.GONE, View.VISIBLE, View.GONE, null)

        val obj = response.getJSONObject(0)
        if (obj.has("value") && obj.getBoolean("value")) {
            try {
                context!!.let { ctx ->
                    val dialog = AlertDialogFragment(
                        ctx,
                        null,
                        string(R.string.late_request_for_submission_denied),
                        true,
                        null)

                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.hideNegative = true
                    dialog.callback = ReloadCallback(this)
                    dialog.show()
                }
            } catch (ex: Exception) {
                CrashReporter.report(ex, ex)
            }
            return
        }

        showDialog(string(R.string.late_request_for_submission_failed))
    }

    /**
     * The request body is built before the token check, so it is built even when only a token
     * refresh follows. The reply is routed to handleDenyResponse by request id 147.
     */
    private fun sendLateSubmissionUpdate(feedback: String, list: ArrayList<LateSubmissionPojo>) {
        try {
            if (isNetworkAvailable()) {
                noInternet = false
                showLoading()

                val requestArray = buildRequestArray(list, feedback)
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("")
                } else {
                    ApiRequester(147, this)
                        .postJsonArray(2, ServiceUrls.MobileEndpoints.updateLateSubmissionUrl, requestArray)
                }
            } else {
                // Only this offline branch sets noInternet to true; each online attempt clears it
                // again.
                noInternet = true
                showState(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
            dismissLoading()
        }
    }

    /**
     * Handles both indicators: the modal dialog from showLoading and the pull-to-refresh spinner.
     * It is safe to call repeatedly.
     */
    private fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }

        if (binding?.recyclerView?.swipeRefreshLayout?.isRefreshing!!) {
            binding?.recyclerView?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * The retry button and pull-to-refresh both get listener objects that hold this fragment.
     */
    private fun setupListeners() {
        try {
            binding!!.noInternetView.retryButton.setOnClickListener(LateSubmissionClickListener(this))
            binding!!.recyclerView.swipeRefreshLayout.setOnRefreshListener(
                LateSubmissionSwipeRefreshListener(this)
            )
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Only one indicator is shown at a time. When the swipe spinner is already active, no dialog
     * is shown, and an already-showing dialog is not shown again.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(attachedContext)
        }

        if (loadingDialog?.isShowing == true) {
            return
        }

        if (!binding?.recyclerView?.swipeRefreshLayout?.isRefreshing!!) {
            loadingDialog?.show()
        }
    }

    /**
     * Produces one JSON object per selected row, in list order, and each object carries the same
     * feedback and "isallow" value "N". For example, two rows on an individual tab give two
     * objects, each with groupType "Individual" and groupName "NA".
     */
    private fun buildRequestArray(list: ArrayList<LateSubmissionPojo>, feedback: String): JSONArray {
        val array = JSONArray()
        var index = 0
        val size = list.size

        while (index < size) {
            val item = JSONObject()
            item.put("studentid", list[index].getStudentId())
            item.put("lpId", list[index].getLpId())
            item.put("lpType", list[index].getLpType())
            // These date and time values are the ones stored on the pojo, which
            // parseLateSubmissions has already reformatted for display.
            item.put("submissiondate", list[index].getDeadlineDate())
            item.put("submissiontime", list[index].getDedlineTime())
            item.put("evaluationdate", list[index].getEvaluationDate())
            item.put("evaluationtime", list[index].getEvaluationTime())
            item.put("facultyid", "0")

            // Group tabs send each row's own group name; individual tabs send the fixed pair.
            if (isGroup) {
                item.put("groupType", "Group")
                item.put("groupName", list[index].getGroupName())
            } else {
                item.put("groupType", "Individual")
                item.put("groupName", "NA")
            }

            item.put("isallow", "N")
            item.put("feedback", feedback)
            array.put(item)
            index++
        }

        return array
    }

    /**
     * The arguments control, in order, the no-internet container, the list area (the swipe
     * layout), and the empty view. A null message leaves the empty view's current title in place.
     */
    private fun showState(visibility: Int, progressVisibility: Int, emptyVisibility: Int, message: String?) {
        binding?.recyclerView?.swipeRefreshLayout?.visibility = progressVisibility
        binding?.noInternetView?.container?.visibility = visibility
        binding?.emptyView?.layoutContainer?.visibility = emptyVisibility

        if (message != null) {
            binding?.emptyView?.txtTitle?.text = message
        }
    }

    /**
     * The loading indicator is dismissed before the result is handled and again in finally. Any
     * error, from either request, shows the empty view with the page-loading-error text. A
     * successful reply is routed by its request id, and ids other than 147 and 148 are ignored.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, requestId: Int) {
        try {
            dismissLoading()

            if (isError) {
                showState(View.GONE, View.GONE, View.VISIBLE, string(R.string.page_loading_error))
                return
            }

            if (requestId == 147) {
                handleDenyResponse(response as JSONArray)
            } else if (requestId == 148) {
                // The list request returns an object whose "value" array holds one entry per
                // request row.
                val valueArray = (response as JSONObject).getJSONArray("value")
                parseLateSubmissions(valueArray)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
        } finally {
            dismissLoading()
        }
    }

    /**
     * An empty array shows the "No Late Submission Request" empty view, and the adapter is left
     * unchanged. Any missing key or null argument throws, gets logged, and leaves the earlier
     * adapter in place. The finally block always dismisses loading.
     */
    private fun parseLateSubmissions(response: JSONArray) {
        try {
            try {
                if (response.length() <= 0) {
                    showState(View.GONE, View.GONE, View.VISIBLE, "No Late Submission Request")
                    return
                }

                lateSubmissions = ArrayList()
                var index = 0
                val size = response.length()

                while (index < size) {
                    val obj = response.getJSONObject(index)
                    val pojo = LateSubmissionPojo()

                    val profilePic = obj.getString("profilePic")
                    pojo.setStudentPic(profilePic)

                    val studentName = CommonUtils.valueOrNA(obj.getString("studentName"))
                    pojo.setStudentName(studentName)

                    val rollNo = CommonUtils.valueOrNA(obj.getString("rollNo"))
                    pojo.setRollNumber(rollNo)

                    val section = CommonUtils.valueOrNA(obj.getString("section"))
                    pojo.setSectionNumber(section)
                    // The raw date and time strings are stored first and then overwritten below
                    // with their reformatted versions.
                    pojo.setLateLpCount(obj.getString("countOfSingleLp"))
                    pojo.setRemark(obj.getString("reason"))
                    pojo.setLateSubjectCount(obj.getString("countOfAllSubject"))
                    pojo.setGroupName(obj.getString("groupname"))
                    pojo.setAllocationDate(obj.getString("allocationdate"))
                    pojo.setAllocationTime(obj.getString("allocationtime"))
                    pojo.setDeadlineDate(obj.getString("submissiondate"))
                    pojo.setDedlineTime(obj.getString("submissiontime"))
                    pojo.setEvaluationDate(obj.getString("evaluationdate"))
                    pojo.setEvaluationTime(obj.getString("evaluationtime"))

                    var allocationDate = obj.getString("allocationdate")
                    var allocationTime = obj.getString("allocationtime")
                    var deadlineDate = obj.getString("submissiondate")
                    var deadlineTime = obj.getString("submissiontime")
                    var evaluationDate = obj.getString("evaluationdate")
                    var evaluationTime = obj.getString("evaluationtime")

                    // Converts each ISO timestamp to "dd MMM yyyy" for dates or "h:mma" for times,
                    // so a value ending in T14:30:00 shows as 2:30PM. Values that valueOrNA maps
                    // to "NA" are left as they are.
                    if (hasValue(evaluationDate)) {
                        evaluationDate = DateUtils.reformatDate(evaluationDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                    }
                    if (hasValue(evaluationTime)) {
                        evaluationTime = DateUtils.reformatDate(evaluationTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma")
                    }
                    if (hasValue(allocationDate)) {
                        allocationDate = DateUtils.reformatDate(allocationDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                    }
                    if (hasValue(allocationTime)) {
                        allocationTime = DateUtils.reformatDate(allocationTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma")
                    }
                    if (hasValue(deadlineDate)) {
                        deadlineDate = DateUtils.reformatDate(deadlineDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
                    }
                    if (hasValue(deadlineTime)) {
                        deadlineTime = DateUtils.reformatDate(deadlineTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma")
                    }

                    pojo.setEvaluationDate(evaluationDate)
                    pojo.setEvaluationTime(evaluationTime)
                    pojo.setAllocationDate(allocationDate)
                    pojo.setAllocationTime(allocationTime)
                    pojo.setDeadlineDate(deadlineDate)
                    pojo.setDedlineTime(deadlineTime)

                    pojo.setLpId(obj.getString("lpId"))
                    pojo.setLpType(obj.getString("lpType"))
                    pojo.setLpId(obj.getString("lpId"))
                    pojo.setStudentId(obj.getString("studentId"))

                    // For a JSON null, org.json's getString returns the text "null", so such rows
                    // count as pending ("P").
                    val status = if (obj.getString("status") == "null") "P" else obj.getString("status")
                    pojo.setStatus(status)

                    // Only keep the requests whose status matches this tab
                    if (tag == string(R.string.allowed) && status == "Y") {
                        lateSubmissions!!.add(pojo)
                    } else if (tag == string(R.string.pending) && status == "P") {
                        lateSubmissions!!.add(pojo)
                    } else if (tag == "Denied" && status == "N") {
                        lateSubmissions!!.add(pojo)
                    }

                    index++
                }

                // A detached fragment or a missing subject_id makes these !! throw. The exception
                // is logged, and the list is not shown.
                val activityContext = activity!!
                val requestList = lateSubmissions!!
                val subjectKey = subjectId!!

                // A new adapter is built on each parse instead of updating the old one, so a
                // refresh replaces the whole list.
                adapter = LateSubmissionAdapter(
                    activityContext,
                    requestList,
                    isGroup,
                    showActions,
                    subjectKey)

                val manager = LinearLayoutManager(attachedContext, RecyclerView.VERTICAL, false)
                binding!!.recyclerView.recyclerView.layoutManager = manager
                binding!!.recyclerView.recyclerView.adapter = adapter

                // Shows the list area and hides the no-internet and empty views.
                showState(View.GONE, View.VISIBLE, View.GONE, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } finally {
            dismissLoading()
        }
    }

    /**
     * Treats anything that valueOrNA turns into "NA" as absent.
     */
    private fun hasValue(value: String): Boolean {
        return "NA" != CommonUtils.valueOrNA(value)
    }

    /**
     * Static bridges that let listener and receiver classes outside this class read fields and
     * call private methods. sendLateSubmissionUpdate turns a null feedback into an empty string.
     */
    companion object {
        // Accessors used by the tab's listeners and receiver.
        @JvmStatic fun getDenyReason(f: LateSubmissionFragment) = f.denyReason
        @JvmStatic fun setDenyReason(f: LateSubmissionFragment, reason: String?) {
            f.denyReason = reason
        }
        @JvmStatic fun sendLateSubmissionUpdate(f: LateSubmissionFragment, feedback: String?, list: ArrayList<LateSubmissionPojo>) =
            f.sendLateSubmissionUpdate(feedback ?: "", list)
        @JvmStatic fun isNoInternet(f: LateSubmissionFragment) = f.noInternet
        @JvmStatic fun getAdapter(f: LateSubmissionFragment) = f.adapter
        @JvmStatic fun getPageIndex(f: LateSubmissionFragment) = f.pageIndex
        @JvmStatic fun setPageIndex(f: LateSubmissionFragment, index: Int) {
            f.pageIndex = index
        }
        @JvmStatic fun fetchStudentList(f: LateSubmissionFragment, page: Int) = f.fetchStudentList(page)
        @JvmStatic fun getUpdateRequestAction(f: LateSubmissionFragment) = f.updateRequestAction
        @JvmStatic fun getStudentListAction(f: LateSubmissionFragment) = f.studentListAction
        @JvmStatic fun showDenyDialog(f: LateSubmissionFragment, list: ArrayList<LateSubmissionPojo>) = f.showDenyDialog(list)
        @JvmStatic fun showDialog(f: LateSubmissionFragment, message: String) = f.showDialog(message)
        @JvmStatic fun isGroup(f: LateSubmissionFragment) = f.isGroup
        @JvmStatic fun getLpCountListModel(f: LateSubmissionFragment) = f.lpCountListModel

        /**
         * The bundle keys must match those read in readArguments exactly, including
         * "learningParametertype" and "subject_id". A null pojo is stored, and it reads back as
         * null.
         */
        fun newInstance(
            compareTag: String,
            isGroup: Boolean,
            pojo: LPCountListModel?,
            learningParameterId: String,
            learningParametertype: String,
            subjectId: String
        ): LateSubmissionFragment {
            val bundle = Bundle()
            bundle.putString("tag", compareTag)
            bundle.putBoolean("isgroup", isGroup)
            bundle.putParcelable("lpCountListModel", pojo)
            bundle.putString("learningParameterId", learningParameterId)
            bundle.putString("learningParametertype", learningParametertype)
            bundle.putString("subject_id", subjectId)

            val fragment = LateSubmissionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
