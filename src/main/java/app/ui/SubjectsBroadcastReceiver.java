/*
 * Refreshes a FacultySubjectsFragment's subject list when it receives the
 * "get_subjects_for_faculty" broadcast action.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectsBroadcastReceiver extends BroadcastReceiver {
    public final FacultySubjectsFragment fragment;

    public SubjectsBroadcastReceiver(FacultySubjectsFragment facultySubjectsFragment) {
        this.fragment = facultySubjectsFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        } else if (Intrinsics.areEqual((Object) "get_subjects_for_faculty", (Object) intent.getAction())) {
            FacultySubjectsFragment.refreshSubjects(fragment);
        }
    }
}
