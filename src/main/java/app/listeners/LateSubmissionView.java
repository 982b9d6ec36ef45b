package app.listeners;

/**
 * A late-submission tab, as the sheet that allows its students' late submissions knows it (to
 * load the tab's list again once they are allowed).
 */
public interface LateSubmissionView {
}
