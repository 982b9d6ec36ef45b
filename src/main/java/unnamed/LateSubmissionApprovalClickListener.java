/*
 * Handles three clicks on the late submission approval screen, with the target cast to
 * LateSubmissionRequestApprovalActivity. Actions 0 and 1 pass the adapter's selected requests to
 * two updateStatus overloads; the second overload also gets an empty string and "N". Action 2
 * resets the selected date, calls setLoading and setAllowDenyVisible with false, and then filters
 * with an empty string and -1.
 */
package unnamed;

import android.view.View;

import app.adapters.LateSubmissionApprovalAdapter;

import in.privevex.activities.LateSubmissionRequestApprovalActivity;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LateSubmissionApprovalClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                // Action 0 quietly ignores a missing adapter, while action 1 below turns the same
                // case into NullPointerException.
                if (LateSubmissionRequestApprovalActivity.getAdapter((LateSubmissionRequestApprovalActivity)this.target) != null) {
                    LateSubmissionRequestApprovalActivity activity = (LateSubmissionRequestApprovalActivity)this.target;
                    LateSubmissionApprovalAdapter adapter = LateSubmissionRequestApprovalActivity.getAdapter(activity);
                    if (adapter != null) {
                        LateSubmissionRequestApprovalActivity.updateStatus(activity, adapter.getSelectedRequests());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                return;
            case 1:
                LateSubmissionRequestApprovalActivity activity2 = (LateSubmissionRequestApprovalActivity)this.target;
                LateSubmissionApprovalAdapter adapter2 = LateSubmissionRequestApprovalActivity.getAdapter(activity2);
                if (adapter2 != null) {
                    // Unlike action 0, this call adds an empty string and "N" after the selected
                    // requests.
                    LateSubmissionRequestApprovalActivity.updateStatus(activity2, adapter2.getSelectedRequests(), "", "N");
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            case 2:
                LateSubmissionRequestApprovalActivity activity3 = (LateSubmissionRequestApprovalActivity)this.target;
                // The selected date becomes the current calendar from DateUtils.getCalendarNow,
                // and filterRequests runs last, after the date and both flags have been set.
                LateSubmissionRequestApprovalActivity.setSelectedDate(activity3, DateUtils.getCalendarNow());
                LateSubmissionRequestApprovalActivity.setLoading(activity3, false);
                LateSubmissionRequestApprovalActivity.setAllowDenyVisible(activity3, false);
                LateSubmissionRequestApprovalActivity.filterRequests(activity3, "", -1);
                return;
            default:
                // Other actions throw NullPointerException.
                throw null;
        }
    }

    public LateSubmissionApprovalClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
