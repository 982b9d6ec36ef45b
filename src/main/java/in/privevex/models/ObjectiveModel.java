/*
 * Holds one record of four integer ids and six text fields, with getters and setters, and lets
 * Android move it between components as a Parcelable. writeToParcel and the Parcel constructor,
 * reached through CREATOR.createFromParcel, share one fixed field order in which campusId sits
 * between the strings rather than with the other ints. The string setters refuse null by throwing,
 * so the text fields stay non-null. A default instance has zero ids, appStatus "APP" and empty
 * strings elsewhere.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveModel implements Parcelable {
    public int id;
    public int projectId;
    public int studentId;
    public int campusId;
    public String objectives = "";
    public String logBookDate = "";
    public String createdDate = "";
    /**
     * Unlike the other text fields, appStatus starts as "APP", so an object from the no-arg
     * constructor reports that value until setAppStatus or the Parcel constructor replaces it.
     */
    public String appStatus = "APP";
    public String delStatus = "";
    public String status = "";

    public static final CREATOR CREATOR = new CREATOR(null);

    public ObjectiveModel() {
    }

    /**
     * A null argument makes the Kotlin runtime check throw an exception naming the parameter, and
     * the field is left unchanged. The other string setters below behave the same way.
     */
    public final void setAppStatus(String appStatus) {
        if (appStatus != null) {
            this.appStatus = appStatus;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreatedDate(String createdDate) {
        if (createdDate != null) {
            this.createdDate = createdDate;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDelStatus(String delStatus) {
        if (delStatus != null) {
            this.delStatus = delStatus;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setLogBookDate(String logBookDate) {
        if (logBookDate != null) {
            this.logBookDate = logBookDate;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setObjectives(String objectives) {
        if (objectives != null) {
            this.objectives = objectives;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setStatus(String status) {
        if (status != null) {
            this.status = status;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLogBookDate() {
        return this.logBookDate;
    }

    public final String getObjectives() {
        return this.objectives;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStudentId() {
        return this.studentId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    /**
     * The order is id, projectId, studentId, objectives, logBookDate, createdDate, campusId,
     * appStatus, delStatus, status. campusId is written after three strings, not with the other
     * ints, and the constructor mirrors that exact position. Any change here needs the same change
     * there, or later values are read into the wrong fields. flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeInt(this.id);
            parcel.writeInt(this.projectId);
            parcel.writeInt(this.studentId);
            parcel.writeString(this.objectives);
            parcel.writeString(this.logBookDate);
            parcel.writeString(this.createdDate);
            parcel.writeInt(this.campusId);
            parcel.writeString(this.appStatus);
            parcel.writeString(this.delStatus);
            parcel.writeString(this.status);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<ObjectiveModel> {
        /**
         * A null parcel throws instead of returning an object.
         */
        @Override
        public ObjectiveModel createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new ObjectiveModel(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        public CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        @Override
        public ObjectiveModel[] newArray(int size) {
            return new ObjectiveModel[size];
        }

    }
    /**
     * this() runs first, so appStatus briefly holds "APP" before the parcel value overwrites it.
     * Each string read is checked, and a null string in the parcel throws rather than being
     * stored.
     */
    public ObjectiveModel(Parcel parcel) {
        this();
        if (parcel != null) {
            this.id = parcel.readInt();
            this.projectId = parcel.readInt();
            this.studentId = parcel.readInt();
            String readString = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
            this.objectives = readString;
            String readString2 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
            this.logBookDate = readString2;
            String readString3 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
            this.createdDate = readString3;
            // The int is read here, after createdDate, to match its write position. Moving it up
            // beside the other readInt calls would read string data as the campus id and misalign
            // everything after it.
            this.campusId = parcel.readInt();
            String readString4 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
            this.appStatus = readString4;
            String readString5 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString5, "parcel.readString()");
            this.delStatus = readString5;
            String readString6 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString6, "parcel.readString()");
            this.status = readString6;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }
}
