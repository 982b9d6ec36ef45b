/*
 * Holds one city with its id, name, state id and suburb postcode string. It implements Parcelable
 * so it can be written to and rebuilt from an Android Parcel.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CityModel implements Parcelable {
    public int id = 0;
    public String city_Name = "";
    public int state_Id = 0;
    public String suburb_pcode = "";
    public static final CREATOR CREATOR = new CREATOR();

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getCity_Name() {
        return this.city_Name;
    }

    public final void setCity_Name(String city_Name) {
        this.city_Name = city_Name;
    }

    public final int getState_Id() {
        return this.state_Id;
    }

    public final void setState_Id(int state_Id) {
        this.state_Id = state_Id;
    }

    public final String getSuburb_pcode() {
        return this.suburb_pcode;
    }

    public final void setSuburb_pcode(String suburb_pcode) {
        this.suburb_pcode = suburb_pcode;
    }

    public CityModel() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, string, int, string. The Parcel constructor must read in this same order, or the
     * id and state id get mixed up with string data.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.city_Name);
        parcel.writeInt(this.state_Id);
        parcel.writeString(this.suburb_pcode);
    }

    /**
     * A null name or postcode written by writeString comes back null here, replacing the
     * empty-string defaults from the field initializers.
     */
    public CityModel(Parcel p) {
        this();
        this.id = p.readInt();
        String value = p.readString();
        this.city_Name = value;
        this.state_Id = p.readInt();
        value = p.readString();
        this.suburb_pcode = value;

    }

    /**
     * The framework finds this public static CREATOR field, as the Parcelable contract requires,
     * to rebuild CityModel instances and arrays.
     */
    public static final class CREATOR implements Creator<CityModel> {
        public CREATOR() {
        }

        public CityModel createFromParcel(Parcel parcel) {
            return new CityModel(parcel);
        }

        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    }
}
