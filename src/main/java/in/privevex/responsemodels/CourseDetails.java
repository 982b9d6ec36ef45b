/*
 * Carries one course record, including its category name and two boolean flags, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. A field
 * added to one must be added at the same position in the other.
 */
package in.privevex.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

public final class CourseDetails implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    public String app_Status = "";
    /**
     * With the no-argument constructor the int identifiers default to -1 and the strings to empty,
     * so an id that was never set reads as -1 rather than 0.
     */
    public int campus_Id = -1;
    public String categaryName = "";
    public String code = "";
    public int courseCategoryId = -1;
    public String course_Name = "";
    public String del_Status = "";
    public String description = "";
    public int id = -1;
    /**
     * Both flags start false. Unlike the other fields they have no get-prefixed getters: they are
     * read through isEditMode() and isExpanded() and written through setEditMode and setExpanded.
     */
    public boolean isEditMode;
    public boolean isExpanded;

    public static final class CREATOR implements Creator<CourseDetails> {
        public CREATOR() {
        }

        @Override
        public CourseDetails createFromParcel(Parcel parcel) {
            // Hands off to the Parcel constructor, which reads eleven values in the order they
            // were written.
            return new CourseDetails(parcel);
        }

        @Override
        public CourseDetails[] newArray(int i2) {
            return new CourseDetails[i2];
        }
    }

    public CourseDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getCampus_Id() {
        return this.campus_Id;
    }

    public final String getCategaryName() {
        return this.categaryName;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getCourseCategoryId() {
        return this.courseCategoryId;
    }

    public final String getCourse_Name() {
        return this.course_Name;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isEditMode() {
        return this.isEditMode;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setApp_Status(String str) {
        this.app_Status = str;
    }

    public final void setCampus_Id(int i2) {
        this.campus_Id = i2;
    }

    public final void setCategaryName(String str) {
        this.categaryName = str;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setCourseCategoryId(int i2) {
        this.courseCategoryId = i2;
    }

    public final void setCourse_Name(String str) {
        this.course_Name = str;
    }

    public final void setDel_Status(String str) {
        this.del_Status = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEditMode(boolean z) {
        this.isEditMode = z;
    }

    public final void setExpanded(boolean z) {
        this.isExpanded = z;
    }

    public final void setId(int i2) {
        this.id = i2;
    }

    // The write order must match the reads in the Parcel constructor.
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        parcel.writeInt(this.id);
        parcel.writeString(this.course_Name);
        parcel.writeString(this.description);
        parcel.writeInt(this.courseCategoryId);
        parcel.writeString(this.del_Status);
        parcel.writeString(this.app_Status);
        parcel.writeInt(this.campus_Id);
        parcel.writeString(this.code);
        // Each flag is written as one byte, 1 for true and 0 for false, placed between the string
        // fields exactly where the constructor expects it.
        parcel.writeByte(this.isExpanded ? (byte) 1 : 0);
        parcel.writeString(this.categaryName);
        parcel.writeByte(this.isEditMode ? (byte) 1 : 0);
    }

    public CourseDetails(Parcel parcel) {
        this.id = parcel.readInt();
        // A null string written by writeToParcel comes back as null and replaces the empty default
        // set by the field initializer.
        String readString = parcel.readString();
        this.course_Name = readString;
        String readString2 = parcel.readString();
        this.description = readString2;
        this.courseCategoryId = parcel.readInt();
        String readString3 = parcel.readString();
        this.del_Status = readString3;
        String readString4 = parcel.readString();
        this.app_Status = readString4;
        this.campus_Id = parcel.readInt();
        String readString5 = parcel.readString();
        this.code = readString5;
        // Any nonzero byte reads as true, so the 1/0 encoding written above survives the round
        // trip; for example, isExpanded true writes 1, and 1 != 0 restores true.
        this.isExpanded = parcel.readByte() != 0;
        String readString6 = parcel.readString();
        this.categaryName = readString6;
        this.isEditMode = parcel.readByte() != 0;
    }
}
