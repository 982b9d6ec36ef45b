/*
 * Sends a click on a lesson plan's manage control to the adapter's listener as a "btnManageLp"
 * action, but only for plans the current token created.
 */
package app.adapters;

import android.view.View;

/**
 * Custom click listener for manage LP option
 * */
public class ManageLpClickListener implements View.OnClickListener {
    public final LessonPlanAdapter.LessonPlanViewHolder holder;
    private final LessonPlanAdapter adapter;

    public ManageLpClickListener (LessonPlanAdapter.LessonPlanViewHolder holder, LessonPlanAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The click fires only when the plan's createdById equals adapter.authToken; any other
        // plan ignores the click silently.
        if (adapter.lessonPlans.get(holder.getAdapterPosition()).getCreatedById().equals(adapter.authToken)) {
            adapter.listener.onItemAction(adapter.lessonPlans.get(holder.getAdapterPosition()), holder.getAdapterPosition(), "btnManageLp");
        }
    }
}
