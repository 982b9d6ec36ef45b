/*
 * Dialog callback that dismisses the activity's loading dialog and then, depending on the keepOpen
 * flag and the activity's pending-retry flag, finishes the activity. The negative button does
 * nothing.
 */
package app.listeners;

import android.app.Dialog;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyTeachingExperienceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TeachingExperienceDialogListener implements DialogButtonListener {
    public final boolean keepOpen;

    public final FacultyTeachingExperienceActivity activity;

    public TeachingExperienceDialogListener(FacultyTeachingExperienceActivity activity, boolean keepOpen) {
        this.activity=activity;
        this.keepOpen=keepOpen;
    }

    @Override
    public void onPositiveClick() {
        Dialog d= activity.getLoadingDialog();
        if(d==null)
        {
            Intrinsics.throwNpe();
            throw null;
        }
        d.dismiss();
        // When keepOpen is false, the activity gets result 22 and finishes. A set pending-retry
        // flag is cleared and also calls finish, so both checks may call finish.
        if (!keepOpen) {
            activity.setResult(22);
            activity.finish();
        }
        if (FacultyTeachingExperienceActivity.isPendingRetry(activity)) {
            FacultyTeachingExperienceActivity.setPendingRetry(activity, false);
            activity.finish();
        }
    }

    @Override
    public void onNegativeClick() {

    }
}
