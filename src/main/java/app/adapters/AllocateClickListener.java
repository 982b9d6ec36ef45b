package app.adapters;

import android.view.View;

public class AllocateClickListener implements View.OnClickListener {

    public final LessonPlanAdapter.LessonPlanViewHolder holder;

    public AllocateClickListener(LessonPlanAdapter.LessonPlanViewHolder lessonPlanViewHolder, LessonPlanAdapter lessonPlanAdapter) {
        this.holder = lessonPlanViewHolder;
    }


    @Override
    public void onClick(View v) {
        // The same getAdapterPosition() value indexes lessonPlans and is passed on; the tag "btnAllocate" tells the
        // listener which button fired.
        holder.adapter.listener.onItemAction(holder.adapter.lessonPlans.get(holder.getAdapterPosition()),
                holder.getAdapterPosition(), "btnAllocate");
    }
}
