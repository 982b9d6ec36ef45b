/*
 * Animator listener that, when an animation ends, sets one view to GONE and another to VISIBLE;
 * its other callbacks do nothing.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

public final class SwapViewsAnimatorListener implements Animator.AnimatorListener {
    public final View hiddenView;
    public final View shownView;

    public SwapViewsAnimatorListener(View hiddenView, View shownView) {
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Hiding runs first, so passing the same view as both arguments leaves it VISIBLE.
        this.hiddenView.setVisibility(View.GONE);
        this.shownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
