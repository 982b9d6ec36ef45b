package app.cropper;

import in.privevex.cropper.ImageCroppingActivity;
import in.privevex.imagecropper.CropImageView;

/**
 * Keeps the activity it was created for in a final field.
 */
public class ImageCropCallback implements CropImageView.CropCallback {
    public final ImageCroppingActivity activity;

    public ImageCropCallback(ImageCroppingActivity imageCroppingActivity) {
        this.activity = imageCroppingActivity;
    }
}
