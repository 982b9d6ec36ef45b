/*
 * Handles two clicks on the faculty feedback rating screen by casting the target to
 * FacultyViewFeedbackRatingActivity and finding views through getCachedView. Action 0 forwards the
 * click to the expandable card with performClick. Action 1 toggles the rating layout and animates
 * the expand/collapse icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.databinding.ViewIds;
import in.privevex.activities.FacultyViewFeedbackRatingActivity;
import in.privevex.view.ExpandableLayout;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class FeedbackRatingExpandListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                CardView cardView1 = (CardView)((FacultyViewFeedbackRatingActivity)this.target).getCachedView(ViewIds.cardViewExpandable);
                // performClick runs whatever click listener the card has, so action 0 has the same
                // effect as tapping the card itself.
                cardView1.performClick();
                return;
            case 1:
                FacultyViewFeedbackRatingActivity activity = (FacultyViewFeedbackRatingActivity)this.target;
                ExpandableLayout expandableLayout = (ExpandableLayout)activity.getCachedView(ViewIds.expandableLayoutRating);
                Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "expandableLayoutRating");
                // Collapsing makes the icon VISIBLE with 500 as the duration argument. Expanding
                // makes it INVISIBLE with 100; INVISIBLE keeps the icon's space in the layout.
                if (expandableLayout.isExpanded()) {
                ((ExpandableLayout)activity.getCachedView(ViewIds.expandableLayoutRating)).collapse();
                ImageView imageView = (ImageView)activity.getCachedView(ViewIds.imageViewExpandCollapse);
                BindingUtils.animateVisibility(imageView, 500L, View.VISIBLE);
                } else {
                ((ExpandableLayout)activity.getCachedView(ViewIds.expandableLayoutRating)).expand();
                ImageView imageView = (ImageView)activity.getCachedView(ViewIds.imageViewExpandCollapse);
                BindingUtils.animateVisibility(imageView, 100L, View.INVISIBLE);
                }
                return;
            default:
                // Other actions throw NullPointerException.
                throw null;
        }
    }

    public FeedbackRatingExpandListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
