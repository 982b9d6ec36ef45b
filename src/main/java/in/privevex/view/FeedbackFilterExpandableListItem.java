/*
 * Builds a collapsible filter section: a header with a title, a hidden checkbox and an arrow,
 * above a body with a search box, a count view and a list. The constructor inflates the layout and
 * finds each child by position. setItems then fills the list through a FilterListAdapter whose
 * selection callbacks come back to this view. Tapping an entry marks it selected or cleared, shows
 * it in the title, reports it to the FilterSelectionListener given to setListeners and collapses
 * the section. setItems and setListeners must both run after construction before the section is
 * usable, and toggleExpansion drives the open and close animation.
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
import app.ui.sheets.FilterListToggleListener;
import app.ui.sheets.FilterListExpandListener;
import app.core.sheets.ViewClickListener;
import app.ui.sheets.FeedbackFilterAnimListener;

import in.privevex.management.R;
import in.privevex.models.LPsFilterListPojo;

import java.util.ArrayList;
import java.util.List;
import app.binding.BindingUtils;

public class FeedbackFilterExpandableListItem extends LinearLayout implements FilterItemView {

    /**
     * Base title text. onItemClicked shows the selected value in parentheses after it and restores
     * it when the value is cleared.
     */
    public String title;
    public Context context;

    public List<LPsFilterListPojo> filterList;
    public FilterListAdapter adapter;
    public RelativeLayout headerLayout;
    public TextView titleView, countView;
    public AppCompatCheckBox checkBox;
    public ImageView arrowIcon;
    public ExpandableLayout expandableLayout;

    /**
     * Result holder for getSelectedFiltersList. While expanded, it is replaced by the adapter's
     * own selectedValues list.
     */
    public ArrayList<String> selectedFilters = new ArrayList<>();

    /**
     * Set true by toggleExpansion when opening. While true, getList and getSelectedFiltersList
     * read from the adapter instead of filterList.
     */
    public boolean isExpanded = false;

    public AppCompatEditText searchEditText;
    public RecyclerView recyclerView;
    public FilterSelectionListener selectionListener;

    public FeedbackFilterExpandableListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        title = "";
        // Views are found by child index, so reordering children in
        // lp_filter_list_expandable_layout breaks these casts. Any failure is logged and leaves
        // the remaining fields null.
        try {
            this.context = context;
            this.setOrientation(VERTICAL);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.lp_filter_list_expandable_layout, this, true);

            headerLayout = (RelativeLayout) getChildAt(0);
            titleView = (TextView) headerLayout.getChildAt(0);
            checkBox = (AppCompatCheckBox) headerLayout.getChildAt(1);
            // Hidden in this variant. onCheckAllChanged still sets its checked state.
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
        // While expanded, this replaces filterList with the adapter's filteredItems, so later
        // onItemClicked positions index that list.
        if (isExpanded)
            filterList = adapter.filteredItems;
        return filterList;
    }

    public ArrayList<String> getSelectedFiltersList() {
        if (isExpanded) {
            selectedFilters = adapter.selectedValues;
        } else {
            // Collapsed: appends each selected item's value to the existing selectedFilters
            // without clearing it first.
            for (LPsFilterListPojo filter : filterList) {
                if (filter.isSelected())
                    selectedFilters.add(filter.getFilterChildValues());
            }
        }
        return selectedFilters;
    }

    public void setItems(List<LPsFilterListPojo> items, int selectionType) {
        try {
            filterList = items;
            // Selection callbacks from the adapter land in this view's FilterItemView methods
            // through selectionListener.
            adapter = new FilterListAdapter(context, items, selectionType, 2);
            adapter.selectionListener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // With no items the header stops responding to taps. setOnClickListener makes a view
            // clickable again, so this holds only if setListeners ran before setItems.
            if (items.size() == 0) {
                headerLayout.setClickable(false);
            }
            String count = "Item_count : " + adapter.getItemCount();
            // The search box shows only for more than six entries: 7 items show it, 6 hide it.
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
    public static List getListOf(FeedbackFilterExpandableListItem item) {
        return item.filterList;
    }

    public static void toggleExpansionOf(FeedbackFilterExpandableListItem item) {
        item.toggleExpansion();
    }

    public static FilterListAdapter getAdapterOf(FeedbackFilterExpandableListItem item) {
        return item.adapter;
    }

    /**
     * The layout's own expanded state, not isExpanded, picks the direction. Collapsing rotates the
     * arrow back to 0 degrees over 600 ms and hides the keyboard. Expanding rotates it to 180.
     */
    public final void toggleExpansion() {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            BindingUtils.rotate(arrowIcon, 0, 600);
            arrowIcon.setVisibility(View.VISIBLE);
            hideKeyboard();
        } else {
            isExpanded = true;
            arrowIcon.animate().alpha(1f).setListener(new FeedbackFilterAnimListener(this));
            expandableLayout.expand();
            BindingUtils.rotate(arrowIcon, 180, 600);
        }
    }

    @Override
    public void onSelectionCountChanged(int percentage) {

    }


    /**
     * Header taps, arrow taps and search text changes go to listener objects that each hold this
     * view. The header listener replaces the clickable flag set by setItems.
     */
    public void setListeners(View view, FilterSelectionListener fsl) {
        this.selectionListener = fsl;
        try {
            headerLayout.setOnClickListener(new FilterListToggleListener(this));
            arrowIcon.setOnClickListener(new FilterListExpandListener(this));
            searchEditText.addTextChangedListener(new ViewClickListener(this));
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_search), null, null, null);
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Stores title as the base text for onItemClicked, colours both the title and the search text,
     * and sets the title as this view's tag.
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
        // Light theme uses zipFileBg, otherwise colorMessages.
        setTitle(filter, BindingUtils.isLightTheme() ? R.color.zipFileBg :
                R.color.colorMessages, null);
        // This toggles rather than collapses, so a call while collapsed opens the section.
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


    @Override
    public void onItemClicked(int position) {
        // position indexes filterList, which matches the adapter's filteredItems only after
        // getList has run while expanded. Entries with a null fieldId or a fieldId of "-1" are
        // ignored.
        if (filterList != null) {
            if (filterList.get(position).getFieldId() != null) {
                if (!filterList.get(position).getFieldId().equals("-1")) {
                    // Tapping an unselected entry selects it, shows for example "Status(Open)",
                    // notifies the listener and then collapses. Tapping a selected entry reverses
                    // this and collapses before notifying.
                    if (!filterList.get(position).isSelected()) {
                        filterList.get(position).setSelected(true);
                        titleView.setText(title + "(" + filterList.get(position).getFilterChildValues() + ")");
                        selectionListener.onFilterSelected(this, filterList.get(position));//call this function only if filter is selected
                        toggleExpansion();
                    } else {
                        filterList.get(position).setSelected(false);
                        titleView.setText(title);
                        toggleExpansion();
                        selectionListener.onFilterCleared(this, filterList.get(position));//call this function if filter is clear
                    }
                }

            }
        }
    }

    /**
     * Delegates to the adapter's clearSelection. Before setItems there is no adapter and nothing
     * happens.
     */
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.clearSelection();
        }

    }

    @Override
    public void setEmptyViewVisibility(int visibility) {
        // countView serves as the empty-state view here.
        countView.setVisibility(visibility);

    }

    public void setSearchHint(String hint) {
        searchEditText.setHint(hint);
    }

    public void setSearchViewVisibility(int visibility) {
        searchEditText.setVisibility(visibility);
    }

    /**
     * Lower-cases the title, so "Status" becomes "status", then unselects every filtered item,
     * empties the adapter's selectedValues and redraws the list.
     */
    public void clearSelection(String title) {
        setTitle(title.toLowerCase(), BindingUtils.isLightTheme() ? R.color.zipFileBg :
                R.color.colorMessages, ContextCompat.getDrawable(context,
                R.drawable.subject_filter));
        if (adapter != null) {
            for (int i = 0; i < adapter.filteredItems.size(); i++) {
                adapter.filteredItems.get(i).setSelected(false);
            }
            adapter.selectedValues.clear();
            adapter.notifyDataSetChanged();
            // Hands position 0 to the adapter's selectionListener, which setItems set to this
            // view. The size check keeps an empty list from being indexed.
            if (adapter.filteredItems.size() > 0) {
                adapter.selectionListener.onItemClicked(0);
            }
        }
    }


}
