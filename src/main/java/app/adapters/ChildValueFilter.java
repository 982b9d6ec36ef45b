package app.adapters;

import android.view.View;
import android.widget.Filter;

import c.a.a.a.a_2;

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
        FilterListAdapter.setFilteredItems(adapter, (List<LPsFilterListPojo>) results.values);
        int visibility = View.GONE;

        // An empty result shows the empty view. Any match hides it.
        if(FilterListAdapter.getFilteredItems(adapter).size()==0)
            visibility = View.VISIBLE;

        FilterListAdapter.getSelectionListener(adapter).setEmptyViewVisibility(visibility);
        adapter.a_5.b();
    }

    @Override
    public FilterResults performFiltering(CharSequence query) {
        FilterResults results = new FilterResults();
        String queryString=query.toString();
        try{
            List<LPsFilterListPojo> filtered;
            // Case-insensitive substring match on child values. An empty query returns the full
            // item list object itself, not a copy.
            if (query.length()>0) {
                filtered = new ArrayList<>();
                for (LPsFilterListPojo filterList : FilterListAdapter.getItems(adapter)) {
                    if (filterList.getFilterChildValues().toLowerCase().contains(queryString.toLowerCase())) {
                        filtered.add(filterList);
                    }
                }
            } else {
                filtered = FilterListAdapter.getItems(adapter);
            }
            results.values = filtered;
        }catch(Exception e){
            a_2.a(e,e);
        }
        return results;
    }


}
