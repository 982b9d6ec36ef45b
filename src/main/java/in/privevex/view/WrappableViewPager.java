/*
 * Extends the support ViewPager with a switch that turns swiping off and with a measure pass that
 * sizes the pager to its tallest page. Touch handling defers to ViewPager only while swipeEnabled
 * is true. onMeasure measures every child first, then gives the pager a fixed height taken from
 * them.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrappableViewPager extends ViewPager {
   /**
    * Both touch methods read this on every event, so a change applies from the next touch. Nothing
    * here requests a new layout.
    */
   public boolean swipeEnabled = true;

   public WrappableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      if (this.swipeEnabled) {
         return super.onInterceptTouchEvent(ev);
      }

      // The flag is false at this point, so the pager never intercepts and touches go on to the
      // page's own views.
      return this.swipeEnabled;
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      if (this.swipeEnabled) {
         return super.onTouchEvent(ev);
      }

      return this.swipeEnabled;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The result is the tallest child's height. With pages of 120 and 300 pixels the pager
      // becomes exactly 300 tall. With no children, or only zero heights, the caller's spec is
      // kept.
      int maxChildHeight = 0;
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         // An UNSPECIFIED height lets each page report its natural height, not one capped by the
         // pager's own spec.
         child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
         int measuredHeight = child.getMeasuredHeight();
         if (measuredHeight > maxChildHeight) {
            maxChildHeight = measuredHeight;
         }
      }

      // Wrap the pager around its tallest child when there is one
      int pagerHeightMeasureSpec = maxChildHeight != 0
              ? MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
              : heightMeasureSpec;

      // The pager itself is then measured with that height: decor views first, then the pages.
      super.onMeasure(widthMeasureSpec, pagerHeightMeasureSpec);
   }
   public void setSwipeEnabled(boolean enabled) {
      this.swipeEnabled = enabled;
   }
}
