/*
 * Copies the topic choices from a TopicRelevanceFragment into the LessonPlanFragment registered as
 * its listener, updates that fragment's header, then dismisses the sheet. The listener must be a
 * LessonPlanFragment, or the cast throws ClassCastException.
 */
package app.ui.sheets;

import android.view.View;

import app.ui.LessonPlanFragment;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;

public class ConfirmTopicsClickListener implements View.OnClickListener {
    public final TopicRelevanceFragment fragment;

    public ConfirmTopicsClickListener(TopicRelevanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TopicRelevanceFragment.TopicSelectionListener listenerTarget = TopicRelevanceFragment.getListener(fragment);
        ArrayList<FacultySessionTopicModel> selected = TopicRelevanceFragment.getAdapter(fragment).topics;
        LessonPlanFragment lpFragment = (LessonPlanFragment) listenerTarget;
        // relevantTopics gets the adapter's whole list, checked and unchecked, while topicNames
        // collects only the ids of checked topics.
        lpFragment.relevantTopics = selected;
        lpFragment.topicNames = new ArrayList<>();
        String names = "";
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).isSelected()) {
                names = names.equals("") ? selected.get(i).getTopic() : names + ", " + selected.get(i).getTopic();
                lpFragment.topicNames.add(selected.get(i).getTopicId());
            }
        }
        // Example: one checked topic "Algebra" shows that name; zero or three checked topics show
        // total_selected with "0" or "3".
        if (lpFragment.topicNames.size() == 1) {
            lpFragment.binding.headerText.setText(names);
        } else {
            lpFragment.binding.headerText.setText(lpFragment.context.getString(R.string.total_selected, String.valueOf(lpFragment.topicNames.size())));
        }
        fragment.dismiss();
    }
}
