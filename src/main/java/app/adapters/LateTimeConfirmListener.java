/*
 * Confirms the minutes typed into the late-by dialog. It adds them to the presenter's fromDate and
 * rejects a result equal to the start or beyond toDate by showing an error on the field. Otherwise
 * it records the late time on the student and marks it late. On success the student is stored in
 * both the presenter's list and its selectedStudents map, and status code 2 is reported.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

import app.databinding2.LateByDialogBinding;

import app.util.DateUtils;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import app.binding.BindingUtils;

public class LateTimeConfirmListener implements View.OnClickListener {
    public final LateByDialogBinding binding;
    public final Dialog dialog;
    public final StudentAttendanceAdapter presenter;
    public final int position;
    public final StudentPojo student;

    @Override
    public void onClick(View v) {
        String lateBy = this.binding.lateByEditText.getText().toString().trim();
        // An empty field is treated as 0 and the field is rewritten to show that.
        if (lateBy.length() == 0) {
            lateBy = "0";
            this.binding.lateByEditText.setText("0");
        }
        // Non-numeric text makes Integer.parseInt throw NumberFormatException here. Example:
        // fromDate at 09:00 with lateBy "15" gives add at 09:15 on the same day.
        String add = DateUtils.addMinutes(this.presenter.fromDate, "MM-dd-yyyy HH:mm", "MM-dd-yyyy HH:mm", Integer.parseInt(lateBy));
        int before = DateUtils.getTimeDifference(this.presenter.fromDate, add);
        // A zero difference from fromDate gets late_by_error1; a positive difference against
        // toDate gets late_by_error.
        if (before == 0) {
            this.binding.lateByEditText.setError(BindingUtils.getString(R.string.late_by_error1));
        } else if (DateUtils.getTimeDifference(this.presenter.toDate, add) > 0) {
            this.binding.lateByEditText.setError(BindingUtils.getString(R.string.late_by_error));
        } else {
            this.dialog.dismiss();
            // The same minutes are added again but formatted as HH:mm, e.g. 09:15. That value is
            // then reformatted as h:mma, giving 9:15AM in an English locale.
            String lateTime = DateUtils.addMinutes(this.presenter.fromDate, "MM-dd-yyyy HH:mm", "HH:mm", Integer.parseInt(lateBy));
            this.student.setLateComingReason(lateTime);
            this.student.setLateMins(lateBy);
            this.student.setLateBy(DateUtils.reformatDate(lateTime, "HH:mm", "h:mma"));
            // Debug text, not used further.
            String reasonMessage = "setLateComingReason   " + this.student.getLateComingReason();
            String lateByMessage = "Late By   " + this.student.getLateBy();
            String lateMinsMessage = "setLateMins   " + this.student.getLateMins();
            // Late-coming clears the other three statuses and sets the exemption reason to "NA".
            this.student.setPresentStatus(false);
            this.student.setAbsentStatus(false);
            this.student.setExemptionStatus(false);
            this.student.setLateComingStatus(true);
            this.student.setExemptionReason("NA");
            // Clearing the error removes any message left by an earlier failed attempt.
            this.binding.lateByEditText.setError(null);
            this.presenter.students.set(this.position, this.student);
            // The row is recorded in selectedStudents under its position, replacing any earlier
            // entry for that row.
            this.presenter.selectedStudents.put(this.position, this.student);
            this.presenter.statusListener.onStatusChanged(this.position, 2);
        }
    }

    public LateTimeConfirmListener(StudentAttendanceAdapter studentAttendanceAdapter, LateByDialogBinding lateByDialogBinding, Dialog dialog, StudentPojo studentPojo, int i) {
        this.presenter = studentAttendanceAdapter;
        this.binding = lateByDialogBinding;
        this.dialog = dialog;
        this.student = studentPojo;
        this.position = i;
    }
}
