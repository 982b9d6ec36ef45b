/*
 * Click handler for a leave's attachment. When the leave's file name is not "NA", it deletes any
 * local copy in the app directory and reloads the file through the activity; otherwise it shows a
 * no-attachment message. Exceptions go to the crash reporter.
 */
package app.listeners;

import android.view.View;

import app.util.AppPaths;
import app.util.FileUtils;
import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;

import java.io.File;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class AttachmentDeleteClickListener implements View.OnClickListener {
    public final FacultyLeaveDetailsActivity activity;

    public AttachmentDeleteClickListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The "NA" test ignores case, so "na" also counts as no attachment.
            if (!FacultyLeaveDetailsActivity.getLeaveFileName(this.activity).equalsIgnoreCase("NA")) {
                if (BindingUtils.checkPermission(this.activity, android.Manifest
                        .permission.WRITE_EXTERNAL_STORAGE, 200) &&
                        FileUtils.fileExists(AppPaths.appDirectory, FacultyLeaveDetailsActivity.getLeaveFileName(this.activity))) {
                    File file = new File(AppPaths.appDirectory + "/" + FacultyLeaveDetailsActivity.getLeaveFileName(this.activity));
                    file.delete();
                }
                // The reload runs whether or not permission was granted, a local copy existed, or
                // the delete succeeded.
                FacultyLeaveDetailsActivity.loadLeaveFileFor(this.activity);
            } else {
                FacultyLeaveDetailsActivity.showErrorFor(this.activity, BindingUtils.getString(R.string.no_attachment_available));
            }
        } catch (Exception exception) {
            CrashReporter.report(exception, exception);
        }
    }
}
