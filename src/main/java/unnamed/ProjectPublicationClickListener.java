/*
 * Routes clicks from a project publication row by action: 0 passes the row's publication and its
 * adapter position to the shared PublicationEditorAdapter listener, and 1 opens the type spinner
 * through the row's binding, throwing NullPointerException if that binding is null.
 */
package unnamed;

import android.view.View;

import app.adapters.PublicationEditorAdapter;
import app.databinding2.AddProjectPublicationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectPublicationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                PublicationEditorAdapter.ProjectViewHolder holder = (PublicationEditorAdapter.ProjectViewHolder)this.target;
                PublicationEditorAdapter adapter = holder.adapter;
                // Uses the same listener call as the book rows, so project clicks and book clicks
                // arrive at onItemClick in the same form.
                adapter.listener.onItemClick(adapter.publications.get(holder.getAdapterPosition()), ((PublicationEditorAdapter.ProjectViewHolder)this.target).getAdapterPosition());
                return;
            case 1:
                AddProjectPublicationBinding binding = ((PublicationEditorAdapter.ProjectViewHolder)this.target).binding;
                if (binding != null) {
                    binding.typeSpinner.performClick();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            default:
                throw null;
        }
    }

    public ProjectPublicationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
