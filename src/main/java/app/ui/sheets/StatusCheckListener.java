package app.ui.sheets;

import android.widget.CompoundButton;

/**
 * Listens for checkbox changes in the LP type filter UI.
 * Increments or decrements the active filter count on the owning {@link FilterBottomSheet},
 * and refreshes the Apply button label accordingly.
 */
public class StatusCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final FilterBottomSheet owner;

    public StatusCheckListener(FilterBottomSheet owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Each toggle changes the shared count by one, including setChecked calls made once this
        // listener is attached, as in a reset.
        if (isChecked)
        {
            FilterBottomSheet.incrementFilterCount(owner);
        }
        else
        {
            FilterBottomSheet.decrementFilterCount(owner);
        }

        // The label is updated after every change so the Apply button reflects the current count.
        FilterBottomSheet.refreshApplyLabel(owner);
    }
}
