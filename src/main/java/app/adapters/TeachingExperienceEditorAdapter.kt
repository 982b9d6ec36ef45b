/*
 * Backs a RecyclerView list of editable teaching-experience cards, one card per
 * TeachingExperienceModel in experiences. Each ExperienceViewHolder wires up its card's fields,
 * spinners and date pickers once in init, and onBindViewHolder fills them from the model at that
 * position. Edits go back into the same list through afterTextChanged and onDateSet, using the
 * holder's adapterPosition. The fromDate and toDate fields are shared by every row, and they are
 * overwritten when a holder is created, when a date is picked and when a row is bound in update
 * mode. An empty date is shown as a single space, and onDateSet treats any date field containing a
 * space as not yet picked.
 */
package app.adapters

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.DatePicker
import android.widget.TextView.BufferType
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.AddEditFacultyExperienceBinding
import app.util.DateUtils
import app.util.ExcludedCharFilter
import `in`.privevex.activities.FacultyTeachingExperienceActivity
import `in`.privevex.management.R
import `in`.privevex.models.SpinnerItemModel
import `in`.privevex.models.TeachingExperienceModel
import unnamed.TeachingExperienceCardClickListener
import app.binding.BindingUtils

/**
 * When isupdate is true, each row shows stored dates converted to display form, and the add and
 * remove icons are hidden.
 */
