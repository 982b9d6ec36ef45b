package app.ui;

import app.interfaces.ActivityLogBookListener;

public final class ReloadCallback implements ActivityLogBookListener {

    public final LateSubmissionFragment owner;

    public ReloadCallback(LateSubmissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Retry reloads the student list at the fragment's current page index; cancel does nothing.
     */
    @Override
    public void onRetry() {
        LateSubmissionFragment.fetchStudentList(owner, LateSubmissionFragment.getPageIndex(owner));
    }
}
