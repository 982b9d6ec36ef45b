/*
 * Dialog callback on the session plan screen. Confirm joins the ids for the current topic, resets
 * the bottom sheet's fields and collapses the sheet; cancel does nothing.
 */
package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.callbacks.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanSheetCallback implements DialogButtonListener {
    public final FacultySessionPlanActivity activity;

    public SessionPlanSheetCallback(FacultySessionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        // joinIds reads the current topic before resetBottomSheetFields runs.
        activity.joinIds(FacultySessionPlanActivity.getCurrentTopicModel(activity));
        FacultySessionPlanActivity.resetBottomSheetFields(this.activity);
        BottomSheetBehavior behavior = FacultySessionPlanActivity.getBottomSheetBehavior(this.activity);

        // A null sheet behavior throws after the join and reset have already happened.
        if (behavior == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onNegativeClick() {

    }
}
