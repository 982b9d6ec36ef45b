package app.core.listeners;

import in.privevex.models.TaskModel;

/**
 * The log book hosting a task form (TaskDetailFragment): given the task once the form saves it.
 */
public interface InternshipTaskCallback {
    void onTaskSaved(TaskModel taskModel);
}
