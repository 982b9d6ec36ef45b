package app.interfaces;

import in.privevex.models.SessionsAttendancePojo;

/**
 * A screen that lists sessions and opens the attendance taken in the one tapped.
 */
public interface SessionListener {
    void openSessionAttendance(SessionsAttendancePojo session);
}
