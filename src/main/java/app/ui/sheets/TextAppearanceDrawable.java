/*
 * Draws one piece of text as a Drawable, styled from the theme's textAppearance. The constructor
 * resolves size, typeface, style and colour from that style into a TextPaint. updateLayout
 * rebuilds the StaticLayout and the text bounds, which give the intrinsic size. draw renders
 * either the layout or the text along a path at the drawable's bounds, with the colour following
 * the drawable state through a ColorStateList.
 */
package app.ui.sheets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A drawable type that renders a specified text appearance.
 */
public class TextAppearanceDrawable extends Drawable
{

    /**
     * The one theme attribute the constructor reads to find the text appearance style.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = new int[]{
            android.R.attr.textAppearance,
    };

    /**
     * Order matters: getIndex returns positions in this array, so the constructor's cases 0 to 3
     * mean size, typeface, style and colour.
     */
    public static final int[] TEXT_ATTRS = new int[]{
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor
    };

    public TextPaint paint;
    public Resources resources;
    public CharSequence text = "";
    /**
     * Alignment passed to each StaticLayout that updateLayout builds.
     */
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public ColorStateList colorStates;
    /**
     * Box of the laid-out text, which sets the intrinsic size; onBoundsChange overwrites it with
     * the bounds given to the drawable.
     */
    public Rect bounds;
    public StaticLayout layout;
    /**
     * When set, the text is drawn along this path and no layout is kept.
     */
    public Path path;

    public TextAppearanceDrawable(Context context)
    {
        resources = context.getResources();
        bounds = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        TypedArray themeArray;
        TypedArray textAppearanceArray;
        int attributeIndex;

        // Defaults used when the style gives none: 15 pixels, no typeface index and no style.
        int textSize = 15;
        ColorStateList color = null;
        int typefaceIndex = -1;
        int style = -1;
        themeArray = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // -1 marks a theme without textAppearance, and the style read is then skipped.
        int textAppearance = themeArray.getResourceId(0, -1);
        themeArray.recycle();

        if (textAppearance != -1)
        {
            textAppearanceArray = context.obtainStyledAttributes(textAppearance, TEXT_ATTRS);
        }
        else
        {
            textAppearanceArray = null;
        }

        if (textAppearanceArray != null)
        {
            // getIndexCount covers only the attributes the style defines, so missing ones keep
            // their defaults.
            for (attributeIndex = 0; attributeIndex < textAppearanceArray.getIndexCount(); attributeIndex++)
            {
                int attribute = textAppearanceArray.getIndex(attributeIndex);
                switch (attribute)
                {
                    case 0:
                        textSize = textAppearanceArray.getDimensionPixelSize(attribute, textSize);
                        break;
                    case 1:
                        typefaceIndex = textAppearanceArray.getInt(attribute, typefaceIndex);
                        break;
                    case 2:
                        style = textAppearanceArray.getInt(attribute, style);
                        break;
                    case 3:
                        color = textAppearanceArray.getColorStateList(attribute);
                        break;
                    default:
                        break;
                }
            }
            textAppearanceArray.recycle();
        }

        // Falls back to opaque black when no colour is given.
        if (color == null)
        {
            color = ColorStateList.valueOf(0xff000000);
        }
        colorStates = color;
        // Applies the colour for the drawable's current state at once.
        updateColorState(getState());

        // The layout is rebuilt only when the size differs from the paint's current size.
        if (((float) textSize) != paint.getTextSize())
        {
            paint.setTextSize((float) textSize);
            updateLayout();
        }

        Typeface typeface;
        // Values 1, 2 and 3 pick sans serif, serif and monospace; any other value leaves null,
        // which means the default typeface.
        switch (typefaceIndex)
        {
            case 1:
                typeface = Typeface.SANS_SERIF;
                break;
            case 2:
                typeface = Typeface.SERIF;
                break;
            case 3:
                typeface = Typeface.MONOSPACE;
                break;
            default:
                typeface = null;
                break;
        }

        applyTypeface(typeface, style);
    }

