/*
 * Click listener that collapses the feedback screen's floating menu. It passes GONE for three
 * values and null for a fourth to the activity's visibility helper, then calls the activity's hide
 * routine.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyCreateFeedbackActivity;

public final class FabHideClickListener implements View.OnClickListener {

    public final FacultyCreateFeedbackActivity activity;

    public FabHideClickListener(FacultyCreateFeedbackActivity facultyCreateFeedbackActivity) {
        this.activity = facultyCreateFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FacultyCreateFeedbackActivity.setFabVisibility(this.activity, View.GONE, View.GONE, View.GONE, null);
        FacultyCreateFeedbackActivity.hideFabMenu(this.activity);
    }
}
