/*
 * Broadcast receiver bound to the learning parameters activity. On the
 * get_faculty_section_wise_tag action it requests learning parameters again with the activity's
 * current section, type, subject and semester, and it ignores every other action.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.ViewFacultyLPsActivity;

/**
 * A broadcast receiver that reloads the faculty's learning parameters
 * when the section-wise tag broadcast arrives.
 */
public class FacultyTagReceiver extends BroadcastReceiver {

    public final ViewFacultyLPsActivity activity;

    public FacultyTagReceiver(ViewFacultyLPsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("get_faculty_section_wise_tag".equals(intent.getAction())) {
            try {
                // The ids are read when the broadcast arrives, not when the receiver is built. The
                // type is passed in its String form, and an exception from the request is printed
                // and not rethrown.
                ViewFacultyLPsActivity.requestLearningParams(activity,
                        ViewFacultyLPsActivity.getSectionId(activity),
                        String.valueOf(ViewFacultyLPsActivity.getLpType(activity)),
                        ViewFacultyLPsActivity.getSubjectId(activity),
                        ViewFacultyLPsActivity.getSemesterId(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
