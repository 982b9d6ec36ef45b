/*
 * Shows filter values in a RecyclerView, either as checkbox rows (viewType 1) or as coloured text
 * rows (viewType 2). The constructor's viewType picks the layout for the whole list, not each
 * position. While rows bind, selectedValues collects the names of the selected values. In checkbox
 * mode, setSelectAll makes each bind force the row to selectAll and report +1 or -1 to
 * selectionListener. Clicks go through FilterCheckListener and FilterItemClickListener, and
 * getFilter hands the adapter to ChildValueFilter.
 */
package app.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding2.FeedbackChildListBinding;
import app.databinding2.FilterChildBinding;
import app.database.AppPreferences;
import app.core.listeners.FilterItemView;
import androidx.core.content.ContextCompat;
import in.privevex.management.R;
import in.privevex.models.LPsFilterListPojo;

import java.util.ArrayList;
import java.util.List;
import app.binding.BindingUtils;
import androidx.core.widget.CompoundButtonCompat;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public Context context;
    public List<LPsFilterListPojo> items;
    /**
     * The list actually shown. It starts as the same list object as items, so a selected flag set
     * through one is seen through the other.
     */
    public List<LPsFilterListPojo> filteredItems;
    public boolean selectAll;
    // once set, every bound row follows selectAll instead of its own selected state
    public boolean selectionMode = false;
    /**
     * Names of selected values. Adds made here check contains or an empty list first, so a name
     * shared by two items counts once.
     */
    public ArrayList<String> selectedValues;
    public int tintColor;
    /**
     * 1 means checkbox rows and 2 means feedback text rows. With any other value,
     * onCreateViewHolder returns null.
     */
    public int viewType;

    /**
     * Must be set before any checkbox row binds in selection mode. Otherwise the count calls
     * throw, the catch logs it, and that row gets no check listener.
     */
    public FilterItemView selectionListener;

    /**
     * Once on, selection mode is never turned off by this code. Counts change only as rows bind,
     * so rows off screen report their change when they scroll into view.
     */
    public void setSelectAll(boolean selectAll) {
        if (!selectionMode) {
            selectionMode = true;
        }
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }

    /**
     * Leaves selectionMode and selectAll as they are, so in selection mode the next bind still
     * forces selectAll. No count change is reported to selectionListener.
     */
    public void clearSelection() {
        selectedValues.clear();

        if (items != null && items.size() > 0) {
            for (LPsFilterListPojo item : items) {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public FilterListAdapter(Context context, List<LPsFilterListPojo> items, int tintColor, int viewType) {
        this.context = context;
        this.items = items;
        this.filteredItems = this.items;
        this.selectedValues = new ArrayList<>();
        this.tintColor = tintColor;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0; the layout is chosen from the viewType field instead.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (this.viewType == 1) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lp_filter_child, null);
            return new FilterChildViewHolder(view);
        } else if (this.viewType == 2) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.feedback_child_list, null);
            return new FeedbackViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any exception during binding is logged, and the row stays partly bound.
        try {
            if (viewType == 1) {
                if (holder instanceof FilterChildViewHolder) {
                    final String name = filteredItems.get(position).getFilterChildValues();
                    final boolean isSelected = filteredItems.get(position).isSelected();

                    ((FilterChildViewHolder) holder).binding.checkBox.setOnCheckedChangeListener(null);
                    ((FilterChildViewHolder) holder).binding.checkBox.setText(name);
                    // Example: with selectAll true and "A" not yet in selectedValues, the row is
                    // checked, its item is marked selected, "A" is added and the listener gets +1.
                    // Binding it again adds nothing and sends no second +1.
                    if (selectionMode) {
                        if (selectAll) {
                            ((FilterChildViewHolder) holder).binding.checkBox.setChecked(selectAll);
                            filteredItems.get(position).setSelected(selectAll);
                            if (!selectedValues.contains(name)) {
                                selectedValues.add(name);
                                selectionListener.onSelectionCountChanged(1);
                            }
                        } else {
                            ((FilterChildViewHolder) holder).binding.checkBox.setChecked(selectAll);
                            filteredItems.get(position).setSelected(selectAll);
                            if(selectedValues.contains(name)) {
                                selectedValues.remove(name);
                                selectionListener.onSelectionCountChanged(-1);
                            }
                        }
                    } else {
                        ((FilterChildViewHolder) holder).binding.checkBox.setChecked(isSelected);

                        if (isSelected && !selectedValues.contains(name))
                            selectedValues.add(name);
                    }

                    ((FilterChildViewHolder) holder).binding.checkBox.setOnCheckedChangeListener(new FilterCheckListener(this, name, filteredItems.get(position)));
                }
            } else if (viewType == 2) {
                if (holder instanceof FeedbackViewHolder) {
                    final String name = filteredItems.get(position).getFilterChildValues();

                    // Only while nothing is selected can an item's own flag seed the list.
                    // Example: if B and C are both flagged and B binds first, only B is added; C
                    // then shows black and its flag is cleared below.
                    if (selectedValues.size() <= 0) {
                        if (filteredItems.get(position).isSelected())
                            selectedValues.add(name);
                    }

                    // The membership of selectedValues overrides the item's flag and writes it
                    // back to the item.
                    if (selectedValues.contains(name)) {
                        ((FeedbackViewHolder) holder).binding.feedbackText.setTextColor(BindingUtils.getColor(R.color.pelorous));
                        filteredItems.get(position).setSelected(true);
                    } else {
                        ((FeedbackViewHolder) holder).binding.feedbackText.setTextColor(BindingUtils.getColor(R.color.colorBlack));
                        filteredItems.get(position).setSelected(false);
                    }

                    ((FeedbackViewHolder) holder).binding.feedbackText.setText(filteredItems.get(position).getFilterChildValues());
                }
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter object on each call.
        return new ChildValueFilter(this);
    }

    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public FeedbackChildListBinding binding;

        public FeedbackViewHolder(View v) {
            super(v);

            binding = FeedbackChildListBinding.bind(v);
            // The click listener is attached once per holder, when the holder is created, not on
            // each bind.
            binding.feedbackText.setOnClickListener(new FilterItemClickListener(this, FilterListAdapter.this));
        }
    }

    class FilterChildViewHolder extends RecyclerView.ViewHolder {
        public FilterChildBinding binding;

        public FilterChildViewHolder(View v) {
            super(v);

            binding = FilterChildBinding.bind(v);
            // With RTL direction, the checkbox button is drawn on the right of the text.
            binding.checkBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // API 22 and above call the platform method. API 21 and older go through
            // TextViewBindingAdapter.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                binding.checkBox.setButtonTintList(ContextCompat.getColorStateList(context, tintColor));
            } else {
                CompoundButtonCompat.setButtonTintList(binding.checkBox, ContextCompat.getColorStateList(context, tintColor));
            }
        }
    }
}
