/*
 * Keeps a view clear of a Snackbar in a CoordinatorLayout. layoutDependsOn pairs the child with
 * any SnackbarLayout. onDependentViewChanged then shifts the child up on each snackbar move, and
 * onDependentViewRemoved animates it back.
 */
package in.privevex.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {
    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Lifts the child by the part of the snackbar that is on screen. With a height of 120,
        // translationY 0 gives -120, and a snackbar still 120 px below gives 0. min keeps the
        // child from ever moving down.
        final float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
        ViewCompat.setTranslationY(child, translationY);
        return true;
    }

    /**
     * When the snackbar goes, the child is taken back to 0 by a ViewPropertyAnimatorCompat, and the
     * animation starts if the view is still there.
     */
    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        final ViewPropertyAnimatorCompat vpa = ViewCompat.animate(child);
        vpa.translationY(0.0F);
        vpa.start();
    }
}
