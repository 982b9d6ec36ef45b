/*
 * Click listener that toggles the expansion of a feedback filter list item. It does so only when
 * the item's list exists and holds at least one entry, so a null or empty list leaves the item
 * unchanged.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.FeedbackFilterExpandableListItem;

public class FilterListExpandListener implements View.OnClickListener {

    private final FeedbackFilterExpandableListItem list;

    public FilterListExpandListener(FeedbackFilterExpandableListItem list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if (FeedbackFilterExpandableListItem.getListOf(list) != null && FeedbackFilterExpandableListItem.getListOf(list).size() > 0) FeedbackFilterExpandableListItem.toggleExpansionOf(list);
    }
}
