/*
 * Carries one log book task: ids for the task, project, student and both mentors; required hours
 * and minutes; the task text, times and status strings; project details; each mentor's name,
 * image, designation, review and review date, with phone and email kept for the external mentor
 * only; and a list of learnings. As a Parcelable, writeToParcel writes seven ints, then
 * twenty-five strings, then the learnings list, and the Parcel constructor reads them back in that
 * order when CREATOR calls it.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One log book task with its learnings. Strings start empty; taskLearnings stays null until set.
 */
public final class TaskModel implements Parcelable {

    public int id;
    public int projectId;
    public int studentId;
    /**
     * reqHour and reqMinute have setters but no getters, so they are read from the fields. Nothing
     * limits minutes to 0..59 or carries them into hours: 90 minutes stays 90 with the hour
     * unchanged.
     */
    public int reqHour;
    public int reqMinute;
    public int externalMentorId;
    public int internalMentorId;
    /**
     * Strings start as "", so a fresh instance holds no null text. A setter given null replaces
     * that default, and readString returns null for a null that was written, so the default holds
     * only until a value is set.
     */
    public String task = "";
    /**
     * logBookDate and taskStatus have neither a getter nor a setter, and takenTime, appStatus and
     * delStatus have only setters, so code reads them through the fields.
     */
    public String logBookDate = "";
    public String startTime = "";
    public String endTime = "";
    public String takenTime = "";
    public String taskStatus = "";
    public String createdDate = "";
    public String appStatus = "";
    public String delStatus = "";
    public String projectName = "";
    public String projectObjectives = "";
    public String projectStartDate = "";
    public String projectEndDate = "";
    public String externalMentorName = "";
    public String externalMentorImage = "";
    public String externalMentorDesignation = "";
    public String externalMentorPhone = "";
    public String externalMentorEmail = "";
    public String externalMentorReview = "";
    public String externalMentorReviewDate = "";
    public String internalMentorName = "";
    public String internalMentorImage = "";
    public String internalMentorDesignation = "";
    public String internalMentorReview = "";
    public String internalMentorReviewDate = "";
    /**
     * The learnings list stays null until setTaskLearnings runs. writeTypedList writes a null list
     * as a marker that createTypedArrayList reads back as null, so null survives the round trip
     * instead of turning into an empty list.
     */
    public ArrayList<LearningTaskListModel> taskLearnings;

