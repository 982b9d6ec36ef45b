/*
 * Acts on a global layout pass only while the hot points fragment's current index is 0. It stores
 * the bottom layout's height minus three dp_40 units as the index and resizes the editors to that
 * value. Then it opens panel one when built with true, or panel two when built with false. Once
 * the index is nonzero, later layout passes do nothing.
 */
package app.ui;

import android.view.ViewTreeObserver;

import in.privevex.management.R;

class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final boolean expanded;
    private final HotPointsFragment owner;

    LayoutMeasureListener(HotPointsFragment hotPointsFragment, boolean z) {
        this.owner = hotPointsFragment;
        // expanded picks which panel toggle runs after measuring.
        this.expanded = z;
    }

    @Override
    public void onGlobalLayout() {
        if (this.owner.getCurrentIndex() == 0) {
            HotPointsFragment hotPointsFragment = this.owner;
            hotPointsFragment.setCurrentIndex(hotPointsFragment.binding.layoutBottom.getHeight());
            HotPointsFragment hotPointsFragment2 = this.owner;
            // getDimension returns pixels, and the cast truncates them. For example, a 600 px
            // layout with dp_40 at 100 px leaves 600 − 300 = 300.
            hotPointsFragment2.setCurrentIndex(hotPointsFragment2.getCurrentIndex() - (((int) this.owner.getContext().getResources().getDimension(R.dimen.dp_40)) * 3));
            HotPointsFragment hotPointsFragment3 = this.owner;
            hotPointsFragment3.resizeEditors(hotPointsFragment3.getCurrentIndex());
            if (this.expanded) {
                this.owner.togglePanelOne();
            } else {
                this.owner.togglePanelTwo();
            }
        }
    }
}
