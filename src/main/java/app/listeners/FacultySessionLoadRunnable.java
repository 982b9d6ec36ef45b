/*
 * When run, loads the raw get_classroom_session_types JSON resource through the activity's
 * loadJsonResource and passes the result to requestSessionTypes, so the session-type request can
 * be scheduled on a handler.
 */
package app.listeners;

import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.management.R;

/**
 * Runnable to execute API call for loading the classroom session types.
 */
public final class FacultySessionLoadRunnable implements Runnable {
    public final FacultySessionPlanActivity activity;

    public FacultySessionLoadRunnable(FacultySessionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FacultySessionPlanActivity thisActivity = activity;
        FacultySessionPlanActivity.requestSessionTypes(thisActivity, activity.loadJsonResource(R.raw.get_classroom_session_types, -1));
    }
}
