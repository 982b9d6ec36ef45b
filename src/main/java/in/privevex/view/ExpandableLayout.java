/*
 * Clips a FrameLayout's measured height to a fraction of its full height and moves that fraction
 * between 0 and 1 with a ValueAnimator. setExpanded chooses the target and either animates or
 * jumps there. setExpansion stores each new fraction, derives the state from the value and its
 * direction, requests layout and notifies the single listener. onMeasure then applies the
 * fraction. The expansion and state fields are shared by all these paths, and the animator field
 * holds at most one animator.
 */
package in.privevex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.sheets.ExpansionUpdateListener;
import in.privevex.management.R;

/**
 * A FrameLayout that shows its children at full height when expanded and hides them when
 * collapsed. The height is animated between the two; it starts collapsed unless el_expanded is set.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    /**
     * Animation length in milliseconds.
     */
    private static final int DURATION = 300;

    /** Receives every step of the expansion, fraction 0 (collapsed) to 1 (expanded). */
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /** The same updates under the name onExpansionChanged. */
    public interface OnExpansionChangeListener extends OnExpansionUpdateListener {
        /**
         * Implementers override only this; the default onExpansionUpdate forwards every update to
         * it.
         */
        void onExpansionChanged(float expansionFraction, int state);

        @Override
        default void onExpansionUpdate(float expansionFraction, int state) {
            onExpansionChanged(expansionFraction, state);
        }
    }

    /**
     * Fraction of the full measured height that is shown, from 0 to 1.
     */
    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout may start it expanded (app:el_expanded="true").
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            if (array.getBoolean(R.styleable.ExpandableLayout_el_expanded, false)) {
                expansion = 1f;
                state = EXPANDED;
            }
            // Styled attributes must be recycled after reading.
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // Scales the children's full height by the fraction, rounded. For example, 200 px at 0.5
        // gives 100, and at 0 the layout takes no height.
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }

    public boolean isExpanded() {
        // Counts a running animation by its direction, so a layout still opening already reports
        // true.
        return state == EXPANDING || state == EXPANDED;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        // Repeating the current direction is ignored. For example, expand() during EXPANDING does
        // not restart the animation.
        if (expanded == isExpanded()) {
            return;
        }
        float target = expanded ? 1f : 0f;
        if (animator != null) {
            // Cancelling leaves the expansion at its current value. Collapsing at 0.6 animates
            // from 0.6 to 0, not from 1.
            animator.cancel();
            animator = null;
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target);
            animator.setDuration(DURATION);
            animator.addUpdateListener(new ExpansionUpdateListener(this));
            // The state turns to EXPANDING/COLLAPSING at once, so isExpanded answers the target.
            state = expanded ? EXPANDING : COLLAPSING;
            animator.start();
        } else {
            // Jumps straight to the end value. setExpansion sets the final state and notifies the
            // listener.
            setExpansion(target);
        }
    }

    /** Sets how far the content shows, 0 to 1, and tells the listener. */
    public void setExpansion(float expansion) {
        // An unchanged value changes no state, requests no layout and does not notify.
        if (this.expansion == expansion) {
            return;
        }
        float delta = expansion - this.expansion;
        // Endpoints win over direction: 0.7 to 0 gives COLLAPSED. Between them, the sign of the
        // change decides, so 0.4 to 0.7 gives EXPANDING.
        if (expansion == 0f) {
            state = COLLAPSED;
        } else if (expansion == 1f) {
            state = EXPANDED;
        } else if (delta < 0) {
            state = COLLAPSING;
        } else {
            state = EXPANDING;
        }
        this.expansion = expansion;
        // Makes onMeasure run again with the new fraction.
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        // Only one listener is kept. A new one replaces the old one, and null stops updates.
        this.listener = listener;
    }
}
