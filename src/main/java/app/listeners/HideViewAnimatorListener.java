/*
 * Animator listener that sets its view to GONE when the animation ends. Start, repeat and cancel
 * do nothing, so the view keeps its current visibility while the animation runs.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

public final class HideViewAnimatorListener implements Animator.AnimatorListener {

    public final View view;

    public HideViewAnimatorListener(View view2) {
        this.view = view2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
