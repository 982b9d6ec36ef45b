/*
 * Holds one grievance category record as public fields with matching accessors, and flattens it to
 * and from an Android Parcel. writeToParcel and the Parcel constructor form a pair: the
 * constructor reads the eleven values back in exactly the order they were written, mixing ints and
 * strings. A change to one side must be mirrored in the other. The nested CREATOR is the factory
 * the Parcelable contract looks up, and it delegates to that constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class GrievancesCategoryModel implements Parcelable {

    /**
     * Parcelable requires a public static field named CREATOR; here the field and the nested class
     * share that one identifier.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public int id;

    /**
     * String fields start as empty text, so a freshly built instance returns "" rather than null
     * from these getters until set.
     */
    public String categoryName = "";

    public int createdBy;

    public int priorityType;

    public String createdDate = "";

    public int modifiedBy;

    public String modifiedDate = "";

    public String appStatus = "";

    public String delStatus = "";

    public String ipAddress = "";

    public int campusId;

    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is the wire format: id, categoryName, createdBy, priorityType, createdDate,
        // modifiedBy, modifiedDate, appStatus, delStatus, ipAddress, campusId. Reordering or
        // inserting a field here without the same change in the Parcel constructor shifts every
        // later read onto the wrong value.
        parcel.writeInt(this.id);
        parcel.writeString(this.categoryName);
        parcel.writeInt(this.createdBy);
        parcel.writeInt(this.priorityType);
        parcel.writeString(this.createdDate);
        parcel.writeInt(this.modifiedBy);
        parcel.writeString(this.modifiedDate);
        parcel.writeString(this.appStatus);
        parcel.writeString(this.delStatus);
        parcel.writeString(this.ipAddress);
        parcel.writeInt(this.campusId);
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final int getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public final int getPriorityType() {
        return this.priorityType;
    }

    public final void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final int getModifiedBy() {
        return this.modifiedBy;
    }

    public final void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    public final void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    /**
     * Leaves every int at 0 and every string at the empty default from its initialiser.
     */
    public GrievancesCategoryModel() {
    }

    public static final class CREATOR implements Creator<GrievancesCategoryModel> {
        public GrievancesCategoryModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes values from the parcel's current
            // position onward.
            return new GrievancesCategoryModel(parcel);
        }

        public GrievancesCategoryModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new GrievancesCategoryModel[size];
        }
    }

    public GrievancesCategoryModel(Parcel parcel) {
        // Reads mirror writeToParcel step for step. A string written as null comes back as null
        // and replaces the empty default from the field initialiser.
        this.id = parcel.readInt();
        String categoryName = parcel.readString();
        this.categoryName = categoryName;
        this.createdBy = parcel.readInt();
        this.priorityType = parcel.readInt();
        String createdDate = parcel.readString();
        this.createdDate = createdDate;
        this.modifiedBy = parcel.readInt();
        String modifiedDate = parcel.readString();
        this.modifiedDate = modifiedDate;
        String appStatus = parcel.readString();
        this.appStatus = appStatus;
        String delStatus = parcel.readString();
        this.delStatus = delStatus;
        String ipAddress = parcel.readString();
        this.ipAddress = ipAddress;
        this.campusId = parcel.readInt();
    }
}
