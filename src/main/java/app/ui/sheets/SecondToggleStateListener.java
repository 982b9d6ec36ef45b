/*
 * Counts one filter toggle into a FilterBottomSheet's active-filter count, adding one when the
 * toggle becomes checked and subtracting one when it is unchecked. It then refreshes the sheet's
 * apply label, exactly as FirstToggleStateListener does.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class SecondToggleStateListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterBottomSheet host;

    public SecondToggleStateListener(FilterBottomSheet host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            FilterBottomSheet.incrementFilterCount(host);
        else
            FilterBottomSheet.decrementFilterCount(host);

        FilterBottomSheet.refreshApplyLabel(host);
    }
}
