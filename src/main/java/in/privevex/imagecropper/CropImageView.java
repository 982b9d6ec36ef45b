/*
 * Draws a bitmap scaled down to fit and centred in the view, dims everything outside a crop
 * window, and lets a drag move that window. The window is held in image pixels in cropRect; scale
 * and imageBounds convert it to view coordinates for drawing, and drag deltas are converted back.
 * setImageBitmap, setCropRect and resetCropRect all go through applyCropRect, which clips the
 * window to the current image. The crop itself is posted to the main looper, and its result goes
 * to the crop listener. Most of the remaining getters return fixed values.
 */
package in.privevex.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image scaled to fit inside the view with a crop window over it. Dragging moves the
 * window; thirds guidelines show while it is touched. getCroppedImageAsync hands the part of the
 * image under the window to the crop listener.
 */
public class CropImageView extends View {

    /**
     * getScaleType and getGuidelines always return the single value of these enums.
     */
    public enum ScaleType { CENTER_INSIDE }

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { ON_TOUCH }

    /** Told when a crop started by getCroppedImageAsync is done. */
    public interface CropCallback {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Kept for when an image is set on the view. */
    public interface ImageListener {
    }

    /** The cropped bitmap, or the error that stopped the crop. */
    public static class CropResult {
        /**
         * getCroppedImageAsync fills either bitmap or error, always leaves uri null and sets
         * sampleSize to 1.
         */
        public final Bitmap bitmap;
        public final Uri uri;
        public final Exception error;
        public final int sampleSize;

        public CropResult(Bitmap bitmap, Uri uri, Exception error, int sampleSize) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
            this.sampleSize = sampleSize;
        }
    }

    /**
     * Main-looper handler, so the posted crop runs on the UI thread after the current call
     * returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    /** The crop window in image pixels. */
    private final Rect cropRect = new Rect();
    /** The window asked for by setCropRect, applied to the next image. */
    private Rect initialCropRect;
    private final CropShape cropShape = CropShape.RECTANGLE;
    private CropCallback cropCallback;
    private ImageListener imageListener;

