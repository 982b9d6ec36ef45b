/*
 * Routes two teaching-detail broadcasts to the teaching experience fragment: the fetch action
 * reruns its load and the delete action runs its delete call. A null context or intent fails the
 * Kotlin parameter check before any action is read.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class FacultyTeachingReceiver extends BroadcastReceiver {
    public final FacultyTeachingExperienceFragment owner;

    public FacultyTeachingReceiver(FacultyTeachingExperienceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            if (Intrinsics.areEqual("GET_FACULTY_TEACHING_DETAILS_TAG", (Object) action)) {
                FacultyTeachingExperienceFragment.callFetch(owner);
            }
            // The two checks are separate ifs, but because the action strings differ, at most one
            // of them fires per broadcast.
            if (Intrinsics.areEqual("DELETE_FACULTY_TEACHING_DETAILS_TAG", (Object) action)) {
                FacultyTeachingExperienceFragment.callDelete(owner);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
