package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrappableViewPager extends ViewPager {
   public boolean swipeEnabled = true;

   public WrappableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      if (this.swipeEnabled) {
         return super.onInterceptTouchEvent(ev);
      }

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
      int width;
      int height;

      int maxChildHeight = 0;
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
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

      setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, pagerHeightMeasureSpec));

      width = getMeasuredWidth();
      E = Math.min(width / 10, D);

      width = width - getPaddingLeft() - getPaddingRight();
      height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

      final int count = getChildCount();
      for (int i = 0; i < count; ++i) {
         final View child = getChildAt(i);
         if (child.getVisibility() == GONE)
            continue;

         final LayoutParams lp = (LayoutParams) child.getLayoutParams();
         if (lp != null && lp.isDecor) {
            final int hgrav = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            final int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int widthMode = MeasureSpec.AT_MOST;
            int heightMode = MeasureSpec.AT_MOST;
            boolean consumeVertical = vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM;
            boolean consumeHorizontal = hgrav == Gravity.LEFT || hgrav == Gravity.RIGHT;

            if (consumeVertical) {
               widthMode = MeasureSpec.EXACTLY;
            } else if (consumeHorizontal) {
               heightMode = MeasureSpec.EXACTLY;
            }

            int widthSize = width;
            int heightSize = height;
            if (lp.width != LayoutParams.WRAP_CONTENT) {
               widthMode = MeasureSpec.EXACTLY;
               if (lp.width != LayoutParams.FILL_PARENT) {
                  widthSize = lp.width;
               }
            }
            if (lp.height != LayoutParams.WRAP_CONTENT) {
               heightMode = MeasureSpec.EXACTLY;
               if (lp.height != LayoutParams.FILL_PARENT) {
                  heightSize = lp.height;
               }
            }
            int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
            int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
            child.measure(widthSpec, heightSpec);

            if (consumeVertical) {
               height -= child.getMeasuredHeight();
            } else if (consumeHorizontal) {
               width -= child.getMeasuredWidth();
            }
         }
      }
      MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
      w = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

      // Populate pages with the in-layout flag set
      mInLayout = true;
      populate();
      mInLayout = false;

      // Page views next
      final int size = getChildCount();
      for (int i = 0; i < size; ++i) {
         final View child = getChildAt(i);
         if (child.getVisibility() != GONE) {
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp == null || !lp.isDecor) {
               final int widthSpec = MeasureSpec.makeMeasureSpec(
                       (int) (width * lp.widthFactor), MeasureSpec.EXACTLY);
               child.measure(widthSpec, w);
            }
         }
      }
   }
   public void setSwipeEnabled(boolean enabled) {
      this.swipeEnabled = enabled;
   }
}
