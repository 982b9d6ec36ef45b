/*
 * Opens a dropdown of choices when one of two inputs on a FacultySessionPlanActivity gains focus.
 * If the list behind that input is empty, it shows a long toast instead. The mode given at
 * construction picks the input: 0 for subject outcomes, 1 for competencies. The host must be that
 * activity, since every branch casts it. Losing focus does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app.databinding2.FabLayoutBinding;

import in.privevex.activities.FacultySessionPlanActivity;
import in.privevex.management.R;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class CompetencyFocusListener implements View.OnFocusChangeListener {
    /**
     * Only 0 and 1 are handled; any other value makes onFocusChange throw NullPointerException
     * through throw null.
     */
    public final int mode;
    public final Object host;

    public CompetencyFocusListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                if (hasFocus) {
                    // The list is checked before opening the dropdown, so an empty dropdown never
                    // appears; with zero outcomes the user gets the no_subject_outcome_present
                    // toast.
                    if (!FacultySessionPlanActivity.getSubjectOutcomeList((FacultySessionPlanActivity) host).isEmpty()) {
                        FabLayoutBinding binding = FacultySessionPlanActivity.getBinding((FacultySessionPlanActivity) host);
                        // A null binding raises NullPointerException instead of silently skipping
                        // the dropdown.
                        if (binding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        binding.includeHeader.subjectOutcomeInput.showDropDown();
                    } else {
                        Toast.makeText((FacultySessionPlanActivity) host, BindingUtils.getString(R.string.no_subject_outcome_present), Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 1:
                if (hasFocus) {
                    if (!FacultySessionPlanActivity.getCompetencyList((FacultySessionPlanActivity) host).isEmpty()) {
                        FabLayoutBinding binding = FacultySessionPlanActivity.getBinding((FacultySessionPlanActivity) host);
                        if (binding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        binding.includeHeader.competencyInput.showDropDown();
                    } else {
                        Toast.makeText((FacultySessionPlanActivity) host, BindingUtils.getString(R.string.no_competencyes_available), Toast.LENGTH_LONG).show();
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
