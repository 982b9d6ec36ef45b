/*
 * Single-choice click handling for a filter row: clicking the selected row clears the selection,
 * and clicking any other row makes it the only selected value. Positions come from
 * holder.getAdapterPosition() and index filteredItems, not items.
 */
package app.adapters;

import android.view.View;

public class FilterItemClickListener implements View.OnClickListener{
    public final FilterListAdapter.FeedbackViewHolder holder;
    public final FilterListAdapter adapter;
    public FilterItemClickListener(FilterListAdapter.FeedbackViewHolder holder1, FilterListAdapter adapter){
        this.holder = holder1;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // There is nothing to select when the source list is null or empty.
        if(adapter.items == null || adapter.items.size() <= 0 ){
            return ;
        }

        // A row whose field id is "-1" is left unchanged, and the selection listener is not told
        // about the click.
        if(adapter.filteredItems.get(holder.getAdapterPosition()).getFieldId().equals("-1")){
            return;
        }

        if(adapter.selectedValues.contains(adapter.filteredItems.get(holder.getAdapterPosition()).getFilterChildValues())){
            adapter.filteredItems.get(holder.getAdapterPosition()).setSelected(false);
            // Clearing the whole set, not just this value, keeps at most one value selected.
            adapter.selectedValues.clear();
            adapter.notifyItemChanged(holder.getAdapterPosition());
        } else {
            adapter.filteredItems.get(holder.getAdapterPosition()).setSelected(true);

            adapter.selectedValues.clear();

            adapter.selectedValues.add(adapter.filteredItems.get(holder.getAdapterPosition()).getFilterChildValues());
        }

        adapter.selectionListener.onItemClicked(holder.getAdapterPosition());
        adapter.notifyDataSetChanged();
    }
}
