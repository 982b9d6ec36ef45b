/*
 * Holds one record of four integer ids and four text fields, with getters and setters, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order, so the two must always change together. The string setters refuse null by
 * throwing, so the text fields stay non-null. A default instance has zero ids and empty strings.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LearningTaskListModel implements Parcelable {
    public int id;
    public int projectId;
    public int studentId;
    public int taskId;
    /**
     * The text fields start as empty strings, not null, so a freshly built object already returns
     * non-null values from its getters. The setters and the Parcel constructor keep that rule.
     */
    public String learning = "";
    public String createdDate = "";
    public String appStatus = "";
    public String delStatus = "";

    /**
     * Android looks up a static field named CREATOR to rebuild instances of a Parcelable. The null
     * argument picks the marker constructor, which only delegates to the no-arg one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public LearningTaskListModel() {
    }

    /**
     * A null argument makes the Kotlin runtime check throw an exception that names the parameter,
     * so the field keeps its earlier value. The other string setters here follow the same rule.
     */
    public final void setAppStatus(String appStatus) {
        if (appStatus != null) {
            this.appStatus = appStatus;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreatedDate(String createdDate) {
        if (createdDate != null) {
            this.createdDate = createdDate;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDelStatus(String delStatus) {
        if (delStatus != null) {
            this.delStatus = delStatus;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setLearning(String learning) {
        if (learning != null) {
            this.learning = learning;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLearning() {
        return this.learning;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final int getStudentId() {
        return this.studentId;
    }

    public final int getTaskId() {
        return this.taskId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public final void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Writes the four ints first (id, projectId, studentId, taskId), then the four strings
     * (learning, createdDate, appStatus, delStatus). The Parcel constructor reads in exactly this
     * order, so inserting or reordering a write without the matching read shifts every later
     * value. flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeInt(this.id);
            parcel.writeInt(this.projectId);
            parcel.writeInt(this.studentId);
            parcel.writeInt(this.taskId);
            parcel.writeString(this.learning);
            parcel.writeString(this.createdDate);
            parcel.writeString(this.appStatus);
            parcel.writeString(this.delStatus);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    /**
     * Returning zero tells Android that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<LearningTaskListModel> {
        /**
         * A null parcel throws instead of producing an object.
         */
        @Override
        public LearningTaskListModel createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new LearningTaskListModel(parcel);
            }
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;

        }

        public CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns an array of the given size filled with nulls, which Parcelable.Creator needs for
         * typed arrays.
         */
        @Override
        public LearningTaskListModel[] newArray(int size) {
            return new LearningTaskListModel[size];
        }


    }
    /**
     * Calls this() first so the field initialisers run, then overwrites each field from the parcel
     * in writeToParcel's order. Each string read is checked, and a null string in the parcel
     * throws, which keeps the non-null rule. For example, ints written as 7, 2, 9, 4 come back as
     * id 7, projectId 2, studentId 9, taskId 4.
     */
    public LearningTaskListModel(Parcel parcel) {
        this();
        if (parcel != null) {
            this.id = parcel.readInt();
            this.projectId = parcel.readInt();
            this.studentId = parcel.readInt();
            this.taskId = parcel.readInt();
            String readString = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
            this.learning = readString;
            String readString2 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString2, "parcel.readString()");
            this.createdDate = readString2;
            String readString3 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString3, "parcel.readString()");
            this.appStatus = readString3;
            String readString4 = parcel.readString();
            Intrinsics.checkExpressionValueIsNotNull(readString4, "parcel.readString()");
            this.delStatus = readString4;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }
}
