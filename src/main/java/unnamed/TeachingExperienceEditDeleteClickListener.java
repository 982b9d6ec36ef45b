/*
 * Edit and delete handler for a row of the teaching-experience list, working on the row's view
 * holder and on the fragment the adapter keeps as listener. One guard at the top drops the click
 * when the holder has no adapter position, so neither kind reads teachingExpList at -1. Kind 0
 * passes the row's entry and position to editExperience, and kind 1 stores the position in the
 * fragment's selectedPosition and asks for delete confirmation. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TeachingExperienceListAdapter;
import app.ui.FacultyTeachingExperienceFragment;

import in.privevex.management.R;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

/**
 * The field here is named holder. It must be a TeachingExperienceListAdapter.ExperienceViewHolder for
 * both kinds.
 */
public final class TeachingExperienceEditDeleteClickListener implements View.OnClickListener {

    /**
     * kind is 0 for edit and 1 for delete.
     */
    public final int kind;
    public final Object holder;


    public TeachingExperienceEditDeleteClickListener(final int n, final Object o) {
        this.kind = n;
        this.holder = o;
    }

    @Override
    public final void onClick(View it) {
        // NO_POSITION is -1, seen while the holder is unbound or during a pending layout, for
        // example just after a data change.
        if (((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).getAdapterPosition() == RecyclerView.NO_POSITION) return;

        switch (this.kind) {

            // Passes the list entry at getAdapterPosition() together with the position itself to editExperience.
            case 0: {
                ((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).adapter.listener.editExperience(((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).adapter.teachingExpList.get(((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).getAdapterPosition()), ((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).getAdapterPosition());
                return;
            }

            case 1: {
                FacultyTeachingExperienceFragment editExperience = ((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).adapter.listener;
                ((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).adapter.teachingExpList.get(((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).getAdapterPosition());
                // selectedPosition is set before the dialog appears, so the fragment holds the row
                // index while the confirmation is open. Example: a tap on the third row stores 2.
                editExperience.selectedPosition = ((TeachingExperienceListAdapter.ExperienceViewHolder)this.holder).getAdapterPosition();

                String conformationAlertForDelete = BindingUtils.getString(R.string.conformationAlertForDelete);
                Intrinsics.checkExpressionValueIsNotNull(conformationAlertForDelete, "BindingUtils.string(R.st\u2026nformationAlertForDelete)");
                // The message comes from the conformationAlertForDelete string resource and false
                // is the dialog's second argument; nothing is removed in this click.
                editExperience.showConfirmDialog(conformationAlertForDelete, false);

                return;
            }

            default: {
                throw null;
            }

        }
    }
}
