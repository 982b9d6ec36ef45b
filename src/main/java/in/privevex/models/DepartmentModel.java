/*
 * Holds one department record, with its name, audit fields, status flags and campus id, and makes
 * it Parcelable. writeToParcel writes twelve fields that mix ints and Strings, and the Parcel
 * constructor reads them in the same mixed order. The framework reaches that constructor through
 * CREATOR. The getters and setters only read or replace the public fields.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DepartmentModel implements Parcelable {
    public int id;
    public String dept_Name = "";
    public String added_on = "";
    public String mod_on = "";
    public int added_by;
    /**
     * hod is an int, so it is read and written with readInt and writeInt, between added_by and
     * mod_by.
     */
    public int hod;
    public int mod_by;
    public String add_ip = "";
    public String mod_ip = "";
    public String status = "";
    public String del_sts = "";
    public int campusId;

    public DepartmentModel() {
    }

    /**
     * This sequence must match writeToParcel field for field: int id, three Strings, three ints
     * (added_by, hod, mod_by), four Strings, then int campusId. Because the types are interleaved,
     * a single reorder breaks the read; for example, swapping mod_on and added_by would make
     * readInt consume string data.
     */
    public DepartmentModel(@NotNull Parcel parcel) {
        this();
        this.id = parcel.readInt();
        this.dept_Name = parcel.readString();
        this.added_on = parcel.readString();
        this.mod_on = parcel.readString();
        this.added_by = parcel.readInt();
        this.hod = parcel.readInt();
        this.mod_by = parcel.readInt();
        // Each readString returns null if a null was written, replacing the "" default for that
        // field.
        this.add_ip = parcel.readString();
        this.mod_ip = parcel.readString();
        this.status = parcel.readString();
        this.del_sts = parcel.readString();
        this.campusId = parcel.readInt();
    }

    public final String getAdd_ip() {
        return this.add_ip;
    }

    public final int getAdded_by() {
        return this.added_by;
    }

    public final String getAdded_on() {
        return this.added_on;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final String getDel_sts() {
        return this.del_sts;
    }

    public final String getDept_Name() {
        return this.dept_Name;
    }

    public final int getHod() {
        return this.hod;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMod_by() {
        return this.mod_by;
    }

    public final String getMod_ip() {
        return this.mod_ip;
    }

    public final String getMod_on() {
        return this.mod_on;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAdd_ip(@NotNull String add_ip) {
        this.add_ip = add_ip;
    }

    public final void setAdded_by(int added_by) {
        this.added_by = added_by;
    }

    public final void setAdded_on(@NotNull String added_on) {
        this.added_on = added_on;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setDel_sts(@NotNull String del_sts) {
        this.del_sts = del_sts;
    }

    public final void setDept_Name(@NotNull String dept_Name) {
        this.dept_Name = dept_Name;
    }

    public final void setHod(int hod) {
        this.hod = hod;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMod_by(int mod_by) {
        this.mod_by = mod_by;
    }

    public final void setMod_ip(@NotNull String mod_ip) {
        this.mod_ip = mod_ip;
    }

    public final void setMod_on(@NotNull String mod_on) {
        this.mod_on = mod_on;
    }

    public final void setStatus(@NotNull String status) {
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The type and position of each write here define the layout that the Parcel
     * constructor reads back.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.dept_Name);
        parcel.writeString(this.added_on);
        parcel.writeString(this.mod_on);
        parcel.writeInt(this.added_by);
        parcel.writeInt(this.hod);
        parcel.writeInt(this.mod_by);
        parcel.writeString(this.add_ip);
        parcel.writeString(this.mod_ip);
        parcel.writeString(this.status);
        parcel.writeString(this.del_sts);
        // campusId is written last, so a new field added after it must also be read after
        // campusId.
        parcel.writeInt(this.campusId);
    }







    /**
     * This is the static CREATOR field that the Parcelable framework looks up by name to rebuild a
     * DepartmentModel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<DepartmentModel> {
        public CREATOR() {
        }

        @NotNull
        public DepartmentModel createFromParcel(@NotNull Parcel parcel) {
            return new DepartmentModel(parcel);
        }

        @NotNull
        public DepartmentModel[] newArray(int size) {
            // The array is created with null entries at the size the framework requests.
            return new DepartmentModel[size];
        }
    }




}
