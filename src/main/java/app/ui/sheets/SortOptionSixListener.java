/*
 * Makes option six of the evaluation sort sheet an exclusive choice. When it becomes checked, the
 * other seven options are cleared, the view model receives 6 with this button's id, and the sheet
 * is dismissed. Becoming unchecked changes nothing.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SortOptionSixListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog evaluationSort;

    public SortOptionSixListener(EvaluationSortDialog evaluationSort) {
        this.evaluationSort = evaluationSort;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Each cleared option's listener runs with isChecked false and does nothing, so only
            // option six is reported for this click.
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionOne.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionTwo.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionThree.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFour.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFive.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSeven.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionEight.setChecked(false);
            EvaluationSortDialog.getViewModel(evaluationSort).onSortOptionSelected(6, EvaluationSortDialog.getBinding(evaluationSort).sortOptionSix.getId());
            evaluationSort.dismiss();
        }
    }
}
