/*
 * Click handler for a filter row. It reads the row's checkbox state at click time and passes it to
 * the row adapter's setSelectAll.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class FilterItemClickListener implements View.OnClickListener {

    public final LPsFilterExpandableListItem item;

    public FilterItemClickListener(LPsFilterExpandableListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        boolean isCheck = LPsFilterExpandableListItem.getCheckBoxOf(item).isChecked();
        LPsFilterExpandableListItem.getAdapterOf(item).setSelectAll(isCheck);
    }
}
