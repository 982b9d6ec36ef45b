/*
 * Holds one record of integer ids, status and description strings, an ipaddress, three boolean
 * flags and a list of ProgramOutComeModel, and lets Android move it as a Parcelable. writeToParcel
 * and the Parcel constructor, reached through CREATOR.createFromParcel, share one fixed field
 * order, with each flag stored as a single byte. poList is not written, so a rebuilt object always
 * ends up with the empty list from its initialiser. The string and list setters throw on null,
 * which keeps those fields non-null.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProgramEducationObjective implements Parcelable {
    public int id;
    public int batchid;
    public int campusId;
    /**
     * New objects start with app_Status "APP" and del_Status "N"; the other strings start empty.
     */
    public String app_Status = "APP";
    public String createdDate = "";
    public String del_Status = "N";
    public String description = "";
    public String ipaddress = "";
    public int createdby;
    /**
     * All three flags default to false and keep that value until a setter runs or a parcel
     * supplies a nonzero byte.
     */
    public boolean isNewObject;
    public boolean isExpanded;
    public boolean isEditableEnable;
    /**
     * Starts as an empty list. Because writeToParcel skips this field, an object rebuilt from a
     * parcel has an empty list here whatever the sender's list held.
     */
    public ArrayList<ProgramOutComeModel> poList = new ArrayList<>();

    public static final CREATOR CREATOR = new CREATOR(null);

    public ProgramEducationObjective() {
    }

    /**
     * A null argument makes the Kotlin runtime check throw an exception naming the parameter, and
     * the field keeps its value. The string and list setters below follow the same rule.
     */
    public final void setApp_Status(String app_Status) {
        if (app_Status != null) {
            this.app_Status = app_Status;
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

    public final void setIpaddress(String ipaddress) {
        if (ipaddress != null) {
            this.ipaddress = ipaddress;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setPoList(ArrayList<ProgramOutComeModel> poList) {
        if (poList != null) {
            this.poList = poList;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * The order is app_Status, batchid, campusId, createdDate, createdby, del_Status, description,
     * id, ipaddress, then isNewObject, isExpanded, isEditableEnable. The constructor reads in this
     * exact order, so both must change together. flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(this.app_Status);
            parcel.writeInt(this.batchid);
            parcel.writeInt(this.campusId);
            parcel.writeString(this.createdDate);
            parcel.writeInt(this.createdby);
            parcel.writeString(this.del_Status);
            parcel.writeString(this.description);
            parcel.writeInt(this.id);
            parcel.writeString(this.ipaddress);
            // Each boolean becomes one byte, 1 for true and 0 for false, because the code writes
            // the flags as plain bytes.
            parcel.writeByte(this.isNewObject ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isEditableEnable ? (byte) 1 : (byte) 0);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<ProgramEducationObjective> {
        /**
         * A null parcel throws instead of producing an object.
         */
        @Override
        public ProgramEducationObjective createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new ProgramEducationObjective(parcel);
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
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        @Override
        public ProgramEducationObjective[] newArray(int size) {
            return new ProgramEducationObjective[size];
        }
    }

    /**
     * this() runs first, so poList is a new empty list and stays that way, since no list data is
     * read. Each string read is checked, and a null string in the parcel throws.
     */
    public ProgramEducationObjective(Parcel parcel) {
        this();
        if (parcel != null) {
            String readString = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
            this.app_Status = readString;
            this.batchid = parcel.readInt();
            this.campusId = parcel.readInt();
            String readString2 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
            this.createdDate = readString2;
            this.createdby = parcel.readInt();
            String readString3 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
            this.del_Status = readString3;
            String readString4 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
            this.description = readString4;
            this.id = parcel.readInt();
            String readString5 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString5, "parcel.readString()");
            this.ipaddress = readString5;
            // editableEnable stays false unless the third flag byte is nonzero, which gives the
            // same result as the != 0 tests used for the first two flags. For example, bytes 1, 0,
            // 1 give isNewObject true, isExpanded false and isEditableEnable true.
            boolean editableEnable = false;
            // Any nonzero byte reads as true, not only 1.
            this.isNewObject = parcel.readByte() != 0;
            this.isExpanded = parcel.readByte() != 0;
            if (parcel.readByte() != 0) {
                editableEnable = true;
            }
            this.isEditableEnable = editableEnable;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    public final boolean isEditableEnable() {
        return this.isEditableEnable;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final boolean isNewObject() {
        return this.isNewObject;
    }

    public final void setBatchid(int batchid) {
        this.batchid = batchid;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCreatedby(int createdby) {
        this.createdby = createdby;
    }

    /**
     * The setter names drop the "is" prefix: setEditableEnable, setExpanded and setNewObject write
     * isEditableEnable, isExpanded and isNewObject.
     */
    public final void setEditableEnable(boolean isEditableEnable) {
        this.isEditableEnable = isEditableEnable;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNewObject(boolean isNewObject) {
        this.isNewObject = isNewObject;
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

    /**
     * Returns the stored list reference, not a copy, so callers that change it change this
     * object's poList.
     */
    public final ArrayList<ProgramOutComeModel> getPoList() {
        return this.poList;
    }
}
