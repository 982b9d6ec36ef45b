/*
 * A ViewPager whose touch handling can be switched off, so pages change only through code. It also
 * has a listener base class that reports each page selection together with a position the caller
 * recorded earlier.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is disabled the pager neither intercepts nor consumes touches, so they pass
        // on to the views around it.
        return this.swipeEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.swipeEnabled ? super.onTouchEvent(event) : false;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * onPageSelected reports the stored position as the old one. Callers must call setPosition
     * themselves to keep it current, since the listener never updates it.
     */
    public static abstract class PageChangeListener implements ViewPager.OnPageChangeListener {

        public int position;
        public boolean smoothScroll;

        public void setPosition(int position, boolean smoothScroll) {
            this.position = position;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            this.onPageChanged(position, this.position, this.smoothScroll);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        public abstract void onPageChanged(int newPosition, int oldPosition, boolean isSmoothScroll);
    }
}
