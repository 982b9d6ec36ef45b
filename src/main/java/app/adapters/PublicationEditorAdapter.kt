/*
 * Every row uses one card kind, since getItemViewType returns publicationCategoryId for all
 * positions, and publications is both the source of the shown values and where edits are written.
 * Each card lists its text fields in texts: onBindViewHolder fills them from the row, and listen
 * attaches watchers that write changes back through store into the row at the holder's current
 * position. Project date picks go through setEndDate, which also updates the adapter-wide
 * startDate and date that the next pickers open on and derives the duration. listen wires the year
 * spinner, upload button and both icons once per holder.
 */
package app.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingUtils
import app.core.listeners.ProgressListener
import app.databinding2.AddConferencePublicationBinding
import app.databinding2.AddJournalPublicationBinding
import app.databinding2.AddProjectPublicationBinding
import app.databinding2.AddPublicationBinding
import app.databinding2.CardAddBookPublicationBinding
import app.util.DateUtils
import `in`.privevex.management.R
import `in`.privevex.responsemodels.PublicationsModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.CardClickListener
import unnamed.ItemActionClickListener
import unnamed.ProjectPublicationClickListener
import unnamed.ItemClickListener
import unnamed.BookPublicationClickListener
import java.util.Calendar

/**
 * The rows of the publication editor, one card kind per publication type: 1 book, 2 journal,
 * 3 conference, 4 seminar or course, 5 project. A card writes what is typed or picked into its row
 * of publications; its upload button asks the screen to attach a file to the row (onItemClick),
 * tapping the year opens the year list, the plus icon (last row) adds a row and the cross removes
 * one (PublicationActionListener). An edited publication is shown alone, without either icon.
 */
