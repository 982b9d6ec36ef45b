/*
 * Hands a clicked session to the section adapter's child listener so its attendance can be opened.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.SessionsAttendancePojo;

/**
 * Custom on click listener for a session
 * */
public class SessionClickListener implements View.OnClickListener {
    public final AttendanceSectionAdapter adapter;
    public final SessionsAttendancePojo session;

    public SessionClickListener(AttendanceSectionAdapter adapter, SessionsAttendancePojo session) {
        this.adapter = adapter;
        this.session = session;
    }

    @Override
    public void onClick(View view) {
        // childListener must be set before any click, because it is dereferenced without a check.
        adapter.childListener.openSessionAttendance(this.session);
    }
}
