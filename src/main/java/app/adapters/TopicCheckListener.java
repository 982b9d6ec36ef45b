/*
 * Handles a tap on one topic checkbox. It reads the new checked state and adjusts the adapter's
 * selectedCount. It then updates the parent fragment's select-all box and stores the state in the
 * topic at the position captured at bind time.
 */
package app.adapters;

import android.view.View;

import app.ui.sheets.TopicRelevanceFragment;

public class TopicCheckListener implements View.OnClickListener {

    public final TopicAdapter adapter;
    public final TopicAdapter.TopicViewHolder holder;
    public final int position;

    public TopicCheckListener(TopicAdapter adapter, TopicAdapter.TopicViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean checked = holder.binding.topicCheckBox.isChecked();
        // Keeps the "select all" checkbox in sync with the individual topics
        if (checked) {
            adapter.selectedCount++;
            // Select-all is ticked only when the count reaches the topic total, for example 5 of
            // 5, and any untick clears it; the adapter's listener must be a TopicRelevanceFragment
            // for either cast to succeed.
            if (adapter.selectedCount == adapter.topics.size())
                ((TopicRelevanceFragment) adapter.listener).binding.selectCheckBox.setChecked(true);
        } else {
            adapter.selectedCount--;
            ((TopicRelevanceFragment) adapter.listener).binding.selectCheckBox.setChecked(false);
        }

        adapter.topics.get(position).setSelected(checked);
    }
}
