package app.ui.sheets;

import android.view.View;

import app.ui.databinding.AddTopicBinding;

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
        ExpandableLayout expandableLayout = this.owner.studentIntershipTaskDetailDailog.containerInternal.layoutRemark;
        if (expandableLayout.isExpanded()) {
            AddTopicBinding addTopicBinding = this.owner.studentIntershipTaskDetailDailog;
            addTopicBinding.containerInternal.layoutRemark.collapse();
            // Returning here keeps expand() from running right after the collapse.
            return;
        }
        AddTopicBinding addTopicBinding2 = this.owner.studentIntershipTaskDetailDailog;
        addTopicBinding2.containerInternal.layoutRemark.expand();
    }
}
