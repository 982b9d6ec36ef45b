/*
 * Each time it fires, this listener for the sixth sort box of a FacultySortSheet fetches the
 * sheet's binding and view model again through the sheet's static getBinding and getViewModel,
 * keeping only the sheet itself as state.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

/**
 * Makes option six exclusive. Checking it clears the other seven options, records option 6 with
 * its view id, then calls dismiss(). Unchecking does nothing.
 */
public class OptionSixListener implements CompoundButton.OnCheckedChangeListener {
    public final FacultySortSheet host;

    public OptionSixListener(FacultySortSheet host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            FacultySortSheet.getBinding(host).sortOptionOne.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionTwo.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionFive.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionThree.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionFour.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionSeven.setChecked(false);
            FacultySortSheet.getBinding(host).sortOptionEight.setChecked(false);
            // The view model gets option 6 both as its number and as the Android view id of
            // sortOptionSix.
            FacultySortSheet.getViewModel(host).selectSortOption(6, FacultySortSheet.getBinding(host).sortOptionSix.getId());
            host.dismiss();
        }
    }
}