    public TaskModel() {
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final int getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public final void setReqHour(int reqHour) {
        this.reqHour = reqHour;
    }

    public final void setReqMinute(int reqMinute) {
        this.reqMinute = reqMinute;
    }

    public final int getExternalMentorId() {
        return this.externalMentorId;
    }

    public final void setExternalMentorId(int externalMentorId) {
        this.externalMentorId = externalMentorId;
    }

    public final int getInternalMentorId() {
        return this.internalMentorId;
    }

    public final void setInternalMentorId(int internalMentorId) {
        this.internalMentorId = internalMentorId;
    }

    public final String getTask() {
        return this.task;
    }

    public final void setTask(String task) {
        this.task = task;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setTakenTime(String takenTime) {
        this.takenTime = takenTime;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public final String getProjectObjectives() {
        return this.projectObjectives;
    }

    public final void setProjectObjectives(String projectObjectives) {
        this.projectObjectives = projectObjectives;
    }

    public final String getProjectStartDate() {
        return this.projectStartDate;
    }

    public final void setProjectStartDate(String projectStartDate) {
        this.projectStartDate = projectStartDate;
    }

    public final String getProjectEndDate() {
        return this.projectEndDate;
    }

    public final void setProjectEndDate(String projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    public final String getExternalMentorName() {
        return this.externalMentorName;
    }

    public final void setExternalMentorName(String externalMentorName) {
        this.externalMentorName = externalMentorName;
    }

    public final String getExternalMentorImage() {
        return this.externalMentorImage;
    }

    public final void setExternalMentorImage(String externalMentorImage) {
        this.externalMentorImage = externalMentorImage;
    }

    public final String getExternalMentorDesignation() {
        return this.externalMentorDesignation;
    }

    public final void setExternalMentorDesignation(String externalMentorDesignation) {
        this.externalMentorDesignation = externalMentorDesignation;
    }

    public final String getExternalMentorPhone() {
        return this.externalMentorPhone;
    }

    public final void setExternalMentorPhone(String externalMentorPhone) {
        this.externalMentorPhone = externalMentorPhone;
    }

    public final String getExternalMentorEmail() {
        return this.externalMentorEmail;
    }

    public final void setExternalMentorEmail(String externalMentorEmail) {
        this.externalMentorEmail = externalMentorEmail;
    }

    public final String getExternalMentorReview() {
        return this.externalMentorReview;
    }

    public final String getInternalMentorName() {
        return this.internalMentorName;
    }

    public final void setInternalMentorName(String internalMentorName) {
        this.internalMentorName = internalMentorName;
    }

    public final String getInternalMentorImage() {
        return this.internalMentorImage;
    }

    public final void setInternalMentorImage(String internalMentorImage) {
        this.internalMentorImage = internalMentorImage;
    }

    public final String getInternalMentorDesignation() {
        return this.internalMentorDesignation;
    }

    public final void setInternalMentorDesignation(String internalMentorDesignation) {
        this.internalMentorDesignation = internalMentorDesignation;
    }

    public final String getInternalMentorReview() {
        return this.internalMentorReview;
    }

    /**
     * Stores the caller's list object itself, not a copy. With no getter, the list is read through
     * the public field.
     */
    public final void setTaskLearnings(ArrayList<LearningTaskListModel> taskLearnings) {
        this.taskLearnings = taskLearnings;
    }

    /**
     * Reads the seven ints, then the twenty-five strings, then the learnings, in exactly the order
     * writeToParcel writes them. Each readInt or readString takes the next value in the Parcel, so
     * a read moved out of place would shift every field after it.
     */
    TaskModel(Parcel in) {
        id = in.readInt();
        projectId = in.readInt();
        studentId = in.readInt();
        reqHour = in.readInt();
        reqMinute = in.readInt();
        externalMentorId = in.readInt();
        internalMentorId = in.readInt();
        task = in.readString();
        logBookDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        takenTime = in.readString();
        taskStatus = in.readString();
        createdDate = in.readString();
        appStatus = in.readString();
        delStatus = in.readString();
        projectName = in.readString();
        projectObjectives = in.readString();
        projectStartDate = in.readString();
        projectEndDate = in.readString();
        externalMentorName = in.readString();
        externalMentorImage = in.readString();
        externalMentorDesignation = in.readString();
        externalMentorPhone = in.readString();
        externalMentorEmail = in.readString();
        externalMentorReview = in.readString();
        externalMentorReviewDate = in.readString();
        internalMentorName = in.readString();
        internalMentorImage = in.readString();
        internalMentorDesignation = in.readString();
        internalMentorReview = in.readString();
        internalMentorReviewDate = in.readString();
        // Uses LearningTaskListModel.CREATOR to rebuild each element written by writeTypedList.
        // The list is the last value in both methods, so a new field must go before it in both or
        // after it in both.
        taskLearnings = in.createTypedArrayList(LearningTaskListModel.CREATOR);
    }

    /**
     * The platform finds this field by the name CREATOR to rebuild a parcelled TaskModel; newArray
     * sizes the typed array used for parcelled arrays.
     */
    public static final Creator<TaskModel> CREATOR = new Creator<TaskModel>() {
        @Override
        public TaskModel createFromParcel(Parcel in) {
            return new TaskModel(in);
        }

        @Override
        public TaskModel[] newArray(int size) {
            return new TaskModel[size];
        }
    };

    /**
     * Returns 0 because no field, nested learnings included, is reported here as holding a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not passed to any of these calls. writeTypedList has each learning write itself
     * through its own writeToParcel, after a count or a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(projectId);
        dest.writeInt(studentId);
        dest.writeInt(reqHour);
        dest.writeInt(reqMinute);
        dest.writeInt(externalMentorId);
        dest.writeInt(internalMentorId);
        dest.writeString(task);
        dest.writeString(logBookDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(takenTime);
        dest.writeString(taskStatus);
        dest.writeString(createdDate);
        dest.writeString(appStatus);
        dest.writeString(delStatus);
        dest.writeString(projectName);
        dest.writeString(projectObjectives);
        dest.writeString(projectStartDate);
        dest.writeString(projectEndDate);
        dest.writeString(externalMentorName);
        dest.writeString(externalMentorImage);
        dest.writeString(externalMentorDesignation);
        dest.writeString(externalMentorPhone);
        dest.writeString(externalMentorEmail);
        dest.writeString(externalMentorReview);
        dest.writeString(externalMentorReviewDate);
        dest.writeString(internalMentorName);
        dest.writeString(internalMentorImage);
        dest.writeString(internalMentorDesignation);
        dest.writeString(internalMentorReview);
        dest.writeString(internalMentorReviewDate);
        dest.writeTypedList(taskLearnings);
    }
}
