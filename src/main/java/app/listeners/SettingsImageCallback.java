/*
 * Answers the crop confirmation shown after an image is chosen in settings. Confirm opens
 * ImageCroppingActivity on the stored crop image path with request code 8. Decline shows a sampled
 * preview of the uncropped image in the profile picture view and uploads that path as it is.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;

import app.callbacks.DialogButtonListener;
import app.databinding2.ProfileHeaderBinding;
import app.util.BitmapSampler;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.SettingsActivity;
import in.privevex.cropper.ImageCroppingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for confirming or canceling image selection in Settings.
 */
public final class SettingsImageCallback implements DialogButtonListener {
    public final SettingsActivity activity;

    public SettingsImageCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        Intent cropIntent = new Intent(SettingsActivity.getContext(activity), ImageCroppingActivity.class);
        cropIntent.putExtra("imagePath", SettingsActivity.getCropImagePath(activity));
        activity.startActivityForResult(cropIntent, 8);
        ClassRoomAppController.applyActivityTransition(activity);
    }

    @Override
    public void onNegativeClick() {
        String cropPath = SettingsActivity.getCropImagePath(activity);
        // A null crop path throws before any decoding.
        if (cropPath == null) Intrinsics.throwNpe();

        // The preview is decoded with 50 and 50 as the sampling arguments, while the upload sends
        // the file at the path, not this bitmap.
        Bitmap bitmap = BitmapSampler.decodeSampledBitmap(cropPath, 50, 50);
        ProfileHeaderBinding binding = SettingsActivity.getBinding(activity);
        if (binding == null) Intrinsics.throwNpe();

        binding.profileImage.setImageBitmap(bitmap);
        String currentPath = SettingsActivity.getCropImagePath(activity);
        // The path is read again and uploaded only when it is present.
        if (currentPath != null) {
            SettingsActivity.uploadProfilePicFromActivity(activity, currentPath);
        }
    }
}
