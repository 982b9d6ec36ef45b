/*
 * Holds one question record: ten int identifiers and values, such as id, campusId and
 * selectedRatingValume, and thirteen string fields for text, dates, status codes and
 * selectedAnswer. Every string starts out non-null, either empty or "APP" for app_Status, and
 * every String setter throws rather than store null. writeToParcel and the Parcel constructor
 * share one fixed order of 23 values. The nested CREATOR class rebuilds instances only through
 * that constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so no subclass can add fields to the parcel format defined below.
 */
public final class TopicQuestion implements Parcelable {
    public int approved_By;

    public int parameter_Id;
    public int selectedRatingValume;

    public int created_By;
    public int subject_Id;
    public int topic_Session_Id;
    public int weitage_Percentage;
    public int competency_Id;
    public int id;
    public int campusId;
    /**
     * Non-null defaults let the getters return a string before any setter has run, and they let an
     * object made with the no-arg constructor survive a parcel round trip, because the Parcel
     * constructor rejects null strings.
     */
    public String created_Date = "";
    public String question = "";
    public String flag_Approvel = "";
    public String isMandatory = "";
    public String confirm_Date = "";
    public String type = "";
    public String remark = "";
    public String createdBy_Type = "";
    public String selectedAnswer = "";
    /**
     * This is the only string field with a non-empty default. An object made with the no-arg
     * constructor parcels this value unless setApp_Status has replaced it.
     */
    public String app_Status = "APP";
    public String question_Visibility = "";
    public String del_Status = "";

    public String iP_Address = "";
    /**
     * Android looks up this public static field named CREATOR when it unparcels the class. The
     * field holds an instance of the nested class of the same name, created through the
     * constructor that takes a marker and receives null here.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getApproved_By() {
        return this.approved_By;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final int getCompetency_Id() {
        return this.competency_Id;
    }

    public final String getConfirm_Date() {
        return this.confirm_Date;
    }

    public final String getCreatedBy_Type() {
        return this.createdBy_Type;
    }

    public final int getCreated_By() {
        return this.created_By;
    }

    public final String getCreated_Date() {
        return this.created_Date;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final String getFlag_Approvel() {
        return this.flag_Approvel;
    }

    public final String getIP_Address() {
        return this.iP_Address;
    }

    public final int getId() {
        return this.id;
    }

    public final int getParameter_Id() {
        return this.parameter_Id;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestion_Visibility() {
        return this.question_Visibility;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSelectedAnswer() {
        return this.selectedAnswer;
    }

    public final int getSelectedRatingValume() {
        return this.selectedRatingValume;
    }

    public final int getSubject_Id() {
        return this.subject_Id;
    }

    public final int getTopic_Session_Id() {
        return this.topic_Session_Id;
    }

    public final String getType() {
        return this.type;
    }

    public final int getWeitage_Percentage() {
        return this.weitage_Percentage;
    }

    /**
     * Returns the String field, not a boolean, despite the is-prefix; the matching setter is
     * setMandatory.
     */
    public final String isMandatory() {
        return this.isMandatory;
    }

