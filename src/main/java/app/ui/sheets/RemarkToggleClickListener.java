package app.ui.sheets;

import android.view.View;

import app.databinding2.StudentIntershipTaskDetailDailogBinding;

import in.privevex.view.ExpandableLayout;

public final class RemarkToggleClickListener implements View.OnClickListener {
    public final TaskDetailFragment owner;

    public RemarkToggleClickListener(TaskDetailFragment taskDetailFragment) {
        this.owner = taskDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Toggles the remark section on each click: collapses it if expanded, otherwise expands
        // it.
        ExpandableLayout expandableLayout = this.owner.binding.includedProgress.expandableLayout;
        if (expandableLayout.isExpanded()) {
            StudentIntershipTaskDetailDailogBinding addTopicBinding = this.owner.binding;
            addTopicBinding.includedProgress.expandableLayout.collapse();
            // Returning here keeps expand() from running right after the collapse.
            return;
        }
        StudentIntershipTaskDetailDailogBinding addTopicBinding2 = this.owner.binding;
        addTopicBinding2.includedProgress.expandableLayout.expand();
    }
}
