/*
 * Lists session topics as checkbox cards and keeps selectedCount, a tally of checked topics that
 * TopicCheckListener adjusts on each tap and selectAll resets. Binding copies each topic's
 * selected flag into its checkbox and attaches a fresh listener that carries the bound position.
 * Bind errors are logged instead of thrown.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardRelevanceTopicBinding;

import app.listeners.TopicSelectionListener;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;

public class TopicAdapter extends RecyclerView.Adapter {

    public TopicSelectionListener listener;
    public ArrayList<FacultySessionTopicModel> topics;
    public int selectedCount = 0;

    /**
     * Sets every topic's flag, then redraws all rows. The count ends at topics.size() when
     * selecting and at 0 when clearing; for example, selecting three topics counts 1, 2, 3.
     */
    public void selectAll(boolean selected) {
        selectedCount = 0;
        for (FacultySessionTopicModel topic : topics) {
            topic.setSelected(selected);
            selectedCount = selected ? selectedCount + 1 : 0;
        }

        notifyDataSetChanged();
    }

    public TopicAdapter(ArrayList<FacultySessionTopicModel> topics, Context context) {
        this.topics = topics;
        this.selectedCount = 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = GeneratedOutlineSupport.inflate(parent, R.layout.card_relevance_topic, parent, false);
        return new TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder x, int i) {

        TopicViewHolder holder = (TopicViewHolder) x;

        try {
            FacultySessionTopicModel topic = topics.get(i);
            holder.binding.topicCheckBox.setChecked(topic.isSelected());
            // A new listener is made on each bind so its captured position matches the row now
            // shown.
            holder.binding.topicCheckBox.setOnClickListener(new TopicCheckListener(this, holder, i));
            holder.binding.setSessionTopic(topic);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardRelevanceTopicBinding binding;
        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CardRelevanceTopicBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
