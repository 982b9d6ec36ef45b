/*
 * Loads feedback parameters and their questions from a server into an expandable list, lets the
 * user edit them and add parameters, and posts the changes back. A load starts with request 105.
 * parseParameterList rebuilds parameterList and gives each parameter a blank placeholder question
 * row. It then either requests that parameter's questions or adds a first editable row itself.
 * Saving builds JSON arrays from the adapter's list without the trailing placeholder row and posts
 * them. Replies to requests made with this fragment as callback arrive in onApiResponse, which
 * branches on the request code.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.FeedbackParameterAdapter
import app.auth.ApiRequester
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding.ViewIds
import app.databinding2.ParameterListBindingBase
import app.callbacks.ApiCallback
import app.listeners.FeedbackParameterCallback
import app.callbacks.FragmentTitleListener
import app.ui.sheets.AlertDialogFragment
import app.util.DateUtils
import `in`.privevex.management.R
import `in`.privevex.models.FeedbackParameterPojo
import `in`.privevex.models.FeedbackParameterQuestionPojo
import `in`.privevex.models.UserModel
import org.json.JSONArray
import org.json.JSONObject
import app.binding.BindingUtils
import app.crash.CrashReporter

/**
 * Acts as the callback for the list adapter (built with this), for ApiRequester replies, and for
 * ClearParameterListener through the companion's getCallback.
 */
class FeedbackParameterFragment : Fragment(), FeedbackParameterCallback, ApiCallback, ParameterCallback {

    /**
     * Set in onCreateView and read with !! afterwards, so touching it before the view exists
     * throws; most callers that touch it sit inside try blocks.
     */
    private var binding: ParameterListBindingBase? = null
    /**
     * Captured in onAttach and used for the adapter, the progress dialog, message dialogs and as
     * the FragmentTitleListener host.
     */
    var fragmentContext: Context? = null
    /**
     * Created on first use by showProgressDialog and reused afterwards, so show and dismiss calls
     * from different requests all act on this one dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Each entry's question list ends with a blank placeholder row (questionId -1, empty text),
     * which every save loop leaves out by stopping one short of the size.
     */
    @JvmField var parameterList: MutableList<FeedbackParameterPojo> = mutableListOf()
    lateinit var feedbackParameterAdapter: FeedbackParameterAdapter
    /**
     * Read only after a successful single-parameter save (request 114), to choose whose questions
     * reload.
     */
    var pendingParameterId = 0
    /**
     * Shared flag: the add dialog's spinner and the switch both overwrite it. Its latest value
     * goes out as isMandatory Y or N with a new parameter and with every question built by
     * collectAllQuestions or submitParameterQuestions.
     */
    var isMandatory: Boolean = true

