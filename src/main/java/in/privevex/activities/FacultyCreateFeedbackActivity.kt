/*
 * Activity where a faculty user writes, edits and submits feedback questions for one topic
 * session. initialize reads the topic and subject from the intent extras and wraps questionList in
 * a FacultyQuestionAdapter. The first server fetch starts from onCreateOptionsMenu, because
 * fetchQuestions needs the inflated menu. Each ApiRequester reply comes back through
 * onApiResponse, which routes it by request code to the matching handler. submitQuestions
 * validates the adapter's list, posts it as a JSON array and switches the adapter to read-only.
 * The floating action menu's open state is kept in isFabExpanded, and the companion object exposes
 * these members to the click listeners.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.FacultyQuestionAdapter
import app.listeners.BaseActivity
import app.listeners.FabHideClickListener
import app.listeners.FabLayoutAnimatorListener
import app.database2.UserDao
import app.databinding2.CoordinatorFabBinding
import app.ui.sheets.AlertDialogFragment
import app.callbacks.ApiCallback
import app.listeners.FacultyAddQuestionListener
import `in`.privevex.management.R
import `in`.privevex.models.FacultyAddQuestion
import app.auth.ApiRequester
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.util.DateUtils

import org.json.JSONArray
import org.json.JSONObject

import unnamed.FeedbackCreateClickListener
import app.binding.BindingUtils
import app.crash.CrashReporter

@Suppress("DEPRECATION")
class FacultyCreateFeedbackActivity : BaseActivity(), FacultyAddQuestionListener, ApiCallback {


    /**
     * Seeded with one blank question and handed to the adapter, so list changes made here show up
     * once notifyDataSetChanged is called; handleQuestionsResponse clears and refills it.
     */
    private var questionList: ArrayList<FacultyAddQuestion>? = null
    private var adapterQuestions: ArrayList<FacultyAddQuestion>? = ArrayList()
    private var context: Context? = null
    var binding: CoordinatorFabBinding? = null
    /**
     * Index into competencyNames used for each new question; 0 is the "Select Competency"
     * placeholder, which validation treats as no choice.
     */
    private var selectedCompetency = 0
    var isFabExpanded = false
    private var layoutManager: LinearLayoutManager? = null
    private var competencyNames: ArrayList<String>? = null
    var adapter: FacultyQuestionAdapter? = null
    private var progressDialog: Dialog? = null
    /**
     * Set by submitQuestions and cleared when a submit reply lacks "value"; expandFab reads it to
     * decide whether the top layout is shown in read-only mode.
     */
    private var isFormValid = false
    private lateinit var topic: String
    private var topicId: String? = null
    private var subjectId: String? = null
    private var sessionName: String? = null
    private lateinit var subjectName: String
    /**
     * Remembers isCreateNewClicked from the last submit so handleSubmitResponse can pick between
     * the "sent" and "saved" success messages.
     */
    private var isSaveAction = false
    /**
     * Kept so fetchQuestions can re-show item 0 and showStateViews can hide it while offline.
     */
    private var menu: Menu? = null
    var hasQuestions = false
    private var subjectCode: String? = null

    // Shows the save/edit buttons above the FAB
    fun expandFab() {
        isFabExpanded = true
        val animator: ViewPropertyAnimator
        val dimension: Float
        if (!adapter!!.editable) {
            binding!!.layoutTop.visibility = if (isFormValid) View.VISIBLE else View.GONE
            binding!!.layoutBottom.visibility = View.GONE
            animator = binding!!.layoutTop.animate()
            dimension = resources.getDimension(R.dimen.dp_50)
        } else {
            binding!!.layoutBottom.visibility = View.VISIBLE
            binding!!.layoutBottom.animate().translationY(-resources.getDimension(R.dimen.dp_50))
            animator = binding!!.layoutTop.animate()
            dimension = resources.getDimension(R.dimen.dp_90)
        }
        animator.translationY(-dimension)
        binding!!.viewOverlay.visibility = View.VISIBLE
    }

    /**
     * Validates every question, then posts all of them in one request. A non-draft question with
     * empty text fails with "add all questions". A question with text but competency 0 fails with
     * "select competency". In draft mode, incomplete questions are skipped, so a draft always
     * passes. Only the first failure is reported: the loop shows one dialog, closes the FAB menu
     * and breaks. An empty list passes and posts an empty array.
     */
    fun submitQuestions(isSavingInDraft: Boolean, publishStatus: String, isCreateNewClicked: Boolean) {
        isFormValid = true
        adapterQuestions = adapter!!.questionList
        if (adapterQuestions!!.size > 0) {
            for (question in adapterQuestions!!) {
                if (TextUtils.isEmpty(question.mQuestion) || question.mCompetencyIndex == 0) {
                    val message: String =
                        if (!isSavingInDraft && question.mQuestion == "") {
                            BindingUtils.getString(R.string.please_add_all_question)
                        } else if (isSavingInDraft || question.mCompetencyIndex != 0) {
                            continue
                        } else {
                            BindingUtils.getString(R.string.please_select_competency)
                        }
                    showMessage(message)
                    isFormValid = false
                    collapseFab()
                    break
                }
            }
        }
        if (isFormValid) {
            // submit questions
            adapterQuestions = adapter!!.questionList
            val jsonArray = JSONArray()
            for (i in adapterQuestions!!.indices) {
                val jsonObject = JSONObject()
                // Ids come from questionList, which the activity shares with the adapter; new
                // questions carry id 0.
                if (questionList!![i].mQuestionId != 0)
                    jsonObject.put("id", questionList!![i].mQuestionId)
                else
                    jsonObject.put("id", 0)
                jsonObject.put("parameter_Id", 0)

                jsonObject.put("question", adapterQuestions!![i].mQuestion)
                jsonObject.put("question_Visibility", publishStatus)
                jsonObject.put("weitage_Percentage", 100.0)
                jsonObject.put("competency_Id", adapterQuestions!![i].mCompetencyIndex)
                jsonObject.put("type", "Topic")

                // topicId and subjectId go in as strings, while the URL below converts topicId,
                // the auth token and the campus id with toInt, so those must be numeric strings or
                // toInt throws.
                jsonObject.put("topic_Session_Id", topicId)
                jsonObject.put("subject_Id", subjectId)
                jsonObject.put("created_By", UserDao().getSelectedUser().authToken)
                jsonObject.put("created_date", DateUtils.getCurrentIsoTimestamp())
                jsonObject.put("iP_Address", "203.0.113.10")
                jsonObject.put("approved_By", UserDao().getSelectedUser().authToken)
                jsonObject.put("flag_Approvel", "Y")
                jsonObject.put("remark", "None")
                jsonObject.put("createdBy_Type", UserDao().getSelectedUser().userType)
                jsonObject.put("app_Status", "APP")
                jsonObject.put("del_Status", "N")
                jsonObject.put("isMandatory", "N")
                jsonObject.put("campusId", UserDao().getSelectedUser().campusId)
                jsonObject.put("confirm_Date", DateUtils.getCurrentIsoTimestamp())
                jsonArray.put(jsonObject)
            }
            jsonArray.toString()

            showProgress()

            if (adapterQuestions != null) {
                if (BindingUtils.isNetworkAvailable()) {
                    // The reply comes back to onApiResponse with request code 109 and is handled
                    // by handleSubmitResponse.
                    ApiRequester(109, this).postJsonArray(
                        1,
                        ServiceUrls.LeaveFeedbackUrls.insertSingleTopicQuestionUrl(
                            UserDao().getSelectedUser().authToken.toInt(),
                            topicId!!.toInt(),
                            UserDao().getSelectedUser().campusId.toInt()
                        ),
                        jsonArray
                    )
                } else {
                    hideProgress()
                    showMessage(BindingUtils.getString(R.string.no_internet_toast))
                }
            }
            // Saved before the reply arrives so the success message can tell a save from a send.
            isSaveAction = isCreateNewClicked

            if (publishStatus == "N") {
                collapseFab()
            }

            // After a submit request is sent, the list becomes read-only and is redrawn; offline,
            // the list stays editable.
            if (BindingUtils.isNetworkAvailable()) {
                adapter!!.editable = false
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows message in a non-cancellable dialog built with the something_wrong string; any failure
     * while building or showing it is reported to CrashReporter instead of propagating.
     */
    fun showMessage(message: String?) {
        try {
            AlertDialogFragment(context!!,
                null, BindingUtils.getString(R.string.something_wrong), true, null).also {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                it.message = message
                it.show()
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * Replaces the local list with the server's questions. Each row's competency_Id is used both
     * as the index and, as text, as the second constructor argument. An empty array leaves the
     * current list, for example the initial blank question, in place and only clears hasQuestions.
     * Either way the progress dialog closes and the content view is shown.
     */
    private fun handleQuestionsResponse(response: Any?) {
        val questions = response as JSONArray
        if (questions.length() == 0) {
            hasQuestions = false
        }
        if (questions.length() > 0) {
            questionList!!.clear()
            hasQuestions = true
            for (i in 0 until questions.length()) {
                val question = questions.getJSONObject(i)
                questionList!!.add(
                    FacultyAddQuestion(
                        question.getInt("id"), question.getInt("competency_Id").toString(),
                        question.getString("question"), question.getInt("competency_Id"), true
                    )
                )
                question.getString("flag_Approvel")
            }
            adapter!!.notifyDataSetChanged()
        }
        hideProgress()
        showStateViews(View.GONE, View.VISIBLE, View.GONE, null)
    }

    /**
     * Removes the row at position from the adapter's list and redraws it.
     */
    override fun onRemoveQuestion(position: Int) {
        val questions = adapter!!.questionList
        questions!!.removeAt(position)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Inserts a new blank question below position, but only when the question at that position has
     * text and a competency above 0; otherwise the first missing field is reported. The view then
     * scrolls to the inserted row.
     */
    override fun onAddQuestion(position: Int) {
        val newQuestion = FacultyAddQuestion(0, "", "", selectedCompetency, true)
        val questions = adapter!!.questionList
        var message: String? = null
        when {
            questions!![position].mQuestion == "" -> {
                message = BindingUtils.getString(R.string.emptyQuestion)
            }
            questions[position].mCompetencyIndex <= 0 -> {
                message = BindingUtils.getString(R.string.please_select_competency)
            }
            else -> {
                questions.add(position + 1, newQuestion)
                adapter!!.notifyDataSetChanged()
                layoutManager!!.smoothScrollToPosition(binding!!.recyclerView, null, position + 1)
            }
        }
        if (message != null)
            showMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Must run before the listeners are attached, because it creates binding.
        initialize()
        try {
            with(binding!!) {
                // All four views get the same listener class, told apart only by the integer
                // passed to it.
                fabSecondary.setOnClickListener(FeedbackCreateClickListener(0, this@FacultyCreateFeedbackActivity))
                imageView.setOnClickListener(FeedbackCreateClickListener(1, this@FacultyCreateFeedbackActivity))
                fabPrimary.setOnClickListener(FeedbackCreateClickListener(2, this@FacultyCreateFeedbackActivity))
                fabTertiary.setOnClickListener(FeedbackCreateClickListener(3, this@FacultyCreateFeedbackActivity))
            }
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_send_question, menu)
        this.menu = menu
        // The fetch starts here and not in onCreate, since fetchQuestions dereferences menu.
        fetchQuestions()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
            R.id.menu_send_question -> {
                // isSavingInDraft ends up true only when hasQuestions is set and the list is
                // empty: hasQuestions with size 1 takes the first branch, and size 0 falls to the
                // second, which passes hasQuestions. Without questions on the server, the second
                // branch passes false.
                if (hasQuestions && adapter!!.questionList!!.size == 1) {
                    submitQuestions(false, "Y", false)
                } else if (!hasQuestions || adapter!!.questionList!!.size <= 1) {
                    submitQuestions(hasQuestions, "Y", false)
                } else {
                    submitQuestions(false, "Y", false)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Shows progress and re-shows menu item 0, which showStateViews hides while offline. The GET
     * reply arrives as request code 113 in handleQuestionsResponse. Offline, progress closes and
     * the no-internet view is shown.
     */
    fun fetchQuestions() {
        showProgress()
        if (!menu!!.getItem(0).isVisible) {
            menu!!.getItem(0).isVisible = true
        }
        if (BindingUtils.isNetworkAvailable()) {
            ApiRequester(113, this).getJsonArray(
                0, ServiceUrls.LeaveFeedbackUrls.topicQuestionsUrl(topicId!!.toInt(),
                    UserDao().getSelectedUser().campusId.toInt()))
        } else {
            hideProgress()
            showStateViews(View.VISIBLE, View.GONE, View.GONE, null)
        }
    }

    /**
     * Sets the layout and toolbar and fills the header from the intent. topic and subjectName use
     * !!, so a missing extra throws here, and the catch reports it, skipping the remaining setup.
     */
    override fun initialize() {
        try {
            binding = DataBindingUtil.setContentView(this,
                R.layout.activity_faculty_create_feedback)
            setupToolbar()
            if (intent != null) {
                topic = intent.getStringExtra("topic")!!
                topicId = intent.getStringExtra("topicId")
                subjectId = intent.getStringExtra("subjectId")
                sessionName = intent.getStringExtra("sessionName")
                subjectName = intent.getStringExtra("subjectName")!!
                subjectCode = intent.getStringExtra("subjectCode")
            }
            (findViewById<View>(R.id.txtSubjectName) as TextView).text =
                "$subjectName ($subjectCode)"
            (findViewById<View>(R.id.txtTopicNameValue) as TextView).text = topic
            (findViewById<View>(R.id.txtSessionNameValue) as TextView).text = sessionName
            tintExpandIcon()
            // competencyNames starts with the placeholder at index 0 and then Competency1 to
            // Competency3, so a stored competency index of 0 means none was chosen.
            competencyNames = ArrayList<String>()
            questionList = ArrayList<FacultyAddQuestion>()
            questionList!!.add(
                FacultyAddQuestion(0, "", "", selectedCompetency, true)
            )
            competencyNames!!.add("Select Competency")
            for (i in 1..3) {
                competencyNames!!.add("Competency$i")
            }
            adapter = FacultyQuestionAdapter(this, competencyNames, questionList, this)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding!!.recyclerView.layoutManager = layoutManager
            binding!!.recyclerView.adapter = adapter

            // Retry on the no-internet view is handled by FabHideClickListener; hideFabMenu in the
            // companion closes the menu and fetches again.
            binding!!.noInternetView.retryButton.setOnClickListener(FabHideClickListener(this))
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * The dialog is created once on first use and reused for every later request.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(context)
        }
        progressDialog!!.show()
    }

    private fun setupToolbar() {
        try {
            binding!!.includedToolbar.subtitle = BindingUtils.getString(R.string.create_feedback_from)
            val appBarLayout = findViewById<View>(R.id.createFeedBackAppBarLayout)
            setSupportActionBar(appBarLayout.findViewById<View>(R.id.toolbar) as Toolbar)
            val actionBar = supportActionBar!!
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        } catch (ex: Exception) {
            CrashReporter.report(ex, ex)
        }
    }

    /**
     * typedValue.data holds the color resolved from the theme attribute. SRC_IN paints the icon in
     * that color while keeping its shape's alpha.
     */
    private fun tintExpandIcon() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.threeDotColorExpandCollapseAtFeedback, typedValue, true)
        val colorId = typedValue.data
        val expandView = findViewById<View>(R.id.expandView) as ImageView
        expandView.drawable.colorFilter = PorterDuffColorFilter(colorId, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Each argument is a View visibility constant for one of the three mutually exclusive areas.
     * emptyMessage replaces the empty view's text only when non-null, and showing the no-internet
     * view also hides menu item 0.
     */
    fun showStateViews(noInternetViewVisibility: Int, contentViewVisibility: Int, emptyViewVisibility: Int, emptyMessage: String?) {
        with(binding!!) {
            noInternetView.container.visibility = noInternetViewVisibility
            emptyView.layoutContainer.visibility = emptyViewVisibility
            coordinatorLayout.visibility = contentViewVisibility

            if (emptyMessage != null) {
                emptyView.txtMessage.text = emptyMessage
            }
            if (noInternetViewVisibility == View.VISIBLE) {
                menu?.getItem(0)?.isVisible = false
            }
        }
    }

    /**
     * Appends each "competency" name from response.competencyList after the entries already in
     * competencyNames. An empty JSON object shows the empty view with the no-data message instead.
     */
    private fun handleCompetencies(response: JSONObject) {
        if (response.length() > 0) {
            response.getString("status")
            val jsonResponse = response.getJSONObject("response")
            val competencyList = jsonResponse.getJSONArray("competencyList")
            competencyNames!!.add("Select Competency")
            for (i in 0 until competencyList.length()) {
                val competency = competencyList.getJSONObject(i)
                val competencyName = competency.getString("competency")
                competency.getString("competency_Id")
                competencyNames!!.add(competencyName)
            }
        } else {
            showStateViews(View.GONE, View.GONE, View.VISIBLE,
                BindingUtils.getString(R.string.no_data))
        }
    }

    /**
     * On error, progress closes and the empty view shows something_wrong for every request code.
     * Any exception in a handler, including a failed cast of the response, is logged through
     * AppPreferences, and progress is hidden.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        try {
            if (isError) {
                hideProgress()
                showStateViews(View.GONE, View.GONE, View.VISIBLE,
                    BindingUtils.getString(R.string.something_wrong))
            } else {
                when (requestCode) {
                    109 -> {
                        handleSubmitResponse(response as JSONArray)
                    }
                    112 -> {
                        handleCompetencies(response as JSONObject)
                    }
                    113 -> {
                        handleQuestionsResponse(response)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppPreferences.logThrowableWithMessage(exception.message, exception)
            hideProgress()
        }
    }

    /**
     * The content view is shown again first, whatever the outcome. Only the first element's
     * "value" is read: 1 means success, which triggers a refetch whose reply closes the progress
     * dialog. Any other value, or no value, closes progress and shows something_wrong; a missing
     * value also clears isFormValid. A null or empty reply only closes progress.
     */
    private fun handleSubmitResponse(response: JSONArray?) {
        showStateViews(View.GONE, View.VISIBLE, View.GONE, null)
        if (response != null && response.length() > 0) {
            val res = response.getJSONObject(0)
            var message: String? = null
            if (res.has("value")) {
                val value = res.getInt("value")
                if (value == 1) {
                    fetchQuestions()
                    message = if (!isSaveAction) {
                        BindingUtils.getString(R.string.question_sent_for_feedback)
                    } else {
                        BindingUtils.getString(R.string.question_saved_successfully)
                    }
                } else {
                    hideProgress()
                    message = BindingUtils.getString(R.string.something_wrong)
                }
            } else {
                hideProgress()
                isFormValid = false
                message = BindingUtils.getString(R.string.something_wrong)
            }
            showMessage(message)
        } else {
            hideProgress()
        }
    }

    /**
     * Resets both layouts to their resting position and hides the overlay;
     * FabLayoutAnimatorListener is attached to the bottom layout's animation.
     */
    fun collapseFab() {
        isFabExpanded = false
        binding!!.viewOverlay.visibility = View.GONE
        binding!!.layoutTop.animate().translationY(0f)
        binding!!.layoutBottom.animate().translationY(0f).setListener(FabLayoutAnimatorListener(this))
    }

    /**
     * Does nothing when no dialog has been created yet or it is not showing.
     */
    private fun hideProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    companion object {
        // Accessors used by the screen's Java listeners.
        @JvmStatic fun getBinding(a: FacultyCreateFeedbackActivity) = a.binding
        @JvmStatic fun getQuestionAdapter(a: FacultyCreateFeedbackActivity) = a.adapter
        @JvmStatic fun isEditMode(a: FacultyCreateFeedbackActivity) = a.isFabExpanded
        @JvmStatic fun isFabOpen(a: FacultyCreateFeedbackActivity) = a.isFabExpanded
        @JvmStatic fun enterEditMode(a: FacultyCreateFeedbackActivity) = a.expandFab()
        @JvmStatic fun exitEditMode(a: FacultyCreateFeedbackActivity) = a.collapseFab()
        /** Whether the server already holds questions for the topic. */
        @JvmStatic fun isEditing(a: FacultyCreateFeedbackActivity) = a.hasQuestions
        /**
         * Forwards unchanged to submitQuestions, so the same validation and network checks apply.
         */
        @JvmStatic fun submitFeedback(a: FacultyCreateFeedbackActivity, isSavingInDraft: Boolean, publishStatus: String, isCreateNewClicked: Boolean) =
            a.submitQuestions(isSavingInDraft, publishStatus, isCreateNewClicked)
        /**
         * Forwards the three visibilities and the message to showStateViews in the same order.
         */
        @JvmStatic fun setFabVisibility(a: FacultyCreateFeedbackActivity, noInternet: Int, content: Int, empty: Int, message: String?) =
            a.showStateViews(noInternet, content, empty, message)
        /** Retry: the FAB menu closes and the questions load again. */
        @JvmStatic fun hideFabMenu(a: FacultyCreateFeedbackActivity) {
            a.collapseFab()
            a.fetchQuestions()
        }
    }
}
