/*
 * Handles a tap on an exemption in the attendance dialog. It first closes the dialog held in the
 * adapter's callback. Then it either opens the free-text dialog or marks the row's student exempt
 * with the chosen reason and refreshes that row. The callback must be an AttendanceDialogState, or
 * the cast throws ClassCastException.
 */
package app.adapters;

import android.view.View;

import app.listeners.AttendanceCallback;

import in.privevex.management.R;
import in.privevex.models.ExemptionModel;
import app.binding.BindingUtils;

public class ExemptionItemClickListener implements View.OnClickListener {
    public final ExemptionAdapter adapter;
    public final ExemptionModel exemption;

    @Override
    public void onClick(View v) {
        // The callback is cast to AttendanceDialogState at each use below, and its dialog is
        // dismissed before either branch runs.
        AttendanceCallback attendanceCallback = this.adapter.callback;

        ((AttendanceDialogState) attendanceCallback).dialog.dismiss();
        // The "other" entry is matched by its localised text. It opens the presenter's free-text
        // reason dialog for this position instead of applying a reason.
        if (this.exemption.getExemption().equals(BindingUtils.getString(R.string.other))) {
            AttendanceDialogState attendanceDialogState = (AttendanceDialogState) this.adapter.callback;

            attendanceDialogState.presenter.showOtherExemptionDialog(attendanceDialogState.position, attendanceDialogState.dialog);
        } else {
            AttendanceDialogState attendanceDialogState2 = (AttendanceDialogState) this.adapter.callback;

            // Exemption clears present, absent and late, so exempt is the only status left set.
            attendanceDialogState2.student.setPresentStatus(false);
            attendanceDialogState2.student.setAbsentStatus(false);
            attendanceDialogState2.student.setLateComingStatus(false);
            attendanceDialogState2.student.setExemptionStatus(true);
            attendanceDialogState2.student.setExemptionReason(this.exemption.getExemption());
            // Any late time is reset to "00:00", and the exemption dialog flag is turned off.
            attendanceDialogState2.student.setLateComingReason("00:00");
            attendanceDialogState2.student.setShowExemptionDialog(false);
            // Status code 3 reports an exemption; LateTimeConfirmListener reports 2 for
            // late-coming.
            attendanceDialogState2.presenter.statusListener.onStatusChanged(attendanceDialogState2.position, 3);
            // The updated student is written back at the same position, then only that row is
            // redrawn.
            attendanceDialogState2.presenter.students.set(attendanceDialogState2.position, attendanceDialogState2.student);
            attendanceDialogState2.presenter.refreshRow(attendanceDialogState2.position);
        }
    }

    public ExemptionItemClickListener(ExemptionAdapter exemptionAdapter, ExemptionModel exemptionModel) {
        this.adapter = exemptionAdapter;
        this.exemption = exemptionModel;
    }
}
