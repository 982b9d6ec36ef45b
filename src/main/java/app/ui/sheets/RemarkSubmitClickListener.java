package app.ui.sheets;

import android.view.View;

/**
 * The internal mentor's send button: the remark goes back to the student as a review ("IR").
 */
public final class RemarkSubmitClickListener implements View.OnClickListener {

    public final TaskDetailBottomSheet sheet;

    public RemarkSubmitClickListener(TaskDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.setSaveMode(1);
        sheet.userTaskStatus = "IR";
        sheet.flag = "INTERNAL";
        sheet.submitReview(sheet.userTaskStatus, sheet.binding.etInput.getText().toString(), sheet.flag);
    }
}
