/*
 * Holds a domain entry, with an id, a name and a campus id, and makes it Parcelable. writeToParcel
 * writes the int id, the name and then campusId. The Parcel constructor reads them back in that
 * order, and CREATOR is how the framework calls that constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DomainModel implements Parcelable {
    public int id;
    public String domain_Name = "";
    public int campusId;

    public DomainModel() {
    }

    /**
     * The read order is int, String, int, mirroring writeToParcel. Swapping domain_Name and
     * campusId on only one side would make readInt consume string data.
     */
    public DomainModel(@NotNull Parcel parcel) {
        this();
        this.id = parcel.readInt();
        // A null name that was written comes back as null and replaces the "" default.
        this.domain_Name = parcel.readString();
        this.campusId = parcel.readInt();
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final String getDomain_Name() {
        return this.domain_Name;
    }

    public final int getId() {
        return this.id;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setDomain_Name(@NotNull String domain_Name) {
        this.domain_Name = domain_Name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.domain_Name);
        parcel.writeInt(this.campusId);
    }

    /**
     * The framework finds this field by the name CREATOR when it unparcels a DomainModel.
     */
    public static final DomainModel.CREATOR CREATOR = new DomainModel.CREATOR();

    public static final class CREATOR implements Parcelable.Creator<DomainModel> {
        public CREATOR() {
        }

        @NotNull
        public DomainModel createFromParcel(@NotNull Parcel parcel) {
            return new DomainModel(parcel);
        }

        @NotNull
        public DomainModel[] newArray(int size) {
            return new DomainModel[size];
        }
    }
}
