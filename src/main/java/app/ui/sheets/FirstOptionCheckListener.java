package app.ui.sheets;

import android.widget.CompoundButton;

public class FirstOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog owner;

    public FirstOptionCheckListener(EvaluationSortDialog evaluationSortDialog) {
        owner = evaluationSortDialog;
    }

    /**
     * Keeps the eight options exclusive: checking the first unchecks the other seven, then records
     * option 1 with its view id. Unchecking does nothing, so this listener never clears the sort.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.binding.secondSortOption.setChecked(false);
            owner.binding.thirdSortOption.setChecked(false);
            owner.binding.fourthSortOption.setChecked(false);
            owner.binding.fifthSortOption.setChecked(false);
            owner.binding.sixthSortOption.setChecked(false);
            owner.binding.seventhSortOption.setChecked(false);
            owner.binding.eighthSortOption.setChecked(false);
            owner.sortListener.setSortOption(1, owner.binding.firstSortOption.getId());
            owner.applySelection(false, false);
        }
    }
}
