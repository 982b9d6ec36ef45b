/*
 * Click listener with the same logic as the expand listener. A click flips the item's expansion
 * only when its list is non-null and non-empty.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.FeedbackFilterExpandableListItem;

public class FilterListToggleListener implements View.OnClickListener {

    private final FeedbackFilterExpandableListItem list;

    public FilterListToggleListener(FeedbackFilterExpandableListItem list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // getListOf is called twice, and the null check in the first call guards the size call in
        // the second.
        if (FeedbackFilterExpandableListItem.getListOf(list) != null && FeedbackFilterExpandableListItem.getListOf(list).size() > 0) FeedbackFilterExpandableListItem.toggleExpansionOf(list);
    }
}
