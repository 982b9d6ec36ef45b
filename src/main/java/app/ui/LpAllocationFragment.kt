/*
 * Shows the students of a chosen section or group and lets them be marked allocated, either one by
 * one through the list or all at once into numbered groups. Choosing a spinner entry leads to
 * loadStudents. It reads the local allocation table and, when nothing is stored, requests the
 * students with request code 52. The reply travels through onApiResponse, handleStudentsResponse
 * and handleStudentArray, which store the rows and step the spinner on. sectionAllocationCounts
 * holds one count per section and is shared with the adapter callbacks; the total label shows its
 * sum. onViewCreated must run before any loading because it creates the DAO and the progress
 * dialog, and the token-refresh receiver is registered only between onResume and onPause.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ViewIds
import app.adapters.SectionSpinnerAdapter
import app.adapters.StudentAdapter
import app.databinding2.SearchableListBinding as FragmentLpStudentsAllocationBinding
import app.database2.SectionDao
import app.database2.StudentAllocationDao
import app.database2.SubjectDao
import app.database2.UserDao
import app.ui.sheets.AlertDialogFragment
import app.ui.sheets.SelectedLpAllocationStudentSheet
import app.core.listeners.AllocationCheckboxFragment
import app.listeners.AllocationStepValidator
import app.callbacks.ApiCallback
import app.listeners.EmptyStateView
import app.listeners.ScpsAllocationListener
import app.database.AppPreferences
import app.auth.ApiRequester
import app.auth.AuthTokenManager
import app.auth.ServiceUrls
import app.util.ObjectListUtils.rollNoComparator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.privevex.management.R
import `in`.privevex.models.SectionModel
import `in`.privevex.models.StudentPojo
import `in`.privevex.models.UserModel

import java.text.NumberFormat
import java.util.Collections
import kotlin.math.ceil

import org.json.JSONArray
import org.json.JSONObject
import app.binding.BindingUtils
import unnamed.BottomSheetClickListener
import unnamed.SectionCheckChangeListener

/**
 * The interfaces let the adapters, the host activity and the listener classes call back into this
 * fragment, for example updateStudentAllocation and setEmptyViewVisibility.
 */
class LpAllocationFragment : Fragment(), EmptyStateView, ApiCallback, AllocationStepValidator, AllocationCheckboxFragment {
    /**
     * Set in onCreateView and never reset to null; every use dereferences it with !!, so any
     * method called before onCreateView throws.
     */
    private var fragmentLpStudentsAllocationBinding : FragmentLpStudentsAllocationBinding? = null
    /**
     * The host activity, cast in onAttach; validate hands it the allocated students.
     */
    private var allocationListener : ScpsAllocationListener? = null

    private var subjectId : String? = null
    private var batchId : String? = null
    @JvmField var semesterId : String? = null
    private var learningParameterType : String? = null
    private var learningParameterId : String? = null

