/*
 * Runs the screen where a student rates one timetable session. It reads the session from the
 * launching intent and requests faculty profile details (request 149) and two question sets
 * (requests 107 and 108). It then shows one question page per item in a stepper pager. Replies
 * arrive through onApiResponse, which routes them by request code, and parseQuestions builds the
 * pager only after the second of the pair has arrived, tracked by isResponseLoaded. The filter
 * sheet can swap in another session through onSelectedIds, and onFinish collects an optional
 * remark before request 129 posts one JSON object per question. With an expired token no request
 * is sent; a refresh is requested under an action that authReceiver listens for between onResume
 * and onStop, and the companion functions let listener classes reach the private members.
 */
package `in`.privevex.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import app.databinding.ViewIds
import app.adapters.TabPagerAdapter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.callbacks.ApiCallback
import app.listeners.SelectionCallback
import app.callbacks.StepperedViewPagerCallback
import app.database2.UserDao
import app.databinding2.StepViewLayoutBinding
import app.databinding2.TextInputBinding
import app.listeners.BaseActivity
import app.listeners.GiveFeedbackRemarkSubmitListener
import app.listeners.FeedbackBroadcastReceiver
import app.listeners.FeedbackClearClickListener
import app.listeners.FeedbackResultCallback
import app.listeners.HideViewAnimatorListener
import app.listeners.MenuItemForwardClickListener
import app.listeners.ShowViewAnimatorListener
import app.listeners.SwapViewsAnimatorListener
import app.listeners.TopicQuestionTypeComparator
import app.ui.sheets.AlertDialogFragment
import app.ui.sheets.StudentFeedbackFilterSheet
import app.ui.FeedbackQuestionFragment
import app.util.DateUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.TimeTablePojo
import `in`.privevex.models.TopicQuestion
import `in`.privevex.view.CustomStepView
import unnamed.StudentFeedbackClickListener

import java.net.InetAddress
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.binding.BindingUtils
import app.crash.CrashReporter
import app.database.AppPreferences
import com.android.tools.r8.GeneratedOutlineSupport

/**
 * Acts as the callback for the stepper pager, for every ApiRequester it creates and for the filter
 * sheet, so navigation, network replies and filter choices all come back to this one instance.
 */
class StudentGiveFeedBackActivity : BaseActivity(), StepperedViewPagerCallback, ApiCallback, SelectionCallback {

    /**
     * Chooses the pager's OK button text in setupPager: done when true, submit1 when false.
     */
    private var isLastPage: Boolean = false
    private lateinit var context: Context
    private lateinit var adapter: TabPagerAdapter
    private lateinit var progressDialog: Dialog
    private lateinit var binding: StepViewLayoutBinding
    /**
     * Questions appended by parseQuestions from the 107, 108 and 110 replies and cleared in
     * onSelectedIds. After sorting, index i matches pager page i, which is how onNextStep and
     * onFinish read the answer for a step.
     */
    private var questions: ArrayList<TopicQuestion> = ArrayList()
    /**
     * The session being rated, taken from the intent extra "timeTablePojo", replaced by
     * onSelectedIds and updated in place by updateFacultyInfo. Most methods dereference it with
     * !!, so they need it to be set.
     */
    private var timeTablePojo: TimeTablePojo? = null
    /**
     * Optional student text set through setRemarkFor. onFinish pre-fills the remark dialog with
     * it, and buildFeedbackJson copies it into every question object.
     */
    private var remark = ""

    //FILTER
    private var filterFragment: StudentFeedbackFilterSheet? = null
    /**
     * The last filter selection from the sheet. When it is non-null, opening the filter again
     * passes it back with hasList true so the sheet can restore its state.
     */
    private var selectedFiltersMap: HashMap<String, ArrayList<String>>? = null
    /**
     * Saved state of the filter sheet, also read for a facultyImageUrl to refresh the header
     * pictures.
     */
    private var filterBundle: Bundle? = null

    /**
     * Maps the selected option index to the posted ratingValue. Index 0 gives 4, index 1 gives 3,
     * and index 4 gives 0. Any index outside 0..4 makes buildFeedbackJson throw.
     */
    private val ratingValues = intArrayOf(4, 3, 2, 1, 0)

