/*
 * One click handler shared by the controls of a corporate-experience card, with kind picking an
 * action on the owning view holder's adapter. Kind 0 appends a new blank experience filled with
 * the selected user's id, the current date and fixed status codes. Kind 1 asks the adapter's
 * listener to show its add dialog, kind 2 deletes the holder's entry, and kind 3 opens the
 * designation spinner. Kinds 0 and 2 both change experienceList before calling
 * notifyDataSetChanged, so the adapter redraws from the changed list. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Spinner;

import app.databinding.ViewIds;
import app.adapters.CorporateExperienceEditorAdapter;
import app.databinding2.AddEditFacultyExperienceBinding;
import app.database2.UserDao;
import app.util.DateUtils;
import app.util.NetworkUtils;

import in.privevex.models.CorporateExperienceModel;
import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * owner must be a CorporateExperienceEditorAdapter.ExperienceViewHolder for every kind.
 */
public final class CorporateExperienceCardClickListener implements View.OnClickListener {

    /**
     * kind picks one of the four actions in onClick, 0 to 3.
     */
    public final int kind;
    public final Object owner;


    public CorporateExperienceCardClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            case 0: {

                // The user's reference id is a string that must parse as an int. For "42" the
                // faculty id becomes 42 and createdBy becomes the string "42". A non-numeric id
                // makes parseInt throw NumberFormatException before the list is touched, and a
                // null user or id fails the not-null checks first.
                CorporateExperienceModel experienceModel = new CorporateExperienceModel();
                UserDao user = new UserDao();
                UserModel userModel = user.getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(userModel, "UserDbo().userData");
                String userRefID = userModel.getUserRefId();

                Intrinsics.checkExpressionValueIsNotNull(userRefID, "userRefID");
                experienceModel.setFacultyID(Integer.parseInt(userRefID));
                experienceModel.setCreatedBy(userRefID);
                String currentDate = DateUtils.getCurrentDate();

                Intrinsics.checkExpressionValueIsNotNull(currentDate, "DateUtils.getCurrentDate()");
                experienceModel.setCreateddate(currentDate);
                experienceModel.setAppStatus("APP");
                experienceModel.setDelStatus("N");
                // The entry is added only after every field is set. The scroll target is this
                // holder's position, read before notifyDataSetChanged, because RecyclerView
                // reports NO_POSITION for holders after that call until the next layout.
                experienceModel.setIpAddress(NetworkUtils.getLocalIpAddress());
                (((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).adapter.experienceList).add(experienceModel);
                ((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).adapter.listener.scrollToPosition(((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).getAdapterPosition());
                ((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).adapter.notifyDataSetChanged();

                return;
            }

            case 1: {
                ((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).adapter.listener.showAddDialog(true);

                return;
            }

            // Removes this holder's entry, then calls notifyDataSetChanged() after the change, as kind 0 does.
            case 2: {
                final CorporateExperienceEditorAdapter.ExperienceViewHolder experienceViewHolder = (CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner;
                // NO_POSITION is -1 and is seen when the holder is not bound to a row, for example
                // during a pending layout after a change. The guard keeps a -1 index away from
                // remove, so a quick second tap on a row being removed does nothing.
                if (experienceViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                (experienceViewHolder.adapter.experienceList).remove(experienceViewHolder.getAdapterPosition());
                ((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).adapter.notifyDataSetChanged();

                return;
            }

            case 3: {

                final AddEditFacultyExperienceBinding binding = ((CorporateExperienceEditorAdapter.ExperienceViewHolder)this.owner).binding;
                // Fetches the designation spinner from the card by id and calls performClick,
                // which opens its choices as a tap would. A null binding throws a
                // NullPointerException, and a null result from findViewById would fail on the
                // performClick call.
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    View cardFacultyExperience = binding.cardView;
                    Intrinsics.checkExpressionValueIsNotNull(cardFacultyExperience, "binding!!.cardFaculty");
                    ((Spinner)cardFacultyExperience.findViewById(ViewIds.spinnerDesignation)).performClick();
                    return;
                }
            }

            default: {
                throw null;
            }

        }
    }
}
