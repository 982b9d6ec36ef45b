/*
 * Describes one state and moves it between Android components as a Parcel: a numeric id, a name, a
 * country id, a description and a region. writeToParcel writes id, state_Name, country_Id,
 * state_description and region, and the Parcel constructor reads them back in that order. Changing
 * one method means changing the other. CREATOR passes incoming Parcels to that constructor, and
 * both the String setters and the Parcel reads refuse null.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    public int country_Id;
    public int id;
    public String region = "";
    public String state_Name = "";
    public String state_description = "";

    /**
     * Must mirror writeToParcel field by field. A read taken out of order consumes the bytes
     * written for another field and shifts every read after it.
     */
    public StateModel(Parcel parcel) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        this.id = parcel.readInt();
        String stateName = parcel.readString();
        // Throws if the Parcel holds a null string here, which keeps state_Name non-null.
        // state_description and region get the same check below.
        Intrinsics.checkExpressionValueIsNotNull(stateName, "parcel.readString()");
        this.state_Name = stateName;
        this.country_Id = parcel.readInt();
        String stateDescription = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(stateDescription, "parcel.readString()");
        this.state_description = stateDescription;
        String region = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(region, "parcel.readString()");
        this.region = region;
    }

    public final int getCountry_Id() {
        return this.country_Id;
    }

    public final int getId() {
        return this.id;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getState_Name() {
        return this.state_Name;
    }

    public final String getState_description() {
        return this.state_description;
    }

    public final void setCountry_Id(int country_Id) {
        this.country_Id = country_Id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * A null argument throws via checkNotNullParameter and leaves the old region in place.
     * setState_Name and setState_description behave the same way.
     */
    public final void setRegion(String region) {
        if (region != null) {
            this.region = region;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setState_Name(String state_Name) {
        if (state_Name != null) {
            this.state_Name = state_Name;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setState_description(String state_description) {
        if (state_description != null) {
            this.state_description = state_description;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public static final class CREATOR implements Parcelable.Creator<StateModel> {
        public CREATOR() {
        }

        /**
         * A null Parcel throws through the Kotlin check instead of reaching the constructor.
         */
        public StateModel createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new StateModel(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        public StateModel[] newArray(int i) {
            return new StateModel[i];
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public StateModel() {
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        parcel.writeInt(this.id);
        parcel.writeString(this.state_Name);
        parcel.writeInt(this.country_Id);
        parcel.writeString(this.state_description);
        parcel.writeString(this.region);
    }
}
