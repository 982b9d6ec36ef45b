/*
 * Groups the attendance records of one session date: a date string plus the list of
 * SessionsAttendancePojo entries for it.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class SessionsAttendanceHeaderPojo {

    public String sessionDate;
    /**
     * Null until the setter runs. The getter returns this same list object, so changes made
     * through it show in the header.
     */
    public ArrayList<SessionsAttendancePojo> sessionsAttendancePojoArrayList;

    public SessionsAttendanceHeaderPojo() {
    }

    public final String getSessionDate() {
        return this.sessionDate;
    }

    public final void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public final ArrayList<SessionsAttendancePojo> getSessionsAttendancePojoArrayList() {
        return this.sessionsAttendancePojoArrayList;
    }

    public final void setSessionsAttendancePojoArrayList(ArrayList<SessionsAttendancePojo> sessionsAttendancePojoArrayList) {
        this.sessionsAttendancePojoArrayList = sessionsAttendancePojoArrayList;
    }
}
