/*
 * Reacts to two participant broadcasts for the owning activity: one reloads the participant list,
 * and the other submits attendance.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.ClassParticipantActivity;

public class ClassParticipantReceiver extends BroadcastReceiver {

    public final ClassParticipantActivity activity;

    public ClassParticipantReceiver(ClassParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action.equals("class_participation_token")) {
            ClassParticipantActivity.reloadParticipants(activity);
        } else if (action.equals("insert_class_participant_token")) {
            // The remark is read from the activity at the moment the broadcast arrives and is sent
            // with the submission. Any action other than these two does nothing.
            ClassParticipantActivity.submitAttendance(activity, ClassParticipantActivity.getRemark(activity));
        }
    }
}
