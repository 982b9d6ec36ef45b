/*
 * Abstract base for a calendar dialog binding: it keeps the pager, three image buttons and the
 * month label, and leaves setHeader to subclasses. headerLayout and tableLayout are accepted by
 * the constructor but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.CustomViewPager;

public abstract class CalendarBaseBinding extends BaseBinding {
    /**
     * Written by CalendarDialogBinding.setHeader and read when its bindings execute.
     */
    public CharSequence header;
    public final CustomViewPager viewPager;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final ImageView closeButton;
    public final TextView monthLabel;

    public CalendarBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomViewPager viewPager, ImageView nextButton, ImageView prevButton, ImageView closeButton, RelativeLayout headerLayout, LinearLayout tableLayout, TextView monthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.closeButton = closeButton;
        this.monthLabel = monthLabel;
    }

    /**
     * Implementations store the value, which may be null, and schedule the label update.
     */
    public abstract void setHeader(@Nullable CharSequence header);
}
