/*
 * Holds one rating parameter (paramId, paramName, paramWeeklyRating, paramOverallScore,
 * paramColor) and moves it through an Android Parcel. The five-argument constructor, writeToParcel
 * and the Parcel constructor all use one order: id, name, weekly rating, overall score, colour.
 * That order differs from the field declaration order. The static initialiser builds the Companion
 * helper and an anonymous CREATOR that calls the Parcel constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class InternshipParameterPojo implements Parcelable {

    /**
     * Helper exposing readParcelable, which expects a marker string written ahead of the object it
     * reads.
     */
    public static final Companion Companion;

    public static final Parcelable.Creator<InternshipParameterPojo> CREATOR;

    public int paramId;

    /**
     * Declared second but written and read last; writeToParcel shows the real order.
     */
    public int paramColor;

    public int paramWeeklyRating;

    public String paramName;

    public String paramOverallScore;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Sequence is id, name, weekly rating, overall score, colour. The Parcel constructor reads
        // in exactly this order, and the five-argument constructor takes its parameters in it too.
        parcel.writeInt(this.paramId);
        parcel.writeString(this.paramName);
        parcel.writeInt(this.paramWeeklyRating);
        parcel.writeString(this.paramOverallScore);
        parcel.writeInt(this.paramColor);
    }

    public final int getParamId() {
        return this.paramId;
    }

    public final void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public final int getParamColor() {
        return this.paramColor;
    }

    public final void setParamColor(int paramColor) {
        this.paramColor = paramColor;
    }

    public final int getParamWeeklyRating() {
        return this.paramWeeklyRating;
    }

    public final void setParamWeeklyRating(int paramWeeklyRating) {
        this.paramWeeklyRating = paramWeeklyRating;
    }

    public final String getParamName() {
        return this.paramName;
    }

    public final void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public final String getParamOverallScore() {
        return this.paramOverallScore;
    }

    public final void setParamOverallScore(String paramOverallScore) {
        this.paramOverallScore = paramOverallScore;
    }

    public InternshipParameterPojo(int paramId, String paramName, int paramWeeklyRating, String paramOverallScore, int paramColor) {
        this.paramId = paramId;
        this.paramName = paramName;
        this.paramWeeklyRating = paramWeeklyRating;
        this.paramOverallScore = paramOverallScore;
        this.paramColor = paramColor;
    }

    public static final class Companion {
        public Companion() {
        }

        // Reads a marker string first; a null marker means no parcelable was written.
        public final <T extends Parcelable> T readParcelable(Parcel parcel, Creator<T> creator) {
            // Returns null without calling the creator when the marker is null. Otherwise the
            // creator reads the object from the position right after the marker. The cast to T is
            // unchecked and depends on the creator returning a T.
            Parcelable parcelable = null;
            if (parcel.readString() != null) {
                parcelable = creator.createFromParcel(parcel);
            }
            return (T) parcelable;
        }
    }

    public InternshipParameterPojo(Parcel parcel) {
        // Each read matches one write in writeToParcel; swapping an int read with a string read
        // would misalign everything after it.
        this.paramId = parcel.readInt();
        String paramName = parcel.readString();
        this.paramName = paramName;
        this.paramWeeklyRating = parcel.readInt();
        String paramOverallScore = parcel.readString();
        this.paramOverallScore = paramOverallScore;
        this.paramColor = parcel.readInt();
    }

    static {
        // Companion is assigned before CREATOR in this block, and neither depends on the other.
        Companion companion = new Companion();
        Companion = companion;
        CREATOR = new Parcelable.Creator<InternshipParameterPojo>() {
            @Override
            public InternshipParameterPojo createFromParcel(Parcel source) {
                return new InternshipParameterPojo(source);
            }

            @Override
            public InternshipParameterPojo[] newArray(int size) {
                return new InternshipParameterPojo[size];
            }
        };
    }
}
