/*
 * Lists relevance topics as bullet-text rows in a RecyclerView, one row per entry of the list
 * passed to the constructor.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowFacultyTopicRelevanceBinding;
import in.privevex.management.R;
import in.privevex.models.RelevanceTopic;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;

public class RelevanceTopicAdapter extends RecyclerView.Adapter {

    /**
     * May be null. The adapter then reports zero items, so onBindViewHolder is never called.
     */
    public ArrayList<RelevanceTopic> relevanceTopics;

    public RelevanceTopicAdapter(ArrayList<RelevanceTopic> relevanceTopics) {
        this.relevanceTopics = relevanceTopics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is built from row_faculty_lp_topic_relevance and wrapped with its generated
        // binding in the holder.
        View itemView = GeneratedOutlineSupport.inflate(parent,R.layout.row_faculty_lp_topic_relevance,parent, false);
        return new RelevanceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RelevanceViewHolder viewHolder = (RelevanceViewHolder) holder;
        RelevanceTopic relevanceTopic = null;
        if (relevanceTopics != null)
            relevanceTopic = relevanceTopics.get(position);
        // The topic name goes into the bullet text view. invalidate then makes it redraw with the
        // text just set, even when a recycled row showed another topic before.
        viewHolder.binding.bulletText.setCharSequence(relevanceTopic.getTopicName());
        viewHolder.binding.bulletText.invalidate();
    }

    @Override
    public int getItemCount() {
        return relevanceTopics != null ? relevanceTopics.size() : 0;
    }

    /**
     * Inner, non-static holder that keeps the row's binding, so later binds reuse the same views.
     */
    public class RelevanceViewHolder extends RecyclerView.ViewHolder {
        public RowFacultyTopicRelevanceBinding binding;

        public RelevanceViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = RowFacultyTopicRelevanceBinding.bind(itemView);
        }
    }
}
