/*
 * Sends a click on a lesson plan row's edit control to the adapter's listener as an "editLP"
 * action, with the item looked up at click time.
 */
package app.adapters;

import android.view.View;

/**
 * Edit click listener for edit option
 * */
public class EditLpClickListener implements View.OnClickListener {
    public final LessonPlanAdapter.LessonPlanViewHolder holder;
    private final LessonPlanAdapter adapter;

    public EditLpClickListener (LessonPlanAdapter.LessonPlanViewHolder holder, LessonPlanAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, so it follows inserts and removals made
        // after the bind.
        adapter.listener.onItemAction(
                adapter.lessonPlans.get(holder.getAdapterPosition()), holder.getAdapterPosition(), "editLP");
    }
}
