/*
 * Carries the results for one rating question: its id and name, a count and a sum for each of five
 * levels named zero to four, and a total student count. The values are plain mutable fields with
 * getters and setters; nothing here computes or checks one value from another. writeToParcel and
 * the Parcel constructor share one fixed sequence: id, name, the five counts from four down to
 * zero, the five sums in that same order, then the total. That sequence differs from the
 * declaration order and must be kept in step on both sides.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacultyQuestionRating implements Parcelable {

    /**
     * Starts at zero like every int here; no setter checks sign or range, so any int value is
     * stored and parcelled unchanged.
     */
    public int fourratedcount;
    public int fourratedcountsum;
    public int oneratedcount;
    public int oneratedcountsum;
    public int questionId;
    /**
     * Starts empty, but the Parcel constructor keeps a parcelled null as null, unlike
     * FacultyEducationDetailModel, which swaps in an empty string.
     */
    public String questionName="";
    public int threeratedcount;
    public int threeratedcountsum;
    public int totalstudentcount;
    public int tworatedcount;
    public int tworatedcountsum;
    public int zeroratedcount;
    public int zeroratedcountsum;

    public final int getFourratedcount() {
        return fourratedcount;
    }

    public final void setFourratedcount(int fourratedcount) {
        this.fourratedcount = fourratedcount;
    }

    public final int getFourratedcountsum() {
        return fourratedcountsum;
    }

    public final void setFourratedcountsum(int fourratedcountsum) {
        this.fourratedcountsum = fourratedcountsum;
    }

    public final int getOneratedcount() {
        return oneratedcount;
    }

    public final void setOneratedcount(int oneratedcount) {
        this.oneratedcount = oneratedcount;
    }

    public final int getOneratedcountsum() {
        return oneratedcountsum;
    }

    public final void setOneratedcountsum(int oneratedcountsum) {
        this.oneratedcountsum = oneratedcountsum;
    }

    public final int getQuestionId() {
        return questionId;
    }

    public final void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public final String getQuestionName() {
        return questionName;
    }

    public final void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public final int getThreeratedcount() {
        return threeratedcount;
    }

    public final void setThreeratedcount(int threeratedcount) {
        this.threeratedcount = threeratedcount;
    }

    public final int getThreeratedcountsum() {
        return threeratedcountsum;
    }

    public final void setThreeratedcountsum(int threeratedcountsum) {
        this.threeratedcountsum = threeratedcountsum;
    }

    public final int getTotalstudentcount() {
        return totalstudentcount;
    }

    public final void setTotalstudentcount(int totalstudentcount) {
        this.totalstudentcount = totalstudentcount;
    }

    public final int getTworatedcount() {
        return tworatedcount;
    }

    public final void setTworatedcount(int tworatedcount) {
        this.tworatedcount = tworatedcount;
    }

    public final int getTworatedcountsum() {
        return tworatedcountsum;
    }

    public final void setTworatedcountsum(int tworatedcountsum) {
        this.tworatedcountsum = tworatedcountsum;
    }

    public final int getZeroratedcount() {
        return zeroratedcount;
    }

    public final void setZeroratedcount(int zeroratedcount) {
        this.zeroratedcount = zeroratedcount;
    }

    public final int getZeroratedcountsum() {
        return zeroratedcountsum;
    }

    public final void setZeroratedcountsum(int zeroratedcountsum) {
        this.zeroratedcountsum = zeroratedcountsum;
    }

    /**
     * Leaves all counts and sums at zero and the name empty.
     */
    public FacultyQuestionRating() {}

    public FacultyQuestionRating(Parcel in) {
        questionId = in.readInt();
        questionName = in.readString();
        // Counts are read from level four down to zero, matching the write order; for example, a
        // parcel written with fourratedcount 3 and zeroratedcount 1 has 3 in the third slot and 1
        // in the seventh.
        fourratedcount = in.readInt();
        threeratedcount = in.readInt();
        tworatedcount = in.readInt();
        oneratedcount = in.readInt();
        zeroratedcount = in.readInt();
        // Sums follow in the same four-to-zero order and occupy slots eight through twelve.
        fourratedcountsum = in.readInt();
        threeratedcountsum = in.readInt();
        tworatedcountsum = in.readInt();
        oneratedcountsum = in.readInt();
        zeroratedcountsum = in.readInt();
        // The total comes last; adding a field means appending it here and in writeToParcel at the
        // same position.
        totalstudentcount = in.readInt();
    }

    /**
     * The Android framework reads this public static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Creator<FacultyQuestionRating> {
        public CREATOR() {}

        @Override
        public FacultyQuestionRating createFromParcel(Parcel in) {
            return new FacultyQuestionRating(in);
        }

        @Override
        public FacultyQuestionRating[] newArray(int size) {
            // Returns a null-filled array of the given size.
            return new FacultyQuestionRating[size];
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content mask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the contract with the Parcel constructor; swapping any two writes would
        // misalign every later value on the read side.
        dest.writeInt(questionId);
        dest.writeString(questionName);
        dest.writeInt(fourratedcount);
        dest.writeInt(threeratedcount);
        dest.writeInt(tworatedcount);
        dest.writeInt(oneratedcount);
        dest.writeInt(zeroratedcount);
        dest.writeInt(fourratedcountsum);
        dest.writeInt(threeratedcountsum);
        dest.writeInt(tworatedcountsum);
        dest.writeInt(oneratedcountsum);
        dest.writeInt(zeroratedcountsum);
        dest.writeInt(totalstudentcount);
    }
}
