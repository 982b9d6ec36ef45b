/*
 * Toggles a lesson-plan row's expandable layout on click, rotating its arrow to 180 or back to 0
 * with 600 as the last argument, and records the new state on the row's model through
 * setViewExpand.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.FacultyViewCreatedLPsModel;
import app.binding.BindingUtils;

public class LpExpandClickListener implements View.OnClickListener {
    public final LessonPlanAdapter.LessonPlanViewHolder holder;

    public LpExpandClickListener(LessonPlanAdapter.LessonPlanViewHolder holder, LessonPlanAdapter lessonPlanAdapter) {
        this.holder = holder;
    }

    public void onClick(View view) {
        // The row is read by the holder's current adapter position and the same object is written
        // back at that position after its flag changes.
        FacultyViewCreatedLPsModel selectedItem = holder.adapter.lessonPlans.get(holder.getAdapterPosition());
        if (holder.binding.expandableLayout.isExpanded()) {
            holder.binding.expandableLayout.collapse();
            BindingUtils.rotate(holder.binding.arrowView, 0, 600);
            selectedItem.setViewExpand(false);
        } else {
            holder.binding.expandableLayout.expand();
            BindingUtils.rotate(holder.binding.arrowView, 180, 600);
            selectedItem.setViewExpand(true);
        }
        holder.adapter.lessonPlans.set(holder.getAdapterPosition(), selectedItem);
    }
}
