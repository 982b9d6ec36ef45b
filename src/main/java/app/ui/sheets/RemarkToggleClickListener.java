/*
 * Toggles the expandable layout inside the fragment's included progress view: a click collapses it
 * when it is expanded and expands it otherwise.
 */
package app.ui.sheets;

import android.view.View;


import in.privevex.view.ExpandableLayout;

public final class RemarkToggleClickListener implements View.OnClickListener {
    public final TaskDetailFragment owner;

    public RemarkToggleClickListener(TaskDetailFragment taskDetailFragment) {
        this.owner = taskDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpandableLayout expandableLayout = this.owner.binding.includedProgress.expandableLayout;
        // The state is read once, so each click performs exactly one of collapse or expand.
        if (expandableLayout.isExpanded()) {
            this.owner.binding.includedProgress.expandableLayout.collapse();
            return;
        }
        this.owner.binding.includedProgress.expandableLayout.expand();
    }
}
