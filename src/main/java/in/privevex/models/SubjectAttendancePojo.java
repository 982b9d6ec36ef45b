/*
 * Holds one subject's attendance summary for a semester, with session counts and the percentage
 * kept as strings, plus lists of SectionModel entries. It is Parcelable, but only eleven of its
 * fields travel through a Parcel: the attended, absent and exempted counts, the session list,
 * subject name, semester id, batch name, semester name, completed sessions, subject code and late
 * sessions. The other fields, such as sectionId, subjectId, totalSession, attendancePercentage and
 * listSection, come back null on an object rebuilt from a parcel. The getters and setters read and
 * assign fields directly.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppMarker;

import java.util.ArrayList;

public class SubjectAttendancePojo  implements Parcelable {
    public String subjectName;
    public String semesterId;
    public String attendanceCounts;
    public String attenedSessions;
    public String exemptedSession;
    public String absentSession;
    public String sectionId;
    public String subjectId;
    public String totalSession;
    public String semesterName;
    public String completedSessions;
    public String batchId;
    public String subjectCode;
    public String attendancePercentage;
    public String batchName;
    public String lateAttendanceSessions;
    public ArrayList<SectionModel> listSection;
    public String sectionName;
    public AppMarker paginator;
    /**
     * Starts as an empty list, so code that adds sessions to a new object needs no null check.
     * createFromParcel replaces it with whatever list was read, which is null if a null list was
     * written.
     */
    public ArrayList<SectionModel> mySubjectAttendanceSessionList = new ArrayList<>();


    public SubjectAttendancePojo() {
    }

    /**
     * Reads the same eleven values that writeToParcel writes, in the same sequence, with the
     * session list between the exempted count and the subject name.
     */
    public static final Creator<SubjectAttendancePojo> CREATOR = new Creator<SubjectAttendancePojo>() {
        @Override
        public SubjectAttendancePojo createFromParcel(Parcel in) {
            SubjectAttendancePojo pojo = new SubjectAttendancePojo();
            pojo.attenedSessions = in.readString();
            pojo.absentSession = in.readString();
            pojo.exemptedSession = in.readString();

            // readArrayList uses SectionModel's class loader to rebuild the elements, so each
            // element written must be a type that Parcel can write as a value, such as a
            // Parcelable.
            pojo.mySubjectAttendanceSessionList = in.readArrayList(SectionModel.class.getClassLoader());

            pojo.subjectName = in.readString();
            pojo.semesterId = in.readString();
            pojo.batchName = in.readString();
            pojo.semesterName = in.readString();
            pojo.completedSessions = in.readString();
            pojo.subjectCode = in.readString();
            pojo.lateAttendanceSessions = in.readString();
            return pojo;
        }

        @Override
        public SubjectAttendancePojo[] newArray(int size) {
            return new SubjectAttendancePojo[size];
        }
    };

    public String getAbsentSession() {
        return absentSession;
    }

    public void setAbsentSession(String absentSession) {
        this.absentSession = absentSession;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getAttendanceCounts() {
        return attendanceCounts;
    }

    public void setAttendanceCounts(String attendanceCounts) {
        this.attendanceCounts = attendanceCounts;
    }

    public String getAttenedSessions() {
        return attenedSessions;
    }

    public void setAttenedSessions(String attenedSessions) {
        this.attenedSessions = attenedSessions;
    }

    public String getExemptedSession() {
        return exemptedSession;
    }

    public void setExemptedSession(String exemptedSession) {
        this.exemptedSession = exemptedSession;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTotalSession() {
        return totalSession;
    }

    public void setTotalSession(String totalSession) {
        this.totalSession = totalSession;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getCompletedSessions() {
        return completedSessions;
    }

    public void setCompletedSessions(String completedSessions) {
        this.completedSessions = completedSessions;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getAttendancePercentage() {
        return attendancePercentage;
    }

    public void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getLateAttendanceSessions() {
        return lateAttendanceSessions;
    }

    public void setLateAttendanceSessions(String lateAttendanceSessions) {
        this.lateAttendanceSessions = lateAttendanceSessions;
    }

    public ArrayList<SectionModel> getListSection() {
        return listSection;
    }

    public void setListSection(ArrayList<SectionModel> listSection) {
        this.listSection = listSection;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public AppMarker getPaginator() {
        return null;
    }

    public void setPaginator(AppMarker paginator) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first three strings must stay ahead of the list, because createFromParcel reads
        // three strings before calling readArrayList.
        dest.writeString(attenedSessions);
        dest.writeString(absentSession);
        dest.writeString(exemptedSession);
        // writeList writes the list size and then each element as a tagged value. The matching
        // readArrayList call in CREATOR depends on this position between the counts and the
        // subject name.
        dest.writeList(mySubjectAttendanceSessionList);
        // The seven strings after the list are read back in this exact sequence; reordering them
        // here alone would swap values such as subject name and semester id.
        dest.writeString(subjectName);
        dest.writeString(semesterId);
        dest.writeString(batchName);
        dest.writeString(semesterName);
        dest.writeString(completedSessions);
        dest.writeString(subjectCode);
        dest.writeString(lateAttendanceSessions);
    }


}