    public void setTextColor(int color)
    {
        colorStates = ColorStateList.valueOf(color);
        updateColorState(getState());
    }

    public void applyTypeface(Typeface typeface, int style)
    {
        // A positive style derives a typeface with that style from the given one, or from the
        // default when none was given.
        if (style > 0)
        {
            if (typeface == null)
            {
                typeface = Typeface.defaultFromStyle(style);
            }
            else
            {
                typeface = Typeface.create(typeface, style);
            }

            if (paint.getTypeface() != typeface)
            {
                paint.setTypeface(typeface);
                updateLayout();
            }

            // Style bits requested but not present in the resolved typeface are faked. Example:
            // style 3 (bold and italic) with a typeface whose style is 1 gives ~1 & 3 = 2, so only
            // italic is faked, by a -0.25 skew.
            int fakeStyle = ~(typeface != null ? typeface.getStyle() : 0) & style;
            paint.setFakeBoldText((fakeStyle & 1) != 0);
            paint.setTextSkewX((fakeStyle & 2) != 0 ? -0.25f : 0.0f);
            return;
        }

        paint.setFakeBoldText(false);
        paint.setTextSkewX(0.0f);

        if (paint.getTypeface() != typeface)
        {
            paint.setTypeface(typeface);
            updateLayout();
        }
    }

    public final void updateLayout()
    {
        int width;
        // With a path set, the layout is dropped and the bounds are emptied, so the intrinsic
        // sizes report -1.
        if (path != null)
        {
            layout = null;
            bounds.setEmpty();
        }
        else
        {
            // The width is the ceiling of the text's desired width, so each line fits without
            // wrapping.
            width = (int) Math.ceil((double) Layout.getDesiredWidth(text, paint));
            layout = new StaticLayout(text, paint, width, alignment, 1.0f, 0.0f, false);
            bounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }
        invalidateSelf();
    }

    public final boolean updateColorState(int[] state)
    {
        // Returns true only when the paint colour changed; onStateChange passes this on as the
        // need to redraw.
        int color = colorStates.getColorForState(state, -1);
        if (paint.getColor() != color)
        {
            paint.setColor(color);
            return true;
        }
        return false;
    }

    public void draw(Canvas canvas)
    {
        Rect bounds = getBounds();
        // Saving and restoring leaves the canvas translation as the caller had it.
        int count = canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);
        if (path == null)
        {
            layout.draw(canvas);
        }
        else
        {
            canvas.drawTextOnPath(text.toString(), path, 0.0f, 0.0f, paint);
        }
        canvas.restoreToCount(count);
    }

    public int getIntrinsicHeight()
    {
        // -1 tells callers the drawable has no intrinsic height.
        if (this.bounds.isEmpty())
        {
            return -1;
        }
        return this.bounds.bottom - this.bounds.top;
    }

    public int getIntrinsicWidth()
    {
        if (this.bounds.isEmpty())
        {
            return -1;
        }
        return this.bounds.right - this.bounds.left;
    }

    public int getOpacity()
    {
        // Reported as translucent because the space around the glyphs is transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public boolean isStateful()
    {
        // State changes matter only when the colour list varies by state.
        return colorStates.isStateful();
    }

    public void onBoundsChange(Rect bounds)
    {
        // Copies the new bounds into the text box, so the intrinsic sizes then follow the bounds
        // last set.
        this.bounds.set(bounds);
    }

    public boolean onStateChange(int[] state)
    {
        return updateColorState(state);
    }

    public void setAlpha(int alpha)
    {
        if (paint.getAlpha() != alpha)
        {
            paint.setAlpha(alpha);
        }
    }

    public void setColorFilter(ColorFilter cf)
    {
        if (paint.getColorFilter() != cf)
        {
            paint.setColorFilter(cf);
        }
    }
}
