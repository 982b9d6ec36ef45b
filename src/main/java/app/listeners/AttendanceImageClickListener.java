/*
 * Opens the session's attendance photo in the file viewer when the view is clicked. If the session
 * already holds an image name, the viewer gets both a display name and the stored name. Otherwise
 * it gets only a file name built from the session date and id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.DateUtils;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.FileViewerActivity;
import in.privevex.activities.ViewAttendanceActivity;

public class AttendanceImageClickListener implements View.OnClickListener {

    public final ViewAttendanceActivity activity;

    public AttendanceImageClickListener(ViewAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent fileViewerActivity = new Intent(activity, FileViewerActivity.class);

        String mainFileName;

        if (activity.sessionPojo.getSessionAttendanceImage() != null) {
            mainFileName = activity.sessionPojo.getSessionAttendanceImage();

            // A name carrying the "_5_6_9" marker is cut at the last marker and keeps its
            // extension for display. For example, "att_5_6_9x.png" becomes "att.png", while the
            // unchanged name still goes in "fileName".
            if (mainFileName.contains("_5_6_9")) {
                final int indexOfId = mainFileName.lastIndexOf("_5_6_9");
                final String onlyFileExtName = mainFileName.substring(mainFileName.lastIndexOf("."));
                mainFileName = mainFileName.substring(0, indexOfId);
                mainFileName = mainFileName + onlyFileExtName;
            }

            fileViewerActivity.putExtra("mainFileName", mainFileName);
            fileViewerActivity.putExtra("fileName", activity.sessionPojo.getSessionAttendanceImage());
        } else {

            // The date is rewritten from dd MMM yyyy into MMddyyyy and joined to the id. Session
            // id 42 therefore gives a name of the form MMddyyyy_42.jpg, sent under the
            // "attendance_pic" key.
            final String sessionAttendanceFileName = DateUtils.convertDateFormat(activity.sessionPojo.getSessionDate(), "dd MMM yyyy", "MMddyyyy") + "_" + activity.sessionPojo.getSessionId() + ".jpg";
            fileViewerActivity.putExtra("attendance_pic", sessionAttendanceFileName);
        }

        activity.startActivity(fileViewerActivity);
        ClassRoomAppController.applyActivityTransition(activity);
    }
}
