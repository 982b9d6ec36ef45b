/*
 * Two click actions for a FacultyViewCreatedLpsActivity host. Mode 0 opens LPCreationActivity for
 * a result, passing the current topic, subject, learning-parameter type, subject id, topic id and
 * batch id as extras, then applies the app's activity transition. Mode 1 refreshes the activity's
 * list and logs any exception, so a failure there never propagates out of the click handler.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.database.AppPreferences;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.activities.LPCreationActivity;

public final class LpCreationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public LpCreationClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent((FacultyViewCreatedLpsActivity) host, LPCreationActivity.class);
                // The extra keys are literal strings, so renaming any of them must be matched
                // wherever LPCreationActivity reads them.
                intent.putExtra("topic", FacultyViewCreatedLpsActivity.getTopic((FacultyViewCreatedLpsActivity) this.host));
                intent.putExtra("SubjectName", FacultyViewCreatedLpsActivity.getSubjectName((FacultyViewCreatedLpsActivity) this.host));
                intent.putExtra("SubjectCode", FacultyViewCreatedLpsActivity.getSubjectCode((FacultyViewCreatedLpsActivity) this.host));
                intent.putExtra("learningParametertype", ((FacultyViewCreatedLpsActivity) this.host).getLearningParameterType());
                intent.putExtra("subject_id", FacultyViewCreatedLpsActivity.getSubjectId((FacultyViewCreatedLpsActivity) this.host));
                intent.putExtra("topic_id", FacultyViewCreatedLpsActivity.getTopicId((FacultyViewCreatedLpsActivity) this.host));
                intent.putExtra("batch_id", FacultyViewCreatedLpsActivity.getBatchId((FacultyViewCreatedLpsActivity) this.host));
                ((FacultyViewCreatedLpsActivity) this.host).startActivityForResult(intent, 101);
                // The transition is applied right after startActivityForResult so that it affects
                // this launch.
                ClassRoomAppController.applyActivityTransition((FacultyViewCreatedLpsActivity) this.host);
                return;
            case 1:
                FacultyViewCreatedLpsActivity activity = (FacultyViewCreatedLpsActivity) host;
                try {
                    FacultyViewCreatedLpsActivity.refreshActivityList(activity);

                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception is printed and also passed, with its message, to
                    // AppPreferences logging; the click then returns normally.
                    AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                }
                return;
            default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
