package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DashboardBinding;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.ActivityLogBook;

/**
 * Log book adapter setter.
 *
 * This class is used as a task for setting the adapter of the task list.
 *
 */

public final class LogBookAdapterSetter implements Runnable {

    public final ActivityLogBook activity;

    public LogBookAdapterSetter(final ActivityLogBook activityLogBook) {
        activity = activityLogBook;
    }

    /**
     * Attaches the activity's current adapter to the task list. It touches views, so it belongs on
     * the main thread, and a null binding ends in an exception.
     */
    @Override
    public final void run() {

        DashboardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RecyclerView recyclerView = binding.cardTwo.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "activityLogBookBinding!!…yclerViewStudentTask.list");
        recyclerView.setAdapter(activity.getTaskAdapter());
    }
}
