/*
 * Toggles the detail area of a late-submission row, with kind choosing between the item holder (0)
 * and the group holder (1) of LateSubmissionAdapter. Each branch reads whether the area is
 * expanded, flips it with collapse or expand, and then turns the row's icon to 0 or 180 through
 * BindingUtils.rotate, with 600 as the last argument. The card binding is read again from the
 * holder before each step, and a null binding at any read throws a NullPointerException. The
 * owner's type must match the kind, because each branch casts it, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapters.LateSubmissionAdapter;
import app.databinding2.CardLateSubmissionGroupBinding;
import app.databinding2.LateSubmissionItemBinding;

import in.privevex.view.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class ExpandToggleClickListener implements View.OnClickListener {

    /**
     * kind 0 expects an ItemViewHolder and kind 1 a GroupViewHolder. Passing the other holder type
     * makes the cast in onClick throw ClassCastException.
     */
    public final int kind;
    public final Object owner;


    public ExpandToggleClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            // Example: an open item shows isExpanded true, so the area collapses and arrowIcon
            // turns back to 0. On a closed item the area expands and the arrow turns to 180, so
            // the arrow angle follows the area's state.
            case 0: {

                final LateSubmissionItemBinding binding = ((LateSubmissionAdapter.ItemViewHolder) this.owner).cardBinding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ExpandableLayout expandableLayout = binding.expandableLayout;
                    // The check throws if the layout is null, before isExpanded is read; its text
                    // is only the error label.
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "holder.cardBinding!!.detailExpand");
                    if (expandableLayout.isExpanded()) {
                        LateSubmissionItemBinding lateSubmissionItemBinding = ((LateSubmissionAdapter.ItemViewHolder) this.owner).cardBinding;
                        if (lateSubmissionItemBinding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            lateSubmissionItemBinding.expandableLayout.collapse();
                            lateSubmissionItemBinding = ((LateSubmissionAdapter.ItemViewHolder) this.owner).cardBinding;
                            if (lateSubmissionItemBinding == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                // The icon turns after the layout change has started. The profile
                                // screen's toggles use the reverse order, rotating first.
                                BindingUtils.rotate(lateSubmissionItemBinding.arrowIcon, 0, 600);
                            }
                        }
                    } else {
                        LateSubmissionItemBinding lateSubmissionItemBinding = ((LateSubmissionAdapter.ItemViewHolder) this.owner).cardBinding;
                        if (lateSubmissionItemBinding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            lateSubmissionItemBinding.expandableLayout.expand();
                            lateSubmissionItemBinding = ((LateSubmissionAdapter.ItemViewHolder) this.owner).cardBinding;
                            if (lateSubmissionItemBinding == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                // 180 is the expanded angle; collapsing later turns the icon back
                                // to 0, so repeated taps alternate between the two.
                                BindingUtils.rotate(lateSubmissionItemBinding.arrowIcon, 180, 600);
                            }
                        }
                    }

                    return;
                }
            }

            // Same toggle for a group header, using expandLayout and dropDownImage of
            // CardLateSubmissionGroupBinding in place of the item's expandableLayout and
            // arrowIcon.
            case 1: {

                final CardLateSubmissionGroupBinding binding = ((LateSubmissionAdapter.GroupViewHolder) this.owner).cardBinding;
                if (binding == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ExpandableLayout expandableLayout = binding.expandLayout;
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "holder.cardBinding!!.detailExpand");
                    if (expandableLayout.isExpanded()) {
                        CardLateSubmissionGroupBinding lateSubmissionBinding3 = ((LateSubmissionAdapter.GroupViewHolder) this.owner).cardBinding;
                        if (lateSubmissionBinding3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // Collapsing turns dropDownImage to 0 and expanding turns it to 180,
                            // the same angles as kind 0.
                            lateSubmissionBinding3.expandLayout.collapse();
                            lateSubmissionBinding3 = ((LateSubmissionAdapter.GroupViewHolder) this.owner).cardBinding;
                            if (lateSubmissionBinding3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                BindingUtils.rotate(lateSubmissionBinding3.dropDownImage, 0, 600);
                            }
                        }
                    } else {
                        CardLateSubmissionGroupBinding lateSubmissionBinding3 = ((LateSubmissionAdapter.GroupViewHolder) this.owner).cardBinding;
                        if (lateSubmissionBinding3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            lateSubmissionBinding3.expandLayout.expand();
                            lateSubmissionBinding3 = ((LateSubmissionAdapter.GroupViewHolder) this.owner).cardBinding;
                            if (lateSubmissionBinding3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                BindingUtils.rotate(lateSubmissionBinding3.dropDownImage, 180, 600);
                            }
                        }
                    }

                    return;
                }
            }

            default: {
                throw null;
            }

        }
    }
}
