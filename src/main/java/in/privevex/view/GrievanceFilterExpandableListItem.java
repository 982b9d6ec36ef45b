/*
 * Builds a collapsible filter section: a header with a title, a hidden checkbox and an arrow,
 * above a body with a search box, a count view and a list, all found by child index after
 * inflation. setItems fills the list through a FilterListAdapter that reports taps back here.
 * onItemClicked reads the tapped entry from the adapter's filteredItems, updates the title,
 * reports the entry to the FilterSelectionListener given to setListeners and toggles the section.
 * When collapsed, getSelectedFiltersList gathers selected values without adding duplicates. The
 * section is usable only after both setItems and setListeners have run.
 */
package in.privevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterListAdapter;
import app.database.AppPreferences;
import app.listeners.FilterSelectionListener;
import app.core.listeners.FilterItemView;
import app.ui.sheets.GrievanceFilterItemClickListener;
import app.ui.sheets.GrievanceFilterItemTapListener;
import app.core.sheets.GrievanceFilterSearchWatcher;
import app.ui.sheets.GrievanceFilterAnimListener;

import in.privevex.management.R;
import in.privevex.models.LPsFilterListPojo;

import java.util.ArrayList;
import java.util.List;
import app.binding.BindingUtils;

public class GrievanceFilterExpandableListItem extends LinearLayout implements FilterItemView {

    public String title;
    public Context context;

    /**
     * The list passed to setItems. getList replaces it with the adapter's filteredItems while
     * expanded.
     */
    public List<LPsFilterListPojo> filterList;
    public FilterListAdapter adapter;
    public RelativeLayout headerLayout;
    public TextView titleView, countView;
    public AppCompatCheckBox checkBox;
    public ImageView arrowIcon;
    public ExpandableLayout expandableLayout;

    /**
     * Result holder for getSelectedFiltersList. While expanded, it becomes the adapter's
     * selectedValues list.
     */
    public ArrayList<String> selectedFilters = new ArrayList<>();

    /**
     * Set true when toggleExpansion opens the section. While true, getList and
     * getSelectedFiltersList read from the adapter.
     */
    public boolean isExpanded = false;

    public AppCompatEditText searchEditText;
    public RecyclerView recyclerView;
    public FilterSelectionListener selectionListener;

    public GrievanceFilterExpandableListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        title = "";
        // Children are looked up by index, so the layout's child order must stay header, then body
        // (search, count, list). Errors are logged and leave later fields null.
        try {
            this.context = context;
            this.setOrientation(VERTICAL);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.lp_filter_list_expandable_layout, this, true);

            headerLayout = (RelativeLayout) getChildAt(0);
            titleView = (TextView) headerLayout.getChildAt(0);
            checkBox = (AppCompatCheckBox) headerLayout.getChildAt(1);
            // The checkbox stays hidden here. onCheckAllChanged only sets its checked state.
            checkBox.setVisibility(GONE);
            arrowIcon = (ImageView) headerLayout.getChildAt(2);

            expandableLayout = (ExpandableLayout) getChildAt(1);
            LinearLayout list = (LinearLayout) expandableLayout.getChildAt(0);
            searchEditText = (AppCompatEditText) list.getChildAt(0);
            countView = (TextView) list.getChildAt(1);
            recyclerView = (RecyclerView) list.getChildAt(2);
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public List<LPsFilterListPojo> getList() {
        if (isExpanded)
            filterList = adapter.filteredItems;
        return filterList;
    }

    public ArrayList<String> getSelectedFiltersList() {
        if (isExpanded) {
            selectedFilters = adapter.selectedValues;
        } else {
            for (LPsFilterListPojo filter : filterList) {
                // Adds only values not already present, so repeated calls keep one copy of each.
                // With A and B selected, two calls still give [A, B].
                if (filter.isSelected() && !selectedFilters.contains(filter.getFilterChildValues()))
                    selectedFilters.add(filter.getFilterChildValues());
            }
        }
        return selectedFilters;
    }

