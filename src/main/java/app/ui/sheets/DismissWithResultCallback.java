package app.ui.sheets;

import app.callbacks.DialogButtonListener;

/**
 * Confirm on a task review's success message: the log book reloads and the task sheet closes.
 */
public final class DismissWithResultCallback implements DialogButtonListener {

    public final TaskDetailBottomSheet sheet;

    public DismissWithResultCallback(TaskDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onPositiveClick() {
        if (sheet.getPresenter() != null) {
            sheet.getPresenter().loadData(0, -1);
        }
        sheet.dismiss();
    }

    @Override
    public void onNegativeClick() {
    }
}
