/*
 * When the hide animation on a filter list item ends, shows the item's arrow again. The checkbox
 * is not touched here, so it stays as the animation left it.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class FilterHideAnimatorListener extends AnimatorListenerAdapter {

    public final LPsFilterExpandableListItem filterItem;

    public FilterHideAnimatorListener(LPsFilterExpandableListItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LPsFilterExpandableListItem.getArrowOf(filterItem).setVisibility(View.VISIBLE);
    }
}
