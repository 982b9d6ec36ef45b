/*
 * Runs when the animation it listens to ends: it makes the given item's arrow visible and takes
 * its checkbox out of the layout with GONE, which, unlike INVISIBLE, frees the checkbox's space.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class CollapseAnimationListener extends AnimatorListenerAdapter {
    public final LPsFilterExpandableListItem item;

    public CollapseAnimationListener(LPsFilterExpandableListItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LPsFilterExpandableListItem.getArrowOf(item).setVisibility(View.VISIBLE);
        LPsFilterExpandableListItem.getCheckBoxOf(item).setVisibility(View.GONE);
    }
}
