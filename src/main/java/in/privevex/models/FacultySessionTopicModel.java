/*
 * Carries one session topic with its id, name, serial number, completion time, session type,
 * faculty and student file names, and per-activity counts. It can be sent to another component as
 * a Parcelable. Every value except the selected flag is a String, so counts and times are text
 * that callers parse. writeToParcel and the Parcel constructor must write and read the same fields
 * in the same order. CREATOR connects them when Android rebuilds an instance or an array.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reference files are the stored file names, the original files the names shown to the user.
 */
public final class FacultySessionTopicModel implements Parcelable {

    public String topicId;
    public String topic;
    public String serialNo;
    public String completionTime;
    public String sessionType;
    public String facultyReferenceFile;
    public String facultyOriginalFile;
    public String studentReferenceFile;
    public String studentOriginalFile;
    /**
     * The five counts are text, one for each activity kind, and none is checked to be numeric.
     * Null values come back as null after a parcel round trip, because writeString and readString
     * both accept null.
     */
    public String presentationCount;
    public String prereadingCount;
    public String vivaCount;
    public String assignmentCount;
    public String caseStudyCount;
    /**
     * This is the UI selection state. It is parcelled as well, so a topic keeps its checked state
     * when it is passed in a Bundle.
     */
    public boolean selected;

    public FacultySessionTopicModel() {
    }

    public final String getTopicId() {
        return this.topicId;
    }

    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public final String getTopic() {
        return this.topic;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final String getSerialNo() {
        return this.serialNo;
    }

    public final void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public final String getCompletionTime() {
        return this.completionTime;
    }

    public final void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public final String getSessionType() {
        return this.sessionType;
    }

    public final void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public final String getFacultyReferenceFile() {
        return this.facultyReferenceFile;
    }

    public final void setFacultyReferenceFile(String facultyReferenceFile) {
        this.facultyReferenceFile = facultyReferenceFile;
    }

    public final String getFacultyOriginalFile() {
        return this.facultyOriginalFile;
    }

    public final String getStudentReferenceFile() {
        return this.studentReferenceFile;
    }

    public final void setStudentReferenceFile(String studentReferenceFile) {
        this.studentReferenceFile = studentReferenceFile;
    }

    public final String getStudentOriginalFile() {
        return this.studentOriginalFile;
    }

    public final String getPresentationCount() {
        return this.presentationCount;
    }

    public final String getPrereadingCount() {
        return this.prereadingCount;
    }

    public final String getVivaCount() {
        return this.vivaCount;
    }

    public final String getAssignmentCount() {
        return this.assignmentCount;
    }

    public final String getCaseStudyCount() {
        return this.caseStudyCount;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * This constructor is package-private, so outside the package only CREATOR builds instances
     * from a Parcel. Parcel values carry no field names, so the reads must follow writeToParcel's
     * order exactly. Swapping two lines would put one string into another field without any error.
     */
    FacultySessionTopicModel(Parcel in) {
        topicId = in.readString();
        topic = in.readString();
        serialNo = in.readString();
        completionTime = in.readString();
        sessionType = in.readString();
        facultyReferenceFile = in.readString();
        facultyOriginalFile = in.readString();
        studentReferenceFile = in.readString();
        studentOriginalFile = in.readString();
        presentationCount = in.readString();
        prereadingCount = in.readString();
        vivaCount = in.readString();
        assignmentCount = in.readString();
        caseStudyCount = in.readString();
        // The boolean is stored as one byte. Any non-zero byte reads back as true, which matches
        // the 1 that writeToParcel writes for true.
        selected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when it unparcels objects. Without it, reading a
     * FacultySessionTopicModel from a Parcel fails.
     */
    public static final Creator<FacultySessionTopicModel> CREATOR = new Creator<FacultySessionTopicModel>() {
        @Override
        public FacultySessionTopicModel createFromParcel(Parcel in) {
            return new FacultySessionTopicModel(in);
        }

        // Returns an array of the requested size with every slot null, for the framework to fill.
        @Override
        public FacultySessionTopicModel[] newArray(int size) {
            return new FacultySessionTopicModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored. Fourteen strings are written and then the selection byte, in the
     * order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topic);
        dest.writeString(serialNo);
        dest.writeString(completionTime);
        dest.writeString(sessionType);
        dest.writeString(facultyReferenceFile);
        dest.writeString(facultyOriginalFile);
        dest.writeString(studentReferenceFile);
        dest.writeString(studentOriginalFile);
        dest.writeString(presentationCount);
        dest.writeString(prereadingCount);
        dest.writeString(vivaCount);
        dest.writeString(assignmentCount);
        dest.writeString(caseStudyCount);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
