/*
 * Marks one student absent when that row's absent button becomes checked. It rewrites the
 * student's status flags in the adapter's students list, records the student in selectedStudents
 * and reports status code 1 to the statusListener.
 */
package app.adapters;

import android.widget.CompoundButton;

import in.privevex.models.StudentPojo;

public class AbsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final StudentAttendanceAdapter.StudentViewHolder holder;

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only the checked transition acts; unchecking leaves the student's flags unchanged.
    if (isChecked) {
      int position = holder.getAdapterPosition();
      StudentPojo studentPojo =  holder.adapter.students.get(position);
      studentPojo.setPresentStatus(false);
      studentPojo.setAbsentStatus(true);
      studentPojo.setExemptionStatus(false);
      studentPojo.setLateComingStatus(false);
      studentPojo.setShowExemptionDialog(true);
      studentPojo.setExemptionReason("NA");
      holder.adapter.students.set(position,studentPojo);
      holder.adapter.selectedStudents.put(position,studentPojo);
      holder.adapter.statusListener.onStatusChanged(position, 1);
    }
  }

  public AbsentCheckedListener(StudentAttendanceAdapter.StudentViewHolder holder, StudentAttendanceAdapter adapter) {
    this.holder = holder;
  }
}
