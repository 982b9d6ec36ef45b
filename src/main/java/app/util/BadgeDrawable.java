/*
 * Draws a count badge near the top-right of its bounds: a light grey circle, a slightly smaller
 * red circle on top, and the count centred in white. Nothing is drawn until callers set visible to
 * true and put the count in text. Text of three or more characters is shown as "99+".
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class BadgeDrawable extends Drawable {

    public float textSize;


    public Paint backgroundPaint;

    public Paint badgePaint;

    public Paint textPaint;

    /**
     * Scratch rectangle reused by draw to measure the text, so drawing allocates no Rect.
     */
    public Rect bounds = new Rect();

    public String text = "";

    public boolean visible=false;

    /**
     * Initalize the instance with a context
     *
     * @param context the context to be used
     */
    public BadgeDrawable(Context context) {
        super();

        // 10 dp converted to pixels for this screen's density.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context
                .getResources().getDisplayMetrics());

        // Initialize the badge paint
        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        backgroundPaint=new Paint();
        backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;

        // Position the badge in the top-right quadrant of the icon.

        float radius = 0.15f * width;
        // For bounds 100 pixels wide, radius is 15, centerX is 100 - 15 - 1 + 10 = 94 and centerY
        // is 15 - 5 = 10. Both are taken from the canvas origin, not from bounds.left and
        // bounds.top.
        float centerX = (width - radius - 1+10) ;
        float centerY = (radius - 5);

        // Text of up to two characters gets a grey circle of radius + 9 and a red one of radius +
        // 7; longer text gets one pixel more on each, so a 2-pixel grey rim shows either way.
        if (text.length() <= 2)
            // Draw badge background circle.
            canvas.drawCircle(centerX, centerY, radius + 9, backgroundPaint);
        else
            canvas.drawCircle(centerX, centerY, radius + 10, backgroundPaint);

        if (text.length() <= 2)
            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, radius + 7, badgePaint);

        else
            canvas.drawCircle(centerX, centerY, radius + 8, badgePaint);

        // Draw badge count text inside the circle.

        textPaint.getTextBounds(text, 0, text.length(), this.bounds);
        // Half the measured text height is added to centerY to place the baseline, so
        // 10-pixel-tall digits sit 5 pixels below the centre and look centred on the circle.
        float textHeight = this.bounds.bottom - this.bounds.top;
        float textY = centerY + (textHeight / 2f);
        // Text of three or more characters is drawn as "99+", but the height above was measured on
        // the full text.
        if (text.length() > 2)
            canvas.drawText("99+", centerX, textY, textPaint);
        else
            canvas.drawText(text, centerX, textY, textPaint);
    }

    /**
     * Alpha and colour filters are ignored, so the paints keep their fixed colours.
     */
    @Override
    public void setAlpha(int alpha) {
        // Do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Do nothing
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
