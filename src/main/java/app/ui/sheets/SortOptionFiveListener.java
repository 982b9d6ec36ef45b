/*
 * Makes option five of the evaluation sort sheet an exclusive choice. On becoming checked, it
 * unchecks the other seven options, reports 5 with its own view id through the view model's
 * onSortOptionSelected, and dismisses the sheet. When unchecked it does nothing.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SortOptionFiveListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog evaluationSort;

    public SortOptionFiveListener(EvaluationSortDialog evaluationSort) {
        this.evaluationSort = evaluationSort;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Each unchecked option's own listener sees isChecked false and does nothing, so
            // clearing the others triggers no further reports or dismissals.
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionOne.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionTwo.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionThree.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFour.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSix.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSeven.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionEight.setChecked(false);
            EvaluationSortDialog.getViewModel(evaluationSort).onSortOptionSelected(5, EvaluationSortDialog.getBinding(evaluationSort).sortOptionFive.getId());
            evaluationSort.dismiss();
        }
    }
}
