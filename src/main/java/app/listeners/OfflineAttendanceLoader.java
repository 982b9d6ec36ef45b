/*
 * Builds the attendance summary for a session from the offline database and shows it on the
 * attendance screen. It joins the offline student rows with the time-table student list for the
 * session, section and valid code, turns each row into a JSON object, and stores the array on the
 * activity. It then either populates the student list or shows the offline no-data message, and
 * last dismisses the progress dialog if it is showing.
 */
package app.listeners;

import android.database.Cursor;
import android.view.View;

import app.database.AppPreferences;
import app.database2.OfflineAttendanceDao;
import in.privevex.activities.ViewAttendanceActivity;
import in.privevex.management.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.binding.BindingUtils;

/**
 * Offline runnable class for processing attendance
 * saved in offline mode.
 */
public class OfflineAttendanceLoader implements Runnable {

    public final ViewAttendanceActivity activity;

    public OfflineAttendanceLoader(ViewAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This dao instance is the one released in the finally block, on both the success and
        // failure paths.
        OfflineAttendanceDao dao = new OfflineAttendanceDao();
        String sessionId = String.valueOf(activity.sessionPojo.getSessionId());
        String subId = String.valueOf(activity.subjectId);
        String groupId = activity.sessionPojo.getSectionId();
        String facultyId = ViewAttendanceActivity.getValidCode(activity);
        Cursor cursor = null;
        JSONArray jOfflineStu = new JSONArray();

        try {
            // The row id comes from the subquery on OFFLINE_SESSION_ATTENDANCE, and the three ?
            // placeholders are bound in order to the session id, the section id and the valid
            // code.
            String querySelect = "SELECT * FROM OFFLINE_ATTENDANCE_STUDENT_LIST A INNER JOIN TIME_TABLE_STUDENT_LIST B"
                    + " ON A.studentID = B.userID"
                    + " WHERE A.rowID= (SELECT rowID FROM "
                    + "OFFLINE_SESSION_ATTENDANCE WHERE sessionID = ?)" + " and " + "sectionID= ?" +
                    " and B.student_valid_code = ?";
            String queryLog = "Query Att---- " + querySelect;
            cursor = OfflineAttendanceDao.getDatabase().rawQuery(querySelect,
                    new String[]{sessionId, groupId, String.valueOf(facultyId)});

            // moveToFirst returns false on an empty result, so with no rows the array stays empty
            // and the no-data branch runs below.
            if (cursor.moveToFirst()) {
                do {
                    final JSONObject jStudent = new JSONObject();
                    jStudent.put("UserId", cursor.getString(cursor.getColumnIndex("userID")));
                    jStudent.put("attendanceStatus", cursor.getString(cursor.getColumnIndex("attendanceStatus")));
                    jStudent.put("RollNo", cursor.getString(cursor.getColumnIndex("rollNo")));
                    jStudent.put("StudentName", cursor.getString(cursor.getColumnIndex("fullName")));
                    jStudent.put("user_pic", cursor.getString(cursor.getColumnIndex("profile_pic")));
                    jStudent.put("lateBy", cursor.getString(cursor.getColumnIndex("lateBy")));
                    jStudent.put("IsSessionAttend", cursor.getString(cursor.getColumnIndex("isSessionAttended")));
                    // A null exemption reason is stored as an empty string, so every student
                    // object carries the ExemptionReason key.
                    final String reason = cursor.getString(cursor.getColumnIndex("reason"));
                    jStudent.put("ExemptionReason", reason == null ? "" : reason);
                    jOfflineStu.put(jStudent);
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            // Query and JSON errors are logged but not rethrown; any rows added before the failure
            // are still used below.
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            dao.releaseDatabase();
        }

        // The summary is replaced even when it is empty, so no rows from an earlier load remain on
        // the activity.
        activity.summaryArray = jOfflineStu;

        if (activity.summaryArray.length() > 0) {
            try {
                ViewAttendanceActivity.populateStudentsFor(activity, activity.summaryArray, null, true);
            } catch (JSONException e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        } else {
            // The no-data message goes with the visible view.
            ViewAttendanceActivity.setVisibilityOf(activity, View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.offline_no_attendance_data));
        }

        // Runs after either branch, so the progress dialog is closed whether or not students were
        // found.
        if (ViewAttendanceActivity.getProgressDialog(activity).isShowing()) {
            ViewAttendanceActivity.getProgressDialog(activity).dismiss();
        }
    }
}
