package in.privevex.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.h.h.v;
import b.h.h.z;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.b_2<View> {
    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only snackbars are tracked as dependencies.
     */
    @Override
    public boolean a(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean b(CoordinatorLayout parent, View child, View dependency) {
        // Math.min caps the result at 0, so the child only moves up, never below its resting
        // place.
        final float translationY = Math.min(0, v.t(dependency) - dependency.getHeight());
        v.b(child, translationY);
        return true;
    }

    /**
     * When the snackbar goes, the child is taken back to 0 through z, and the animation starts if
     * the view is still non-null.
     */
    @Override
    public void c(CoordinatorLayout parent, View child, View dependency) {
        final z vpa = v.a(child);
        vpa.b(0.0F);
        final View view = vpa.a.get();
        if (view != null) {
            view.animate().start();
        }
    }
}
