package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding2.AbstractInternCardBinding;
import app.databinding2.DashboardBinding;
import g.b.b.Intrinsics;
import g.b.b.f_2;
import in.privevex.activities.ActivityLogBook;

public final class ObjectiveLineCheckTask implements Runnable {

    public final ActivityLogBook activity;
    public final f_2 flag;

    public ObjectiveLineCheckTask(ActivityLogBook activity, f_2 flag) {
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * The objective's line count is 0 until the text has been laid out. This must run after
     * layout, or the view-all link is always hidden.
     */
    @Override
    public final void run() {
        DashboardBinding binding = ActivityLogBook.getActivityLogBookBinding(activity);
        if (binding == null) {
            Intrinsics.c();
            throw null;
        }
        TextView objectiveView = binding.headerLayout.tvProjectObjective;
        Intrinsics.a(objectiveView, "activityLogBookBinding!!\u2026Header.tvProjectObjective");
        // If the objective fits on one line, the view-all link is hidden. With two or more lines,
        // flag.a is set and the link is clicked from code so its own handler runs.
        if (objectiveView.getLineCount() < 2) {
            DashboardBinding binding1 = ActivityLogBook.getActivityLogBookBinding(activity);
            if (binding1 != null) {
                AbstractInternCardBinding headerLayout = binding1.headerLayout;
                if (headerLayout != null) {
                    TextView viewAll = headerLayout.tvViewAll;
                    if (viewAll != null) {
                        viewAll.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            flag.a = true;
            DashboardBinding binding1 = ActivityLogBook.getActivityLogBookBinding(activity);
            if (binding1 != null) {
                AbstractInternCardBinding headerLayout = binding1.headerLayout;
                if (headerLayout != null) {
                    TextView viewAll = headerLayout.tvViewAll;
                    if (viewAll != null) {
                        viewAll.performClick();
                    }
                }
            }
        }
    }
}
