/*
 * Shows a list of student or group evaluation entries in a RecyclerView, picking one of two card
 * layouts per row from each entry's isGroup flag. Two lists are kept: originalList, a copy of
 * every entry taken at construction, and studentListModel, the rows on screen, which starts as the
 * constructor list itself. resetFilter refills studentListModel from originalList, and
 * filterStudents and the count methods match entries by one chosen field. The mark and remark
 * methods change entries, write them back into both lists, then redraw one row or, for online
 * group submissions, every row. Taps go out through positionClickListener, listener and helper,
 * which the owner supplies.
 */
package app.adapters

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.EvaluationStudentGroupBinding
import app.databinding2.EvaluationStudentCardBinding
import app.crash.CrashReporter
import app.ui.sheets.AlertDialogFragment
import app.listeners.EmptyStateView
import app.interfaces.OnCardClickListener
import app.listeners.SubmissionController
import app.util.DateUtils
import `in`.privevex.management.R
import `in`.privevex.models.EvaluationStudantFilter
import `in`.privevex.models.EvaluationStudentListPojo
import `in`.privevex.models.SpinnerItemModel
import `in`.privevex.responsemodels.AssessmentsStatusRemarkModel
import app.binding.BindingUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * lpId is only a constructor parameter and is never stored or read. lpType is parsed as an integer
 * on every student-row bind, so it must hold a number.
 */
