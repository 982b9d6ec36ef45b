/*
 * On a tap of the select-all box, passes the box's already toggled checked state to the adapter's
 * selectAll.
 */
package app.ui.sheets;

import android.view.View;

public class ToggleCheckListener implements View.OnClickListener {
    public final TopicRelevanceFragment fragment;

    public ToggleCheckListener(TopicRelevanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        boolean isChecked = TopicRelevanceFragment.getBinding(fragment).selectCheckBox.isChecked();
        TopicRelevanceFragment.getAdapter(fragment).selectAll(isChecked);
    }
}
