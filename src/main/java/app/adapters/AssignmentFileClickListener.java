/*
 * On click, hands the adapter's listener the lesson plan at the holder's current position, that
 * position and the action string tvAssignmentFileName, reaching the adapter through the holder.
 */
package app.adapters;

import android.view.View;

public class AssignmentFileClickListener implements View.OnClickListener {

    public final LessonPlanAdapter.LessonPlanViewHolder holder;

    public AssignmentFileClickListener(LessonPlanAdapter.LessonPlanViewHolder holder, LessonPlanAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.listener.onItemAction(holder.adapter.lessonPlans.get(holder.getAdapterPosition()), holder.getAdapterPosition(), "tvAssignmentFileName");
    }
}
