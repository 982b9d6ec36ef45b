/*
 * Parcelable entry of a filter list: an id, the text shown for it, an extra string and whether it
 * is selected. The selected flag is parcelled too, so the chosen entries survive being passed
 * between screens in an Intent or Bundle.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice in a filter list. A fieldId of "-1" marks the "select" entry.
 */
public final class LPsFilterListPojo implements Parcelable {

    public String fieldId;
    public String filterChildValues;
    /**
     * extraField has no accessor, so code reads and writes it through the public field. It is
     * still parcelled like the other fields.
     */
    public String extraField;
    public boolean selected;

    public LPsFilterListPojo() {
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final String getFilterChildValues() {
        return this.filterChildValues;
    }

    public final void setFilterChildValues(String filterChildValues) {
        this.filterChildValues = filterChildValues;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads three strings and then the selection byte, in the order writeToParcel writes them.
     * Both methods must change together when a field is added.
     */
    LPsFilterListPojo(Parcel in) {
        fieldId = in.readString();
        filterChildValues = in.readString();
        extraField = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<LPsFilterListPojo> CREATOR = new Creator<LPsFilterListPojo>() {
        @Override
        public LPsFilterListPojo createFromParcel(Parcel in) {
            return new LPsFilterListPojo(in);
        }

        @Override
        public LPsFilterListPojo[] newArray(int size) {
            return new LPsFilterListPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldId);
        dest.writeString(filterChildValues);
        dest.writeString(extraField);
        // true is written as 1. The Parcel constructor reads any non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
