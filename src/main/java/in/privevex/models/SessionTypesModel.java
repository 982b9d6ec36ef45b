/*
 * Pairs a string id with a session type name and passes the pair through a Parcel. Unlike the
 * sibling models, its fields default to null and nothing rejects null. writeString accepts null
 * and readString returns it, so a null survives the round trip.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionTypesModel implements Parcelable {
    public String id;
    public String sessionType;

    public SessionTypesModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.sessionType);
    }

    public String getId() {
        return id;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Rebuilds through the no-arg constructor and reads id before sessionType, mirroring
     * writeToParcel. Reordering either side swaps the two strings.
     */
    public static final Creator<SessionTypesModel> CREATOR = new Creator<SessionTypesModel>() {
        @Override
        public SessionTypesModel createFromParcel(Parcel parcel) {
            SessionTypesModel sessionTypes = new SessionTypesModel();
            sessionTypes.id = parcel.readString();
            sessionTypes.sessionType = parcel.readString();
            return sessionTypes;
        }

        @Override
        public SessionTypesModel[] newArray(int size) {
            return new SessionTypesModel[size];
        }
    };



}
