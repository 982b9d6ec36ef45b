/*
 * Holds one section as an id and a display name, both kept as strings. It is Parcelable, so
 * writeToParcel writes section_id and then sectionName, and the Parcel constructor reads them back
 * in that order.
 */
package in.privevex.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

public final class SectionsForSubject implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();
    public String section_id = "";
    public String sectionName = "";

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes section_id before sectionName; the Parcel constructor reads in this same order,
        // so swapping either side swaps the two values.
        parcel.writeString(this.section_id);
        parcel.writeString(this.sectionName);
    }

    public SectionsForSubject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final String getSection_id() {
        return this.section_id;
    }

    public SectionsForSubject(Parcel parcel) {
        // readString returns null where null was written, replacing the "" default.
        this.section_id = parcel.readString();
        this.sectionName = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<SectionsForSubject> {
        public CREATOR() {
        }

        @Override
        public SectionsForSubject createFromParcel(Parcel parcel) {
            return new SectionsForSubject(parcel);
        }

        @Override
        public SectionsForSubject[] newArray(int size) {
            return new SectionsForSubject[size];
        }
    }
}
