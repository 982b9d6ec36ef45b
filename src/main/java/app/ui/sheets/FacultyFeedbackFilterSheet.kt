/*
 * Lets the user narrow the session feedback list to a day and, optionally, to one session of that
 * day, then passes the choice back through selectionListener. onCreateView restores the earlier
 * choice from the arguments, moves calendar to the chosen day and starts loadSessions. The reply
 * arrives in onApiResponse and fills three lists kept row for row: session numbers, time slots and
 * section ids, each led by a placeholder row. selectedSessionIndex points into all three at once.
 * The companion exposes setters for selectedSessionIndex, sessionNo, timeSlotId and topicId, and
 * submitSelection reads those fields as they stand, so whatever picks a session must set them
 * together.
 */
package app.ui.sheets

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.LeaveTypeAdapter
import app.auth.ApiRequester
import app.auth.ServiceUrls
import app.binding.BindingUtils
import app.callbacks.ApiCallback
import app.databinding2.FeedbackFilterBinding
import app.listeners.EvaluationSortViewModel
import app.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.LeaveTypeModel
import org.json.JSONArray
import unnamed.PanelClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Filter of the faculty's session feedback (FacultyViewFeedbackActivity): a date, then one of
 * that day's sessions by number or by time. The sessions come from the date-wise feedback list
 * (request 133); apply hands the date and the session's section, number, time slot and topic to
 * selectionListener.applyFilters, under the keys the screen reads back.
 */
class FacultyFeedbackFilterSheet : BottomSheetDialogFragment(), ApiCallback {

