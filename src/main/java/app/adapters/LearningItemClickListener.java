/*
 * Row click listener that looks up the clicked session in the holder's adapter sessions by
 * getAdapterPosition() and passes it to the adapter listener's openSessionAttendance.
 */
package app.adapters;

import android.view.View;

public class LearningItemClickListener implements View.OnClickListener {
    public final FacultySessionAttendanceAdapter.SessionViewHolder holder;

    public LearningItemClickListener(FacultySessionAttendanceAdapter.SessionViewHolder holder, FacultySessionAttendanceAdapter adapter){
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        this.holder.adapter.listener.openSessionAttendance(this.holder.adapter.sessions.get(this.holder.getAdapterPosition()));
    }
}
