/*
 * Filters a FilterListAdapter's items by a case-insensitive substring match on each item's child
 * value text, then hands the result back to the adapter. performFiltering builds the list from
 * adapter.items. publishResults stores that list in adapter.filteredItems, tells the selection
 * listener whether to show the empty view, and refreshes the adapter. An empty query returns the
 * adapter's own items list, not a copy.
 */
package app.adapters;

import android.view.View;
import android.widget.Filter;

import com.android.tools.r8.GeneratedOutlineSupport;

import in.privevex.models.LPsFilterListPojo;

import java.util.ArrayList;
import java.util.List;

public class ChildValueFilter extends Filter {


    public final FilterListAdapter adapter;

    public ChildValueFilter(FilterListAdapter adapter){
        super();
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (List<LPsFilterListPojo>) results.values;
        int visibility = View.GONE;

        // GONE is the default, and VISIBLE is used only when nothing matched. For example, query
        // "xyz" with no match gives size 0 and shows the empty view.
        if(adapter.filteredItems.size()==0)
            visibility = View.VISIBLE;

        adapter.selectionListener.setEmptyViewVisibility(visibility);
        adapter.notifyDataSetChanged();
    }

    @Override
    public FilterResults performFiltering(CharSequence query) {
        FilterResults results = new FilterResults();
        String queryString=query.toString();
        try{
            List<LPsFilterListPojo> filtered;
            if (query.length()>0) {
                filtered = new ArrayList<>();
                for (LPsFilterListPojo filterList : adapter.items) {
                    // Both sides are lower-cased, so the query "Math" matches the child value
                    // "Applied mathematics".
                    if (filterList.getFilterChildValues().toLowerCase().contains(queryString.toLowerCase())) {
                        filtered.add(filterList);
                    }
                }
            } else {
                filtered = adapter.items;
            }
            results.values = filtered;
        }catch(Exception e){
            GeneratedOutlineSupport.logException(e,e);
        }
        return results;
    }


}
