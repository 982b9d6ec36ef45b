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
            // The contains check keeps the selected values free of duplicates, so a repeated check
            // event adds and counts only once.
            if (!FilterListAdapter.getSelectedValues(adapter).contains(value)) {
                FilterListAdapter.getSelectedValues(adapter).add(value);
                item.setSelected(true);
                FilterListAdapter.getSelectionListener(adapter).onSelectionCountChanged(1);
            }
            // Check-all fires only when every item in the full list is selected, not just the
            // filtered ones.
            if(FilterListAdapter.getSelectedValues(adapter).size() != FilterListAdapter.getItems(adapter).size()){
                // not all items are checked so
                return;
            }
            FilterListAdapter.getSelectionListener(adapter).onCheckAllChanged(true, "check");
        } else {
            if (FilterListAdapter.getSelectedValues(adapter).contains(value)) {
                FilterListAdapter.getSelectedValues(adapter).remove(value);
                item.setSelected(false);
                FilterListAdapter.getSelectionListener(adapter).onSelectionCountChanged(-1);
            }
            // Any uncheck clears the check-all state, even when the value was not selected.
            FilterListAdapter.getSelectionListener(adapter).onCheckAllChanged(false, "uncheck");
        }
    }
}
