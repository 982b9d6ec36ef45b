package app.adapters;

import android.view.View;

public class LateLpRequestClickListener implements View.OnClickListener {

    public final LessonPlanAdapter.LessonPlanViewHolder holder;

    public LateLpRequestClickListener(LessonPlanAdapter.LessonPlanViewHolder lessonPlanViewHolder, LessonPlanAdapter lessonPlanAdapter) {
        this.holder = lessonPlanViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The same getAdapterPosition() value indexes lessonPlans and is passed on; the tag "btnLateLpRequest"
        // tells the listener which button fired.
        holder.adapter.listener.onItemAction(holder.adapter.lessonPlans.get(holder.getAdapterPosition()),
                holder.getAdapterPosition(), "btnLateLpRequest");

    }
}
