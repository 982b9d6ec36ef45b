/*
 * Holds one sub-course record with its course, campus and text fields, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the same six
 * values in the same sequence. Because id is not among them, an object rebuilt from a parcel keeps
 * the default id of 0. The nested CREATOR class forwards to that constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubCourseDetails implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to unmarshal Parcelables. Here that
     * field holds an instance of the nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();
    public int id;
    public boolean isEditMode;
    public int campusId;
    /**
     * courseId defaults to -1 and the strings default to empty, so a new object reports those
     * values instead of 0 or null until they are set.
     */
    public int courseId = -1;
    public String course_Name = "";
    public String subcourse = "";
    public String description = "";

    public final boolean isEditMode() {
        return this.isEditMode;
    }

    public final void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public final String getCourse_Name() {
        return this.course_Name;
    }

    public final void setCourse_Name(String course_Name) {
        this.course_Name = course_Name;
    }

    public final String getSubcourse() {
        return this.subcourse;
    }

    public final void setSubcourse(String subcourse) {
        this.subcourse = subcourse;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public SubCourseDetails() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Sequence is flag byte, courseId, three strings, then campusId; the Parcel constructor
        // reads them back in this order.
        parcel.writeByte((byte) (this.isEditMode ? 1 : 0));
        parcel.writeInt(this.courseId);
        parcel.writeString(this.course_Name);
        parcel.writeString(this.subcourse);
        parcel.writeString(this.description);
        parcel.writeInt(this.campusId);
    }

    public SubCourseDetails(final Parcel parcel) {
        this();
        // Reads in write order. Reading out of order would place values in the wrong fields, for
        // example campusId landing in courseId.
        isEditMode = (parcel.readByte() != (byte) 0);
        courseId = parcel.readInt();
        String value = parcel.readString();
        course_Name = value;
        value = parcel.readString();
        subcourse = value;
        value = parcel.readString();
        description = value;
        campusId = parcel.readInt();
    }


    public static final class CREATOR implements Parcelable.Creator<SubCourseDetails> {

        public SubCourseDetails createFromParcel(Parcel parcel) {
            return new SubCourseDetails(parcel);
        }

        public SubCourseDetails[] newArray(int size) {
            return new SubCourseDetails[size];
        }
    }
}
