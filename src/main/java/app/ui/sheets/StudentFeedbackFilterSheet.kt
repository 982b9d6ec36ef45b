/*
 * Runs a bottom-sheet filter in which a student picks a subject, then a faculty member, then a
 * date and a session, and passes the chosen timetable row to a SelectionCallback. Each pick starts
 * a POST through ApiRequester, and every reply comes back to onApiResponse by request code: 136
 * loads the student's subjects when the activity is created, 137 loads the faculty for a chosen
 * subject, and 138 loads the sessions for subject, faculty and date. The 138 reply fills three
 * parallel lists (session numbers, time labels and TimeTablePojo rows), which the two spinners and
 * applyFilter all index by sessionPosition. Earlier choices arrive in the fragment arguments as a
 * filter map and a bundle, and are restored by marking list items whose names match. Helper
 * listeners and a broadcast receiver reach the sheet's internal state through the companion
 * accessors.
 */
package app.ui.sheets

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapters.LeaveTypeAdapter
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding2.AbstractFeedbackFilterBinding
import app.callbacks.ApiCallback
import app.listeners.FilterSelectionListener
import app.listeners.SelectionCallback
import app.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.LPsFilterListPojo
import `in`.privevex.models.LeaveTypeModel
import `in`.privevex.models.TimeTablePojo
import `in`.privevex.view.FeedbackFilterExpandableListItem
import org.json.JSONObject
import unnamed.FilterDialogClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import app.binding.BindingUtils

/**
 * The sheet is the ApiCallback for its own requests and the FilterSelectionListener for both
 * expandable lists, so server replies and list events come back to this one instance.
 */
class StudentFeedbackFilterSheet : BottomSheetDialogFragment(), ApiCallback, FilterSelectionListener {

    /**
     * Inflated in setupDialog. Every method that touches views assumes that has already run,
     * because reading a lateinit before it is set throws.
     */
    internal lateinit var binding: AbstractFeedbackFilterBinding
    /**
     * Set in onAttach. The date picker, both spinner adapters and the progress dialog read it.
     */
    private var context: Context? = null
    /**
     * Set to now in setupDialog and moved to a restored session date when one is given. It seeds
     * the date picker, setDateText and formatSessionDate.
     */
    internal var calendar: Calendar? = null
    /**
     * Keys "subjectList" and "facultyList" hold selected names. The map is filled from the "map"
     * argument when "hasList" is set, rewritten by applyFilter and cleared by resetFilters. Once
     * it is non-empty it must hold both keys, because the 136 and 137 handlers read them with !!.
     */
    private var filterMap: HashMap<String, ArrayList<String>> = HashMap()
    private var progressDialog: Dialog? = null
    private var argsBundle: Bundle? = null
    /**
     * -1 means no session is chosen. Otherwise it is one index shared by sessionNoList,
     * sessionTimeList and timeTableList. It is restored from "session_no" and changed by the
     * spinner listeners through setSessionPosition.
     */
    internal var sessionPosition = -1
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * A MM-dd-yyyy string that is sent as the date of the 138 request and formatted into each
     * row's sessionDate.
     */
    internal var sessionDate: String? = null
    /**
     * Only set from the restored bundle. When the 137 reply matches the restored faculty, sessions
     * are reloaded for this date.
     */
    private var pickedDate: String? = null
    /**
     * -1 until a faculty item is chosen or restored. showDatePicker refuses to open while this or
     * subjectId is -1.
     */
    private var facultyId = -1
    private var facultyName: String? = null
    private var facultyImageUrl: String? = null
    private var subjectId = -1
    private var subjectName: String? = null
    /**
     * Stays true until the first faculty pick loads today's sessions. A restored bundle sets it to
     * false, so a restored date is not replaced by today.
     */
    private var firstLoad = true
    /**
     * Time labels for spinnerSelectStartTime. Entry ids are 1-based, and -1 marks the placeholder.
     */
    internal var sessionTimeList = ArrayList<LeaveTypeModel>()
    internal var sessionNoList = ArrayList<LeaveTypeModel>()
    /**
     * The full rows behind the spinners. It is kept the same length as the spinner lists so one
     * position picks the matching row.
     */
    internal var timeTableList = ArrayList<TimeTablePojo>()

    /**
     * Empty means the last faculty load returned entries. Non-empty makes onFilterCleared show the
     * no-faculty alert.
     */
    private var noFacultyMessage: String = ""
    /**
     * Empty means the last session load returned entries. onFilterCleared checks it when the subject
     * list is clicked.
     */
    private var noSessionMessage: String = ""

