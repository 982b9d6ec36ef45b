package app.interfaces;

/**
 * Asked by the evaluation screen on back press; true lets the screen finish.
 */
public interface SubmissionCallback {
    boolean onActivityBackPressed();
}
