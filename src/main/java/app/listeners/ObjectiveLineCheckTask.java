/*
 * Decides whether the log book's objective title needs its view-all link, based on how many lines
 * the header title occupies. It reads the line count through the activity's binding. For short
 * text it hides the footer link; for longer text it records the case in a shared BooleanRef and
 * simulates a click on the link. The flag belongs to the caller, which can read it after run()
 * returns.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding2.AbstractInternCardBinding;
import app.databinding2.DashboardBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import in.privevex.activities.ActivityLogBook;

public final class ObjectiveLineCheckTask implements Runnable {

    public final ActivityLogBook activity;
    /**
     * Shared with the code that created this task; here it is only ever set to true, never
     * cleared.
     */
    public final BooleanRef flag;

    public ObjectiveLineCheckTask(ActivityLogBook activity, BooleanRef flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // A null binding throws here, but both branches below check every link in the chain for
        // null and skip the update without error.
        DashboardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // getLineCount returns 0 for a view that has not been laid out yet, which falls into the
        // hide branch.
        TextView objectiveView = binding.headerLayout.titleView;
        Intrinsics.checkExpressionValueIsNotNull(objectiveView, "activityLogBookBinding!!\u2026Header.titleView");
        // If the objective fits on one line, the view-all link is hidden. With two or more lines,
        // flag.element is set and the link is clicked from code so its own handler runs.
        if (objectiveView.getLineCount() < 2) {
            DashboardBinding binding1 = activity.binding;
            if (binding1 != null) {
                AbstractInternCardBinding headerLayout = binding1.headerLayout;
                if (headerLayout != null) {
                    TextView viewAll = headerLayout.footerText;
                    if (viewAll != null) {
                        viewAll.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            flag.element = true;
            DashboardBinding binding1 = activity.binding;
            if (binding1 != null) {
                AbstractInternCardBinding headerLayout = binding1.headerLayout;
                if (headerLayout != null) {
                    TextView viewAll = headerLayout.footerText;
                    if (viewAll != null) {
                        viewAll.performClick();
                    }
                }
            }
        }
    }
}
