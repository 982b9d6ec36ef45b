/*
 * Click listener that toggles an ExpandableLayout according to its current isExpanded state and
 * turns the paired arrow ImageView along with it.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import in.privevex.view.ExpandableLayout;
import app.binding.BindingUtils;

public final class ExpandToggleClickListener2 implements View.OnClickListener {
	public final ImageView arrow;
	public final ExpandableLayout layout;

	public ExpandToggleClickListener2(ExpandableLayout expandableLayout, ImageView imageView) {
		this.layout = expandableLayout;
		this.arrow = imageView;
	}

	@Override
	public final void onClick(View view) {
		// Collapsing passes 0 to BindingUtils.rotate. Expanding passes 180, matching the rotation set directly on
		// the arrow.
		if (this.layout.isExpanded()) {
			this.layout.collapse();
			BindingUtils.rotate(this.arrow, 0, 600);
			// Returning here stops a collapsing click from falling through into the expand branch
			// below.
			return;
		}
		this.layout.expand();
		this.arrow.animate().rotation(180.0f);
		BindingUtils.rotate(this.arrow, 180, 600);
	}
}