    override fun onParameterSelected(position: Int, parameterId: Int) {
        // no-op
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.fragmentContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // Inflated with attachToParent false; the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_feedback_parameter, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs fragmentContext, so it must run after onAttach. The adapter gets parameterList,
        // which parseParameterList clears and refills on each load.
        feedbackParameterAdapter = FeedbackParameterAdapter(fragmentContext, parameterList, this)
        // requireView is valid here because onCreateView has already returned the root.
        val expandableListView: ExpandableListView = requireView().findViewById(ViewIds.feedbackExpandListView)
        expandableListView.setAdapter(feedbackParameterAdapter)

        // Saves every parameter's questions in one request. An empty array means there were no
        // question rows, or collectAllQuestions found a blank question and already showed its
        // message. In both cases the spinner is dismissed and nothing is sent.
        binding!!.btnConfirmChanges.setOnClickListener {
            try {
                showProgressDialog()
                val allQuestions = collectAllQuestions()
                if (BindingUtils.isNetworkAvailable()) {
                    if (allQuestions.length() > 0) {
                        // Request code 132 routes the reply to the bulk-save branch of
                        // onApiResponse.
                        val questionApiRequester = ApiRequester(132, this)
                        questionApiRequester.postJsonArray(1, ServiceUrls.LeaveFeedbackUrls.feedbackUrl, allQuestions)
                        // Hides the no-internet, content and empty containers while the request
                        // runs; the 132 branch of onApiResponse shows the content again.
                        setLayoutVisibility(GONE, GONE, GONE, null)
                    } else {
                        dismissProgressDialog()
                    }
                } else {
                    dismissProgressDialog()
                    showMessageDialog(BindingUtils.getString(R.string.no_internet_toast))
                }
            } catch (ex: Exception) {
                CrashReporter.report(ex, ex)
            }
        }

        // Retry reruns the whole load, starting from the parameter list.
        binding!!.viewNoInternet.retryButton.setOnClickListener {
            loadParameters()
        }
        try {
            // The add-parameter dialog is built fresh on each tap, so text typed into a cancelled
            // dialog is not kept.
            val addParameterButton: ImageView = requireView().findViewById(ViewIds.imgAddParameter)
            addParameterButton.setOnClickListener {
                val builder = AlertDialog.Builder(requireContext())
                val layout = LayoutInflater.from(requireContext()).inflate(R.layout.select_parameter_item, null)
                // The dialog content is a fixed 800 px wide with 30 px side margins.
                val layoutParams = LinearLayout.LayoutParams(800, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = 30
                layoutParams.rightMargin = 30
                layoutParams.weight = 1f
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layout.layoutParams = layoutParams
                builder.setTitle(BindingUtils.getString(R.string.add_new_parameter))
                builder.setView(layout)
                val parameterInput: EditText = layout.findViewById(R.id.view_parameter_text_field)
                val spinner: Spinner = layout.findViewById(R.id.spinnerRankAuthority)
                val list: MutableList<String> = ArrayList()
                list.add(BindingUtils.getString(R.string.mandatory))
                list.add(BindingUtils.getString(R.string.optional))
                val arrayAdapter = ArrayAdapter(requireContext(), R.layout.item_simple_list_item, list)
                arrayAdapter.setDropDownViewResource(R.layout.item_simple_list_item)
                spinner.adapter = arrayAdapter
                spinner.setSelection(0, false)
                // Position 0 is the mandatory entry and 1 the optional one, matching the order
                // they were added to list. The choice changes the shared flag at once, even if the
                // dialog is then cancelled.
                spinner.setOnItemSelectedListener(object : OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                        isMandatory = position == 0
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>?) {}
                })
                // With cancelable false, back and outside touches do not close it; only the
                // buttons do.
                builder.setCancelable(false)
                // A non-empty name is posted by insertParameter under request 104, and the reply
                // reaches handleAddParameterResponse.
                builder.setPositiveButton(BindingUtils.getString(R.string.add)) { dialogInterface: DialogInterface, i: Int ->
                    if (parameterInput.text.length != 0) {
                        insertParameter(parameterInput.text)
                        dialogInterface.dismiss()
                    } else {
                        showMessageDialog(BindingUtils.getString(R.string.please_enter_parameter_name))
                    }
                }
                builder.setNegativeButton(BindingUtils.getString(R.string.cancel)) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                }
                builder.show()
            }
        } catch (x: Exception) {
            CrashReporter.report(x, x)
        }
        try {
            val switchFeedbackMandatory = requireView().findViewById<View>(
                ViewIds.switchFeedbackMandatory
            ) as Switch
            // Turning the switch on marks everything mandatory; the loaded parameters stay.
            // Turning it off only clears the flag.
            switchFeedbackMandatory.setOnCheckedChangeListener { compoundButton: CompoundButton?, z: Boolean ->
                if (z) {
                    isMandatory = true
                    return@setOnCheckedChangeListener
                }
                isMandatory = false
            }
        } catch (x: Exception) {
            CrashReporter.report(x, x)
        }
        // On first creation parameterList is still empty, so this shows the no-parameter state
        // until the reply arrives.
        updateEmptyState()
        loadParameters()
    }

    /**
     * Builds one JSON object per real question of every parameter in the adapter's list. Example:
     * rows [q1, q2, placeholder] yield two objects, and a parameter with only its placeholder
     * yields none. A blank question text aborts everything: a message is shown, the spinner
     * dismissed and an empty array returned. Callers treat that empty array as nothing to send.
     */
    private fun collectAllQuestions(): JSONArray {
        val array = JSONArray()
        val list = feedbackParameterAdapter.parameterList
        var i = 0
        val size = list.size
        while (i < size) {
            var j = 0
            val size2 = list[i].paramaterQuestionList.size - 1
            while (j < size2) {
                val jsonObject = JSONObject()
                // Rows added in the app carry questionId -1, which is sent as id 0.
                if (list[i].paramaterQuestionList[j].questionId != -1) {
                    jsonObject.put(
                        "id",
                        list[i].paramaterQuestionList[j].questionId
                    )
                } else {
                    jsonObject.put("id", 0)
                }
                jsonObject.put("parameter_Id", list[i].parameterId)
                // j advances only on this branch and the else returns, so the loop cannot stall on
                // a blank row.
                if (list[i].paramaterQuestionList[j].question != "") {
                    jsonObject.put(
                        "question",
                        list[i].paramaterQuestionList[j].question
                    )
                    jsonObject.put(
                        "question_Visibility",
                        list[i].paramaterQuestionList[j].isQuestionInUse
                    )
                    jsonObject.put(
                        "weitage_Percentage",
                        list[i].paramaterQuestionList[j].questionWeightage
                    )
                    jsonObject.put("competency_Id", 0)
                    jsonObject.put("type", "General")
                    jsonObject.put("topic_Session_Id", 0)
                    jsonObject.put("subject_Id", 0)
                    // The selected user is fetched again for each field taken from it; created_By
                    // and approved_By both carry its authToken.
                    val model: UserModel = UserDao().getSelectedUser()
                    jsonObject.put("created_By", model.authToken)
                    jsonObject.put("created_date", DateUtils.getCurrentIsoTimestamp())
                    jsonObject.put("iP_Address", "::1")
                    val model2: UserModel = UserDao().getSelectedUser()
                    jsonObject.put("approved_By", model2.authToken)
                    jsonObject.put("flag_Approvel", "Y")
                    jsonObject.put("remark", "None")
                    val model3: UserModel = UserDao().getSelectedUser()
                    jsonObject.put("createdBy_Type", model3.userType)
                    jsonObject.put("app_Status", "APP")
                    jsonObject.put("del_Status", "N")
                    if (isMandatory) {
                        jsonObject.put("isMandatory", "Y")
                    } else {
                        jsonObject.put("isMandatory", "N")
                    }
                    val model4: UserModel = UserDao().getSelectedUser()
                    jsonObject.put("campusId", model4.campusId)
                    jsonObject.put("confirm_Date", DateUtils.getCurrentIsoTimestamp())
                    array.put(jsonObject)
                    j++
                } else {
                    showMessageDialog(BindingUtils.getString(R.string.please_add_all_question))
                    dismissProgressDialog()
                    return JSONArray()
                }
            }
            i++
        }
        return array
    }

    /**
     * Appends a new placeholder row and spreads 100 percent evenly over every row before it,
     * including the row that was the placeholder until now. Example: [q1, ph] becomes [q1, ph,
     * ph2]; size 3 minus 1 gives 2, so q1 and the former placeholder each get "50.0".
     * totalQuestion becomes that count as a string. With aucomatically true, as parseParameterList
     * passes, the weightage reminder is not shown.
     */
    override fun addQuestion(questionPosition: Int, parameterPosition: Int, aucomatically: Boolean) {
        val paramPojo = feedbackParameterAdapter.parameterList[parameterPosition]
        val questionList = paramPojo.paramaterQuestionList
        questionList.add(
            questionList.size,
            FeedbackParameterQuestionPojo(paramPojo.parameterId, -1, "Y", "0", "")
        )
        paramPojo.paramaterQuestionList = questionList
        feedbackParameterAdapter.parameterList[parameterPosition] = paramPojo
        // the last entry is the empty placeholder row, so it gets no weightage
        val questionCount = feedbackParameterAdapter.parameterList[parameterPosition].paramaterQuestionList.size - 1
        for (i in 0 until questionCount) {
            // The divisor stays size minus 1 on every pass. With three rows before the new
            // placeholder, each gets 100/3, about 33.33, stored as its Float string.
            val weightage = (100.0f / (feedbackParameterAdapter.parameterList[parameterPosition].paramaterQuestionList.size - 1)).toFloat()
            feedbackParameterAdapter.parameterList[parameterPosition].paramaterQuestionList[i].questionWeightage = weightage.toString()
        }
        feedbackParameterAdapter.notifyDataSetChanged()
        // Updated through parameterList, while the rows above were edited through the adapter's
        // list.
        parameterList[parameterPosition].totalQuestion = (questionList.size - 1).toString()
        if (aucomatically) {
            return
        }
        showMessageDialog(BindingUtils.getString(R.string.please_set_weightage_for_question))
    }

    /**
     * Handles the reply to insertParameter (request 104), which must be a JSON object; a failed
     * cast is caught in onApiResponse. A value of 1 opens a non-cancelable success dialog with the
     * negative button hidden and a ClearParameterListener bound to this fragment as its callback.
     * Any other reply shows the failure message.
     */
    private fun handleAddParameterResponse(ex: Any?) {
        val jsonObj = ex as JSONObject
        if (jsonObj.has("value") && jsonObj.getInt("value") == 1) {
            val dialog = AlertDialogFragment(
                fragmentContext as Activity,
                null,
                BindingUtils.getString(R.string.something_wrong), true, null
            )
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.message = BindingUtils.getString(R.string.parameter_added_successfully)
            dialog.hideNegative = true
            dialog.callback = ClearParameterListener(this)
            dialog.show()
            return
        }
        showMessageDialog(BindingUtils.getString(R.string.failed_to_add_parameter))
    }

    /**
     * Shows message in a non-cancelable AlertDialogFragment. When fragmentContext is null, as
     * before onAttach, no dialog is created or shown. Exceptions are passed to CrashReporter, not
     * thrown, so error branches can call this freely.
     */
    override fun showMessageDialog(message: String) {
        try {
            val dialog = fragmentContext?.let {
                AlertDialogFragment(
                    it,
                    null,
                    BindingUtils.getString(R.string.something_wrong), true, null
                )
            }
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.message = message
            dialog?.show()
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Posts the questions of one parameter under request 114 to a URL built from its parameterId
     * and the selected user's campusId. Rows are built as in collectAllQuestions, again without
     * the trailing placeholder. The first blank question shows a message and nothing is sent.
     * campusId must parse as an Int; otherwise toInt throws out of this method, since nothing here
     * catches it.
     */
    fun submitParameterQuestions(questionPosition: Int, parameterPosition: Int) {
        val questionArray = JSONArray()
        var questionError = false
        var i = 0
        // The row count comes from parameterList while the rows are read from the adapter's list,
        // so both must hold the same parameter at parameterPosition.
        val size = parameterList[parameterPosition].paramaterQuestionList.size - 1
        while (i < size) {
            val paramerList = feedbackParameterAdapter.parameterList
            val feedbackJson = JSONObject()
            if (paramerList[parameterPosition].paramaterQuestionList[i].questionId != -1) {
                feedbackJson.put(
                    "id",
                    paramerList[parameterPosition].paramaterQuestionList[i].questionId
                )
            } else {
                feedbackJson.put("id", 0)
            }
            feedbackJson.put("parameter_Id", paramerList[parameterPosition].parameterId)
            if (paramerList[parameterPosition].paramaterQuestionList[i].question != "") {
                feedbackJson.put(
                    "question",
                    paramerList[parameterPosition].paramaterQuestionList[i].question
                )
                feedbackJson.put(
                    "question_Visibility",
                    paramerList[parameterPosition].paramaterQuestionList[i].isQuestionInUse
                )
                feedbackJson.put(
                    "weitage_Percentage",
                    paramerList[parameterPosition].paramaterQuestionList[i].questionWeightage
                )
                feedbackJson.put("competency_Id", 0)
                feedbackJson.put("type", "General")
                feedbackJson.put("topic_Session_Id", 0)
                feedbackJson.put("subject_Id", 0)
                val model: UserModel = UserDao().getSelectedUser()
                feedbackJson.put("created_By", model.authToken)
                feedbackJson.put("created_date", DateUtils.getCurrentIsoTimestamp())
                feedbackJson.put("iP_Address", "203.0.113.10")
                val model2: UserModel = UserDao().getSelectedUser()
                feedbackJson.put("approved_By", model2.authToken)
                feedbackJson.put("flag_Approvel", "Y")
                feedbackJson.put("remark", "None")
                val model3: UserModel = UserDao().getSelectedUser()
                feedbackJson.put("createdBy_Type", model3.userType)
                feedbackJson.put("app_Status", "APP")
                feedbackJson.put("del_Status", "N")
                if (isMandatory) {
                    feedbackJson.put("isMandatory", "Y")
                } else {
                    feedbackJson.put("isMandatory", "N")
                }
                val model4: UserModel = UserDao().getSelectedUser()
                feedbackJson.put("campusId", model4.campusId)
                feedbackJson.put("confirm_Date", DateUtils.getCurrentIsoTimestamp())
                questionArray.put(feedbackJson)
                i++
            } else {
                showMessageDialog(BindingUtils.getString(R.string.please_add_all_question))
                questionError = true
                break
            }
        }
        // The spinner opens only after every row passed; the 114 branch of onApiResponse, or its
        // error path, dismisses it.
        if (!questionError) {
            showProgressDialog()
            val apiRequester = ApiRequester(TYPE_SUBMIT_SINGLE_PARAM, this)
            val parameterId = parameterList[parameterPosition].parameterId
            val model: UserModel = UserDao().getSelectedUser()
            val campusId: String = model.campusId
            apiRequester.postJsonArray(
                1,
                ServiceUrls.LeaveFeedbackUrls.insertSingleQuestionUrl(parameterId, campusId.toInt()),
                questionArray
            )
        }
    }

    /**
     * The host activity must implement FragmentTitleListener; if it does not, the cast throws, the
     * trace is printed and the title stays unchanged.
     */
    override fun onResume() {
        try {
            (fragmentContext as FragmentTitleListener).setTitle(
                BindingUtils.getString(R.string.feedback_parameters_title),
                false
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Branches on the request code: 104 add parameter, 105 parameter list, 114 single-parameter
     * save, 131 a save reply passed to handleSaveResponse, 132 bulk save. Branches 104 and 131
     * return early, as does an unknown code. Only 105, 114 and 132 reach the final step that shows
     * the content container. A failure inside a branch is logged, the spinner dismissed, and the
     * method returns without changing visibility.
     */
    override fun onApiResponse(isError: Boolean, `object`: Any?, requestCode: Int) {
        // An error for any request code ends the same way: the spinner is dismissed and the
        // generic internal-error message is shown.
        if (isError) {
            try {
                dismissProgressDialog()
                showMessageDialog(BindingUtils.getString(R.string.internal_error))
                return
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
                dismissProgressDialog()
                return
            }
        }
        when (requestCode) {
            104 -> {
                try {
                    dismissProgressDialog()
                    handleAddParameterResponse(`object`)
                    return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppPreferences.logThrowableWithMessage(ex.message, ex)
                    dismissProgressDialog()
                    return
                }
            }
            105 -> {
                try {
                    dismissProgressDialog()
                    parseParameterList(`object`)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppPreferences.logThrowableWithMessage(ex.message, ex)
                    dismissProgressDialog()
                    return
                }
            }
            TYPE_SUBMIT_SINGLE_PARAM -> {
                try {
                    dismissProgressDialog()
                    // Only the first array element is checked. Value 1 reloads
                    // pendingParameterId's questions and confirms the save, any other value shows
                    // nothing, and a missing value shows the generic error. An empty array or a
                    // non-array reply shows nothing, and a non-array reply lands in the catch.
                    val responseArray = `object` as JSONArray
                    if (responseArray.length() > 0) {
                        val jsonObj = responseArray.getJSONObject(0)
                        if (jsonObj.has("value")) {
                            if (jsonObj.getInt("value") == 1) {
                                loadQuestions(pendingParameterId)
                                showMessageDialog(BindingUtils.getString(R.string.questions_and_weightage_saved))
                            }
                        } else {
                            showMessageDialog(BindingUtils.getString(R.string.something_wrong))
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppPreferences.logThrowableWithMessage(ex.message, ex)
                    dismissProgressDialog()
                    return
                }
            }
            TYPE_SUBMIT_NEW_QUESTION -> {
                try {
                    dismissProgressDialog()
                    handleSaveResponse(`object` as JSONArray)
                    return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppPreferences.logThrowableWithMessage(ex.message, ex)
                    dismissProgressDialog()
                    return
                }
            }
            132 -> {
                try {
                    dismissProgressDialog()
                    // Same reading as the 114 branch: value 1 confirms, a missing value shows the
                    // generic error, an empty array shows nothing.
                    val responseArray = `object` as JSONArray
                    if (responseArray.length() > 0) {
                        val jsonObj = responseArray.getJSONObject(0)
                        if (jsonObj.has("value")) {
                            if (jsonObj.getInt("value") == 1) {
                                showMessageDialog(BindingUtils.getString(R.string.changes_saved_for_question))
                            }
                        } else {
                            showMessageDialog(BindingUtils.getString(R.string.something_wrong))
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppPreferences.logThrowableWithMessage(ex.message, ex)
                    dismissProgressDialog()
                    return
                }
            }
            else -> {
                print("Neither of block")
                return
            }
        }
        try {
            setLayoutVisibility(GONE, VISIBLE, GONE, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppPreferences.logThrowableWithMessage(ex.message, ex)
            dismissProgressDialog()
        }
    }

    /**
     * When the first reply element has value 1, the full question set is collected and posted
     * under request 132, as the confirm button does. Any other value shows the generic error. A
     * null or empty array, or a first element without value, changes nothing on screen.
     */
    private fun handleSaveResponse(array: JSONArray?) {
        if (array != null && array.length() > 0) {
            val jsonObject = array.getJSONObject(0)
            if (jsonObject.has("value")) {
                if (jsonObject.getInt("value") == 1) {
                    try {
                        showProgressDialog()
                        val allQuestions = collectAllQuestions()
                        if (BindingUtils.isNetworkAvailable()) {
                            if (allQuestions.length() > 0) {
                                ApiRequester(132, this).postJsonArray(1, ServiceUrls.LeaveFeedbackUrls.feedbackUrl, allQuestions)
                                setLayoutVisibility(GONE, GONE, GONE, null)
                            }
                        } else {
                            showMessageDialog(BindingUtils.getString(R.string.no_internet_toast))
                        }
                    } catch (ex: Exception) {
                        CrashReporter.report(ex, ex)
                    }
                } else {
                    showMessageDialog(BindingUtils.getString(R.string.something_wrong))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Request codes passed to ApiRequester and matched in onApiResponse; codes 104, 105 and
         * 132 appear as literals instead.
         */
        private const val TYPE_SUBMIT_SINGLE_PARAM = 114
        private const val TYPE_SUBMIT_NEW_QUESTION = 131

        // Accessors used by ClearParameterListener.
        @JvmStatic fun getParameterList(f: FeedbackParameterFragment) = f.parameterList
        @JvmStatic fun getCallback(f: FeedbackParameterFragment): ParameterCallback = f
        @JvmStatic fun updateEmptyStateStatic(f: FeedbackParameterFragment) = f.updateEmptyState()
        // The add-parameter dialog, opened as its button does (UnderDevelopmentClickListener).
        @JvmStatic fun openParameterSheet(f: FeedbackParameterFragment) = f.findCachedView(ViewIds.imgAddParameter)?.performClick()
    }

    /**
     * Null before onCreateView returns and after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** A parameter was added and the list emptied: the parameters load again, the new one with them. */
    override fun onParametersChanged(parameters: List<FeedbackParameterPojo>) {
        loadParameters()
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so error paths may call it
     * more than once.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Starts a full reload. Request 105 fetches the selected user's campus parameters with their
     * question counts, and the reply goes to parseParameterList. Offline, the spinner is dismissed
     * and only the no-internet view with its retry button shows. A non-numeric campusId makes
     * toInt throw, and the exception goes to CrashReporter.
     */
    private fun loadParameters() {
        try {
            showProgressDialog()
            if (BindingUtils.isNetworkAvailable()) {
                val apiRequester = ApiRequester(105, this)
                val model: UserModel = UserDao().getSelectedUser()
                val campusId: String = model.campusId
                apiRequester.getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.parameterQuestionCountUrl(campusId.toInt())
                )
                setLayoutVisibility(GONE, GONE, GONE, null)
            } else {
                dismissProgressDialog()
                setLayoutVisibility(VISIBLE, GONE, GONE, null)
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Creates the dialog with fragmentContext on first use, so it must not run before onAttach.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(fragmentContext)
        }
        progressDialog!!.show()
    }

    /**
     * With no parameters, the header and list become INVISIBLE, keeping their space, and the
     * no-parameter label shows. Otherwise the label is removed with GONE. A missing binding throws
     * here; the exception is caught and printed.
     */
    fun updateEmptyState() {
        try {
            if (parameterList.size == 0) {
                binding!!.tvAddedQuestions.visibility = INVISIBLE
                binding!!.feedbackExpandListView.visibility = INVISIBLE
                binding!!.tvNoParameter.visibility = VISIBLE
                return
            }
            binding!!.tvAddedQuestions.visibility = VISIBLE
            binding!!.feedbackExpandListView.visibility = VISIBLE
            binding!!.tvNoParameter.visibility = GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Arguments map in order to the no-internet view, the content root and the empty view. (GONE,
     * GONE, GONE) is used while a request runs, (VISIBLE, GONE, GONE) when offline and (GONE,
     * VISIBLE, GONE) once a reply arrives.
     */
    private fun setLayoutVisibility(noInternetVisibility: Int, rootContainerVisibility: Int, emptyVisibility: Int, editTextHint: String?) {
        binding!!.viewNoInternet.container.visibility = noInternetVisibility
        binding!!.viewEmpty.layoutContainer.visibility = emptyVisibility
        binding!!.rootContainer.visibility = rootContainerVisibility
    }

    /**
     * Posts a new parameter with id 0, visibility Y and the current isMandatory flag under request
     * 104; its reply reaches handleAddParameterResponse. Offline it only shows the no-internet
     * message. Exceptions while building or sending go to CrashReporter.
     */
    fun insertParameter(parameterName: CharSequence) {
        try {
            val parameterJson = JSONObject()
            parameterJson.put("id", 0)
            parameterJson.put("parameter_Name", parameterName)
            parameterJson.put("created_Date", DateUtils.getCurrentIsoTimestamp())
            val model: UserModel = UserDao().getSelectedUser()
            parameterJson.put("created_By", model.authToken)
            parameterJson.put("iP_Address", "203.0.113.10")
            parameterJson.put("parameter_Visibility", "Y")
            if (isMandatory) {
                parameterJson.put("isMandatory", "Y")
            } else {
                parameterJson.put("isMandatory", "N")
            }
            parameterJson.put("app_Status", "APP")
            parameterJson.put("del_Status", "N")
            val model2: UserModel = UserDao().getSelectedUser()
            parameterJson.put("campusId", model2.campusId)
            if (BindingUtils.isNetworkAvailable()) {
                showProgressDialog()
                val apiRequester = ApiRequester(104, this)
                apiRequester.postJsonData(
                    1,
                    ServiceUrls.host("https://feedback-api.example/") + "api/FeedbackParameterDetails/PostInsertParameterDetailsAndroid",
                    parameterJson
                )
                return
            }
            showMessageDialog(BindingUtils.getString(R.string.no_internet_toast))
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Rebuilds parameterList from the request 105 reply, but only when the first element is a JSON
     * object. An empty array makes get(0) throw; the exception is reported and the old list stays.
     * Each entry supplies id, noofQuestion (a numeric string) and parameter_Name, and starts with
     * one placeholder row. For noofQuestion "0" the rows become [blank row weighted "100.0",
     * placeholder] with totalQuestion "1".
     */
    private fun parseParameterList(response: Any?) {
        try {
            if (response != null) {
                val responseArry = response as JSONArray
                // getJSONObject(0) throws when the first element is not an object, so a non-object
                // reply lands in the catch, not in the else.
                if (responseArry.get(0) != "" && responseArry.getJSONObject(0) is JSONObject) {
                    // Cleared only after the reply passed the check above, so a rejected reply
                    // leaves the current list in place.
                    parameterList.clear()
                    val responseCount = responseArry.length()
                    var i = 0
                    while (i < responseCount) {
                        val responseObj = responseArry.getJSONObject(i)
                        val parameterId = responseObj.getInt("id")
                        val questionCount = responseObj.getString("noofQuestion")
                        val parameterName = responseObj.getString("parameter_Name")
                        val fpqPojoList = ArrayList<FeedbackParameterQuestionPojo>()
                        fpqPojoList.add(
                            FeedbackParameterQuestionPojo(
                                parameterId, -1, "Y", "0",
                                ""
                            )
                        )
                        parameterList.add(
                            FeedbackParameterPojo(
                                parameterId, parameterName,
                                questionCount, "N", false, fpqPojoList, false,
                                false,
                                false
                            )
                        )
                        // Integer.parseInt throws on a non-numeric count, which stops the loop
                        // with the list only partly rebuilt.
                        if (Integer.parseInt(questionCount) > 0) {
                            // Shown again for each parameter that has questions; it is the same
                            // single dialog, so repeat calls only keep it visible.
                            showProgressDialog()
                            loadQuestions(parameterId)
                        } else {
                            feedbackParameterAdapter.replaceParameterList(parameterList)
                            updateEmptyState()
                            // Passes i as parameterPosition, which relies on the adapter's list
                            // now lining up with parameterList.
                            addQuestion(1, i, true)
                        }
                        i++
                    }
                    return
                }
                return
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Fetches the question details of one parameter for the selected user's campus. The request
     * code is the parameterId itself. The callback is a FeedbackParamsResponseHandler wrapping
     * this fragment, so ApiRequester does not call this fragment's onApiResponse for this reply.
     * Offline it dismisses the spinner and shows the no-internet view.
     */
    private fun loadQuestions(parameterId: Int) {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                val apiRequester = ApiRequester(parameterId, FeedbackParamsResponseHandler(this))
                val model: UserModel = UserDao().getSelectedUser()
                val campusId: String = model.campusId
                apiRequester.getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.questionDetailsUrl(parameterId, campusId.toInt())
                )
                return
            }
            dismissProgressDialog()
            setLayoutVisibility(VISIBLE, GONE, GONE, null)
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }
}
