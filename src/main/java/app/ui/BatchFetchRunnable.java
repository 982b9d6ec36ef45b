/*
 * When run, reloads the faculty subjects and, if the subject helper reports batches, starts the
 * batch fetch service through the application controller. It then points the toolbar's retry
 * button at a listener that repeats the subject reload through this runnable.
 */
package app.ui;

import android.content.Intent;

import app.databinding2.FacultyTabsBinding;

import in.privevex.ClassRoomAppController;
import in.privevex.services.FetchBatchService;

public final class BatchFetchRunnable implements Runnable {
    public final FacultySubjectsFragment owner;

    public BatchFetchRunnable(FacultySubjectsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FacultySubjectsFragment.refreshSubjects(this.owner);
        if (this.owner.getSubjectDateHelper().hasBatches()) {
            Intent fetchBatchIntent = new Intent(ClassRoomAppController.getInstance(), FetchBatchService.class);
            ClassRoomAppController.getInstance().startService(fetchBatchIntent);
        }
        FacultyTabsBinding binding = owner.getBinding();
        // Each run installs a fresh listener, replacing whatever the retry button held before.
        binding.toolbarBinding.retryButton.setOnClickListener(new ListRetryClickListener(this));
    }
}
