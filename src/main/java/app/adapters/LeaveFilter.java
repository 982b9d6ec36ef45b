package app.adapters;

import android.widget.Filter;

import app.interfaces.GrievanceListItem;

import java.util.ArrayList;

/**
 * Runs the leave adapter's text search. The result replaces visibleItems and is copied into
 * expandedItems, so applyFilter can narrow the searched list.
 */
public class LeaveFilter extends Filter {

    public final LeaveApplicantAdapter adapter;

    public LeaveFilter(LeaveApplicantAdapter leaveApplicantAdapter) {
        adapter = leaveApplicantAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        // A null constraint throws here. filterList treats an empty string as no search.
        String origQuery = charSequence.toString();
        results.values = adapter.filterList(origQuery);
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.visibleItems = (ArrayList<GrievanceListItem>) filterResults.values;
        adapter.expandedItems.clear();
        adapter.expandedItems.addAll(adapter.visibleItems);
        adapter.updateEmptyView();
    }
}
