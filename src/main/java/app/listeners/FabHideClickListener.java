package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyCreateFeedbackActivity;

/**
 * Hides the three FAB items and closes the FAB menu.
 */
public final class FabHideClickListener implements View.OnClickListener {

    public final FacultyCreateFeedbackActivity activity;

    public FabHideClickListener(FacultyCreateFeedbackActivity facultyCreateFeedbackActivity) {
        this.activity = facultyCreateFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE for all three; the fourth argument is null.
        FacultyCreateFeedbackActivity.setFabVisibility(this.activity, 8, 8, 8, null);
        FacultyCreateFeedbackActivity.hideFabMenu(this.activity);
    }
}
