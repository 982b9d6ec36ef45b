/*
 * Time picker callback that joins a date picked earlier with the chosen time into a proposed
 * date-time, acting only while the activity's time-picker-pending flag is set. For a non-negative
 * position it writes the values into that pending LP model, clears the activity's proposed date
 * and time, and refreshes one adapter row. For a negative position it shows the text in the
 * activity's view and stores the date and time on the activity.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import app.adapters.LateSubmissionApprovalAdapter;
import app.util.DateUtils;
import in.privevex.activities.LateSubmissionRequestApprovalActivity;
import in.privevex.models.LateSubmissionPendingLPsModel;
import kotlin.jvm.internal.Intrinsics;

public final class LateSubmissionTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final LateSubmissionRequestApprovalActivity activity;
    public final String date;
    public final int position;

    /**
     * Listener for the time picker that completes the proposed date and time
     *
     * @param date Date string
     * @param position Position of the object selected from the list, negative when none
     */
    public LateSubmissionTimeSetListener(LateSubmissionRequestApprovalActivity activity, String date,
                                            int position) {
                                        this.activity = activity;
            this.date = date;
            this.position = position;
        }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int min) {
        // Clearing the flag first means any further onTimeSet call is ignored until the activity
        // sets the flag again.
        if (LateSubmissionRequestApprovalActivity.isTimePickerPending(this.activity)) {
            LateSubmissionRequestApprovalActivity.setTimePickerPending(this.activity, false);
            String selectedTime = DateUtils.formatTime(hour, min);

            // Example: if formatTime returns "14:05" for hour 14 and minute 5, reformatting from
            // HH:mm to h:mma gives "2:05PM" in an English locale. The text then becomes the date,
            // a space, then "2:05PM".
            String date = this.date + " " +
                    DateUtils.reformatDate(selectedTime, "HH:mm", "h:mma");
            if (this.position >= 0) {
                // get throws IndexOutOfBoundsException if position is past the end of the
                // activity's list, and the cast expects a LateSubmissionPendingLPsModel element.
                Object lateSubmissionPendingLPsModelArrayList = LateSubmissionRequestApprovalActivity.getPendingLpsList(this.activity).get(this.position);
                Intrinsics.checkExpressionValueIsNotNull(
                                lateSubmissionPendingLPsModelArrayList,
                        "lateSubmissionPendingLPsModelsArrayList[position]");
                LateSubmissionPendingLPsModel model = (LateSubmissionPendingLPsModel) lateSubmissionPendingLPsModelArrayList;
                LateSubmissionRequestApprovalActivity.setProposedDate(this.activity, "");
                LateSubmissionRequestApprovalActivity.setProposedTime(this.activity, "");
                model.setNewProposedDateTime(date);
                model.setNewProposedDate(this.date);
                model.setNewProposedTime(selectedTime);
                LateSubmissionApprovalAdapter adapter = LateSubmissionRequestApprovalActivity.getAdapter(this.activity);
                if (adapter != null) {
                    int i = this.position;
                    // The same model object is put back at its index and only that one row is
                    // redrawn; with no adapter, the model still keeps the new values.
                    adapter.lateSubmissionRequestList.set(i, model);
                    adapter.notifyItemRangeChanged(i, 1);
                }
            } else {
                TextView lateSubmissionPendingLPsModel = LateSubmissionRequestApprovalActivity.getProposedDateTimeView(this.activity);
                if (lateSubmissionPendingLPsModel != null)
                    lateSubmissionPendingLPsModel.setText(date);
                LateSubmissionRequestApprovalActivity.setProposedDate(this.activity, this.date);
                Intrinsics.checkExpressionValueIsNotNull(selectedTime, "selectedTime");
                LateSubmissionRequestApprovalActivity.setProposedTime(this.activity, selectedTime);
            }
        }
    }
}
