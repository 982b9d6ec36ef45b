/*
 * Holds one timetable session's display text, identifiers, attendance counts and flags as public
 * fields with plain getters and setters, and carries them between Android components through the
 * Parcelable contract. writeToParcel streams the fields in a fixed order, and
 * CREATOR.createFromParcel builds a fresh object by reading them back in exactly that order, so
 * the two lists together are one wire format. Nothing is validated or parsed: any string may be
 * null, and Parcel.writeString and readString carry a null through unchanged. The three boolean
 * flags sit outside that format.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.databinding.BaseObservable;
/**
 * Timetable session row passed between Android components as a Parcelable. Only the fields listed
 * in writeToParcel survive a parcel round trip, and this class writes nothing held by BaseObservable.
 */
public class TimeTablePojo extends BaseObservable implements Parcelable {
    /**
     * Most values, including counts and percentages such as noOfStudents and overallPercentage,
     * are kept as strings exactly as supplied; nothing in this class converts or checks them.
     */
    public String sessionNo,sessionRowNo,subjectName,sessionTiming,topicName,batch,semester,section,faculty;
    public String assistantFaculty,classroomNo;
    public String noOfStudents;
    public String sectionId;
    public String batchId;
    public String semesterId;
    public String sessionId;
    public String slotId;
    public String attendanceStatus;
    public String attendedSession;
    public String absentSession;
    public String exemptedSession;
    public String facultyImage;
    public String facultyId;
    public String attendancePic;
    public String subjectId;
    public String facultyQualification;
    public String overallPercentage;
    public String studentAttendance;
    public String sessionDate;
    public String feedbackStatus;
    public String isGroup;
    /**
     * The capitalised name is used as is by getSubjectCode, setSubjectCode and both parcel
     * methods, so a rename has to touch all four places.
     */
    public String SubjectCode;
    public String validCode;

    public String lateBy;
    public String lateAttendanceSessions;
    public String endTime;
    public String startTime;
    /**
     * One of only four int fields; it travels through the parcel with writeInt and readInt, so its
     * slot in the stream is an int and not a string.
     */
    public int classParticipantResult;
    public int topicId;
    /**
     * These three flags start false and are neither written nor read by the parcel code, so an
     * object rebuilt by CREATOR always has all three false, whatever the sender held.
     */
    public boolean isAttendanceTaken = false;
    public boolean isClassParticipationTaken = false;
    public boolean isMerged = false;
    /**
     * An int rather than a boolean; it is parcelled as an int, and any value, not only 0 or 1, is
     * kept as given.
     */
    public int isAttendanceSync;

    public String getSessionId() {
        return sessionId;
    }

    public int getClassParticipantResult() {
        return classParticipantResult;
    }

