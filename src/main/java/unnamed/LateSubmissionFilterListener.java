/*
 * Turns radio-button checks in a LateSubmissionFilterSheet into filter values. Kind 0 handles the
 * assessment-type group and kind 1 the status group. Each stores the chosen filter text through a
 * setter on the sheet and then records the checked button id. The "All" buttons store an empty
 * string, while the other buttons store their own label text, read through the sheet's
 * FilterFormBinding.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding2.FilterFormBinding;

import app.ui.LateSubmissionFilterSheet;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

public final class LateSubmissionFilterListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects assessment-type handling and 1 selects status handling; any other value makes each
     * check throw a NullPointerException.
     */
    public final int kind;
    /**
     * The LateSubmissionFilterSheet whose status, assessment type and selected ids are updated; a
     * different type fails the cast with a ClassCastException.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.kind;
        if (i2 != 0) {
            int i3;
            if (i2 == 1) {
                // A known button writes both the text and the selected id, while an id outside the
                // three cases returns early and leaves the stored status and the selected status
                // id as they were.
                switch (i) {
                    case R.id.rbStatusAll:
                        // Stores an empty string instead of the button's label, so checking
                        // rbStatusAll records "" as the status and rbStatusAll as the id.
                        LateSubmissionFilterSheet.setStatus((LateSubmissionFilterSheet) this.target, "");
                        i3 = R.id.rbStatusAll;
                        break;
                    case R.id.rbStatusAllowed:
                        LateSubmissionFilterSheet lateSubmissionFilterSheet2 = (LateSubmissionFilterSheet) this.target;
                        FilterFormBinding binding2 = LateSubmissionFilterSheet.getBinding(lateSubmissionFilterSheet2);
                        // The binding is fetched on each check, and a null binding throws a
                        // NullPointerException before any state changes.
                        if (binding2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The allowed status text comes from the binding field radioEight, so the
                        // stored status is whatever that button shows and changes when its label
                        // changes.
                        RadioButton rbStatusAllowed = binding2.radioEight;
                        Intrinsics.checkExpressionValueIsNotNull(rbStatusAllowed, "lateSubmissionFiltersBot\u2026Binding!!.rbStatusAllowed");
                        LateSubmissionFilterSheet.setStatus(lateSubmissionFilterSheet2, rbStatusAllowed.getText().toString());
                        i3 = R.id.rbStatusAllowed;
                        break;
                    case R.id.rbStatusDenied:
                        LateSubmissionFilterSheet lateSubmissionFilterSheet3 = (LateSubmissionFilterSheet) this.target;
                        FilterFormBinding binding3 = LateSubmissionFilterSheet.getBinding(lateSubmissionFilterSheet3);
                        if (binding3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Likewise, the denied status text is read from the binding field
                        // radioNine.
                        RadioButton rbStatusDenied = binding3.radioNine;
                        Intrinsics.checkExpressionValueIsNotNull(rbStatusDenied, "lateSubmissionFiltersBot\u2026tBinding!!.rbStatusDenied");
                        LateSubmissionFilterSheet.setStatus(lateSubmissionFilterSheet3, rbStatusDenied.getText().toString());
                        i3 = R.id.rbStatusDenied;
                        break;
                    default:
                        return;
                }
                // Reached only after a case has set the status text, so the stored id always
                // matches the text just written.
                LateSubmissionFilterSheet.setSelectedStatusId((LateSubmissionFilterSheet) this.target, i3);
                return;
            }
            throw null;
        }
        // Kind 0 handles the four assessment-type buttons the same way as the status group above.
        switch (i) {
            case R.id.rbAll:
                LateSubmissionFilterSheet.setAssessmentType((LateSubmissionFilterSheet) this.target, "");
                // Reassigning the parameter to the matched id lets a single store call follow the
                // switch; the value itself does not change.
                i = R.id.rbAll;
                break;
            case R.id.rbAssignment:
                LateSubmissionFilterSheet lateSubmissionFilterSheet4 = (LateSubmissionFilterSheet) this.target;
                FilterFormBinding binding4 = LateSubmissionFilterSheet.getBinding(lateSubmissionFilterSheet4);
                if (binding4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Each label comes from a differently named binding field: rbAssignment reads
                // radioTwo, rbCaseStudy reads radioThree and rbPresentation reads radioSix.
                RadioButton rbAssignment = binding4.radioTwo;
                Intrinsics.checkExpressionValueIsNotNull(rbAssignment, "lateSubmissionFiltersBot\u2026eetBinding!!.rbAssignment");
                LateSubmissionFilterSheet.setAssessmentType(lateSubmissionFilterSheet4, rbAssignment.getText().toString());
                i = R.id.rbAssignment;
                break;
            case R.id.rbCaseStudy:
                LateSubmissionFilterSheet lateSubmissionFilterSheet5 = (LateSubmissionFilterSheet) this.target;
                FilterFormBinding binding5 = LateSubmissionFilterSheet.getBinding(lateSubmissionFilterSheet5);
                if (binding5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Checking rbCaseStudy, for example, stores the text of radioThree as the
                // assessment type and then rbCaseStudy as the selected id.
                RadioButton rbCaseStudy = binding5.radioThree;
                Intrinsics.checkExpressionValueIsNotNull(rbCaseStudy, "lateSubmissionFiltersBot\u2026heetBinding!!.rbCaseStudy");
                LateSubmissionFilterSheet.setAssessmentType(lateSubmissionFilterSheet5, rbCaseStudy.getText().toString());
                i = R.id.rbCaseStudy;
                break;
            case R.id.rbPresentation:
                LateSubmissionFilterSheet lateSubmissionFilterSheet6 = (LateSubmissionFilterSheet) this.target;
                FilterFormBinding binding6 = LateSubmissionFilterSheet.getBinding(lateSubmissionFilterSheet6);
                if (binding6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                RadioButton rbPresentation = binding6.radioSix;
                Intrinsics.checkExpressionValueIsNotNull(rbPresentation, "lateSubmissionFiltersBot\u2026tBinding!!.rbPresentation");
                LateSubmissionFilterSheet.setAssessmentType(lateSubmissionFilterSheet6, rbPresentation.getText().toString());
                i = R.id.rbPresentation;
                break;
            // Unknown ids return here, so setSelectedAssessmentTypeId is skipped and the previous
            // selection stays stored.
            default:
                return;
        }
        LateSubmissionFilterSheet.setSelectedAssessmentTypeId((LateSubmissionFilterSheet) this.target, i);
    }

    public LateSubmissionFilterListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
