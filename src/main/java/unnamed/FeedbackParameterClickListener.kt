/*
 * Handles clicks in a feedback-parameter list, with type choosing the action. Type 0 ends editing
 * of a group, reports the selection to the fragment and hides the captured view. Type 1 marks the
 * group as being edited, records its parameter id, submits its questions when a network is
 * available and shows the view. Type 2 writes trimmed question text into the child item and its
 * parameter. All actions reach the fragment by casting the adapter's manageListener, which throws
 * unless it is a FeedbackParameterFragment.
 */
package unnamed

import android.view.View
import app.adapters.FeedbackParameterAdapter
import app.database.AppPreferences
import app.ui.FeedbackParameterFragment
import `in`.privevex.management.R
import `in`.privevex.models.FeedbackParameterPojo
import `in`.privevex.models.FeedbackParameterQuestionPojo
import kotlin.jvm.internal.Ref
import app.binding.BindingUtils

class FeedbackParameterClickListener(
    private val type: Int,
    private val groupPosition: Int,
    private val childPosition: Int,
    private val adapter: FeedbackParameterAdapter,
    // Holds the captured view: the save icon for types 0 and 1, the question field for type 2
    private val binding: Ref.ObjectRef<out View>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (adapter.parameterList[groupPosition] as FeedbackParameterPojo).isEdit = false
                // Clears the editing group, whereas type 1 sets it to groupPosition.
                adapter.setEditingGroup(-1)
                val manage = adapter.manageListener as FeedbackParameterFragment
                manage.onParameterSelected(childPosition, groupPosition)
                binding.element.visibility = android.view.View.GONE
                adapter.notifyDataSetChanged()
            }
            1 -> {
                adapter.setEditingGroup(groupPosition)
                val manage = adapter.manageListener as FeedbackParameterFragment
                // The id is read from the fragment's own adapter at the same group index, not from
                // this listener's adapter.
                manage.pendingParameterId = manage.feedbackParameterAdapter.parameterList[groupPosition].parameterId
                try {
                    if (BindingUtils.isNetworkAvailable()) {
                        manage.submitParameterQuestions(childPosition, groupPosition)
                    } else {
                        manage.showMessageDialog(BindingUtils.getString(R.string.no_internet_toast))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
                // Runs whether the submit ran, was skipped for lack of network, or threw.
                binding.element.visibility = android.view.View.VISIBLE
            }
            2 -> {
                // Whitespace-only text counts as empty, so "  " shows the message and nothing is
                // saved.
                if ((binding.element as android.widget.EditText).text.trim().isEmpty()) {
                    val manage = adapter.manageListener as FeedbackParameterFragment
                    manage.showMessageDialog(BindingUtils.getString(R.string.emptyQuestion))
                } else {
                    // The stored text is trimmed, so " Why? " becomes "Why?".
                    val sText = (binding.element as android.widget.EditText).text.trim().toString()
                    val paramaterQuestionList = adapter.parameterList[groupPosition].paramaterQuestionList
                    val questionPojo = adapter.getChild(groupPosition, childPosition) as FeedbackParameterQuestionPojo
                    questionPojo.question = sText
                    // The edited question is written back at childPosition in its group's list.
                    // That list is then set on the parameter, and the parameter is stored back
                    // before the refresh.
                    paramaterQuestionList[childPosition] = questionPojo
                    val parameterPojo = adapter.parameterList[groupPosition] as FeedbackParameterPojo
                    parameterPojo.paramaterQuestionList = paramaterQuestionList
                    adapter.parameterList[groupPosition] = parameterPojo
                    adapter.notifyDataSetChanged()
                    (adapter.manageListener as FeedbackParameterFragment).addQuestion(childPosition, groupPosition, false)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
