/*
 * Shows leave applications as section headers and applicant cards, with a text search and an
 * active/expired toggle that can be combined. allItems holds the full list, visibleItems what is
 * displayed, and expandedItems a copy of the last search result written by LeaveFilter. A search
 * runs through getFilter and filterList, while applyFilter narrows either the full list or the
 * current search result by the expired flag; both paths end in trimHeaders and updateEmptyView.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractSeparatorBinding;
import app.databinding2.StudentLeaveItemBinding;
import app.listeners.EmptyStateView;
import app.interfaces.GrievanceListItem;
import app.interfaces.ItemClickListener;
import in.privevex.management.R;
import in.privevex.models.Header;
import in.privevex.models.StudentLeavePojo;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.view.ViewCompat;

public class LeaveApplicantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public Context context;
    public ArrayList<GrievanceListItem> visibleItems;
    public ArrayList<GrievanceListItem> allItems;
    /**
     * Filled by LeaveFilter after each search and cleared when the search text is emptied;
     * applyFilter uses it as its source while a search is active.
     */
    public ArrayList<GrievanceListItem> expandedItems = new ArrayList<>();
    /**
     * True after a non-empty search, false after an empty one.
     */
    public boolean filtering = false;
    public boolean showActive = true;
    public boolean showExpired = true;
    public EmptyStateView emptyListener;
    public ItemClickListener filterCallback;

    /**
     * Removes at most one header per call: with more than two items a leading header followed by
     * another header is dropped, otherwise a trailing header is dropped, and a list of just two
     * headers or a single header is cleared. For example [H1, H2, L] becomes [H2, L], [H, L, H]
     * becomes [H, L], and [H, H] becomes empty.
     */
    public void trimHeaders(ArrayList<GrievanceListItem> items){
        if(items.size()>0){
            if(items.size()>2 && items.get(0) instanceof Header && items.get(1) instanceof Header){
                items.remove(0);
            }else if(items.size()>2 && items.get(items.size()-1) instanceof Header){
                items.remove(items.size()-1);
            }else if((items.size()>1 && items.get(0) instanceof Header && items.get(1) instanceof Header)
                        || (items.size()==1 && items.get(0) instanceof Header)){
                items.clear();
            }
        }
    }


    /**
     * Hides the empty-state view when at least one row is visible and shows it otherwise, then
     * redraws the whole list whether or not visibleItems is set.
     */
    public void updateEmptyView() {
        if (visibleItems != null) {
            emptyListener.setEmptyViewVisibility(visibleItems.size() > 0 && emptyListener != null ? View.GONE : View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    /**
     * visibleItems starts as the same list object as allItems, not a copy, so in-place changes to
     * one appear in the other until visibleItems is reassigned.
     */
    public LeaveApplicantAdapter(Context context, ArrayList<GrievanceListItem> items, EmptyStateView emptyListener) {
        this.context = context;
        this.allItems = items;
        this.visibleItems = allItems;
        this.emptyListener = emptyListener;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item type 1 is a header and 0 an applicant card; any other type throws.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_leave_grid_header, parent, false);
            holder = new LeaveHeaderHolder(rootView);
        } else if (viewType == 0) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_single_leave_applicant, parent, false);
            holder = new LeaveApplicantHolder(rootView);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeaveHeaderHolder) {
            Header header = (Header) visibleItems.get(position);
            LeaveHeaderHolder headerHolder = (LeaveHeaderHolder) holder;
            if (position == 0) {
                headerHolder.binding.divider.setVisibility(View.GONE);
            } else {
                headerHolder.binding.divider.setVisibility(View.VISIBLE);
            }
            headerHolder.binding.txtLabel.setText(header.getHeaderTitle());
        } else if (holder instanceof LeaveApplicantHolder) {
            StudentLeavePojo leave = (StudentLeavePojo) visibleItems.get(position);
            LeaveApplicantHolder alHolder = (LeaveApplicantHolder) holder;
            // The divider is shown only for leaves whose poke flag is "y" in either case.
            if (leave.getIsPoke().equalsIgnoreCase("y")) {
                alHolder.binding.divider.setVisibility(View.VISIBLE);
            } else {
                alHolder.binding.divider.setVisibility(View.GONE);
            }
            // The profile picture is loaded at 40dp square with a placeholder for both loading and
            // error, cached on disk but not in memory.
            BindingUtils.with(context)
                    .load(leave.getPicUrl())
                    .override((int) BindingUtils.getDimension(R.dimen.dp_40)
                            , (int) BindingUtils.getDimension(R.dimen.dp_40))
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(alHolder.binding.profile);

            // The position string gives each profile image a transition name that differs from the
            // other rows.
            ViewCompat.setTransitionName(alHolder.binding.profile, String.valueOf(position));
            alHolder.binding.profile.setOnClickListener((l) -> {
                if (position != RecyclerView.NO_POSITION) {
                    l.setZ(10.0F);
                }
            });
            alHolder.binding.setStudentLeave(leave);
            alHolder.itemView.setOnClickListener(new LeaveClickListener(this, position, leave, holder));
        }
    }

    public static ItemClickListener getFilterCallback(LeaveApplicantAdapter adapter) {
        return adapter.filterCallback;
    }

    @Override
    public Filter getFilter() {
        return new LeaveFilter(this);
    }

    public final ArrayList<GrievanceListItem> filterList(String textToSearch) {
        ArrayList<GrievanceListItem> filteredList = new ArrayList<>();
        // For a non-empty query the source is the full list, or, if a flag is off, only leaves
        // whose expired flag is "Y" when expired ones are shown and "N" otherwise. Headers are
        // always kept and a leave matches when its name or roll number contains the query in any
        // case, so "ra" matches the name "Rahul" or roll "RA12".
        if (textToSearch.length() > 0) {
            for (GrievanceListItem listItem : showActive && showExpired ?
                    allItems : filterByExpired(allItems, showExpired ? "Y" : "N")) {
                if (listItem instanceof Header) {
                    //header text doesn't need to get compat with the textToSearch
                    filteredList.add(listItem);
                } else if (listItem instanceof StudentLeavePojo) {
                    StudentLeavePojo l = (StudentLeavePojo) listItem;
                    if (l.getName().toLowerCase().contains(textToSearch.toLowerCase())
                            || l.getRollNo().toLowerCase().contains(textToSearch.toLowerCase())) {
                        filteredList.add(listItem);
                    }
                }
            }
            // If nothing at all was added, the result falls back to the full list or the current
            // visible list itself rather than a copy, so the trim below acts on that list.
            if (filteredList.size() <= 0) {
                if (showActive && showExpired) {
                    filteredList = allItems;
                } else {
                    filteredList = visibleItems;
                }
            }
            filtering = true;
        } else {
            if (showActive && showExpired) {
                filteredList = allItems;
            } else {
                filteredList = filterByExpired(allItems, showExpired ? "Y" : "N");
            }
            filtering = false;
            expandedItems.clear();
        }
        trimHeaders(filteredList);
         return filteredList;
    }

    /**
     * Builds a new list keeping every header and the leaves whose expired flag equals condition
     * ignoring case, so "y" and "Y" give the same result.
     */
    public final ArrayList<GrievanceListItem> filterByExpired(ArrayList<GrievanceListItem> items, String condition) {
        ArrayList<GrievanceListItem> filteredList = new ArrayList<>();
        for (GrievanceListItem listItem : items) {
            if (listItem instanceof Header) {
                //headers need to be added as well
                filteredList.add(listItem);
            } else if ((listItem instanceof StudentLeavePojo)) {
                StudentLeavePojo l = (StudentLeavePojo) listItem;
                if (l.getExpired().equalsIgnoreCase(condition)) {
                    filteredList.add(listItem);
                }
            }
        }
        return filteredList;
    }

    public void applyFilter(boolean active, boolean expired) {
        showActive = active;
        showExpired = expired;
        // The source is the stored search result while a search has produced one, otherwise the
        // full list. Both flags show the source untrimmed, one flag keeps leaves marked "n" or
        // "y", and with neither flag the current list is only trimmed.
        if (active && expired) {
            visibleItems = filtering && expandedItems.size() > 0 ? expandedItems : allItems;
        } else if (active) {

            visibleItems = filterByExpired(filtering && expandedItems.size() > 0 ? expandedItems : allItems, "n");
            trimHeaders(visibleItems);
        } else if (expired) {
            visibleItems = filterByExpired(filtering && expandedItems.size() > 0 ? expandedItems : allItems, "y");
            trimHeaders(visibleItems);
        } else {
            trimHeaders(visibleItems);
        }

        updateEmptyView();
    }

    class LeaveHeaderHolder extends RecyclerView.ViewHolder {
        public AbstractSeparatorBinding binding;

        public LeaveHeaderHolder(View itemView) {
            super(itemView);
            binding = (AbstractSeparatorBinding) DataBindingUtil.bind(itemView);
        }
    }

    class LeaveApplicantHolder extends RecyclerView.ViewHolder {
        public StudentLeaveItemBinding binding;

        public LeaveApplicantHolder(View itemView) {
            super(itemView);
            binding = (StudentLeaveItemBinding) DataBindingUtil.bind(itemView);
        }
    }

}
