/*
 * A horizontal scroll view that ignores touch input unless scrolling is enabled. Programmatic
 * scrollTo calls still move it when touch is off.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomeHorizotanlScrollView extends HorizontalScrollView {

    /**
     * Disabled by default, so a new instance ignores drags until setEnableScrolling(true) is
     * called.
     */
    public boolean scrollingEnabled = false;

    public CustomeHorizotanlScrollView(Context context) {
        super(context);
    }

    public CustomeHorizotanlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeHorizotanlScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScrollingEnabled()) {
            // Returning false lets the touch reach child views, while drags never scroll the row.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The view does not consume the event, so it goes back up to the parent views.
        if (!isScrollingEnabled()) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.scrollingEnabled = enableScrolling;
    }
}
