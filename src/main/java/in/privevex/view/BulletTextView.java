/*
 * Shows its whole text as one bullet-spanned item. Each constructor reads the bullet settings,
 * then applyBulletSpan wraps the current text, including text from XML, in a BulletSpan.
 * setCharSequence sets and wraps new text together. A plain setText call gives no bullet.
 */
package in.privevex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.sheets.BulletSpan;

import in.privevex.management.R;

/**
 * An {@link android.widget.TextView} that marks its text with bullets automatically.<br/>
 * The bullets in this case are implemented with {@link BulletSpan} and the setting of text on it is handled internally.
 *
 */
public class BulletTextView extends TextView {

    /**
     * These fields are static, so every constructor that reads attributes changes them for all
     * instances. A view built without attributes uses whatever the last one set.
     */
    public static float bulletWidth, bulletRadius = 7;
    public static boolean bulletEnabled = true;
    public static float defaultBulletWidth = 20;

    public BulletTextView(Context context) {
        super(context);

        applyBulletSpan();
    }

    public BulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BulletTextView);
            bulletWidth = a.getDimension(1, defaultBulletWidth);
            // The radius is read as an integer with a default of 10. The one-argument constructor
            // keeps the static starting value of 7 or a later value.
            bulletRadius = a.getInt(2, 10);
            bulletEnabled = a.getBoolean(0, true);
            a.recycle();
        }
        applyBulletSpan();
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BulletTextView);
            bulletWidth = a.getDimension(1, defaultBulletWidth);
            bulletRadius = a.getInt(2, 10);
            bulletEnabled = a.getBoolean(0, true);
            a.recycle();
        }
        applyBulletSpan();
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BulletTextView);
            bulletWidth = a.getDimension(1, defaultBulletWidth);
            bulletRadius = a.getInt(2, 10);
            bulletEnabled = a.getBoolean(0, true);
            a.recycle();
        }
        applyBulletSpan();
    }

    /**
     * Applies the bullet span to the whole text of this TextView.
     */
    public final void applyBulletSpan() {
        if (bulletEnabled) {
            CharSequence text = getText();
            // Null or empty text is left unchanged, with no span.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            SpannableString spannableString = new SpannableString(text);
            BulletSpan bulletSpan = new BulletSpan(bulletWidth, (int) bulletRadius, getResources().getColor(R.color.approvalInTAT));
            // A single span covers the full text, with the radius cut to an int.
            spannableString.setSpan(bulletSpan, 0, text.length(), 0);
            setText(spannableString);
        }
    }

    public float getColor() {
        // Returns the shared bullet radius.
        return bulletRadius;
    }

    /**
     * Sets the text and applies the bullet span to it
     *
     * @param charSequence The text to set
     */
    public void setCharSequence(CharSequence charSequence) {
        // The span must be applied after setText, because it wraps the text that is already set.
        setText(charSequence);
        applyBulletSpan();
        invalidate();
    }

    public void setRadious(int radius) {
        // Only changes the shared value. The span already on the text keeps its old radius until
        // applyBulletSpan runs again.
        this.bulletRadius = radius;
        invalidate();
    }
}
