/*
 * Builds a bottom sheet that shows one internship task: its required hours and minutes, its start,
 * end and taken times, the internal and external mentor cards with remarks, and an editable list
 * of learnings. newInstance puts the TaskModel and position into the arguments, and onViewCreated
 * reads them back. onViewCreated then inflates two number-picker dialogs, fills the mentor cards,
 * wires listeners, binds the task fields and builds the learning list, in that order. The binding,
 * taskModel, learningList and hour/minute fields are shared with listener objects that receive
 * this fragment. Any exception during setup is caught and printed, and every step after the
 * failing one is skipped.
 */
package app.ui.sheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LearningTaskAdapter
import app.databinding2.StudentIntershipTaskDetailDailogBinding
import app.databinding2.NumberPickerBinding
import app.listeners.LearningTaskListener
import app.core.listeners.InternshipTaskCallback
import app.database.AppPreferences
import app.util.CommonUtils
import app.util.DateUtils
import app.util.ExcludedCharFilter
import unnamed.TaskDetailDialogClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.LearningTaskListModel
import `in`.privevex.models.TaskModel
import java.util.ArrayList
import java.util.Calendar
import app.binding.BindingUtils

class TaskDetailFragment : BottomSheetDialogFragment(), LearningTaskListener {
    /**
     * Non-null only after onCreateView assigns it; the many !! uses below assume the view has been
     * created.
     */
    @JvmField var binding: StudentIntershipTaskDetailDailogBinding? = null
    lateinit var mContext: Context
    /**
     * Backs the LearningTaskAdapter; addLearning appends to it and rebuilds the adapter over the
     * same list.
     */
    var learningList: ArrayList<LearningTaskListModel>? = null
    var hourDialog: Dialog? = null
    var minuteDialog: Dialog? = null
    var hourPickerBinding: NumberPickerBinding? = null
    var minutePickerBinding: NumberPickerBinding? = null
    /**
     * With hour below, it holds the required time; bindTaskDetails seeds both from
     * reqHour/reqMinute only when either one is non-zero, otherwise both stay 0.
     */
    var minute = 0
    var hour = 0
    /**
     * These three hold display text: start and end are cut to "HH:MM", while taken time keeps the
     * full string from the model.
     */
    var startTimeText = ""
    var takenTimeText = ""
    var endTimeText = ""
    var calendar: Calendar? = null
    private var learningAdapter: LearningTaskAdapter? = null
    lateinit var callback: InternshipTaskCallback
    /**
     * Defaults to 1, but once arguments exist it is replaced by the "position" value; getInt
     * yields 0 if that key is absent.
     */
    private var position = 1
    /**
     * Replaced by the "TaskModel" parcelable from the arguments; the default empty model is only
     * kept when there are no arguments at all.
     */
    var taskModel = TaskModel()
    val clickHandler = BottomSheetHiddenCallback(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here, before any view callback, because every later method uses mContext for
        // drawables, inflaters and the adapter.
        this.mContext = context
        // The host activity must implement InternshipTaskCallback, or this cast throws
        // when the fragment attaches.
        callback = mContext as InternshipTaskCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses an inflater from the host activity instead of the parameter; attachToRoot is false
        // because the fragment framework adds the returned root to container itself.
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate<StudentIntershipTaskDetailDailogBinding>(
            layoutInflater,
            R.layout.student_intership_task_detail_dailog,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {

            // The listener gets this fragment and is attached to firstContainer's global layout
            // events, so it runs on each layout pass of that view tree.
            val layoutListener = RelativeDialogLayoutListener(

                this
            )
            binding!!.firstContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            calendar = DateUtils.getCalendarNow()
            val bundle = this.arguments
            if (bundle != null) {
                // An arguments bundle without the "TaskModel" key makes this cast throw, and the
                // catch below then skips all of the remaining setup.
                taskModel = bundle.getParcelable<Parcelable>("TaskModel") as TaskModel
                position = bundle.getInt("position")
            }
            // The topic number shows the list position as text, e.g. position 3 gives "3".
            binding!!.setTopicNumber(position.toString())
            // Both picker bindings are inflated with no parent because their roots become the
            // content of standalone dialogs; they must exist before setupHourPicker,
            // setupMinutePicker and setupClickListeners use them.
            hourPickerBinding = DataBindingUtil.inflate<NumberPickerBinding>(
                LayoutInflater.from(
                    mContext
                ), R.layout.number_picker_dialog, null,
                false
            )
            minutePickerBinding = DataBindingUtil.inflate<NumberPickerBinding>(
                LayoutInflater.from(
                    mContext
                ), R.layout.number_picker_dialog, null,
                false
            )
            // Pickers are set up before setupClickListeners, whose ?. calls on the picker bindings
            // would otherwise attach nothing and fail silently.
            setupHourPicker()
            setupMinutePicker()
            bindMentorDetails()
            setupClickListeners()
            if (taskModel != null) {
                // Runs after bindMentorDetails, so the learning list and time labels it fills are
                // drawn over the mentor setup.
                bindTaskDetails()
            }
            styleTimeViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a locally created learning with all ids 0, today's date and the "APP"/"N" statuses,
     * then rebuilds the list and hides the input container. Nothing happens while learningList is
     * null, that is, before setupLearningList has run.
     */
    fun addLearning(input: String) {
        if (learningList != null) {
            val model =
                LearningTaskListModel()
            model.id = 0
            model.projectId = 0
            model.studentId = 0
            model.taskId = 0
            model.learning = input
            model.createdDate = DateUtils.getCurrentDate()
            model.appStatus = "APP"
            model.delStatus = "N"
            learningList!!.add(model)
            setupLearningList()
            binding?.secondContainer?.visibility = View.GONE
        }
    }

    private fun styleTimeViews() {
        // Each label gets its own tinted copy, so the four backgrounds do not share one drawable
        // state.
        binding!!.countLabel.background = loadTintedDrawable(R.drawable.round_corner_border)
        binding!!.statusLabel.background = loadTintedDrawable(R.drawable.round_corner_border)
        binding!!.footerLabel.background =
            loadTintedDrawable(R.drawable.round_corner_border)
        binding!!.valueLabel.background =
            loadTintedDrawable(R.drawable.round_corner_border)
    }

    /**
     * Resolves the textColorWhite theme attribute and tints a mutated copy of the resource with
     * SRC_IN, so only its opaque pixels take the colour. On any exception it returns the untinted
     * circular_fill_gray drawable instead.
     */
    private fun loadTintedDrawable(drawable: Int): Drawable {
        try {
            val typedValue = TypedValue()
            context!!.theme.resolveAttribute(R.attr.textColorWhite, typedValue, true)
            val color = typedValue.data
            val drawable1 = ContextCompat.getDrawable(
                context!!, drawable
            )!!
            // mutate() gives this drawable private state, so the colour filter does not spread to
            // other users of the same resource.
            drawable1.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return drawable1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ContextCompat.getDrawable(mContext, R.drawable.circular_fill_gray)!!
    }

    val statusBarHeight: Int
        get() {
            // Below Lollipop the value is the system "status_bar_height" dimension, or 0 if it is
            // not found. Otherwise it is the content view top minus the visible frame top, e.g. 63
            // − 63 = 0, and a thrown error leaves 0.
            var result = 0
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    val resourceId = resources
                        .getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        result = resources.getDimensionPixelSize(resourceId)
                    }
                } else {
                    val rectangle = Rect()
                    val window = activity!!.window
                    window.decorView.getWindowVisibleDisplayFrame(rectangle)
                    val statusBarHeight = rectangle.top
                    val contentViewTop =
                        window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
                    val titleBarHeight = contentViewTop - statusBarHeight
                    return titleBarHeight
                }
            } catch (e: Throwable) {
                e.message
            }
            return result
        }

    @SuppressLint("SetTextI18n")
    private fun bindTaskDetails() {
        binding!!.secondInput.setText(taskModel.task)
        // Example: reqHour 2 and reqMinute 0 set statusLabel to "2" plus the hour string and
        // countLabel to "0" plus the minute string; statusLabel holds hours and countLabel holds
        // minutes.
        if (taskModel.reqHour != 0 || taskModel.reqMinute != 0) {
            hour = taskModel.reqHour
            minute = taskModel.reqMinute
            binding!!.statusLabel.text =
                taskModel.reqHour.toString() + BindingUtils.getString(R.string.hour)
            binding!!.countLabel.text =
                taskModel.reqMinute.toString() + BindingUtils.getString(R.string.minute)
        }
        // All three times must be non-empty. Splitting on ":" keeps the first two parts, so
        // "09:30:00" shows as "09:30". A value with no colon throws, and onViewCreated's catch
        // absorbs it.
        if (taskModel.startTime != "" && taskModel.endTime != "" && taskModel.takenTime != "") {
            val timesList = taskModel.startTime.split(":")
            startTimeText = timesList[0] + ":" + timesList[1]
            val startTimeRange = timesList[0] + ":" + timesList[1] + " - " + startTimeText
            binding!!.footerLabel.text = timesList[0] + ":" + timesList[1]
            val timesEndList = taskModel.endTime.split(":")
            endTimeText = timesEndList[0] + ":" + timesEndList[1]
            val endTimeRange = timesList[0] + ":" + timesList[1] + " - " + endTimeText
            binding!!.valueLabel.text = timesEndList[0] + ":" + timesEndList[1]
            takenTimeText = taskModel.takenTime
            val timesTakenList = takenTimeText.split(":")
            // A taken time of "01:15" is shown as "01 Hr 15 Min".
            binding!!.titleLabel.text =
                timesTakenList[0] + " Hr " + timesTakenList[1] + " Min"
        }
        if (taskModel.taskLearnings != null && !taskModel.taskLearnings!!.isEmpty()) {
            // The add-learning input is hidden when the task already has learnings.
            binding?.secondContainer?.visibility = View.GONE
        }
        // The list object is shared with taskModel, so addLearning also grows
        // taskModel.taskLearnings; if that is null, setupLearningList creates a separate new list.
        learningList = taskModel.taskLearnings
        setupLearningList()
    }

    @SuppressLint("WrongConstant")
    private fun setupLearningList() {
        if (learningList == null) {
            learningList = ArrayList()
        }
        if (learningList != null) {
            // Passing this as the LearningTaskListener routes the adapter's showAddTaskForm and
            // showLearningInput calls back to this fragment.
            learningAdapter = LearningTaskAdapter(
                learningList!!,
                1,
                mContext,
                this
            )
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.recyclerView.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            // A new adapter is built on every call, so the list is rebound from scratch each time
            // rather than updated item by item.
            binding!!.recyclerView.setHasFixedSize(true)
            binding!!.recyclerView.adapter = learningAdapter
        }
    }

    private fun bindMentorDetails() {
        // Shows clock icons on the two time labels and fills two mentor cards: includedProgress is
        // internal and includedToolbar is external. valueOrNA's result is compared with "NA" to
        // choose the no_remark text.
        binding!!.setTopicName("1")
        binding!!.footerLabel.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.ic_time_allocation)!!,
            null,
            null,
            null
        )
        binding!!.valueLabel.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.ic_time_allocation),
            null,
            null,
            null
        )
        val lblMentorNotAv =
            CommonUtils.valueOrNA(taskModel.internalMentorReview)
        val lblMentorNotAvEx =
            CommonUtils.valueOrNA(taskModel.externalMentorReview)
        val userType = AppPreferences.getStringPreference("user_type")
        // The internal mentor card is hidden for the EXM user type
        if (userType != null && userType == "EXM") {
            // For EXM only the internal card is hidden. Because the remark switch sits in the else
            // branch, the external card's remark text is also left as the layout sets it.
            binding!!.includedProgress.root.visibility = View.GONE
        } else {
            binding!!.includedProgress.tvHeader.text = BindingUtils.getString(R.string.internalMentor)
            binding!!.includedProgress.tvHeader.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.ic_presentation)!!,
                null,
                null,
                null
            )
            // The avatar request is sized to dp_40 square, shows user_placeholder while loading
            // and on error, and caches on disk but skips the memory cache.
            val mentorAv = BindingUtils.with(mContext).load(
                taskModel.internalMentorImage
            )
                .override(BindingUtils.getDimension(R.dimen.dp_40).toInt(), BindingUtils.getDimension(R.dimen.dp_40).toInt())
                .placeholder(R.drawable.user_placeholder)
                .error(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            mentorAv.into(binding!!.includedProgress.imgProfile)
            binding!!.includedProgress.tvSubtitle.text =
                if (taskModel.internalMentorName == "") "NA" else taskModel.internalMentorName
            binding!!.includedProgress.tvSubtitle.setTextColor(
                BindingUtils.getThemeColor(
                    mContext,
                    R.attr.colorAccent
                )
            )
            // The listener receives this fragment so it can act on the fragment's views when the
            // internal card is tapped.
            binding!!.includedProgress.layoutContainer.setOnClickListener(
                RemarkToggleClickListener(this)
            )
            // Which remarks are shown depends on the task status code
            when (taskModel.taskStatus) {
                "ID" -> {
                    // Remark table: ID shows only the external review, SD shows neither, ED shows
                    // only the internal review, and SS or any other code shows both; a missing
                    // review becomes no_remark.
                    binding!!.includedProgress.tvCount.text = BindingUtils.getString(R.string.no_remark)
                    binding!!.includedToolbar.tvCount.text =
                        if (lblMentorNotAvEx == "NA") BindingUtils.getString(R.string.no_remark) else taskModel.externalMentorReview
                }
                "SS" -> {
                    binding!!.includedProgress.tvCount.text =
                        if (lblMentorNotAv == "NA") BindingUtils.getString(R.string.no_remark) else taskModel.internalMentorReview
                    binding!!.includedToolbar.tvCount.text =
                        if (lblMentorNotAvEx == "NA") BindingUtils.getString(R.string.no_remark) else taskModel.externalMentorReview
                }
                "SD" -> {
                    binding!!.includedProgress.tvCount.text = BindingUtils.getString(R.string.no_remark)
                    binding!!.includedToolbar.tvCount.text = BindingUtils.getString(R.string.no_remark)
                }
                "ED" -> {
                    binding!!.includedProgress.tvCount.text =
                        if (lblMentorNotAv == "NA") BindingUtils.getString(R.string.no_remark) else taskModel.internalMentorReview
                    binding!!.includedToolbar.tvCount.text = BindingUtils.getString(R.string.no_remark)
                }
                else -> {
                    binding!!.includedProgress.tvCount.text =
                        if (lblMentorNotAv == "NA") BindingUtils.getString(R.string.no_remark) else taskModel.internalMentorReview
                    binding!!.includedToolbar.tvCount.text =
                        if (lblMentorNotAvEx == "NA") BindingUtils.getString(R.string.no_remark) else taskModel.externalMentorReview
                }
            }
        }
        binding!!.includedToolbar.run {
            // The external card's header, avatar and name are filled for every user type,
            // including EXM.
            tvHeader.text = BindingUtils.getString(R.string.externalMentor)
            tvHeader.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.ic_presentation)!!,
                null,
                null,
                null
            )
            val exMentorAv = BindingUtils.with(mContext).load(taskModel.externalMentorImage)
                .override(BindingUtils.getDimension(R.dimen.dp_40).toInt(), BindingUtils.getDimension(R.dimen.dp_40).toInt())
                .placeholder(R.drawable.user_placeholder)
                .error(R.drawable.user_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            exMentorAv.into(binding!!.includedToolbar.imgProfile)
            binding!!.includedToolbar.tvSubtitle.text =
                if (taskModel.externalMentorName == "") "NA" else taskModel.externalMentorName
            binding!!.includedToolbar.tvSubtitle.setTextColor(
                BindingUtils.getThemeColor(mContext, R.attr.colorAccent)
            )
        }
    }

    private fun setupHourPicker() {
        // Hours range from 1 to 9, and wrapSelectorWheel lets scrolling past 9 return to 1; the
        // dialog's content is hourPickerBinding's root, so that binding must already be inflated.
        hourDialog = activity?.let { Dialog(it) }
        hourDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        hourPickerBinding!!.footerText.text = BindingUtils.getString(R.string.selectHours)
        hourDialog!!.setContentView(hourPickerBinding!!.root)
        hourPickerBinding!!.valuePicker.minValue = 1
        hourPickerBinding!!.valuePicker.maxValue = 9
        hourPickerBinding!!.valuePicker.wrapSelectorWheel = true
    }

    private fun setupMinutePicker() {
        // Minutes range from 0 to 59 with wrapping, so one scroll past 59 comes back to 0.
        minuteDialog = activity?.let { Dialog(it) }
        minuteDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        minutePickerBinding!!.footerText.text = BindingUtils.getString(R.string.selectMinutes)
        minuteDialog!!.setContentView(minutePickerBinding!!.root)
        minutePickerBinding!!.valuePicker.minValue = 0
        minutePickerBinding!!.valuePicker.maxValue = 59
        minutePickerBinding!!.valuePicker.wrapSelectorWheel = true
    }

    private fun setupClickListeners() {
        // ExcludedCharFilter runs first and then a 300-character limit; assigning filters replaces
        // any that the layout declared.
        val filterArray = arrayOfNulls<InputFilter>(2)
        filterArray[0] = ExcludedCharFilter()
        filterArray[1] = InputFilter.LengthFilter(300)
        binding!!.firstInput.filters = filterArray
        // Each control gets a TaskDetailDialogClickListener with its own integer code from 0 to 9
        // plus this fragment; the code is the only thing that tells these listeners apart.
        binding?.secondImage?.setOnClickListener(
            TaskDetailDialogClickListener(1, this)
        )
        binding!!.submitButton.setOnClickListener(
            TaskDetailDialogClickListener(2, this)
        )
        binding!!.includedToolbar.layoutContainer.setOnClickListener(
            TaskDetailDialogClickListener(3, this)
        )
        binding?.statusLabel?.setOnClickListener(
            TaskDetailDialogClickListener(4, this)
        )
        binding?.countLabel?.setOnClickListener(
            TaskDetailDialogClickListener(5, this)
        )
        // The picker dialogs' title and subtitle views get codes 6 to 9; they are reached through
        // ?. and are skipped if a picker binding is null.
        hourPickerBinding?.subtitleText?.setOnClickListener(
            TaskDetailDialogClickListener(6, this)
        )
        hourPickerBinding?.titleText
            ?.setOnClickListener(
                TaskDetailDialogClickListener(7, this)
            )
        minutePickerBinding?.subtitleText?.setOnClickListener(
            TaskDetailDialogClickListener(8, this)
        )
        minutePickerBinding?.titleText
            ?.setOnClickListener(
                TaskDetailDialogClickListener(9, this)
            )
        binding?.firstImage?.setOnClickListener(
            TaskDetailDialogClickListener(0, this)
        )
        // The start and end time labels use their own listener classes instead of a numeric code.
        binding?.footerLabel?.setOnClickListener(StartTimeClickListener(this))
        binding?.valueLabel?.setOnClickListener(EndTimeClickListener(this))
    }

    fun showProgressDialog(message: String) {
        try {
            // A new non-cancelable dialog is built on each call; activity!! throws when the
            // fragment is detached, and the catch only prints that.
            val alertDialogFragment = AlertDialogFragment(activity!!, null, null, true, null)
            alertDialogFragment.setCancelable(false)
            alertDialogFragment.setCanceledOnTouchOutside(false)
            alertDialogFragment.message = message
            if (!alertDialogFragment.isShowing) {
                alertDialogFragment.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The keys "TaskModel" and "position" must match the keys onViewCreated reads back from
         * the arguments.
         */
        fun newInstance(taskModel: TaskModel, position: Int): TaskDetailFragment {
            val taskDetailFragment =
                TaskDetailFragment()
            val args = Bundle()
            args.putParcelable("TaskModel", taskModel)
            args.putInt("position", position)
            taskDetailFragment.arguments = args
            return taskDetailFragment
        }
    }

    override fun showAddTaskForm(position: Int) {
        // Only position 0 acts here: it resets the topic name to "1", shows the input and hides
        // the list; any other position is ignored.
        if (position == 0) {
            binding!!.setTopicName("1")
            binding!!.secondContainer.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    override fun showLearningInput(isAdd: Boolean, position: Int) {
        // A false isAdd does nothing. Otherwise the topic name becomes the position, e.g. 2 gives
        // "2", and focus moves to firstInput.
        if (isAdd) {
            binding!!.setTopicName(position.toString())
            binding!!.secondContainer.visibility = View.VISIBLE
            binding!!.firstInput.requestFocus()
        }
    }
}
