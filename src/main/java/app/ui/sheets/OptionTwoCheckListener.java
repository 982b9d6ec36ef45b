package app.ui.sheets;

import static app.ui.sheets.FacultySortSheet.getBinding;
import static app.ui.sheets.FacultySortSheet.getViewModel;

import android.widget.CompoundButton;

/**
 * Keeps the eight sort options mutually exclusive, reporting option 2 with its view id.
 */
public class OptionTwoCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final FacultySortSheet holder;

    public OptionTwoCheckListener(FacultySortSheet holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reacting only to checks stops the unchecks below from re-entering these listeners.
        if (isChecked) {
            getBinding(holder).optionOne.setChecked(false);
            getBinding(holder).optionThree.setChecked(false);
            getBinding(holder).optionFour.setChecked(false);
            getBinding(holder).optionFive.setChecked(false);
            getBinding(holder).optionSix.setChecked(false);
            getBinding(holder).optionSeven.setChecked(false);
            getBinding(holder).optionEight.setChecked(false);
            getViewModel(holder).selectOption(2,getBinding(holder).optionTwo.getId());
            holder.dismiss();
        }
    }
}
