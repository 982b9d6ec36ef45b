package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.ViewFacultyLPsActivity;

/**
 * Swipe to reload listener for learning parameters / tags
 * to allow users to refresh the data on the screen.
 */
public class FacultyLPsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ViewFacultyLPsActivity activity;

    public FacultyLPsRefreshListener(ViewFacultyLPsActivity activity) {
        this.activity = activity;
    }

    /**
     * This sends the same request as FacultyTagReceiver; any exception is printed, so the refresh
     * callback returns normally.
     */
    @Override
    public void onRefresh() {
        try {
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