    /* API RESPONSE VAR. */
    private var isResponseLoaded: Boolean = false

    /**
     * Sets the visibility of the screen's parts in one call. The first argument drives the
     * no-internet container, and only when that container becomes VISIBLE does layoutContent take
     * the pager value. For example, (VISIBLE, GONE, GONE, null) shows the offline view and hides
     * the content, the step view and the empty view.
     */
    fun setContentState(progress: Int, pager: Int, empty: Int, message: String?) {
        binding.includeNoInternet.container.visibility = progress
        if (progress == View.VISIBLE) {
            binding.layoutContent.visibility = pager
        }

        binding.stepView.visibility = pager
        binding.includeEmpty.layoutContainer.visibility = empty
        // Replaces the empty-view message only when the text is non-blank; null or whitespace
        // keeps the previous message.
        if (message != null && message.trim { it <= ' ' }.isNotEmpty()) {
            binding.includeEmpty.txtMessage.text = message
        }
    }

    /**
     * Re-binds the header buttons layout to the session; with null the current binding stays as it
     * is.
     */
    private fun bindHeader(timeTablePojo: TimeTablePojo?) {
        if (timeTablePojo != null) {
            binding.includeButtons.setTimeTable(timeTablePojo)
        }
    }

    /**
     * Case-insensitive match on "true", so "TRUE" gives true while null or any other text gives
     * false. Used for feedbackStatus.
     */
    private fun isTrueValue(value: String?): Boolean {
        return "true".equals(value, ignoreCase = true)
    }

