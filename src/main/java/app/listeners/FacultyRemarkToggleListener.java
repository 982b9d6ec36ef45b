/*
 * Toggles the remark screen's detail panel between expanded and collapsed, and animates the
 * three-dot icon so that it shows only while the panel is collapsed.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ViewIds;
import in.privevex.activities.FacultyViewRemarkActivity;
import in.privevex.view.ExpandableLayout;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class FacultyRemarkToggleListener implements View.OnClickListener {
    public final FacultyViewRemarkActivity activity;

    public FacultyRemarkToggleListener(FacultyViewRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final ExpandableLayout layoutDetail = (ExpandableLayout) activity.findCachedView(ViewIds.layout_detail);
        // Throws if the cached lookup finds no detail layout, before the panel state is read.
        Intrinsics.checkExpressionValueIsNotNull(layoutDetail, "layout_detail");
        final ImageView imgViewThreeDotIcon;
        final long duration;
        final int visibility;
        // The branch follows the panel's state before the toggle: collapsing shows the icon over a
        // duration of 500, and expanding hides it over a duration of 100.
        if (layoutDetail.isExpanded()) {
            ((ExpandableLayout) activity.findCachedView(ViewIds.layout_detail)).collapse();
            imgViewThreeDotIcon = (ImageView) activity.findCachedView(ViewIds.imgViewThreeDotIcon);
            duration = (long) 500;
            // View.INVISIBLE, not GONE, so the icon keeps its layout space while
            // hidden.
            visibility = View.VISIBLE;
        } else {
            ((ExpandableLayout) activity.findCachedView(ViewIds.layout_detail)).expand();
            imgViewThreeDotIcon = (ImageView) activity.findCachedView(ViewIds.imgViewThreeDotIcon);
            duration = (long) 100;
            visibility = View.INVISIBLE;
        }
        // Both branches end here, using the icon, duration and visibility picked above.
        BindingUtils.animateVisibility(imgViewThreeDotIcon, duration, visibility);
    }
}
