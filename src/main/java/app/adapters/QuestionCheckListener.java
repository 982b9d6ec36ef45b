/*
 * When a question's checkbox changes, marks that question "Y" or "N" as in use, sets its parameter
 * group's child-check flag to the same value, and redraws the whole FeedbackParameterAdapter. The
 * group flag follows only the last toggled question, not the state of all its questions.
 */
package app.adapters;

import android.widget.CompoundButton;


public final class QuestionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackParameterAdapter adapter;

    public final int groupIndex;

    public final int childIndex;

    public QuestionCheckListener(FeedbackParameterAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        FeedbackParameterAdapter.getParameterList(adapter).get(groupIndex).getParamaterQuestionList().get(childIndex).setQuestionInUse(checked ? "Y" : "N");
        FeedbackParameterAdapter.getParameterList(adapter).get(groupIndex).setChildCheck(checked);
        adapter.notifyDataSetChanged();
    }

}
