/*
 * Shows a list of feedback questions, each row with a text field, a competency spinner and add and
 * remove buttons. Binding copies a question's text and competency index into the row and enables
 * the controls according to editable. Each holder writes spinner choices back into questionList,
 * and hooks up QuestionClickListener with codes 0 and 1 and a QuestionTextWatcher.
 * suppressSelection is a one-shot flag shared by all holders: the next selection event in any row
 * is forced to index 0 and clears it. Row borders follow the "currentAppTheme" preference.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding2.AddFeedbackQuestionBinding
import app.database.AppPreferences
import app.listeners.FacultyAddQuestionListener
import `in`.privevex.management.R
import `in`.privevex.models.FacultyAddQuestion
import unnamed.QuestionClickListener
import app.binding.BindingUtils

class FacultyQuestionAdapter(
    val mContext: Context,
    val competencies: ArrayList<String>?,
    val questions: ArrayList<FacultyAddQuestion>?,
    @JvmField val listener: FacultyAddQuestionListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Consumed by the first onItemSelected call after it is set, whichever row raises it.
     */
    @JvmField var suppressSelection: Boolean = false
    @JvmField var editable: Boolean = true
    /**
     * Each holder builds its spinner adapter from this in init, so reassigning it affects only
     * holders created afterwards.
     */
    var competencyNames: ArrayList<String>? = competencies
    @JvmField var questionList: ArrayList<FacultyAddQuestion>? = questions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_faculty_add_feedback_question, parent, false)
        return QuestionViewHolder(view)
    }

    override fun getItemCount(): Int {
        // questionList must be non-null whenever the RecyclerView asks for the count.
        return questionList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is QuestionViewHolder) {
            val model = questionList!![position]

            holder.binding.viewDivider.setBackgroundColor(BindingUtils.getColor(R.color.colorQuestionIndicator))

            // True whenever questionList is non-null, so the border is restyled on every bind.
            if (questionList is ArrayList<FacultyAddQuestion>) {

                if (AppPreferences.getStringPreference("currentAppTheme") != null) {

                    // The "white" theme gets a 1px divider-colored stroke and any other value a
                    // white one; with no preference the stroke is left as the recycled view had
                    // it. The cast requires the card layout's background to be a GradientDrawable.
                    when (AppPreferences.getStringPreference("currentAppTheme")) {

                        "white" -> {
                            val drawable = holder.binding.facultyAddQuestion.background as GradientDrawable
                            drawable.setStroke(1, BindingUtils.getColor(R.color.colorDividers))
                        }

                        else ->{
                            val drawable = holder.binding.facultyAddQuestion.background as GradientDrawable
                            drawable.setStroke(1, BindingUtils.getColor(R.color.colorWhite))
                        }
                    }
                }
            }

            /**
             * Handling Add Button and Remove Button visibilities
             */

            if (questionList!!.size - 1 == position) {
                // Every row shows remove, and only the last row shows add; with 3 questions, only
                // position 2 has the add button.
                holder.binding.removeFacultyQuestion.visibility = View.VISIBLE
                holder.binding.addFacultyQuestion.visibility = View.VISIBLE
            } else {
                holder.binding.removeFacultyQuestion.visibility = View.VISIBLE
                holder.binding.addFacultyQuestion.visibility = View.GONE
            }

            if (questionList!!.size == 1) {
                if (questionList!![position].mQuestionId > 0) {
                    holder.binding.removeFacultyQuestion.visibility = View.VISIBLE
                    holder.binding.addFacultyQuestion.visibility = View.VISIBLE
                }
            }

            holder.binding.facultyAddQuestion.setText(model.mQuestion)
            // This selection later fires onItemSelected, which writes the index and competency
            // name back into the model.
            holder.binding.facultySelectCompetency.setSelection(model.mCompetencyIndex)

            // With editable false, the text, spinner and both buttons stop accepting input.
            holder.binding.facultyAddQuestion.isEnabled = editable
            holder.binding.facultySelectCompetency.isEnabled = editable
            holder.binding.facultySelectCompetency.isClickable = editable
            holder.binding.addFacultyQuestion.isClickable = editable
            holder.binding.removeFacultyQuestion.isClickable = editable
        }
    }

    inner class QuestionViewHolder(view: View) : ViewHolder(view),
        AdapterView.OnItemSelectedListener {

        /**
         * Exposes the outer adapter to the click listener and text watcher, which receive only
         * this holder.
         */
        @JvmField val adapter: FacultyQuestionAdapter = this@FacultyQuestionAdapter
        val binding: AddFeedbackQuestionBinding = AddFeedbackQuestionBinding.bind(view)

        /**
         * Runs once per holder; recycled holders keep these listeners, so binding only updates
         * content.
         */
        init {

            // Creating adapter for the competency spinner

            val dataAdapter = ArrayAdapter(
                mContext,
                R.layout.row_drop_down_spinner_faculty_question,
                competencyNames
            )

            // Applying the adapter to our spinner
            binding.facultySelectCompetency.adapter = dataAdapter
            binding.facultySelectCompetency.onItemSelectedListener = this
            // The add button passes code 0 and the remove button code 1 to the same listener
            // class.
            binding.addFacultyQuestion.setOnClickListener(QuestionClickListener(0, this))
            binding.removeFacultyQuestion.setOnClickListener(QuestionClickListener(1, this))
            binding.facultyAddQuestion.addTextChangedListener(QuestionTextWatcher(this))
        }


        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {

            when {
                // When the flag is set, index 0 is forced without animation and the flag is
                // cleared, so only one event is overridden.
                suppressSelection -> {
                    suppressSelection = false
                    binding.facultySelectCompetency.setSelection(0, false)
                }
                else -> {

                    binding.facultySelectCompetency.setSelection(pos, false)
                }
            }

            // adapterPosition must be a bound row here; at -1 the list access throws. The index
            // and the name are both read from the spinner, so they stay in step.
            questionList!![adapterPosition].mCompetencyIndex = binding.facultySelectCompetency.selectedItemPosition

            // Setting the competency name
            val model = questionList!![adapterPosition]
            model.mCompetency = binding.facultySelectCompetency.selectedItem.toString()

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
