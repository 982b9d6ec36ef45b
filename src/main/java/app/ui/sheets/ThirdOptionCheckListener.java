package app.ui.sheets;

import android.widget.CompoundButton;

public class ThirdOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog owner;

    public ThirdOptionCheckListener(EvaluationSortDialog evaluationSortDialog) {
        owner = evaluationSortDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the third option clears the other seven, then records option 3 with this view's
        // id and refreshes the selection. An uncheck event changes nothing.
        if (isChecked) {
            owner.binding.firstSortOption.setChecked(false);
            owner.binding.secondSortOption.setChecked(false);
            owner.binding.fourthSortOption.setChecked(false);
            owner.binding.fifthSortOption.setChecked(false);
            owner.binding.sixthSortOption.setChecked(false);
            owner.binding.seventhSortOption.setChecked(false);
            owner.binding.eighthSortOption.setChecked(false);
            owner.sortListener.setSortOption(3, owner.binding.thirdSortOption.getId());
            owner.applySelection(false, false);
        }
    }
}
