/*
 * Swaps a view's background while an animation runs. The active drawable is set when the animation
 * starts and the resting one when it ends, so the view returns to its normal look after each run.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundSwapListener extends AnimatorListenerAdapter {
    public final View view;
    public final Drawable activeBackgroundDrawable;
    public final Drawable backgroundDrawable;

    public BackgroundSwapListener(View view, Drawable backgroundDrawable, Drawable activeBackgroundDrawable) {
        this.view = view;
        this.backgroundDrawable = backgroundDrawable;
        this.activeBackgroundDrawable = activeBackgroundDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Also runs after a cancel, because Animator calls onAnimationEnd after onAnimationCancel.
        view.setBackgroundDrawable(backgroundDrawable);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setBackgroundDrawable(activeBackgroundDrawable);
    }
}
