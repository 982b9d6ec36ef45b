/*
 * Opens the class participation screen for a dashboard time-table row, but only after attendance
 * for that session has been recorded.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ui.sheets.AlertDialogFragment;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ClassParticipantActivity;
import in.privevex.management.R;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class ParticipantClickListener implements View.OnClickListener {
    public final DashboardTimeTableFragment row;

    public ParticipantClickListener(DashboardTimeTableFragment timeTableFragment) {
        this.row = timeTableFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // Sends the time table, date, position and the participation-taken flag to
            // ClassParticipantActivity, whose result returns under request code 2.
            if (DashboardTimeTableFragment.getTimeTable(this.row).getIsAttendanceTaken()) {
                Intent intent = new Intent(this.row.getActivity(), ClassParticipantActivity.class);
                intent.putExtra("time_table", DashboardTimeTableFragment.getTimeTable(this.row));
                intent.putExtra("date", DashboardTimeTableFragment.getDate(this.row));
                intent.putExtra("position", DashboardTimeTableFragment.getPosition(this.row));
                intent.putExtra("isClassParticipantTaken", DashboardTimeTableFragment.getTimeTable(this.row).isClassParticipationTaken());
                this.row.startActivityForResult(intent, 2, null);
                ClassRoomAppController.applyActivityTransition(this.row.getActivity());
                return;
            }
            // Without recorded attendance, an alert asks the user to take attendance first and no
            // screen is started.
            new AlertDialogFragment(DashboardTimeTableFragment.getActivityContext(this.row), null, BindingUtils.getString(R.string.take_attendance_first), true, null).show();
        } catch (Exception e) {
            // Any exception, for example from the fragment accessors, is logged and the tap is
            // dropped.
            GeneratedOutlineSupport.logException(e, e);
        }
    }
}
