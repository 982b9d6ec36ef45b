/*
 * Strokes a horizontal line about a sixth of the way down the view, with an optional small V notch
 * at curveX. setCurve stores the notch position and whether it is drawn, then asks for a redraw.
 * onDraw builds a new path each time from the size saved by onSizeChanged. The colour is fixed by
 * the theme check at construction.
 */
package in.privevex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import in.privevex.management.R;
import app.binding.BindingUtils;

public class CurvedLineView extends View {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path path;

    public int viewWidth, viewHeight;
    public boolean curveUp;
    public int curveX;

    public CurvedLineView(Context context) {
        this(context, null);
    }

    public CurvedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurvedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);

        // The colour is chosen once, at construction, depending on BindingUtils.isLightTheme().
        int color = ContextCompat.getColor(getContext(), R.color.colorWhite);
        if (BindingUtils.isLightTheme())
            color = ContextCompat.getColor(getContext(), R.color.colorSessionFeedbackButtons);
        paint.setColor(color);
        paint.setStrokeWidth(2.0f);
    }

    public void setCurve(int x, boolean up) {
        if (path != null) {
            path.reset();
        }
        curveX = x;
        curveUp = up;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path = new Path();

        // Moves the origin down, e.g. a height of 130 puts the line at y = 20.
        canvas.translate(0, viewHeight/6.5f);
        path.lineTo(curveX, 0);

        // The notch goes 15 px below the line and 30 px wide. It is drawn from curveX, so curveX
        // 100 gives points (115, 15) and (130, 0).
        if (curveUp) {
            path.lineTo(curveX + 15, 15);
            path.lineTo(curveX + 30, 0);
        }

        // The path starts at (0, 0) and ends at curveX plus the view width, so it runs past the
        // right edge.
        path.lineTo(curveX + viewWidth, 0);
        canvas.drawPath(path, paint);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
