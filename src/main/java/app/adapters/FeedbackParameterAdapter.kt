/*
 * Backs an expandable list where each group is one feedback parameter and its children are that
 * parameter's questions, the last child being an edit/save row rather than a question. The adapter
 * works on its own copy of the list and writes check, edit and in-use state straight into the
 * shared model objects. The views and the listeners built here call back into it. `getGroupView`
 * derives the group checkbox from the questions, `setGroupChecked` pushes a group choice down to
 * them, and `setEditingGroup` marks which group `getChildView` shows as being edited.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.listeners.FeedbackParameterCallback
import kotlin.jvm.internal.Ref
import `in`.privevex.management.R
import `in`.privevex.models.FeedbackParameterPojo
import `in`.privevex.models.FeedbackParameterQuestionPojo
import unnamed.FeedbackParameterClickListener

/**
 * `context` must be non-null, or the init block throws. `manageListener` is only stored here.
 */
class FeedbackParameterAdapter(context: Context?, feedbackParameterList: MutableList<FeedbackParameterPojo>, val manageListener: FeedbackParameterCallback) : BaseExpandableListAdapter() {

    var parameterList: MutableList<FeedbackParameterPojo> = mutableListOf()
    private var questionList: List<FeedbackParameterQuestionPojo> = mutableListOf()
    private var editingGroup = -1
    /**
     * Shared by every group checkbox; the tag set in `getGroupView` tells it which group fired.
     */
    private var checkChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(this)
    private var inflater: LayoutInflater

    init {
        // The list is a new `ArrayList`, so adding to or removing from the caller's list later
        // does not change the adapter, though both hold the same model objects.
        parameterList = java.util.ArrayList()
        parameterList.addAll(feedbackParameterList)
        inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /** Marks the group whose questions are being saved (-1: none). */
    fun setEditingGroup(groupPosition: Int) {
        editingGroup = groupPosition
    }

    /**
     * Swaps in a fresh copy of the given list and redraws all rows.
     */
    fun replaceParameterList(feedbackParameterList: MutableList<FeedbackParameterPojo>) {
        parameterList = mutableListOf()
        parameterList.addAll(feedbackParameterList)
        notifyDataSetChanged()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, mconvertView: View?, parent: ViewGroup?): View? {
        var convertView = mconvertView
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.parent_feedback_parameter, null)
        }
        // The question count shown leaves out the trailing edit row, so a list of 4 children shows
        // 3.
        val parentValue = parameterList[groupPosition] as FeedbackParameterPojo
        (convertView.findViewById<View>(R.id.tvFeedbackParameter) as TextView).text = parentValue.parameterName
        (convertView.findViewById<View>(R.id.tvNoOfQuestions) as TextView).text = (parameterList[groupPosition].paramaterQuestionList.size - 1).toString()
        val childCheckBox = convertView.findViewById<View>(R.id.chkParameter) as CheckBox
        // The listener is cleared before `isChecked` is set so that restoring the state of a
        // recycled view does not fire it.
        childCheckBox.setOnCheckedChangeListener(null)
        var noOfQuestions = parameterList[groupPosition].paramaterQuestionList.size

        // the last child is the edit row, so it is not counted as a question
        var counter:Int = 0
        var isEveryQuestionInUse = false
        while (counter<noOfQuestions - 1)
        {
            // One question marked "Y" is enough to tick the group; e.g. children N, Y, N, edit-row
            // stop at index 1 with true.
            if (parameterList[groupPosition].paramaterQuestionList[counter].isQuestionInUse == "Y") {
                isEveryQuestionInUse = true
                break
            }
            counter++
        }

