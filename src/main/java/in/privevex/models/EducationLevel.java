/*
 * Holds one education-level record (a name, a numeric id, a campus id and several string audit
 * fields) and passes it between Android components as a Parcelable. writeToParcel writes the eight
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. The
 * nested CREATOR instance calls that constructor. The String fields start non-null and every
 * String setter refuses null, so an object built and filled through its setters parcels without
 * null strings.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EducationLevel implements Parcelable {

    /**
     * Android finds this factory through the static CREATOR field when it rebuilds instances from
     * a Parcel; the factory only hands the parcel to the Parcel constructor.
     */
    public static final class CREATOR implements Parcelable.Creator<EducationLevel> {

        @Override
        public EducationLevel createFromParcel(Parcel parcel) {
            // A null parcel goes to the Kotlin check, which throws with the parameter name. The
            // trailing throw null means this branch never returns normally.
            if (parcel != null) {
                return new EducationLevel(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        public CREATOR() {
        }

        @Override
        public EducationLevel[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new EducationLevel[i];
        }

        /**
         * Takes an unused marker and does nothing more than the no-argument constructor; the
         * static CREATOR field is built with it.
         */
        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public final void setAppStatus(String str) {
        // Each String setter refuses null the same way, which keeps the non-null defaults from the
        // field declarations.
        if (str != null) {
            this.appStatus = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCampusId(int i) {
        this.campusId = i;
    }

    public final void setCreatedBy(String str) {
        if (str != null) {
            this.createdBy = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreateddate(String str) {
        if (str != null) {
            this.createddate = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDelStatus(String str) {
        if (str != null) {
            this.delStatus = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setEducationName(String str) {
        if (str != null) {
            this.educationName = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setEducationlevelID(int i) {
        this.educationlevelID = i;
    }

    public final void setIpAddress(String str) {
        if (str != null) {
            this.ipAddress = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public EducationLevel() {
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreateddate() {
        return this.createddate;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final String getEducationName() {
        return this.educationName;
    }

    public final int getEducationlevelID() {
        return this.educationlevelID;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // These writes define the parcel layout, and the Parcel constructor must read the same
        // types in the same sequence. For example, the second value is campusId as an int, so
        // adding or moving a field here needs the same change there.
        parcel.writeString(this.appStatus);
        parcel.writeInt(this.campusId);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createddate);
        parcel.writeString(this.delStatus);
        parcel.writeString(this.educationName);
        parcel.writeInt(this.educationlevelID);
        parcel.writeString(this.ipAddress);
    }

    public EducationLevel(Parcel parcel) {
        // Runs the field initialisers first; every field is then overwritten from the parcel.
        this();
        if (parcel != null) {
            String readString = parcel.readString();
            // If a string read back is null, this check throws, so a parcel whose strings were
            // written as null cannot become an EducationLevel.
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
            this.appStatus = readString;
            this.campusId = parcel.readInt();
            String readString2 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
            this.createdBy = readString2;
            String readString3 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
            this.createddate = readString3;
            String readString4 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
            this.delStatus = readString4;
            String readString5 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString5, "parcel.readString()");
            this.educationName = readString5;
            this.educationlevelID = parcel.readInt();
            String readString6 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString6, "parcel.readString()");
            this.ipAddress = readString6;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    /**
     * Android requires a public static field named CREATOR to unparcel this type.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * A new object starts with appStatus "APP", delStatus "N", the other strings empty and both
     * ints 0.
     */
    public String appStatus = "APP";
    public int campusId;
    public String createdBy = "";
    public String createddate = "";
    public String delStatus = "N";
    public String educationName = "";
    public int educationlevelID;
    public String ipAddress = "";
}
