package app.core.sheets;

import android.text.Editable;
import android.text.TextWatcher;

import in.privevex.view.GrievanceFilterExpandableListItem;

/**
 * Narrows the grievance filter list to the values matching the search text as the user types.
 */
public class GrievanceFilterSearchWatcher implements TextWatcher {
    public final GrievanceFilterExpandableListItem item;

    public GrievanceFilterSearchWatcher(GrievanceFilterExpandableListItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The list and its adapter exist only once setItems has run.
        if (item.adapter != null) {
            item.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
