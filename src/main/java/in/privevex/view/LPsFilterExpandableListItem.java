/*
 * Builds a collapsible filter section whose header carries a select-all checkbox beside the title
 * and arrow. The checkbox fades in when the section opens and fades out when it closes. setItems
 * fills the body list through a FilterListAdapter that reports back here, and selection-count
 * changes are passed as progress to the ExpansionFilterListener given to setListeners. Item clicks
 * are left unhandled in this class. Opening goes through the static toggleExpansionOf, which both
 * expands and collapses, while the instance toggleExpansion only collapses.
 */
package in.privevex.view;

import androidx.core.widget.CompoundButtonCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import app.listeners.ExpansionFilterListener;
import app.core.listeners.FilterItemView;
import app.ui.sheets.FilterItemClickListener;
import app.core.sheets.LPsFilterSearchWatcher;
import app.ui.sheets.CollapseAnimationListener;
import app.ui.sheets.FilterCollapseAnimatorListener;
import app.ui.sheets.FilterExpandAnimatorListener;
import app.ui.sheets.FilterShowAnimatorListener;
import app.ui.sheets.FilterHideAnimatorListener;
import app.ui.sheets.LPsFilterHideListener;
import app.ui.sheets.LPsFilterToggleListener;
import app.ui.sheets.LPsFilterTapListener;

import in.privevex.management.R;
import in.privevex.models.LPsFilterListPojo;

import java.util.ArrayList;
import java.util.List;
import app.binding.BindingUtils;

public class LPsFilterExpandableListItem extends LinearLayout implements FilterItemView {

    public List<LPsFilterListPojo> filterList;
    public Context context;

    public FilterListAdapter adapter;
    public RelativeLayout headerLayout;
    public TextView titleView, countView;
    public AppCompatCheckBox checkBox;
    public ImageView arrowIcon;
    public ExpandableLayout expandableLayout;
    /**
     * Holds the search box, the count view and the list, in that child order.
     */
    public LinearLayout bodyLayout;

    public boolean isExpanded = false;

    public ExpansionFilterListener expansionListener;
    public RecyclerView recyclerView;
    public AppCompatEditText searchEditText;
    public ArrayList<String> selectedFilters = new ArrayList<>();


