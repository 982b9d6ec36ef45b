package app.listeners;

/**
 * The task form behind a learning list (TaskDetailFragment): told when the list empties and when a
 * learning is to be added.
 */
public interface LearningTaskListener {
    void showAddTaskForm(int position);

    void showLearningInput(boolean isAdd, int position);
}
