/*
 * Runnable that attaches FacultyInternFragment's listeners and then fetches its interns, in that
 * order.
 */
package app.ui;

public final class ReloadRunnable implements Runnable {
    public final FacultyInternFragment screen;

    public ReloadRunnable(FacultyInternFragment screen) {
        this.screen = screen;
    }

    @Override public final void run() {
            this.screen.setupListeners();
            this.screen.fetchInterns();

    }
}
