/*
 * Handles the second sort option as an exclusive choice. Checking it clears options one and three
 * to eight, reports position 2 with its view id to the view model, and dismisses the dialog. An
 * unchecked event, including one caused by another option being chosen, does nothing.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SecondOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog owner;

    public SecondOptionCheckListener(EvaluationSortDialog evaluationSortDialog) {
        owner = evaluationSortDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.binding.sortOptionOne.setChecked(false);
            owner.binding.sortOptionThree.setChecked(false);
            owner.binding.sortOptionFour.setChecked(false);
            owner.binding.sortOptionFive.setChecked(false);
            owner.binding.sortOptionSix.setChecked(false);
            owner.binding.sortOptionSeven.setChecked(false);
            owner.binding.sortOptionEight.setChecked(false);
            owner.viewModel.onSortOptionSelected(2, owner.binding.sortOptionTwo.getId());
            owner.dismiss();
        }
    }
}
