/*
 * Holds one record of ids, counts, status strings and three view flags, and passes it between
 * Android components as a Parcel. A Parcel carries no field names, so the Parcel constructor and
 * writeToParcel must handle the same fields in the same order. writeToParcel writes twelve data
 * fields and two flags, and the constructor reads them back in that sequence. The nested CREATOR
 * is how the platform rebuilds an instance: it hands the Parcel to that constructor. The String
 * setters reject null through the Kotlin runtime checks, so String fields get their text from
 * defaults, setters or a Parcel.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramOutComeModel implements Parcelable {
    /**
     * Static field named CREATOR, which Parcelable requires. The null argument selects the marker
     * constructor, whose body is as empty as the no-arg one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * The defaults "APP" and "N" apply only to instances made with the no-arg constructor. The
     * Parcel constructor overwrites them with whatever was written.
     */
    public String app_Status = "APP";
    public int batchid;
    public int campusId;
    public int competencyCount;
    public String createdDate = "";
    public int createdby;
    public String del_Status = "N";
    public String description = "";
    public int id;
    public String ipaddress = "";
    public int peoid;
    public int subjectCount;
    public boolean isNewView;
    public boolean isEditableEnable;
    /**
     * This flag is not written to or read from a Parcel. A copy rebuilt through CREATOR therefore
     * has it false, whatever the source held.
     */
    public boolean isEmptyView;
    
    public ProgramOutComeModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering one side alone
     * shifts every later value; for example, batchid would receive campusId's int.
     */
    public ProgramOutComeModel(Parcel parcel) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        String appStatus = parcel.readString();
        // readString returns null when the Parcel holds a null string. This check throws in that
        // case, so app_Status is not left null; the later string reads get the same check.
        Intrinsics.checkExpressionValueIsNotNull(appStatus, "parcel.readString()");
        this.app_Status = appStatus;
        this.batchid = parcel.readInt();
        this.campusId = parcel.readInt();
        this.competencyCount = parcel.readInt();
        String createdDate = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(createdDate, "parcel.readString()");
        this.createdDate = createdDate;
        this.createdby = parcel.readInt();
        String delStatus = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(delStatus, "parcel.readString()");
        this.del_Status = delStatus;
        String description = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(description, "parcel.readString()");
        this.description = description;
        this.id = parcel.readInt();
        String ipaddress = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(ipaddress, "parcel.readString()");
        this.ipaddress = ipaddress;
        this.peoid = parcel.readInt();
        this.subjectCount = parcel.readInt();
        // Any non-zero byte means true. writeToParcel stores 1 or 0, so true goes out as 1, and 1
        // != 0 gives true back.
        this.isNewView = parcel.readByte() != ((byte) 0);
        this.isEditableEnable = parcel.readByte() != ((byte) 0);
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getBatchid() {
        return this.batchid;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final int getCompetencyCount() {
        return this.competencyCount;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final int getCreatedby() {
        return this.createdby;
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

    public final String getIpaddress() {
        return this.ipaddress;
    }

    public final int getPeoid() {
        return this.peoid;
    }

    public final int getSubjectCount() {
        return this.subjectCount;
    }

    public final boolean isEditableEnable() {
        return this.isEditableEnable;
    }

    public final boolean isEmptyView() {
        return this.isEmptyView;
    }

    public final boolean isNewView() {
        return this.isNewView;
    }

    /**
     * A null argument throws from checkNotNullParameter before assignment, so the field keeps its
     * old value. The other String setters in this class follow the same pattern.
     */
    public final void setApp_Status(String app_Status) {
        if (app_Status != null) {
            this.app_Status = app_Status;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setBatchid(int batchid) {
        this.batchid = batchid;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCompetencyCount(int competencyCount) {
        this.competencyCount = competencyCount;
    }

    public final void setCreatedDate(String createdDate) {
        if (createdDate != null) {
            this.createdDate = createdDate;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreatedby(int createdby) {
        this.createdby = createdby;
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

    public final void setEditableEnable(boolean isEditableEnable) {
        this.isEditableEnable = isEditableEnable;
    }

    public final void setEmptyView(boolean isEmptyView) {
        this.isEmptyView = isEmptyView;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIpaddress(String ipaddress) {
        if (ipaddress != null) {
            this.ipaddress = ipaddress;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setNewView(boolean isNewView) {
        this.isNewView = isNewView;
    }

    public final void setPeoid(int peoid) {
        this.peoid = peoid;
    }

    public final void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not read. The output order here is the contract the Parcel
     * constructor follows.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        parcel.writeString(this.app_Status);
        parcel.writeInt(this.batchid);
        parcel.writeInt(this.campusId);
        parcel.writeInt(this.competencyCount);
        parcel.writeString(this.createdDate);
        parcel.writeInt(this.createdby);
        parcel.writeString(this.del_Status);
        parcel.writeString(this.description);
        parcel.writeInt(this.id);
        parcel.writeString(this.ipaddress);
        parcel.writeInt(this.peoid);
        parcel.writeInt(this.subjectCount);
        // Each boolean becomes one byte, 1 for true and 0 for false, because the constructor reads
        // it back with readByte.
        parcel.writeByte(this.isNewView ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isEditableEnable ? (byte) 1 : (byte) 0);
    }

    public static final class CREATOR implements Parcelable.Creator<ProgramOutComeModel> {
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * A null Parcel throws through the Kotlin check instead of reaching the constructor.
         */
        public ProgramOutComeModel createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new ProgramOutComeModel(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        /**
         * Returns an array of i null slots, which the platform uses for typed arrays.
         */
        public ProgramOutComeModel[] newArray(int i) {
            return new ProgramOutComeModel[i];
        }

        public CREATOR() {
        }
    }
}
