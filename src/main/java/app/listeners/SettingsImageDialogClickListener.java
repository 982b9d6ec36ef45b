/*
 * Handles the choice made in the settings profile-picture dialog by comparing which against three
 * option indexes kept on the activity. One option creates a new jpg file path under the app folder
 * in external storage and launches the camera to write into it. Another opens the image picker.
 * The third clears the profile picture name and runs updateProfilePic. Camera and picker results
 * come back under request codes 153 and 154. The camera file path is first stored as the crop
 * image path, the same value SettingsImageCallback reads.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.database.AppPreferences;
import app.util.AppPaths;
import app.util.DateUtils;
import com.android.tools.r8.GeneratedOutlineSupport;
import in.privevex.activities.SettingsActivity;
import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import app.binding.BindingUtils;

/**
 * Listener for image source selection dialog (Camera/Gallery).
 */
public final class SettingsImageDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public SettingsImageDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The first matching index wins, and a which value that matches none of the three does
        // nothing.
        if (which == SettingsActivity.getCounter(activity)) {
            // Capture via Camera
            String storagePath = Environment.getExternalStorageDirectory().toString() + "/" + AppPaths.appName;
            File cameraFolder = new File(storagePath);
            if (!cameraFolder.exists()) {
                // mkdir creates only the last folder level, so the storage root above it has to
                // exist already.
                cameraFolder.mkdir();
            }

            SettingsActivity thisActivity = activity;
            String datePrefix = DateUtils.getTimestampId();
            // The file name is CPM, then the timestamp id, then AppPaths.fileNameSuffix, then
            // .jpg, and it is stored on the activity through setCurrentTheme.
            SettingsActivity.setCurrentTheme(thisActivity, GeneratedOutlineSupport.builder("CPM").append(datePrefix).append(AppPaths.fileNameSuffix).append(".jpg").toString());

            StringBuilder fullPath = new StringBuilder();
            fullPath.append(storagePath).append("/").append(SettingsActivity.getCurrentTheme(activity));
            File photoFile = new File(fullPath.toString());

            // The new file's absolute path becomes the crop image path before the camera runs.
            SettingsActivity.setCropImagePath(activity, photoFile.getAbsolutePath());

            SettingsActivity activity1 = activity;
            Uri photoURI;
            // From Android N on, handing a file URI to another app raises FileUriExposedException,
            // so the URI comes from FileProvider with the path_authority string as its authority;
            // older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Context context = SettingsActivity.getContext(activity);
                if (context == null) Intrinsics.throwNpe();

                photoURI = FileProvider.getUriForFile(context, BindingUtils.getString(R.string.path_authority), photoFile);
            } else {
                photoURI = Uri.fromFile(photoFile);
            }

            activity1.setImageUri(photoURI);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.getImageUri());
            // The read and write grant flags let the camera app write the photo through a content
            // URI.
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(takePictureIntent, 153);
        } else if (which == SettingsActivity.getOptionCamera(activity)) {
            // Pick from Gallery
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // EXTRA_LOCAL_ONLY asks the picker to offer only images already on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 154);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        } else if (which == SettingsActivity.getOptionGallery(activity)) {
            // Remove Profile Pic
            SettingsActivity.setProfilePicName(activity, "");
            // updateProfilePic runs with the empty name that was just set.
            SettingsActivity.updateProfilePic(activity);
        }
    }
}