class EvaluationStudentAdapter(
    val evaluationListPojoArrayStudentList: ArrayList<EvaluationStudentListPojo>,
    val mContext: Context,
    lpId: String,
    @JvmField val lpType: String,
    @JvmField val positionClickListener: OnCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Row view-type codes returned by getItemViewType and checked in onCreateViewHolder; they must
     * stay distinct.
     */
    private var STUDENT_VIEW = 0
    private val GROUP_VIEW = 1
    @JvmField
    var emptyStateListener: EmptyStateView? = null

    @JvmField
    var helper: SubmissionController? = null
    /**
     * displayList, studentListModel and the constructor list start as one and the same ArrayList
     * object, so clearing or changing one changes the others until a field is reassigned.
     */
    var displayList = evaluationListPojoArrayStudentList
    @JvmField
    var filteredList: ArrayList<EvaluationStudentListPojo>? = arrayListOf()
    @JvmField
    var hasFilterResult: Boolean = false
    @JvmField
    var filterApplied: Boolean = false
    @JvmField
    var filterValueSet: HashSet<String>? = null
    @JvmField
    var listener: StudentActionListener? = null
    /**
     * Holds the full set of entries whatever filter is applied; the mark methods look entries up
     * here by equality before writing them back.
     */
    @JvmField
    val originalList = ArrayList<EvaluationStudentListPojo>()
    @JvmField
    var filterValues: ArrayList<String>? = ArrayList<String>()
    /**
     * The rows actually bound; getItemCount reads it with a null check, but most other methods
     * dereference it with !! and throw if it is set to null.
     */
    @JvmField
    var studentListModel: ArrayList<EvaluationStudentListPojo>? = evaluationListPojoArrayStudentList
    var tempList = ArrayList<EvaluationStudentListPojo>()
    /**
     * Drives the remark spinner on student rows; it starts as an empty list, which still counts as
     * present, so the spinner area is shown, just with no items, until this is set to null.
     */
    @JvmField
    var remarkModels: ArrayList<AssessmentsStatusRemarkModel>? = arrayListOf()

    init {
        // Copies the references, not the entries, so a change made to an entry object shows up in
        // both lists, while adding to or clearing one list leaves the other alone.
        originalList.addAll(evaluationListPojoArrayStudentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than STUDENT_VIEW gets the group card.
        return if (viewType == STUDENT_VIEW) {
            StudentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.card_evaluation_student_view, parent, false
                )
            )
        } else {
            GroupViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.card_evaluation_student_group_view, parent, false
                )
            )
        }
    }

    /**
     * Requires emptyStateListener to be set, or the !! throws. The empty view shows when
     * studentListModel is null or has no rows, and the full redraw that follows also covers any
     * change to the list's contents.
     */
    fun updateEmptyState() {
        emptyStateListener!!.setEmptyViewVisibility(
            if (studentListModel != null && studentListModel!!.size > 0) View.GONE else View.VISIBLE
        )
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = studentListModel?.size ?: 0
    /**
     * position must be a valid index into studentListModel; an entry with isGroup true gets the
     * group card.
     */
    override fun getItemViewType(position: Int): Int {
        val pojo = studentListModel!![position]
        return if (pojo.isGroup) GROUP_VIEW else STUDENT_VIEW
    }

    /**
     * position is the entry's index in studentListModel; it is used as given and is not checked
     * against originalList.
     */
    fun updateRemark(
        studentListPojo: EvaluationStudentListPojo?,
        remark: String,
        isChecked: Boolean,
        position: Int
    ) {
        // For an online group submission that is checked, the remark applies to every entry in
        // both lists, so every row is redrawn rather than one.
        if (isChecked && studentListPojo != null && studentListPojo.isGroupSubmission && studentListPojo.onlineSubmission) {
            originalList.forEach {
                it.submissionStatusRemark = remark
            }
            studentListModel?.forEach {
                it.submissionStatusRemark = remark
            }
            notifyDataSetChanged()
        } else {
            // Membership uses the entry's equals; if the entry is absent from originalList nothing
            // is written, but the row at position is still redrawn below.
            if (originalList.contains(studentListPojo)) {
                val localPosition = originalList.indexOf(studentListPojo)
                studentListPojo!!.submissionStatusRemark = remark
                originalList[localPosition] = studentListPojo
                studentListModel!![position] = studentListPojo
            }
            // A range of one starting at position, i.e. only that row is rebound.
            this.notifyItemRangeChanged(position, 1)
        }
    }

    /**
     * Click listeners are set once per holder and read adapterPosition when tapped, so they follow
     * the holder as it is recycled to other rows.
     */
    inner class StudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val adapter = this@EvaluationStudentAdapter
        var cardEvaluationStudentViewBinding: EvaluationStudentCardBinding =
            EvaluationStudentCardBinding.bind(itemView)

        init {
            cardEvaluationStudentViewBinding.sessionLayout.setOnClickListener {
                // Passes the entry now shown by this holder together with its current position.
                positionClickListener.onCardClick(studentListModel!![adapterPosition], adapterPosition)
            }

            val llDates = cardEvaluationStudentViewBinding.llDates
            cardEvaluationStudentViewBinding.ivExpandLayoutArrow.let { icon ->
                icon.setOnClickListener {
                    llDates.apply {
                        toggle()
                        // The arrow sits at 0 degrees while the date panel is open and turns to
                        // -180 when it is closed, after toggle() has flipped the state.
                        icon.rotation = if (this.isExpanded()) 0f else -180f
                    }
                }
            }
            cardEvaluationStudentViewBinding.switchOfflineSubmitted.setOnClickListener {
                // Uses the two-int form of onCardClick with the row position and the constant 1,
                // not the entry.
                positionClickListener.onCardClick(adapterPosition, 1)
            }
        }
    }

    /**
     * Builds the dialog with the localized alert title and the message set after construction,
     * then shows it at once.
     */
    fun showAlert(message: String) {
        val alertDialogFragment =
            AlertDialogFragment(mContext, BindingUtils.getString(R.string.alert), null, true, null)
        // The dismiss handler is given the dialog it belongs to.
        alertDialogFragment.callback = DialogDismissHandler(alertDialogFragment)
        alertDialogFragment.message = message
        alertDialogFragment.show()
    }

    /**
     * position must be the entry's index in studentListModel. Dates use the "dd MMM yyyy" pattern
     * and times "h:mma", read from DateUtils at the moment of the call.
     */
    fun markEvaluated(studentListPojo: EvaluationStudentListPojo, position: Int) {
        // An online group submission is evaluated as one unit, so every entry is marked and the
        // whole list is redrawn.
        if (studentListPojo.isGroupSubmission && studentListPojo.onlineSubmission) {
            originalList.forEach {
                it.isEvaluationDone = true
                it.facultyEvaluationDate = DateUtils.getCurrentFormatted("dd MMM yyyy")
                it.facultyEvaluationTime = DateUtils.getNowFormatted("h:mma")
                it.evaluationStatusVisibility = View.VISIBLE
                it.studentFilterStatus = BindingUtils.getString(R.string.evaluated)
                // The passed entry's marks are copied to every entry in originalList; the
                // studentListModel loop below sets the other fields but does not copy marks.
                it.obtainedMarks = studentListPojo.obtainedMarks
            }
            studentListModel?.forEach {
                it.isEvaluationDone = true
                it.facultyEvaluationDate = DateUtils.getCurrentFormatted("dd MMM yyyy")
                it.facultyEvaluationTime = DateUtils.getNowFormatted("h:mma")
                it.evaluationStatusVisibility = View.VISIBLE
                it.studentFilterStatus = BindingUtils.getString(R.string.evaluated)
            }
            notifyDataSetChanged()
        } else {
            // Unlike updateRemark, a missing entry here changes nothing and sends no redraw.
            if (originalList.contains(studentListPojo)) {
                val localPosition = originalList.indexOf(studentListPojo)
                studentListPojo.isEvaluationDone = true
                studentListPojo.facultyEvaluationDate = DateUtils.getCurrentFormatted("dd MMM yyyy")
                studentListPojo.facultyEvaluationTime = DateUtils.getNowFormatted("h:mma")
                studentListPojo.evaluationStatusVisibility = View.VISIBLE
                studentListPojo.studentFilterStatus = BindingUtils.getString(R.string.evaluated)
                originalList[localPosition] = studentListPojo
                studentListModel!![position] = studentListPojo
                this.notifyItemRangeChanged(position, 1)
            }
        }
    }

    override fun onBindViewHolder(holderView: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is reported through the catch below instead of crashing, and
        // the row keeps whatever was bound before the failure.
        try {
            if (holderView is StudentViewHolder) {
                val pojo = studentListModel!![position]
                val binding = holderView.cardEvaluationStudentViewBinding
                binding.student = pojo
                // Reset on every bind because holders are reused and this container is never shown
                // by the adapter.
                binding.llOfflineStatusContainer.visibility = View.GONE
                // The badge has three states: pending when not submitted, otherwise offline or
                // online by isOfflineSubmission. For example an entry with isSubmissionDone true
                // and isOfflineSubmission false shows the online background and text.
                if (pojo.isSubmissionDone) {
                    binding.llSubmissionDate.visibility = View.VISIBLE
                    if (pojo.isOfflineSubmission) {
                        binding.tvSubmissionStatus.background =
                            BindingUtils.getDrawable(R.drawable.lp_submission_offline_background)
                        binding.tvSubmissionStatus.text =
                            BindingUtils.getString(R.string.offline)
                    } else {
                        binding.tvSubmissionStatus.background =
                            BindingUtils.getDrawable(R.drawable.lp_submission_online_background)
                        binding.tvSubmissionStatus.text =
                            BindingUtils.getString(R.string.online)
                    }
                } else {
                    binding.llSubmissionDate.visibility = View.GONE
                    binding.tvSubmissionStatus.background =
                        BindingUtils.getDrawable(R.drawable.lp_submission_pending_background)
                    binding.tvSubmissionStatus.text =
                        BindingUtils.getString(R.string.pending)
                }
                // The isEvaluationDone block below sets tvEvaluationDate again, so its final
                // visibility follows isEvaluationDone, not evaluationStatusVisibility.
                if (pojo.isHasEvaluation) {
                    binding.llEvaluationDate.visibility = View.VISIBLE
                    binding.tvEvaluationDate.visibility = pojo.evaluationStatusVisibility
                } else {
                    binding.llEvaluationDate.visibility = View.GONE
                    binding.tvEvaluationDate.visibility = View.GONE
                }
                // The first star icon shows a tick for evaluated entries and a cross otherwise.
                if (pojo.isEvaluationDone) {
                    binding.starIconOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_correct_mark_circle
                        )
                    )
                    binding.tvEvaluationDate.visibility = View.VISIBLE
                } else {
                    binding.starIconOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_close_circle
                        )
                    )
                    binding.tvEvaluationDate.visibility = View.GONE
                }
                // The offline switch can only be used while the entry has no submission yet.
                binding.switchOfflineSubmitted.isEnabled = !pojo.isSubmissionDone
                val historyLayout = binding.spinnerView
                val selectedStatus = binding.tvSelectedSubmissionStatus
                // True unless remarkModels has been set to null; an empty list still shows the
                // spinner area.
                if (remarkModels != null) {
                    historyLayout.visibility = View.VISIBLE
                    val spinner = binding.spinnerRemarkSelection
                    spinner.visibility = View.VISIBLE
                    binding.tvLabelRemark.visibility = View.VISIBLE
                    // A new item list and spinner adapter are built on every bind, one item per
                    // remark text, in remarkModels order.
                    val list = ArrayList<SpinnerItemModel>()
                    remarkModels!!.forEach {
                        val itemModel = SpinnerItemModel()
                        itemModel.itemType = it.remark
                        list.add(itemModel)
                    }
                    // The third argument, 2, is passed through to CourseSpinnerAdapter as given.
                    val courseSpinnerAdapter =
                        CourseSpinnerAdapter(mContext, list, 2)
                    courseSpinnerAdapter.setListener(object : CourseCallBack {
                        override fun onItemSelected(
                            position1: Int,
                            spinnerItemModel: SpinnerItemModel
                        ) {
                            spinner.hide()
                            selectedStatus.text = spinnerItemModel.itemType
                            // position and pojo are captured at bind time, so the listener
                            // receives the row as it was when bound.
                            listener?.onRemarkSelected(
                                pojo,
                                remarkModels!!,
                                spinnerItemModel.itemType.toString(),
                                position
                            )
                        }
                    })
                    spinner.adapter = courseSpinnerAdapter
                    // The remark label first shows the entry's stored remark and is replaced by
                    // the spinner choice when one is made.
                    selectedStatus.text = pojo.submissionStatusRemark
                    selectedStatus.setOnClickListener {
                        spinner.show()
                    }
                    binding.starIconTwo.setOnClickListener {
                        spinner.show()
                    }
                } else {
                    // INVISIBLE keeps the space of the remark area, so cards keep the same height
                    // whether or not remarks exist.
                    historyLayout.visibility = View.INVISIBLE
                    binding.tvLabelRemark.visibility = View.INVISIBLE
                }
                // Opens the remark screen with the entry, whether its status equals the localized
                // submission-pending text, the bound position and the remark now shown in the
                // label.
                binding.reasonText.setOnClickListener {
                    mContext.startActivity(
                        EvaluationRemarkFragment.getIntent(
                            mContext,
                            pojo,
                            pojo.studentFilterStatus == BindingUtils.getString(R.string.submission_pending),
                            position,
                            selectedStatus.text.toString()
                        )
                    )
                }

                // lpType must parse as an integer; otherwise toInt throws, the catch reports it
                // and the rest of this row's binding, including the photo, is skipped.
                if (lpType.toInt() != 1) {
                    val isGroupSubmission = pojo.isGroupSubmission && pojo.onlineSubmission
                    binding.tvSubmissionStatus.setOnClickListener {
                        // Handler() binds to the looper of the clicking thread, so the alert is
                        // posted back to the same thread 500 ms after the tap; the message depends
                        // on whether a submission exists and whether it is an online group
                        // submission.
                        val handler = Handler()
                        handler.postDelayed(Runnable {
                            val message = if (pojo.isSubmissionDone) {
                                if (isGroupSubmission)
                                    BindingUtils.getString(R.string.remove_submit_group_mark)
                                else
                                    BindingUtils.getString(R.string.remove_submit_mark)
                            } else {
                                if (isGroupSubmission)
                                    BindingUtils.getString(R.string.mark_group_submitted)
                                else
                                    BindingUtils.getString(R.string.mark_submitted)
                            }
                            helper?.showDateAlert(
                                mContext,
                                message, pojo, isGroupSubmission
                            )
                        }, 500)
                    }
                } else {
                    // When lpType is 1, only entries without online submission can be toggled from
                    // the badge, and never as a group.
                    if (!pojo.onlineSubmission) {
                        binding.tvSubmissionStatus.setOnClickListener {
                            val handler = Handler()
                            handler.postDelayed(Runnable {
                                val message = if (pojo.isSubmissionDone) {
                                    BindingUtils.getString(R.string.remove_submit_mark)
                                } else {
                                    BindingUtils.getString(R.string.mark_submitted_student)
                                }
                                helper?.showDateAlert(
                                    mContext,
                                    message, pojo, false
                                )
                            }, 500)
                        }
                    } else {
                        // Cleared because holders are recycled and might otherwise keep a listener
                        // bound for an earlier offline row.
                        binding.tvSubmissionStatus.setOnClickListener(null)
                    }
                }
                // Requests the photo resized to a square of dp_50 pixels, center-cropped, with the
                // placeholder image shown while loading and on error, stored in the disk cache and
                // kept out of the memory cache.
                BindingUtils.with(mContext).load(pojo.userPic)
                    .override(
                        BindingUtils.getDimension(R.dimen.dp_50).toInt(),
                        BindingUtils.getDimension(R.dimen.dp_50).toInt()
                    )
                    .centerCrop()
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(binding.photo)
            }
            // Group rows use the same three-state badge as student rows but have no remark spinner
            // or submission-click handling.
            if (holderView is GroupViewHolder) {
                val pojo = studentListModel!![position]
                val binding = holderView.cardEvaluationStudentGroupViewBinding

                if (pojo.isSubmissionDone) {
                    binding.llSubmissionDate.visibility = View.VISIBLE
                    if (pojo.isOfflineSubmission) {
                        binding.tvSubmissionStatus.background =
                            BindingUtils.getDrawable(R.drawable.lp_submission_offline_background)
                        binding.tvSubmissionStatus.text = BindingUtils.getString(R.string.offline)
                    } else {
                        binding.tvSubmissionStatus.background =
                            BindingUtils.getDrawable(R.drawable.lp_submission_online_background)
                        binding.tvSubmissionStatus.text = BindingUtils.getString(R.string.online)
                    }
                } else {
                    binding.llSubmissionDate.visibility = View.GONE
                    binding.tvSubmissionStatus.background =
                        BindingUtils.getDrawable(R.drawable.lp_submission_pending_background)
                    binding.tvSubmissionStatus.text = BindingUtils.getString(R.string.pending)
                }

                // Without an evaluation both llEvaluationDate and llEvaluationDone are hidden;
                // with one, llEvaluationDate is shown and llEvaluationDone is left as it was.
                val visibility = if (!pojo.isHasEvaluation) {
                    binding.llEvaluationDate.visibility = View.GONE
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (!pojo.isHasEvaluation) {
                    binding.llEvaluationDone.visibility = visibility
                } else {
                    binding.llEvaluationDate.visibility = visibility
                }
                // This row's icon is a tick when evaluated and a cross otherwise; not being
                // evaluated also hides llEvaluationDone.
                if (pojo.isEvaluationDone) {
                    binding.arrowDown.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_correct_mark_circle
                        )
                    )
                } else {
                    binding.arrowDown.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_close_circle
                        )
                    )
                    binding.llEvaluationDone.visibility = View.GONE
                }
                binding.student = pojo
                binding.llOfflineStatusContainer.visibility = View.GONE
                // Passes the position and entry captured at bind time to listener, when one is
                // set.
                binding.expandIcon.setOnClickListener {
                    listener?.onStudentClicked(position, pojo)
                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

    /**
     * Same expand-arrow behaviour as StudentViewHolder; its switch forwards the entry and current
     * position to positionClickListener.
     */
    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val adapter = this@EvaluationStudentAdapter
        var cardEvaluationStudentGroupViewBinding: EvaluationStudentGroupBinding =
            EvaluationStudentGroupBinding.bind(itemView)

        init {
            val spanned = SpannableString(BindingUtils.getString(R.string.see_details))
            spanned.setSpan(UnderlineSpan(), 0, spanned.length, 0)
            val llDates = cardEvaluationStudentGroupViewBinding.llDates
            val ivExpandLayoutArrow = cardEvaluationStudentGroupViewBinding.ivExpandLayoutArrow
            // The arrow turns to 0 degrees when the date panel is open and to -180 when closed,
            // read after toggle().
            ivExpandLayoutArrow.setOnClickListener {
                llDates.apply {
                    toggle()
                    ivExpandLayoutArrow.rotation = if (this.isExpanded()) 0f else -180f
                }
            }

            cardEvaluationStudentGroupViewBinding.switchToggle.setOnClickListener {
                // Reads the entry at the current adapterPosition, so it follows the holder through
                // recycling.
                positionClickListener.onCardClick(studentListModel!![adapterPosition], adapterPosition)
            }
        }
    }

    /** The number of rows shown. */
    fun getStudentListCount() = studentListModel?.size ?: 0

    /** Redraws the rows shown, and the screen's empty state with them. */
    fun refreshList() = updateEmptyState()

    /**
     * Set through the listener field; group rows call onStudentClicked from their expand icon, and
     * student rows call onRemarkSelected when a remark is picked.
     */
    interface StudentActionListener {
        fun onStudentClicked(pos: Int, pojo: EvaluationStudentListPojo?)
        fun onRemarkSelected(
            pojo: EvaluationStudentListPojo?,
            list: ArrayList<AssessmentsStatusRemarkModel>, remark: String, position: Int
        )
    }

    /**
     * Counts across originalList, so the result ignores any filter shown. As it goes through
     * filterStudents, it also replaces filteredList and may set hasFilterResult.
     */
    fun countPending() = filterStudents(
        originalList,
        EvaluationStudantFilter.STATUS,
        HashSet(listOf(BindingUtils.getString(R.string.submission_pending)))
    )?.size ?: 0

    fun countEvaluated() = filterStudents(
        originalList,
        EvaluationStudantFilter.STATUS,
        HashSet(listOf(BindingUtils.getString(R.string.evaluated)))
    )?.size ?: 0

    /**
     * Clears both filter flags and puts every entry back on screen in originalList order. It needs
     * emptyStateListener set, as updateEmptyState dereferences it.
     */
    fun resetFilter() {
        hasFilterResult = false
        filterApplied = false
        // studentListModel may be the constructor list itself, so clearing it empties that list
        // and displayList too before the refill.
        studentListModel!!.clear()
        studentListModel!!.addAll(originalList)
        updateEmptyState()
    }

    /**
     * Each call returns a new EvaluationStudentFilter bound to this adapter.
     */
    override fun getFilter(): Filter {
        return EvaluationStudentFilter(this)
    }

    /**
     * isStudentAdapter must not be null, or the !! throws; when it is false the method does
     * nothing. isUnSelected true removes the submission.
     */
    fun markOfflineSubmitted(
        studentListPojo: EvaluationStudentListPojo,
        position: Int,
        isStudentAdapter: Boolean?,
        isUnSelected: Boolean
    ) {
        if (isStudentAdapter!!) {
            if (studentListPojo.isGroupSubmission && studentListPojo.onlineSubmission) {
                originalList.forEach {
                    // isSubmissionDone follows isUnSelected, date and time become empty strings
                    // when unselecting, and the status text, colours and offline flag are set in
                    // both cases.
                    it.isSubmissionDone = !isUnSelected
                    it.studentSubmittedDate =
                        if (!isUnSelected) DateUtils.getCurrentFormatted("dd MMM yyyy") else ""
                    it.studentSubmittedTime = if (!isUnSelected) DateUtils.getNowFormatted("h:mma") else ""
                    it.studentFilterStatus = BindingUtils.getString(R.string.offlineSubmitted)
                    it.statusColor = BindingUtils.getColor(R.color.statusSubmitted)
                    it.statusVerticalBarColor = BindingUtils.getColor(R.color.statusSubmitted)
                    it.isOfflineSubmission = true
                }
                studentListModel?.forEach {
                    it.isSubmissionDone = !isUnSelected
                    it.studentSubmittedDate =
                        if (!isUnSelected) DateUtils.getCurrentFormatted("dd MMM yyyy") else ""
                    it.studentSubmittedTime = if (!isUnSelected) DateUtils.getNowFormatted("h:mma") else ""
                    it.studentFilterStatus = BindingUtils.getString(R.string.offlineSubmitted)
                    it.statusColor = BindingUtils.getColor(R.color.statusSubmitted)
                    it.statusVerticalBarColor = BindingUtils.getColor(R.color.statusSubmitted)
                    it.isOfflineSubmission = true
                }
                notifyDataSetChanged()
            } else {
                // For one entry, isSubmissionDone follows isUnSelected, and date, time, status,
                // colours and offline flag are set in both cases; the row at position is redrawn
                // even if the entry is not found.
                if (originalList.contains(studentListPojo)) {
                    val localPosition = originalList.indexOf(studentListPojo)
                    studentListPojo.isSubmissionDone = !isUnSelected
                    studentListPojo.studentSubmittedDate =
                        DateUtils.getCurrentFormatted("dd MMM yyyy")
                    studentListPojo.studentSubmittedTime = DateUtils.getNowFormatted("h:mma")
                    studentListPojo.studentFilterStatus = BindingUtils.getString(R.string.offlineSubmitted)
                    studentListPojo.statusColor = BindingUtils.getColor(R.color.statusSubmitted)
                    studentListPojo.statusVerticalBarColor = BindingUtils.getColor(R.color.statusSubmitted)
                    studentListPojo.isOfflineSubmission = true
                    originalList[localPosition] = studentListPojo
                    studentListModel!![position] = studentListPojo
                }
                this.notifyItemRangeChanged(position, 1)
            }
        }
    }

    /**
     * Keeps each entry whose chosen field is non-empty and exactly equal to a string in list; the
     * result is always a new list, empty when studentList is null or empty.
     */
    fun filterStudents(
        studentList: ArrayList<EvaluationStudentListPojo>?,
        evaluationStudantFilter: EvaluationStudantFilter,
        list: HashSet<String>
    ): ArrayList<EvaluationStudentListPojo>? {
        // The field is replaced before matching, so the count helpers also overwrite it.
        filteredList = arrayListOf()
        if (studentList != null && studentList.size > 0) {
            for (pojo in studentList) {
                // Filter values without a case here give an empty field, so they match no entry.
                val filterField = when (evaluationStudantFilter) {
                    EvaluationStudantFilter.STATUS -> pojo.studentFilterStatus
                    EvaluationStudantFilter.SECTION -> pojo.section
                    EvaluationStudantFilter.ALLOCATION_DATE -> pojo.allocationDate
                    // A SUBMISSION_DATE filter compares against deadlineDate.
                    EvaluationStudantFilter.SUBMISSION_DATE -> pojo.deadlineDate
                    EvaluationStudantFilter.EVALUATION_DATE -> pojo.evaluationDate
                    else -> ""
                }
                // Matching is exact and case-sensitive. For example, with STATUS and a set holding
                // the evaluated text, entries with status evaluated, pending and evaluated give
                // two results.
                if (!filterField.isNullOrEmpty()) if (list.contains(filterField)) {
                    filteredList!!.add(pojo)
                    if (!hasFilterResult)
                        hasFilterResult = true
                }
            }
        }
        // Returns the same list now held in filteredList.
        return filteredList
    }
}
