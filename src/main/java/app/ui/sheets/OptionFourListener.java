/*
 * Each time it fires, this listener for the fourth sort box of a FacultySortSheet fetches the
 * sheet's binding and view model again through the sheet's static getBinding and getViewModel,
 * keeping only the sheet itself as state.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

/**
 * Makes option four exclusive. Checking it clears the other seven options, records option 4 with
 * its view id, then calls dismiss(). Unchecking does nothing.
 */
public class OptionFourListener implements CompoundButton.OnCheckedChangeListener {
    public final FacultySortSheet host;

    public OptionFourListener(FacultySortSheet host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            FacultySortSheet.getBinding(host).sortOptionOne.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionTwo.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionFive.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionSix.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionThree.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionSeven.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionEight.setChecked(false);
            // The view model gets option 4 both as its number and as the Android view id of
            // sortOptionFour.
            FacultySortSheet.getViewModel(host).selectSortOption(4, FacultySortSheet.getBinding(host).sortOptionFour.getId());
            host.dismiss();
        }
    }
}
