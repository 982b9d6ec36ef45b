package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;

import java.io.File;
import app.binding.BindingUtils;

/**
 * Confirm opens file in an external viewer chosen by mimeType. If no viewer exists it falls back
 * to a market search, and if that also fails it shows a toast.
 */
public class OpenFileCallback implements DialogButtonListener {
    public final FacultyLeaveDetailsActivity activity;
    public final File file;
    public final String mimeType;

    public OpenFileCallback(FacultyLeaveDetailsActivity activity, File file, String mimeType) {
        this.activity = activity;
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override
    public void onPositiveClick() {
        try {
            // Create an implicit intent to open the file
            Intent target = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Use FileProvider for Android Nougat and above
                fileUri = FileProvider.getUriForFile(
                        FacultyLeaveDetailsActivity.getActivityContext(activity),
                        BindingUtils.getString(R.string.path_authority),
                        file);
                // setFlags replaces any flags already on the intent rather than adding to them.
                target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // For older versions, use the file URI directly
                fileUri = Uri.fromFile(file);
            }

            // Set the data and type for the intent
            target.setDataAndType(fileUri, mimeType);
            activity.startActivity(target);

        } catch (ActivityNotFoundException e) {
            // If no viewer app is found, open Play Store
            Uri marketUri = Uri.parse(String.valueOf(new StringBuilder("market://search?q=").append(mimeType)));
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(FacultyLeaveDetailsActivity.getActivityContext(activity),
                        "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onNegativeClick() {
        // No action needed for cancel
    }
}
