package app.adapters;

import android.view.View;

public class FilterItemClickListener implements View.OnClickListener{
    public final FilterListAdapter.FeedbackViewHolder holder;
    public FilterItemClickListener(FilterListAdapter.FeedbackViewHolder holder1, FilterListAdapter adapter){
        this.holder = holder1;
    }
    @Override
    public void onClick(View v) {
        // Nothing happens while the full item list is null or empty.
        if(FilterListAdapter.getItems(holder.adapter) == null || FilterListAdapter.getItems(holder.adapter).size() <= 0 ){
            return ;
        }

        // Items whose field id is "-1" cannot be selected.
        if(FilterListAdapter.getFilteredItems(holder.adapter).get(holder.c()).getFieldId().equals("-1")){
            return;
        }

        // Single select: tapping the selected value clears the selection, and tapping another
        // value replaces it. After this tap the selected set holds at most one value.
        if(FilterListAdapter.getSelectedValues(holder.adapter).contains(FilterListAdapter.getFilteredItems(holder.adapter).get(holder.c()).getFilterChildValues())){
            FilterListAdapter.getFilteredItems(holder.adapter).get(holder.c()).setSelected(false);
            FilterListAdapter.getSelectedValues(holder.adapter).clear();
            holder.adapter.c(holder.c());
        } else {
            FilterListAdapter.getFilteredItems(holder.adapter).get(holder.c()).setSelected(true);

            FilterListAdapter.getSelectedValues(holder.adapter).clear();

            FilterListAdapter.getSelectedValues(holder.adapter).add(FilterListAdapter.getFilteredItems(holder.adapter).get(holder.c()).getFilterChildValues());
        }

        FilterListAdapter.getSelectionListener(holder.adapter).onItemSelected(holder.c());
        holder.adapter.a_5.b();
    }
}
