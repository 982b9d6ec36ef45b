/*
 * Runnable that reads the education detail model from its AddFacultyEducationActivity and passes
 * the model's filename to downloadZipFor twice, once as the path argument and once as the second
 * argument. If the model is null at any of its three reads, run ends with a NullPointerException
 * before the download call.
 */
package app.listeners;

import app.util.AppPaths;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.models.FacultyEducationDetailModel;

import java.io.File;

public final class FileRenameRunnable implements Runnable {


    public final AddFacultyEducationActivity activity;

    public FileRenameRunnable(AddFacultyEducationActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {
        StringBuilder fileIcon = new StringBuilder();
        // The path is the app directory, a slash, then the filename; for example, a directory of
        // "/x" and a filename of "a.pdf" give "/x/a.pdf".
        fileIcon.append(AppPaths.appDirectory).append("/");
        FacultyEducationDetailModel detailModel = AddFacultyEducationActivity.getDetailModel(activity);
        if (detailModel != null) {
            String fullPath = fileIcon.append(detailModel.getFilename()).toString();
            File sourceFile = new File(fullPath);

            AddFacultyEducationActivity address = activity;
            // The model is fetched from the activity again before each use, so each read gets its
            // own null check.
            detailModel = AddFacultyEducationActivity.getDetailModel(address);
            if (detailModel == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                String filePath = detailModel.getFilename();
                detailModel = AddFacultyEducationActivity.getDetailModel(activity);
                if (detailModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    AddFacultyEducationActivity.downloadZipFor(address, filePath, detailModel.getFilename());
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
