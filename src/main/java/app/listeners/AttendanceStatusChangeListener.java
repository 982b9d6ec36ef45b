/*
 * Marks every student on the attendance adapter present (P) or absent (A) when the user changes
 * the bulk radio selection.
 */
package app.listeners;

import android.widget.RadioGroup;

import in.privevex.activities.AttendanceActivity;
import in.privevex.management.R;

/**
 * Listener for "Mark All Present/Absent" radio selection.
 */
public class AttendanceStatusChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AttendanceActivity activity;

    public AttendanceStatusChangeListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Nothing happens before the adapter exists, and any other checked id, such as -1 when the
        // group is cleared, changes nothing.
        if (AttendanceActivity.getAdapter(activity) != null) {
            if (checkedId == R.id.rbPresentSelected) {
                AttendanceActivity.getAdapter(activity).markAll("P");
            } else if (checkedId == R.id.rbAbsentSelected) {
                AttendanceActivity.getAdapter(activity).markAll("A");
            }
        }
    }
}
