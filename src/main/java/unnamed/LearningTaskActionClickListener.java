/*
 * Handles the two buttons of a learning-task row. Mode 0 enables the adapter and asks its listener
 * to show the input for the next entry, and mode 1 asks the adapter to confirm deleting this row.
 * Other modes raise a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapters.LearningTaskAdapter;

public final class LearningTaskActionClickListener implements View.OnClickListener {

    // selects which of the view holder's click actions runs
    public final int mode;
    public final Object owner;

    public LearningTaskActionClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0: {
                LearningTaskAdapter adapter = ((LearningTaskAdapter.StudentTaskViewHolder) owner).adapter;
                adapter.enabled = true;
                // The number passed is one past the current item count, so with 4 items the
                // listener gets 5.
                adapter.listener.showLearningInput(adapter.enabled, adapter.items.size() + 1);
            }
            break;
            case 1: {
                LearningTaskAdapter.StudentTaskViewHolder holder = (LearningTaskAdapter.StudentTaskViewHolder) owner;
                holder.adapter.showDeleteDialog(holder.getAdapterPosition());
            }
            break;
            default:
                throw null;
        }
    }
}
