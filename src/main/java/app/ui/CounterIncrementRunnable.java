/*
 * Advances GrievanceFragment's page number by one and fetches the new page, e.g. page 2 becomes 3
 * and page 3 is requested.
 */
package app.ui;

public final class CounterIncrementRunnable implements Runnable {
    public final DelayedLoadTask task;

    public CounterIncrementRunnable(DelayedLoadTask task) {
        this.task = task;
    }

    @Override public final void run() {
        GrievanceFragment.setPageNumber(this.task.owner, (GrievanceFragment.getPageNumber(this.task.owner) + 1));
        GrievanceFragment.fetchGrievancesFor(this.task.owner, GrievanceFragment.getPageNumber(this.task.owner));
    }
}
