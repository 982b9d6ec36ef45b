/*
 * Carries one student's internship details as public fields with accessors, and converts them to
 * and from an Android Parcel. These details are the student and batch identifiers, the project
 * text and dates, and two mentor profiles. Both constructors first set every String field to the
 * empty string, and the Parcel constructor then overwrites each one with what writeToParcel
 * stored. Those two methods share a fixed positional layout of 26 values: six ints, nineteen
 * strings and one byte. Reading succeeds only when that order and those types match exactly.
 * CREATOR is the factory the Parcelable contract looks up, and it calls the Parcel constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class InternPojo implements Parcelable {

    /**
     * Parcelable requires a public static field named CREATOR; the field and the nested factory
     * class share that name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public int studentId;

    public int batchId;

    /**
     * String fields have no initialisers here; both constructors assign the empty string. A String
     * field is null only if null is set through a setter or read back from a parcel.
     */
    public String batchName;

    public int semesterId;

    public int sectionId;

    public String studentName;

    public String rollNo;

    public String studentImageURL;

    public String internalMentorPhone;

    public String internalMentorEmail;

    /**
     * projectId is text while studentId, batchId and both mentor ids are ints, so it goes through
     * writeString and readString.
     */
    public String projectId;

    public String projectName;

    public String projectObjectives;

    public String projectStartDate;

    public String projectEndDate;

    public int externalMentorId;

    public String externalMentorName;

    /**
     * Declared among the external mentor fields, yet serialised last, after
     * internalMentorDesignation. Field order in the class does not define the parcel layout.
     */
    public boolean isExternalMentor;

    public String externalMentorImage;

    public String externalMentorDesignation;

    public String externalMentorPhone;

    public String externalMentorEmail;

    public int internalMentorId;

    public String internalMentorName;

    public String internalMentorImage;

    public String internalMentorDesignation;


    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Layout begins with the student and batch context: studentId, batchId, batchName,
        // semesterId, sectionId. Then come the student's name, roll number and image URL.
        parcel.writeInt(this.studentId);
        parcel.writeInt(this.batchId);
        parcel.writeString(this.batchName);
        parcel.writeInt(this.semesterId);
        parcel.writeInt(this.sectionId);
        parcel.writeString(this.studentName);
        parcel.writeString(this.rollNo);
        parcel.writeString(this.studentImageURL);
        // The internal mentor's phone and email are written here, well before internalMentorId and
        // the rest of that mentor's block near the end. The reader keeps the same split, so moving
        // them requires changing both sides.
        parcel.writeString(this.internalMentorPhone);
        parcel.writeString(this.internalMentorEmail);
        // Five project strings follow in sequence: id, name, objectives, start date, end date.
        parcel.writeString(this.projectId);
        parcel.writeString(this.projectName);
        parcel.writeString(this.projectObjectives);
        parcel.writeString(this.projectStartDate);
        parcel.writeString(this.projectEndDate);
        // External mentor block: the int id, then name, image, designation, phone and email as
        // strings.
        parcel.writeInt(this.externalMentorId);
        parcel.writeString(this.externalMentorName);
        parcel.writeString(this.externalMentorImage);
        parcel.writeString(this.externalMentorDesignation);
        parcel.writeString(this.externalMentorPhone);
        parcel.writeString(this.externalMentorEmail);
        // Internal mentor block, minus the phone and email already written above: int id, then
        // name, image and designation.
        parcel.writeInt(this.internalMentorId);
        parcel.writeString(this.internalMentorName);
        parcel.writeString(this.internalMentorImage);
        parcel.writeString(this.internalMentorDesignation);
        // The flag travels as a single byte, 1 for true and 0 for false, and is the final value in
        // the layout.
        parcel.writeByte(this.isExternalMentor ? (byte) 1 : (byte) 0);
    }

    public final int getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public final int getBatchId() {
        return this.batchId;
    }

    public final void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public final String getBatchName() {
        return this.batchName;
    }

    public final void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public final int getSemesterId() {
        return this.semesterId;
    }

    public final void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public final String getRollNo() {
        return this.rollNo;
    }

    public final void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public final String getStudentImageURL() {
        return this.studentImageURL;
    }

    public final void setStudentImageURL(String studentImageURL) {
        this.studentImageURL = studentImageURL;
    }

    public final String getInternalMentorPhone() {
        return this.internalMentorPhone;
    }

    public final void setInternalMentorPhone(String internalMentorPhone) {
        this.internalMentorPhone = internalMentorPhone;
    }

    public final String getInternalMentorEmail() {
        return this.internalMentorEmail;
    }

    public final void setInternalMentorEmail(String internalMentorEmail) {
        this.internalMentorEmail = internalMentorEmail;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public final String getProjectObjectives() {
        return this.projectObjectives;
    }

    public final void setProjectObjectives(String projectObjectives) {
        this.projectObjectives = projectObjectives;
    }

    public final String getProjectStartDate() {
        return this.projectStartDate;
    }

    public final void setProjectStartDate(String projectStartDate) {
        this.projectStartDate = projectStartDate;
    }

    public final String getProjectEndDate() {
        return this.projectEndDate;
    }

    public final void setProjectEndDate(String projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    public final int getExternalMentorId() {
        return this.externalMentorId;
    }

    public final void setExternalMentorId(int externalMentorId) {
        this.externalMentorId = externalMentorId;
    }

    public final String getExternalMentorName() {
        return this.externalMentorName;
    }

    public final void setExternalMentorName(String externalMentorName) {
        this.externalMentorName = externalMentorName;
    }

    /**
     * The boolean accessors use the is/set pattern, so the setter is setExternalMentor, not
     * setIsExternalMentor.
     */
    public final boolean isExternalMentor() {
        return this.isExternalMentor;
    }

    public final void setExternalMentor(boolean isExternalMentor) {
        this.isExternalMentor = isExternalMentor;
    }

    public final String getExternalMentorImage() {
        return this.externalMentorImage;
    }

    public final void setExternalMentorImage(String externalMentorImage) {
        this.externalMentorImage = externalMentorImage;
    }

    public final String getExternalMentorDesignation() {
        return this.externalMentorDesignation;
    }

    public final void setExternalMentorDesignation(String externalMentorDesignation) {
        this.externalMentorDesignation = externalMentorDesignation;
    }

    public final String getExternalMentorPhone() {
        return this.externalMentorPhone;
    }

    public final void setExternalMentorPhone(String externalMentorPhone) {
        this.externalMentorPhone = externalMentorPhone;
    }

    public final String getExternalMentorEmail() {
        return this.externalMentorEmail;
    }

    public final void setExternalMentorEmail(String externalMentorEmail) {
        this.externalMentorEmail = externalMentorEmail;
    }

    public final int getInternalMentorId() {
        return this.internalMentorId;
    }

    public final void setInternalMentorId(int internalMentorId) {
        this.internalMentorId = internalMentorId;
    }

    public final String getInternalMentorName() {
        return this.internalMentorName;
    }

    public final void setInternalMentorName(String internalMentorName) {
        this.internalMentorName = internalMentorName;
    }

    public final String getInternalMentorImage() {
        return this.internalMentorImage;
    }

    public final void setInternalMentorImage(String internalMentorImage) {
        this.internalMentorImage = internalMentorImage;
    }

    public final String getInternalMentorDesignation() {
        return this.internalMentorDesignation;
    }

    public final void setInternalMentorDesignation(String internalMentorDesignation) {
        this.internalMentorDesignation = internalMentorDesignation;
    }

    /**
     * Gives every String field an empty value so getters return "" instead of null on a new
     * instance. The int fields stay 0 and the flag stays false.
     */
    public InternPojo() {
        this.batchName = "";
        this.studentName = "";
        this.rollNo = "";
        this.studentImageURL = "";
        this.internalMentorPhone = "";
        this.internalMentorEmail = "";
        this.projectId = "";
        this.projectName = "";
        this.projectObjectives = "";
        this.projectStartDate = "";
        this.projectEndDate = "";
        this.externalMentorName = "";
        this.externalMentorImage = "";
        this.externalMentorDesignation = "";
        this.externalMentorPhone = "";
        this.externalMentorEmail = "";
        this.internalMentorName = "";
        this.internalMentorImage = "";
        this.internalMentorDesignation = "";
    }

    public static final class CREATOR implements Creator<InternPojo> {

        public InternPojo createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes values from the parcel's current
            // position onward.
            return new InternPojo(parcel);
        }

        public InternPojo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new InternPojo[size];
        }
    }

    public InternPojo(Parcel parcel) {
        // These defaults repeat the no-argument constructor. Each is then overwritten by the read
        // for its field below, and null arrives wherever null was written.
        this.batchName = "";
        this.studentName = "";
        this.rollNo = "";
        this.studentImageURL = "";
        this.internalMentorPhone = "";
        this.internalMentorEmail = "";
        this.projectId = "";
        this.projectName = "";
        this.projectObjectives = "";
        this.projectStartDate = "";
        this.projectEndDate = "";
        this.externalMentorName = "";
        this.externalMentorImage = "";
        this.externalMentorDesignation = "";
        this.externalMentorPhone = "";
        this.externalMentorEmail = "";
        this.internalMentorName = "";
        this.internalMentorImage = "";
        this.internalMentorDesignation = "";
        // Reads follow writeToParcel position for position. Each readInt or readString must line
        // up with a write of the same type, or every later value comes back shifted.
        this.studentId = parcel.readInt();
        this.batchId = parcel.readInt();
        String batchName = parcel.readString();
        this.batchName = batchName;
        this.semesterId = parcel.readInt();
        this.sectionId = parcel.readInt();
        String studentName = parcel.readString();
        this.studentName = studentName;
        String rollNo = parcel.readString();
        this.rollNo = rollNo;
        String studentImageURL = parcel.readString();
        this.studentImageURL = studentImageURL;
        // The internal mentor's phone and email are read here, early, to match where writeToParcel
        // placed them.
        String internalMentorPhone = parcel.readString();
        this.internalMentorPhone = internalMentorPhone;
        String internalMentorEmail = parcel.readString();
        this.internalMentorEmail = internalMentorEmail;
        String projectId = parcel.readString();
        this.projectId = projectId;
        String projectName = parcel.readString();
        this.projectName = projectName;
        String projectObjectives = parcel.readString();
        this.projectObjectives = projectObjectives;
        String projectStartDate = parcel.readString();
        this.projectStartDate = projectStartDate;
        String projectEndDate = parcel.readString();
        this.projectEndDate = projectEndDate;
        // External mentor block, read as one int followed by five strings, matching the writer.
        this.externalMentorId = parcel.readInt();
        String externalMentorName = parcel.readString();
        this.externalMentorName = externalMentorName;
        String externalMentorImage = parcel.readString();
        this.externalMentorImage = externalMentorImage;
        String externalMentorDesignation = parcel.readString();
        this.externalMentorDesignation = externalMentorDesignation;
        String externalMentorPhone = parcel.readString();
        this.externalMentorPhone = externalMentorPhone;
        String externalMentorEmail = parcel.readString();
        this.externalMentorEmail = externalMentorEmail;
        // Remaining internal mentor values: one int and three strings.
        this.internalMentorId = parcel.readInt();
        String internalMentorName = parcel.readString();
        this.internalMentorName = internalMentorName;
        String internalMentorImage = parcel.readString();
        this.internalMentorImage = internalMentorImage;
        String internalMentorDesignation = parcel.readString();
        this.internalMentorDesignation = internalMentorDesignation;
        // Decoding starts from true and falls to false only for a zero byte. A stored 1 gives
        // true, a stored 0 gives false, and any other nonzero byte also gives true. This must stay
        // the last read.
        boolean externalMentor = true;
        if (parcel.readByte() == ((byte) 0)) {
            externalMentor = false;
        }
        this.isExternalMentor = externalMentor;
    }
}
