/*
 * Span lookup for the pending-leave grid that reads each row's type from the fragment's adapter.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public class LeaveSpanSizeLookup extends  GridLayoutManager.SpanSizeLookup{

    public  final PendingLeaveFragment fragment;
    public final int spanCount;

    public LeaveSpanSizeLookup(PendingLeaveFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount ;
    }

    // Header rows take the whole row, other items a single column
    @Override
    public int getSpanSize(int position) {
        // The position indexes adapter.visibleItems, the filtered rows. With spanCount 3, a type 1
        // row spans all 3 columns and any other row spans 1.
        return PendingLeaveFragment.getAdapter(fragment).visibleItems.get(position).getItemType() == 1 ?
                spanCount : 1;
    }
}
