/*
 * Removes a chosen chip from the session plan header and puts its item back among those that can
 * be picked. The selected flag picks the pair: true works on the subject outcome chip group and
 * ids, false on the competency ones. In both branches the chip view leaves its group, the item's
 * type id leaves the chosen ids, the model rejoins the available chips, and that whole list is
 * shown again.
 */
package app.listeners;

import android.view.View;

import app.databinding2.FabLayoutBinding;
import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.models.ChipsItemModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.chip.Chip;

/**
 * Click listener for removing/toggling status of competency or outcome chips.
 */
public final class FacultySessionChipClickListener implements View.OnClickListener {
    public final FacultySessionPlanActivity activity;
    public final Boolean selected;
    public final Chip chipView;
    public final ChipsItemModel model;

    public FacultySessionChipClickListener(FacultySessionPlanActivity activity, Boolean selected, Chip chipView, ChipsItemModel model) {
        this.activity = activity;
        this.selected = selected;
        this.chipView = chipView;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // A null selected value throws NullPointerException before any view changes.
        if (selected == null) Intrinsics.throwNpe();

        if (selected) {
            FabLayoutBinding binding = FacultySessionPlanActivity.getBinding(activity);
            if (binding == null) Intrinsics.throwNpe();
            binding.includeHeader.subjectOutcomeChipGroup.removeView(chipView);

            FacultySessionPlanActivity.getSubjectOutcomeIds(activity).remove(model.getItemTypeId());
            FacultySessionPlanActivity.getSubjectOutcomeChips(activity).add(model);
            // Showing the whole available list after the add makes the returned chip appear among
            // the choices again.
            FacultySessionPlanActivity.showSubjectOutcomeChips(activity, FacultySessionPlanActivity.getSubjectOutcomeChips(activity));
        } else {
            FabLayoutBinding binding = FacultySessionPlanActivity.getBinding(activity);
            if (binding == null) Intrinsics.throwNpe();
            binding.includeHeader.competencyChipGroup.removeView(chipView);

            FacultySessionPlanActivity.getCompetencyIds(activity).remove(model.getItemTypeId());
            FacultySessionPlanActivity.getCompetencyChips(activity).add(model);
            FacultySessionPlanActivity.showCompetencyChips(activity, FacultySessionPlanActivity.getCompetencyChips(activity));
        }
    }
}
