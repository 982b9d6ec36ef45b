package unnamed;

import android.view.View;

import app.adapters.PublicationsAdapter2;
import app.databinding2.AddProjectPublicationBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for project publication rows. The target is the view holder.
 */
public final class ProjectPublicationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                PublicationsAdapter2.ProjectViewHolder holder = (PublicationsAdapter2.ProjectViewHolder)this.target;
                PublicationsAdapter2 adapter = holder.adapter;
                // The item and the index are read from the adapter position at click time, so they
                // match the row the user tapped.
                adapter.listener.onItemClick(adapter.publications.get(holder.getAdapterPosition()), ((PublicationsAdapter2.ProjectViewHolder)this.target).getAdapterPosition());
                return;
            case 1:
                AddProjectPublicationBinding binding = ((PublicationsAdapter2.ProjectViewHolder)this.target).binding;
                if (binding != null) {
                    // Opens the type dropdown programmatically. A missing binding throws
                    // NullPointerException.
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
