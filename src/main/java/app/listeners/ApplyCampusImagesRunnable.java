/*
 * Shows the loaded campus images on the user selection screen and then rebinds its client details.
 * The task passed in gives access to the activity, and the two bitmaps are the images to apply.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.databinding.ViewIds;
import app.databinding2.ActivityUserSelectionBinding;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.UserSelectionActivity;
import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ApplyCampusImagesRunnable implements Runnable {
    public final UserSelectionActivity.LoadThemeTask listener;
    public final Bitmap backgroundBitmap;
    public final Bitmap logoBitmap;

    public ApplyCampusImagesRunnable(UserSelectionActivity.LoadThemeTask listener, Bitmap backgroundBitmap, Bitmap logoBitmap) {
        this.listener = listener;
        this.backgroundBitmap = backgroundBitmap;
        this.logoBitmap = logoBitmap;
    }

    @Override
    public final void run() {
        // A null background falls back to the primary colour, set as the view's background rather
        // than as an image.
        if (backgroundBitmap != null) {
            ((ImageView) listener.activity.getCachedView(ViewIds.layoutBackground)).setImageBitmap(backgroundBitmap);
        } else {
            ((ImageView) listener.activity.getCachedView(ViewIds.layoutBackground)).setBackgroundColor(ContextCompat.getColor(ClassRoomAppController.getInstance(), R.color.colorPrimary));
        }

        // With no logo bitmap, the logo view keeps whatever it showed before.
        if (logoBitmap != null) {
            ((ImageView) listener.activity.getCachedView(ViewIds.imgCampusLogo)).setImageBitmap(logoBitmap);
        }

        ActivityUserSelectionBinding binding = UserSelectionActivity.getBinding(listener.activity);
        if (binding != null) {
            // Setting the client details again makes the data-bound layout refresh its fields
            // along with the new images.
            binding.setClientDetails(UserSelectionActivity.getClientDetails(listener.activity));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
