/*
 * Lets the faculty pick one subject and then one of its topics, and passes both ids back through
 * filterCallback. loadSubjects runs from onCreateView. Its reply fills subjects, marks the
 * restored subject and records that subject's semester in lastSemesterId, which loadTopics sends
 * with the topic request. Picking a subject clears the topic and loads that subject's topics,
 * whose reply fills the second list. When the auth token has expired, neither load is sent;
 * instead a refresh is started under an action name that the receiver hears only between onResume
 * and onPause.
 */
package app.ui.sheets

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.binding.BindingUtils
import app.callbacks.ApiCallback
import app.database2.UserDao
import app.databinding2.OverallTopicFeedbackFilterBinding
import app.listeners.EvaluationSortViewModel
import app.listeners.FilterSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.LPsFilterListPojo
import `in`.privevex.view.FeedbackFilterExpandableListItem
import org.json.JSONArray
import org.json.JSONObject
import unnamed.OptionClickListener
import java.util.ArrayList
import java.util.HashMap

/**
 * Filter of the overall topic feedback (FacultyOverallTopicFeedbackActivity): one of the faculty's
 * subjects with feedback (request 143), then one of its topics (GetFacultySessionTopics). Apply
 * hands "subjectId" and "topicId" to filterCallback.applyFilters. A refreshed token comes back as
 * the broadcasts SessionReceiver listens for.
 */
class OverallTopicFeedbackFilterSheet : BottomSheetDialogFragment(), ApiCallback, FilterSelectionListener {

