/*
 * Holds an id and name pair, plus an untyped extra object, meant for a selectable list entry. Only
 * id and name are written to a Parcel. The no-arg default id is -1.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonSpinnerModel implements Parcelable{

    public static final CREATOR CREATOR = new CREATOR();

    public int id;

    public String name;

    /**
     * Not written to a Parcel, so an instance rebuilt from one always has any as null.
     */
    public Object any;

    /**
     * Reads id then name, the same order writeToParcel uses.
     */
    public CommonSpinnerModel(Parcel parcel) {
        this();

        id = parcel.readInt();
        name = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<CommonSpinnerModel> {
        public CREATOR() {
        }

        @Override
        public CommonSpinnerModel createFromParcel(Parcel in) {
            return new CommonSpinnerModel(in);
        }

        @Override
        public CommonSpinnerModel[] newArray(int size) {
            return new CommonSpinnerModel[size];
        }
    }

    /**
     * Starts id at -1 instead of Java's default 0, and name at "".
     */
    public CommonSpinnerModel() {
        this.id = -1;
        this.name = "";
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Object getAny() {
        return this.any;
    }

    public final void setAny(Object any) {
        this.any = any;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * any is left out here on purpose of the format, matching the two reads in the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
    }

}
