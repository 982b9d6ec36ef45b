package app.ui.sheets;

import android.view.View;

import app.binding.BindingUtils;
import in.privevex.management.R;

/**
 * Publishes the task's review: "IS" for the internal mentor, "ES" (submit) for an external one. A
 * task of a future date can't be published.
 */
public final class PublishClickListener implements View.OnClickListener {

    public final TaskDetailBottomSheet sheet;

    public PublishClickListener(TaskDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        if (!sheet.isNonNegative(sheet.getTask().logBookDate)) {
            sheet.showMessageDialog(BindingUtils.getString(R.string.publishFutureDateLogbook), false);
            return;
        }
        boolean external = "EXM".equals(sheet.getUserType());
        sheet.setSaveMode(3);
        sheet.setActionType(external ? "Submit" : "PUBLISH");
        sheet.userTaskStatus = external ? "ES" : "IS";
        sheet.flag = external ? "EXTERNAL" : "INTERNAL";
        sheet.submitReview(sheet.userTaskStatus, sheet.binding.etInput.getText().toString(), sheet.flag);
    }
}
