package app.listeners;

import in.privevex.models.TaskModel;

/**
 * The log book screen, told which task row's details were asked for: to see, or to manage.
 */
public interface OnTaskManageListener {
    void onSeeDetails(int position, TaskModel task);

    void onManageDetails(int position, TaskModel task);
}