class TeachingExperienceEditorAdapter (
    @JvmField val context: Context?,
    @JvmField val experiences: ArrayList<TeachingExperienceModel>,
    private val typeItems: ArrayList<SpinnerItemModel>,
    @JvmField val designations: ArrayList<SpinnerItemModel>,
    private val collegesList: ArrayList<String>,
    private val fragment: FacultyTeachingExperienceActivity,
    private val isupdate:Boolean
): RecyclerView.Adapter<TeachingExperienceEditorAdapter.ExperienceViewHolder>() {

    /**
     * These hold one date string for the whole adapter, not one per row, so the last row touched
     * decides their value. Each new holder resets both to the current date.
     */
    @JvmField var fromDate:String? = null
    @JvmField var toDate:String? = null


    /** The editor screen, which adds entries and new college types and designations. */
    @JvmField val listener = fragment
    /**
     * This is another reference to the same typeItems list, not a copy.
     */
    @JvmField val collegeTypes = typeItems

    companion object {
        /**
         * Request codes passed to onDateSet to tell which of a row's two date fields a picked date
         * belongs to.
         */
        val FROM_DATE_CODE = 1
        val TO_DATE_CODE = 2
        /**
         * Length caps applied by the input filters: 100 characters for the college name and 500
         * for the responsibilities text.
         */
        private val MAX_CHAR_LIMIT = 100
        private val MAX_RESPONSIBILITIES_CHAR_LIMIT = 500

    }

    /**
     * One holder serves as the text watcher for both editable fields and as the click listener for
     * the autocomplete suggestions. Its spinner listeners receive the holder itself.
     */
    inner class ExperienceViewHolder (
        view: View
    ) : RecyclerView.ViewHolder(view), TextWatcher, AdapterView.OnItemClickListener {

        @JvmField var binding: AddEditFacultyExperienceBinding? = null
        /**
         * Both adapter and outer refer to the enclosing adapter instance.
         */
        @JvmField val adapter = this@TeachingExperienceEditorAdapter
        @JvmField val outer = this@TeachingExperienceEditorAdapter
        @JvmField val fromRequestCode = FROM_DATE_CODE
        @JvmField val toRequestCode = TO_DATE_CODE
        private val collegeTypeListener: AdapterView.OnItemSelectedListener =
            CollegeTypeSelectListener(this)
        private val designationListener: AdapterView.OnItemSelectedListener =
            DesignationSelectListener(this)

        init {

            binding = AddEditFacultyExperienceBinding.bind(view)
            DateUtils.getCalendarNow()
            // Creating any holder, including one made while scrolling, sets the shared dates back
            // to today.
            fromDate=DateUtils.getCurrentDate()
            toDate=DateUtils.getCurrentDate()

            // ExcludedCharFilter runs before the length cap, so text it strips out does not count
            // toward the 100 characters.
            val nameFilter = arrayOf<InputFilter>(ExcludedCharFilter(),InputFilter.LengthFilter(MAX_CHAR_LIMIT))
            binding!!.cardView.atCollegeName.filters = nameFilter


            val codeFilter = arrayOf<InputFilter>(ExcludedCharFilter(),InputFilter.LengthFilter(MAX_RESPONSIBILITIES_CHAR_LIMIT))
            binding!!.cardView.etResponsibilitites.filters = codeFilter

            binding!!.cardView.etFromDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_gray, 0, 0, 0)
            binding!!.cardView.etFromDate.setCompoundDrawablePadding(10)


            binding!!.cardView.etToDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_gray, 0, 0, 0)
            binding!!.cardView.etToDate.setCompoundDrawablePadding(10)


            // The trailing asterisk marks the college name as required in the hint.
            binding!!.secondInputLayout.setHint(BindingUtils.getString(R.string.nameOfCollege) + "*")

            binding!!.cardView.atCollegeName.addTextChangedListener(this)

            binding!!.cardView.etResponsibilitites.addTextChangedListener(this)
            binding!!.cardView.etResponsibilitites.addTextChangedListener(this)

            // If building the spinner adapter throws, for example when context is null, the stack
            // trace is printed and setup carries on without that spinner's adapter or listener.
            try {
                val adapter = CourseSpinnerAdapter(context!!, typeItems)
                binding!!.firstSpinner.adapter = adapter

                binding!!.firstSpinner.onItemSelectedListener = collegeTypeListener // Set your prepared OnItemSelectedListener


            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val adapter = CourseSpinnerAdapter(context!!, designations)
                binding!!.secondSpinner.setAdapter(adapter)
                binding!!.secondSpinner.setOnItemSelectedListener(designationListener) // Set your prepared OnItemSelectedListener

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Suggestions for the autocomplete input come from collegesList, shown with the
            // view_auto_complete_dropdown layout.
            val adapter = AutoCompleteAdapter(
                context,R.layout.view_auto_complete_dropdown,collegesList)
            binding!!.autoCompleteInput.setAdapter(adapter)

            binding!!.autoCompleteInput.setOnItemClickListener(this)
            // Each card control gets its own listener instance, told apart by an int code from 0
            // to 5, and each keeps a reference to this holder.
            binding!!.cardView.ivAddMore.setOnClickListener(TeachingExperienceCardClickListener(0, this))
            binding!!.rightIcon.setOnClickListener(TeachingExperienceCardClickListener(1, this))
            binding!!.leftIcon.setOnClickListener(TeachingExperienceCardClickListener(2, this))
            binding!!.cardView.ivRemove.setOnClickListener(TeachingExperienceCardClickListener(3, this))
            binding!!.cardView.tvCollegeType.setOnClickListener(TeachingExperienceCardClickListener(4, this))
            binding!!.cardView.tvDesignation.setOnClickListener(TeachingExperienceCardClickListener(5, this))
            // Both clicking and focusing a date field can open the picker, so each field has a
            // click listener and a focus listener.
            binding!!.cardView.etFromDate.setOnClickListener(DateClickListener(this))
            binding!!.cardView.etFromDate.setOnFocusChangeListener(StartDateFocusListener(this))

                binding!!.cardView.etToDate.setOnClickListener(TeachingToDateClickListener(this))
                binding!!.cardView.etToDate.setOnFocusChangeListener(TeachingToDateFocusListener(this))

        }

        /**
         * Validates a picked date against the row's other date and then writes the field and the
         * model. The from branch updates the shared fromDate before comparing. The to branch first
         * checks that a from date exists: if not, it shows a toast and changes nothing.
         */
        fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int, requestCodeKeyName: Int) {
            val view = binding!!.cardView


            if (requestCodeKeyName == FROM_DATE_CODE) {
                setFromDate2(DateUtils.formatDate(monthOfYear, dayOfMonth, year))

                // A from date is only checked against a to date that has been picked
                if (!view.etToDate.text.isEmpty() && !view.etToDate.text.contains(" ")) {


                    // A negative day count is treated as the to date falling before the newly
                    // picked from date.
                    val to_days=DateUtils.getDaysBetweenDates(DateUtils.formatDate(monthOfYear, dayOfMonth, year),view.etToDate.text.toString())

                    // The date that fails the check is still shown, with an error on the field,
                    // and still stored. The early return skips the store below.
                    if(to_days<0){
                        view.etFromDate.setText(fromDate, BufferType.EDITABLE)
                        view.etFromDate.error = BindingUtils.getString(R.string.togreaterFrom)

                        experiences.get(adapterPosition).fromDate = fromDate.toString()
                        return

                    } else{
                        view.etFromDate.error = null
                        view.etToDate.error = null
                        view.etFromDate.setText(fromDate, BufferType.EDITABLE)

                        // The to date is written back to the model again so that both ends of the
                        // row agree after a valid pick.
                        experiences.get(adapterPosition).todate=view.etToDate.text.toString()

                    }



                } 

                else {
                    view.etFromDate.setText(fromDate, BufferType.EDITABLE)
                }
                // Reached only when there was no to date to check or when the check passed.
                experiences.get(adapterPosition).fromDate = DateUtils.formatDate(monthOfYear, dayOfMonth, year)

            } else if (requestCodeKeyName == TO_DATE_CODE) {

                // The field counts as set only if it is non-empty and contains no space. The
                // single-space placeholder written by onBindViewHolder fails this test.
                if (view.etFromDate.text.isNotEmpty()&&!view.etFromDate.text.contains(" ")) {
                    setToDate2(DateUtils.formatDate(monthOfYear, dayOfMonth, year))


                    val from_days=DateUtils.getDaysBetweenDates(view.etFromDate.text.toString(), DateUtils.formatDate(monthOfYear, dayOfMonth, year))

                    // A negative result means the picked to date falls before the row's from date.
                    // The field shows the new toDate with an error, and the model keeps it.
                    if(from_days<0){
                        view.etToDate.setText(toDate, BufferType.EDITABLE)
                        view.etToDate.error = BindingUtils.getString(R.string.fromLessTo)

                        experiences.get(adapterPosition).todate = toDate.toString()
                    }
                    else{

                        view.etToDate.error = null
                        view.etFromDate.error = null
                        view.etToDate.setText(DateUtils.formatDate(monthOfYear, dayOfMonth, year), BufferType.EDITABLE)


                        // Accepting a to date also writes this row's from date into the model, so
                        // both ends of the row are stored together.
                        experiences.get(adapterPosition).fromDate = view.etFromDate.text.toString()


                        experiences.get(adapterPosition).todate = DateUtils.formatDate(monthOfYear, dayOfMonth, year)


                    }
                } else {
                    Toast.makeText(context, BindingUtils.getString(R.string.select_from_date_first), Toast.LENGTH_LONG).show()
                }
            }
        }



        /**
         * Caps the picker at today by parsing the current-date string with the MM-dd-yyyy pattern,
         * so later dates cannot be chosen.
         */
        fun limitMaxDate(mDatePicker: DatePicker?, b: Boolean) {
            // try to restrict the max date
            val date=DateUtils.getCurrentDate()
            mDatePicker!!.maxDate=DateUtils.parseToMillis(date,"MM-dd-yyyy")


        }

        /**
         * Gives the to-date picker the same cap as the from-date picker.
         */
        fun limitMaxDateFor(mDatePicker: DatePicker?, b: Boolean) {
            limitMaxDate(mDatePicker, b)
        }

        /**
         * The field's own Editable is compared by reference with s to find out which field
         * changed, and that text is copied into the model at adapterPosition. Edits to any other
         * field change nothing.
         */
        override fun afterTextChanged(s: Editable?) {

            // The same watcher serves both fields, so find out which one was edited
            if (binding!!.cardView.atCollegeName.text === s) {
                this@TeachingExperienceEditorAdapter.experiences[adapterPosition].collegeName = s!!.toString()
            }  else if (binding!!.cardView.etResponsibilitites.text === s) {
                this@TeachingExperienceEditorAdapter.experiences[adapterPosition].keyResponsibilities= s!!.toString()
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Puts the chosen suggestion into the autocomplete input and moves the cursor to its end.
         */
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val item = parent!!.getItemAtPosition(position) as String
            binding!!.autoCompleteInput.setText(item, BufferType.EDITABLE)
            binding!!.autoCompleteInput.setSelection(binding!!.autoCompleteInput.text.length)

        }


    }

    /**
     * Inflates without attaching to the parent so that RecyclerView can add the card itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.card_add_edit_faculty_experience,
            parent, false
        )
        return ExperienceViewHolder(view)
    }

    /**
     * Spinner positions come from findSpinnerPosition, so an id not found in the list shows the
     * first entry.
     */
    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        val experience = experiences[position]
        val view1 = holder.binding!!.cardView
        view1.atCollegeName.setText(experience.collegeName, BufferType.EDITABLE)
        val collegeTypePos = findSpinnerPosition(experience.collegeTypeID, typeItems)
        view1.spinnerCollegeType.setSelection(collegeTypePos)
        view1.tvCollegeType.text = typeItems.get(collegeTypePos).itemType
        val designationPos = findSpinnerPosition(experience.designationID, designations)
        view1.spinnerDesignation.setSelection(designationPos)
        view1.tvDesignation.text = designations.get(designationPos).itemType


        // An empty model date is shown as a single space, which onDateSet reads as a date not yet
        // picked.
        if(experience.fromDate.length>0)
            view1.etFromDate.setText(experience.fromDate, BufferType.EDITABLE)
        else{
            view1.etFromDate.setText(" ", BufferType.EDITABLE)
        }

        view1.etToDate.setText(if(experience.todate.length>0)experience.todate else " ", BufferType.EDITABLE)
        view1.etResponsibilitites.setText(experience.keyResponsibilities, BufferType.EDITABLE)

        // Clears any error left over from a reused holder's previous row.
        view1.etToDate.error=null


        // Icon rule: with three rows, rows 0 and 1 show only remove and row 2 shows both. With one
        // row, only add shows.
        view1.ivRemove.visibility=View.VISIBLE
        view1.ivAddMore.visibility=View.GONE

        if(position==experiences.size-1){
            view1.ivAddMore.visibility=View.VISIBLE
            view1.atCollegeName.requestFocus()
        }

        if(experiences.size==1){
            view1.ivRemove.visibility=View.GONE
            view1.ivAddMore.visibility=View.VISIBLE
            view1.atCollegeName.requestFocus()
        }


        // Update mode runs after the normal bind and overwrites it. Stored dates in
        // yyyy-MM-dd'T'HH:mm:ss form are rewritten to MM-dd-yyyy, and both the add and remove
        // icons are hidden.
        if(isupdate) {
            view1.atCollegeName.setText(experience.collegeName, BufferType.EDITABLE)
            view1.etFromDate.setText(DateUtils.reformatDate(experience.fromDate,"yyyy-MM-dd'T'HH:mm:ss","MM-dd-yyyy"), BufferType.EDITABLE)
            view1.etToDate.setText(DateUtils.reformatDate(experience.todate,"yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy"), BufferType.EDITABLE)
            view1.etResponsibilitites.setText(experience.keyResponsibilities, BufferType.EDITABLE)

            view1.ivRemove.visibility=View.GONE
            view1.ivAddMore.visibility=View.GONE


            // The dates of the row bound last are copied into the shared fields, replacing
            // whatever an earlier row left there.
            fromDate = view1.etFromDate.text.toString()
            toDate = view1.etToDate.text.toString()

            holder.binding!!.autoCompleteInput.setSelection(holder.binding!!.autoCompleteInput.text.length)
            holder.binding!!.descriptionInput.setSelection(holder.binding!!.descriptionInput.text.length)

        }

    }

    override fun getItemCount(): Int {
        return experiences.size
    }


    /**
     * Linear search that returns the index of the first item whose itemTypeId matches. For
     * example, with ids 5, 7 and 9, id 7 gives 1, and id 3 gives 0. An empty list also gives 0.
     */
    fun findSpinnerPosition(spinnerItemId:Int,items: ArrayList<SpinnerItemModel>):Int{

        for(i in items.indices){
            if(items.get(i).itemTypeId==spinnerItemId)
                return i
        }

        return 0
    }



    /**
     * Setters for the shared date fields, used by onDateSet before it compares the dates.
     */
    fun setFromDate2(fromDate2: String?) {
        fromDate = fromDate2
    }

    fun setToDate2(toDate: String?) {
        this.toDate = toDate
    }
}

/**
 * These lookups are private to this file and call findViewById on every access; nothing is cached.
 */
private val View.atCollegeName get() = findViewById<AutoCompleteTextView>(R.id.atCollegeName)
private val View.etResponsibilitites get() = findViewById<EditText>(R.id.etResponsibilitites)
private val View.etFromDate get() = findViewById<EditText>(R.id.etFromDate)
private val View.etToDate get() = findViewById<EditText>(R.id.etToDate)
private val View.ivAddMore get() = findViewById<ImageView>(R.id.ivAddMore)
private val View.ivRemove get() = findViewById<ImageView>(R.id.ivRemove)
private val View.tvCollegeType get() = findViewById<TextView>(R.id.tvCollegeType)
private val View.tvDesignation get() = findViewById<TextView>(R.id.tvDesignation)
private val View.spinnerCollegeType get() = findViewById<Spinner>(R.id.spinnerCollegeType)
private val View.spinnerDesignation get() = findViewById<Spinner>(R.id.spinnerDesignation)
