package app.adapters;

import android.widget.Filter;

import in.privevex.models.StudentHistoryModel;

import java.util.ArrayList;

/**
 * Filters session history by attendance status and renumbers the visible rows from 1.
 */
public class StudentHistoryFilter extends Filter {

    public final SessionHistoryAdapter owner;

    @Override
    public FilterResults performFiltering(CharSequence status) {
        String filterString = status.toString();
        // An empty constraint keeps every item.
        boolean hasFile = !filterString.isEmpty();
        FilterResults results = new FilterResults();
        // The list is filtered and renumbered in publishResults, on the UI thread. The result
        // carries the constraint.
        results.values = filterString;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {

        // setting new filtered history list and notifying the callback and adapter
        String filterString = (String) results.values;
        filterByStatus(filterString, !filterString.isEmpty());
        SessionHistoryAdapter.getCallback(owner).onListFiltered(owner.visibleHistory);
        owner.notifyDataSetChanged();

    }

    /**
     * The item's status is lowercased but the constraint is not, so only a lowercase constraint
     * can match. Positions count kept items only, so the second match gets "2". Items in
     * allHistoryList are renumbered in place.
     */
    public final void filterByStatus(String status, boolean hasFile) {
        // initiate position holder counter
        int position = 0;
        // creating a new list to store filtered items
        ArrayList<StudentHistoryModel> list = new ArrayList<>();
        // iterating over original list

        for(StudentHistoryModel item: owner.allHistory) {
            if(hasFile) {

                // store only those items whose status is similar to
                // the string received for the filtering

                if (item.getAttendanceStatus().toLowerCase().equals(status)) {
                    ++position;
                    item.setPosition( position + "");
                    list.add(item);
                }
            }else{
                ++position;
                item.setPosition(position + "");
                list.add(item);

            }

        }
        owner.visibleHistory = list;
    }

    public StudentHistoryFilter(final SessionHistoryAdapter owner) {
        super();
        this.owner = owner;
    }


}
