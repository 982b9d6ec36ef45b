/*
 * Runnable that attaches the log book activity's objective-task adapter to the RecyclerView in the
 * binding's first card. It reads the activity's binding when it runs, so it must run after that
 * binding is set.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DashboardBinding;
import in.privevex.activities.ActivityLogBook;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogBookListRunnable implements Runnable {
    public final ActivityLogBook activity;

    public ActivityLogBookListRunnable(ActivityLogBook activityLogBook) {
        this.activity = activityLogBook;
    }

    @Override
    public final void run() {
        DashboardBinding b = this.activity.binding;
        // A null binding throws a NullPointerException instead of skipping the adapter setup.
        if (b != null) {
            RecyclerView list = b.cardOne.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(list, "activityLogBookBinding!!\u2026ViewStudentObjective.list");
            list.setAdapter(this.activity.getObjectiveTaskAdapter());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
