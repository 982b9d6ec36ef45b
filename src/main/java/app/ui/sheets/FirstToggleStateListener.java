/*
 * Keeps a FilterBottomSheet's active-filter count in step with one toggle. Checking increments the
 * count and unchecking decrements it, and the apply label is refreshed after either change.
 */
package app.ui.sheets;

import android.widget.CompoundButton;

public class FirstToggleStateListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterBottomSheet host;

    public FirstToggleStateListener(FilterBottomSheet host) {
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
