/*
 * Carries one uploaded screen background record between Android components as a Parcelable. It
 * holds ids, screen type, upload path, status strings, audit dates and users, an IP string and a
 * colour code. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. The CREATOR field is what the framework uses to rebuild instances from a Parcel.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.databinding.BaseObservable;
public final class BackgroundModel extends BaseObservable implements Parcelable {
    public Integer id;
    public Integer clientId;
    public Integer techId;
    public String screen_Type;
    public String uploaded_Screen;
    public String del_Status;
    public String app_Status;
    public String created_Date;
    public String modify_Date;
    public Integer modify_By;
    public Integer created_By;
    public String ip;
    public String colour_Code;
    /**
     * Android looks up this public static CREATOR field to unparcel the class; removing or
     * renaming it makes reading a BackgroundModel from a Parcel fail.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final Integer getClientId() {
        return this.clientId;
    }

    public final void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public final Integer getTechId() {
        return this.techId;
    }

    public final void setTechId(Integer techId) {
        this.techId = techId;
    }

    public final String getScreen_Type() {
        return this.screen_Type;
    }

    public final void setScreen_Type(String screen_Type) {
        this.screen_Type = screen_Type;
    }

    public final String getUploaded_Screen() {
        return this.uploaded_Screen;
    }

    public final void setUploaded_Screen(String uploaded_Screen) {
        this.uploaded_Screen = uploaded_Screen;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final void setDel_Status(String del_Status) {
        this.del_Status = del_Status;
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final String getCreated_Date() {
        return this.created_Date;
    }

    public final void setCreated_Date(String created_Date) {
        this.created_Date = created_Date;
    }

    public final String getModify_Date() {
        return this.modify_Date;
    }

    public final void setModify_Date(String modify_Date) {
        this.modify_Date = modify_Date;
    }

    public final Integer getModify_By() {
        return this.modify_By;
    }

    public final void setModify_By(Integer modify_By) {
        this.modify_By = modify_By;
    }

    public final Integer getCreated_By() {
        return this.created_By;
    }

    public final void setCreated_By(Integer created_By) {
        this.created_By = created_By;
    }

    public final String getIp() {
        return this.ip;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final String getColour_Code() {
        return this.colour_Code;
    }

    public final void setColour_Code(String colour_Code) {
        this.colour_Code = colour_Code;
    }

    /**
     * Boxed ids and audit user ids start at 0 rather than null, while the string fields stay null
     * until set.
     */
    public BackgroundModel() {
        Integer zero = 0;
        this.id = zero;
        this.clientId = zero;
        this.techId = zero;
        this.modify_By = zero;
        this.created_By = zero;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Integer fields go through writeValue, which records a type tag before the value. A null
        // Integer is therefore written and read back as null, where writeInt would fail on
        // unboxing.
        parcel.writeValue(this.id);
        parcel.writeValue(this.clientId);
        parcel.writeValue(this.techId);
        parcel.writeString(this.screen_Type);
        parcel.writeString(this.uploaded_Screen);
        parcel.writeString(this.del_Status);
        parcel.writeString(this.app_Status);
        parcel.writeString(this.created_Date);
        parcel.writeString(this.modify_Date);
        parcel.writeValue(this.modify_By);
        parcel.writeValue(this.created_By);
        parcel.writeString(this.ip);
        parcel.writeString(this.colour_Code);
    }

    /**
     * Reads fields back in the write order: three Integers, six strings, two Integers, two
     * strings. A slot swapped here or in writeToParcel shifts every later field and mixes values
     * of different types.
     */
    public BackgroundModel(Parcel parcel) {
        // The zero defaults from the no-argument constructor are all replaced below, so a null
        // Integer stays null after unparceling instead of becoming 0.
        this();
        Object value;
        // Integer.TYPE is the primitive int class, whose getClassLoader returns null, so readValue
        // uses its default loader, which can load the platform Integer type. Any value that is not
        // an Integer becomes null instead of causing a ClassCastException.
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(value instanceof Integer)) {
            value = null;
        }

        this.id = (Integer)value;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(value instanceof Integer)) {
            value = null;
        }

        this.clientId = (Integer)value;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(value instanceof Integer)) {
            value = null;
        }

        this.techId = (Integer)value;
        this.screen_Type = parcel.readString();
        this.uploaded_Screen = parcel.readString();
        this.del_Status = parcel.readString();
        this.app_Status = parcel.readString();
        this.created_Date = parcel.readString();
        this.modify_Date = parcel.readString();
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(value instanceof Integer)) {
            value = null;
        }

        this.modify_By = (Integer)value;
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(value instanceof Integer)) {
            value = null;
        }

        this.created_By = (Integer)value;
        this.ip = parcel.readString();
        this.colour_Code = parcel.readString();
    }

    public static final class CREATOR implements Creator<BackgroundModel> {
        public CREATOR() {
        }

        public BackgroundModel createFromParcel(Parcel parcel) {
            return new BackgroundModel(parcel);
        }

        /**
         * Creates an array of the requested size with every slot null, as the Creator contract
         * expects for typed arrays.
         */
        public BackgroundModel[] newArray(int size) {
            return new BackgroundModel[size];
        }
    }
}
