/*
 * Animator listener that makes its view VISIBLE only when the animation ends. Start, repeat and
 * cancel leave visibility unchanged, so the view appears after the animation rather than during
 * it.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

public final class ShowViewAnimatorListener implements Animator.AnimatorListener {

    public final View view;

    public ShowViewAnimatorListener(View view2) {
        this.view = view2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
