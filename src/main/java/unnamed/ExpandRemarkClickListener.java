/*
 * Click handler for a WeekFeedbackBottomSheet: kind 0 closes the sheet, and kinds 1 and 2 each
 * toggle one expandable section of the sheet's binding, the priority section for 1 and the timer
 * section for 2. Each toggle reads the current state with isExpanded and calls the opposite
 * action, collapse or expand, so every tap flips the section. The binding is fetched again from
 * the sheet before each use, and a null binding at any fetch throws a NullPointerException. Any
 * other kind throws a NullPointerException as well.
 */
package unnamed;

import android.view.View;

import app.databinding2.FacultyApprovalLayoutBinding;
import app.ui.sheets.WeekFeedbackBottomSheet;

import in.privevex.view.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandRemarkClickListener implements View.OnClickListener {

    /**
     * kind picks the action in onClick, 0 to 2; owner must be the WeekFeedbackBottomSheet for
     * every kind.
     */
    public final int kind;
    public final Object owner;


    public ExpandRemarkClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            case 0: {
                ((WeekFeedbackBottomSheet) this.owner).dismiss();
                return;
            }

            // Example: the priority section is open, so isExpanded is true and collapse runs. The
            // next tap finds it closed and calls expand.
            case 1: {

                final FacultyApprovalLayoutBinding binding = ((WeekFeedbackBottomSheet) this.owner).getBinding();
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ExpandableLayout expandableLayout = binding.includedPriorityBinding.expandableLayout;
                    // The check throws if the layout is null, before isExpanded is read; its text
                    // is only a label for that error.
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "viewWeekFeedbackBottomSh\u2026ternalRemark.layoutRemark");
                    if (expandableLayout.isExpanded()) {
                        FacultyApprovalLayoutBinding binding2 = ((WeekFeedbackBottomSheet) this.owner).getBinding();
                        if (binding2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            binding2.includedPriorityBinding.expandableLayout.collapse();
                        }
                    } else {
                        FacultyApprovalLayoutBinding binding2 = ((WeekFeedbackBottomSheet) this.owner).getBinding();
                        if (binding2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            binding2.includedPriorityBinding.expandableLayout.expand();
                        }
                    }
                }

                return;
            }

            // Same toggle as kind 1, on includedTimerBinding instead of includedPriorityBinding.
            // No icon turns with either section.
            case 2: {

                final FacultyApprovalLayoutBinding binding = ((WeekFeedbackBottomSheet) this.owner).getBinding();
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ExpandableLayout expandableLayout2 = binding.includedTimerBinding.expandableLayout;
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout2, "viewWeekFeedbackBottomSh\u2026ternalRemark.layoutRemark");
                    // Open means collapse and closed means expand, decided once from this read.
                    if (expandableLayout2.isExpanded()) {
                        FacultyApprovalLayoutBinding binding2 = ((WeekFeedbackBottomSheet) this.owner).getBinding();
                        if (binding2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            binding2.includedTimerBinding.expandableLayout.collapse();
                        }
                    } else {
                        FacultyApprovalLayoutBinding binding2 = ((WeekFeedbackBottomSheet) this.owner).getBinding();
                        if (binding2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            binding2.includedTimerBinding.expandableLayout.expand();
                        }
                    }
                }

                return;
            }

            default: {
                throw null;
            }

        }
    }
}
