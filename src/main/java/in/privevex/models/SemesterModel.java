/*
 * Carries one semester record and passes it between Android components as a Parcel: a name, batch
 * and course ids, a start month and year, date strings and month counts. writeToParcel writes all
 * fourteen fields, starting with id, and the Parcel constructor reads them back in the same order.
 * The two methods therefore form one contract and must change together. CREATOR hands an incoming
 * Parcel to that constructor. String values arrive non-null, because the constructor checks every
 * readString result and the String setters reject null. Dates stay strings; nothing here parses
 * them or relates them to startMonth, startYear or the month counts.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SemesterModel implements Parcelable {
    /**
     * Static CREATOR that Parcelable requires. It is built through the marker constructor, whose
     * body, like the no-arg one, is empty.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    public String app_Status = "";
    public int batch_Id;
    public int campusId;
    public int course_Id;
    public String del_Status = "";
    public String description = "";
    public String endDate = "";
    public int id;
    public int monthDuration;
    public int months;
    public String semister_Name = "";
    public String startDate = "";
    public int startMonth;
    public int startYear;

    /**
     * Read order is id, semister_Name, description, batch_Id, course_Id, startMonth, startYear,
     * del_Status, app_Status, startDate, endDate, months, campusId, monthDuration. Adding a field
     * on one side only gives every later read the wrong value; for instance, startYear would
     * receive startMonth.
     */
    public SemesterModel(Parcel parcel) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        this.id = parcel.readInt();
        String semisterName = parcel.readString();
        // If the Parcel holds a null string here, this check throws, so the field is not set to
        // null. Every later string read gets the same check.
        Intrinsics.checkExpressionValueIsNotNull(semisterName, "parcel.readString()");
        this.semister_Name = semisterName;
        String description = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(description, "parcel.readString()");
        this.description = description;
        this.batch_Id = parcel.readInt();
        this.course_Id = parcel.readInt();
        this.startMonth = parcel.readInt();
        this.startYear = parcel.readInt();
        String delStatus = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(delStatus, "parcel.readString()");
        this.del_Status = delStatus;
        String appStatus = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(appStatus, "parcel.readString()");
        this.app_Status = appStatus;
        String startDate = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(startDate, "parcel.readString()");
        this.startDate = startDate;
        String endDate = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(endDate, "parcel.readString()");
        this.endDate = endDate;
        // Three ints close the record. Swapping months and monthDuration in only one method would
        // silently exchange their values, since both are plain ints and no type check catches it.
        this.months = parcel.readInt();
        this.campusId = parcel.readInt();
        this.monthDuration = parcel.readInt();
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getBatch_Id() {
        return this.batch_Id;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final int getCourse_Id() {
        return this.course_Id;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMonthDuration() {
        return this.monthDuration;
    }

    public final int getMonths() {
        return this.months;
    }

    public final String getSemister_Name() {
        return this.semister_Name;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final int getStartMonth() {
        return this.startMonth;
    }

    public final int getStartYear() {
        return this.startYear;
    }

    /**
     * Like the other String setters in this class, a null argument throws through
     * checkNotNullParameter and the old value stays.
     */
    public final void setApp_Status(String app_Status) {
        if (app_Status != null) {
            this.app_Status = app_Status;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setBatch_Id(int batch_Id) {
        this.batch_Id = batch_Id;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCourse_Id(int course_Id) {
        this.course_Id = course_Id;
    }

    public final void setDel_Status(String del_Status) {
        if (del_Status != null) {
            this.del_Status = del_Status;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDescription(String description) {
        if (description != null) {
            this.description = description;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setEndDate(String endDate) {
        if (endDate != null) {
            this.endDate = endDate;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMonthDuration(int monthDuration) {
        this.monthDuration = monthDuration;
    }

    public final void setMonths(int months) {
        this.months = months;
    }

    public final void setSemister_Name(String semister_Name) {
        if (semister_Name != null) {
            this.semister_Name = semister_Name;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setStartDate(String startDate) {
        if (startDate != null) {
            this.startDate = startDate;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public final void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public static final class CREATOR implements Parcelable.Creator<SemesterModel> {
        public CREATOR() {
        }

        /**
         * A null Parcel throws through the Kotlin check instead of reaching the constructor.
         */
        public SemesterModel createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new SemesterModel(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        /**
         * Returns an array of i null slots for the platform to fill.
         */
        public SemesterModel[] newArray(int i) {
            return new SemesterModel[i];
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public SemesterModel() {
    }

    /**
     * Zero means no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored. The write order here must match the Parcel constructor
     * exactly.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        parcel.writeInt(this.id);
        parcel.writeString(this.semister_Name);
        parcel.writeString(this.description);
        parcel.writeInt(this.batch_Id);
        parcel.writeInt(this.course_Id);
        parcel.writeInt(this.startMonth);
        parcel.writeInt(this.startYear);
        parcel.writeString(this.del_Status);
        parcel.writeString(this.app_Status);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeInt(this.months);
        parcel.writeInt(this.campusId);
        parcel.writeInt(this.monthDuration);
    }
}