    /**
     * Its single action is added in setupDialog, and the filter is registered in onResume.
     */
    private val intentFilter: IntentFilter = IntentFilter()
    private val statusReceiver = SessionNumberReceiver(this)

    /**
     * Set by the host. applyFilter reports a result only when this is non-null.
     */
    var selectionCallback: SelectionCallback? = null
    private val bottomSheetCallback = StudentFeedbackSheetCallback(this)
    /**
     * Reattached each time setStartTimeAdapter replaces the adapter.
     */
    private var startTimeListener: AdapterView.OnItemSelectedListener = StudentFeedbackTimeSlotListener(this)
    private var sessionNoListener: AdapterView.OnItemSelectedListener = StudentFeedbackSessionNumberListener(this)

    /**
     * Opens only after both subject and faculty are chosen. The chosen date is handled by
     * StudentFeedbackDateSetListener.
     */
    internal fun showDatePicker() {
        if (subjectId == -1 || facultyId == -1) {
            showMessage(BindingUtils.getString(R.string.plese_select_subject_and_faculty))
            return
        }
        // Starts on the date held in calendar, so after a restored session date the picker opens
        // on that day.
        val datePickerDialog = DatePickerDialog(context!!, StudentFeedbackDateSetListener(this),
                calendar!![Calendar.YEAR],
                calendar!![Calendar.MONTH],
                calendar!![Calendar.DAY_OF_MONTH])
        datePickerDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. The receiver is registered only while the sheet
        // is resumed, so a broadcast sent while it is paused is not received.
        activity!!.unregisterReceiver(statusReceiver)
    }

    override fun onResume() {
        super.onResume()
        activity!!.registerReceiver(statusReceiver, intentFilter)
    }

    /**
     * Builds both expandable lists from the current item lists, which are still empty on first
     * setup. Each control gets a FilterDialogClickListener with its own index from 0 to 4 and this
     * sheet.
     */
    private fun setupFilters() {
        val filterListItem: FeedbackFilterExpandableListItem = binding.subjectFilterList
        setupFilterList(filterListItem, R.string.batch, subjectItems, R.string.search_subject_by_name_or_code, R.string.suBject)

        val filterListItem1: FeedbackFilterExpandableListItem = binding.facultyFilterList
        setupFilterList(filterListItem1, R.string.semester, facultyItems, R.string.search_subject_by_name_or_code, R.string.faculty)

        binding.btnClose.setOnClickListener(FilterDialogClickListener(0, this))
        binding.llDateContainer.setOnClickListener(FilterDialogClickListener(1, this))
        binding.llSessionContainer.setOnClickListener(FilterDialogClickListener(2, this))
        binding.btnApply.setOnClickListener(FilterDialogClickListener(3, this))
        binding.btnReset.setOnClickListener(FilterDialogClickListener(4, this))
    }

    /**
     * Backing lists for the two expandable lists. The 136 branch appends to subjectItems, and the
     * 137 branch clears facultyItems before refilling it.
     */
    private var subjectItems = ArrayList<LPsFilterListPojo>()
    private var facultyItems = ArrayList<LPsFilterListPojo>()

    /**
     * The subject request goes out before super runs. With no network, only the progress dialog is
     * hidden, and both lists stay empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (BindingUtils.isNetworkAvailable()) {
            showProgress()
            val jsonObject = JSONObject()
            // The student is identified by the selected user's userRefId.
            jsonObject.put("Student_Id", UserDao().selectedUser.userRefId)

            // request code 136: subjects of the student
            val apiRequester = ApiRequester(136, this@StudentFeedbackFilterSheet)
            apiRequester.postJsonData(1, ServiceUrls.mobileBaseUrl + "MobileAppService/GetStudentSubject", jsonObject)
        } else {
            hideProgress()
        }
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * A null item is ignored. Otherwise the item is cast to LPsFilterListPojo, and the branch is
     * chosen by comparing the view id with the two list views.
     */
    override fun <T> onFilterSelected(view: View, filterItem: T?) {
        if (filterItem == null) return
        val filter = filterItem as LPsFilterListPojo
        val id = view.id
        if (id == binding.subjectFilterList.id) {
            "Subject : " + filter.filterChildValues
            // fieldId is a string. A non-numeric value throws NumberFormatException here, and this
            // method does not catch it.
            subjectId = filter.fieldId.toInt()
            // Name followed by the code in parentheses: "Algebra" with extraField "MA1" gives
            // "Algebra (MA1)".
            subjectName = filter.filterChildValues + " (" + filter.extraField + ")"
            // Picking a subject reloads its faculty. The session state and the faculty id are
            // cleared only if a faculty was already chosen.
            loadFacultyForSubject(subjectId)
            if (facultyId >= 0) {
                resetSelection(false)
                facultyId = -1
            }

        } else if (id == binding.facultyFilterList.id) {
            "Faculty : " + filter.filterChildValues
            facultyId = filter.fieldId.toInt()
            // For faculty items, extraField carries the image URL that the 137 branch stores
            // there.
            facultyImageUrl = filter.extraField
            facultyName = filter.filterChildValues

            // Only the first faculty pick loads sessions on its own, using today's date. Later
            // picks wait for a date from the picker.
            if (firstLoad) {
                firstLoad = false
                sessionDate = DateUtils.getCurrentDate()
                loadTimeSlots(sessionDate)
            }
            // Runs after the request has been sent. It drops any earlier timetable, empties both
            // spinners and sets sessionPosition back to -1.
            resetSelection(false)
        }
    }

