/*
 * Holds one country entry, with an id, a name and a dialing or country code, and makes it
 * Parcelable. writeToParcel writes the int id and then the two strings, and the Parcel constructor
 * reads them back in the same order, using the CREATOR for that step. The accessors only get or
 * set the three public fields.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CountryCodesModel implements Parcelable {
    public int country_id;
    public String country_name = "";
    public String countryCode = "";

    public CountryCodesModel() {
    }

    /**
     * The order must match writeToParcel: int, then country_name, then countryCode. If the two
     * strings are swapped on one side, the name and the code silently trade places.
     */
    public CountryCodesModel(@NotNull Parcel parcel) {
        this();
        this.country_id = parcel.readInt();
        // A null written from a setter comes back as null, which replaces the "" default.
        this.country_name = parcel.readString();
        this.countryCode = parcel.readString();
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final int getCountry_id() {
        return country_id;
    }

    public final String getCountry_name() {
        return country_name;
    }

    public final void setCountryCode(@NotNull String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public final void setCountry_name(@NotNull String country_name) {
        this.country_name = country_name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeInt(this.country_id);
        parcel.writeString(this.country_name);
        parcel.writeString(this.countryCode);
    }







    /**
     * This is the static CREATOR field that the Parcelable framework looks up by name to rebuild a
     * CountryCodesModel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<CountryCodesModel> {
        public CREATOR() {
        }


        @NotNull
        public CountryCodesModel createFromParcel(@NotNull Parcel parcel) {
            return new CountryCodesModel(parcel);
        }


        @NotNull
        public CountryCodesModel[] newArray(int size) {
            // The array is sized for the framework and left with null entries.
            return new CountryCodesModel[size];
        }
    }




}
