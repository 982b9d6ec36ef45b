/*
 * Handles six clicks on a teaching experience row, with the target cast to
 * TeachingExperienceEditorAdapter.ExperienceViewHolder. Action 0 appends a new experience for the
 * selected user and scrolls the list, and action 3 removes this row. Actions 1 and 2 call the
 * adapter listener's showAddDialog with true and with false. Actions 4 and 5 open the college type
 * and designation spinners inside the faculty card. Both actions that change the adapter's
 * experiences list are followed by notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Spinner;

import app.adapters.TeachingExperienceEditorAdapter;
import app.databinding2.AddEditFacultyExperienceBinding;
import app.database2.UserDao;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.databinding.ViewIds;

import in.privevex.models.TeachingExperienceModel;
import in.privevex.models.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class TeachingExperienceCardClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                // The new model is filled from the selected user: the reference id is used both as
                // the parsed faculty id and as the created-by text, e.g. "42" gives faculty 42 and
                // creator "42".
                TeachingExperienceModel model = new TeachingExperienceModel();
                UserModel userModel = new UserDao().getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(userModel, "UserDbo().userData");
				String userRefId = userModel.getUserRefId();
				Intrinsics.checkExpressionValueIsNotNull(userRefId, "userRefID");
				// A non-numeric userRefId makes parseInt throw NumberFormatException before the
				// model is added.
				model.setFacultyID(Integer.parseInt(userRefId));
                model.setCreatedBy(userRefId);
				String curDate = DateUtils.getCurrentDate();
				Intrinsics.checkExpressionValueIsNotNull(curDate, "DateUtils.getCurrentDate()");
                model.setCreateddate(curDate);
                // New rows start with status "APP", delete status "N", the date from
                // DateUtils.getCurrentDate and the value of NetworkUtils.getLocalIpAddress.
                model.setAppStatus("APP");
                model.setDelStatus("N");
                model.setIpAddress(NetworkUtils.getLocalIpAddress());
                ((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).adapter.experiences.add(model);
                TeachingExperienceEditorAdapter.ExperienceViewHolder holder = (TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target;
                // The listener gets this holder's adapter position, read after the new model has
                // been appended.
                holder.adapter.listener.scrollToPosition(holder.getAdapterPosition());
				((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).adapter.notifyDataSetChanged();
                return;
            case 1:
                ((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).adapter.listener.showAddDialog(true);
                return;
            case 2:
                ((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).adapter.listener.showAddDialog(false);
                return;
            case 3:
                TeachingExperienceEditorAdapter.ExperienceViewHolder holder3 = (TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target;
                // The row is removed by its current adapter position. A holder without a position
                // (NO_POSITION, e.g. a second quick tap) is ignored.
                if (holder3.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                holder3.adapter.experiences.remove(holder3.getAdapterPosition());
				((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).adapter.notifyDataSetChanged();
                return;
            case 4:
                AddEditFacultyExperienceBinding binding = ((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).binding;
                if (binding != null) {
                    View cardFaculty = binding.cardFaculty;
                    Intrinsics.checkExpressionValueIsNotNull(cardFaculty, "binding!!.cardFaculty");
                    // The spinner is found inside the cardFaculty view rather than on the binding
                    // itself, and is opened with performClick.
                    Spinner spinner = (Spinner)cardFaculty.findViewById(ViewIds.spinnerCollegeType);
                    spinner.performClick();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 5:
                // Action 5 follows the same path as action 4, but for the designation spinner;
                // both throw through Intrinsics.throwNpe when the binding is null.
                AddEditFacultyExperienceBinding binding2 = ((TeachingExperienceEditorAdapter.ExperienceViewHolder)this.target).binding;
                if (binding2 != null) {
                    View cardFaculty2 = binding2.cardFaculty;
                    Intrinsics.checkExpressionValueIsNotNull(cardFaculty2, "binding!!.cardFaculty");
                    Spinner spinner2 = (Spinner)cardFaculty2.findViewById(ViewIds.spinnerDesignation);
                    spinner2.performClick();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            default:
                // Actions outside 0 to 5 throw NullPointerException.
                throw null;
        }
    }

    /**
     * Stores the action code and the row's view holder.
     */
    public TeachingExperienceCardClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
