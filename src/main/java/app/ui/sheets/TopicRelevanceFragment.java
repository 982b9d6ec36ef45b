/*
 * Shows a bottom sheet of checkable topics for one subject. Topics come from the "relTopics"
 * argument or, when that is missing or empty, from TopicDao by subject id. The select-all box
 * drives the adapter through ToggleCheckListener, and the confirm icon hands the result back
 * through ConfirmTopicsClickListener, which reads this fragment through its static getters.
 */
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;

public class TopicRelevanceFragment extends BottomSheetDialogFragment implements app.listeners.TopicSelectionListener {

    /**
     * Set by the caller; ConfirmTopicsClickListener casts it to LessonPlanFragment when confirm is
     * tapped.
     */
    public TopicSelectionListener listener;
    public ArrayList<FacultySessionTopicModel> topics;

    public TopicAdapter adapter;

    public String subjectId;
    /**
     * Compared with the size of the passed topic list to pre-check select-all.
     */
    public int topicCount = 0;

    public CheckableRowBinding binding;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CheckableRowBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_sheet_relevance_topic,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            view = binding.getRoot();
            Bundle bundle = getArguments();
            if (bundle != null) {
                subjectId = bundle.getString("subject_id");
                topicCount = bundle.getInt("lp_topic_count");
                topics = bundle.getParcelableArrayList("relTopics");
            }

            // With no passed topics, the list is loaded by subjectId and select-all stays
            // unchecked.
            if (topics == null || topics.size() == 0) {
                topics = new TopicDao().findTopicsBySubjectId(subjectId);
            } else if (topicCount == topics.size()) {
                binding.selectCheckBox.setChecked(true);
            }

            // Set the adapter
            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.includedRow.recyclerView.setLayoutManager(llm);

            adapter = new TopicAdapter(topics, context);
            // Row selection events come to this fragment as app.listeners.TopicSelectionListener,
            // a different type from the nested interface used for listener.
            adapter.listener = this;
            binding.includedRow.recyclerView.setAdapter(adapter);
            binding.imageIcon.setOnClickListener(new ConfirmTopicsClickListener(this));
            binding.selectCheckBox.setOnClickListener(new ToggleCheckListener(this));

        } catch (Exception e) {
            // An exception is logged and the later steps are skipped, so the icons may be left
            // without listeners.
            GeneratedOutlineSupport.logException(e, e);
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
     * Has no methods; ConfirmTopicsClickListener needs its implementer to be a LessonPlanFragment.
     */
    public interface TopicSelectionListener {
    }
}
