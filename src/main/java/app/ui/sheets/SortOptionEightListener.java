/*
 * Makes option eight of the evaluation sort sheet an exclusive choice. When it becomes checked,
 * the other seven options are unchecked, the view model is told option 8 together with this
 * button's view id, and the sheet is dismissed. Becoming unchecked does nothing.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SortOptionEightListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog evaluationSort;

    public SortOptionEightListener(EvaluationSortDialog evaluationSort) {
        this.evaluationSort = evaluationSort;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Unchecking another option fires that option's listener with isChecked false, and
            // that listener returns at once, so these calls do not cascade.
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionOne.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionTwo.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionThree.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFour.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFive.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSix.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSeven.setChecked(false);
            EvaluationSortDialog.getViewModel(evaluationSort).onSortOptionSelected(8, EvaluationSortDialog.getBinding(evaluationSort).sortOptionEight.getId());
            evaluationSort.dismiss();
        }
    }
}
