/*
 * Makes the first sort option exclusive. When it becomes checked, the other seven options are
 * unchecked, the view model gets position 1 with the option's view id, and the sort dialog closes.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class FirstOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog owner;

    public FirstOptionCheckListener(EvaluationSortDialog evaluationSortDialog) {
        owner = evaluationSortDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking acts. The setChecked(false) calls on the other options therefore start
        // nothing further in listeners that follow this pattern.
        if (isChecked) {
            owner.binding.sortOptionTwo.setChecked(false);
            owner.binding.sortOptionThree.setChecked(false);
            owner.binding.sortOptionFour.setChecked(false);
            owner.binding.sortOptionFive.setChecked(false);
            owner.binding.sortOptionSix.setChecked(false);
            owner.binding.sortOptionSeven.setChecked(false);
            owner.binding.sortOptionEight.setChecked(false);
            owner.viewModel.onSortOptionSelected(1, owner.binding.sortOptionOne.getId());
            owner.dismiss();
        }
    }
}