    /**
     * Read and written by outside classes through getSelectedCount and setSelectedCount.
     */
    private var selectedIndex : Int = 0
    /**
     * Group size used by allocateUnallocatedStudents: with 10 students and 4 per group, ceil(10 /
     * 4.0) = 3 groups.
     */
    private var studentsPerGroup: Int  = 0
    /**
     * Spinner position that handleStudentArray restores once the last section has been loaded; set
     * through setSavedSpinnerPosition.
     */
    private var savedSpinnerPosition: Int  = 0
    /**
     * Number of students still unallocated in the current section; zero means the select-all box
     * is shown checked.
     */
    private var unallocatedCount: Int  = 0
    /**
     * When true, loaded students are allocated automatically instead of being listed for manual
     * picking; showStudentList passes its negation to the adapter.
     */
    private var allocateAll : Boolean = false
    private var shuffleStudents : Boolean = false
    private var isGroupAllocation = false
    /**
     * "Y" or "N"; picks which rows getAllocatedStudents returns and the wording of the
     * all-allocated message.
     */
    private var isGroupFlag = "N"
    /**
     * Size of sectionList including the default entry, so the last real entry sits at sectionCount
     * - 1.
     */
    private var sectionCount : Int = 0
    /**
     * Prefix of every group name written by allocateUnallocatedStudents.
     */
    @JvmField var groupName = ""
    private var sectionId: String? = null
    private var searchText: String = ""
    private var filterText: String = ""
    /**
     * Assigned at the start of onViewCreated; createDefaultSection reads it, so calling that
     * method earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var spinnerDefaultSelectionString: String

    private var context: Context? = null
    private var progressDialog: Dialog? = null
    private var dialogHelper : SelectedLpAllocationStudentSheet = SelectedLpAllocationStudentSheet()

    private var studentAdapter: StudentAdapter? = null
    /**
     * Built in onViewCreated over an empty list with the "to" mode.
     */
    private var targetAdapter: StudentAdapter? = null
    private var studentListDbo: StudentAllocationDao? = null
    /**
     * Created on the first findViewCached call and cleared in onDestroyView.
     */
    private var viewCache : HashMap<Int, View?>? = null
    /**
     * Allocated students per section id, changed by +1 or -1 in updateStudentAllocation and summed
     * by getTotalAllocated.
     */
    @JvmField val sectionAllocationCounts: HashMap<String, Int> = HashMap()
    /**
     * Index 0 always holds the default "select" entry with id "-1"; real sections and groups
     * follow it.
     */
    private var sectionList: ArrayList<SectionModel> = ArrayList()
    private var studentList: ArrayList<StudentPojo> = ArrayList()
    /**
     * Each successful server reply appends that section's students here; no code in this class
     * clears it.
     */
    private var commonStudentPojoArrayList: ArrayList<StudentPojo> = ArrayList()



    /** The group names of the allocation passes started from the timing page, one per pass. */
    @JvmField val allocationList = ArrayList<String>()

    /** Starts an allocation pass; students allocated in it are grouped under groupName. */
    fun createAllocation(): String = groupName

