/*
 * Holds a country's id and name and makes them Parcelable. writeToParcel writes the int id first
 * and then the name. The Parcel constructor reads them in that same order, and CREATOR is how the
 * framework calls that constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CountryModel implements Parcelable {
    public int country_id;
    public String country_name = "";

    public CountryModel() {
    }

    /**
     * The read order is int, then String, the same as the order used in writeToParcel. Adding a
     * field means appending it in the same position on both sides.
     */
    public CountryModel(@NotNull Parcel parcel) {
        this();
        this.country_id = parcel.readInt();
        // readString yields null if a null name was written, which overrides the "" default.
        this.country_name = parcel.readString();
    }

    public final int getCountry_id() {
        return this.country_id;
    }

    public final String getCountry_name() {
        return this.country_name;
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
    }

    /**
     * The framework locates this field by the name CREATOR when it unparcels a CountryModel.
     */
    public static final CountryModel.CREATOR CREATOR = new CountryModel.CREATOR();

    public static final class CREATOR implements Parcelable.Creator<CountryModel> {
        public CREATOR() {
        }


        @NotNull
        public CountryModel createFromParcel(@NotNull Parcel parcel) {
            return new CountryModel(parcel);
        }


        @NotNull
        public CountryModel[] newArray(int size) {
            return new CountryModel[size];
        }
    }
}
