/*
 * A ViewPager that changes pages only on a horizontal fling, one page per fling, and whose swiping
 * can be switched off. Both touch entry points feed events to a GestureDetector only while
 * swipeEnabled is true. ViewPager's own drag paging is bypassed because super is never called. On
 * a qualifying fling, the detector's listener either reports the target page to the SwipeListener
 * or moves there itself.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SingleSwipableViewPager extends ViewPager {

    public boolean swipeEnabled = true;
    /**
     * When set, swipes are reported here and the page is not changed by this class.
     */
    public SwipeListener swipeListener;

    public GestureDetector gestureDetector;

    public SingleSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts from child views only when the detector handles a non-DOWN event. DOWN always
        // returns true from onDown, so excluding it lets taps reach the children, while a fling is
        // taken on release.
        return this.swipeEnabled && gestureDetector.onTouchEvent(ev)
                && ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while disabled, or when the detector ignores an event, leaves the touch
        // unhandled.
        return this.swipeEnabled && gestureDetector.onTouchEvent(ev);
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    private class SwipeGestureListener implements GestureDetector.OnGestureListener {

        /**
         * Distances are in pixels and velocity in pixels per second, as GestureDetector reports
         * them.
         */
        public int minDistance = 20;
        public int maxVerticalDistance = 100;
        public int minVelocity = 75;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector go on to report the fling.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings that drift more than 100 pixels vertically are ignored.
            if (Math.abs(e1.getY() - e2.getY()) > maxVerticalDistance) return false;
            // right to left swipe
            if (e1.getX() - e2.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
                if (swipeListener != null)
                    SingleSwipableViewPager.this.swipeListener.onPageSwipedForward(getCurrentItem() + 1);
                else
                    SingleSwipableViewPager.this.setCurrentItem(getCurrentItem() + 1);
            } else if (e2.getX() - e1.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
                // A left-to-right fling targets the current page minus one. On the first page that
                // is -1, which goes straight to the listener or to setCurrentItem.
                if (swipeListener != null)
                    SingleSwipableViewPager.this.swipeListener.onPageSwipedBackward(getCurrentItem() - 1);
                else
                    SingleSwipableViewPager.this.setCurrentItem(getCurrentItem() - 1);
            }
            // Returns true even when neither direction qualified.
            return true;
        }

    }

    /**
     * Receives the target page number for a fling instead of the pager moving itself.
     */
    public interface SwipeListener {

        void onPageSwipedForward(int forwardPage);

        void onPageSwipedBackward(int backwardPage);

    }
}
