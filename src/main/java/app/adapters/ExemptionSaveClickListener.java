package app.adapters;

import android.app.Dialog;
import android.view.View;

import app.databinding2.TextInputBinding;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import app.binding.BindingUtils;

/**
 * The class to save an exemption reason for a student and update the list
 */
public class ExemptionSaveClickListener implements View.OnClickListener {

    /** The dialog, to be dismissed if exemption submission is successful */
    public final Dialog dialog;

    /** The binding of the dialog, to read the reason and show the error */
    public final TextInputBinding binding;

    /** The student for which the exemption is to be submitted */
    public final StudentPojo student;

    /** The position of the student, to be fetched from student arraylist */
    public final int position;

    /** The adapter instance from which the exemption submission listener is called */
    public final StudentAttendanceAdapter owner;

    public ExemptionSaveClickListener(StudentAttendanceAdapter owner, TextInputBinding binding, Dialog dialog, StudentPojo student, int position) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.student = student;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String reason = binding.etInput.getText().toString().trim();
        // Trimming first means a reason made only of spaces is rejected with the required error.
        if (reason.length() > 0) {

            // Save exemption status as true and dismiss the add exemption reason dialog
            dialog.dismiss();

            // The other three flags are cleared so exemption is the only status set on the
            // student.
            student.setPresentStatus(false);
            student.setAbsentStatus(false);
            student.setLateComingStatus(false);

            student.setExemptionStatus(true);
            student.setExemptionReason(reason);
            student.setShowExemptionDialog(false);
            // The late-coming reason is reset to "00:00" instead of keeping a value from an
            // earlier late marking.
            student.setLateComingReason("00:00");
            // Clears an error left over from an earlier empty attempt.
            binding.etInput.setError(null);

            // Mark the student at this position as exempted
            owner.statusListener.onStatusChanged(position, 3);

            // Set the updated student to the arraylist and refresh this particular adapter-list view
            owner.students.set(position, student);
            owner.notifyItemChanged(position);

        } else {
            // On an empty reason the dialog stays open and the student is not changed.
            binding.etInput.setError(BindingUtils.getString(R.string.exemption_required));
        }
    }
}
