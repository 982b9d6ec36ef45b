package app.util;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;

/**
 * Snaps a child to the configured gravity. LEFT and RIGHT are stored as START and END, so only
 * relative constants need comparing.
 */
public class GravitySnapHelper extends b.u.a.F {
    public int gravity;
    public boolean isRtl;
    public b.u.a.J verticalHelper, horizontalHelper;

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

    public void a(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // RTL comes from a resource boolean, not from the view's layout direction. The fling
            // listener is cleared here, so an existing one is dropped rather than triggering the
            // exception below.
            isRtl = recyclerView.getContext().getResources().getBoolean(R.bool.is_rtl);
            recyclerView.setOnFlingListener(null);
        }

        // Only if value is different from current
        if (this.a != recyclerView) {
            // If previously attached, remove previous listener and helpers
            if (this.a != null) {
                // The old view gives up c and its fling listener before the field changes, so one
                // helper is never attached to two views.
                this.a.b(c);
                this.a.setOnFlingListener(null);
            }
            this.a = recyclerView;
            // if attaching
            if (this.a != null) {
                if (this.a.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                this.a.a(c);
                this.a.setOnFlingListener(this);
                // A new Scroller is created on every attach, using the new view's context.
                b = new Scroller(this.a.getContext(), new DecelerateInterpolator());
                // Init snapping at the time of initializing recyclerview
                a();
            }
        }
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
    public int[] a(RecyclerView.i_2 layoutManager, View targetView) {
        // out[0] is the horizontal distance and out[1] the vertical one. An axis whose check is
        // false stays 0.
        int[] out = new int[2];
        //Calculate distance remaining for view to snap to given gravity
        if (layoutManager.a()) {
            if (gravity == Gravity.START) {
                if (horizontalHelper == null) {
                    // Helpers are created lazily and then cached. A later call with a different
                    // layout manager still uses the first helper.
                    horizontalHelper = new b.u.a.H(layoutManager);
                }
                // Any gravity other than START goes to the else branch, including TOP and BOTTOM.
                out[0] = distanceToEnd(targetView, horizontalHelper);
            } else { //Gravity.END
                if (horizontalHelper == null) {
                    horizontalHelper = new b.u.a.H(layoutManager);
                }
                out[0] = distanceToStart(targetView, horizontalHelper);
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.b()) {
            // Any gravity other than TOP goes to the distanceToStart branch, including START and
            // END.
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null) {
                    verticalHelper = new b.u.a.I(layoutManager);
                }
                out[1] = distanceToEnd(targetView, verticalHelper);
            } else { //Gravity.BOTTOM
                if (verticalHelper == null) {
                    verticalHelper = new b.u.a.I(layoutManager);
                }
                out[1] = distanceToStart(targetView, verticalHelper);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View a(RecyclerView.i_2 layoutManager) {
        // Only LinearLayoutManager gets the gravity-based lookup. Other managers, and gravities
        // not matched below, fall back to the superclass.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.a(layoutManager);
        }
        // Find View according to gravity params
        if (gravity == Gravity.TOP) {
            if (verticalHelper == null) {
                verticalHelper = new b.u.a.I(layoutManager);
            }
            return findEndView(layoutManager, verticalHelper);
        } else if (gravity == Gravity.BOTTOM) {
            if (verticalHelper == null) {
                verticalHelper = new b.u.a.I(layoutManager);
            }
            return findStartView(layoutManager, verticalHelper);
        } else if (gravity == Gravity.START) {
            if (horizontalHelper == null) {
                horizontalHelper = new b.u.a.H(layoutManager);
            }
            return findEndView(layoutManager, horizontalHelper);
        } else if (gravity == Gravity.END) {
            if (horizontalHelper == null) {
                horizontalHelper = new b.u.a.H(layoutManager);
            }
            return findStartView(layoutManager, horizontalHelper);
        }
        return super.a(layoutManager);
    }

    /**
     * Method to calculate distance left for view to reach given gravity using
     * {@link b.u.a.J}
     *
     * @param targetView End or Top to which you want to align your view
     * @param helper     Vertical or horizontal helper
     * @return Distance in pixels view need to travel to reach target gravity
     */
    public final int distanceToStart(View targetView, b.u.a.J helper) {
        int distance;
        if (isRtl) {
            // In RTL this is the same expression that distanceToEnd uses in LTR, so the two
            // methods swap roles.
            distance = helper.d(targetView) - helper.f();
        } else {
            distance = helper.a(targetView) - helper.b();
        }
        return distance;
    }

    public final int distanceToEnd(View targetView, b.u.a.J helper) {
        // In RTL the end distance equals the start distance
        if (isRtl) {
            return distanceToStart(targetView, helper);
        }
        return helper.d(targetView) - helper.f();
    }

    public final View findStartView(RecyclerView.i_2 layoutManager, b.u.a.J helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.a(layoutManager);
        }
        int firstChild = ((LinearLayoutManager) layoutManager).K();
        if (firstChild == RecyclerView.NO_POSITION) return null;

        //Trying to find actual first view
        View firstChildView = layoutManager.c(firstChild);
        // For example, d of 40 and b of 200 give 140; the first view is returned when that is at
        // most g().
        int startDistance = helper.d(firstChildView) + helper.b(firstChildView) / 2;
        if (startDistance <= helper.g()) {
            return firstChildView;
        } else {
            int firstCompletelyVisible = ((LinearLayoutManager) layoutManager).H();
            if (firstCompletelyVisible == 0) return null;
            // Otherwise snap to the view before the first child
            return layoutManager.c(firstChild - 1);
        }
    }

    public final View findEndView(RecyclerView.i_2 layoutManager, b.u.a.J helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.a(layoutManager);
        }
        int lastChild = ((LinearLayoutManager) layoutManager).I();
        if (lastChild == RecyclerView.NO_POSITION) return null;
        // Trying to find actual last view
        View lastChildView = layoutManager.c(lastChild);
        // Both conditions must hold. For example, a b() of 200 needs an a() of at least 100, and
        // an a() of 0 never passes.
        if (helper.a(lastChildView) >= helper.b(lastChildView) / 2
                && helper.a(lastChildView) > 0) {
            return lastChildView;
        }
        int lastCompletelyVisible = ((LinearLayoutManager) layoutManager).J();
        // Null when the last completely visible position is the final item, counted from j().
        if (lastCompletelyVisible == layoutManager.j() - 1) return null;
        // Otherwise snap to the view after the last child
        return layoutManager.c(lastChild + 1);
    }
}
