/*
 * When a collapse animation on a filter list item ends, hides the item's checkbox and shows its
 * arrow in its place.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class FilterCollapseAnimatorListener extends AnimatorListenerAdapter {

    public final LPsFilterExpandableListItem filterItem;

    public FilterCollapseAnimatorListener(LPsFilterExpandableListItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Alpha is set to 0 as well as hiding the view, so the checkbox is fully transparent when
        // it is next made visible unless something resets its alpha.
        LPsFilterExpandableListItem.getCheckBoxOf(filterItem).setAlpha(0);
        LPsFilterExpandableListItem.getCheckBoxOf(filterItem).setVisibility(View.GONE);
        LPsFilterExpandableListItem.getArrowOf(filterItem).setVisibility(View.VISIBLE);
    }
}