    /**
     * Advances only when the pager has more than one page and the question at index step has a
     * non-empty selectedAnswer; otherwise it shows the toast. On the last page nothing happens
     * here, and submission goes through onFinish.
     */
    override fun onNextStep(step: Int) {
        //CHECK IF ANY ANSWER IS SELECTED THEN PROCEED TO NEXT
        if (adapter.count > 1 && !TextUtils.isEmpty(questions[step].selectedAnswer)) {
            if (step < (adapter.count - 1)) {
                findViewById<CustomStepView>(ViewIds.feedback_questions_pager)
                    .goToStep(step + 1)
            }
        } else {
            Toast.makeText(context, "Please select option", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onPreviousStep(step: Int) {
    }

    /**
     * Any exception during start-up, including a missing timeTablePojo extra, is reported and
     * swallowed, so the activity stays open in whatever state setup reached.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            if (intent != null) {
                timeTablePojo = intent.getParcelableExtra("timeTablePojo")
            }

            // Must be assigned before setupViews, because loadImage and the dialogs built later
            // read context.
            context = this@StudentGiveFeedBackActivity
            setupViews()
            trackScreen()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Binding is created first because every later step writes into it. The header is then bound
     * from timeTablePojo, and the !! here throws when the intent carried no session.
     */
    override fun setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_give_feed_back)
        progressDialog = BindingUtils.createProgressDialog(this) as Dialog
        bindHeader(timeTablePojo!!)
        try {


            // Sets the subtitle and installs the toolbar found inside the app bar as the support
            // action bar, with the up button enabled. Failures here are reported without stopping
            // the rest of the setup.
            binding.includeHeader!!.apply {
                setSubtitle(BindingUtils.getString(R.string.feedback_for_session))
                val appBar = findViewById<View>(ViewIds.giveFeebackAppbarLayout)
                setSupportActionBar(appBar.findViewById<Toolbar>(ViewIds.toolbar))
                supportActionBar!!.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }


        // Both header areas get the same listener class, told apart by the first argument, 0 or 1.
        binding.includeButtons.imageViewDots.setOnClickListener(
            StudentFeedbackClickListener(
                0,
                this
            )
        )
        binding.includeButtons.clExpanded.setOnClickListener(
            StudentFeedbackClickListener(
                1,
                this
            )
        )

        // Both profile pictures start from the session's faculty image. updateFacultyInfo or a
        // filter selection can later change that URL.
        loadImage(timeTablePojo!!.facultyImage, binding.includeButtons.imageViewProfilePic)
        loadImage(timeTablePojo!!.facultyImage, binding.includeButtons.imageViewProfilePic1)
        // Despite its name, loadQuestions fetches the faculty profile (request 149). The two
        // question requests follow: 107 with the session's topicId and 108 with "0". All three
        // share one progress dialog.
        loadQuestions(timeTablePojo!!.facultyId)

        //send both requests
        sendRequest(107, timeTablePojo!!.topicId.toString())
        sendRequest(108, "0")
    }

    ///REMARK FOR EXEMPTION REASON
    override fun onFinish() {
        // Opens the remark dialog only when the last question has an answer. An empty list makes
        // questions[size - 1] throw, and the catch below reports that error.
        if (!TextUtils.isEmpty(questions[questions.size - 1].selectedAnswer)) {
            try {
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val layoutInflater = LayoutInflater.from(context)
                val textInputBinding = DataBindingUtil.inflate<TextInputBinding>(
                    layoutInflater,
                    R.layout.dialog_other_exemption,
                    null,
                    false
                )
                dialog.setContentView(textInputBinding.root)

                // The dialog can only be closed through its two listeners: tvError acts as the
                // submit button and tvLabel as the clear action.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                textInputBinding.tvHelper.visibility = View.GONE
                textInputBinding.tvError.text = BindingUtils.getString(R.string.submit1)

                // Re-opening the dialog restores the earlier remark with the cursor placed at its
                // end.
                if (remark.isNotEmpty()) {
                    textInputBinding.etInput.setText(remark)
                    textInputBinding.etInput.setSelection(remark.length)
                }

                textInputBinding.etInput.hint =
                    BindingUtils.getString(R.string.writeRemark) + " ( " + BindingUtils.getString(R.string.optional) + " )"
                // LengthFilter caps input at 300 characters. The counter's maximum matches, but
                // the counter itself stays hidden.
                textInputBinding.etInput.filters = arrayOf(
                    InputFilter.LengthFilter(300)
                )
                textInputBinding.tilInput.isCounterEnabled = false
                textInputBinding.tilInput.counterMaxLength = 300

                /* TEXT VIEW SET ONCLICK LISTENER */
                textInputBinding.tvError.setOnClickListener(
                    GiveFeedbackRemarkSubmitListener(
                        this,
                        textInputBinding, dialog
                    )
                )
                textInputBinding.tvLabel.setOnClickListener(
                    FeedbackClearClickListener(
                        this,
                        dialog
                    )
                )
                dialog.show()
            } catch (e: Exception) {
                CrashReporter.report(e, e)
            }
        } else {
            Toast.makeText(context, "Please select option", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Inflates the evaluation menu and hides its sort item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_evaluation, menu)

        // SET VISIBILITY OF ITEMS
        val itemGallery = menu.findItem(R.id.menu_evaluation_sort)
        itemGallery.isVisible = false

        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so the
        // filter item's action view gets its own listener. This happens only while feedbackStatus
        // is not "true".
        if (timeTablePojo != null && !isTrueValue(timeTablePojo!!.feedbackStatus)) {
            val itemFilter = menu.findItem(R.id.menu_evaluation_filter)
            itemFilter.actionView.setOnClickListener(
                MenuItemForwardClickListener(
                    this,
                    itemFilter
                )
            )
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up navigation behaves like back. The filter item opens a new filter sheet each time, and the
     * activity is set as its selection callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
            R.id.menu_evaluation_filter -> {
                // hasList tells the sheet whether a previous selection exists. When it does, the
                // saved bundle and the map travel under bundleValue and map.
                val bundle = Bundle()
                if (selectedFiltersMap != null) {
                    bundle.putBoolean("hasList", true)
                    bundle.putBundle("bundleValue", filterBundle)
                    bundle.putSerializable("map", selectedFiltersMap)
                } else {
                    bundle.putBoolean("hasList", false)
                }

                filterFragment = StudentFeedbackFilterSheet()
                filterFragment!!.show(supportFragmentManager, "SGFBA")
                filterFragment!!.selectionCallback = this
                filterFragment!!.arguments = bundle
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the request 129 body with one object per question. The session fields are repeated in
     * every object, while quesId, ratings, del_Status, parameterId, ratingValue and campusId come
     * from the question itself.
     */
    private fun buildFeedbackJson(): JSONArray {
        val array = JSONArray()

        if (questions != null) {
            // Stays empty unless a non-loopback IPv4 address is found. The first match across all
            // interfaces ends both loops through the search label.
            var ipAddress = ""
            try {
                val interfaces: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                search@ for (intf in interfaces) {
                    val addrs: List<InetAddress?> = Collections.list(intf.getInetAddresses())
                    for (addr in addrs) {
                        if (!addr!!.isLoopbackAddress) {
                            val sAddr: String = addr.getHostAddress()
                            // An address with no ':' is treated as IPv4; IPv6 text forms always
                            // contain a colon.
                            val isIPv4 = sAddr.indexOf(':') < 0
                            if (isIPv4) {
                                ipAddress = sAddr
                                break@search
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                val errorMessage = "IP Address  not found error = " + e.message
            }
            var i = 0
            val len = questions!!.size
            while (i < len) {
                val object_ = JSONObject()
                object_.put("id", 0)
                // userId is the selected user's authToken parsed as an Int, so a non-numeric value
                // throws NumberFormatException here.
                object_.put("userId", UserDao().selectedUser.authToken.toInt())
                object_.put("topicId", timeTablePojo!!.topicId)
                object_.put("sessionId", timeTablePojo!!.sessionId.toInt())
                object_.put("sessionName", timeTablePojo!!.topicName)
                object_.put("facId", timeTablePojo!!.facultyId.toInt())
                object_.put("quesId", questions!![i].id)
                object_.put("ratings", questions!![i].selectedAnswer)
                object_.put("app_status", "APP")
                object_.put("del_Status", questions!![i].del_Status)
                object_.put("ipAddress", ipAddress)
                val calendar = Calendar.getInstance()
                val timeInMillis = calendar.timeInMillis
                // Timestamps are sent in the /Date(milliseconds)/ form, the creation time as the
                // current clock reading.
                object_.put("createdDate", "/Date(" + timeInMillis + ")/")
                object_.put("studentRemark", remark)
                object_.put("subjectId", timeTablePojo!!.subjectId.toInt())
                object_.put("sessionNo", timeTablePojo!!.sessionNo.toInt())
                object_.put("sectionId", timeTablePojo!!.sectionId.toInt())

                // sessionDate must match "dd MMM yyyy" in the default locale. It becomes epoch
                // milliseconds at local midnight, and text that does not parse throws
                // ParseException.
                @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("dd MMM yyyy")
                val date = format.parse(timeTablePojo!!.sessionDate)
                val sessionDate = date.time

                object_.put("sectionDate", "/Date($sessionDate)/")
                // Times are converted from 12-hour to 24-hour form, so 02:30PM becomes 14:30.
                object_.put(
                    "startTime",
                    DateUtils.reformatDate(timeTablePojo!!.startTime, "hh:mma", "HH:mm")
                )
                object_.put(
                    "endTime",
                    DateUtils.reformatDate(timeTablePojo!!.endTime, "hh:mma", "HH:mm")
                )
                object_.put("newStartTime", JSONObject.NULL)
                object_.put("newEndtime", JSONObject.NULL)
                object_.put("parameterId", questions!![i].parameter_Id)
                // selectedRatingValume indexes ratingValues, so a value of 2 posts 2 and a value
                // of 0 posts 4.
                object_.put("ratingValue", ratingValues[questions!![i].selectedRatingValume])
                object_.put("campusId", questions!![i].campusId)

                array.put(object_)
                i++
            }
        }
        val debugMessage = "JSON ARRAY FEEDBACK POST : $array"
        return array
    }

    /**
     * Called by the filter sheet with its current choices. The choices are kept for the next time
     * the sheet opens, and when the saved state carries facultyImageUrl both header pictures
     * reload from it.
     */
    override fun onSelected(
        selectedFiltersMap: HashMap<String, ArrayList<String>>,
        filterSavedInstance: Bundle,
        filterCount: Int
    ) {
        try {
            this.selectedFiltersMap = selectedFiltersMap
            filterBundle = filterSavedInstance
            val sizeMessage = "hashmap_size: " + selectedFiltersMap.size
            if (filterBundle != null) {
                if (filterBundle!!.getString("facultyImageUrl") != null) {
                    val imageUrl = filterBundle!!.getString("facultyImageUrl")!!
                    loadImage(imageUrl, binding.includeButtons.imageViewProfilePic)
                    loadImage(imageUrl, binding.includeButtons.imageViewProfilePic1)
                }
            }

        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Switches to another session chosen in the filter sheet. It resets the pairing flag and
     * clears the list before the resend, so the pager is rebuilt from the new topic's two replies
     * only. The faculty profile request 149 is not sent again here.
     */
    override fun onSelectedIds(subjectId: String, facultyId: String, timeTablePojo: TimeTablePojo) {
        if (filterFragment != null) {
            filterFragment!!.dismiss()
        }
        isResponseLoaded = false
        this.timeTablePojo = timeTablePojo
        if (this.timeTablePojo != null) {
            binding.includeButtons.setTimeTable(timeTablePojo)
        }
        questions.clear()

        //send both requests
        sendRequest(107, timeTablePojo.topicId.toString())
        sendRequest(108, "0")
    }

    /**
     * Reads only the first element of the 149 reply. Every key is read with getString, so a
     * missing key throws JSONException, and onApiResponse's catch handles it.
     */
    fun updateFacultyInfo(jsonArray: JSONArray) {
        if (jsonArray.length() > 0) {
            val json: JSONObject = jsonArray.getJSONObject(0)
            val name: String = json.getString("facultyName")
            val qualification = json.getString("qualification")
            val highestQualification = json.getString("highetsQualification")
            val profileImg = json.getString("facultyPhoto")
            val doctorate = json.getString("doctorate")
            if (!TextUtils.isEmpty(profileImg))
                timeTablePojo!!.facultyImage = profileImg
            // Qualification precedence: doctorate, then highetsQualification, then qualification.
            // With doctorate empty and highetsQualification set, the second one is shown. The
            // photo is replaced only when it is non-empty.
            if (!TextUtils.isEmpty(doctorate)) {
                timeTablePojo!!.facultyQualification = (doctorate)
            } else if (!TextUtils.isEmpty(highestQualification)) {
                timeTablePojo!!.facultyQualification = (highestQualification)
            } else {
                timeTablePojo!!.facultyQualification = (qualification)
            }
            bindHeader(timeTablePojo!!)
        }
    }

    /**
     * Appends one TopicQuestion per reply element. parameter_Id defaults to 0 when absent, and
     * every other key is required; a missing key ends parsing with the error view, leaving earlier
     * elements already appended.
     */
    private fun parseQuestions(response: JSONArray?) {
        try {
            if (response != null && response.length() > 0) {
                for (i in 0 until response.length()) {

                    val topicQuestion = TopicQuestion()
                    val jsonObject = response.getJSONObject(i)
                    topicQuestion.id = (jsonObject.getInt("id"))
                    topicQuestion.parameter_Id =
                        (if (jsonObject.has("parameter_Id")) jsonObject.getInt("parameter_Id") else 0)
                    topicQuestion.question = (jsonObject.getString("question"))
                    topicQuestion.question_Visibility =
                        (jsonObject.getString("question_Visibility"))
                    topicQuestion.weitage_Percentage =
                        (jsonObject.getInt("weitage_Percentage"))
                    topicQuestion.competency_Id = (jsonObject.getInt("competency_Id"))
                    topicQuestion.type = (jsonObject.getString("type"))
                    topicQuestion.topic_Session_Id = (jsonObject.getInt("topic_Session_Id"))
                    topicQuestion.subject_Id = (jsonObject.getInt("subject_Id"))
                    topicQuestion.created_By = (jsonObject.getInt("created_By"))
                    topicQuestion.created_Date = (jsonObject.getString("created_Date"))
                    topicQuestion.iP_Address = (jsonObject.getString("iP_Address"))
                    topicQuestion.approved_By = (jsonObject.getInt("approved_By"))
                    topicQuestion.flag_Approvel = (jsonObject.getString("flag_Approvel"))
                    topicQuestion.remark = (jsonObject.getString("remark"))
                    topicQuestion.createdBy_Type = (jsonObject.getString("createdBy_Type"))
                    // app_Status is always set to "APP" locally rather than read from the reply.
                    topicQuestion.app_Status = ("APP")
                    topicQuestion.del_Status = (jsonObject.getString("del_Status"))
                    topicQuestion.setMandatory(jsonObject.getString("isMandatory"))
                    topicQuestion.campusId = (jsonObject.getInt("campusId"))
                    topicQuestion.confirm_Date = (jsonObject.getString("confirm_Date"))
                    questions.add(topicQuestion)
                }
                // Shows the content as soon as any batch has items. A reply with no items skips
                // this step but still counts toward the pairing below.
                setContentState(View.GONE, View.VISIBLE, View.GONE, null)
            }
            // Requests 107 and 108 both land here. The first reply only appends its questions and
            // sets the flag. The second reply dismisses the progress dialog, sorts the combined
            // list and builds the pager. onSelectedIds resets the flag and clears the list
            // before sending the pair again. Once the flag is true, any later reply routed here
            // (such as 110) also re-sorts the list and rebuilds the pager.
            if (!isResponseLoaded) {
                isResponseLoaded = true
                return
            }

            //DISMISS PROGRESS ONCE BOTH RESPONSES ARE RECEIVED
            dismissProgressDialog()

            // Sorting happens only once both replies are in, so the page order follows the
            // comparator rather than arrival order.
            val comparator: TopicQuestionTypeComparator<*> = TopicQuestionTypeComparator.instance
            if (questions.size > 1)
                Collections.sort(questions, comparator)

            setupPager(questions)

            isResponseLoaded = true
        } catch (e: JSONException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setContentState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }
    }

    /**
     * Creates a fresh adapter on every call, so a rebuild replaces all pages. Each fragment gets
     * its question and a flag that is true when feedbackStatus is "true". The step view receives
     * the adapter, this activity as its callback, and the OK button label.
     */
    private fun setupPager(questions: ArrayList<TopicQuestion>) {
        try {
            adapter = TabPagerAdapter(
                supportFragmentManager
            )
            var index = 0
            val count = questions.size
            while (index < count) {
                val fragment = FeedbackQuestionFragment.newInstance(
                    questions[index],
                    isTrueValue(timeTablePojo!!.feedbackStatus)
                )
                // Incremented before the title is built, so page titles run from "1" to the
                // question count.
                index++
                val title = index.toString()
                adapter.fragments.add(fragment)
                adapter.titles.add(title)
            }

            findViewById<CustomStepView>(ViewIds.feedback_questions_pager).setAdapter(
                adapter
            )
            findViewById<CustomStepView>(ViewIds.feedback_questions_pager).setStepperedViewPagerCallback(
                this
            )

            val okButtonText =
                if (isLastPage) BindingUtils.getString(R.string.done) else BindingUtils.getString(R.string.submit1)
            findViewById<CustomStepView>(ViewIds.feedback_questions_pager).setOkButtonText(
                okButtonText
            )
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Requests 107 and 108 both load questionsByTopicUrl, with the id being the topicId or "0",
     * plus the user's campus. When offline, the no-internet view is shown and nothing is sent.
     */
    private fun sendRequest(requestCode: Int, id: String) {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                // With an expired token nothing is sent and a refresh is requested instead. Its
                // action name must be one of those registered in onResume so that authReceiver
                // receives it. One refresh serves the 107/108 pair: its broadcast re-sends both.
                if (AuthTokenManager.isTokenExpired()) {
                    if (requestCode != 108) AuthTokenManager.refreshToken("auth_token_updated")
                    return
                }
                // Skipped if the dialog is already visible, so both requests in the pair share a
                // single dialog.
                showProgressDialog()
                val endpoint = ServiceUrls.LeaveFeedbackUrls.questionsByTopicUrl(
                    id,
                    UserDao().selectedUser.campusId
                )
                ApiRequester(requestCode, this).getJsonArray(
                    0,
                    endpoint
                )
            } else {
                setContentState(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setContentState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }
    }

    /**
     * Sends request 110 for ratings by topic. onApiResponse passes its reply to parseQuestions,
     * which appends it to the same list.
     */
    private fun loadFacultyDetails(id: String) {
        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_get_answers")
                    return
                }
                showProgressDialog()
                ApiRequester(110, this).getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.ratingsByTopicUrl(
                        id,
                        UserDao().selectedUser.authToken,
                        UserDao().selectedUser.campusId
                    )
                )
            } else {
                setContentState(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setContentState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }
    }

    // FACULTY PROFILE DETAILS
    fun loadQuestions(facultyId: String) {
        // Sends request 149 for the faculty profile, handled by updateFacultyInfo. An expired
        // token triggers a refresh under auth_get_answers and no request.
        try {
            if (BindingUtils.isNetworkAvailable()) {
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("auth_get_answers")
                    return
                }
                showProgressDialog()
                ApiRequester(149, this).getJsonArray(
                    0,
                    ServiceUrls.LeaveFeedbackUrls.facultyProfileDetailsUrl(facultyId)
                )
            } else {
                setContentState(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            setContentState(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.something_wrong))
        }
    }

    /**
     * Posts the answers as request 129. When offline it returns without any message, and with an
     * expired token it requests a refresh under auth_post_answers instead. buildFeedbackJson runs
     * inside the try, so a failure while building the body is reported and nothing is posted.
     */
    private fun postFeedback() {
        try {
            if (!BindingUtils.isNetworkAvailable()) {
                return
            }
            if (AuthTokenManager.isTokenExpired()) {
                AuthTokenManager.refreshToken("auth_post_answers")
                return
            }
            showProgressDialog()
            ApiRequester(129, this).postJsonArray(
                1,
                ServiceUrls.LeaveFeedbackUrls.insertRatingDetailsUrl(
                    UserDao().selectedUser.authToken,
                    timeTablePojo!!.sessionId
                ),
                buildFeedbackJson()
            )
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    private fun loadImage(mProfileUrl: String, mProfileImage: ImageView) {
        // Loads the image as a 40dp bitmap, using the placeholder both while loading and on error.
        // With skipMemoryCache(true), Glide reads from the disk cache or the network each time,
        // never from the in-memory cache.
        GeneratedOutlineSupport.withSizeAndPlaceholders(
            BindingUtils.with(context)
                .asBitmap()
                .load(mProfileUrl),
            BindingUtils.getDimension(R.dimen.dp_40).toInt(),
            BindingUtils.getDimension(R.dimen.dp_40).toInt(), R.drawable.user_placeholder,
            R.drawable.user_placeholder
        )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(mProfileImage)
    }

    // Dialog
    private fun showMessageDialog(message: String, isSuccess: Boolean) {
        // The dialog title is always something_wrong, and the message is supplied by the caller.
        // When isSuccess is true, the negative button is hidden and FeedbackResultCallback becomes
        // the dialog callback.
        try {
            //show dialog message
            val dialog = AlertDialogFragment(
                context,
                null,
                BindingUtils.getString(R.string.something_wrong),
                true,
                null
            )
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.message = message
            dialog.show()
            if (isSuccess) {
                dialog.hideNegative = true
                dialog.callback = FeedbackResultCallback(this)
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Routes replies by request code: 107, 108 and 110 go to parseQuestions, 149 to
     * updateFacultyInfo and 129 to the post result. A cast failure or JSON error in any branch
     * dismisses the progress dialog and logs the message.
     */
    override fun onApiResponse(isError: Boolean, response: Any, requestCode: Int) {
        try {
            if (!isError) {
                when (requestCode) {
                    107, 108, 110 -> parseQuestions(response as JSONArray)
                    149 -> updateFacultyInfo(response as JSONArray)
                    129 -> {
                        dismissProgressDialog()
                        val json = response as JSONArray
                        // A 129 reply whose first object has value 1 shows feedbackPost, and any
                        // other value shows failedToPostDataToServer. Both go through the
                        // isSuccess path, while an empty reply or one without value only dismisses
                        // the progress dialog.
                        if (json.length() > 0) {
                            val msgJson: JSONObject = json.getJSONObject(0)
                            if (msgJson.has("value")) {
                                val string =
                                    if (msgJson.getInt("value") == 1) BindingUtils.getString(R.string.feedbackPost) else BindingUtils.getString(
                                        R.string.failedToPostDataToServer
                                    )

                                showMessageDialog(string, true)
                            }
                        }
                    }
                }
            } else {
                //Error Response in case of post feedback only else skip
                if (requestCode == 129) {
                    dismissProgressDialog()
                    val msg = BindingUtils.getString(R.string.failedToPostDataToServer)
                    showMessageDialog(msg, false)
                }

                // Besides the post, only the 107/108 pair dismisses the progress dialog on error.
                // Errors from 110 and 149 do not dismiss it here.
                if (requestCode == 107 || requestCode == 108) {
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            dismissProgressDialog()
            AppPreferences.logError(e.message)
        }
    }

    /**
     * Reports this screen to analytics under the class's simple name.
     */
    override fun trackScreen() {
        ClassRoomAppController.getAnalytics().setCurrentScreen(
            this,
            StudentGiveFeedBackActivity::class.java.simpleName,
            null
        )
    }

    /**
     * Guarded by isShowing, so overlapping requests can call it repeatedly.
     */
    private fun showProgressDialog() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * Safe to call from every reply and from onStop, because it acts only while the dialog is
     * showing.
     */
    private fun dismissProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Registers authReceiver for the three refresh actions used by the request methods. It is
     * registered on each resume and unregistered in onStop.
     */
    override fun onResume() {
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction("auth_token_updated")
            intentFilter.addAction("auth_post_answers")
            intentFilter.addAction("auth_get_answers")
            this.registerReceiver(authReceiver, intentFilter)
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
        super.onResume()
    }

    override fun onStop() {
        try {
            dismissProgressDialog()
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. The catch absorbs that error, so onStop still reaches super.onStop().
            this.unregisterReceiver(authReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Created with this activity when the activity is constructed, and receives the refresh
     * broadcasts named in onResume.
     */
    private var authReceiver: BroadcastReceiver = FeedbackBroadcastReceiver(this)

    /**
     * JvmStatic accessors that let listener and receiver classes call this activity's private
     * methods and read or write its private state.
     */
    companion object {
        @JvmStatic
        fun postFeedbackFor(ob: StudentGiveFeedBackActivity) {
            ob.postFeedback()
        }

        @JvmStatic
        fun toggleHeaderState(ob: StudentGiveFeedBackActivity, isNext: Boolean) {
            val next = ob.binding.includeButtons.clExpanded
            val prev = ob.binding.includeButtons.clCollapsed
            // With isNext true, the collapsed header fades out and the expanded one fades in.
            // Otherwise the expanded header fades to 0, and the collapsed header fades back to 1
            // with a listener that receives both views.
            if (isNext) {
                prev.animate()
                    .alpha(0f)
                    .setListener(HideViewAnimatorListener(prev))
                next.animate()
                    .alpha(1f)
                    .setListener(ShowViewAnimatorListener(next))
            } else {
                next.animate().alpha(0f)
                prev.animate()
                    .alpha(1f)
                    .setListener(SwapViewsAnimatorListener(next, prev))
            }
        }

        @JvmStatic
        fun getTimeTablePojo(ob: StudentGiveFeedBackActivity): TimeTablePojo? {
            return ob.timeTablePojo
        }

        @JvmStatic
        fun sendRequestFor(ob: StudentGiveFeedBackActivity, requestCode: Int, id: String) {
            ob.sendRequest(requestCode, id)
        }

        @JvmStatic
        fun loadFacultyDetailsFor(ob: StudentGiveFeedBackActivity, id: String) {
            ob.loadFacultyDetails(id)
        }

        // Stores the remark, which is then sent with every question in the next post and
        // pre-filled when the remark dialog opens again.
        @JvmStatic
        fun setRemarkFor(ob: StudentGiveFeedBackActivity, remark: String) {
            ob.remark = remark
        }
    }
}