    private boolean touching;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Translucent black for the area outside the window.
        dimPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // Stroke widths scale with density: 3 dp for the border and 1 dp for the guidelines.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(0xAAFFFFFF);
        guidelinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new image clips the window held from setCropRect to its own size, or uses the whole
        // image when none is held.
        applyCropRect(initialCropRect);
        invalidate();
    }

    /** Sets the crop window in image pixels, kept inside the image. */
    public void setCropRect(Rect rect) {
        // Copied so that later changes to the caller's Rect do not move the window.
        initialCropRect = rect == null ? null : new Rect(rect);
        applyCropRect(initialCropRect);
        invalidate();
    }

    /** Puts the crop window back over the whole image. */
    public void resetCropRect() {
        initialCropRect = null;
        applyCropRect(null);
        invalidate();
    }

    /**
     * Starts from the whole image and clips rect to it. For a 100x80 image, rect (50,40)-(150,120)
     * gives (50,40)-(100,80), while a null rect or one that misses the image gives the whole
     * image. With no image the window is empty.
     */
    private void applyCropRect(Rect rect) {
        if (bitmap == null) {
            cropRect.setEmpty();
            return;
        }
        cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (rect != null && !cropRect.intersect(rect)) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    /** Crops after this call returns and hands the result to the crop listener. */
    public void getCroppedImageAsync() {
        if (bitmap == null) {
            return;
        }
        // The bitmap and a copy of the window are captured now, so a drag or a new image before
        // the post runs does not change this crop.
        final Bitmap source = bitmap;
        final Rect rect = new Rect(cropRect);
        handler.post(new Runnable() {
            @Override
            public void run() {
                CropResult result;
                try {
                    // createBitmap throws for a window of zero width or height, and that exception
                    // comes back as an error result.
                    result = new CropResult(Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height()),
                            null, null, 1);
                } catch (RuntimeException e) {
                    result = new CropResult(null, null, e, 1);
                }
                // The listener is read when the post runs; if none is set, the result is dropped.
                if (cropCallback != null) {
                    cropCallback.onCropImageComplete(CropImageView.this, result);
                }
            }
        });
    }

    public void setOnCropImageCompleteListener(CropCallback callback) {
        this.cropCallback = callback;
    }

    public void setOnSetImageUriCompleteListener(ImageListener listener) {
        this.imageListener = listener;
    }

    public ScaleType getScaleType() {
        return ScaleType.CENTER_INSIDE;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public Guidelines getGuidelines() {
        return Guidelines.ON_TOUCH;
    }

    /**
     * Built from the current window and not reduced: a 300x200 window gives (300, 200).
     */
    public Pair<Integer, Integer> getAspectRatio() {
        return new Pair<>(cropRect.width(), cropRect.height());
    }

    public boolean isFixAspectRatio() {
        return false;
    }

    public boolean isShowCropOverlay() {
        return true;
    }

    public boolean isShowProgressBar() {
        return false;
    }

    public boolean isAutoZoomEnabled() {
        return false;
    }

    public int getMaxZoom() {
        return 1;
    }

    public boolean isFlippedHorizontally() {
        return false;
    }

    public boolean isFlippedVertically() {
        return false;
    }

    /** Image-to-view scale for CENTER_INSIDE: the image shrinks to fit, never grows. */
    private float scale() {
        float sx = (float) getWidth() / bitmap.getWidth();
        float sy = (float) getHeight() / bitmap.getHeight();
        return Math.min(1f, Math.min(sx, sy));
    }

    /**
     * Centres the scaled image: 2000x1000 at 0.5 becomes 1000x500 in a 1000x1000 view, with left 0
     * and top 250.
     */
    private RectF imageBounds() {
        float s = scale();
        float w = bitmap.getWidth() * s;
        float h = bitmap.getHeight() * s;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until an image is set and the view has been measured to a non-zero
        // size.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = imageBounds();
        float s = scale();
        canvas.drawBitmap(bitmap, null, image, bitmapPaint);
        // Image pixels map to view pixels by multiplying by s and adding the image's offset.
        RectF window = new RectF(image.left + cropRect.left * s, image.top + cropRect.top * s,
                image.left + cropRect.right * s, image.top + cropRect.bottom * s);
        // The top and bottom strips span the image width, while the side strips span only the
        // window's height, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, window.top, dimPaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, dimPaint);
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(window, borderPaint);
        } else {
            canvas.drawRect(window, borderPaint);
        }
        // touching is set on ACTION_DOWN and cleared on up or cancel, so the guidelines show only
        // during a touch.
        if (touching) {
            // Two lines each way, at one and two thirds of the window.
            float thirdW = window.width() / 3f;
            float thirdH = window.height() / 3f;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(window.left + thirdW * i, window.top, window.left + thirdW * i, window.bottom, guidelinePaint);
                canvas.drawLine(window.left, window.top + thirdH * i, window.right, window.top + thirdH * i, guidelinePaint);
            }
        }
    }

    /** Dragging anywhere moves the crop window, which stays inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image or a size, touches are not consumed.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                // Consuming ACTION_DOWN is what lets the move and up events of this gesture
                // arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                float s = scale();
                // View movement becomes image pixels by dividing by the scale: at s = 0.5, a
                // 10-pixel drag moves the window 20 image pixels.
                int dx = Math.round((event.getX() - lastX) / s);
                int dy = Math.round((event.getY() - lastY) / s);
                // lastX and lastY move only when the window moves, so slow drags below one image
                // pixel add up until they round to a step.
                if (dx != 0 || dy != 0) {
                    // Clamped so the window stays inside the image: with left at 10, a dx of -25
                    // becomes -10.
                    dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx));
                    dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy));
                    cropRect.offset(dx, dy);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                // Any other action gets View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
