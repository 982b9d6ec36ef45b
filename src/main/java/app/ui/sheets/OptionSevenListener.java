/*
 * Each time it fires, this listener for the seventh sort box of a FacultySortSheet fetches the
 * sheet's binding and view model again through the sheet's static getBinding and getViewModel,
 * keeping only the sheet itself as state.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

/**
 * Makes option seven exclusive. Checking it clears the other seven options, records option 7 with
 * its view id, then calls dismiss(). Unchecking does nothing.
 */
public class OptionSevenListener implements CompoundButton.OnCheckedChangeListener {
    public final FacultySortSheet host;

    public OptionSevenListener(FacultySortSheet host) {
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
            FacultySortSheet.getBinding(host).sortOptionFour.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionEight.setChecked(false);
            // The view model gets option 7 both as its number and as the Android view id of
            // sortOptionSeven.
            FacultySortSheet.getViewModel(host).selectSortOption(7, FacultySortSheet.getBinding(host).sortOptionSeven.getId());
            host.dismiss();
        }
    }
}
