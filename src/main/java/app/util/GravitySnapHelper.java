package app.util;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * Snaps a child to the configured gravity. LEFT and RIGHT are stored as START and END, so only
 * relative constants need comparing.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    public int gravity;
    public boolean isRtl;
    public OrientationHelper verticalHelper, horizontalHelper;

    // Constructor for helper
    // Here we pass required gravity of the view after snapping.
    @SuppressLint("RtlHardcoded")
    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
        if (this.gravity == Gravity.LEFT) {
            this.gravity = Gravity.START;
        } else if (this.gravity == Gravity.RIGHT) {
            this.gravity = Gravity.END;
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // RTL comes from a resource boolean, not from the view's layout direction. The fling
            // listener is cleared here, so an existing one is dropped rather than making the superclass
            // throw when attaching.
            isRtl = recyclerView.getContext().getResources().getBoolean(R.bool.is_rtl);
            recyclerView.setOnFlingListener(null);
        }

        // The view is attached through the superclass: a view already attached is first detached,
        // and the existing views are snapped at once.
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Method calculates the distance remaining between given view and the
     * target snap position (position of view on which we want to snap
     * recyclerview). It's the distance in vertical and horizontal axis so that
     * remaining distance can be travelled by scroller to snap given view to
     * target position.
     *
     * @param layoutManager Current layout manager
     * @param targetView    View for which we want to calculate the distance diff
     * @return Distance remaining for targetView to reach target position
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // out[0] is the horizontal distance and out[1] the vertical one. An axis whose check is
        // false stays 0.
        int[] out = new int[2];
        //Calculate distance remaining for view to snap to given gravity
        if (layoutManager.canScrollHorizontally()) {
            if (gravity == Gravity.START) {
                if (horizontalHelper == null) {
                    // Helpers are created lazily and then cached. A later call with a different
                    // layout manager still uses the first helper.
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                // Any gravity other than START goes to the else branch, including TOP and BOTTOM.
                out[0] = distanceToEnd(targetView, horizontalHelper);
            } else { //Gravity.END
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                out[0] = distanceToStart(targetView, horizontalHelper);
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            // Any gravity other than TOP goes to the distanceToStart branch, including START and
            // END.
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                out[1] = distanceToEnd(targetView, verticalHelper);
            } else { //Gravity.BOTTOM
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                out[1] = distanceToStart(targetView, verticalHelper);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only LinearLayoutManager gets the gravity-based lookup. Other managers, and gravities
        // not matched below, fall back to the superclass.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        // Find View according to gravity params
        if (gravity == Gravity.TOP) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            return findEndView(layoutManager, verticalHelper);
        } else if (gravity == Gravity.BOTTOM) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            return findStartView(layoutManager, verticalHelper);
        } else if (gravity == Gravity.START) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return findEndView(layoutManager, horizontalHelper);
        } else if (gravity == Gravity.END) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return findStartView(layoutManager, horizontalHelper);
        }
        return super.findSnapView(layoutManager);
    }

    /**
     * Method to calculate distance left for view to reach given gravity using
     * {@link OrientationHelper}
     *
     * @param targetView End or Top to which you want to align your view
     * @param helper     Vertical or horizontal helper
     * @return Distance in pixels view need to travel to reach target gravity
     */
    public final int distanceToStart(View targetView, OrientationHelper helper) {
        int distance;
        if (isRtl) {
            // In RTL this is the same expression that distanceToEnd uses in LTR, so the two
            // methods swap roles.
            distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            distance = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        return distance;
    }

    public final int distanceToEnd(View targetView, OrientationHelper helper) {
        // In RTL the end distance is measured from the decorated end edge
        if (isRtl) {
            return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        int firstChild = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (firstChild == RecyclerView.NO_POSITION) return null;

        //Trying to find actual first view
        View firstChildView = layoutManager.findViewByPosition(firstChild);
        // For example, a getDecoratedStart() of 40 and a getDecoratedMeasurement() of 200 give 140;
        // the first view is returned when that is at most getTotalSpace().
        int startDistance = helper.getDecoratedStart(firstChildView) + helper.getDecoratedMeasurement(firstChildView) / 2;
        if (startDistance <= helper.getTotalSpace()) {
            return firstChildView;
        } else {
            int firstCompletelyVisible = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            if (firstCompletelyVisible == 0) return null;
            // Otherwise snap to the view before the first child
            return layoutManager.findViewByPosition(firstChild - 1);
        }
    }

    public final View findEndView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        int lastChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (lastChild == RecyclerView.NO_POSITION) return null;
        // Trying to find actual last view
        View lastChildView = layoutManager.findViewByPosition(lastChild);
        // Both conditions must hold. For example, a getDecoratedMeasurement() of 200 needs a
        // getDecoratedEnd() of at least 100, and a getDecoratedEnd() of 0 never passes.
        if (helper.getDecoratedEnd(lastChildView) >= helper.getDecoratedMeasurement(lastChildView) / 2
                && helper.getDecoratedEnd(lastChildView) > 0) {
            return lastChildView;
        }
        int lastCompletelyVisible = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        // Null when the last completely visible position is the final item, counted from getItemCount().
        if (lastCompletelyVisible == layoutManager.getItemCount() - 1) return null;
        // Otherwise snap to the view after the last child
        return layoutManager.findViewByPosition(lastChild + 1);
    }
}
