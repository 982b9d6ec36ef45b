/*
 * Click listener that dismisses the session plan screen's quick dialog. If the activity holds no
 * dialog, it throws a NullPointerException instead of ignoring the click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanDismissListener implements View.OnClickListener {

    public final FacultySessionPlanActivity activity;

    public SessionPlanDismissListener(FacultySessionPlanActivity facultySessionPlanActivity) {
        this.activity = facultySessionPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so the listener follows whichever dialog the activity holds then.
        Dialog it = FacultySessionPlanActivity.getQuickDialog(this.activity);
        if (it != null) {
            it.dismiss();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
