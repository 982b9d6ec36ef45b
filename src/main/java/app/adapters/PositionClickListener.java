/*
 * Reports to the LeaveHistoryAdapter's ItemClickedListener the position captured when the card was
 * bound, not the holder's current adapter position.
 */
package app.adapters;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {

    public final LeaveHistoryAdapter owner;
    public final int position;

    public PositionClickListener(LeaveHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onItemClicked(position);
    }
}
