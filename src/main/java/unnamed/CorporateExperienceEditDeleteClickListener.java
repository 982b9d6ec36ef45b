/*
 * Handles edit and delete clicks on a corporate experience row, with the target cast to the row's
 * view holder. A holder whose adapter position is NO_POSITION is ignored before either action
 * runs. Action 0 asks the adapter's experience listener to open the editor with the row's entry
 * and position. Action 1 stores the position on that fragment and then shows the delete
 * confirmation message.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CorporateExperienceListAdapter;
import app.ui.FacultyCorporateExperienceFragment;

import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class CorporateExperienceEditDeleteClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        // NO_POSITION (-1) means the holder is not bound to a row; using -1 as a list index would
        // throw, so the click is dropped.
        if (((CorporateExperienceListAdapter.ExperienceViewHolder)this.target).getAdapterPosition() == RecyclerView.NO_POSITION) return;
        switch (this.action) {
            case 0:
                CorporateExperienceListAdapter.ExperienceViewHolder holder = (CorporateExperienceListAdapter.ExperienceViewHolder)this.target;
                CorporateExperienceListAdapter adapter = holder.this$0;
                adapter.experienceListener.openEditor(adapter.corporateExpList.get(holder.getAdapterPosition()), ((CorporateExperienceListAdapter.ExperienceViewHolder)this.target).getAdapterPosition());
                return;
            case 1:
                CorporateExperienceListAdapter.ExperienceViewHolder holder2 = (CorporateExperienceListAdapter.ExperienceViewHolder)this.target;
                CorporateExperienceListAdapter adapter2 = holder2.this$0;
                FacultyCorporateExperienceFragment experienceListener = adapter2.experienceListener;
                adapter2.corporateExpList.get(holder2.getAdapterPosition());
                // selectedPosition is set before showMessageDialog is called, so it already holds
                // this row when the dialog appears.
                experienceListener.selectedPosition = ((CorporateExperienceListAdapter.ExperienceViewHolder)this.target).getAdapterPosition();
                String string = BindingUtils.getString(R.string.conformationAlertForDelete);
                Intrinsics.checkExpressionValueIsNotNull(string, "BindingUtils.string(R.st…nformationAlertForDelete)");
                experienceListener.showMessageDialog(string, false);
                return;
            default:
                throw null;
        }
    }

    public CorporateExperienceEditDeleteClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
