/*
 * Holds one week of internship feedback and moves it across an Android Parcel. That covers week
 * number, id and dates; an id, picture, name, review and review time for both the external and
 * internal mentor; a performance text; remarks with a colour int; and a list of parameter entries.
 * writeToParcel emits the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order; CREATOR is the entry point that leads there. The main constructor and every
 * String or list setter reject null through the Kotlin intrinsics, and the Parcel constructor
 * checks each string it reads. The Companion adds a helper that reads an optional nested
 * Parcelable behind a marker string.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InternshipWeeklyFeedbackPojo implements Parcelable {

    /**
     * Single shared Companion instance; the DefaultConstructorMarker overload lets it be created
     * with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Unparcelling starts here. A null source throws a NullPointerException; otherwise the Parcel
     * constructor does all the reading. newArray returns an array of the requested size whose
     * slots are all null.
     */
    public static final Creator<InternshipWeeklyFeedbackPojo> CREATOR = new Creator<InternshipWeeklyFeedbackPojo>() {
        @Override
        public InternshipWeeklyFeedbackPojo createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "source");
                throw null;
            }
            return new InternshipWeeklyFeedbackPojo(parcel);
        }

        @Override
        public InternshipWeeklyFeedbackPojo[] newArray(int size) {
            return new InternshipWeeklyFeedbackPojo[size];
        }
    };

    public int weekNumber;
    public int weekId;
    public String weekStartDate;
    public String weekEndDate;
    public int externalMentorId;
    public String externalMentorPic;
    public String externalMentorName;
    public String externalMentorReview;
    public String externalMentorReviewDateTime;
    public int internalMentorId;
    public String internalMentorName;
    public String internalMentorPic;
    public String internalMentorReview;
    public String internalMentorReviewDateTime;
    public String weeklyPerfomance;
    public String percentRemarks;
    /**
     * Written and read as a plain int; nothing in this class interprets the value.
     */
    public int percentRemarksColor;
    /**
     * Written with writeTypedList and rebuilt with InternshipParameterPojo.CREATOR, so the element
     * type's own parcel code decides the bytes inside each entry.
     */
    public ArrayList<in.privevex.models.InternshipParameterPojo> listParameters;
    /**
     * Builds a fully populated instance. The ints may take any value, but each String and the list
     * must be non-null. The checks run in parameter order, so the exception names the first null
     * argument: if both weekEndDate and percentRemarks are null, the error names weekEndDate. No
     * field is assigned until every check has passed.
     */
    public InternshipWeeklyFeedbackPojo(int weekNumber, int weekId, String weekStartDate, String weekEndDate, int externalMentorId, String externalMentorPic, String externalMentorName, String externalMentorReview, String externalMentorReviewDateTime, int internalMentorId, String internalMentorName, String internalMentorPic, String internalMentorReview, String internalMentorReviewDateTime, String weeklyPerfomance, String percentRemarks, int percentRemarksColor, ArrayList<in.privevex.models.InternshipParameterPojo> listParameters) {
        if (weekStartDate == null) {
            Intrinsics.checkNotNullParameter(null, "weekStartDate");
            throw null;
        }
        if (weekEndDate == null) {
            Intrinsics.checkNotNullParameter(null, "weekEndDate");
            throw null;
        }
        if (externalMentorPic == null) {
            Intrinsics.checkNotNullParameter(null, "externalMentorPic");
            throw null;
        }
        if (externalMentorName == null) {
            Intrinsics.checkNotNullParameter(null, "externalMentorName");
            throw null;
        }
        if (externalMentorReview == null) {
            Intrinsics.checkNotNullParameter(null, "externalMentorReview");
            throw null;
        }
        if (externalMentorReviewDateTime == null) {
            Intrinsics.checkNotNullParameter(null, "externalMentorReviewDateTime");
            throw null;
        }
        if (internalMentorName == null) {
            Intrinsics.checkNotNullParameter(null, "internalMentorName");
            throw null;
        }
        if (internalMentorPic == null) {
            Intrinsics.checkNotNullParameter(null, "internalMentorPic");
            throw null;
        }
        if (internalMentorReview == null) {
            Intrinsics.checkNotNullParameter(null, "internalMentorReview");
            throw null;
        }
        if (internalMentorReviewDateTime == null) {
            Intrinsics.checkNotNullParameter(null, "internalMentorReviewDateTime");
            throw null;
        }
        if (weeklyPerfomance == null) {
            Intrinsics.checkNotNullParameter(null, "weeklyPerfomance");
            throw null;
        }
        if (percentRemarks == null) {
            Intrinsics.checkNotNullParameter(null, "percentRemarks");
            throw null;
        }
        if (listParameters == null) {
            Intrinsics.checkNotNullParameter(null, "listParameters");
            throw null;
        }
        this.weekNumber = weekNumber;
        this.weekId = weekId;
        this.weekStartDate = weekStartDate;
        this.weekEndDate = weekEndDate;
        this.externalMentorId = externalMentorId;
        this.externalMentorPic = externalMentorPic;
        this.externalMentorName = externalMentorName;
        this.externalMentorReview = externalMentorReview;
        this.externalMentorReviewDateTime = externalMentorReviewDateTime;
        this.internalMentorId = internalMentorId;
        this.internalMentorName = internalMentorName;
        this.internalMentorPic = internalMentorPic;
        this.internalMentorReview = internalMentorReview;
        this.internalMentorReviewDateTime = internalMentorReviewDateTime;
        this.weeklyPerfomance = weeklyPerfomance;
        this.percentRemarks = percentRemarks;
        this.percentRemarksColor = percentRemarksColor;
        this.listParameters = listParameters;
    }

    /**
     * Getters return the stored values directly, with no copying or formatting.
     */
    public final int getWeekNumber() {
        return weekNumber;
    }

    public final void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public final int getWeekId() {
        return weekId;
    }

    public final void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public final String getWeekStartDate() {
        return weekStartDate;
    }

    /**
     * The String setters share one rule: null throws a NullPointerException naming "<set-?>" and
     * leaves the old value in place. The int setters accept any value, including negatives.
     */
    public final void setWeekStartDate(String weekStartDate) {
        if (weekStartDate == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.weekStartDate = weekStartDate;
    }

    public final String getWeekEndDate() {
        return weekEndDate;
    }

    public final void setWeekEndDate(String weekEndDate) {
        if (weekEndDate == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.weekEndDate = weekEndDate;
    }

    public final int getExternalMentorId() {
        return externalMentorId;
    }

    public final void setExternalMentorId(int externalMentorId) {
        this.externalMentorId = externalMentorId;
    }

    public final String getExternalMentorPic() {
        return externalMentorPic;
    }

    public final void setExternalMentorPic(String externalMentorPic) {
        if (externalMentorPic == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.externalMentorPic = externalMentorPic;
    }

    public final String getExternalMentorName() {
        return externalMentorName;
    }

    public final void setExternalMentorName(String externalMentorName) {
        if (externalMentorName == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.externalMentorName = externalMentorName;
    }

    public final String getExternalMentorReview() {
        return externalMentorReview;
    }

    public final void setExternalMentorReview(String externalMentorReview) {
        if (externalMentorReview == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.externalMentorReview = externalMentorReview;
    }

    public final String getExternalMentorReviewDateTime() {
        return externalMentorReviewDateTime;
    }

    public final void setExternalMentorReviewDateTime(String externalMentorReviewDateTime) {
        if (externalMentorReviewDateTime == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.externalMentorReviewDateTime = externalMentorReviewDateTime;
    }

    public final int getInternalMentorId() {
        return internalMentorId;
    }

    public final void setInternalMentorId(int internalMentorId) {
        this.internalMentorId = internalMentorId;
    }

    public final String getInternalMentorName() {
        return internalMentorName;
    }

    public final void setInternalMentorName(String internalMentorName) {
        if (internalMentorName == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.internalMentorName = internalMentorName;
    }

    public final String getInternalMentorPic() {
        return internalMentorPic;
    }

    public final void setInternalMentorPic(String internalMentorPic) {
        if (internalMentorPic == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.internalMentorPic = internalMentorPic;
    }

    public final String getInternalMentorReview() {
        return internalMentorReview;
    }

    public final void setInternalMentorReview(String internalMentorReview) {
        if (internalMentorReview == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.internalMentorReview = internalMentorReview;
    }

    public final String getInternalMentorReviewDateTime() {
        return internalMentorReviewDateTime;
    }

    public final void setInternalMentorReviewDateTime(String internalMentorReviewDateTime) {
        if (internalMentorReviewDateTime == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.internalMentorReviewDateTime = internalMentorReviewDateTime;
    }

    public final String getWeeklyPerfomance() {
        return weeklyPerfomance;
    }

    public final void setWeeklyPerfomance(String weeklyPerfomance) {
        if (weeklyPerfomance == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.weeklyPerfomance = weeklyPerfomance;
    }

    public final String getPercentRemarks() {
        return percentRemarks;
    }

    public final void setPercentRemarks(String percentRemarks) {
        if (percentRemarks == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.percentRemarks = percentRemarks;
    }

    public final int getPercentRemarksColor() {
        return percentRemarksColor;
    }

    public final void setPercentRemarksColor(int percentRemarksColor) {
        this.percentRemarksColor = percentRemarksColor;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes what
     * writeToParcel will later send.
     */
    public final ArrayList<in.privevex.models.InternshipParameterPojo> getListParameters() {
        return listParameters;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up in
     * this object as well.
     */
    public final void setListParameters(ArrayList<in.privevex.models.InternshipParameterPojo> listParameters) {
        if (listParameters == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.listParameters = listParameters;
    }

    /**
     * Returns 0, so the parcel flags report no special contents for this object.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. Ints, strings and the typed list must appear exactly as
     * the Parcel constructor reads them. Adding, removing or reordering a field means changing
     * both methods together; otherwise every value after the change is read into the wrong field
     * or as the wrong type.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Two ints first; readInt in the constructor consumes them in this same order before any
        // string is read.
        parcel.writeInt(weekNumber);
        parcel.writeInt(weekId);
        parcel.writeString(weekStartDate);
        parcel.writeString(weekEndDate);
        parcel.writeInt(externalMentorId);
        parcel.writeString(externalMentorPic);
        parcel.writeString(externalMentorName);
        parcel.writeString(externalMentorReview);
        parcel.writeString(externalMentorReviewDateTime);
        parcel.writeInt(internalMentorId);
        parcel.writeString(internalMentorName);
        parcel.writeString(internalMentorPic);
        parcel.writeString(internalMentorReview);
        parcel.writeString(internalMentorReviewDateTime);
        parcel.writeString(weeklyPerfomance);
        parcel.writeString(percentRemarks);
        parcel.writeInt(percentRemarksColor);
        // writeTypedList records the list size and then each element, so an empty list comes back
        // as an empty list, not as null.
        parcel.writeTypedList(listParameters);
    }

    /**
     * Holds Parcel helpers for the class. It keeps no state, so the one static instance can be
     * used from anywhere.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload that takes an unused marker argument and simply delegates to the plain
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads an optional nested value. The writer must have put a non-null string before a
         * present value and a null string where the value is absent; any other layout moves every
         * later read out of step. A null marker returns null without consuming anything more.
         */
        public final <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "$this$readParcelable");
                throw null;
            }
            if (creator == null) {
                Intrinsics.checkNotNullParameter(null, "creator");
                throw null;
            }
            // A leading string marks whether a value follows
            return parcel.readString() != null ? creator.createFromParcel(parcel) : null;
        }

        // Needs a reified type, so it only works where the compiler inlines it
        private final <T extends Parcelable> Parcelable.Creator<T> createParcel(Function1<? super Parcel, ? extends T> factory) {
            Intrinsics.needClassReification();
            throw null;
        }
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel uses. Each string read goes through
     * checkExpressionValueIsNotNull, so a null string in the stream throws before any field is
     * set. For example, a null weekEndDate stops the read at the fourth value.
     */
    public InternshipWeeklyFeedbackPojo(Parcel parcel) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Reads weekNumber then weekId; swapping these two lines would silently exchange the
        // values, because both are ints and no check can notice.
        int weekNumber = parcel.readInt();
        int weekId = parcel.readInt();
        String weekStartDate = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(weekStartDate, "parcel.readString()");
        String weekEndDate = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(weekEndDate, "parcel.readString()");
        int externalMentorId = parcel.readInt();
        String externalMentorPic = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(externalMentorPic, "parcel.readString()");
        String externalMentorName = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(externalMentorName, "parcel.readString()");
        String externalMentorReview = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(externalMentorReview, "parcel.readString()");
        String externalMentorReviewDateTime = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(externalMentorReviewDateTime, "parcel.readString()");
        int internalMentorId = parcel.readInt();
        String internalMentorName = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(internalMentorName, "parcel.readString()");
        String internalMentorPic = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(internalMentorPic, "parcel.readString()");
        String internalMentorReview = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(internalMentorReview, "parcel.readString()");
        String internalMentorReviewDateTime = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(internalMentorReviewDateTime, "parcel.readString()");
        String weeklyPerfomance = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(weeklyPerfomance, "parcel.readString()");
        String percentRemarks = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(percentRemarks, "parcel.readString()");
        int percentRemarksColor = parcel.readInt();
        // A fresh empty list is filled by readTypedList using the element type's CREATOR. The
        // instance owns a list of its own, and it stays empty when zero elements were written.
        ArrayList<in.privevex.models.InternshipParameterPojo> listParameters = new ArrayList<>();
        parcel.readTypedList(listParameters, in.privevex.models.InternshipParameterPojo.CREATOR);
        // Fields are assigned only after the whole record, including the list, has been read, so a
        // failure part-way through assigns nothing to this object.
        this.weekNumber = weekNumber;
        this.weekId = weekId;
        this.weekStartDate = weekStartDate;
        this.weekEndDate = weekEndDate;
        this.externalMentorId = externalMentorId;
        this.externalMentorPic = externalMentorPic;
        this.externalMentorName = externalMentorName;
        this.externalMentorReview = externalMentorReview;
        this.externalMentorReviewDateTime = externalMentorReviewDateTime;
        this.internalMentorId = internalMentorId;
        this.internalMentorName = internalMentorName;
        this.internalMentorPic = internalMentorPic;
        this.internalMentorReview = internalMentorReview;
        this.internalMentorReviewDateTime = internalMentorReviewDateTime;
        this.weeklyPerfomance = weeklyPerfomance;
        this.percentRemarks = percentRemarks;
        this.percentRemarksColor = percentRemarksColor;
        this.listParameters = listParameters;
    }
}
