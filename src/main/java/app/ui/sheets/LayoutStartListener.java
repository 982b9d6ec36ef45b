package app.ui.sheets;

import in.privevex.view.ExpandableLayout;

public class LayoutStartListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final FilterBottomSheet owner;

    public LayoutStartListener(FilterBottomSheet filterBottomSheet) {
        this.owner = filterBottomSheet;
    }

    @Override // in.privevex.view.ExpandableLayout.OnExpansionUpdateListener
    public void onExpansionUpdate(float fraction, int state) {
        // Acts only when state is EXPANDING and the fraction is below 1.0. An update at fraction 1.0
        // passes nothing on.
        if (state == ExpandableLayout.EXPANDING && fraction < 1.0f) {
            FilterBottomSheet.onItemChanged(this.owner, this.owner.binding.batchFilter);
        }
    }
}