    /**
     * Sends request 138 for the current faculty, subject, campus and the given date. With an
     * expired token, only a refresh is started.
     */
    internal fun loadTimeSlots(date: String?) {
        if (BindingUtils.isNetworkAvailable()) {
            if (AuthTokenManager.isTokenExpired()) {
                // the refresh reports back through the broadcast this sheet listens for
                AuthTokenManager.refreshToken("get_session_number_and_time_slots")
            } else {
                val json = JSONObject()
                // The faculty id is sent under the key UserId.
                json.put("UserId", facultyId)
                json.put("date", date)
                json.put("Subject_Id", subjectId)
                json.put("CampusId", UserDao().selectedUser.campusId)
                // request code 138: sessions and time slots for subject, faculty and date
                val requester = ApiRequester(138, this)
                requester.postJsonData(1, ServiceUrls.MobileEndpoints.timeTableForFeedbackUrl, json)
            }
        } else {
            // With no network, nothing is sent and the spinners keep their contents.
            hideProgress()
        }
    }

    /**
     * Shows a non-cancelable alert on the activity. Any exception, including a missing activity
     * from activity!!, is printed and swallowed, so no alert appears.
     */
    internal fun showMessage(message: String) {
        try {
            val alertDialogFragment = AlertDialogFragment(activity!!, null, message, true, null)
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.message = message
            alertDialogFragment.show()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the adapters, progress dialog and date picker can use it.
        this.context = context
    }

    /**
     * Called when a list selection is cleared. An alert appears only if the last load for that
     * list came back empty, as recorded in the two message fields.
     */
    override fun <T> onFilterCleared(view: View, filterItem: T?) {
        if (filterItem == null) return
        val id = view.id
        if (id == binding.facultyFilterList.id) {
            if (noFacultyMessage == "") return
            showMessage(BindingUtils.getString(R.string.no_faculty_for_subject))
        } else if ((id == binding.subjectFilterList.id)) {
            if (noSessionMessage == "") return
            showMessage(BindingUtils.getString(R.string.no_session_available_for_sub_fac_date))
        }
    }

    /**
     * Every branch hides the progress dialog first. A request code other than 136, 137 or 138 is
     * ignored.
     */
    override fun onApiResponse(isError: Boolean, response: Any?, requestCode: Int) {
        // a set flag means the call failed: only the connection alert is shown
        if (!isError) {
            // Responses are parsed only when isError is false. An error takes the else branch
            // below, which shows the internet alert.
            when (requestCode) {
                // The 136 reply holds the student's subjects.
                136 -> {
                    hideProgress()
                    var previouslySelectedSubject = ""
                    val jsonObject = response as JSONObject
                    try {
                        val status = jsonObject.getString("status")
                        // Any other status value returns quietly and leaves the subject list as it
                        // was.
                        if (status != "PIBMSUCESS") return
                        val jsonArray = jsonObject.getJSONArray("StudentSubjectList")
                        // getJSONArray throws on a missing key, so this check only handles an
                        // empty array, which gets the no-subjects alert.
                        if (jsonArray == null || jsonArray.length() <= 0) {
                            showMessage(BindingUtils.getString(R.string.faculty_no_subjects))
                            return
                        }

                        // The first previously selected subject name, if the restored map has one.
                        if (filterMap.isNotEmpty()) {
                            if (filterMap["subjectList"]!!.size > 0) {
                                previouslySelectedSubject = filterMap["subjectList"]!![0]
                            }
                        }
                        var hasSelection = false
                        for (i in 0 until jsonArray.length()) {
                            val modelJsonObject = jsonArray.getJSONObject(i)
                            val filter = LPsFilterListPojo()
                            filter.fieldId = modelJsonObject.getString("Subject_Id")
                            filter.filterChildValues = modelJsonObject.getString("SubjectName")
                            filter.extraField = modelJsonObject.getString("SubjectCode")
                            // Items are matched by name, not id. If two subjects share the
                            // restored name, both are marked, faculty are requested for each, and
                            // subjectId ends on the last match.
                            filter.isSelected = modelJsonObject.getString("SubjectName") == previouslySelectedSubject
                            if (filter.isSelected) {
                                subjectId = filter.fieldId.toInt()
                                loadFacultyForSubject(filter.fieldId.toInt())
                                hasSelection = true
                            }
                            subjectItems.add(filter)
                        }
                        if (subjectItems.size > 0) {
                            // The list view is rebuilt from subjectItems so the selected flags
                            // appear.
                            setupFilterList(binding.subjectFilterList, R.string.batch, subjectItems, R.string.search_subject_by_name_or_code, R.string.suBject)
                        }
                        // With no restored match, the list keeps its default title.
                        if (!hasSelection) {
                            return
                        }

                        // Shows the restored subject name as the list title, in the
                        // theme-dependent color.
                        binding.subjectFilterList.setTitle(previouslySelectedSubject, if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages, null)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.message
                        return
                    }
                }
                // The 137 reply holds the faculty for the subject sent by loadFacultyForSubject.
                137 -> {
                    hideProgress()
                    var previouslySelectedFaculty = ""
                    val jsonObject = response as JSONObject
                    try {
                        // Cleared before the status check, so a failed reply still drops the
                        // faculty items from the previous subject.
                        facultyItems.clear()
                        val status = jsonObject.getString("status")
                        if (status != "PIBMSUCESS") return

                        if (filterMap.isNotEmpty()) {
                            if (filterMap["facultyList"]!!.size > 0) {
                                previouslySelectedFaculty = filterMap["facultyList"]!![0]
                            }
                        }
                        val jsonArray = jsonObject.getJSONArray("facultyListForSubject")
                        if (jsonArray == null || jsonArray.length() <= 0) {
                            // Remembered so that clearing the faculty list later shows the same
                            // alert again.
                            noFacultyMessage = BindingUtils.getString(R.string.no_faculty_for_subject)
                            showMessage(BindingUtils.getString(R.string.no_faculty_for_subject))
                            return
                        }
                        noFacultyMessage = ""
                        var hasSelection = false
                        for (i in 0 until jsonArray.length()) {
                            val modelJsonObject = jsonArray.getJSONObject(i)
                            val filter = LPsFilterListPojo()
                            filter.filterChildValues = modelJsonObject.getString("facultyname")
                            filter.extraField = modelJsonObject.getString("facultyImageUrl")
                            // Matched by faculty name against the first restored entry in
                            // filterMap.
                            filter.isSelected = modelJsonObject.getString("facultyname") == previouslySelectedFaculty
                            filter.fieldId = modelJsonObject.getString("UserId")
                            if (filter.isSelected) {
                                facultyId = filter.fieldId.toInt()
                                // Sessions are reloaded only when a date was restored. Without
                                // one, the student has to pick a date first.
                                if (pickedDate != null && pickedDate != "") {
                                    loadTimeSlots(pickedDate)
                                }
                                hasSelection = true
                            }
                            facultyItems.add(filter)
                        }
                        if (facultyItems.size > 0) {
                            setupFilterList(binding.facultyFilterList, R.string.semester, facultyItems, R.string.search_subject_by_name_or_code, R.string.faculty)
                        }
                        if (!hasSelection) {
                            return
                        }
                        // Shows the restored faculty name as the list title.
                        binding.facultyFilterList.setTitle(previouslySelectedFaculty, if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.message
                    }

                }
                // The 138 reply holds the sessions for subject, faculty and date.
                138 -> {
                    hideProgress()
                    val jsonObject = response as JSONObject
                    try {
                        // All three lists are emptied first, so rows from an earlier date or
                        // faculty never mix with the new ones.
                        sessionNoList.clear()
                        sessionTimeList.clear()
                        timeTableList.clear()
                        val jsonArray = jsonObject.getJSONArray("TimeTableListForFeedback")

                        // with several sessions a leading "Select" entry is added, shifting the time list by one
                        var addedTopOption = false
                        // Worked example: three sessions give four entries in each list. The
                        // placeholder is at 0 with id -1, and session i sits at i+1. A single
                        // session gets no placeholder and sits at 0.
                        if (jsonArray != null && jsonArray.length() > 1) {
                            resetTimeSlots(true)
                            timeTableList.add(TimeTablePojo())
                            addedTopOption = true
                        }

                        if (jsonArray != null && jsonArray.length() > 0) {
                            noSessionMessage = ""
                            for (i in 0 until jsonArray.length()) {
                                val modelJsonObject = jsonArray.getJSONObject(i)
                                val sessionNoLeaveTypeModel = LeaveTypeModel()
                                sessionNoLeaveTypeModel.leaveType = modelJsonObject.getString("session_no")
                                // Real entries are numbered 1, 2, 3 and so on, so only the
                                // placeholder has the id -1 that applyFilter rejects.
                                sessionNoLeaveTypeModel.leaveTypeId=i+1
                                sessionNoList.add(sessionNoLeaveTypeModel)
                                // The adapter is rebuilt after every row, so only the last call
                                // shows the full list. Each call also reapplies sessionPosition
                                // when it is set.
                                setSessionNoAdapter(sessionNoList)

                                val timeSlotLeaveTypeModel = LeaveTypeModel()
                                // The label joins start and end time with " TO ", for example
                                // "09:00 TO 10:00".
                                timeSlotLeaveTypeModel.leaveType = modelJsonObject.getString("start_time") + " TO " + modelJsonObject.getString("end_time")
                                timeSlotLeaveTypeModel.leaveTypeId=i+1;
                                sessionTimeList.add(timeSlotLeaveTypeModel)
                                setStartTimeAdapter(sessionTimeList)

                                val filter = TimeTablePojo()
                                filter.classroomNo = modelJsonObject.getString("classrooom_no")
                                filter.endTime = modelJsonObject.getString("end_time")
                                filter.startTime = modelJsonObject.getString("start_time")
                                filter.sessionNo = modelJsonObject.getString("session_no")
                                filter.topicName = modelJsonObject.getString("topic")
                                // A non-numeric topic_id throws here. The catch below then leaves
                                // the lists holding only the rows parsed so far.
                                filter.topicId = modelJsonObject.getString("topic_id").toInt()
                                filter.subjectName = modelJsonObject.getString("session_name")
                                // Uses sessionDate as it stands when the reply arrives, not the
                                // date the request was sent with.
                                filter.sessionDate = formatSessionDate(sessionDate)
                                // With the placeholder present, row i=0 takes sessionTimeList[1],
                                // which is the label added a moment earlier for that same row.
                                filter.sessionTiming = (if (addedTopOption) sessionTimeList[i + 1] else sessionTimeList[i]).leaveType
                                timeTableList.add(filter)
                            }
                            // The success path returns here, so the no-session handling below runs
                            // only for an empty array.
                            return
                        }
                        // Recorded so onFilterCleared on the subject list can repeat the alert.
                        noSessionMessage = BindingUtils.getString(R.string.no_session_available_for_sub_fac_date)
                        // Empty adapters clear both spinners.
                        setStartTimeAdapter(ArrayList())
                        setSessionNoAdapter(ArrayList())
                        showMessage(BindingUtils.getString(R.string.no_session_available_for_sub_fac_date))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.message
                    }

                }
            }
        } else {
            // Any failed call, whatever its request code, ends with only the connection alert.
            hideProgress()
            showMessage(BindingUtils.getString(R.string.internet_alert))
        }
    }

    /**
     * Builds the sheet in this order: inflate and attach the binding, register the broadcast
     * action, configure the bottom-sheet behavior, restore arguments, then build the lists and the
     * date label. Any exception along the way is printed and swallowed, which can leave the sheet
     * only partly set up.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        try {
            // Needs the context stored in onAttach.
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_student_feedback_filter, null, false)

            binding.executePendingBindings()

            // ADJUST_RESIZE lets the window shrink when the keyboard opens for the list search
            // fields.
            val window = this.dialog!!.window!!
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            val contentView = binding.root
            dialog.setContentView(contentView)

            // Added here, before onResume registers the filter, so the receiver hears the
            // token-refresh action used by loadTimeSlots.
            intentFilter.addAction("get_session_number_and_time_slots")

            // The content view's parent is the bottom-sheet container inside a CoordinatorLayout,
            // and its behavior receives bottomSheetCallback.
            val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                behavior.addBottomSheetCallback(bottomSheetCallback)
            }
            (contentView.parent as View).fitsSystemWindows = true
            bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)


            contentView.measure(0, 0)
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels

            // The peek height is the full display height in pixels. On a 2340-pixel-tall screen
            // the sheet shows 2340 pixels when peeking, so it opens fully visible.
            bottomSheetBehavior!!.peekHeight = screenHeight
            if (behavior is BottomSheetBehavior<*>) {
                behavior.addBottomSheetCallback(bottomSheetCallback)
            }
            // Starts at now. A restored session date below replaces it.
            calendar = DateUtils.getCalendarNow()
            // The saved filter map is read only when "hasList" is true. Otherwise filterMap stays
            // empty and nothing is preselected.
            if (arguments!!.getBoolean("hasList", false)) {
                filterMap = arguments!!.getSerializable("map") as HashMap<String, ArrayList<String>>
            }
            // getCurrentDate gives MM-dd-yyyy, so the parts are month, day and year. Only day and year
            // are displayed.
            var dateParts: List<String> = DateUtils.getCurrentDate().split("-")
            // A "bundleValue" bundle that carries "sessionDate" restores date, session index and
            // names. Without "sessionDate", only argsBundle is kept.
            if (arguments!!.getBundle("bundleValue") != null) {
                argsBundle = arguments!!.getBundle("bundleValue") as Bundle

                if (argsBundle != null && argsBundle!!.getString("sessionDate") != null) {
                    dateParts = argsBundle!!.getString("sessionDate")!!.split("-")
                    pickedDate = argsBundle!!.getString("sessionDate")
                    sessionDate = argsBundle!!.getString("sessionDate")
                    // The calendar moves to the restored day, so the picker and the month label
                    // match it.
                    calendar!!.timeInMillis = DateUtils.parseToMillis(pickedDate, "MM-dd-yyyy")
                    // Parses the string form of sessionPosition that applyFilter writes under
                    // "session_no", so passing that bundle back reselects the same spinner index.
                    sessionPosition = (argsBundle!!.getString("session_no")!!.toInt())
                    subjectName = argsBundle!!.getString("SubjectName")
                    facultyName = argsBundle!!.getString("FacultyName")
                    firstLoad = false
                }
            }
            setupFilters()
            if (dateParts.isEmpty()) {
                dateParts = DateUtils.getCurrentDate().split("-")
            }
            // Needs calendar and the binding to be set, which is why it runs last.
            setDateText(dateParts)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

    }

    /**
     * Does nothing for a null list. Otherwise it sets listeners, items and the search hint, and
     * ends with the lowercase filter title. The subject_filter icon is added only when a context
     * is available.
     */
    private fun setupFilterList(item: FeedbackFilterExpandableListItem, titleRes: Int, list: List<LPsFilterListPojo>?, searchText: Int, filterTitle: Int) {
        if (list != null) {
            item.setTitle(BindingUtils.getString(titleRes), if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages, null)
            // Registers this sheet as the item's FilterSelectionListener.
            item.setListeners(view, this@StudentFeedbackFilterSheet)
            item.setItems(list, if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages)
            item.setTitle(BindingUtils.getString(filterTitle).lowercase(Locale.getDefault()),
                    if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages,
                    if (context != null) ContextCompat.getDrawable(context!!, R.drawable.subject_filter) else null)
            item.setSearchHint(BindingUtils.getString(searchText))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDateText(dateParts: List<String>) {
        val monthFormat = SimpleDateFormat("MMM", Locale.US)
        val monthName = monthFormat.format(calendar!!.time)
        binding.txtMonthDate.text = dateParts[1]
        binding.txtMonthYear.text = "$monthName\n${dateParts[2]}"
    }

    /**
     * Acts only on a visible item with a non-null list. A failure is logged through
     * AppPreferences.logError instead of being thrown.
     */
    private fun resetFilterList(item: FeedbackFilterExpandableListItem?) {
        try {
            if (item?.visibility == View.VISIBLE && item.list != null) {

                var title = BindingUtils.getString(R.string.suBject)

                val itemList = ArrayList<LPsFilterListPojo>()

                setupFilterList(binding.subjectFilterList, R.string.batch, itemList, R.string.search_subject_by_name_or_code, R.string.suBject)

                if (item.id == binding.facultyFilterList.id) {
                    // The faculty list loses its items, because they belong to the subject that
                    // was chosen.
                    facultyItems.clear()
                    title = BindingUtils.getString(R.string.faculty)
                } else {
                    // Subject items are kept but deselected, so the list can be reused without
                    // another 136 request.
                    for (i in subjectItems.indices) {
                        subjectItems[i].isSelected = false
                    }
                }
                if (argsBundle != null) {
                    // Drops the restored session values held in argsBundle.
                    argsBundle!!.clear()
                }
                // Clears the item's selection and sets its title to the plain list name.
                item.clearSelection(title)

                setupFilterList(binding.subjectFilterList, R.string.batch, subjectItems, R.string.search_subject_by_name_or_code, R.string.suBject)
            }
        } catch (e: Throwable) {
            AppPreferences.logError("filter feedback student facultyFilterListItem =" + e.message)
        }

    }

    /**
     * A new LeaveTypeAdapter is created on each call, and the listener is reattached to it.
     */
    private fun setSessionNoAdapter(list: ArrayList<LeaveTypeModel>) {

        val adapter = LeaveTypeAdapter(context, list, false)
        binding.spinnerSessionNo.adapter = adapter
        binding.spinnerSessionNo.onItemSelectedListener = sessionNoListener
        // Restores the shared index, so a restored session shows as soon as its rows arrive.
        if (sessionPosition != -1)
            binding.spinnerSessionNo.setSelection(sessionPosition)

    }

    /**
     * Same as setSessionNoAdapter but for the time labels. Both spinners use sessionPosition, so
     * they open on the same index.
     */
    private fun setStartTimeAdapter(list: ArrayList<LeaveTypeModel>) {

        val adapter = LeaveTypeAdapter(context, list, false)
        binding.spinnerSelectStartTime.adapter = adapter
        binding.spinnerSelectStartTime.onItemSelectedListener = startTimeListener
        if (sessionPosition != -1)
            binding.spinnerSelectStartTime.setSelection(sessionPosition)


    }

    /**
     * Returns day, month name and year separated by spaces. The day and year come from parts 1 and
     * 2 of the MM-dd-yyyy string, and the month from calendar. A null argument throws at the !!.
     */
    internal fun formatSessionDate(sessionDate: String?): String {
        val monthFormat = SimpleDateFormat("MMM", Locale.US)
        val result = sessionDate!!.split("-")
        val monthName = monthFormat.format(calendar!!.time)
        return result[1] + " " + monthName + " " + result[2]
    }

    /**
     * Sends request 137 with the subject id and campus id, showing the progress dialog while it
     * runs. Offline, only progress is hidden.
     */
    private fun loadFacultyForSubject(subject: Int) {
        if (BindingUtils.isNetworkAvailable()) {
            showProgress()
            val jsonObject = JSONObject()
            jsonObject.put("Subject", subject)
            jsonObject.put("campus_id", UserDao().selectedUser.campusId)

            // request code 137: faculty list for the subject
            val apiRequester = ApiRequester(137, this@StudentFeedbackFilterSheet)
            apiRequester.postJsonData(1, ServiceUrls.mobileBaseUrl + "MobileAppService/GetfacultyListForSubject", jsonObject)
        } else {
            hideProgress()
        }
    }

    /**
     * Needs a real session: the index must exist in timeTableList and must not be the placeholder.
     * With three sessions, position 0 (id -1) returns, position 2 passes, and -1 fails the indices
     * check.
     */
    fun applyFilter(dismiss: Boolean) {
        if (sessionPosition !in timeTableList.indices || sessionNoList.getOrNull(sessionPosition)?.leaveTypeId == -1) {
            return
        }
        // Without a callback, nothing is reported and the sheet can only be hidden.
        if (selectionCallback != null) {
            // Only visible lists contribute names. This map is what the 136 and 137 handlers use
            // to preselect items when the sheet is reopened.
            filterMap["subjectList"] = getSelectedFilters(binding.subjectFilterList)
            filterMap["facultyList"] = getSelectedFilters(binding.facultyFilterList)
            val bundle = Bundle()
            bundle.putString("sessionDate", sessionDate)
            bundle.putString("session_no", "$sessionPosition")
            bundle.putString("sessionTime", "$sessionPosition")
            bundle.putString("facultyImageUrl", facultyImageUrl)
            bundle.putString("FacultyName", facultyName)
            bundle.putString("SubjectName", subjectName)
            // The chosen row gets the current faculty and subject names before it is passed on.
            timeTableList[sessionPosition].faculty = facultyName
            timeTableList[sessionPosition].subjectName = subjectName
            bundle.putString("classrooom_no", timeTableList[sessionPosition].classroomNo)
            bundle.putString("start_time", timeTableList[sessionPosition].startTime)
            bundle.putString("end_time", timeTableList[sessionPosition].endTime)
            bundle.putString("SubjectName", timeTableList[sessionPosition].subjectName)
            bundle.putString("topic", timeTableList[sessionPosition].topicName)
            bundle.putInt("topic_id", timeTableList[sessionPosition].topicId)
            // Sends the map and bundle with 0, then the ids as strings together with the chosen
            // row.
            selectionCallback!!.onSelected(filterMap, bundle, 0)
            selectionCallback!!.onSelectedIds(subjectId.toString(), facultyId.toString(), timeTableList[sessionPosition])
        }

        if (dismiss)
            // Hides the sheet through its behavior instead of calling dismiss.
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Drops the timetable and the session choice and empties both spinners. With resetFilters
     * true, it also clears subject and faculty, resets the date label to today and resets both
     * lists.
     */
    internal fun resetSelection(resetFilters: Boolean) {
        try {
            if (pickedDate != null) {
                calendar!!.timeInMillis = DateUtils.parseToMillis(pickedDate, "MM-dd-yyyy")
            }

            if (sessionDate != null) {
                calendar!!.timeInMillis = DateUtils.parseToMillis(DateUtils.getCurrentDate(), "MM-dd-yyyy")
            }
            timeTableList.clear()
            // -1 makes applyFilter refuse until a session is chosen again.
            sessionPosition = -1
            // Empties both spinners without adding the placeholder.
            resetTimeSlots(false)
            if (resetFilters) {
                subjectId = -1
                facultyId = -1
                // The label goes back to today's date.
                setDateText(DateUtils.getCurrentDate().split("-"))
                resetFilters()
            } else {
                calendar!!.timeInMillis = DateUtils.parseToMillis(DateUtils.getCurrentDate(), "MM-dd-yyyy")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Rebuilds both spinners. With add true, one placeholder model (id -1, "select" text) is put
     * at index 0 of both lists; the same instance is shared by the two lists.
     */
    private fun resetTimeSlots(add: Boolean) {
        sessionNoList.clear()
        sessionTimeList.clear()
        if (add) {
            val model1 = LeaveTypeModel()
            model1.leaveTypeId = -1
            model1.leaveType = BindingUtils.getString(R.string.select)
            sessionNoList.add(model1)
            sessionTimeList.add(model1)
        }

        setSessionNoAdapter(sessionNoList)
        setStartTimeAdapter(sessionTimeList)
    }

    private fun resetFilters() {
        // Clearing the map stops later 136 and 137 replies from restoring earlier names.
        filterMap.clear()
        resetFilterList(binding.subjectFilterList)
        resetFilterList(binding.facultyFilterList)
    }

    /**
     * Does nothing when no dialog was created or it is not showing.
     */
    private fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Creates the dialog once and reuses it, and never shows it twice. If creation returns null,
     * nothing is shown.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(context)
        }

        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        progressDialog?.show()
    }

    /**
     * Returns an empty list for a null or hidden item. Otherwise it returns the item's
     * selectedFiltersList.
     */
    private fun getSelectedFilters(item: FeedbackFilterExpandableListItem?): ArrayList<String> {
        var selectedFilters: ArrayList<String> = ArrayList()
        if (item != null && item.visibility == View.VISIBLE) {
            selectedFilters = item.selectedFiltersList
        }
        return selectedFilters
    }

    /** Closes the sheet (its close button). */
    fun dismissSheet() = dismiss()

    /**
     * Each accessor takes the sheet as an argument, so callers must hold the instance.
     */
    companion object {
        // Accessors used by the sheet's Java listeners and receiver.
        @JvmStatic fun getBinding(sheet: StudentFeedbackFilterSheet) = sheet.binding
        @JvmStatic fun getCalendar(sheet: StudentFeedbackFilterSheet) = sheet.calendar
        @JvmStatic fun getSessionDate(sheet: StudentFeedbackFilterSheet) = sheet.sessionDate
        @JvmStatic fun setSessionDate(sheet: StudentFeedbackFilterSheet, date: String?) {
            sheet.sessionDate = date
        }
        @JvmStatic fun getSessionPosition(sheet: StudentFeedbackFilterSheet) = sheet.sessionPosition
        @JvmStatic fun setSessionPosition(sheet: StudentFeedbackFilterSheet, position: Int) {
            sheet.sessionPosition = position
        }
        @JvmStatic fun getSessionNoList(sheet: StudentFeedbackFilterSheet) = sheet.sessionNoList
        @JvmStatic fun getSessionTimeList(sheet: StudentFeedbackFilterSheet) = sheet.sessionTimeList
        @JvmStatic fun getTimeTableList(sheet: StudentFeedbackFilterSheet) = sheet.timeTableList
        // Forwards to loadTimeSlots, including its token-refresh path.
        @JvmStatic fun requestTimeSlots(sheet: StudentFeedbackFilterSheet, date: String?) = sheet.loadTimeSlots(date)
        @JvmStatic fun showDatePicker(sheet: StudentFeedbackFilterSheet) = sheet.showDatePicker()
        @JvmStatic fun showMessageFor(sheet: StudentFeedbackFilterSheet, message: String) = sheet.showMessage(message)
        // Forwards to resetSelection, not to the private resetFilters. With false, it keeps the
        // subject and faculty choices.
        @JvmStatic fun resetFilters(sheet: StudentFeedbackFilterSheet, resetFilters: Boolean) = sheet.resetSelection(resetFilters)
    }
}
