/*
 * Carries one scored parameter (an id, a sessionParameter string, a float score, a text form of
 * the score and an indicator color int) and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the five fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. The nested CREATOR class calls that constructor when the
 * platform rebuilds an instance. The two String fields start as "" and their setters reject null
 * through Kotlin's Intrinsics checks.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAverageParameterWiseScoreModel implements Parcelable {
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This write order is int, String, float, String, int, and the Parcel constructor must
        // read in the same order. Adding, removing or reordering a field on one side only shifts
        // every later value into the wrong field.
        parcel.writeInt(this.parameterId);
        parcel.writeString(this.sessionParameter);
        parcel.writeFloat(this.parameterScore);
        parcel.writeString(this.parameterScoreString);
        parcel.writeInt(this.indicatorColor);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The public String fields can be assigned null directly, which bypasses the setter checks. A
     * null written here is read back as null, and the read check in the Parcel constructor then
     * throws.
     */
    public String sessionParameter = "";
    public int parameterId;
    public String parameterScoreString = "";
    public float parameterScore;
    public int indicatorColor;

    public final String getSessionParameter() {
        return this.sessionParameter;
    }

    public final void setSessionParameter(String sessionParameter) {
        Intrinsics.checkParameterIsNotNull(sessionParameter, "<set-?>");
        this.sessionParameter = sessionParameter;
    }

    public final int getParameterId() {
        return this.parameterId;
    }

    public final void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public final String getParameterScoreString() {
        return this.parameterScoreString;
    }

    public final void setParameterScoreString(String parameterScoreString) {
        Intrinsics.checkParameterIsNotNull(parameterScoreString, "<set-?>");
        this.parameterScoreString = parameterScoreString;
    }

    public final float getParameterScore() {
        return this.parameterScore;
    }

    public final void setParameterScore(float parameterScore) {
        this.parameterScore = parameterScore;
    }

    public final int getIndicatorColor() {
        return this.indicatorColor;
    }

    public final void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public ViewAverageParameterWiseScoreModel (Parcel parcel) {
        // Calling this() first runs the field initializers, so the String fields hold "" before
        // the reads overwrite them.
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.parameterId = parcel.readInt();
        String value = parcel.readString();
        // Throws if the parcel yielded null, so sessionParameter is never left null after a
        // successful read.
        Intrinsics.checkExpressionValueIsNotNull(value, "parcel.readString()");
        this.sessionParameter = value;
        this.parameterScore = parcel.readFloat();
        value = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(value, "parcel.readString()");
        this.parameterScoreString = value;
        this.indicatorColor = parcel.readInt();
    }

    public ViewAverageParameterWiseScoreModel() {
    }

    /**
     * Android finds the public static field named CREATOR to rebuild instances. This nested class
     * of the same name supplies that object.
     */
    public static final class CREATOR implements Parcelable.Creator<ViewAverageParameterWiseScoreModel> {
        @Override
        public ViewAverageParameterWiseScoreModel createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new ViewAverageParameterWiseScoreModel(parcel);
        }

        @Override
        public ViewAverageParameterWiseScoreModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ViewAverageParameterWiseScoreModel[size];
        }
    }
    public static final ViewAverageParameterWiseScoreModel.CREATOR CREATOR = new ViewAverageParameterWiseScoreModel.CREATOR();
}
