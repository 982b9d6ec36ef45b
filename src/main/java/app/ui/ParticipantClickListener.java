package app.ui;

import android.content.Intent;
import android.view.View;

import app.ui.sheets.AlertDialogFragment;

import b.x.BindingUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ClassParticipantActivity;
import in.privevex.management.R;

/**
 * The participation screen opens only once attendance is taken; otherwise an alert asks for
 * attendance first.
 */
public class ParticipantClickListener implements View.OnClickListener {
    public final TimeTableFragment2 row;

    public ParticipantClickListener(TimeTableFragment2 timeTableFragment) {
        this.row = timeTableFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (TimeTableFragment2.getTimeTable(this.row).getIsAttendanceTaken()) {
                Intent intent = new Intent(this.row.h(), ClassParticipantActivity.class);
                intent.putExtra("time_table", TimeTableFragment2.getTimeTable(this.row));
                intent.putExtra("date", TimeTableFragment2.getDate(this.row));
                intent.putExtra("position", TimeTableFragment2.getPosition(this.row));
                intent.putExtra("isClassParticipantTaken", TimeTableFragment2.getTimeTable(this.row).isClassParticipationTaken());
                // Request code 2 keeps this result apart from attendance's code 1.
                this.row.a(intent, 2, null);
                ClassRoomAppController.applyTransition(this.row.h());
                return;
            }
            new AlertDialogFragment(TimeTableFragment2.getActivityContext(this.row), null, BindingUtils.string(R.string.take_attendance_first), true, null).show();
        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }
    }
}