class PublicationEditorAdapter(
    @JvmField val context: Context,
    @JvmField val publicationCategoryId: Int,
    @JvmField val publications: ArrayList<PublicationsModel>,
    @JvmField val listener: ProgressListener,
    private val isEdit: Boolean
) : RecyclerView.Adapter<PublicationEditorAdapter.CardHolder>() {

    /** Set once a row was added. */
    @JvmField var isModified = false

    /** The dates the start and end pickers open on: the last start and end date picked. */
    @JvmField var startDate: String = DateUtils.getCurrentDate()
    /**
     * Both begin as today's date, so the first start and end pickers open on today.
     */
    @JvmField var date: String = DateUtils.getCurrentDate()

    /** What setEndDate is told a picked date is: a start date (duration) or an end date (type). */
    @JvmField val duration = 0
    /**
     * The values only need to differ: setEndDate tests which == duration and treats any other
     * value as an end date.
     */
    @JvmField val type = 1

    /** "Select year", then this year back to 1960. */
    private val years = ArrayList<String>().apply {
        // Index 0 is the placeholder, so spinner position 0 means no year and each later position
        // maps to years[position].
        add(BindingUtils.getString(R.string.select_year))
        // downTo includes 1960, so the list runs from the current year down to and including 1960.
        for (year in Calendar.getInstance()[Calendar.YEAR] downTo 1960) add(year.toString())
    }

    /**
     * Because every position returns the same type, one adapter only ever creates one card kind.
     */
    override fun getItemViewType(position: Int) = publicationCategoryId

    override fun getItemCount() = publications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val inflater = LayoutInflater.from(context)
        // Any id other than 1 to 4 gets the project card, 5 included.
        return when (viewType) {
            1 -> BookViewHolder(inflater.inflate(R.layout.card_add_book_publication, parent, false))
            2 -> ItemViewHolder2(inflater.inflate(R.layout.card_add_journal_publication, parent, false))
            3 -> ItemViewHolder(inflater.inflate(R.layout.card_add_conference_publication, parent, false))
            4 -> PublicationViewHolder(inflater.inflate(R.layout.card_add_seminar_publication, parent, false))
            else -> ProjectViewHolder(inflater.inflate(R.layout.card_add_project_publication, parent, false))
        }
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val model = publications[position]
        val view = holder.itemView
        // Each setText also reaches the text watchers added in listen, which pass the text to
        // store for the holder's current row.
        for ((id, value) in holder.texts(model)) view.findViewById<EditText>(id).setText(value)
        // Runs after the texts; only the journal and conference cards override it, to set their
        // radio groups.
        holder.bind(model)
        val year = view.findViewById<Spinner>(R.id.spYear)
        // indexOf gives -1 for a year not in the list, such as 0, and maxOf turns that into 0, the
        // placeholder.
        year.setSelection(maxOf(0, years.indexOf(model.year.toString())), false)
        val files = view.findViewById<RecyclerView>(R.id.recycleViewImages)
        files.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The file list gets a new horizontal layout manager and FileListAdapter on every bind,
        // built from this row's commonFileModelList and its position.
        files.adapter = FileListAdapter(context, model.commonFileModelList, false, position)
        // The cross carries the row's place; the plus shows on the last row only, the cross only
        // when there is more than one row, neither while editing.
        val remove = view.findViewById<View>(R.id.ivRemove)
        remove.tag = position
        remove.visibility = if (isEdit || publications.size == 1) View.GONE else View.VISIBLE
        // For example, with three rows and no editing, positions 0 and 1 show only the cross and
        // position 2 shows both; with a single row only the plus shows.
        view.findViewById<View>(R.id.ivAddMore).visibility =
            if (isEdit || position != publications.size - 1) View.GONE else View.VISIBLE
    }

    /** Limits a picker to today and before; an end date also to the start date and after. */
    fun setMaxDate(picker: DatePicker, isStart: Boolean) {
        picker.maxDate = DateUtils.parseCalendar(DateUtils.getCurrentDate()).timeInMillis
        // This minimum is the adapter-wide startDate, the last start date picked in any row, not
        // necessarily this row's.
        if (!isStart) picker.minDate = DateUtils.parseCalendar(startDate).timeInMillis
    }

    /**
     * Stores a picked start date (which == duration) or end date (which == type) in the row at
     * position and shows it; an end date needs a start date and may not come before it. With both
     * dates the duration in days, both ends counted, is stored and shown.
     */
    fun setEndDate(year: Int, month: Int, day: Int, which: Int, etEndDate: TextInputEditText, position: Int,
                   layout: TextInputLayout, etDuration: TextInputEditText, etStartDate: TextInputEditText) {
        // A holder that is being removed has no position, so the pick is dropped.
        if (position == RecyclerView.NO_POSITION) return
        val model = publications[position]
        // The picker's month is passed on as given, zero-based as DatePickerDialog reports it.
        val picked = DateUtils.formatDate(month, day, year)
        if (which == duration) {
            model.startDate = picked
            // It also becomes the date the next start picker opens on and the lower bound
            // setMaxDate gives end pickers.
            startDate = picked
            etStartDate.setText(picked)
        } else {
            // The row's own start date is checked, so an end date is refused on a row with no
            // start even if another row has one.
            if (model.startDate.isNullOrEmpty()) {
                Toast.makeText(context, BindingUtils.getString(R.string.select_from_date_first), Toast.LENGTH_LONG).show()
                return
            }
            model.endDate = picked
            date = picked
            etEndDate.setText(picked)
        }
        // layout is the input layout of the field just picked; its error is cleared on each
        // accepted pick and set again below only if the dates are reversed.
        layout.error = null
        if (!model.startDate.isNullOrEmpty() && !model.endDate.isNullOrEmpty()) {
            val days = DateUtils.getDaysBetweenDates(model.startDate, model.endDate)
            // The picked date is already stored by this point; when it falls before the start, the
            // earlier duration stays in the model and in the field.
            if (days < 0) {
                layout.error = BindingUtils.getString(R.string.fromLessTo)
                return
            }
            // One is added to the result: a result of 0 stores and shows 1, and a result of 9
            // shows 10.
            model.duration = (days + 1).toFloat()
            etDuration.setText((days + 1).toString())
        }
    }

    /** The common part of the five cards: text fields, the year list and the two icons. */
    abstract inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Gives listeners built from a holder access to adapter state, as
         * ProjectStartDateFocusListener does through owner.adapter.
         */
        @JvmField val adapter: PublicationEditorAdapter = this@PublicationEditorAdapter

        /** The card's text fields with the model's values, in the order they are shown. */
        abstract fun texts(model: PublicationsModel): List<Pair<Int, String?>>

        /** What the field with id stores: the typed text into the row's model. */
        abstract fun store(model: PublicationsModel, id: Int, text: String)

        /**
         * The default does nothing; cards without radio groups keep it.
         */
        open fun bind(model: PublicationsModel) {}

        /** The row this card shows now, or null while it is being removed. */
        fun row() = adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { publications[it] }

        /** Watches the text fields, the year list and the icons; upload and year are the card's own. */
        fun listen(upload: View.OnClickListener, yearField: Int, openYear: View.OnClickListener) {
            // texts is called on a blank model only to get the field ids, so watchers are attached
            // once per holder, not on each bind; each one finds its row when the text changes.
            for ((id, _) in texts(PublicationsModel())) {
                itemView.findViewById<EditText>(id).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // row() is null while the holder is being removed, so an edit made then is
                        // dropped.
                        row()?.let { store(it, id, s.toString()) }
                    }
                })
            }
            val spinner = itemView.findViewById<Spinner>(R.id.spYear)
            // The spinner uses the adapter's years list, so spinner positions equal indexes into
            // years.
            spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, years)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val model = row() ?: return
                    // Position 0 stores year 0 and clears yearField; picking "2015" stores 2015
                    // and shows "2015".
                    model.year = if (position == 0) 0 else years[position].toInt()
                    itemView.findViewById<EditText>(yearField).setText(if (position == 0) "" else years[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Tapping the year field runs the card's openYear listener.
            itemView.findViewById<View>(yearField).setOnClickListener(openYear)
            itemView.findViewById<View>(R.id.btnUpload).setOnClickListener(upload)
            // One listener per holder handles both the plus and the cross, and it is given the
            // shared list.
            val icons = PublicationActionListener(this@PublicationEditorAdapter, publications)
            itemView.findViewById<View>(R.id.ivAddMore).setOnClickListener(icons)
            itemView.findViewById<View>(R.id.ivRemove).setOnClickListener(icons)
        }
    }

    inner class BookViewHolder(view: View) : CardHolder(view) {
        @JvmField val binding: CardAddBookPublicationBinding = CardAddBookPublicationBinding.bind(view)

        init {
            // By listen's parameter order, the 0 listener handles upload and the 1 listener opens
            // the year list.
            listen(BookPublicationClickListener(0, this), R.id.etPublishingYear, BookPublicationClickListener(1, this))
        }

        override fun texts(model: PublicationsModel) = listOf(
            R.id.etPublicationDetail to model.publicationDetails,
            R.id.etPublishingName to model.nameofPublishing,
            R.id.etISBN to model.isbn
        )

        /**
         * Any other id is treated as the ISBN; listen passes only the ids from texts, so that is
         * etISBN.
         */
        override fun store(model: PublicationsModel, id: Int, text: String) = when (id) {
            R.id.etPublicationDetail -> model.publicationDetails = text
            R.id.etPublishingName -> model.nameofPublishing = text
            else -> model.isbn = text
        }
    }

    inner class ItemViewHolder2(view: View) : CardHolder(view) {
        @JvmField val binding: AddJournalPublicationBinding = AddJournalPublicationBinding.bind(view)

        init {
            listen(ItemActionClickListener(0, this), R.id.etPublishingYear, ItemActionClickListener(1, this))
            // The check listener is set once here, while bind sets the checked button from the
            // row.
            view.findViewById<RadioGroup>(R.id.rgUCGApproved).setOnCheckedChangeListener(UcgApprovalCheckListener(this))
        }

        override fun texts(model: PublicationsModel) = listOf(
            R.id.etPublicationDetail to model.publicationDetails,
            R.id.etImpactFactor to model.impactFactor,
            R.id.etISSN to model.issn
        )

        override fun store(model: PublicationsModel, id: Int, text: String) = when (id) {
            R.id.etPublicationDetail -> model.publicationDetails = text
            R.id.etImpactFactor -> model.impactFactor = text
            else -> model.issn = text
        }

        /**
         * One of the two buttons is always checked: a row whose ucgApproved is false shows No.
         */
        override fun bind(model: PublicationsModel) =
            itemView.findViewById<RadioGroup>(R.id.rgUCGApproved).check(if (model.ucgApproved) R.id.rbYes else R.id.rbNo)
    }

    inner class ItemViewHolder(view: View) : CardHolder(view) {
        @JvmField val binding: AddConferencePublicationBinding = AddConferencePublicationBinding.bind(view)

        init {
            listen(ItemClickListener(0, this), R.id.etOrganizingYear, ItemClickListener(1, this))
            view.findViewById<RadioGroup>(R.id.rgPublishProcedding).setOnCheckedChangeListener(PublishedCheckListener(this))
        }

        override fun texts(model: PublicationsModel) = listOf(
            R.id.etPublicationDetail to model.publicationDetails,
            R.id.etOrganizingAuthority to model.organizingAuthority
        )

        override fun store(model: PublicationsModel, id: Int, text: String) = when (id) {
            R.id.etPublicationDetail -> model.publicationDetails = text
            else -> model.organizingAuthority = text
        }

        override fun bind(model: PublicationsModel) {
            val group = itemView.findViewById<RadioGroup>(R.id.rgPublishProcedding)
            // The value is compared with the Yes and No strings from resources; any other value,
            // null included, clears both buttons.
            when (model.proceedingPublished) {
                BindingUtils.getString(R.string.strYes) -> group.check(R.id.rbYes)
                BindingUtils.getString(R.string.strNo) -> group.check(R.id.rbNo)
                else -> group.clearCheck()
            }
        }
    }

    inner class PublicationViewHolder(view: View) : CardHolder(view) {
        @JvmField val binding: AddPublicationBinding = AddPublicationBinding.bind(view)

        init {
            listen(CardClickListener(0, this), R.id.etYear, CardClickListener(1, this))
            binding.etStartDate.setOnClickListener(SeminarStartDateClickListener(this))
            // The start date field listens for both click and focus gain; the end date field
            // listens only for clicks.
            binding.etStartDate.onFocusChangeListener = SeminarStartDateFocusListener(this)
            binding.etEndDate.setOnClickListener(SeminarEndDateClickListener(this))
        }

        override fun texts(model: PublicationsModel) = listOf(
            R.id.etCourseName to model.nameofCourse,
            R.id.etConductingAgency to model.conductingAgency,
            R.id.etStartDate to model.startDate,
            R.id.etEndDate to model.endDate,
            R.id.etDuration to durationText(model)
        )

        /**
         * Typed start and end dates are not stored here; the date fields are ignored.
         */
        override fun store(model: PublicationsModel, id: Int, text: String) = when (id) {
            R.id.etCourseName -> model.nameofCourse = text
            R.id.etConductingAgency -> model.conductingAgency = text
            // Text that is not a number stores 0: "3.5" stores 3.5 and "abc" stores 0.
            R.id.etDuration -> model.duration = text.toFloatOrNull() ?: 0f
            else -> {}
        }
    }

    inner class ProjectViewHolder(view: View) : CardHolder(view) {
        @JvmField val binding: AddProjectPublicationBinding = AddProjectPublicationBinding.bind(view)

        init {
            listen(ProjectPublicationClickListener(0, this), R.id.etYear, ProjectPublicationClickListener(1, this))
            // Start picks pass duration and open on the adapter's startDate; end picks pass type
            // and open on date.
            view.findViewById<View>(R.id.edStartDate).setOnClickListener { pickDate(duration, startDate, true) }
            view.findViewById<View>(R.id.etEndDate).setOnClickListener { pickDate(type, date, false) }
        }

        private fun pickDate(which: Int, shown: String, isStart: Boolean) {
            val calendar = DateUtils.parseCalendar(shown)
            // adapterPosition is read when the date is set, so if the row is removed meanwhile,
            // setEndDate receives NO_POSITION and ignores the pick.
            val dialog = DatePickerDialog(context, { _, year, month, day ->
                setEndDate(year, month, day, which, itemView.findViewById(R.id.etEndDate), adapterPosition,
                    itemView.findViewById(if (isStart) R.id.tilStartDate else R.id.tilEndDate),
                    itemView.findViewById(R.id.etDuration), itemView.findViewById(R.id.edStartDate))
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            setMaxDate(dialog.datePicker, isStart)
            // For an end picker, the row's own non-empty start date replaces the minimum
            // setMaxDate took from the adapter-wide startDate.
            row()?.startDate?.takeIf { !isStart && it.isNotEmpty() }?.let {
                dialog.datePicker.minDate = DateUtils.parseCalendar(it).timeInMillis
            }
            dialog.show()
        }

        override fun texts(model: PublicationsModel) = listOf(
            R.id.etProjectTitle to model.projectTitle,
            R.id.etFundingAgency to model.fundingAgency,
            R.id.edStartDate to model.startDate,
            R.id.etEndDate to model.endDate,
            R.id.etDuration to durationText(model)
        )

        override fun store(model: PublicationsModel, id: Int, text: String) = when (id) {
            R.id.etProjectTitle -> model.projectTitle = text
            R.id.etFundingAgency -> model.fundingAgency = text
            // Same parsing as the seminar card: text that is not a number stores 0.
            R.id.etDuration -> model.duration = text.toFloatOrNull() ?: 0f
            else -> {}
        }
    }

    /**
     * Only whole days are shown: 3.5 shows as 3, and 0 or less shows as empty, so an empty field
     * and a zero duration look the same.
     */
    private fun durationText(model: PublicationsModel) =
        if (model.duration > 0) model.duration.toInt().toString() else ""
}