    /**
     * Like every setter here, this only assigns the field and never calls notifyPropertyChanged,
     * so views bound through BaseObservable are not notified by this call.
     */
    public void setClassParticipantResult(int result) {
        this.classParticipantResult = result;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The three flags use different accessor spellings: getIsAttendanceTaken and
     * setIsAttendanceTaken here, isClassParticipationTaken and setClassParticipationTaken, and
     * isMerged and setMerged. Code that refers to them must use each spelling exactly as written.
     */
    public boolean getIsAttendanceTaken() {
        return this.isAttendanceTaken;
    }

    public void setIsAttendanceTaken(boolean status) {
        this.isAttendanceTaken = status;
    }

    public String getNoOfStudents() {
        return noOfStudents;
    }

    public void setNoOfStudents(String noOfStudents) {
        this.noOfStudents = noOfStudents;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }


    public String getSessionNo() {
        return sessionNo;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public String getSessionTiming() {
        return sessionTiming;
    }

    public void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getClassroomNo() {
        return classroomNo;
    }

    public void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getAssistantFaculty() {
        return assistantFaculty;
    }

    public void setAssistantFaculty(String assistantFaculty) {
        this.assistantFaculty = assistantFaculty;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSessionRowNo() {
        return sessionRowNo;
    }

    public void setSessionRowNo(String sessionRowNo) {
        this.sessionRowNo = sessionRowNo;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }


    public String getAttendancePic() {
        return attendancePic;
    }

    public void setAttendancePic(String attendancePic) {
        this.attendancePic = attendancePic;
    }


    public String getSubjectId() {
        return subjectId;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged in subjectId.
     */
    public void setSubjectId(String subject_id) {
        this.subjectId = subject_id;
    }

    public String getSubjectCode() {
        return SubjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        // The parameter differs from the capitalised field only in case, so the unqualified name
        // on the left is the field and the argument is stored there.
        SubjectCode = subjectCode;
    }

    public String getAttendedSession() {
        return attendedSession;
    }

    public void setAttendedSession(String attendedSession) {
        this.attendedSession = attendedSession;
    }

    public String getAbsentSession() {
        return absentSession;
    }

    public void setAbsentSession(String absentSession) {
        this.absentSession = absentSession;
    }

    public String getExemptedSession() {
        return exemptedSession;
    }

    public void setExemptedSession(String exemptedSession) {
        this.exemptedSession = exemptedSession;
    }

    public String getLateAttendanceSessions() {
        return lateAttendanceSessions;
    }

    public void setLateAttendanceSessions(String lateAttendanceSessions) {
        this.lateAttendanceSessions = lateAttendanceSessions;
    }

    public String getLateBy() {
        return lateBy;
    }

    public void setLateBy(String lateBy) {
        this.lateBy = lateBy;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topic_id) {
        this.topicId = topic_id;
    }

    public boolean isClassParticipationTaken() {
        return isClassParticipationTaken;
    }

    /**
     * Kept only in memory; this flag is not parcelled, so the value set here is lost on a parcel
     * round trip.
     */
    public void setClassParticipationTaken(boolean classParticipationTaken) {
        isClassParticipationTaken = classParticipationTaken;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public boolean isMerged() {
        return isMerged;
    }

    /**
     * Like the other two flags, merged is not parcelled and reads false on any copy made by
     * createFromParcel.
     */
    public void setMerged(boolean merged) {
        isMerged = merged;
    }

    public String getFacultyImage() {
        return facultyImage;
    }

    public void setFacultyImage(String faculty_image) {
        this.facultyImage = faculty_image;
    }

    public String getFacultyQualification() {
        return facultyQualification;
    }

    public void setFacultyQualification(String facultyQualification) {
        this.facultyQualification = facultyQualification;
    }

    public String getOverallPercentage() {
        return overallPercentage;
    }

    public void setOverallPercentage(String overallPercentage) {
        this.overallPercentage = overallPercentage;
    }

    public String getStudentAttendance() {
        return studentAttendance;
    }

    public void setStudentAttendance(String studentAttendance) {
        this.studentAttendance = studentAttendance;
    }

    public int getIsAttendanceSync() {
        return isAttendanceSync;
    }

    public void setIsAttendanceSync(int isAttendanceSync) {
        this.isAttendanceSync = isAttendanceSync;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it unparcels the class.
     * createFromParcel must read every value with the same type and in the same position as
     * writeToParcel writes it; a single missing or misplaced read shifts every later field onto
     * the wrong slot.
     */
    public static final Creator<TimeTablePojo> CREATOR = new Creator<TimeTablePojo>() {
        public TimeTablePojo createFromParcel(Parcel in) {
            // The instance comes from the no-arg constructor and is filled one field at a time, so
            // isAttendanceTaken, isClassParticipationTaken and isMerged keep their initial false.
            TimeTablePojo timeTablePojo = new TimeTablePojo();
            timeTablePojo.sessionNo = in.readString();
            timeTablePojo.sessionRowNo = in.readString();
            timeTablePojo.subjectName = in.readString();
            timeTablePojo.sessionTiming = in.readString();
            timeTablePojo.topicName = in.readString();
            timeTablePojo.batch = in.readString();
            timeTablePojo.semester = in.readString();
            timeTablePojo.section = in.readString();
            timeTablePojo.faculty = in.readString();
            timeTablePojo.assistantFaculty = in.readString();
            timeTablePojo.classroomNo = in.readString();
            timeTablePojo.noOfStudents = in.readString();
            timeTablePojo.sectionId = in.readString();
            timeTablePojo.batchId = in.readString();
            timeTablePojo.semesterId = in.readString();
            timeTablePojo.sessionId = in.readString();
            timeTablePojo.slotId = in.readString();
            timeTablePojo.attendanceStatus = in.readString();
            timeTablePojo.attendancePic = in.readString();
            timeTablePojo.subjectId = in.readString();
            // Position 21 holds the first int in the stream, between subjectId and SubjectCode.
            // Reading it with readString would misalign every read that follows.
            timeTablePojo.classParticipantResult = in.readInt();
            timeTablePojo.SubjectCode = in.readString();
            timeTablePojo.attendedSession = in.readString();
            timeTablePojo.absentSession = in.readString();
            timeTablePojo.exemptedSession = in.readString();
            // Position 26 is the second int, topicId, which comes after the three session-count
            // strings.
            timeTablePojo.topicId = in.readInt();
            timeTablePojo.sessionDate = in.readString();
            // startTime is read before endTime, matching the write order rather than the order of
            // the field declarations.
            timeTablePojo.startTime = in.readString();
            timeTablePojo.endTime = in.readString();
            timeTablePojo.facultyId = in.readString();
            timeTablePojo.feedbackStatus = in.readString();
            timeTablePojo.facultyImage = in.readString();
            timeTablePojo.lateBy = in.readString();
            timeTablePojo.lateAttendanceSessions = in.readString();
            timeTablePojo.overallPercentage = in.readString();
            timeTablePojo.facultyQualification = in.readString();
            timeTablePojo.studentAttendance = in.readString();
            // Position 38 is the last int, isAttendanceSync, which sits between studentAttendance
            // and isGroup.
            timeTablePojo.isAttendanceSync = in.readInt();
            timeTablePojo.isGroup = in.readString();
            timeTablePojo.validCode = in.readString();
            // The object is returned after the 40th value, validCode. This method reads nothing
            // more from the parcel.
            return timeTablePojo;
        }

        // The platform calls this when it unparcels typed arrays; every slot of the new array
        // starts null.
        public TimeTablePojo[] newArray(int size) {
            return new TimeTablePojo[size];
        }
    };

    /**
     * Zero declares that the flattened form contains no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

        /**
         * The order of these writes is the wire format. Position 1 is sessionNo and position 40 is
         * validCode, with ints at positions 21, 26 and 38 and strings everywhere else. A new field
         * needs a write here and a read in createFromParcel at the same position and with the same
         * type. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null string is recorded as null, and readString on the receiving side returns null
            // for that slot.
            dest.writeString(sessionNo);
            dest.writeString(sessionRowNo);
            dest.writeString(subjectName);
            dest.writeString(sessionTiming);
            dest.writeString(topicName);
            dest.writeString(batch);
            dest.writeString(semester);
            dest.writeString(section);
            dest.writeString(faculty);
            dest.writeString(assistantFaculty);
            dest.writeString(classroomNo);
            dest.writeString(noOfStudents);
            dest.writeString(sectionId);
            dest.writeString(batchId);
            dest.writeString(semesterId);
            dest.writeString(sessionId);
            dest.writeString(slotId);
            dest.writeString(attendanceStatus);
            dest.writeString(attendancePic);
            dest.writeString(subjectId);
            dest.writeInt(classParticipantResult);
            dest.writeString(SubjectCode);
            dest.writeString(attendedSession);
            dest.writeString(absentSession);
            dest.writeString(exemptedSession);
            dest.writeInt(topicId);
            dest.writeString(sessionDate);
            // startTime is written before endTime, the reverse of their declaration order;
            // createFromParcel follows this write order, not the field list.
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(facultyId);
            dest.writeString(feedbackStatus);
            dest.writeString(facultyImage);
            dest.writeString(lateBy);
            dest.writeString(lateAttendanceSessions);
            dest.writeString(overallPercentage);
            dest.writeString(facultyQualification);
            dest.writeString(studentAttendance);
            dest.writeInt(isAttendanceSync);
            dest.writeString(isGroup);
            dest.writeString(validCode);

        }
    }
