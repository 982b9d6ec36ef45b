/*
 * Resets the session plan bottom sheet. It collapses the sheet, empties the selected subject
 * outcome and competency ids, and passes both lists back to the activity. It then clears the topic
 * outcome text and both chip groups.
 */
package app.listeners;

import android.widget.EditText;

import app.databinding2.FabLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultySessionPlanActivity;

public final class SessionPlanResetRunnable implements Runnable {
    
    public final FacultySessionPlanActivity activity;
    
    public SessionPlanResetRunnable(FacultySessionPlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        BottomSheetBehavior behavior = FacultySessionPlanActivity.getBottomSheetBehavior(activity);
        // A null sheet behavior or binding throws a NullPointerException through Intrinsics, which
        // stops the reset after any earlier steps have already run.
        if (behavior == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        FacultySessionPlanActivity.getSubjectOutcomeIds(activity).clear();
        FacultySessionPlanActivity.getCompetencyIds(activity).clear();
        // Each list is passed back through its setter unchanged, after the id lists are cleared.
        FacultySessionPlanActivity.setSubjectOutcomeList(activity, FacultySessionPlanActivity.getSubjectOutcomeList(activity));
        FacultySessionPlanActivity.setCompetencyList(activity, FacultySessionPlanActivity.getCompetencyList(activity));
        FabLayoutBinding binding = FacultySessionPlanActivity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        EditText editText = binding.includeHeader.edtTopicOutcome;
        Intrinsics.checkExpressionValueIsNotNull(editText, "activityFacultySessionPl…ttomSheet.edtTopicOutcome");
        // Clearing the editable empties the field's existing text object instead of replacing it.
        editText.getText().clear();
        FabLayoutBinding binding1 = FacultySessionPlanActivity.getBinding(activity);
        if (binding1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Removing every chip view leaves the competency and subject outcome chip groups empty,
        // matching the cleared id lists.
        binding1.includeHeader.competencyChipGroup.removeAllViews();
        FabLayoutBinding binding2 = FacultySessionPlanActivity.getBinding(activity);
        if (binding2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        binding2.includeHeader.subjectOutcomeChipGroup.removeAllViews();
    }
    
}
