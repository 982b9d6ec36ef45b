/*
 * Handles a tap on the attendance control of a dashboard time-table row. If attendance for the
 * session is already recorded, it copies the row's session details into a SessionsAttendancePojo
 * and opens ViewAttendanceActivity. Otherwise it opens AttendanceActivity with the time table,
 * date and position, and expects a result under request code 1. Both paths end by applying the
 * app's activity transition.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.database2.OfflineAttendanceDao;
import app.ui.sheets.AlertDialogFragment;

import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.AttendanceActivity;
import in.privevex.activities.ViewAttendanceActivity;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import app.binding.BindingUtils;

public class AttendanceClickListener implements View.OnClickListener {

    /**
     * Supplies the session through DashboardTimeTableFragment's static getTimeTable, getDate and
     * getPosition accessors.
     */
    public final DashboardTimeTableFragment row;

    public AttendanceClickListener(DashboardTimeTableFragment timeTableFragment) {
        this.row = timeTableFragment;
    }

    @Override
    public void onClick(View view) {
        // Read once at the start, so the branch choice and the extras sent use the same value.
        boolean isAttendanceTaken = DashboardTimeTableFragment.getTimeTable(this.row).getIsAttendanceTaken();
        if (isAttendanceTaken) {
            SessionsAttendancePojo sessionsAttendancePojo = new SessionsAttendancePojo();
            sessionsAttendancePojo.setBatchId(DashboardTimeTableFragment.getTimeTable(this.row).getBatchId());
            sessionsAttendancePojo.setBatch(DashboardTimeTableFragment.getTimeTable(this.row).getBatch());
            sessionsAttendancePojo.setSessionTiming(DashboardTimeTableFragment.getTimeTable(this.row).getSessionTiming());
            sessionsAttendancePojo.setSessionId(DashboardTimeTableFragment.getTimeTable(this.row).getSessionId());
            sessionsAttendancePojo.setClassroomNo(DashboardTimeTableFragment.getTimeTable(this.row).getClassroomNo());
            sessionsAttendancePojo.setSectionId(DashboardTimeTableFragment.getTimeTable(this.row).getSectionId());
            sessionsAttendancePojo.setSection(DashboardTimeTableFragment.getTimeTable(this.row).getSection());
            sessionsAttendancePojo.setSemesterId(DashboardTimeTableFragment.getTimeTable(this.row).getSemesterId());
            sessionsAttendancePojo.setSemester(DashboardTimeTableFragment.getTimeTable(this.row).getSemester());
            sessionsAttendancePojo.setFacultyName(DashboardTimeTableFragment.getTimeTable(this.row).getFaculty());
            sessionsAttendancePojo.setAssFacultyName(DashboardTimeTableFragment.getTimeTable(this.row).getAssistantFaculty());
            // The row date is converted from the MM-dd-yyyy pattern to the dd MMM yyyy pattern.
            sessionsAttendancePojo.setSessionDate(DateUtils.reformatDate(DashboardTimeTableFragment.getDate(this.row), "MM-dd-yyyy", "dd MMM yyyy"));
            sessionsAttendancePojo.setTopic(DashboardTimeTableFragment.getTimeTable(this.row).getTopicName());
            // When BindingUtils.isNetworkAvailable() is false, the picture comes from the local record stored under
            // this session id instead of the time-table row.
            sessionsAttendancePojo.setSessionAttendanceImage(BindingUtils.isNetworkAvailable() ? DashboardTimeTableFragment.getTimeTable(this.row).getAttendancePic() : new OfflineAttendanceDao().getOfflineAttendance(DashboardTimeTableFragment.getTimeTable(this.row).getSessionId()).getPic_url());
            sessionsAttendancePojo.setSubjectId(DashboardTimeTableFragment.getTimeTable(this.row).getSubjectId());
            sessionsAttendancePojo.setIsGroup(DashboardTimeTableFragment.getTimeTable(this.row).getIsGroup());
            Intent intent = new Intent(this.row.getActivity(), ViewAttendanceActivity.class);
            // The session data goes out both as the whole pojo and as separate subject id, subject
            // name and time-table extras. The pojo must be Parcelable or Serializable for this
            // putExtra overload.
            intent.putExtra("faculty_sessions", sessionsAttendancePojo);
            intent.putExtra("subject_id", sessionsAttendancePojo.getSubjectId());
            intent.putExtra("SubjectName", DashboardTimeTableFragment.getTimeTable(this.row).getSubjectName());
            intent.putExtra("time_table", DashboardTimeTableFragment.getTimeTable(this.row));
            this.row.startActivity(intent);
        } else {
            if (isAttendanceTaken) {
                new AlertDialogFragment(DashboardTimeTableFragment.getActivityContext(this.row), null, BindingUtils.getString(R.string.something_wrong), true, null).show();
                return;
            }
            Intent intent2 = new Intent(this.row.getActivity(), AttendanceActivity.class);
            intent2.putExtra("time_table", DashboardTimeTableFragment.getTimeTable(this.row));
            intent2.putExtra("date", DashboardTimeTableFragment.getDate(this.row));
            intent2.putExtra("position", DashboardTimeTableFragment.getPosition(this.row));
            // Request code 1 keeps this result apart from the participant screen, which
            // ParticipantClickListener starts with request code 2.
            this.row.startActivityForResult(intent2, 1, null);
        }
        // Runs after either screen has been started.
        ClassRoomAppController.applyActivityTransition(this.row.getActivity());
    }
}
