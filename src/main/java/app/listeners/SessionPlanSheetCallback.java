package app.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.core.interfaces.ActivityLogBookListener;
import g.b.b.d_2;
import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanSheetCallback implements ActivityLogBookListener {
    public final FacultySessionPlanActivity activity;

    public SessionPlanSheetCallback(FacultySessionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Ids are joined from the current topic before the sheet fields are reset.
        activity.joinIds(FacultySessionPlanActivity.getCurrentTopicModel(activity));
        FacultySessionPlanActivity.resetBottomSheetFields(this.activity);
        BottomSheetBehavior behavior = FacultySessionPlanActivity.getBottomSheetBehavior(this.activity);

        // A null behavior throws after the reset but before the sheet is changed.
        if (behavior == null) {
            d_2.c();
            throw null;
        }
        behavior.c(4);
    }

    @Override
    public void onCancel() {

    }
}
