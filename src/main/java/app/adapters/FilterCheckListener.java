/*
 * Checkbox listener for one filter value in a FilterListAdapter. Checking adds the value to
 * selectedValues, marks the item selected and reports +1; unchecking removes it, clears the flag
 * and reports -1. A value that is already present, or already absent, is not counted twice.
 */
package app.adapters;

import android.widget.CompoundButton;

import in.privevex.models.LPsFilterListPojo;

public class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterListAdapter adapter;
    public final LPsFilterListPojo item;
    public final String value;

    public FilterCheckListener(FilterListAdapter adapter1,String value1, LPsFilterListPojo item1){

        this.adapter = adapter1;
        this.value = value1;
        this.item = item1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            if (!adapter.selectedValues.contains(value)) {
                adapter.selectedValues.add(value);
                item.setSelected(true);
                adapter.selectionListener.onSelectionCountChanged(1);
            }
            // All-checked is reported only when the selected count equals the item count. For
            // example, 5 of 5 reports it, while 4 of 5 returns without notifying the listener.
            if(adapter.selectedValues.size() != adapter.items.size()){
                // not all items are checked so
                return;
            }
            adapter.selectionListener.onCheckAllChanged(true, "check");
        } else {
            if (adapter.selectedValues.contains(value)) {
                adapter.selectedValues.remove(value);
                item.setSelected(false);
                adapter.selectionListener.onSelectionCountChanged(-1);
            }
            // Any uncheck reports not-all-checked, even when the value was not selected.
            adapter.selectionListener.onCheckAllChanged(false, "uncheck");
        }
    }
}
