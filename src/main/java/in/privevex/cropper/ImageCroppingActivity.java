/*
 * Shows an image, whose file path comes in the launching intent, in a crop view and hands the crop
 * back to the caller as an activity result. onCreate calls setupCropper, which inflates the
 * layout, sets up the toolbar, presets a crop rectangle, loads a sampled bitmap and registers the
 * crop view's listeners. The crop menu item starts an asynchronous crop, and deliverResult
 * forwards a CropResult to showInAppUpdate. That method resolves or saves the image, puts its path
 * in the result intent and finishes.
 */
package in.privevex.cropper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.listeners.BaseActivity;
import app.cropper.ImageCropListener;
import app.cropper.ImageCropCallback;
import app.database.AppPreferences;
import app.databinding2.CropImageBaseBinding;
import app.util.BitmapSampler;

import in.privevex.ClassRoomAppController;
import in.privevex.imagecropper.CropImageView;
import in.privevex.management.R;

import java.io.ByteArrayOutputStream;
import app.crash.CrashReporter;

public class ImageCroppingActivity extends BaseActivity {

    public CropImageBaseBinding binding;
    public Context activityContext;
    public String IMAGE_PATH = "";
    protected CropImageView.ScaleType scaleType = CropImageView.ScaleType.CENTER_INSIDE;
    protected CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    protected CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    protected Pair<Integer, Integer> aspectRatio = new Pair<>(1, 1);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setupCropper();
    }

    public void setupCropper() {
        try {
            // binding must be assigned first, because setupToolbar, applyCropRect and
            // configureCropView all read it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_image_cropping);
            setupToolbar();
            // The extra may be missing, which gives null, so the decode below is guarded and the
            // view is then left without an image.
            IMAGE_PATH = getIntent().getStringExtra("imagePath");
            applyCropRect();
            configureCropView();
            if(IMAGE_PATH != null && !IMAGE_PATH.isEmpty()) {
                Bitmap bitmap = BitmapSampler.decodeSampledBitmap(IMAGE_PATH, 500, 500);
                binding.cropImageView.setImageBitmap(bitmap);
            }
            // These listeners are what carry the outcome of getCroppedImageAsync back into this
            // activity.
            binding.cropImageView.setOnSetImageUriCompleteListener(new ImageCropListener(this));
            binding.cropImageView.setOnCropImageCompleteListener(new ImageCropCallback(this));

        } catch (Exception e) {
            // Any failure during setup is reported and swallowed, so the activity stays open with
            // whatever steps had already finished.
            CrashReporter.report(e, e);
        }
    }

    // Reads back the crop view's current options; the results are not used.
    public void configureCropView() {
        binding.cropImageView.getScaleType();
        binding.cropImageView.getCropShape();
        binding.cropImageView.getGuidelines();
        binding.cropImageView.getAspectRatio();
        binding.cropImageView.isFixAspectRatio();
        binding.cropImageView.isShowCropOverlay();
        binding.cropImageView.isShowProgressBar();
        binding.cropImageView.isAutoZoomEnabled();
        binding.cropImageView.getMaxZoom();
        binding.cropImageView.isFlippedHorizontally();
        binding.cropImageView.isFlippedVertically();
    }

    public void applyCropRect() {
        // Sets the crop rectangle in pixels from (100, 300) to (500, 1200), which is a 400-wide by
        // 900-tall region.
        binding.cropImageView.setCropRect(new Rect(100, 300, 500, 1200));
    }

    /**
     * Bound to the refresh item, this performs no rotation and only resets the crop rectangle.
     */
    public void rotateImage() {

        binding.cropImageView.resetCropRect();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_image_crop, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            try {

                // Every path through this switch returns false, including the default branch,
                // which ignores what the superclass returns.
                switch (item.getItemId()) {

                    case R.id.nav_crop:
                        // This returns at once, and the cropped result arrives later through the
                        // completion listener registered in setupCropper.
                        binding.cropImageView.getCroppedImageAsync();
                        break;

                    case R.id.nav_refresh:
                        rotateImage();
                        break;

                    case android.R.id.home:
                        // The toolbar's up arrow behaves like the back button.
                        super.onBackPressed();
                        break;

                    default:
                        super.onOptionsItemSelected(item);

                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                return false;
            }
        } catch (Throwable e) {
        }

        return false;
    }

    public static void deliverResult(ImageCroppingActivity activity, CropImageView.CropResult result) {
        activity.showInAppUpdate(result);
    }

    public final void showInAppUpdate(CropImageView.CropResult result) {

        // The result stays RESULT_CANCELED with an empty intent unless the crop reports no error.
        int resultCode = RESULT_CANCELED;
        Intent intent = new Intent();

        if (result.error == null) {

            String URI_PATH = "";
            // A crop saved to a URI only needs its file path resolved, while an in-memory bitmap
            // must first be stored.
            if(result.uri != null){
                URI_PATH = ClassRoomAppController.getPathFromUri(result.uri);
            }else{

                Bitmap bitmap = result.bitmap;
                // For an oval crop, a transparent bitmap of the same size is made and an opaque
                // oval is drawn on it. SRC_IN then keeps the cropped pixels only inside that oval.
                // A 400x400 crop, for example, becomes a circle 400 across with transparent
                // corners. The source bitmap is recycled once it has been copied.
                if (binding.cropImageView.getCropShape() == CropImageView.CropShape.OVAL) {

                    // Mask the cropped bitmap to an oval
                    final int width = bitmap.getWidth();
                    final int height = bitmap.getHeight();

                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(0xFF424242);
                    canvas.drawOval(new RectF(0, 0, width, height), paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(result.bitmap, 0, 0, paint);
                    result.bitmap.recycle();
                }

                // The returned Uri is null if the MediaStore insert fails.
                Uri savedUri = saveBitmapToUri(activityContext, bitmap);
                URI_PATH = ClassRoomAppController.getPathFromUri(savedUri);
                String URI_PATH1 = "Uri ---- "+savedUri;
                String URI_PATH2 = "Path ---- " + URI_PATH;

            }

            intent.putExtra("cropImagePath", URI_PATH);
            // Passes on the crop result's sample size alongside the path.
            intent.putExtra("cropImageSize", result.sampleSize);
            resultCode = RESULT_OK;
        }

        // The result has to be set before finish() so that the caller receives it.
        setResult(resultCode, intent);
        finish();
        super.onBackPressed();
    }

    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Inserts the bitmap into the shared MediaStore image collection under the title "Title".
        // The returned content URI string, or null on failure, becomes the Uri.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return path != null ? Uri.parse(path) : null;
    }

    public final void setupToolbar() {

        try {

            // The toolbar lives in the included app bar layout, and the up arrow it enables is
            // handled as android.R.id.home.
            setSupportActionBar(binding.appBar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            binding.appBar.setTitle("");

            // View elevation only exists from API 21, so older devices skip this step. The
            // elevation is zeroed before setAppBarElevation is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (binding.appBar.appBar != null) {
                    binding.appBar.appBar.setElevation(0);
                    setAppBarElevation(binding.appBar.appBar);
                }
            }

        } catch (Exception e) {
            CrashReporter.report(e, e);
        }

    }
}
