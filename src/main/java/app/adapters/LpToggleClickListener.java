/*
 * Expands or collapses a lesson-plan row's expandable layout on click, rotating its arrow to 180
 * or back to 0; unlike the expand listener it records nothing on the row's model.
 */
package app.adapters;

import android.view.View;
import app.binding.BindingUtils;

public class LpToggleClickListener implements View.OnClickListener {
    public final LessonPlanAdapter.LessonPlanViewHolder holder;

    public LpToggleClickListener(LessonPlanAdapter.LessonPlanViewHolder holder, LessonPlanAdapter lessonPlanAdapter) {
        this.holder = holder;
    }

    public void onClick(View view) {
        if (holder.binding.expandableLayout.isExpanded()) {
            BindingUtils.rotate(holder.binding.arrowView, 0, 600);
            holder.binding.expandableLayout.collapse();
        } else {
            BindingUtils.rotate(holder.binding.arrowView, 180, 600);
            holder.binding.expandableLayout.expand();
        }
    }
}