    companion object {
        // Accessors of the listeners, which are Java.
        @JvmStatic fun getBinding(fragment: LpAllocationFragment) = fragment.fragmentLpStudentsAllocationBinding
        @JvmStatic fun getContext(fragment: LpAllocationFragment) = fragment.context
        @JvmStatic fun getAllocationListener(fragment: LpAllocationFragment) = fragment.allocationListener
        @JvmStatic fun getDatabaseHelper(fragment: LpAllocationFragment) = fragment.studentListDbo
        @JvmStatic fun getDialogHelper(fragment: LpAllocationFragment) = fragment.dialogHelper
        @JvmStatic fun getSearchText(fragment: LpAllocationFragment) = fragment.searchText
        @JvmStatic fun setSearchText(fragment: LpAllocationFragment, text: String) { fragment.searchText = text }
        @JvmStatic fun getSectionId(fragment: LpAllocationFragment) = fragment.sectionId
        @JvmStatic fun setSectionId(fragment: LpAllocationFragment, id: String?) { fragment.sectionId = id }
        @JvmStatic fun getSectionList(fragment: LpAllocationFragment) = fragment.sectionList
        @JvmStatic fun getStudentAdapter(fragment: LpAllocationFragment) = fragment.studentAdapter
        @JvmStatic fun getStudentList(fragment: LpAllocationFragment) = fragment.studentList
        @JvmStatic fun getSubjectId(fragment: LpAllocationFragment) = fragment.subjectId
        @JvmStatic fun setBatchId(fragment: LpAllocationFragment, id: String?) { fragment.batchId = id }
        @JvmStatic fun setSavedSpinnerPosition(fragment: LpAllocationFragment, position: Int) { fragment.savedSpinnerPosition = position }
        @JvmStatic fun getSelectedCount(fragment: LpAllocationFragment) = fragment.selectedIndex
        @JvmStatic fun setSelectedCount(fragment: LpAllocationFragment, count: Int) { fragment.selectedIndex = count }
        @JvmStatic fun getTotalAllocated(fragment: LpAllocationFragment) = fragment.getTotalAllocated()
        @JvmStatic fun loadAllocationStudents(fragment: LpAllocationFragment) = fragment.loadStudents()
        @JvmStatic fun refreshStudentAdapterStatic(fragment: LpAllocationFragment) = fragment.refreshStudentAdapter()
        @JvmStatic fun setupLayoutListener(fragment: LpAllocationFragment) = fragment.addStudentsLayoutListener()
        @JvmStatic fun setupSectionSpinnerStatic(fragment: LpAllocationFragment) = fragment.setupSectionSpinner()
        @JvmStatic fun showProgressStatic(fragment: LpAllocationFragment) = fragment.showProgress()
        @JvmStatic fun showSortMenuStatic(fragment: LpAllocationFragment) = fragment.showSortMenu()
        @JvmStatic fun callLoadGroups(fragment: LpAllocationFragment) = fragment.loadGroups()
        @JvmStatic fun callLoadSections(fragment: LpAllocationFragment) = fragment.loadSections()

        /**
         * The argument keys must match, spelling and case included, those read back in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(subjectId: String, lpType: String, lpId: String): LpAllocationFragment {
            return LpAllocationFragment().apply {
                arguments = Bundle().apply {
                    putString("subject_id", subjectId)
                    putString("learningParametertype", lpType)
                    putString("learningParameterId", lpId)
                }
            }
        }
    }



    /**
     * Only request code 52 is handled. On an error reply the progress dialog is dismissed; a reply
     * that is not a JSONObject throws a ClassCastException, which is caught, logged and also
     * dismisses the dialog.
     */
    override fun onApiResponse(isError: Boolean, response: Any, requestCode: Int) {
        try {
            if (!isError) {
                val data = response as JSONObject

                when (requestCode) {
                    52 -> handleStudentsResponse(data)
                }
            }
            else
                dismissProgress()

        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
            dismissProgress()
        }
    }

    /**
     * The select-all box is hidden whenever the no-result text is shown, and shown otherwise.
     */
    override fun setEmptyViewVisibility(visibility: Int) {
        fragmentLpStudentsAllocationBinding!!.tvNoResult.visibility = visibility
        fragmentLpStudentsAllocationBinding!!.chkSelectStudent.visibility = if(visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Null section and subject with status 2 query the allocated students of every section, 2
     * being the mark that allocateUnallocatedStudents writes. Returns true only when at least one
     * student is allocated; otherwise it shows the error dialog.
     */
    override fun validate() :Boolean{
        val allocatedStudents = StudentAllocationDao().queryStudents(null, null, 2)

        if (allocatedStudents.size > 0) {
            allocationListener!!.onStudentsAllocated(allocatedStudents, batchId)
            return true
        } else
            showMessageDialog(BindingUtils.getString(R.string.allocationStudentError),false)

        return false
    }

    /**
     * The activity cast throws a ClassCastException if the host does not implement
     * ScpsAllocationListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.context = context
        allocationListener = activity as ScpsAllocationListener?
        val actionData = "Is For Group Allocation: $isGroupAllocation"
    }

    /**
     * Inflates through DataBindingUtil so the binding fields used across the class exist before
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLpStudentsAllocationBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_lp_students_allocation, container, false)

        return fragmentLpStudentsAllocationBinding!!.root
    }

    /**
     * updateCount is +1 or -1. The select-all listener is detached before each programmatic
     * isChecked change and reattached afterwards; otherwise the change would fire
     * AllocationCheckListener as if the user had tapped it.
     */
    override fun updateStudentAllocation(pojo: StudentPojo, updateCount: Int){
        try {
            if (updateCount == -1) {
                fragmentLpStudentsAllocationBinding!!.chkSelectStudent.setOnCheckedChangeListener(null)
                fragmentLpStudentsAllocationBinding!!.chkSelectStudent.isChecked = false
                setSelectAllListener()
            }

            // The section must already be in the map or the !! throws; showStudentList and
            // allocateUnallocatedStudents put a 0 there first. Example: a count of 3 with -1
            // becomes 2.
            val updatedCount = sectionAllocationCounts[pojo.sectionId]!! + updateCount

            sectionAllocationCounts[pojo.sectionId!!] = updatedCount
            // When the DAO finds no unallocated student left in this section, the select-all box
            // is shown checked.
            unallocatedCount = studentListDbo!!.countUnallocated(pojo.sectionId)
            if (unallocatedCount == 0) {
                fragmentLpStudentsAllocationBinding!!.chkSelectStudent.setOnCheckedChangeListener(null)
                fragmentLpStudentsAllocationBinding!!.chkSelectStudent.isChecked = true
                setSelectAllListener()
            }
            fragmentLpStudentsAllocationBinding!!.tvTotalAllocation.text = context!!.getString(R.string.total_allocated_student, getTotalAllocated().toString())
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before createDefaultSection on the next line, which reads this string.
        spinnerDefaultSelectionString = BindingUtils.getString(R.string.select_section_group_student)
        sectionList.add(createDefaultSection())

        arguments?.let {
            subjectId = it.getString("subject_id")
            learningParameterId = it.getString("learningParameterId")
            learningParameterType = it.getString("learningParametertype")
        }

        // Each result of findViewCached is cast to a non-null view type, so a missing id throws
        // here.
        val elements = arrayListOf(
            findViewCached(ViewIds.checkboxSection) as CheckBox,
            findViewCached(ViewIds.checkboxGroup) as CheckBox,
            findViewCached(ViewIds.chkSelectStudent) as AppCompatCheckBox,
            findViewCached(ViewIds.searchStudnet) as SearchView,
            findViewCached(ViewIds.btn_sort) as Button,
            findViewCached(ViewIds.btnSection) as TextView)

        elements.forEach {
            it.isEnabled = true
            it.isClickable = true
        }

        // studentAdapter is only non-null here if it survived from an earlier view of this
        // fragment.
        studentAdapter?.editable = true

        SubjectDao().let {
            // Batch and semester are looked up from the subject and then sent with every student
            // request.
            batchId = it.getBatchId(subjectId)
            semesterId = it.getPatternId(subjectId)
        }

        progressDialog = BindingUtils.createProgressDialog(context)
        // loadStudents, updateStudentAllocation and the other list methods dereference this DAO
        // with !!, so they need onViewCreated to have run.
        studentListDbo = StudentAllocationDao()
        studentList = ArrayList()
        fragmentLpStudentsAllocationBinding!!.btnSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(context!!, R.drawable.ic_overflow_dark_grey), null)

        fragmentLpStudentsAllocationBinding!!.btnSection.setCompoundDrawablesWithIntrinsicBounds(ContextCompat
            .getDrawable(context!!, R.drawable.ic_section), null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_arrow_drop_down), null)
        targetAdapter = StudentAdapter(context!!, ArrayList<StudentPojo>(), "to")
        targetAdapter!!.listener = this
        fragmentLpStudentsAllocationBinding!!.tvTotalAllocation.text = context!!.getString(R.string.total_allocated_student, "0")

        // The integer tells the shared listener class which control fired: 0, 1 and 2 for the
        // section button, the sort button and the total label.
        fragmentLpStudentsAllocationBinding!!.btnSection.setOnClickListener(BottomSheetClickListener(0, this))
        fragmentLpStudentsAllocationBinding!!.searchStudnet.setOnQueryTextListener(SearchQueryListener(this))
        fragmentLpStudentsAllocationBinding!!.searchStudnet.setOnQueryTextFocusChangeListener(searchFocusListener)
        fragmentLpStudentsAllocationBinding!!.btnSort.setOnClickListener(BottomSheetClickListener(1, this))
        fragmentLpStudentsAllocationBinding!!.tvTotalAllocation.setOnClickListener(BottomSheetClickListener(2, this))
        fragmentLpStudentsAllocationBinding!!.checkboxGroup.setOnCheckedChangeListener(SectionCheckChangeListener(0, this))
        fragmentLpStudentsAllocationBinding!!.checkboxSection.setOnCheckedChangeListener(SectionCheckChangeListener(1, this))
        // Attached last, after the other listeners, so the select-all box reacts to the user from
        // the start.
        setSelectAllListener()
    }

    /**
     * Each call adds one more global layout listener; nothing in this class removes them.
     */
    fun addStudentsLayoutListener() {
        fragmentLpStudentsAllocationBinding!!.lnrlytStudents.viewTreeObserver
            .addOnGlobalLayoutListener(StudentsLayoutListener(this))
    }

    // Shows the students stored for the section, or requests them from the server when none are stored.
    fun loadStudents() {
        // Only counts the stored rows for this section and subject; the rows themselves are read
        // again later with queryStudents.
        val dbo = studentListDbo!!
        dbo.openDatabase()
        val cursor: Cursor? = dbo.database.query("LP_ALLOCATION_STUDENT_LIST", null, "sectionID = ? AND subjectId = ? ",
            arrayOf(sectionId, subjectId), null, null, null)
        var count = 0
        try {
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                count = cursor.count
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            cursor?.close()
            dbo.closeDatabase()
        }

        // With no stored rows: online, a request is sent and the progress dialog stays until the
        // reply; offline, the dialog is only dismissed.
        if (count <= 0) {
            if (BindingUtils.isNetworkAvailable()) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("section_id", sectionId)
                    jsonObject.put("batch_id", batchId)
                    jsonObject.put("semester_id", semesterId)
                    jsonObject.put("learningParametertype", learningParameterType)
                    jsonObject.put("learningParameterId", learningParameterId)
                    val userModel: UserModel? = UserDao().getSelectedUser()
                    jsonObject.put("Tokan", userModel!!.authToken)
                    // The action name equals the filter that allocationReceiver is registered with
                    // in onResume.
                    if (AuthTokenManager.isTokenExpired()) {
                        AuthTokenManager.refreshToken("GET_LP_ALLOCATION_STUDENTS")
                        return
                    }
                    // Request code 52 routes the reply through onApiResponse to
                    // handleStudentsResponse.
                    ApiRequester(52, this).getJsonObjectWithAuth(0, ServiceUrls.MobileEndpoints.studentsForLpAllocationUrl(batchId, semesterId,
                        sectionId, learningParameterId, learningParameterType, searchText))
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
                // Returns so that the offline dismissal below does not close the dialog while the
                // request is pending.
                return
            }
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } else if (allocateAll) {
            showProgress()
            allocateUnallocatedStudents()
        } else {
            studentList = ArrayList()
            studentList = studentListDbo!!.queryStudents(sectionId, subjectId, -1)
            showStudentList()
        }
    }

     /**
      * Stores the reply rows, then reads them back from the table, so the list comes from stored
      * data rather than from the raw JSON.
      */
     fun handleStudentArray(array: JSONArray) {
         studentList = ArrayList<StudentPojo>()
        if (array.length() > 0) {
            studentListDbo!!.insertStudents(array, sectionId, subjectId, searchText)
             studentList = ArrayList<StudentPojo>()

            val saGetStudentBySection = studentListDbo!!.queryStudents(sectionId, subjectId, -1)

            studentList = saGetStudentBySection
            commonStudentPojoArrayList.addAll(studentList)

            val students = Gson().toJson(commonStudentPojoArrayList)
            val logMessage = "Data is " + Gson().fromJson<Any>(
                students,
                object : TypeToken<ArrayList<StudentPojo>>() {}.type
            )

            // Steps through the sections one by one: with sectionCount 4 (the default plus 3),
            // position 1 moves to 2; at position 3 the next index, 4, is not below 4, so the walk
            // ends.
            val currentPosition: Int = fragmentLpStudentsAllocationBinding!!.spSection.selectedItemPosition
            val nextPosition = currentPosition + 1
            if (nextPosition < sectionCount) {
                fragmentLpStudentsAllocationBinding!!.spSection.setSelection(nextPosition)
            } else {
                // After the last section the spinner returns to the saved position, and the
                // students are then allocated or listed.
                if (sectionList.size >= 1) {
                    fragmentLpStudentsAllocationBinding!!.spSection.setSelection(savedSpinnerPosition)
                } else {
                    fragmentLpStudentsAllocationBinding!!.spSection.setSelection(0)
                }
                if (allocateAll) {
                    showProgress()
                    allocateUnallocatedStudents()
                } else {
                    showStudentList()
                }
            }
        } else {
            // An empty array hides the list, shows the no-result text and resets the spinner to
            // the default entry.
            dismissProgress()
            fragmentLpStudentsAllocationBinding!!.recyclerInclude.recyclerView.visibility = View.GONE
            fragmentLpStudentsAllocationBinding!!.layoutStudents.visibility = View.GONE
            fragmentLpStudentsAllocationBinding!!.tvNoResult.visibility = View.VISIBLE
            fragmentLpStudentsAllocationBinding!!.spSection.setSelection(0)
        }
    }

    /**
     * Reads the "StudentlistwithLpAllocate" array; a null or empty object skips it and only the
     * dialog check runs.
     */
    fun handleStudentsResponse(studentsJsonList: JSONObject?) {
        try {
            if (studentsJsonList != null && studentsJsonList.length() > 0) {
                val array = studentsJsonList.getJSONArray("StudentlistwithLpAllocate")
                handleStudentArray(array)
            }

            if (progressDialog == null) return
            // The dialog closes only on the last spinner entry, for example position 3 when
            // sectionCount is 4, so it stays up while the remaining sections load.
            if (progressDialog!!.isShowing) {
                if ((findViewCached(ViewIds.spSection) as Spinner)
                        .selectedItemPosition + 1 == sectionCount)
                    progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Id "-1" marks the placeholder entry at the top of sectionList.
     */
    fun createDefaultSection(): SectionModel {
        return SectionModel().apply {
            this.setSectionId("-1")
            this.setSectionName(spinnerDefaultSelectionString)
        }
    }

    /**
     * Creates the dialog when none exists and never shows it twice.
     */
    fun showProgress() {

        if (progressDialog == null) {
            progressDialog = BindingUtils.createProgressDialog(getContext())
        }

        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }

        progressDialog?.show()
    }

    /**
     * Sections are those with group flag "N". If the group box is unchecked the list is reset to
     * just the default entry; if it is checked, sections are appended after the groups already
     * there, so both kinds are listed together.
     */
    fun loadSections() {
        try {
            val saGetSections = SectionDao().getSectionsBySubjectAndGroup(subjectId!!,"N")

            val sectionCheckBox = findViewCached(ViewIds.checkboxGroup) as CheckBox
            if (!sectionCheckBox.isChecked) {
                sectionList.clear()
                sectionList.add(createDefaultSection())
            }

            sectionList.addAll(saGetSections.map { section ->
                SectionModel().apply {
                    // Section names get a localized bracket suffix to tell them apart from groups,
                    // which keep their plain names.
                    setSectionName(section.sectionName + " " + BindingUtils.getString(R.string.section_bracket))
                    setSectionId(section.sectionId)
                    setIsGroup("N")
                }
            })

            setupSectionSpinner()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Mirror of loadSections for groups (flag "Y"), with the section box deciding whether the list
     * is reset; unlike loadSections it catches no exceptions.
     */
    fun loadGroups() {
        val saGetSections = SectionDao().getSectionsBySubjectAndGroup(subjectId!!,"Y")

        val sectionCheckBox = findViewCached(ViewIds.checkboxSection) as CheckBox
        if (!sectionCheckBox.isChecked) {
            sectionList.clear()
            sectionList.add(createDefaultSection())
        }
        sectionList.addAll(saGetSections.map { section ->
            SectionModel().apply {
                setSectionName(section.sectionName)
                setSectionId(section.sectionId)
                setIsGroup("Y")
            }
        })


        setupSectionSpinner()
    }

    /**
     * Builds a new adapter on every call and selects position 1, the first real entry, when any
     * exists, and otherwise the default entry 0.
     */
    fun setupSectionSpinner() {
        sectionList.toString()
        val arrayAdapter  = SectionSpinnerAdapter(context, sectionList)

        fragmentLpStudentsAllocationBinding!!.spSection.adapter = arrayAdapter
        fragmentLpStudentsAllocationBinding!!.spSection.onItemSelectedListener = sectionSelectedListener
        sectionCount = sectionList.size
        if (sectionCount > 1)
            fragmentLpStudentsAllocationBinding!!.spSection.setSelection(1)
        else
            fragmentLpStudentsAllocationBinding!!.spSection.setSelection(0)
    }

     val sectionSelectedListener : AdapterView.OnItemSelectedListener = SectionSelectListener(this)


    /**
     * The sort choices are handled by SortMenuListener, anchored to the sort button.
     */
    fun showSortMenu() {
        try {
            val popupMenu = PopupMenu(context, fragmentLpStudentsAllocationBinding!!.btnSort)
            popupMenu.menuInflater.inflate(R.menu.student_lp_allocation_sort_menu,
                popupMenu.menu)
            popupMenu.setOnMenuItemClickListener(SortMenuListener(this@LpAllocationFragment))
            popupMenu.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    fun dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
        }
    }

    /**
     * Does nothing until showStudentList has created the adapter; otherwise it rereads the section
     * from the table, sorted by roll number.
     */
    fun refreshStudentAdapter(){
        if (studentAdapter != null) {
            val studentPojos = studentListDbo!!.queryStudents(sectionId, subjectId, -1)

            Collections.sort(studentPojos, rollNoComparator)
            studentAdapter!!.updateList(studentPojos)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun allocateUnallocatedStudents() {
        // Gets the students still marked 0 (unallocated) for the current flag; shuffling, when
        // enabled, randomizes group membership.
        val unAllocateArrayList = studentListDbo!!.getAllocatedStudents(0, isGroupFlag)
        if(shuffleStudents) Collections.shuffle(unAllocateArrayList)

        // Number of groups, rounded up: 10 students with 4 per group gives 3.
        var size= ceil((unAllocateArrayList.size.toDouble()) / studentsPerGroup).toInt()
        val groupCountMessage = "Size == $size"
        val userSizeMessage = "User Size == ${unAllocateArrayList.size}"

        var groupNumber = 1
        val numberFormat = NumberFormat.getInstance()
        // A new group starts every studentsPerGroup students: with 4, indices 0–3 get group 1, 4–7
        // group 2 and 8–9 group 3.
        for ((i, student) in unAllocateArrayList.withIndex()) {
            student.setIsAllocated(2)
            if (i != 0 && i % studentsPerGroup == 0) groupNumber++
            val studentMainId: String? = student.getMainId()
            val sectionId: String? = student.getSectionId()
            // Stores status 2 and the group name, groupName plus the locale-formatted number, for
            // example "A" and 2 give "A2"; large numbers may get grouping separators such as
            // "1,000".
            studentListDbo?.updateGroupName(studentMainId, sectionId, 2, groupName + numberFormat.format(groupNumber), student.getIsGroupSession())
            // Seeds a 0 count so that the !! lookup in updateStudentAllocation finds the section.
            if (!sectionAllocationCounts.containsKey(student.getSectionId())) sectionAllocationCounts[student.getSectionId()] = 0
            updateStudentAllocation(student, 1)
        }

        dismissProgress()
        // An empty list shows the all-allocated message with "Group " or "Section"; otherwise the
        // group and student counts are shown and the confirm callback is attached.
        if (unAllocateArrayList.size == 0) {
            showMessageDialog(BindingUtils.getString(R.string.all_student_are_allocated).format(if (isGroupFlag == "Y") "Group " else "Section"), false)
        } else {
            showMessageDialog(BindingUtils.getString(R.string.allocation_done_for).format(size, unAllocateArrayList.size), true)
        }
        refreshStudentAdapter()
    }

    /**
     * Creates a new layout manager and adapter on every call, sorted by roll number, with the
     * current filter text passed in.
     */
    private fun showStudentList() {
        fragmentLpStudentsAllocationBinding!!.recyclerInclude.recyclerView.visibility = View.VISIBLE
        fragmentLpStudentsAllocationBinding!!.tvNoResult.visibility = View.GONE

        Collections.sort(studentList, rollNoComparator)
        fragmentLpStudentsAllocationBinding!!.recyclerInclude.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        studentAdapter = StudentAdapter(context!!, studentList, !allocateAll, filterText)
        studentAdapter!!.listener = this

        fragmentLpStudentsAllocationBinding!!.recyclerInclude.recyclerView.adapter = studentAdapter

        // Seeds this section's count with 0 on first display, then sets the select-all state with
        // its listener detached before setSelectAllListener reattaches it.
        unallocatedCount = StudentAllocationDao().countUnallocated(sectionId)
        if (!sectionAllocationCounts.containsKey(sectionId)) {
            sectionAllocationCounts[sectionId!!] = 0
        }
        if (unallocatedCount == 0) {
            fragmentLpStudentsAllocationBinding!!.chkSelectStudent.setOnCheckedChangeListener(null)
            fragmentLpStudentsAllocationBinding!!.chkSelectStudent.isChecked = true
        } else {
            fragmentLpStudentsAllocationBinding!!.chkSelectStudent.setOnCheckedChangeListener(null)
            fragmentLpStudentsAllocationBinding!!.chkSelectStudent.isChecked = false
        }
        setSelectAllListener()
        fragmentLpStudentsAllocationBinding!!.layoutStudents.visibility = View.VISIBLE
        dismissProgress()
    }

    /**
     * Attaches a new listener instance on each call; callers detach it first whenever they change
     * the box from code.
     */
    fun setSelectAllListener() {
        fragmentLpStudentsAllocationBinding!!.chkSelectStudent.setOnCheckedChangeListener(AllocationCheckListener(this))
    }

    /**
     * The dialog cannot be cancelled by back or outside touch; only when callback is true does
     * closing it reach AllocationConfirmCallback.
     */
    private fun showMessageDialog(message: String, callback: Boolean) {
        try {
            val alertDialogFragment = AlertDialogFragment(context!!, null, BindingUtils.getString(R.string.something_wrong), true, null)
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.message = message
            if (callback) alertDialogFragment.callback = AllocationConfirmCallback(this)
            alertDialogFragment.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

     val searchFocusListener : View.OnFocusChangeListener = SearchFocusListener(this)

    /**
     * Receives the "GET_LP_ALLOCATION_STUDENTS" broadcast that loadStudents names when it asks for
     * a token refresh.
     */
    val allocationReceiver : BroadcastReceiver = LpAllocationReceiver(this)

    override fun onResume() {
        super.onResume()

        // Registered only while resumed and unregistered in onPause; unregistering a receiver that
        // is not registered throws IllegalArgumentException, so the two calls must stay paired.
        activity!!.registerReceiver(allocationReceiver, IntentFilter("GET_LP_ALLOCATION_STUDENTS"))
    }

    override fun onPause() {
        super.onPause()

        activity!!.unregisterReceiver(allocationReceiver)
    }

    /**
     * Sums the per-section counts: {A: 3, B: 5} gives 8, and an empty map gives 0.
     */
    fun getTotalAllocated(): Int {
        val countsList = ArrayList<Int>()
        countsList.addAll(sectionAllocationCounts.values)

        var total = 0
        for (count in countsList) total += count

        return total
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cached views so lookups after a new onCreateView find that view's widgets;
        // the binding itself is kept.
        viewCache?.clear()
    }

    // Looks up views of the fragment's layout by id and keeps them for later calls.
    fun findViewCached(viewId: Int): View? {
        // The first call creates the map and retries once. A null lookup result is stored too, but
        // because of the ?: a cached null leads to a fresh search on the next call.
        return viewCache?.let { cache ->
            cache.get(viewId) ?: run {
                // Returns null without caching when the fragment has no view yet or any more.
                val root = view ?: return null
                val found = root.findViewById<View>(viewId)
                cache[viewId] = found
                found
            }

        } ?: run {
            viewCache = HashMap()
            findViewCached(viewId)

        }
    }
}
