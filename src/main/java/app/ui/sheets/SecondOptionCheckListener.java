package app.ui.sheets;

import android.widget.CompoundButton;

public class SecondOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final EvaluationSortDialog owner;

    public SecondOptionCheckListener(EvaluationSortDialog evaluationSortDialog) {
        owner = evaluationSortDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the second option unchecks all seven others, then records option 2 with this
        // view's id. An uncheck event is ignored, so the selection cannot become empty here.
        if (isChecked) {
            owner.binding.firstSortOption.setChecked(false);
            owner.binding.thirdSortOption.setChecked(false);
            owner.binding.fourthSortOption.setChecked(false);
            owner.binding.fifthSortOption.setChecked(false);
            owner.binding.sixthSortOption.setChecked(false);
            owner.binding.seventhSortOption.setChecked(false);
            owner.binding.eighthSortOption.setChecked(false);
            owner.sortListener.setSortOption(2, owner.binding.secondSortOption.getId());
            owner.applySelection(false, false);
        }
    }
}
