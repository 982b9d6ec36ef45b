/*
 * Each time it fires, this listener for the fifth sort box of a FacultySortSheet fetches the
 * sheet's binding and view model again through the sheet's static getBinding and getViewModel,
 * keeping only the sheet itself as state.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

/**
 * Makes option five exclusive. Checking it clears the other seven options, records option 5 with
 * its view id, then calls dismiss(). Unchecking does nothing.
 */
public class OptionFiveListener implements CompoundButton.OnCheckedChangeListener {
    public final FacultySortSheet host;

    public OptionFiveListener(FacultySortSheet host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            FacultySortSheet.getBinding(host).sortOptionOne.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionTwo.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionSix.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionThree.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionFour.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionSeven.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionEight.setChecked(false);
            // The view model gets option 5 both as its number and as the Android view id of
            // sortOptionFive.
            FacultySortSheet.getViewModel(host).selectSortOption(5, FacultySortSheet.getBinding(host).sortOptionFive.getId());
            host.dismiss();
        }
    }
}
