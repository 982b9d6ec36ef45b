/*
 * Forwards each frame of a ValueAnimator to an ExpandableLayout by passing the animated value,
 * cast to float, to setExpansion, so the animator must produce Float values or the cast throws.
 */
package app.ui.sheets;

import android.animation.ValueAnimator;

import in.privevex.view.ExpandableLayout;

public class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableLayout layout;

    public ExpansionUpdateListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.setExpansion((float) animation.getAnimatedValue());
    }
}
