package app.callbacks;

/**
 * The lesson plan creation screen, told when the evaluation toggle of the submission step
 * changes.
 */
public interface LearningParameterCallback {
    void onUpdateToggled(boolean enabled);
}
