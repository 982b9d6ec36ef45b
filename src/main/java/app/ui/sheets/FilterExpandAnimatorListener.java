/*
 * When an expand animation on a filter list item ends, swaps the arrow for the checkbox. The arrow
 * is removed from layout with GONE and the checkbox made visible. Unlike the collapse listener, it
 * leaves the checkbox alpha as it was.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class FilterExpandAnimatorListener extends AnimatorListenerAdapter {

    public final LPsFilterExpandableListItem filterItem;

    public FilterExpandAnimatorListener(LPsFilterExpandableListItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LPsFilterExpandableListItem.getArrowOf(filterItem).setVisibility(View.GONE);
        LPsFilterExpandableListItem.getCheckBoxOf(filterItem).setVisibility(View.VISIBLE);
    }
}
