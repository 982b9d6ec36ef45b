/*
 * RecyclerView item decoration that pads only the ends of a list. It puts topSpacing above the
 * item at adapter position 0 and bottomSpacing below the last item.
 */
package app.ui.sheets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int topSpacing;
    public final int bottomSpacing;

    public VerticalSpacingItemDecoration(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    // Top spacing above the first item, bottom spacing below the last one.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 is checked first, so a list with a single item gets top spacing only. Every
        // item in between gets zero offsets.
        if (position == 0) {
            outRect.top = topSpacing;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = bottomSpacing;
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
