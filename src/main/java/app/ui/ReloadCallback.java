/*
 * Dialog buttons for a LateSubmissionFragment. The positive button fetches the student list again
 * for the fragment's current page index, and the negative button does nothing.
 */
package app.ui;

import app.callbacks.DialogButtonListener;

public final class ReloadCallback implements DialogButtonListener {

    public final LateSubmissionFragment owner;

    public ReloadCallback(LateSubmissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void onPositiveClick() {
        LateSubmissionFragment.fetchStudentList(owner, LateSubmissionFragment.getPageIndex(owner));
    }
}