    public void setItems(List<LPsFilterListPojo> items, int selectionType) {
        try {
            filterList = items;
            // The adapter's taps and count changes come back to this view through
            // selectionListener.
            adapter = new FilterListAdapter(context, items, selectionType, 2);
            adapter.selectionListener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // An empty list makes the header unclickable. A later setListeners call attaches a
            // click listener, which makes it clickable again.
            if (items.size() == 0) {
                headerLayout.setClickable(false);
            }
            String count = "Item_count : " + adapter.getItemCount();
            // More than six entries show the search box. Exactly six or fewer hide it.
            if (adapter.getItemCount() > 6) {
                searchEditText.setVisibility(View.VISIBLE);

            } else {
                searchEditText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    // Static accessors to this item's state.
    public static List getListOf(GrievanceFilterExpandableListItem item) {
        return item.filterList;
    }

    public static void toggleExpansionOf(GrievanceFilterExpandableListItem item) {
        item.toggleExpansion();
    }

    public static FilterListAdapter getAdapterOf(GrievanceFilterExpandableListItem item) {
        return item.adapter;
    }

    /**
     * The layout's state picks the direction. Closing rotates the arrow to 0 degrees over 600 ms
     * and hides the keyboard. Opening marks isExpanded and rotates the arrow to 180.
     */
    public final void toggleExpansion() {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            BindingUtils.rotate(arrowIcon, 0, 600);
            arrowIcon.setVisibility(View.VISIBLE);
            hideKeyboard();
        } else {
            isExpanded = true;
            arrowIcon.animate().alpha(1f).setListener(new GrievanceFilterAnimListener(this));
            expandableLayout.expand();
            BindingUtils.rotate(arrowIcon, 180, 600);
        }
    }

    @Override
    public void onSelectionCountChanged(int percentage) {

    }


    public void setListeners(View view, FilterSelectionListener fsl) {
        // Delegates with local set to false.
        setListeners(view, fsl, false);
    }

    public void setListeners(View view, FilterSelectionListener fsl, boolean local) {
        this.selectionListener = fsl;
        try {
            // Each listener object holds this view. Header and arrow taps and search text changes
            // are handled there.
            headerLayout.setOnClickListener(new GrievanceFilterItemClickListener(this));
            arrowIcon.setOnClickListener(new GrievanceFilterItemTapListener(this));
            searchEditText.addTextChangedListener(new GrievanceFilterSearchWatcher(this));
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_search), null, null, null);
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Stores the base title used by onItemClicked, colours the title and search text by the given
     * resource, and sets the title as this view's tag.
     */
    public void setTitle(String title, int colorResId, Drawable icon) {
        this.title = title;
        titleView.setText(title);
        titleView.setTextColor(BindingUtils.getColor(colorResId));
        searchEditText.setTextColor(BindingUtils.getColor(colorResId));
        setTag(title);
    }


    @Override
    public void onCheckAllChanged(boolean val, String filter) {
        checkBox.setChecked(val);
        // Light theme picks zipFileBg, otherwise colorMessages. The section then toggles open or
        // closed.
        setTitle(filter, BindingUtils.isLightTheme() ? R.color.zipFileBg :
                R.color.colorMessages, null);
        toggleExpansion();
    }

    @SuppressLint("WrongConstant")
    public void hideKeyboard() {
        // Hide the soft keyboard.
        if (headerLayout != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(headerLayout.getWindowToken(), 0);
        }

    }


    /**
     * Position indexes adapter.filteredItems, so the clicked item is taken from there whatever the
     * search text filters. The adapter item's current selected state is set on that item.
     */
    @Override
    public void onItemClicked(int position) {
        if (adapter != null) {
            // Entries with a null fieldId or a fieldId of "-1" are ignored. A position outside
            // filteredItems throws.
            if (adapter.filteredItems.get(position).getFieldId() != null) {
                if (!adapter.filteredItems.get(position).getFieldId().equals("-1")) {
                    // Selected entries get their value appended to the title, for example
                    // "Type(Billing)", and are reported through onFilterSelected before the
                    // section toggles. Unselected entries reset the title, toggle, and are then
                    // reported through onFilterCleared.
                    if (adapter.filteredItems.get(position).isSelected()) {
                        adapter.filteredItems.get(position).setSelected(true);
                        titleView.setText(title + "(" + adapter.filteredItems.get(position).getFilterChildValues() + ")");
                        selectionListener.onFilterSelected(this, adapter.filteredItems.get(position));//call this function only if filter is selected
                        toggleExpansion();
                    } else {
                        adapter.filteredItems.get(position).setSelected(false);
                        titleView.setText(title);
                        toggleExpansion();
                        selectionListener.onFilterCleared(this, adapter.filteredItems.get(position));//call this function if filter is clear
                    }
                }

            }
        }
    }

    /**
     * Does nothing until setItems has created the adapter.
     */
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.clearSelection();
        }

    }

    @Override
    public void setEmptyViewVisibility(int visibility) {
        // countView acts as the empty-state view.
        countView.setVisibility(visibility);

    }

    public void setSearchHint(String hint) {
        searchEditText.setHint(hint);
    }

    public void setSearchViewVisibility(int visibility) {
        searchEditText.setVisibility(visibility);
    }

}
