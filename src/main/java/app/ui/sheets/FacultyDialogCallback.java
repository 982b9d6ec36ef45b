/*
 * Handles the two buttons of a confirmation dialog for a DateController. The negative button does
 * nothing. The positive button dismisses the controller, then takes its LateSubmissionView as a
 * LateSubmissionFragment and fetches the student list again for that fragment's current page
 * index.
 */
package app.ui.sheets;

import app.callbacks.DialogButtonListener;
import app.listeners.LateSubmissionView;
import app.ui.LateSubmissionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FacultyDialogCallback implements DialogButtonListener {

    public final DateController fragment;

    public FacultyDialogCallback(DateController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
        fragment.dismiss();
        LateSubmissionView lateSubmissionView = DateController.getLateSubmissionView(fragment);
        if (lateSubmissionView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The cast throws ClassCastException if the view is another LateSubmissionView
        // implementation. A null view has already thrown through Intrinsics.throwNpe above.
        LateSubmissionFragment lateSubmissionFragment = (LateSubmissionFragment) lateSubmissionView;
        LateSubmissionFragment.fetchStudentList(lateSubmissionFragment, LateSubmissionFragment.getPageIndex(lateSubmissionFragment));
    }
}
