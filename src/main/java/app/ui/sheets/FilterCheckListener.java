package app.ui.sheets;

import android.widget.CompoundButton;

/**
 * Listens for checkbox changes in the LP type filter UI.
 * Increments or decrements the active filter count on the owning {@link FilterBottomSheet},
 * and refreshes the Apply button label accordingly.
 */
public class FilterCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final FilterBottomSheet owner;

    public FilterCheckListener(FilterBottomSheet owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Every toggle moves the count by one, including setChecked calls made after this listener
        // is attached, such as during a reset.
        if (isChecked)
        {
            FilterBottomSheet.incrementFilterCount(owner);
        }
        else
        {
            FilterBottomSheet.decrementFilterCount(owner);
        }

        // The label is refreshed after each change so the Apply button shows the new count.
        FilterBottomSheet.refreshApplyLabel(owner);
    }
}
