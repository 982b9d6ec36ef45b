/*
 * Makes option seven of the evaluation sort sheet an exclusive choice. When checked, it unchecks
 * the remaining seven options, sends 7 and this button's view id to the view model, and dismisses
 * the sheet. Unchecking is ignored.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SortOptionSevenListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog evaluationSort;

    public SortOptionSevenListener(EvaluationSortDialog evaluationSort) {
        this.evaluationSort = evaluationSort;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Clearing the other options calls their listeners with isChecked false, and those
            // listeners return without acting, so no second selection is reported.
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionOne.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionTwo.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionThree.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFour.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFive.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSix.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionEight.setChecked(false);
            EvaluationSortDialog.getViewModel(evaluationSort).onSortOptionSelected(7, EvaluationSortDialog.getBinding(evaluationSort).sortOptionSeven.getId());
            evaluationSort.dismiss();
        }
    }
}