    /**
     * Receives the applied filters; when null, submitSelection still closes the sheet but reports
     * nothing.
     */
    var selectionListener: EvaluationSortViewModel? = null
    internal lateinit var binding: FeedbackFilterBinding
    /**
     * Holds the shown day. It is set in onCreateView before showDate runs and is read with !! by
     * showDate and triggerDatePicker, so neither may run before onCreateView.
     */
    internal var calendar: Calendar? = null
    /** The chosen day as "MM-dd-yyyy", the form the screen keeps. */
    internal var sessionDate = ""
    /**
     * Session number, time slot id and topic id of the chosen session. They are restored from the
     * arguments or written through the companion setters, and submitSelection sends them as they
     * stand whenever selectedSessionIndex points at a real row.
     */
    internal var sessionNo = ""
    internal var timeSlotId = ""
    internal var topicId = ""
    internal var sectionId = ""
    /**
     * Row index shared by sessionNoList, timeSlotList and sectionIds; 0 is the placeholder row and
     * means no session.
     */
    internal var selectedSessionIndex = 0
    /** Session numbers (extraData: topic id) and time slots (id: time slot id), row for row. */
    internal val sessionNoList = ArrayList<LeaveTypeModel>()
    internal val timeSlotList = ArrayList<LeaveTypeModel>()
    /**
     * Section id of each row, kept row for row with the two lists above; row 0 holds "0".
     */
    private val sectionIds = ArrayList<String>()
    /**
     * Created on the first load and reused, so repeated loads show the same dialog.
     */
    private var progressDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_faculty_feedback_filter, container, false)
        calendar = DateUtils.getCalendarNow()
        val args = arguments
        // Without arguments, or without a sessionDate in them, the sheet opens on today.
        sessionDate = args?.getString("sessionDate") ?: DateUtils.getCurrentDate()
        // The earlier session choice is restored only when hasList is set; otherwise the ids stay
        // empty and no row will match in onApiResponse.
        if (args != null && args.getBoolean("hasList", false)) {
            sectionId = args.getString("sectionId") ?: ""
            sessionNo = args.getString("sessionNo") ?: ""
            timeSlotId = args.getString("timeSlotId") ?: ""
            topicId = args.getString("topicId") ?: ""
        }
        // calendar moves to the chosen day here, before showDate reads it, so the header and the
        // date picker both start on that day.
        calendar!!.timeInMillis = DateUtils.parseToMillis(sessionDate, "MM-dd-yyyy")
        // The batch, semester, subject and section lists are not used: a session carries its section.
        binding.filterItemTop.visibility = View.GONE
        binding.filterItemCategory.visibility = View.GONE
        binding.filterItemDate.visibility = View.GONE
        binding.filterItemStatus.visibility = View.GONE
        // Each panel control gets the same listener type with its own index; PanelClickListener
        // decides what each index does.
        binding.cancelButton.setOnClickListener(PanelClickListener(0, this))
        binding.btnResetFilters.setOnClickListener(PanelClickListener(1, this))
        binding.leftLayout.setOnClickListener(PanelClickListener(2, this))
        binding.rightLayout.setOnClickListener(PanelClickListener(3, this))
        binding.btnApplyFilter.setOnClickListener(PanelClickListener(4, this))
        showDate()
        loadSessions()
        return binding.root
    }

    private fun showDate() {
        // Shows the month as a US-English abbreviation above the year, and pads the day to two
        // digits: day 5 shows as "05".
        binding.txtMonthYear.text = SimpleDateFormat("MMM", Locale.US).format(calendar!!.time) + "\n" + calendar!!.get(Calendar.YEAR)
        binding.txtMonthDate.text = String.format("%02d", calendar!!.get(Calendar.DAY_OF_MONTH))
    }

    /** The chosen day's sessions with feedback (request 133). */
    private fun loadSessions() {
        // Without a network only a message is shown, and the lists keep whatever they held before.
        if (!BindingUtils.isNetworkAvailable()) {
            showMessage(BindingUtils.getString(R.string.no_internet_toast))
            return
        }
        if (progressDialog == null) progressDialog = BindingUtils.createProgressDialog(context)
        progressDialog!!.show()
        // The stored MM-dd-yyyy day is rewritten into a timestamp pattern before it goes into the
        // URL; the reply arrives in onApiResponse.
        ApiRequester(133, this).getJsonArray(0, ServiceUrls.LeaveFeedbackUrls.sessionDatewiseUrl(
                DateUtils.reformatDate(sessionDate, "MM-dd-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))
    }

    override fun onApiResponse(isError: Boolean, response: Any?, tag: Int) {
        // The progress dialog closes on every reply, error or not.
        progressDialog?.dismiss()
        if (isError || response !is JSONArray) {
            showMessage(BindingUtils.getString(R.string.something_wrong))
            return
        }
        // All three lists are rebuilt together so that row i means the same session in each. Row 0
        // is the placeholder, and session i of the reply lands on row i + 1.
        sessionNoList.clear()
        timeSlotList.clear()
        sectionIds.clear()
        // Row 0 chooses no session, so the whole day is shown.
        sessionNoList.add(selectRow())
        timeSlotList.add(selectRow())
        sectionIds.add("0")
        // Starts at the placeholder. A later match with the restored session number and time slot
        // id moves it, and if several sessions match, the last one wins.
        selectedSessionIndex = 0
        for (i in 0 until response.length()) {
            val session = response.getJSONObject(i)
            val number = LeaveTypeModel()
            number.leaveTypeId = i + 1
            number.leaveType = session.getString("sessionNo")
            number.extraData = session.getString("topicId")
            sessionNoList.add(number)
            val slot = LeaveTypeModel()
            // Only timeSlotId has a fallback, the row number (1 for the first session). The other
            // keys are read with getString, which throws JSONException when a key is absent.
            slot.leaveTypeId = session.optInt("timeSlotId", i + 1)
            slot.leaveType = session.getString("timeslot")
            timeSlotList.add(slot)
            sectionIds.add(session.getString("sectionId"))
            // The time slot id is compared as text. Example: a restored sessionNo "2" with
            // timeSlotId "7" matches the reply row whose sessionNo is "2" and whose slot id is 7;
            // if that is the third session, the index becomes 3.
            if (number.leaveType == sessionNo && slot.leaveTypeId.toString() == timeSlotId) selectedSessionIndex = i + 1
        }
        binding.spinnerSessionNumber.adapter = LeaveTypeAdapter(context, sessionNoList, false)
        binding.spinnerSessionTime.adapter = LeaveTypeAdapter(context, timeSlotList, false)
        // Both spinners move to the same row so they show the same session; the listeners are
        // attached only after the adapters and selections are set.
        binding.spinnerSessionNumber.setSelection(selectedSessionIndex)
        binding.spinnerSessionTime.setSelection(selectedSessionIndex)
        binding.spinnerSessionNumber.onItemSelectedListener = SessionNumberSelectionListener(this)
        binding.spinnerSessionTime.onItemSelectedListener = SessionTimeSelectionListener(this)
        // An empty reply still leaves the placeholder row in each spinner.
        if (response.length() == 0) showMessage(BindingUtils.getString(R.string.no_session_available_selected_date))
    }

    private fun selectRow(): LeaveTypeModel {
        val row = LeaveTypeModel()
        // Id -1 keeps the placeholder apart from real rows, whose ids start at 1 or come from
        // timeSlotId.
        row.leaveTypeId = -1
        row.leaveType = BindingUtils.getString(R.string.select)
        return row
    }

    private fun showMessage(message: String) {
        val dialog = AlertDialogFragment(requireActivity(), null, message, true, null)
        dialog.message = message
        dialog.show()
    }

    fun dismissSheet() = dismiss()

    /**
     * Apply: the date and the chosen session go to the screen; without a chosen session the whole
     * day is shown. The sheet closes unless keepOpen.
     */
    fun submitSelection(keepOpen: Boolean) {
        // A session counts as chosen only when the index lands on a real row. With three sessions,
        // sectionIds has four entries, so 1 to 3 qualify and 0 does not.
        val chosen = selectedSessionIndex > 0 && selectedSessionIndex < sectionIds.size
        val args = Bundle()
        args.putString("sessionDate", sessionDate)
        // The section comes from the list row, while the session number, time slot id and topic id
        // come from the fields, so both must have been set for the same row.
        args.putString("sectionId", if (chosen) sectionIds[selectedSessionIndex] else "0")
        args.putString("sessionNo", if (chosen) sessionNo else "0")
        // An empty time slot id is sent as "0" as well.
        args.putString("timeSlotId", if (chosen && timeSlotId.isNotEmpty()) timeSlotId else "0")
        args.putString("topicId", if (chosen) topicId else "")
        val filters = HashMap<String, ArrayList<String>>()
        filters["sessionDate"] = arrayListOf(sessionDate)
        // The count passed along is the number of filter keys: 1 for the day alone, 2 when a
        // session is chosen.
        if (chosen) filters["session"] = arrayListOf(sessionNo)
        selectionListener?.applyFilters(filters, args, filters.size)
        if (!keepOpen) dismiss()
    }

    companion object {
        // Accessors used by the sheet's listeners (MonthDateListener, SessionNumberSelectionListener,
        // SessionTimeSelectionListener, PanelClickListener).
        @JvmStatic fun getBinding(sheet: FacultyFeedbackFilterSheet) = sheet.binding
        @JvmStatic fun getCalendar(sheet: FacultyFeedbackFilterSheet) = sheet.calendar
        @JvmStatic fun getSessionDate(sheet: FacultyFeedbackFilterSheet) = sheet.sessionDate
        @JvmStatic fun setSessionDate(sheet: FacultyFeedbackFilterSheet, date: String) {
            sheet.sessionDate = date
        }
        @JvmStatic fun getSessionNoList(sheet: FacultyFeedbackFilterSheet) = sheet.sessionNoList
        @JvmStatic fun getTimeSlotList(sheet: FacultyFeedbackFilterSheet) = sheet.timeSlotList
        @JvmStatic fun getSelectedSessionIndex(sheet: FacultyFeedbackFilterSheet) = sheet.selectedSessionIndex
        @JvmStatic fun setSelectedSessionIndex(sheet: FacultyFeedbackFilterSheet, index: Int) {
            sheet.selectedSessionIndex = index
        }
        @JvmStatic fun setSessionNo(sheet: FacultyFeedbackFilterSheet, sessionNo: String) {
            sheet.sessionNo = sessionNo
        }
        @JvmStatic fun setTimeSlotId(sheet: FacultyFeedbackFilterSheet, timeSlotId: String) {
            sheet.timeSlotId = timeSlotId
        }
        @JvmStatic fun setTopicId(sheet: FacultyFeedbackFilterSheet, topicId: String) {
            sheet.topicId = topicId
        }
        /** A date is chosen. */
        @JvmStatic fun isFormValid(sheet: FacultyFeedbackFilterSheet) = sheet.sessionDate.isNotEmpty()
        /** The day changed: its sessions load, and no session is chosen until one is picked. */
        @JvmStatic fun onSessionDateSelected(sheet: FacultyFeedbackFilterSheet, date: String) {
            // Only sessionNo and timeSlotId are cleared here. topicId keeps its value, and
            // selectedSessionIndex keeps its value until a successful reply to the new load resets
            // it. calendar and the shown date are left to the caller.
            sheet.sessionDate = date
            sheet.sessionNo = ""
            sheet.timeSlotId = ""
            sheet.loadSessions()
        }
        @JvmStatic fun triggerDatePicker(sheet: FacultyFeedbackFilterSheet) {
            val calendar = sheet.calendar!!
            // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
            // unchanged; the picked day goes to MonthDateListener.
            DatePickerDialog(sheet.requireContext(), MonthDateListener(sheet), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        /** Reset: back to today with no session chosen. */
        @JvmStatic fun resetFilters(sheet: FacultyFeedbackFilterSheet) {
            // calendar and the shown date are reset here because onSessionDateSelected leaves them
            // alone.
            sheet.calendar = DateUtils.getCalendarNow()
            sheet.showDate()
            onSessionDateSelected(sheet, DateUtils.getCurrentDate())
        }
    }
}
