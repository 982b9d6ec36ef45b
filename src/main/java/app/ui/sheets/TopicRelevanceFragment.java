package app.ui.sheets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TopicAdapter;
import app.database2.TopicDao;
import app.databinding2.CheckableRowBinding;
import app.interfaces.TopicCheckListener;

import c.f.a.b.e.i_2;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;

/**
 * Lets the user pick relevant topics for a subject. Confirming passes the list to the listener,
 * and the select-all box toggles every topic.
 */
public class TopicRelevanceFragment extends i_2 implements TopicCheckListener {

    public TopicSelectionListener listener;
    public ArrayList<FacultySessionTopicModel> topics;

    public TopicAdapter adapter;

    public String subjectId;
    /**
     * The caller's total topic count. Select-all starts checked only when this equals the size of
     * the passed list.
     */
    public int topicCount = 0;

    public CheckableRowBinding binding;
    public Context context;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CheckableRowBinding) b.k.f_2.a(
                inflater,
                R.layout.bottom_sheet_relevance_topic,
                container,
                false
        );
        return binding.k;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!fa)
            a(true, true);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        try {
            view = binding.k;
            Bundle bundle = this.g_4;
            if (bundle != null) {
                subjectId = bundle.getString("subject_id");
                topicCount = bundle.getInt("lp_topic_count");
                topics = bundle.getParcelableArrayList("relTopics");
            }

            // If no topics were passed, all topics for subjectId are loaded from TopicDao and
            // select-all stays unchecked. A passed list of 5 with lp_topic_count 5 starts checked.
            if (topics == null || topics.size() == 0) {
                topics = new TopicDao().findTopicsBySubjectId(subjectId);
            } else if (topicCount == topics.size()) {
                binding.selectCheckBox.setChecked(true);
            }

            // Set the adapter
            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.includedRow.recyclerView.setLayoutManager(llm);

            adapter = new TopicAdapter(topics, context);
            adapter.listener = this;
            binding.includedRow.recyclerView.setAdapter(adapter);
            // Confirm and select-all both read adapter, so it must be created before these
            // listeners can fire.
            binding.imageIcon.setOnClickListener(new ConfirmTopicsClickListener(this));
            binding.selectCheckBox.setOnClickListener(new ToggleCheckListener(this));

        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }
    }

    public static TopicAdapter getAdapter(TopicRelevanceFragment fragment) {
        return fragment.adapter;
    }

    public static TopicSelectionListener getListener(TopicRelevanceFragment fragment) {
        return fragment.listener;
    }

    public static CheckableRowBinding getBinding(TopicRelevanceFragment fragment) {
        return fragment.binding;
    }

    /**
     * Marker only. ConfirmTopicsClickListener casts it to LessonPlanFragment.
     */
    public interface TopicSelectionListener {
    }
}
