/*
 * Carries one late-submission record as string fields plus a list of FacultyQuestionRating items,
 * and implements Parcelable so it can be written into a Parcel and rebuilt from it. writeToParcel
 * and the Parcel constructor must step through the same fields in the same order, because a Parcel
 * stores values by position, not by name. CREATOR is the entry point Android uses to rebuild an
 * instance. The getters and setters around the fields hold no logic.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LateSubmissionPojo implements Parcelable {

    /**
     * Strings default to "", but any field read back from a Parcel can be null, because readString
     * returns null wherever a null was written.
     */
    public String lateSubmissionId = "";
    public String studentName = "";
    public String rollNumber = "";
    public String sectionNumber = "";
    public String studentPic = "";
    public String lateSubjectCount = "";
    public String lateLpCount = "";
    /**
     * remark and isSelected are neither written to nor read from the Parcel, so an instance
     * rebuilt through CREATOR has remark "" and isSelected false, whatever the sender held.
     */
    public String remark = "";
    public String status = "";
    public String groupName = "";
    public String groupId = "";
    public String studentId = "";
    public String lpId = "";
    public String lpType = "";
    public String allocationDate = "";
    public String deadlineDate = "";
    public String evaluationDate = "";
    public String allocationTime = "";
    public String dedlineTime = "";
    public String evaluationTime = "";
    /**
     * There is no initializer, so the list is null until it is set; writeTypedList accepts null
     * and createTypedArrayList then returns null, so null survives a round trip.
     */
    public ArrayList<FacultyQuestionRating> lateSubmissionList;

    public boolean isSelected;

    public String getLateSubmissionId() {
        return lateSubmissionId;
    }

    public void setLateSubmissionId(String lateSubmissionId) {
        this.lateSubmissionId = lateSubmissionId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getSectionNumber() {
        return sectionNumber;
    }

    public void setSectionNumber(String sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    public String getStudentPic() {
        return studentPic;
    }

    public void setStudentPic(String studentPic) {
        this.studentPic = studentPic;
    }

    public String getLateSubjectCount() {
        return lateSubjectCount;
    }

    public void setLateSubjectCount(String lateSubjectCount) {
        this.lateSubjectCount = lateSubjectCount;
    }

    public String getLateLpCount() {
        return lateLpCount;
    }

    public void setLateLpCount(String lateLpCount) {
        this.lateLpCount = lateLpCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<FacultyQuestionRating> getLateSubmissionList() {
        return lateSubmissionList;
    }

    public void setLateSubmissionList(ArrayList<FacultyQuestionRating> lateSubmissionList) {
        this.lateSubmissionList = lateSubmissionList;
    }

    public  LateSubmissionPojo() {}

    /**
     * Reads values in exactly the order writeToParcel writes them, with the typed list third,
     * between studentName and rollNumber. If rollNumber were read before the list, the list reader
     * would consume the bytes of the rollNumber string, and every later field would be misaligned.
     */
    public LateSubmissionPojo(Parcel parcel) {
        this.lateSubmissionId = parcel.readString();
        this.studentName = parcel.readString();
        // createTypedArrayList rebuilds each element through FacultyQuestionRating.CREATOR, so the
        // element type must match what writeTypedList wrote.
        this.lateSubmissionList = parcel.createTypedArrayList(FacultyQuestionRating.CREATOR);
        this.rollNumber = parcel.readString();
        this.sectionNumber = parcel.readString();
        this.lateSubjectCount = parcel.readString();
        this.lateLpCount = parcel.readString();
        this.studentPic = parcel.readString();
        this.status = parcel.readString();
        this.studentId = parcel.readString();
        this.lpId = parcel.readString();
        this.lpType = parcel.readString();
        this.deadlineDate = parcel.readString();
        this.evaluationDate = parcel.readString();
        this.dedlineTime = parcel.readString();
        this.evaluationTime = parcel.readString();
        this.groupId = parcel.readString();
        this.groupName = parcel.readString();
        this.allocationDate = parcel.readString();
        this.allocationTime = parcel.readString();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match the Parcel constructor
        parcel.writeString(lateSubmissionId);
        parcel.writeString(studentName);
        // writeTypedList writes a length and then each element through its own writeToParcel;
        // createTypedArrayList in the constructor is its counterpart.
        parcel.writeTypedList(lateSubmissionList);
        parcel.writeString(rollNumber);
        parcel.writeString(sectionNumber);
        parcel.writeString(lateSubjectCount);
        parcel.writeString(lateLpCount);
        parcel.writeString(studentPic);
        parcel.writeString(status);
        parcel.writeString(studentId);
        parcel.writeString(lpId);
        parcel.writeString(lpType);
        parcel.writeString(deadlineDate);
        parcel.writeString(evaluationDate);
        parcel.writeString(dedlineTime);
        parcel.writeString(evaluationTime);
        parcel.writeString(groupId);
        parcel.writeString(groupName);
        parcel.writeString(allocationDate);
        parcel.writeString(allocationTime);
    }

    public final String getLpId() {
        return lpId;
    }

    public final void setLpId(String lpId) {
        this.lpId = lpId;
    }

    public final String getLpType() {
        return lpType;
    }

    public final void setLpType(String lpType) {
        this.lpType = lpType;
    }

    public final String getAllocationDate() {
        return allocationDate;
    }

    public final void setAllocationDate(String allocationDate) {
        this.allocationDate = allocationDate;
    }

    public final String getDeadlineDate() {
        return deadlineDate;
    }

    public final void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public final String getEvaluationDate() {
        return evaluationDate;
    }

    public final void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public final String getAllocationTime() {
        return allocationTime;
    }

    public final void setAllocationTime(String allocationTime) {
        this.allocationTime = allocationTime;
    }

    public final String getDedlineTime() {
        return dedlineTime;
    }

    public final void setDedlineTime(String dedlineTime) {
        this.dedlineTime = dedlineTime;
    }

    public final String getEvaluationTime() {
        return evaluationTime;
    }

    public final void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final String getStudentId() {
        return studentId;
    }

    public final void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Android looks up a public static field named CREATOR when it unparcels an object; here that
     * field's type is a nested class that is also named CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<LateSubmissionPojo> {
        @Override
        public LateSubmissionPojo createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes the fields in the order they
            // were written.
            return new LateSubmissionPojo(parcel);
        }

        @Override
        public LateSubmissionPojo[] newArray(int size) {
            // Allocates an array of nulls of the requested size, used when a whole array of these
            // objects is unparceled.
            return new LateSubmissionPojo[size];
        }
    }

}
