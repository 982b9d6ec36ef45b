/*
 * Fills one read-only card per corporate experience entry: it formats the stored timestamps as a
 * month-year period and splits the total experience text into years and months. Each holder sends
 * edit and delete taps to a shared click listener, and removeItem shrinks the caller's list before
 * it updates the empty state and the RecyclerView.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BindingUtils;
import app.databinding2.ExperienceBinding;
import app.listeners.EmptyStateView;
import app.ui.FacultyCorporateExperienceFragment;
import app.util.DateUtils;
import in.privevex.management.R;
import in.privevex.models.CorporateExperienceModel;
import unnamed.CorporateExperienceEditDeleteClickListener;

/**
 * The corporate experience cards of the profile: organization, designation, period and its length
 * ("years.months"), key responsibilities; the edit icon opens the editor and the delete icon asks
 * the fragment to confirm (CorporateExperienceEditDeleteClickListener). The caller's list is kept, not copied.
 */
public final class CorporateExperienceListAdapter extends RecyclerView.Adapter<CorporateExperienceListAdapter.ExperienceViewHolder> {
    public final Context context;
    public final ArrayList<CorporateExperienceModel> corporateExpList;
    public final FacultyCorporateExperienceFragment experienceListener;
    public final EmptyStateView updateUI;

    public CorporateExperienceListAdapter(Context context, ArrayList<CorporateExperienceModel> corporateExpList,
            FacultyCorporateExperienceFragment experienceListener, EmptyStateView updateUI) {
        this.context = context;
        this.corporateExpList = corporateExpList;
        this.experienceListener = experienceListener;
        this.updateUI = updateUI;
    }

    public static final class ExperienceViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder class is static and has no implicit outer reference, so it keeps the owning
         * adapter itself.
         */
        public final CorporateExperienceListAdapter this$0;
        public final ExperienceBinding binding;

        public ExperienceViewHolder(CorporateExperienceListAdapter adapter, View view) {
            super(view);
            this$0 = adapter;
            binding = ExperienceBinding.bind(view);
            binding.tvAExperiencePeriod.setBackgroundColor(BindingUtils.getColor(R.color.colorTeachingExperience));
            binding.lineViewFaculty.setBackgroundColor(BindingUtils.getColor(R.color.colorTeachingExperience));
            // The int tells the shared listener which icon was tapped: 0 for edit, 1 for delete.
            binding.imgEditFacultyDetails.setOnClickListener(new CorporateExperienceEditDeleteClickListener(0, this));
            binding.imgDeleteFacultyDetails.setOnClickListener(new CorporateExperienceEditDeleteClickListener(1, this));
        }
    }

    @Override
    public ExperienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperienceViewHolder(this, LayoutInflater.from(context).inflate(R.layout.card_view_faculty_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(ExperienceViewHolder holder, int position) {
        CorporateExperienceModel experience = corporateExpList.get(position);
        holder.binding.tvMrsName.setText(experience.getOrganizationName());
        holder.binding.tvDesignation.setText(experience.getDesignationName());
        // Both ends use the same conversion. For example, "2020-03-15T00:00:00" shows as "Mar
        // 2020" in an English locale.
        holder.binding.tvActiveYear.setText(DateUtils.reformatDate(experience.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss", "MMM yyyy")
                + " - " + DateUtils.reformatDate(experience.getTodate(), "yyyy-MM-dd'T'HH:mm:ss", "MMM yyyy"));
        // split takes a regex, so the dot must be escaped. "3.6" gives ["3", "6"], which shows 3
        // years and 6 months. "3" gives a single element, so the months default to "0".
        String[] period = experience.getCorporateTotalExperience().split("\\.");
        holder.binding.tvAExperiencePeriod.setText(period[0] + " " + BindingUtils.getString(R.string.year) + " "
                + (period.length > 1 ? period[1] : "0") + " " + BindingUtils.getString(R.string.month));
        String responsibility = experience.getKeyresponsibility();
        // A null or empty value shows "-" so the card never has a blank description.
        holder.binding.tvDescription.setText(responsibility != null && responsibility.length() > 0 ? responsibility : "-");
    }

    @Override
    public int getItemCount() {
        return corporateExpList.size();
    }

    /** Removes the row; the screen shows its empty state when the last one goes. */
    public void removeItem(int position) {
        // The list shrinks first, so the size check sees the new count. Removing the only row
        // gives 0, which shows the empty view. An out-of-range position makes ArrayList throw
        // before anything is notified.
        corporateExpList.remove(position);
        updateUI.setEmptyViewVisibility(corporateExpList.size() > 0 ? View.GONE : View.VISIBLE);
        notifyItemRemoved(position);
    }
}
