package app.ui;

public final class ReloadRunnable implements Runnable {
    public final FacultyInternFragment screen;

    public ReloadRunnable(FacultyInternFragment screen) {
        this.screen = screen;
    }

    /**
     * Listeners are wired before the first fetch of interns starts.
     */
    @Override public final void run() {
            FacultyInternFragment.setupListenersStatic(this.screen);
            FacultyInternFragment.fetchInternsStatic(this.screen);

    }
}
