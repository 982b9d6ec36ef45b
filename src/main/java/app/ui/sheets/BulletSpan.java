package app.ui.sheets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A Span which renders a bullet point that indents the text.
 */
public class BulletSpan implements LeadingMarginSpan, ParcelableSpan
{

  /**
   * Radius of the bullet.
   */
  public static int bulletRadius = 7;
  /**
   * Path object for drawing the bullet on a hardware-accelerated canvas.
   */
  public static Path circlePath;
  /**
   * Color of the bullet.
   */
  public final int color;
  /**
   * Width of the gap between the bullet and the text.
   */
  public final float gapWidth;
  /**
   * Whether the color should be applied to the bullet.
   */
  public final boolean applyColor;
  /**
   * Radius of this span's bullet.
   */
  private final int radius;
  /**
   * Path object for drawing this span's bullet on a hardware-accelerated canvas.
   */
  private Path path;

  /**
   * Instantiates a new bullet span.
   *
   * @param gapWidth    the gap width between the bullet and the text.
   * @param bulletRadius the radius of the bullet.
   * @param color       the color of the bullet.
   */
  public BulletSpan(float gapWidth, int bulletRadius, int color)
  {
    this.gapWidth = gapWidth;
    this.applyColor = true;

    // The static radius records the last span created; each span draws with its own radius.
    BulletSpan.bulletRadius = bulletRadius;
    this.radius = bulletRadius;

    this.color = color;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * @see android.os.Parcelable#writeToParcel(Parcel, int)
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    // Gap width is cut to an int when parcelled; the radius follows on platforms that read it.
    dest.writeInt((int) this.gapWidth);
    dest.writeInt(this.applyColor ? 1 : 0);
    dest.writeInt(this.color);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    {
      dest.writeInt(this.radius);
    }
  }

  /**
   * @see android.text.style.LeadingMarginSpan#getLeadingMargin(boolean)
   */
  public int getLeadingMargin(boolean first)
  {
    // The margin is the gap plus a fixed 10. For example, a gap of 8.5 gives 18.
    return (int) (this.gapWidth + 10);
  }

  /**
   * @see android.text.style.LeadingMarginSpan#drawLeadingMargin(Canvas, Paint, int, int, int, int, int, CharSequence,
   * int, int, boolean, android.text.Layout)
   */
  public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                CharSequence text, int start, int end, boolean first, Layout layout)
  {
    // The bullet is drawn only on the line where the span starts. Wrapped lines keep the margin
    // but get no bullet.
    if (((Spanned) text).getSpanStart(this) == start)
    {
      Paint.Style style = p.getStyle();
      int oldColor = 0;

      if (this.applyColor)
      {
        oldColor = p.getColor();
        p.setColor(this.color);
      }

      p.setStyle(Paint.Style.FILL);

      // On hardware canvases the cached path uses 1.2 times the radius, so the bullet is larger
      // than in the drawCircle branch. For example, 7 becomes 8.4.
      if (c.isHardwareAccelerated())
      {
        if (path == null)
        {
          path = new Path();
          path.addCircle(0.0f, 0.0f, 1.2f * radius, Path.Direction.CW);
        }

        c.save();
        // The vertical centre is (top + bottom) / 1.7, which sits below the line midpoint. For
        // example, top 0 and bottom 34 gives 20.
        c.translate(x + dir + radius, (top + bottom) / 1.7f);
        c.drawPath(path, p);
        c.restore();
      }
      else
      {
        c.drawCircle(x + dir + radius, (top + bottom) / 1.7f, radius, p);
      }

      // The paint is shared with text drawing, so its colour and style must be restored.
      if (this.applyColor)
      {
        p.setColor(oldColor);
      }

      p.setStyle(style);
    }
  }

  /**
   * @see android.text.ParcelableSpan#getSpanTypeId()
   */
  public int getSpanTypeId()
  {
    return 8;
  }

  // The platform's ParcelableSpan also declares these two (hidden in the SDK). They answer the
  // same as the public ones.
  public int getSpanTypeIdInternal()
  {
    return getSpanTypeId();
  }

  public void writeToParcelInternal(Parcel dest, int flags)
  {
    writeToParcel(dest, flags);
  }
}
