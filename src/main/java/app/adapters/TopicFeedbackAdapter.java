/*
 * Shows topic-feedback questions in a RecyclerView, one card per FacultyViewTopicFeedbackModel.
 * Each card holds the question text and three counts: understood, partially understood and not
 * understood. Each count goes through String.valueOf and BindingUtils.formatNumber before display.
 * The adapter keeps the list it is given and reads it directly for size and binding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ViewCountsBaseBinding;
import in.privevex.management.R;
import in.privevex.models.FacultyViewTopicFeedbackModel;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class TopicFeedbackAdapter extends RecyclerView.Adapter {
    public ArrayList<FacultyViewTopicFeedbackModel> arrayList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TopicFeedbackViewHolder.
        TopicFeedbackAdapter.TopicFeedbackViewHolder holder1 = (TopicFeedbackAdapter.TopicFeedbackViewHolder)holder;
        FacultyViewTopicFeedbackModel feedback = this.arrayList.get(position);
        TextView textView = holder1.cardBinding.questionText;
        textView.setText(feedback.getQuestion());
        textView = holder1.cardBinding.understoodCount;
        // The count becomes text first, so formatNumber receives a string; e.g. an int 12 is
        // passed as "12".
        textView.setText(BindingUtils.formatNumber(String.valueOf(feedback.getUnderstood())));
        textView = holder1.cardBinding.partiallyUnderstoodCount;
        textView.setText(BindingUtils.formatNumber(String.valueOf(feedback.getPartiallyUnderstood())));
        textView = holder1.cardBinding.notUnderstoodCount;
        textView.setText(BindingUtils.formatNumber(String.valueOf(feedback.getNotUnderstood())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the card root's XML layout parameters are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_faculty_view_topic_feedback_in_number, (ViewGroup)null, false);
        return new TopicFeedbackAdapter.TopicFeedbackViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    public TopicFeedbackAdapter(Context context, ArrayList<FacultyViewTopicFeedbackModel> arrayList) {
        super();
        this.arrayList = arrayList;
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its enclosing adapter.
     */
    public final class TopicFeedbackViewHolder extends RecyclerView.ViewHolder {
        public ViewCountsBaseBinding cardBinding;

        public TopicFeedbackViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder, and onBindViewHolder reuses it.
            this.cardBinding = (ViewCountsBaseBinding)DataBindingUtil.bind(itemView);
        }
    }
}
