/*
 * Makes option four of the evaluation sort sheet an exclusive choice. Once checked, it clears the
 * other seven options, passes 4 and its button id to the view model, and closes the sheet. Being
 * unchecked, for example by another option's listener, has no effect.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SortOptionFourListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog evaluationSort;

    public SortOptionFourListener(EvaluationSortDialog evaluationSort) {
        this.evaluationSort = evaluationSort;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The other listeners act only when their option becomes checked, so setting these to
            // false reports nothing and does not dismiss the sheet twice.
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionOne.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionTwo.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionThree.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionFive.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSix.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionSeven.setChecked(false);
            EvaluationSortDialog.getBinding(evaluationSort).sortOptionEight.setChecked(false);
            EvaluationSortDialog.getViewModel(evaluationSort).onSortOptionSelected(4, EvaluationSortDialog.getBinding(evaluationSort).sortOptionFour.getId());
            evaluationSort.dismiss();
        }
    }
}
