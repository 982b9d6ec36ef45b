/*
 * Broadcast receiver for the teaching experience screen that maps six request actions to matching
 * activity calls: loading designations, college names or college types, submitting experience, and
 * posting a designation or a college type. No extras are read. An action outside the six names
 * triggers nothing.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyTeachingExperienceActivity;

/**
 * A broadcast receiver that dispatches the results of the
 * teaching experience screen's requests by their action.
 */
public final class TeachingExperienceReceiver extends BroadcastReceiver {

    public final FacultyTeachingExperienceActivity activity;

    public TeachingExperienceReceiver(FacultyTeachingExperienceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails through Intrinsics before the action is read.
        if(context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if(intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        String action = intent.getAction();
        // The checks are separate ifs rather than else-ifs, but the six names differ, so at most
        // one call runs. areEqual also accepts a null action and simply matches nothing.
        if (Intrinsics.areEqual("GET_FACULTY_DESIGNATIONS_TAG", (Object) action)) {
            FacultyTeachingExperienceActivity.callLoadDesignations(activity);
        }
        if (Intrinsics.areEqual("POST_FACULTY_TEACHING_DETAILS_TAG", (Object) action)) {
            FacultyTeachingExperienceActivity.callSubmitExperience(activity);
        }
        if (Intrinsics.areEqual("POST_FACULTY_DESIGNATIONS_TAG", (Object) action)) {
            FacultyTeachingExperienceActivity.callPostDesignation(activity);
        }
        if (Intrinsics.areEqual("GET_FACULTY_COLLEGE_NAMES_TAG", (Object) action)) {
            FacultyTeachingExperienceActivity.callLoadCollegeNames(activity);
        }
        if (Intrinsics.areEqual("GET_COLLEGE_TYPES_TAG", (Object) action)) {
            FacultyTeachingExperienceActivity.callLoadCollegeTypes(activity);
        }
        if (Intrinsics.areEqual("POST_COLLEGE_TYPES_TAG", (Object) action)) {
            FacultyTeachingExperienceActivity.callPostCollegeType(activity);
        }
    }
}
