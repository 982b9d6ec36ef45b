package app.adapters;

import android.view.View;
import android.widget.ImageView;

import in.privevex.view.ExpandableLayout;
import app.binding.BindingUtils;

/**
 * Toggles an expandable layout: expands or collapses it with animation
 * and rotates the arrow image accordingly.
 */

public final class ExpandToggleListener2 implements View.OnClickListener {
    public final ExpandableLayout expandableLayout;
    public final ImageView arrowImage;

    /**
     * Layout and arrow are fixed at construction, so each listener serves one pair.
     */
    public ExpandToggleListener2(ExpandableLayout expandableLayout, ImageView arrowImage) {
        this.expandableLayout = expandableLayout;
        this.arrowImage = arrowImage;
    }

    @Override
    public final void onClick(View view) {

        // The isExpanded() branch uses 0 and the other uses 180, the same as ExpandClickListener, so both
        // listeners leave the arrow in matching states.
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            BindingUtils.rotate(arrowImage, 0, 600);

        } else {
            expandableLayout.expand();
            arrowImage.animate().rotation(180);
            BindingUtils.rotate(arrowImage, 180, 600);
        }

    }
}
