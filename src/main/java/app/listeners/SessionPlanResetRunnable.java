package app.listeners;

import android.widget.EditText;

import app.databinding2.FabLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import g.b.b.d_2;
import in.privevex.activities.FacultySessionPlanActivity;

/**
 * Collapses the sheet and clears the selected ids, the topic outcome text and both chip groups.
 */
public final class SessionPlanResetRunnable implements Runnable {
    
    public final FacultySessionPlanActivity activity;
    
    public SessionPlanResetRunnable(FacultySessionPlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        BottomSheetBehavior behavior = FacultySessionPlanActivity.getBottomSheetBehavior(activity);
        // Each binding and behavior read is checked, and a null throws before the later clears
        // run.
        if (behavior == null) {
            d_2.c();
            throw null;
        }
        behavior.c(4);
        FacultySessionPlanActivity.getSubjectOutcomeIds(activity).clear();
        FacultySessionPlanActivity.getCompetencyIds(activity).clear();
        // Each list is passed back to its own setter only after both id sets are emptied.
        FacultySessionPlanActivity.setSubjectOutcomeList(activity, FacultySessionPlanActivity.getSubjectOutcomeList(activity));
        FacultySessionPlanActivity.setCompetencyList(activity, FacultySessionPlanActivity.getCompetencyList(activity));
        FabLayoutBinding binding = FacultySessionPlanActivity.getBinding(activity);
        if (binding == null) {
            d_2.c();
            throw null;
        }
        EditText editText = binding.includeHeader.edtTopicOutcome;
        d_2.a(editText, "activityFacultySessionPl…ttomSheet.edtTopicOutcome");
        // Clears the existing Editable in place instead of setting new text.
        editText.getText().clear();
        FabLayoutBinding binding1 = FacultySessionPlanActivity.getBinding(activity);
        if (binding1 == null) {
            d_2.c();
            throw null;
        }
        binding1.includeHeader.competencyChips.removeAllViews();
        FabLayoutBinding binding2 = FacultySessionPlanActivity.getBinding(activity);
        if (binding2 == null) {
            d_2.c();
            throw null;
        }
        binding2.includeHeader.subjectOutcomeChips.removeAllViews();
    }
    
}
