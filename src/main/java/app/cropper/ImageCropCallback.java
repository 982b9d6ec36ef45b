/*
 * Crop-complete callback that forwards each CropResult to the ImageCroppingActivity given at
 * construction through the activity's static deliverResult; the CropImageView argument is not
 * passed on.
 */
package app.cropper;

import in.privevex.cropper.ImageCroppingActivity;
import in.privevex.imagecropper.CropImageView;

/**
 * Hands a finished crop to the activity it was created for.
 */
public class ImageCropCallback implements CropImageView.CropCallback {
    public final ImageCroppingActivity activity;

    public ImageCropCallback(ImageCroppingActivity imageCroppingActivity) {
        this.activity = imageCroppingActivity;
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        ImageCroppingActivity.deliverResult(activity, result);
    }
}