    /**
     * Every String setter has this shape. A non-null value is stored, while null goes to
     * Intrinsics.checkNotNullParameter, which throws, so null never reaches the field. The throw
     * null below it also throws if it is reached.
     */
    public final void setApp_Status(String str) {
        if (str != null) {
            this.app_Status = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Int setters take any value, including zero and negatives; none of them checks a range.
     */
    public final void setApproved_By(int i) {
        this.approved_By = i;
    }

    public final void setCampusId(int i) {
        this.campusId = i;
    }

    public final void setCompetency_Id(int i) {
        this.competency_Id = i;
    }

    public final void setConfirm_Date(String str) {
        if (str != null) {
            this.confirm_Date = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreatedBy_Type(String str) {
        if (str != null) {
            this.createdBy_Type = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreated_By(int i) {
        this.created_By = i;
    }

    public final void setCreated_Date(String str) {
        if (str != null) {
            this.created_Date = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDel_Status(String str) {
        if (str != null) {
            this.del_Status = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setFlag_Approvel(String str) {
        if (str != null) {
            this.flag_Approvel = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setIP_Address(String str) {
        if (str != null) {
            this.iP_Address = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setMandatory(String str) {
        if (str != null) {
            this.isMandatory = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setParameter_Id(int i) {
        this.parameter_Id = i;
    }

    public final void setQuestion(String str) {
        if (str != null) {
            this.question = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setQuestion_Visibility(String str) {
        if (str != null) {
            this.question_Visibility = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setRemark(String str) {
        if (str != null) {
            this.remark = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setSelectedAnswer(String str) {
        if (str != null) {
            this.selectedAnswer = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setSelectedRatingValume(int i) {
        this.selectedRatingValume = i;
    }

    public final void setSubject_Id(int i) {
        this.subject_Id = i;
    }

    public final void setTopic_Session_Id(int i) {
        this.topic_Session_Id = i;
    }

    public final void setType(String str) {
        if (str != null) {
            this.type = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setWeitage_Percentage(int i) {
        this.weitage_Percentage = i;
    }

    /**
     * This nested class implements Parcelable.Creator; the platform reaches it through the static
     * CREATOR field above.
     */
    public static final class CREATOR implements Parcelable.Creator<TopicQuestion> {
        /**
         * A null parcel throws through Intrinsics. Otherwise all the reading is done by the
         * TopicQuestion(Parcel) constructor.
         */
        public TopicQuestion createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new TopicQuestion(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        public TopicQuestion[] newArray(int i) {
            return new TopicQuestion[i];
        }

        public CREATOR() {
        }

        /**
         * The marker argument is ignored, and this constructor simply delegates to the no-arg one.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Zero declares that no file descriptors or other special objects are in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 23 fields, interleaving ints and strings in an order unlike the declaration
     * order, beginning with id and ending with selectedAnswer. The Parcel constructor reads in
     * exactly this order, so any added, removed or reordered write needs the same change there.
     * The int argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeInt(this.id);
            parcel.writeInt(this.parameter_Id);
            // If a string field has been set to null directly through its public field, it is
            // written as null here, and reading it back then fails the null check in the Parcel
            // constructor.
            parcel.writeString(this.question);
            parcel.writeString(this.question_Visibility);
            parcel.writeInt(this.weitage_Percentage);
            parcel.writeInt(this.competency_Id);
            parcel.writeString(this.type);
            parcel.writeInt(this.topic_Session_Id);
            parcel.writeInt(this.subject_Id);
            parcel.writeInt(this.created_By);
            parcel.writeString(this.created_Date);
            parcel.writeString(this.iP_Address);
            parcel.writeInt(this.approved_By);
            parcel.writeString(this.flag_Approvel);
            parcel.writeString(this.remark);
            parcel.writeString(this.createdBy_Type);
            // app_Status is written as it stands, so the "APP" default survives only if no setter
            // or direct assignment has changed it.
            parcel.writeString(this.app_Status);
            parcel.writeString(this.del_Status);
            parcel.writeString(this.isMandatory);
            parcel.writeInt(this.campusId);
            parcel.writeString(this.confirm_Date);
            parcel.writeInt(this.selectedRatingValume);
            parcel.writeString(this.selectedAnswer);
        } else {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
    }

    /**
     * Reads the 23 values in writeToParcel's order. Each string passes through
     * Intrinsics.checkExpressionValueIsNotNull, so a null string in the stream throws and leaves
     * the object only partly filled.
     */
    public TopicQuestion(Parcel parcel) {
        if (parcel != null) {
            this.id = parcel.readInt();
            this.parameter_Id = parcel.readInt();
            String readString = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
            this.question = readString;
            String readString2 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
            this.question_Visibility = readString2;
            this.weitage_Percentage = parcel.readInt();
            this.competency_Id = parcel.readInt();
            String readString3 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
            this.type = readString3;
            this.topic_Session_Id = parcel.readInt();
            this.subject_Id = parcel.readInt();
            this.created_By = parcel.readInt();
            String readString4 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
            this.created_Date = readString4;
            String readString5 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString5, "parcel.readString()");
            this.iP_Address = readString5;
            this.approved_By = parcel.readInt();
            String readString6 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString6, "parcel.readString()");
            this.flag_Approvel = readString6;
            String readString7 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString7, "parcel.readString()");
            this.remark = readString7;
            String readString8 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString8, "parcel.readString()");
            this.createdBy_Type = readString8;
            String readString9 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString9, "parcel.readString()");
            // Overwrites the "APP" default with whatever the sender wrote, so that default applies
            // only to objects not built from a parcel.
            this.app_Status = readString9;
            String readString10 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString10, "parcel.readString()");
            this.del_Status = readString10;
            String readString11 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString11, "parcel.readString()");
            this.isMandatory = readString11;
            // campusId is read as an int between the isMandatory and confirm_Date strings,
            // matching where writeToParcel puts it.
            this.campusId = parcel.readInt();
            String readString12 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString12, "parcel.readString()");
            this.confirm_Date = readString12;
            this.selectedRatingValume = parcel.readInt();
            String readString13 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString13, "parcel.readString()");
            this.selectedAnswer = readString13;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    /**
     * Leaves every int at zero and every string at its declared default.
     */
    public TopicQuestion() {
    }
}
