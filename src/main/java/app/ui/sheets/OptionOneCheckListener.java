/*
 * Check listener for the first sort option of a FacultySortSheet, keeping the eight options
 * mutually exclusive. Only a change to checked acts: it clears options two to eight, reports
 * option 1 and that button's view id to the sheet's view model, and closes the sheet.
 */
package app.ui.sheets;

import static app.ui.sheets.FacultySortSheet.getBinding;
import static app.ui.sheets.FacultySortSheet.getViewModel;

import android.widget.CompoundButton;

public class OptionOneCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final FacultySortSheet holder;

    public OptionOneCheckListener(FacultySortSheet holder) {
        this.holder = holder;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            getBinding(holder).sortOptionTwo.setChecked(false);
            getBinding(holder).sortOptionThree.setChecked(false);
            getBinding(holder).sortOptionFour.setChecked(false);
            getBinding(holder).sortOptionFive.setChecked(false);
            getBinding(holder).sortOptionSix.setChecked(false);
            getBinding(holder).sortOptionSeven.setChecked(false);
            getBinding(holder).sortOptionEight.setChecked(false);
            getViewModel(holder).selectSortOption(1,getBinding(holder).sortOptionOne.getId());
            // The sheet closes only after the choice has been recorded.
            holder.dismiss();
        }
    }
}
