/*
 * ImageListener for the crop view whose body defines no behaviour of its own.
 */
package app.cropper;

import in.privevex.cropper.ImageCroppingActivity;
import in.privevex.imagecropper.CropImageView;

public class ImageCropListener implements CropImageView.ImageListener {
    public ImageCropListener(ImageCroppingActivity imageCroppingActivity) {
    }
}
