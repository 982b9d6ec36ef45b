package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the subject list when the "get_subjects_for_faculty" broadcast arrives.
 */
public final class SubjectsBroadcastReceiver extends BroadcastReceiver {
    public final FacultySubjectsFragment fragment;

    public SubjectsBroadcastReceiver(FacultySubjectsFragment facultySubjectsFragment) {
        this.fragment = facultySubjectsFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends in a thrown NullPointerException.
        if (context == null) {
            g.b.b.Intrinsics.a("context");
            throw null;
        } else if (intent == null) {
            g.b.b.Intrinsics.a("intent");
            throw null;
        } else if (g.b.b.Intrinsics.a((Object) "get_subjects_for_faculty", (Object) intent.getAction())) {
            FacultySubjectsFragment.refreshSubjects(fragment);
        }
    }
}
