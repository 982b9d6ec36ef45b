package app.listeners;

import java.io.File;

import app.util.AppPaths;
import app.util.DebouncedClickListener;
import app.util.FileUtils;
import in.privevex.activities.FacultyLeaveDetailsActivity;

/**
 * Debounced click on the attachment icon: opens the saved copy of the leave's file, or fetches it
 * from the server when there is none yet.
 */
public class FacultyLeaveDetailsContext extends DebouncedClickListener {
    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveDetailsContext(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onClickAllowed() {
        String fileName = FacultyLeaveDetailsActivity.getLeaveFileName(activity);
        if (FileUtils.fileExists(AppPaths.appDirectory, new File(fileName).getName())) {
            FacultyLeaveDetailsActivity.promptOpenFile(activity, new File(AppPaths.appDirectory, new File(fileName).getName()));
        } else {
            FacultyLeaveDetailsActivity.loadLeaveFileFor(activity);
        }
    }

    @Override
    protected void onClickDenied() {
    }
}