    public LPsFilterExpandableListItem(Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Every view is found by child index after inflation. A layout change that reorders
        // children makes these casts fail, which is logged and leaves later fields null.
        try {
            this.context = context;
            setOrientation(VERTICAL);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.lp_filter_list_expandable_layout, this, true);

            headerLayout = (RelativeLayout) getChildAt(0);
            titleView = (TextView) headerLayout.getChildAt(0);
            checkBox = (AppCompatCheckBox) headerLayout.getChildAt(1);
            // Unlike the other variants, the checkbox is not hidden here. Its alpha is animated on
            // expand and collapse instead.
            arrowIcon = (ImageView) headerLayout.getChildAt(2);

            expandableLayout = (ExpandableLayout) getChildAt(1);
            bodyLayout = (LinearLayout) expandableLayout.getChildAt(0);
            searchEditText = (AppCompatEditText) bodyLayout.getChildAt(0);
            countView = (TextView) bodyLayout.getChildAt(1);
            recyclerView = (RecyclerView) bodyLayout.getChildAt(2);

        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public List<LPsFilterListPojo> getList() {
        // While expanded, filterList is replaced by the adapter's filteredItems before it is
        // returned.
        if (isExpanded)
            filterList = adapter.filteredItems;
        return filterList;
    }

    /**
     * Expanded: returns the adapter's selectedValues list itself. Collapsed: stores a new list of
     * the selected values in selectedFilters.
     */
    public ArrayList<String> getSelectedFiltersList() {
        if (isExpanded) {
            selectedFilters = adapter.selectedValues;
        } else {
            selectedFilters = new ArrayList<>();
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
            adapter = new FilterListAdapter(context, items, selectionType, 1);
            // The adapter's callbacks, including onSelectionCountChanged, reach this view.
            adapter.selectionListener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // An empty list leaves the header unclickable. setListeners attaching a click listener
            // afterwards makes it clickable again.
            if (items.size() == 0) {
                headerLayout.setClickable(false);
            }
            // Six or fewer entries hide the search box. With seven or more its visibility is left
            // as the layout or setSearchViewVisibility set it.
            if (adapter.getItemCount() <= 6) {
                searchEditText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Only collapses, and while collapsed the call does nothing. Opening needs toggleExpansionOf.
     */
    public void toggleExpansion() {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            // The checkbox fades to 0 while the arrow fades to 1 and rotates back to 0 degrees
            // over 600 ms.
            checkBox.animate().alpha(0f).setListener(new FilterHideAnimatorListener(this));
            arrowIcon.animate().alpha(1f).setListener(new LPsFilterHideListener(this));
            BindingUtils.rotate(arrowIcon, 0, 600);
            hideKeyboard();
        }
    }

    /**
     * Full toggle driven by the layout's state. Closing rotates the arrow to 0, fades the checkbox
     * out and the arrow in, and hides the keyboard.
     */
    public static void toggleExpansionOf(LPsFilterExpandableListItem filterItem) {
        if (filterItem.expandableLayout.isExpanded()) {
            filterItem.expandableLayout.collapse();
            BindingUtils.rotate(filterItem.arrowIcon, 0, 600);
            filterItem.checkBox.animate().alpha(0f).setListener(new CollapseAnimationListener(filterItem));
            filterItem.arrowIcon.animate().alpha(1f).setListener(new FilterCollapseAnimatorListener(filterItem));
            filterItem.hideKeyboard();
        } else {
            // Opening sets isExpanded, fades the arrow to 0, expands, rotates the arrow to 180
            // degrees over 600 ms and fades the checkbox to 1.
            filterItem.isExpanded = true;
            filterItem.arrowIcon.animate().alpha(0f).setListener(new FilterExpandAnimatorListener(filterItem));
            filterItem.expandableLayout.expand();
            BindingUtils.rotate(filterItem.arrowIcon, 180, 600);
            filterItem.checkBox.animate().alpha(1f).setListener(new FilterShowAnimatorListener(filterItem));
        }
    }

    @Override
    public void onSelectionCountChanged(int percentage) {
        // Passes the value on unchanged. Throws NullPointerException if setListeners has not yet
        // supplied a listener.
        expansionListener.onProgress(percentage);
    }


    public void setListeners(View view,
                             ExpansionFilterListener expansionListener) {

        // Header, arrow and checkbox taps and search text changes go to listener objects that each
        // hold this view.
        this.expansionListener = expansionListener;
        try {
            headerLayout.setOnClickListener(new LPsFilterToggleListener(this));
            arrowIcon.setOnClickListener(new LPsFilterTapListener(this));
            checkBox.setOnClickListener(new FilterItemClickListener(this));
            searchEditText.addTextChangedListener(new LPsFilterSearchWatcher(this));
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_search), null, null, null);
            // setLayoutDirection exists only from API 17. RTL mirrors the checkbox so its box is
            // drawn on the other side of its label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                checkBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other variants, this stores no title and sets no tag. The colour is also applied
     * as the checkbox tint.
     */
    public void setTitle(String title, int colorResId, Drawable icon) {
        titleView.setText(title);
        titleView.setTextColor(BindingUtils.getColor(colorResId));
        searchEditText.setTextColor(BindingUtils.getColor(colorResId));
        // API 22 and up use the platform tint. API 21 and below go through CompoundButtonCompat.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            checkBox.setButtonTintList(ContextCompat.getColorStateList(context, colorResId));
        } else {
            CompoundButtonCompat.setButtonTintList(checkBox, ContextCompat.getColorStateList(context, colorResId));
        }
    }


    @Override
    public void onCheckAllChanged(boolean val, String filter) {
        // Only mirrors the state on the checkbox. There is no title change or toggle here.
        checkBox.setChecked(val);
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

    }

    @Override
    public void setEmptyViewVisibility(int visibility) {
        countView.setVisibility(visibility);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public static AppCompatCheckBox getCheckBoxOf(LPsFilterExpandableListItem filterItem) {
        return filterItem.checkBox;
    }

    public static FilterListAdapter getAdapterOf(LPsFilterExpandableListItem filterItem) {
        return filterItem.adapter;
    }

    public static ImageView getArrowOf(LPsFilterExpandableListItem filterItem) {
        return filterItem.arrowIcon;
    }

    public void notifyAdapter() {
        if (adapter != null) {
            // Turns off select-all on the adapter rather than clearing single selections.
            adapter.setSelectAll(false);
        }
    }

    public void check() {
        checkBox.setChecked(true);

    }


    /**
     * Passes the tracker to the ExpandableLayout, which reports expansion updates to it.
     */
    public void setExpansionTracker(ExpandableLayout.OnExpansionUpdateListener tracker) {
        expandableLayout.setOnExpansionUpdateListener(tracker);

    }

    public void setSearchHint(String hint) {
        searchEditText.setHint(hint);
    }

    public void setSearchViewVisibility(int visibility) {
        // This can show the search box again after setItems hid it for a short list.
        searchEditText.setVisibility(visibility);
    }


}
