/*
 * Presents a bottom sheet where the user narrows grievances by start and end date, category,
 * status and priority, then hands the chosen map to filterListener. onCreate shows a progress
 * dialog and requests the category list. setupDialog inflates the layout, seeds selectedFilters
 * from the arguments, and builds the status and priority items from string arrays. When the
 * category request answers, populateFilters fills the date fields and the three expandable lists.
 * Those lists report picks through onFilterSelected and onFilterCleared, and the apply, back and
 * reset buttons all end in applyFilters, which checks the date order first.
 */
package app.ui.sheets

import app.network.core.ResponseListener
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.auth.ServiceUrls
import app.database2.UserDao
import app.listeners.FilterListener
import app.listeners.FilterSelectionListener
import app.network.volley.NetworkWrapper
import app.databinding2.GrievanceFilterBinding
import app.util.DateUtils
import `in`.privevex.management.R
import `in`.privevex.models.GrievancesCategoryModel
import `in`.privevex.models.LPsFilterListPojo
import `in`.privevex.models.UserModel
import `in`.privevex.view.GrievanceFilterExpandableListItem
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import app.binding.BindingUtils
import app.database.AppPreferences

class GrievanceFilterDialog : BottomSheetDialogFragment(), ResponseListener,
  FilterSelectionListener {

  /**
   * The same callback instance is registered on the sheet's BottomSheetBehavior in setupDialog.
   */
  private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = BottomSheetCollapseListener(this)
  /**
   * Calendars behind the two date fields. showDatePicker opens at their date, and onDateSelected
   * and applyFilters compare their millis. They start at now, so each date comparison also checks
   * that both text fields are non-empty.
   */
  private var startDate: Calendar = DateUtils.getCalendarNow()
  private var endDate: Calendar = DateUtils.getCalendarNow()

  private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
  private var binding: GrievanceFilterBinding? = null

  /**
   * Passed to FilterListener.applyFilters with the map. It is read from TOTAL_FILTERS_KEY
   * (newInstance stores 0) and reset to 0 by clearFilters.
   */
  private var selectedCount: Int = 0
  /**
   * Current choices under the companion keys: a category id, a status or priority label, or a date
   * in "dd MMM yyyy". A cleared choice is stored as "" rather than removed.
   */
  private var selectedFilters: HashMap<String, String> = HashMap()
  private var context: Context? = null
  private var progressDialog: Dialog? = null
  /**
   * Null until setupDialog runs loadStatusFilters and loadPriorityFilters; categoryItems is filled
   * by onSuccess instead.
   */
  private var statusItems: ArrayList<LPsFilterListPojo>? = null
  private var priorityItems: ArrayList<LPsFilterListPojo>? = null
  private var categoryItems: ArrayList<LPsFilterListPojo> = ArrayList()
  /**
   * Filters passed in through newInstance. The item loaders compare against them to preselect
   * entries: category by id, status and priority by label.
   */
  private var initialFilters: HashMap<String, String> = HashMap()
  var filterListener: FilterListener? = null

  /**
   * The stored context is used by the progress dialog, the inflater in setupDialog and the date
   * picker.
   */
  override fun onAttach(context: Context) {
    this.context = context
    super.onAttach(context)
  }

  /**
   * The progress dialog opened here stays up until onSuccess or onFailure calls dismissDialog.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      if (progressDialog == null) {
        progressDialog = BindingUtils.createProgressDialog(context)
      }
      if (progressDialog == null || !progressDialog!!.isShowing) {
        progressDialog!!.show()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Request the grievance category list
    val networkWrapper = NetworkWrapper(278, this)
    val userModel: UserModel = UserDao().selectedUser
    val url = ServiceUrls.MobileEndpoints.categoryDetailsByResponderUrl(
      userModel.campusId, UserDao().selectedUser.authToken
    )
    networkWrapper.sendRequest(0, url)
  }

  /**
   * Any exception is caught and logged, and the steps after the failing one are skipped. For
   * example, if the arguments lack FILTER_ARGS_KEY, the non-null cast throws, so the click
   * listeners and the status and priority items are never set up.
   */
  override fun setupDialog(dialog: Dialog, style: Int) {
    try {
      val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      binding = DataBindingUtil.inflate<GrievanceFilterBinding>(
        inflater, R.layout.bottom_sheet_grievances_filter, null, false
      )
      getDialog()!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      val root = binding!!.root
      dialog.setContentView(root)
      // The inflated root sits inside a CoordinatorLayout child whose layout params carry the
      // BottomSheetBehavior.
      val layoutParams = (root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
      val behavior = layoutParams.behavior
      if (behavior != null && behavior is BottomSheetBehavior<*>) {
        behavior.setBottomSheetCallback(bottomSheetCallback)
      }
      val parentView = root.parent as View
      parentView.fitsSystemWindows = true
      bottomSheetBehavior = BottomSheetBehavior.from(parentView)
      root.measure(0, 0)
      val displayMetrics = DisplayMetrics()
      activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
      val height = displayMetrics.heightPixels
      // The peek height is the full display height in pixels.
      bottomSheetBehavior!!.peekHeight = height
      startDate = DateUtils.getCalendarNow()
      endDate = DateUtils.getCalendarNow()
      // Arguments exist when the sheet is made through newInstance. Only the five known keys are
      // copied into selectedFilters; any other entries in the passed map are left out.
      arguments?.let { args ->
        @Suppress("UNCHECKED_CAST")
        initialFilters = args.getSerializable(FILTER_ARGS_KEY) as HashMap<String, String>
        selectedCount = args.getInt(TOTAL_FILTERS_KEY, 0)
        initialFilters[START_DATE_KEY]?.let { selectedFilters[START_DATE_KEY] = it }
        initialFilters[END_DATE_KEY]?.let { selectedFilters[END_DATE_KEY] = it }
        initialFilters[CATEGORY_KEY]?.let { selectedFilters[CATEGORY_KEY] = it }
        initialFilters[STATUS_KEY]?.let { selectedFilters[STATUS_KEY] = it }
        initialFilters[PRIORITY_KEY]?.let { selectedFilters[PRIORITY_KEY] = it }
      }
      val sheetBehavior = layoutParams.behavior
      if (sheetBehavior is BottomSheetBehavior<*>) {
        sheetBehavior.setBottomSheetCallback(bottomSheetCallback)
      }
      setClickListeners()
      // These run after initialFilters is read, because their preselection compares against it.
      loadStatusFilters()
      loadPriorityFilters()
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
    }
  }

  /**
   * Parses the body as a JSON array of categories. Each becomes an item whose fieldId is the
   * category id and whose shown value is the name. It is marked selected only when a category was
   * passed in and that value equals the id as a string, e.g. passed "12" and id 12.
   * populateFilters runs even for an empty body, and it needs the binding that setupDialog
   * creates.
   */
  override fun onSuccess(responseObject: Any, message: String, type: Int) {
    try {
      if (responseObject.toString().isNotEmpty() && type == 278) {
        val gson = Gson()
        val json = responseObject.toString()
        val categoryList = gson.fromJson<ArrayList<GrievancesCategoryModel>>(
          json, object : TypeToken<ArrayList<GrievancesCategoryModel>>() {}.type
        )
        for (category in categoryList) {   //Add category items to dropdown
          val categoryItem = LPsFilterListPojo().apply {
            setFieldId(category.id.toString())
            setFilterChildValues(category.categoryName)
            if (initialFilters.containsKey(CATEGORY_KEY)) {
              setSelected(initialFilters[CATEGORY_KEY] == category.id.toString())
            }
          }
          // categoryItems is only appended to, never cleared here.
          categoryItems.add(categoryItem)
        }
      }
      populateFilters()
      dismissDialog()
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
      dismissDialog()
    }
  }

  /**
   * Lists are populated only for a non-empty type-278 body. The finally block dismisses the
   * progress dialog in every case, including when populateFilters throws.
   */
  override fun onFailure(responseObject: Any, message: String, type: Int) {
    try {
      if (responseObject.toString().isNotEmpty() && type == 278) {
        populateFilters()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
    } finally {
      dismissDialog()
    }
  }

  private fun showErrorDialog(message: String) {
    try {
      val alertDialogFragment = AlertDialogFragment(activity!!, null, message, true, null)
      alertDialogFragment.setCancelable(false)
      alertDialogFragment.setCanceledOnTouchOutside(false)
      alertDialogFragment.message = message
      alertDialogFragment.show()
    } catch (e: Exception) {
      e.printStackTrace()
      AppPreferences.logThrowableWithMessage(e.message, e)
    }
  }

  /**
   * The id of the list view that raised the event picks the key. Category stores the item's
   * fieldId, the category id. Status and priority store the visible label, matching how the
   * loaders preselect. key starts as STATUS_KEY, so the status branch needs no assignment. A new
   * pick overwrites the earlier value, so each list holds one choice. Events from any other view
   * are ignored.
   */
  override fun <T> onFilterSelected(view: View, item: T) {
    item?.let {

      val value: String
      val filterItemPojo = item as LPsFilterListPojo
      var key: String = STATUS_KEY
      when (view.id) {
        binding!!.categoryFilterList.id -> {
          key = CATEGORY_KEY
          value = filterItemPojo.getFieldId()
        }
        binding!!.statusFilterList.id -> {
          value = filterItemPojo.getFilterChildValues()
        }
        binding!!.priorityFilterList.id -> {
          key = PRIORITY_KEY
          value = filterItemPojo.getFilterChildValues()
        }
        else -> {
          return
        }
      }
      selectedFilters[key] = value
    }
  }

  /**
   * An unchecked item clears its key only when its value is the one stored. For example, with
   * category "3" stored, unchecking item "5" changes nothing, so a newer pick survives the old
   * item being unchecked. A cleared key is set to "", not removed.
   */
  override fun <T> onFilterCleared(view: View, item: T) {
    item?.let {

      val filterItemPojo = item as LPsFilterListPojo
      // Clear a selection only when it belongs to the unchecked item
      val key: String
      when (view.id) {
        binding!!.categoryFilterList.id -> {
          if (selectedFilters[CATEGORY_KEY] != filterItemPojo.getFieldId()) {
            return
          }
          key = CATEGORY_KEY
        }
        binding!!.statusFilterList.id -> {
          if (selectedFilters[STATUS_KEY] != filterItemPojo.getFilterChildValues()) {
            return
          }
          key = STATUS_KEY
        }
        binding!!.priorityFilterList.id -> {
          if (selectedFilters[PRIORITY_KEY] != filterItemPojo.getFilterChildValues()) {
            return
          }
          key = PRIORITY_KEY
        }
        else -> {
          return
        }
      }
      selectedFilters[key] = ""
    }
  }

  /**
   * A null list, or one with fewer than two items, is hidden and not wired. For example, after a
   * failed category request categoryItems is empty, so the category list disappears. setTitle is
   * called twice: first with the title and no icon, then after setItems with the lower-cased
   * placeholder and the subject_filter icon, which is left out when context is null.
   */
  private fun setupFilterList(
    filterList: GrievanceFilterExpandableListItem,
    filterTitle: Int,
    items: List<LPsFilterListPojo>?,
    hint: Int,
    placeHolder: Int
  ) {
    if (items == null || items.size <= 1) {
      filterList.visibility = View.GONE
      return
    }
    filterList.setTitle(
      BindingUtils.getString(filterTitle),
      if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages,
      null
    )
    filterList.setListeners(view, this)
    filterList.setItems(
      items,
      if (BindingUtils.isLightTheme()) {
        R.color.zipFileBg
      } else {
        R.color.colorMessages
      }
    )
    filterList.setTitle(
      BindingUtils.getString(placeHolder).lowercase(Locale.getDefault()),
      if (BindingUtils.isLightTheme()) R.color.zipFileBg else R.color.colorMessages,
      if (context != null) ContextCompat.getDrawable(context!!, R.drawable.subject_filter) else null
    )
    filterList.setSearchHint(BindingUtils.getString(hint))
  }

  /**
   * Does nothing when there is no progress dialog or it is already hidden. This lets onSuccess and
   * both its catch path and onFailure's finally call it freely.
   */
  private fun dismissDialog() {
    if (progressDialog != null && progressDialog!!.isShowing) {
      progressDialog!!.dismiss()
    }
  }

  /**
   * Restored dates use "dd MMM yyyy", the format onDateSelected writes into the fields. The
   * calendars are synced so the later order checks compare the restored days.
   */
  private fun populateFilters() {
    if (selectedFilters[START_DATE_KEY].isNullOrEmpty().not()) {
      binding!!.etStartDate.setText(selectedFilters[START_DATE_KEY])
      startDate.timeInMillis = DateUtils.parseToMillis(selectedFilters[START_DATE_KEY], "dd MMM yyyy")
    }
    if (selectedFilters[END_DATE_KEY].isNullOrEmpty().not()) {
      binding!!.etEndDate.setText(selectedFilters[END_DATE_KEY])
      endDate.timeInMillis = DateUtils.parseToMillis(selectedFilters[END_DATE_KEY], "dd MMM yyyy")
    }
    setupFilterList(
      binding!!.categoryFilterList, R.string.category, categoryItems,
      R.string.search_category_by_name, R.string.category_filter_label
    )
    setupFilterList(
      binding!!.statusFilterList, R.string.status_filter_label, statusItems,
      R.string.status_filter_label, R.string.status_filter_label
    )
    setupFilterList(
      binding!!.priorityFilterList, R.string.priority, priorityItems,
      R.string.status_filter_label, R.string.priority
    )
    // setOnClickListener replaces the listeners installed in setupDialog, so calling this again
    // adds no duplicate handlers.
    setClickListeners()
  }

  /**
   * 0 means the start date and 1 the end date, the same codes showDatePicker and onDateSelected
   * use. The back button still sends the current choices to the listener but leaves the sheet
   * open.
   */
  private fun setClickListeners() {
    binding!!.etEndDate.setOnClickListener {
      showDatePicker(1)
    }
    binding!!.etStartDate.setOnClickListener {
      showDatePicker(0)
    }
    binding!!.buttonApplyFilter.setOnClickListener {
      applyFilters(true)
    }
    binding!!.backButton.setOnClickListener {
      applyFilters(false)
    }
    binding!!.resetButton.setOnClickListener {
      clearFilters()
    }
  }

  /**
   * Each item's fieldId is its array index and its value is the label. The label is what
   * onFilterSelected stores and what the preselection compares.
   */
  private fun loadPriorityFilters() {
    val priorityList = BindingUtils.getStringArray(R.array.priority_list)
    priorityItems = ArrayList()
    for (index in priorityList.indices) {
      val priorityItem = LPsFilterListPojo().apply {
        setFieldId(index.toString())
        setFilterChildValues(priorityList[index])
        if (initialFilters.containsKey(PRIORITY_KEY)) {
          setSelected(initialFilters[PRIORITY_KEY] == priorityList[index])
        }
      }
      priorityItems!!.add(priorityItem)
    }
  }

  /**
   * Builds the status items the same way as the priority items, from R.array.status_list.
   */
  private fun loadStatusFilters() {
    val statusList = BindingUtils.getStringArray(R.array.status_list)
    statusItems = ArrayList()
    for (index in statusList.indices) {
      val statusItem = LPsFilterListPojo().apply {
        setFieldId(index.toString())
        setFilterChildValues(statusList[index])
        if (initialFilters.containsKey(STATUS_KEY)) {
          setSelected(initialFilters[STATUS_KEY] == statusList[index])
        }
      }
      statusItems!!.add(statusItem)
    }
  }

  /**
   * Refreshes a visible list's adapter, then hides it. Lists that are already hidden or have no
   * list are left alone, and any Throwable is only logged.
   */
  private fun collapseFilterList(filterList: GrievanceFilterExpandableListItem?) {
    try {
      if (filterList != null && filterList.visibility == View.VISIBLE && filterList.list != null) {
        filterList.notifyAdapter()
        filterList.visibility = View.GONE
      }
    } catch (throwable: Throwable) {
      AppPreferences.logError("Grievance filter list is Null =" + throwable.message)
    }
  }

  /**
   * The locals hold the fields' text, while this.startDate and this.endDate are the calendars.
   * When both fields are filled and the start is after the end, an error is shown and nothing is
   * sent or closed. The dates go into selectedFilters only when a listener is set, and each is the
   * displayed text, or "" when blank.
   */
  fun applyFilters(shouldClose: Boolean) {
    val startDate = binding!!.etStartDate.text.toString()
    val endDate = binding!!.etEndDate.text.toString()
    if (startDate.isNotEmpty() && endDate.isNotEmpty()
      && this.startDate.timeInMillis > this.endDate.timeInMillis
    ) {
      showErrorDialog(BindingUtils.getString(R.string.select_valid_dates))
      return
    }
    filterListener?.let {
      selectedFilters[START_DATE_KEY] = startDate
      selectedFilters[END_DATE_KEY] = endDate
      it.applyFilters(selectedFilters, selectedCount)
    }
    if (shouldClose) {
      // Hiding the sheet through its behavior closes it; the collapse callback registered in
      // setupDialog receives the state change.
      bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }
  }

  /**
   * Empties both date fields and the map, then applies and closes, so the listener gets empty
   * dates and no other keys. The calendars keep their old millis, but applyFilters skips the order
   * check because the fields are now empty. selectedCount is already 0 when the button text is
   * rebuilt, so no count suffix is added.
   */
  fun clearFilters() {
    binding!!.etEndDate.setText("")
    binding!!.etStartDate.setText("")
    this.collapseFilterList(binding!!.categoryFilterList)
    this.collapseFilterList(binding!!.statusFilterList)
    this.collapseFilterList(binding!!.priorityFilterList)
    selectedFilters.clear()
    selectedCount = 0
    binding!!.buttonApplyFilter.text = BindingUtils.getString(R.string.apply_filter) +
        if (selectedCount > 0) "($selectedCount)" else ""
    applyFilters(true)
  }

  /**
   * The picker opens at the chosen calendar's current day and cannot go past today. Today's date
   * comes from DateUtils.getCurrentDate, parsed as "MM-dd-yyyy".
   */
  fun showDatePicker(startOrEnd: Int) {
    val calendar = if (startOrEnd == 0) this.startDate else this.endDate
    val datePickerDialog = DatePickerDialog(
      this.context, DatePickedListener(this, startOrEnd),
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH)
    )
    val currentDate = DateUtils.getCurrentDate()
    datePickerDialog.datePicker!!.maxDate =
      DateUtils.parseToMillis(currentDate, "MM-dd-yyyy")
    datePickerDialog.show()
  }

  /**
   * The picked date arrives as "MM-dd-yyyy". It is shown as "dd MMM yyyy" and also written into
   * the matching calendar's millis. A start date after the end date only triggers a warning here
   * and stays in the field; applyFilters checks the order again before sending.
   */
  fun onDateSelected(startOrEnd: Int, date: String) {
    val calendar: Calendar
    if (startOrEnd == 0) {
      this.binding!!.etStartDate.setText(
        DateUtils.reformatDate(
          date,
          "MM-dd-yyyy", "dd MMM yyyy"
        )
      )
      calendar = this.startDate
    } else {
      this.binding!!.etEndDate.setText(
        DateUtils.reformatDate(
          date,
          "MM-dd-yyyy", "dd MMM yyyy"
        )
      )
      calendar = this.endDate
    }
    calendar.timeInMillis = DateUtils.parseToMillis(date, "MM-dd-yyyy")
    if (this.binding!!.etStartDate.text.toString().isNotEmpty()
      && this.binding!!.etEndDate.text.toString().isNotEmpty()
      && this.startDate.timeInMillis > this.endDate.timeInMillis
    ) {
      showErrorDialog("Please select valid start and end date")
    }
  }

  /**
   * These keys name the entries of the map that FilterListener.applyFilters receives and that
   * newInstance accepts.
   */
  companion object {
    const val CATEGORY_KEY = "category"
    const val STATUS_KEY = "status"
    const val PRIORITY_KEY = "priority"
    const val START_DATE_KEY = "startDate"
    const val END_DATE_KEY = "endDate"
    const val TOTAL_FILTERS_KEY = "TOTAL_FILTERS"
    const val FILTER_ARGS_KEY = "grievancesFilter"

    /** The date picker's listener (Java) hands the picked date over through this. */
    @JvmStatic
    fun onDateSelected(dialog: GrievanceFilterDialog, startOrEnd: Int, date: String) {
      dialog.onDateSelected(startOrEnd, date)
    }

    /**
     * The passed map becomes initialFilters, and the filter count always starts at 0.
     */
    fun newInstance(filter: HashMap<String, String>): GrievanceFilterDialog {
      val grievanceFilterDialog = GrievanceFilterDialog()
      val bundle = Bundle()
      bundle.putSerializable(FILTER_ARGS_KEY, filter)
      bundle.putInt(TOTAL_FILTERS_KEY, 0)
      grievanceFilterDialog.arguments = bundle
      return grievanceFilterDialog
    }
  }
}

// The views of bottom_sheet_grievances_filter under the names this sheet uses.
private val GrievanceFilterBinding.etStartDate get() = startDateEdit
private val GrievanceFilterBinding.etEndDate get() = endDateEdit
/**
 * clearFilters rewrites this button's text, and applyFilters(true) is its click action.
 */
private val GrievanceFilterBinding.buttonApplyFilter get() = applyButton