        childCheckBox.isChecked = isEveryQuestionInUse
        // Drawing the group also overwrites the model's `isCheck`, so a group's stored check state
        // follows its questions each time it is shown.
        parameterList[groupPosition].isCheck = isEveryQuestionInUse
        childCheckBox.tag = groupPosition
        childCheckBox.setOnCheckedChangeListener(checkChangeListener)
        return convertView
    }

    /**
     * Type 2 sets every question to "N", type 1 sets every one to "Y" and flags `isChildCheck`,
     * and any other type only records `isChecked`. The loop stops before the edit row.
     */
    fun setGroupChecked(groupPosition:Int, type:Int, isChecked: Boolean)
    {
        parameterList[groupPosition].isCheck = isChecked
        if (parameterList != null && parameterList[groupPosition].paramaterQuestionList != null) {
            val noOfQuestions = parameterList[groupPosition].paramaterQuestionList.size
            var counter: Int = 0
            // type 2 takes every question out of use, type 1 puts every question in use
            while (counter < noOfQuestions - 1) {
                    if (type == 2) parameterList[groupPosition].paramaterQuestionList[counter].isQuestionInUse = "N"
                    if (type == 1) {
                        parameterList[groupPosition].paramaterQuestionList[counter].isQuestionInUse = "Y"
                        parameterList[groupPosition].isChildCheck = true
                    }
                    counter++
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Also caches the group's question list in `questionList`, as `getChildrenCount` does.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        questionList = parameterList[groupPosition].paramaterQuestionList
        return questionList[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, mConvertView: View?, parent: ViewGroup?): View? {

        // The holder lets the click listeners built below reach the edit image or question field
        // of this row.
        val binder = Ref.ObjectRef<View>()
        var convertView = mConvertView
        val questionValue: FeedbackParameterQuestionPojo?

        if (isLastChild) {
            questionValue = getChild(groupPosition,childPosition) as FeedbackParameterQuestionPojo
            // A new view is inflated on every call, so listeners are never stacked on a reused
            // view.
            convertView = inflater.inflate(R.layout.child_last_feedback_parameter, null)
            binder.element = convertView.findViewById<View>(R.id.imgEditQuestion) as ImageView
            val saveImage: ImageView = convertView.findViewById<View>(R.id.imgSaveQuestion) as ImageView
            (binder.element as ImageView).setOnClickListener(FeedbackParameterClickListener(0,groupPosition,
                    childPosition,this,binder))
            saveImage.setOnClickListener(FeedbackParameterClickListener(1,groupPosition,
                    childPosition,this, binder))
            (binder.element as ImageView).setTag(childPosition)
            saveImage.setTag(childPosition)
            // Once a group matches `editingGroup`, its `isEdit` is set true and nothing in this
            // adapter clears it again.
            if ((groupPosition < parameterList.size) && this.editingGroup == groupPosition)
            {
                parameterList[groupPosition].isEdit = true
            }
            if ((groupPosition < parameterList.size) && (parameterList[groupPosition].isEdit))
            {
                (binder.element as ImageView).visibility = View.VISIBLE
            }
        } else {
                questionValue = getChild(groupPosition, childPosition) as FeedbackParameterQuestionPojo
                convertView = inflater.inflate(R.layout.child_feedback_parameter, null)
                val childCheckBox: CheckBox = convertView.findViewById<View>(R.id.chkCurrentInUse) as CheckBox
                binder.element = convertView.findViewById<View>(R.id.edtParameterQuestion) as EditText
                val edtWeightPercentage: EditText = convertView.findViewById<View>(R.id.edtWeightPercentage) as EditText
                val addImage: ImageView = convertView.findViewById<View>(R.id.imgAddQuestion) as ImageView
                val removeImage: ImageView = convertView.findViewById<View>(R.id.imgRemoveQuestion) as ImageView
                val edtParameterQuestion = binder.element as EditText
                edtParameterQuestion.setSelection(edtParameterQuestion.text.length)
                edtWeightPercentage.setSelection(edtWeightPercentage.text.length)
                childCheckBox.setOnCheckedChangeListener(null)
                // The in-use comparison ignores case here, while the group checks elsewhere need
                // an exact "Y".
                childCheckBox.isChecked = questionValue.isQuestionInUse.equals("Y", ignoreCase = true)
                if (parameterList[groupPosition].isCheck && parameterList[groupPosition].isChildCheck && parameterList[groupPosition].paramaterQuestionList[childPosition].isQuestionInUse == "Y")
                {
                    childCheckBox.isChecked = true
                }
                edtParameterQuestion.setText(questionValue.question)
                edtWeightPercentage.setText(questionValue.questionWeightage)
                edtParameterQuestion.addTextChangedListener(FeedbackQuestionTextWatcher(this,groupPosition,childPosition))
                edtWeightPercentage.addTextChangedListener(QuestionWeightageTextWatcher(this,groupPosition,childPosition))

                // The add button appears only on the last real question; with 4 children (3
                // questions plus the edit row) that is child 2.
                addImage.visibility = if (childPosition == getChildrenCount(groupPosition) - 2) View.VISIBLE else View.GONE
                // At 2 children or fewer only one question remains, so it cannot be removed.
                if (getChildrenCount(groupPosition) <= 2) {
                    removeImage.visibility = View.GONE
                } else {
                    removeImage.visibility = View.VISIBLE
                }

                addImage.setOnClickListener(FeedbackParameterClickListener(2, groupPosition,
                        childPosition, this, binder))
                removeImage.setOnClickListener(FeedbackQuestionRemoveListener(this, childPosition, groupPosition))

                childCheckBox.setOnCheckedChangeListener(QuestionCheckListener(this,groupPosition,childPosition))

                // While the group is flagged `isEdit`, its question rows cannot be toggled, typed
                // into, added or removed.
                if (groupPosition < parameterList.size) {
                    childCheckBox.isClickable = !parameterList[groupPosition].isEdit
                    edtParameterQuestion.isEnabled = !parameterList[groupPosition].isEdit
                    edtWeightPercentage.isEnabled = !parameterList[groupPosition].isEdit
                    addImage.isClickable = !parameterList[groupPosition].isEdit
                    removeImage.isClickable = !parameterList[groupPosition].isEdit
                }
        }
        return convertView
    }

    /**
     * The count includes the trailing edit row.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        questionList = parameterList[groupPosition].paramaterQuestionList
        return questionList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return parameterList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return parameterList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are just positions, which move when questions are added or removed.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    companion object {
        /**
         * Returns the adapter's live list, not a copy, so callers see and change the same objects.
         */
        @JvmStatic fun getParameterList(adapter: FeedbackParameterAdapter) = adapter.parameterList
    }
}
