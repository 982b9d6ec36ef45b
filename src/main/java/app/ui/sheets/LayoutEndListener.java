package app.ui.sheets;

import in.privevex.view.ExpandableLayout;

public class LayoutEndListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final FilterBottomSheet owner;

    public LayoutEndListener(FilterBottomSheet filterBottomSheet) {
        this.owner = filterBottomSheet;
    }

    @Override // in.privevex.view.ExpandableLayout.OnExpansionUpdateListener
    public void onExpansionUpdate(float fraction, int state) {
        // Same rule as the start item: EXPANDING with a fraction below 1.0 reports endItem as
        // changed.
        if (state == ExpandableLayout.EXPANDING && fraction < 1.0f) {
            FilterBottomSheet.onItemChanged(this.owner, this.owner.binding.sectionFilter);
        }
    }
}
