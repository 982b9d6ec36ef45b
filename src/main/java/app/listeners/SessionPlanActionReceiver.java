/*
 * Broadcast receiver for the session plan screen that maps each exact, case-sensitive action
 * string to one activity call. The calls reload topics, reload the session configuration list,
 * insert topics, load competency mapping or load subject outcomes. Unknown actions and a null
 * action do nothing, while a null context or intent throws.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanActionReceiver extends BroadcastReceiver {
    public final FacultySessionPlanActivity activity;

    public SessionPlanActionReceiver(FacultySessionPlanActivity facultySessionPlanActivity) {
        this.activity = facultySessionPlanActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            // With the literal first, Intrinsics.areEqual returns false for a null action instead
            // of throwing, so no branch runs for it.
            if (Intrinsics.areEqual("get_faculty_session_topics", (Object) action)) {
                FacultySessionPlanActivity.reloadSessionTopics(this.activity);
            } else if (Intrinsics.areEqual("get_faculty_configuration_session_list", (Object) action)) {
                FacultySessionPlanActivity.callLoadSessionConfigList(this.activity);
            } else if (Intrinsics.areEqual("insert_topics", (Object) action)) {
                FacultySessionPlanActivity.insertTopics(this.activity);
            } else if (Intrinsics.areEqual("GET_COMPETENCY_MAPPING", (Object) action)) {
                FacultySessionPlanActivity.callLoadCompetencyMapping(this.activity);
            } else if (Intrinsics.areEqual("GET_SUBJECT_OUTCOME", (Object) action)) {
                FacultySessionPlanActivity.loadSubjectOutcomesFor(this.activity);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
