/*
 * Dispatches each broadcast by action name to the matching static loader of the
 * OverallTopicFeedbackFilterSheet, passing the ids the sheet holds at that moment. The three
 * checks are separate ifs, and any other action is ignored.
 */
package app.ui.sheets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the sheet's topics, batches or subjects when the matching broadcast arrives.
 */
public final class SessionReceiver extends BroadcastReceiver {

    public final OverallTopicFeedbackFilterSheet presenter;

    public SessionReceiver(OverallTopicFeedbackFilterSheet presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action fails every constant-first equals check instead of throwing.
        String action = intent.getAction();

        if ("get_faculty_session_topics".equals(action)) {
            OverallTopicFeedbackFilterSheet.loadTopicsFromBridge(presenter,
                    OverallTopicFeedbackFilterSheet.getSelectedSubjectId(presenter));
        }

        if ("get_batch_token".equals(action)) {
            OverallTopicFeedbackFilterSheet.loadBatchesFromBridge(presenter);
        }

        // Subjects reload for the batch selected now and the last semester id the sheet keeps.
        if ("get_subject_by_batch_semester".equals(action)) {
            OverallTopicFeedbackFilterSheet.loadSubjectsFromBridge(
                    presenter,
                    OverallTopicFeedbackFilterSheet.getSelectedBatchId(presenter),
                    OverallTopicFeedbackFilterSheet.getLastSemesterId(presenter)
            );
        }
    }
}
