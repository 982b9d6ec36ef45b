/*
 * Forwards a tap on a date header's icon to the adapter's header listener with that header's
 * groupPosition; the adapter argument is not stored.
 */
package app.adapters;

import android.view.View;

public class AttendanceHeaderClickListener implements View.OnClickListener {
    public final AttendanceSectionAdapter.AttendanceGroupHolder holder;

    public AttendanceHeaderClickListener(AttendanceSectionAdapter.AttendanceGroupHolder holder, AttendanceSectionAdapter attendanceSectionAdapter) {
        this.holder = holder;
    }
    public void onClick(View view) {
       holder.adapter.headerListener.onHeaderClick(holder.groupPosition);
    }
}
