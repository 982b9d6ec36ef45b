/*
 * When the show animation on a filter list item ends, makes the checkbox visible and removes the
 * arrow from layout. It ends in the same state as the expand listener but makes the two calls in
 * the opposite order.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class FilterShowAnimatorListener extends AnimatorListenerAdapter {

    public final LPsFilterExpandableListItem filterItem;

    public FilterShowAnimatorListener(LPsFilterExpandableListItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LPsFilterExpandableListItem.getCheckBoxOf(filterItem).setVisibility(View.VISIBLE);
        LPsFilterExpandableListItem.getArrowOf(filterItem).setVisibility(View.GONE);
    }
}
