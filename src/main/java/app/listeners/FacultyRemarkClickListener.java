/*
 * Click listener that asks the faculty remark screen to load its remarks again, whichever view it
 * is attached to.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyViewRemarkActivity;

public final class FacultyRemarkClickListener implements View.OnClickListener {
    public final FacultyViewRemarkActivity activity;

    public FacultyRemarkClickListener(FacultyViewRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FacultyViewRemarkActivity.reloadRemarks(activity);
    }
}
