/*
 * Carries one degree record and flattens it into an Android Parcel and back: int ids for degree,
 * campus and education level, plus status, creator, date, name and address strings. writeToParcel
 * and the Parcel constructor, reached via CREATOR, share one field order: appStatus, campusId,
 * createdBy, createddate, degreeID, degreenName, delStatus, educationlevelID, ipAddress. Every
 * string setter refuses null. Each string field starts from a literal, so a fresh instance returns
 * non-null strings until a field is assigned directly.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FacultyDegree implements Parcelable {

    /**
     * Android finds this public static field by name when unparceling and calls createFromParcel
     * on it for each stored degree.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public final String getAppStatus() {
        return appStatus;
    }

    public final int getCampusId() {
        return campusId;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final String getCreateddate() {
        return createddate;
    }

    public final int getDegreeID() {
        return degreeID;
    }

    public final String getDegreenName() {
        return degreenName;
    }

    public final String getDelStatus() {
        return delStatus;
    }

    public final int getEducationlevelID() {
        return educationlevelID;
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    public final void setAppStatus(String str) {
        // As in every string setter of this class, null is rejected by throwing, and the stored
        // value stays unchanged.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        appStatus=str;
    }

    public final void setCampusId(int i) {
        campusId=i;
    }

    public final void setCreatedBy(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        createdBy=str;
    }

    public final void setCreateddate(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        createddate=str;
    }

    public final void setDegreeID(int i) {
        degreeID=i;
    }

    public final void setDegreenName(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        degreenName=str;
    }

    public final void setDelStatus(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        delStatus=str;
    }

    public final void setEducationlevelID(int i) {
        educationlevelID=i;
    }

    public final void setIpAddress(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        ipAddress=str;
    }



    public FacultyDegree() {
    }

    /**
     * A new instance starts with appStatus "APP" and delStatus "N". Reading from a parcel replaces
     * both with whatever was written.
     */
    public String appStatus = "APP";
    public int campusId;
    public String createdBy = "";
    public String createddate = "";
    public int degreeID;
    public String degreenName = "";
    public String delStatus = "N";
    public int educationlevelID;
    public String ipAddress = "";

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Strings and ints are interleaved in a fixed order, and the constructor reads the same
        // sequence. A new field must therefore be added at the same position in both places. For
        // example, a new int written after campusId must also be read right after campusId.
        parcel.writeString(this.appStatus);
        parcel.writeInt(this.campusId);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createddate);
        parcel.writeInt(this.degreeID);
        parcel.writeString(this.degreenName);
        parcel.writeString(this.delStatus);
        parcel.writeInt(this.educationlevelID);
        parcel.writeString(this.ipAddress);
    }

    public static final class CREATOR implements Creator<FacultyDegree> {
        /**
         * The marker argument is ignored, and both constructors yield the same stateless creator.
         */
        public CREATOR(DefaultConstructorMarker marker) {
        }

        public CREATOR() {
        }

        public FacultyDegree createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            return new FacultyDegree(parcel);
        }

        public FacultyDegree[] newArray(int i) {
            // Returns i null slots that the framework fills one by one.
            return new FacultyDegree[i];
        }

    }

    public FacultyDegree(Parcel parcel) {
        // this() applies the field defaults, but each of the nine fields is then overwritten from
        // the parcel.
        this();
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        String readString = parcel.readString();
        // A null string read from the parcel fails here with an exception instead of being stored;
        // the five later string reads do the same.
        Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
        this.appStatus = readString;
        this.campusId = parcel.readInt();
        String readString2 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
        this.createdBy = readString2;
        String readString3 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
        this.createddate = readString3;
        this.degreeID = parcel.readInt();
        String readString4 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
        this.degreenName = readString4;
        String readString5 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString5, "parcel.readString()");
        this.delStatus = readString5;
        // educationlevelID is the eighth value written, so it can only be read after degreenName
        // and delStatus have been consumed.
        this.educationlevelID = parcel.readInt();
        String readString6 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString6, "parcel.readString()");
        this.ipAddress = readString6;
    }
}
