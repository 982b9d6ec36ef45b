/*
 * Draws its image as a circle with a ring behind it and an optional shadow. Any drawable is turned
 * into a bitmap in onDraw and cropped to a centred square. The square is scaled by a BitmapShader
 * to the current diameter, which is the smaller of the view's width and height. updateShader must
 * run again whenever the bitmap or the diameter changes, which onSizeChanged and onDraw do. The
 * border and shadow setters share borderPaint.
 */
package in.privevex.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.database.AppPreferences;
import in.privevex.management.R;

@SuppressLint("AppCompatCustomView")
public class RoundedImageView extends ImageView {
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    public int diameter;
    public float borderWidth;
    public float shadowRadius;
    public int borderColor = Color.BLACK;
    public Paint borderPaint;
    public Paint bitmapPaint = new Paint();
    public Bitmap bitmap;
    public Drawable drawable;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bitmapPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        // Attribute 0 turns the border on (default true). The default width is 4 dp converted to
        // pixels and the default colour is white. setBorderColor only changes borderPaint, so the
        // borderColor field stays black here.
        if (a.getBoolean(0, true)) {
            float defaultBorderWidth = 4 * context.getResources().getDisplayMetrics().density;
            setBorderWidth(a.getDimension(2, defaultBorderWidth));
            setBorderColor(a.getColor(1, Color.WHITE));
        }
        if (a.getBoolean(3, false)) {
            // The assignment sets shadowRadius to 8 before reading attribute 5, so 8 is both the
            // field value and the fallback. Without attribute 4, the shadow colour falls back to
            // borderColor.
            setShadow(a.getFloat(5, shadowRadius = 8.0f), a.getColor(4, borderColor));
        }
        a.recycle();
    }

    /**
     * Sets shadowRadius and shadowColor.
     *
     * @param radius Blur radius. See {@link Paint#setShadowLayer(float, float, float, int)}
     * @param color  See {@link Paint#setShadowLayer(float, float, float, int)}
     */
    public final void setShadow(float radius, int color) {
        // borderColor holds the shadow colour, so setShadowRadius can reuse it.
        shadowRadius = radius;
        borderColor = color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Paint shadow layers on shapes only render with software drawing, so the view is
            // switched to a software layer first.
            setLayerType(LAYER_TYPE_SOFTWARE, borderPaint);
        }
        borderPaint.setShadowLayer(radius, 0, radius / 2, color);
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The circle fits the shorter side, so 200x120 gives a diameter of 120. The shader is
        // rebuilt because its scale depends on the diameter.
        diameter = w;
        if (h < diameter) {
            diameter = h;
        }
        if (bitmap != null) {
            updateShader();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        } else {
            // Under UNSPECIFIED the size falls back to diameter, which stays 0 until a size change
            // or a draw has set it.
            width = diameter;

        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            height = heightSize;
        } else {
            height = diameter;
        }
        // The measured height is always two pixels taller than the spec or the diameter.
        setMeasuredDimension(width, height + 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A new bitmap is made only when the drawable reference changes, not on every frame.
        if (drawable != getDrawable()) {
            drawable = getDrawable();
            if (drawable == null) {
                bitmap = null;
            } else if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                int bitmapWidth = drawable.getIntrinsicWidth();
                int bitmapHeight = drawable.getIntrinsicHeight();
                // A drawable with no intrinsic size (zero or negative) gives no bitmap, and
                // nothing is drawn.
                if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                    bitmap = null;
                } else {
                    try {
                        bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        Canvas bitmapCanvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
                        drawable.draw(bitmapCanvas);
                    } catch (OutOfMemoryError e) {
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                        bitmap = null;
                    }
                }
            }
            updateShader();
        }
        if (bitmap == null) {
            return;
        }
        if (!isInEditMode()) {
            // Outside the layout editor, the diameter is taken again from the canvas as its
            // shorter side.
            diameter = canvas.getWidth();
            if (canvas.getHeight() < diameter) {
                diameter = canvas.getHeight();
            }
        }
        // Example with diameter 100, border 4 and shadow 8: halfWidth = (100 - 8) / 2 = 46 and the
        // centre is at 50. The ring radius is 46 + 4 - 12 = 38 and the image radius is 46 - 12 =
        // 34. Each circle is inset by 1.5 times the shadow radius.
        int halfWidth = (int) (diameter - borderWidth * 2) / 2;
        float value = halfWidth + borderWidth;
        canvas.drawCircle(value, value, halfWidth + borderWidth - (shadowRadius + shadowRadius / 2), borderPaint);//Draw border
        canvas.drawCircle(value, value, halfWidth - (shadowRadius + shadowRadius / 2), bitmapPaint);//Draw circle
    }


    public final void updateShader() {
        if (bitmap == null) {
            return;
        }
        // Crops to a centred square and replaces the field. For 300x200, x = 150 - 100 = 50 gives
        // a 200x200 square, so later calls keep the same size.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            bitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Maps the square onto the diameter, e.g. 100 / 200 = 0.5. CLAMP repeats the edge pixels
        // beyond the bitmap.
        float scale = (float) diameter / (float) bitmap.getWidth();
        matrix.setScale(scale, (float) diameter / (float) bitmap.getHeight());
        shader.setLocalMatrix(matrix);
        bitmapPaint.setShader(shader);
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        requestLayout();
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }
        invalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        setShadow(shadowRadius, borderColor);
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        setShadow(shadowRadius, shadowColor);
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws. CENTER_CROP is accepted but not passed on, because
        // getScaleType always reports it.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported. ScaleType.CENTER_CROP is used by default. So you don't need to use ScaleType.", scaleType));
        }
    }
}
