package app.ui.sheets;

import static app.ui.sheets.FacultySortSheet.getBinding;
import static app.ui.sheets.FacultySortSheet.getViewModel;

import android.widget.CompoundButton;

/**
 * Keeps the eight sort options mutually exclusive, reporting option 1 with its view id.
 */
public class OptionOneCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final FacultySortSheet holder;

    public OptionOneCheckListener(FacultySortSheet holder) {
        this.holder = holder;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other options fires their own listeners with isChecked false. Those
        // return at once, so nothing loops.
        if (isChecked) {
            getBinding(holder).optionTwo.setChecked(false);
            getBinding(holder).optionThree.setChecked(false);
            getBinding(holder).optionFour.setChecked(false);
            getBinding(holder).optionFive.setChecked(false);
            getBinding(holder).optionSix.setChecked(false);
            getBinding(holder).optionSeven.setChecked(false);
            getBinding(holder).optionEight.setChecked(false);
            getViewModel(holder).selectOption(1,getBinding(holder).optionOne.getId());
            holder.dismiss();
        }
    }
}
