/*
 * Opens a mentee's attendance from a popup menu. The intent carries the student and semester ids
 * for every item. The chosen item sets attendance_source: 0 for date-wise, or 1 for subject-wise,
 * which also passes the mentee's name.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;
import androidx.appcompat.widget.PopupMenu;

public class MenteeAttendanceMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MenteesAttendanceFragment host;
    public final MenteesAttendancePojo mentee;

    public MenteeAttendanceMenuListener(MenteesAttendanceFragment host, MenteesAttendancePojo mentee) {
        this.host=host;
        this.mentee = mentee;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent attendanceIntent=new Intent(host.getActivity(), StudentAttendanceViewActivity.class);
        attendanceIntent.putExtra("UserId",mentee.getStudentId());
        attendanceIntent.putExtra("semester_id",mentee.getSemesterId());
        switch (item.getItemId()){
            case R.id.menu_date_wise_attendance:
                attendanceIntent.putExtra("attendance_source",0);
                break;
            case R.id.menu_subject_wise_attendance:
                attendanceIntent.putExtra("UserName",mentee.getName());
                attendanceIntent.putExtra("attendance_source",1);
                break;
            // Any other item returns false, so no activity starts and the click stays unhandled.
            default:
                return false;
        }
        // Launched from the fragment, then the app's shared transition is applied to its activity.
        host.startActivity(attendanceIntent);
        ClassRoomAppController.applyActivityTransition(host.getActivity());
        return true;
    }
}