    /**
     * Receives the two ids on apply; if it is null, applyFilters still closes the sheet.
     */
    var filterCallback: EvaluationSortViewModel? = null
    private lateinit var binding: OverallTopicFeedbackFilterBinding
    /**
     * Both lists are cleared and refilled on each reply; topics is also emptied when the subject
     * is cleared.
     */
    private val subjects = ArrayList<LPsFilterListPojo>()
    private val topics = ArrayList<LPsFilterListPojo>()
    private var selectedSubjectId = ""
    private var selectedTopicId = ""
    private var selectedBatchId = ""
    /**
     * Semester of the chosen subject, sent with the topic request. It comes from the subject row's
     * semesterId, or is "" when that field is absent.
     */
    private var lastSemesterId = ""
    /**
     * One receiver for the sheet's life, so the same instance is registered on resume and
     * unregistered on pause.
     */
    private val receiver = SessionReceiver(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.overall_topic_feedback_filter, container, false)
        val args = arguments
        // The earlier choice is restored only when hasList is set; otherwise both ids stay empty
        // and no row is marked.
        if (args != null && args.getBoolean("hasList", false)) {
            selectedSubjectId = args.getString("subjectId") ?: ""
            selectedTopicId = args.getString("topicId") ?: ""
        }
        // Subjects are listed with their semester, so the batch and semester rows are not shown.
        binding.itemFirst.visibility = View.GONE
        binding.itemSecond.visibility = View.GONE
        // Each button gets OptionClickListener with its own index; OptionClickListener decides
        // what each index does.
        binding.btnThird.setOnClickListener(OptionClickListener(0, this))
        binding.btnFirst.setOnClickListener(OptionClickListener(1, this))
        binding.btnSecond.setOnClickListener(OptionClickListener(2, this))
        loadSubjects()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed on every pause, so the receiver is never
        // registered twice, and broadcasts sent while paused do not reach it.
        val filter = IntentFilter("get_faculty_session_topics")
        filter.addAction("get_batch_token")
        filter.addAction("get_subject_by_batch_semester")
        requireActivity().registerReceiver(receiver, filter)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(receiver)
    }

    /** The faculty's subjects with feedback (143); a refresh comes back as get_batch_token. */
    private fun loadSubjects() {
        // With no network nothing happens and no message is shown.
        if (!BindingUtils.isNetworkAvailable()) return
        if (AuthTokenManager.isTokenExpired()) {
            // The request is not sent; only the refresh starts, tagged with an action the receiver
            // registered in onResume listens for.
            AuthTokenManager.refreshToken("get_batch_token")
            return
        }
        val user = UserDao().selectedUser
        ApiRequester(143, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.overallSubjectPerformanceUrl(user.userRefId, user.campusId))
    }

    /** The subject's topics; a refresh comes back as get_faculty_session_topics. */
    private fun loadTopics(subjectId: String) {
        // An empty subject id, as after a clear, sends nothing.
        if (!BindingUtils.isNetworkAvailable() || subjectId.isEmpty()) return
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken("get_faculty_session_topics")
            return
        }
        // lastSemesterId must already belong to this subject. onFilterSelected sets it before
        // calling, and the subject reply sets it for a restored subject.
        ApiRequester(661, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.facultySessionTopicsUrl(subjectId, lastSemesterId))
    }

    override fun onApiResponse(isError: Boolean, response: Any?, tag: Int) {
        // Errors, and replies that arrive after the sheet is detached, are dropped silently.
        if (isError || !isAdded) return
        // Only tag 143 with an array is read as subjects; any other JSONObject reply, whatever its
        // tag, is read as topics.
        if (tag == 143 && response is JSONArray) {
            subjects.clear()
            for (i in 0 until response.length()) {
                val row = response.getJSONObject(i)
                val item = LPsFilterListPojo()
                item.fieldId = row.getString("subId")
                item.filterChildValues = row.getString("subName")
                item.extraField = row.optString("semesterId")
                // When a row's subId equals the restored subject id, that row is marked and its
                // semesterId becomes lastSemesterId. If no row matches, lastSemesterId keeps its
                // earlier value, yet topics are still requested for the restored id.
                item.isSelected = item.fieldId == selectedSubjectId
                if (item.isSelected) lastSemesterId = item.extraField
                subjects.add(item)
            }
            showList(binding.itemThird, subjects, R.string.suBject)
            if (selectedSubjectId.isNotEmpty()) loadTopics(selectedSubjectId)
        } else if (response is JSONObject) {
            topics.clear()
            // A reply without TopicList gives an empty topic list rather than failing.
            val list = response.optJSONArray("TopicList") ?: JSONArray()
            for (i in 0 until list.length()) {
                val row = list.getJSONObject(i)
                val item = LPsFilterListPojo()
                item.fieldId = row.getString("topic_id")
                item.filterChildValues = row.getString("topic")
                item.isSelected = item.fieldId == selectedTopicId
                topics.add(item)
            }
            showList(binding.itemFourth, topics, R.string.topic)
        }
    }

    private fun showList(item: FeedbackFilterExpandableListItem, list: List<LPsFilterListPojo>, title: Int) {
        val colour = if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages
        // view is Fragment.getView(), which stays null until onCreateView has returned.
        item.setListeners(view, this)
        item.setItems(list, colour)
        item.setTitle(BindingUtils.getString(title), colour, null)
    }

    override fun <T> onFilterSelected(view: View, item: T?) {
        // Both expandable lists report here, and the clicked view's id tells the subject list from
        // the topic list.
        val filter = item as LPsFilterListPojo
        if (view.id == binding.itemThird.id) {
            selectedSubjectId = filter.fieldId
            lastSemesterId = filter.extraField ?: ""
            // A new subject drops the old topic, and its topics replace the list when the reply
            // arrives.
            selectedTopicId = ""
            loadTopics(selectedSubjectId)
        } else if (view.id == binding.itemFourth.id) {
            selectedTopicId = filter.fieldId
        }
    }

    override fun <T> onFilterCleared(view: View, item: T?) {
        if (view.id == binding.itemThird.id) {
            selectedSubjectId = ""
            selectedTopicId = ""
            // Clearing the subject also empties and redraws the topic list, so no topic of the old
            // subject stays selectable.
            topics.clear()
            showList(binding.itemFourth, topics, R.string.topic)
        } else if (view.id == binding.itemFourth.id) {
            selectedTopicId = ""
        }
    }

    /** Apply: a subject and a topic must be chosen; the sheet closes unless keepOpen. */
    fun applyFilters(keepOpen: Boolean) {
        // Both ids are required; otherwise a message is shown and nothing is sent.
        if (selectedSubjectId.isEmpty() || selectedTopicId.isEmpty()) {
            val message = BindingUtils.getString(R.string.please_select_all_filter_to_apply)
            val dialog = AlertDialogFragment(requireActivity(), null, message, true, null)
            dialog.message = message
            dialog.show()
            return
        }
        val args = Bundle()
        args.putString("subjectId", selectedSubjectId)
        args.putString("topicId", selectedTopicId)
        val filters = HashMap<String, ArrayList<String>>()
        filters["subjectList"] = arrayListOf(selectedSubjectId)
        filters["topicList"] = arrayListOf(selectedTopicId)
        // The count is always 2 here, one per filter key.
        filterCallback?.applyFilters(filters, args, filters.size)
        if (!keepOpen) dismiss()
    }

    companion object {
        // Used by OptionClickListener and SessionReceiver.
        @JvmStatic fun clearSelections(sheet: OverallTopicFeedbackFilterSheet) {
            // Unlike onFilterCleared, this also unchecks every subject and redraws both lists;
            // lastSemesterId is left as it was.
            sheet.selectedSubjectId = ""
            sheet.selectedTopicId = ""
            for (subject in sheet.subjects) subject.isSelected = false
            sheet.topics.clear()
            sheet.showList(sheet.binding.itemThird, sheet.subjects, R.string.suBject)
            sheet.showList(sheet.binding.itemFourth, sheet.topics, R.string.topic)
        }
        @JvmStatic fun getSelectedSubjectId(sheet: OverallTopicFeedbackFilterSheet) = sheet.selectedSubjectId
        @JvmStatic fun getSelectedBatchId(sheet: OverallTopicFeedbackFilterSheet) = sheet.selectedBatchId
        @JvmStatic fun getLastSemesterId(sheet: OverallTopicFeedbackFilterSheet) = sheet.lastSemesterId
        @JvmStatic fun loadTopicsFromBridge(sheet: OverallTopicFeedbackFilterSheet, subjectId: String) = sheet.loadTopics(subjectId)
        @JvmStatic fun loadBatchesFromBridge(sheet: OverallTopicFeedbackFilterSheet) = sheet.loadSubjects()
        @JvmStatic fun loadSubjectsFromBridge(sheet: OverallTopicFeedbackFilterSheet, batchId: String, semesterId: String) = sheet.loadSubjects()
    }
}
