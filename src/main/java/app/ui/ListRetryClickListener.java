/*
 * Retry button handler that reloads the faculty subjects, reaching the fragment through the
 * runnable that installed it.
 */
package app.ui;

import android.view.View;

public final class ListRetryClickListener implements View.OnClickListener {
    public final BatchFetchRunnable owner;

    public ListRetryClickListener(BatchFetchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FacultySubjectsFragment.refreshSubjects(owner.owner);
    }
}
