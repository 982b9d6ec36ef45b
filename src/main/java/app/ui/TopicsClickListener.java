/*
 * On click, opens a TopicRelevanceFragment dialog for LessonPlanFragment. The dialog's arguments
 * carry the subject id, the number of lesson plan topic names and the fragment's relevantTopics
 * list. The fragment itself becomes the dialog's listener. The dialog is shown through the parent
 * fragment manager and tagged with its class simple name.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.sheets.TopicRelevanceFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;

public class TopicsClickListener implements View.OnClickListener {

    public final LessonPlanFragment owner;

    public TopicsClickListener(LessonPlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String subjectId = LessonPlanFragment.getSubjectId(owner);
        // No copy is made here; the local refers to the owner's relevantTopics list itself.
        ArrayList<FacultySessionTopicModel> relevantTopicsCopy = owner.relevantTopics;
        // Only the size of the topic name list is sent, as lp_topic_count, and getTopicNames must
        // not return null.
        int lpTopicsCount = LessonPlanFragment.getTopicNames(owner).size();

        TopicRelevanceFragment topicRelevanceFragment = new TopicRelevanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putInt("lp_topic_count", lpTopicsCount);
        bundle.putParcelableArrayList("relTopics", relevantTopicsCopy);
        topicRelevanceFragment.setArguments(bundle);
        // The listener is set as a field on the dialog rather than placed in the Bundle, so it is
        // not part of the dialog's arguments.
        topicRelevanceFragment.listener = owner;
        FragmentManager supportManager = owner.getParentFragmentManager();
        String simpleName = TopicRelevanceFragment.class.getSimpleName();
        topicRelevanceFragment.show(supportManager, simpleName);
    }
}
