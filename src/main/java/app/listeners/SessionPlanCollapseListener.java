/*
 * Dialog button listener that, on a positive click, stores the current topic model as the screen's
 * topic, resets the bottom-sheet fields and then collapses the sheet.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.callbacks.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanCollapseListener implements DialogButtonListener {

    public final FacultySessionPlanActivity activity;

    public SessionPlanCollapseListener(FacultySessionPlanActivity facultySessionPlanActivity) {
        this.activity = facultySessionPlanActivity;
    }

    @Override
    public void onPositiveClick() {
        FacultySessionPlanActivity facultySessionPlanActivity = this.activity;
        facultySessionPlanActivity.setTopic(FacultySessionPlanActivity.getCurrentTopicModel(facultySessionPlanActivity));
        // Fields are reset before the collapse, so the sheet closes already cleared, with the
        // topic saved one step earlier.
        FacultySessionPlanActivity.resetBottomSheetFields(this.activity);
        BottomSheetBehavior behavior = FacultySessionPlanActivity.getBottomSheetBehavior(this.activity);
        if (behavior != null) {
            // A missing behavior throws.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onNegativeClick() {

    }
}
