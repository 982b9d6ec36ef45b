/*
 * When run, sets the owner's learning adapter on the recycler view of the owner's binding; the
 * binding is read at run time, so it must exist by then.
 */
package app.ui.sheets;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ProfileFormBinding;

public final class SetAdapterTask implements Runnable {
    public final TaskDetailBottomSheet owner;

    public SetAdapterTask(TaskDetailBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ProfileFormBinding binding = owner.binding;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(owner.getLearningAdapter());
    }
}
