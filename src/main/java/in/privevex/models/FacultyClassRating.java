/*
 * Holds one rating parameter's figures and moves them across Android Parcels: an id, a name
 * string, a color string, a list of FacultyQuestionRating entries, a total and five int counters.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor, reached through the
 * static CREATOR, reads them back in that same order, so the two must always change together. The
 * string setters reject null, while every field is also public and can be assigned directly.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FacultyClassRating implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild instances, and it hands each
     * Parcel to the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public final int getFourratedpercent() {
        return fourratedpercent;
    }

    public final int getOneratedpercent() {
        return oneratedpercent;
    }

    public final String getParameterColor() {
        return parameterColor;
    }

    public final int getParameterId() {
        return parameterId;
    }

    public final String getParameterName() {
        return parameterName;
    }

    public final ArrayList<FacultyQuestionRating> getQuestionList() {
        return questionList;
    }

    public final int getThreeratedpercent() {
        return threeratedpercent;
    }

    public final int getTotalstudent() {
        return totalstudent;
    }

    public final int getTworatedpercent() {
        return tworatedpercent;
    }

    public final int getZeroratedpercent() {
        return zeroratedpercent;
    }

    public final void setFourratedpercent(int i) {
        fourratedpercent=i;
    }

    public final void setOneratedpercent(int i) {
        oneratedpercent=i;
    }

    public final void setParameterColor(String str) {
        // A null value is rejected by throwing before the assignment, so the field keeps its
        // previous value; setParameterName follows the same rule.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        parameterColor=str;
    }

    public final void setParameterId(int i) {
        parameterId=i;
    }

    public final void setParameterName(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        parameterName=str;
    }

    public final void setQuestionList(ArrayList<FacultyQuestionRating> questionList) {
        // Unlike the string setters, this one accepts null. writeTypedList writes a null list as a
        // marker, and createTypedArrayList reads it back as null.
        this.questionList=questionList;
    }

    public final void setThreeratedpercent(int i) {
        threeratedpercent=i;
    }

    public final void setTotalstudent(int i) {
        totalstudent=i;
    }

    public final void setTworatedpercent(int i) {
        tworatedpercent=i;
    }

    public final void setZeroratedpercent(int i) {
        zeroratedpercent=i;
    }

    public FacultyClassRating() {
    }

    public int parameterId;
    public String parameterName = "";
    public String parameterColor = "";
    /**
     * Left null until it is set or read from a parcel.
     */
    public ArrayList<FacultyQuestionRating> questionList;
    public int totalstudent;
    public int fourratedpercent;
    public int threeratedpercent;
    public int tworatedpercent;
    public int oneratedpercent;
    public int zeroratedpercent;

    /**
     * 0 declares that the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // This order is the wire format: parameterId, name, color, question list, total, then the
        // counters from four down to zero. The Parcel constructor must read in exactly this
        // sequence, or each later field receives another field's bytes.
        parcel.writeInt(this.parameterId);
        parcel.writeString(this.parameterName);
        parcel.writeString(this.parameterColor);
        parcel.writeTypedList(this.questionList);
        parcel.writeInt(this.totalstudent);
        parcel.writeInt(this.fourratedpercent);
        parcel.writeInt(this.threeratedpercent);
        parcel.writeInt(this.tworatedpercent);
        parcel.writeInt(this.oneratedpercent);
        parcel.writeInt(this.zeroratedpercent);
    }

    public static final class CREATOR implements Creator<FacultyClassRating> {
        /**
         * The marker argument is ignored, and both constructors produce the same stateless
         * creator.
         */
        public CREATOR(DefaultConstructorMarker marker) {
        }

        public CREATOR() {
        }

        public FacultyClassRating createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            return new FacultyClassRating(parcel);
        }

        public FacultyClassRating[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new FacultyClassRating[i];
        }

    }

    public FacultyClassRating(Parcel parcel) {
        // this() runs the field initializers first, though every field is then overwritten from
        // the parcel.
        this();
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        this.parameterId = parcel.readInt();
        String readString = parcel.readString();
        // If a null string is read back, it fails here with an exception instead of landing in the
        // field.
        Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
        this.parameterName = readString;
        String readString2 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
        this.parameterColor = readString2;
        // Each entry is rebuilt through FacultyQuestionRating.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        this.questionList = parcel.createTypedArrayList(FacultyQuestionRating.CREATOR);
        this.totalstudent = parcel.readInt();
        this.fourratedpercent = parcel.readInt();
        this.threeratedpercent = parcel.readInt();
        this.tworatedpercent = parcel.readInt();
        this.oneratedpercent = parcel.readInt();
        this.zeroratedpercent = parcel.readInt();
    }
}
