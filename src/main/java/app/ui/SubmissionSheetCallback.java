/*
 * Syncs the submission details screen with its bottom sheet state. On expand, online submissions
 * hide the app bar, the tab strip stops taking clicks, and the avatar is rotated with 180. In
 * other moving states, the tabs take clicks again and the avatar is rotated back with 0. When
 * collapsed, online submissions show the app bar again.
 */
package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.binding.BindingUtils;

public final class SubmissionSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final SubmissionDetailsFragment fragment;

    public SubmissionSheetCallback(SubmissionDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float f) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int i) {
        // For online submissions the app bar hides, and the tabs stop taking
        // clicks.
        if (i == BottomSheetBehavior.STATE_EXPANDED) {
            if (fragment.isOnlineSubmission()) {
                AppBarLayout appBarLayout = fragment.getBinding().appBar;

                fragment.hideViewWithAnimation(appBarLayout);

            }
            HorizontalScrollView horizontalScrollView = fragment.getBinding().tabLayout;

            horizontalScrollView.setClickable(false);
            BindingUtils.rotate(fragment.getBinding().toolbarBinding.ivAvatar, 180, 300);
        } else if (i != 4) {
            HorizontalScrollView horizontalScrollView2 = fragment.getBinding().tabLayout;

            horizontalScrollView2.setClickable(true);
            BindingUtils.rotate(fragment.getBinding().toolbarBinding.ivAvatar, 0, 300);
        } else {
            // The collapsed branch does not touch tab clickability; it keeps whatever the last
            // dragging or settling state set.
            if (fragment.isOnlineSubmission()) {
                AppBarLayout appBarLayout2 = fragment.getBinding().appBar;

                fragment.showViewWithAnimation(appBarLayout2);
            }
            BindingUtils.rotate(fragment.getBinding().toolbarBinding.ivAvatar, 0, 300);
        }
    }
}
