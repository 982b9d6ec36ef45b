/*
 * Forwards a tap on a mentee row's attendance-record text to showAttendanceMenu, with the row's
 * position read at tap time and that text view as the anchor.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import app.interfaces.MenteeCallback;
import app.ui.MenteesAttendanceFragment;

public class MenteeAttendanceRecordClickListener implements View.OnClickListener {
    public final MenteesAttendanceAdapter.MenteeViewHolder owner;

    public MenteeAttendanceRecordClickListener(MenteesAttendanceAdapter.MenteeViewHolder owner, MenteesAttendanceAdapter adapter) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The screen's callback must be a MenteesAttendanceFragment, or the cast below throws.
        MenteeCallback callback = owner.adapter.callback;
        int i = owner.getAdapterPosition();
        TextView textView = owner.tvAttendanceRecord;
        ((MenteesAttendanceFragment) callback).showAttendanceMenu(i, textView);
    }
}
