/*
 * Carries the attendance details of one class session as strings: subject, batch, semester,
 * section, room, topic, faculty, session counts and this student's status. Implementing Parcelable
 * lets Android copy an instance into a Parcel and back. writeToParcel writes the 27 fields in a
 * fixed order, the package-private Parcel constructor reads them back in that same order, and
 * CREATOR is what the platform calls to rebuild single instances and arrays. A Parcel stores no
 * field names, so the read list and the write list must stay in step.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionsAttendancePojo implements Parcelable {

    /**
     * Every field, ids included, is a String and starts null; the no-argument constructor sets
     * nothing.
     */
    public String sessionId;
    public String sessionDate;
    public String sessionTiming;
    public String subjectId;
    public String subject;
    public String subjectCode;
    public String batchId;
    public String batch;
    public String semesterId;
    public String semester;
    public String sectionId;
    public String section;
    public String isGroup;
    public String classroomNo;
    public String topic;
    public String facultyName;
    public String assFacultyName;
    public String sessionAttendanceImage;
    /**
     * The session counts and overallAttendance arrive as strings, so callers do any arithmetic
     * themselves. For example, totalSessions "40" and attendedSessions "30" must be parsed before
     * a ratio can be worked out.
     */
    public String totalSessions;
    public String attendedSessions;
    public String absentSessions;
    public String exemptedSessions;
    public String lateAttendanceSessions;
    public String overallAttendance;
    public String attendanceStatus;
    public String lateBy;
    public String exemptionReason;

    public SessionsAttendancePojo() {
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionDate() {
        return this.sessionDate;
    }

    public final void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public final String getSessionTiming() {
        return this.sessionTiming;
    }

    public final void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public final String getBatch() {
        return this.batch;
    }

    public final void setBatch(String batch) {
        this.batch = batch;
    }

    public final String getSemesterId() {
        return this.semesterId;
    }

    public final void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public final String getSemester() {
        return this.semester;
    }

    public final void setSemester(String semester) {
        this.semester = semester;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final String getSection() {
        return this.section;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final String getIsGroup() {
        return this.isGroup;
    }

    public final void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public final String getClassroomNo() {
        return this.classroomNo;
    }

    public final void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public final String getTopic() {
        return this.topic;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final String getFacultyName() {
        return this.facultyName;
    }

    public final void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public final String getAssFacultyName() {
        return this.assFacultyName;
    }

    public final void setAssFacultyName(String assFacultyName) {
        this.assFacultyName = assFacultyName;
    }

    public final String getSessionAttendanceImage() {
        return this.sessionAttendanceImage;
    }

    public final void setSessionAttendanceImage(String sessionAttendanceImage) {
        this.sessionAttendanceImage = sessionAttendanceImage;
    }

    public final String getTotalSessions() {
        return this.totalSessions;
    }

    public final void setTotalSessions(String totalSessions) {
        this.totalSessions = totalSessions;
    }

    public final String getAttendedSessions() {
        return this.attendedSessions;
    }

    public final void setAttendedSessions(String attendedSessions) {
        this.attendedSessions = attendedSessions;
    }

    public final String getAbsentSessions() {
        return this.absentSessions;
    }

    public final void setAbsentSessions(String absentSessions) {
        this.absentSessions = absentSessions;
    }

    public final String getExemptedSessions() {
        return this.exemptedSessions;
    }

    public final void setExemptedSessions(String exemptedSessions) {
        this.exemptedSessions = exemptedSessions;
    }

    public final String getLateAttendanceSessions() {
        return this.lateAttendanceSessions;
    }

    public final void setLateAttendanceSessions(String lateAttendanceSessions) {
        this.lateAttendanceSessions = lateAttendanceSessions;
    }

    public final String getOverallAttendance() {
        return this.overallAttendance;
    }

    public final void setOverallAttendance(String overallAttendance) {
        this.overallAttendance = overallAttendance;
    }

    public final String getAttendanceStatus() {
        return this.attendanceStatus;
    }

    public final void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public final String getLateBy() {
        return this.lateBy;
    }

    public final void setLateBy(String lateBy) {
        this.lateBy = lateBy;
    }

    public final String getExemptionReason() {
        return this.exemptionReason;
    }

    public final void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    /**
     * Reads fields strictly in writeToParcel's order, because each readString takes the next
     * string in the Parcel. Swapping two reads, such as subject and subjectCode, would quietly put
     * each value in the other's field, and with 27 strings of one type no error would show. A null
     * that was written comes back as null.
     */
    SessionsAttendancePojo(Parcel in) {
        sessionId = in.readString();
        sessionDate = in.readString();
        sessionTiming = in.readString();
        subjectId = in.readString();
        subject = in.readString();
        subjectCode = in.readString();
        batchId = in.readString();
        batch = in.readString();
        semesterId = in.readString();
        semester = in.readString();
        sectionId = in.readString();
        section = in.readString();
        isGroup = in.readString();
        classroomNo = in.readString();
        topic = in.readString();
        facultyName = in.readString();
        assFacultyName = in.readString();
        sessionAttendanceImage = in.readString();
        totalSessions = in.readString();
        attendedSessions = in.readString();
        absentSessions = in.readString();
        exemptedSessions = in.readString();
        lateAttendanceSessions = in.readString();
        overallAttendance = in.readString();
        attendanceStatus = in.readString();
        lateBy = in.readString();
        exemptionReason = in.readString();
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. The platform looks it
     * up by that name to unpack an instance, and calls newArray to size the typed array when a
     * parcelled array is rebuilt.
     */
    public static final Creator<SessionsAttendancePojo> CREATOR = new Creator<SessionsAttendancePojo>() {
        @Override
        public SessionsAttendancePojo createFromParcel(Parcel in) {
            return new SessionsAttendancePojo(in);
        }

        @Override
        public SessionsAttendancePojo[] newArray(int size) {
            return new SessionsAttendancePojo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this bit
     * mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because every field is a plain String, and writeString also stores null,
     * so unset fields come back as null. A new field needs a write here and a read at the same
     * position in the Parcel constructor, or every later field will shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(sessionDate);
        dest.writeString(sessionTiming);
        dest.writeString(subjectId);
        dest.writeString(subject);
        dest.writeString(subjectCode);
        dest.writeString(batchId);
        dest.writeString(batch);
        dest.writeString(semesterId);
        dest.writeString(semester);
        dest.writeString(sectionId);
        dest.writeString(section);
        dest.writeString(isGroup);
        dest.writeString(classroomNo);
        dest.writeString(topic);
        dest.writeString(facultyName);
        dest.writeString(assFacultyName);
        dest.writeString(sessionAttendanceImage);
        dest.writeString(totalSessions);
        dest.writeString(attendedSessions);
        dest.writeString(absentSessions);
        dest.writeString(exemptedSessions);
        dest.writeString(lateAttendanceSessions);
        dest.writeString(overallAttendance);
        dest.writeString(attendanceStatus);
        dest.writeString(lateBy);
        dest.writeString(exemptionReason);
    }
}
