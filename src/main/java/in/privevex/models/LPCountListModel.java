/*
 * Carries one row of learning-parameter counts and labels for a list, and supports both data
 * binding and Parcel transfer. Its data sits in public String fields plus one boolean; the counts
 * are kept as text, and no field is checked for null. CREATOR and writeToParcel share one fixed
 * field order, with isgroup sent as a single byte. Some setters call notifyPropertyChanged so
 * bound views see the new value, while the rest change the field without telling anyone.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.interfaces.GrievanceListItem;
import androidx.databinding.BaseObservable;

public class LPCountListModel extends BaseObservable implements Parcelable, GrievanceListItem {
    /**
     * Creates an instance with the no-argument constructor and fills its fields straight from the
     * Parcel in writeToParcel's order. The setters are bypassed, so no property-change
     * notification fires while reading. A null string written for any field comes back as null.
     */
    public static final Creator<LPCountListModel> CREATOR = new Creator<LPCountListModel>() {
        @Override // android.os.Parcelable.Creator
        public LPCountListModel createFromParcel(Parcel parcel) {
            LPCountListModel learningParameterCountListModel = new LPCountListModel();
            learningParameterCountListModel.batchName = parcel.readString();
            learningParameterCountListModel.evaluationDoneCount = parcel.readString();
            learningParameterCountListModel.lateSubmissionCount = parcel.readString();
            learningParameterCountListModel.lpAllocatedCount = parcel.readString();
            learningParameterCountListModel.lpPendingCount = parcel.readString();
            learningParameterCountListModel.lpSubmittedCount = parcel.readString();
            learningParameterCountListModel.sectionName = parcel.readString();
            learningParameterCountListModel.subjectName = parcel.readString();
            learningParameterCountListModel.subjectCode = parcel.readString();
            // The boolean travels as a byte, and any non-zero value reads as true; the 1 written
            // for true and the 0 for false come back unchanged.
            learningParameterCountListModel.isgroup = parcel.readByte() != 0;
            learningParameterCountListModel.learningParameterId = parcel.readString();
            learningParameterCountListModel.learningParametertype = parcel.readString();
            learningParameterCountListModel.lpTitle = parcel.readString();
            learningParameterCountListModel.subject_id = parcel.readString();
            learningParameterCountListModel.topic = parcel.readString();
            learningParameterCountListModel.semesterName = parcel.readString();
            learningParameterCountListModel.lpStatusComplete = parcel.readString();
            learningParameterCountListModel.pendingEvaluationCount = parcel.readString();
            learningParameterCountListModel.semId = parcel.readString();
            learningParameterCountListModel.batchId = parcel.readString();
            learningParameterCountListModel.offlineLpAllocatedCount = parcel.readString();
            learningParameterCountListModel.offlineLpSubmittedCount = parcel.readString();
            learningParameterCountListModel.offlineEvaluationDoneCount = parcel.readString();
            return learningParameterCountListModel;
        }

        @Override // android.os.Parcelable.Creator
        public LPCountListModel[] newArray(int size) {
            return new LPCountListModel[size];
        }
    };
    /**
     * All of these default to null (isgroup to false) until a setter, the Parcel or direct access
     * assigns them. The count fields are Strings, so callers must parse them before any arithmetic
     * and must expect null.
     */
    public String batchId;
    public String batchName;
    public String evaluationDoneCount;
    public boolean isgroup;
    public String lateSubmissionCount;
    public String learningParameterId;
    public String learningParametertype;
    public String lpAllocatedCount;
    public String lpPendingCount;
    public String lpStatusComplete;
    public String lpSubmittedCount;
    public String lpTitle;
    public String offlineEvaluationDoneCount;
    public String offlineLpAllocatedCount;
    public String offlineLpSubmittedCount;
    public String pendingEvaluationCount;
    public String sectionName;
    public String semId;
    public String semesterName;
    public String subjectCode;
    public String subjectName;
    public String subject_id;
    public String topic;

    /**
     * Returns 0 for every instance, so all of them report the same item type to the list
     * interface.
     */
    @Override // app.common.adapter.GrievanceListItem
    public int getItemType() {
        return 0;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getBatchName() {
        return this.batchName;
    }

    public String getEvaluationDoneCount() {
        return this.evaluationDoneCount;
    }

    public boolean getIsgroup() {
        return this.isgroup;
    }

    public String getLateSubmissionCount() {
        return this.lateSubmissionCount;
    }

    public String getLearningParameterId() {
        return this.learningParameterId;
    }

    public String getLearningParametertype() {
        return this.learningParametertype;
    }

    public String getLpAllocatedCount() {
        return this.lpAllocatedCount;
    }

    public String getLpPendingCount() {
        return this.lpPendingCount;
    }

    public String getLpStatusComplete() {
        return this.lpStatusComplete;
    }

    public String getLpSubmittedCount() {
        return this.lpSubmittedCount;
    }

    public String getLpTitle() {
        return this.lpTitle;
    }

    public String getOfflineEvaluationDoneCount() {
        return this.offlineEvaluationDoneCount;
    }

    public String getOfflineLpAllocatedCount() {
        return this.offlineLpAllocatedCount;
    }

    public String getOfflineLpSubmittedCount() {
        return this.offlineLpSubmittedCount;
    }

    public String getPendingEvaluationCount() {
        return this.pendingEvaluationCount;
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public String getSemId() {
        return this.semId;
    }

    public String getSemesterName() {
        return this.semesterName;
    }

    public String getSubjectCode() {
        return this.subjectCode;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public String getSubject_id() {
        return this.subject_id;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    /**
     * Setters that call notifyPropertyChanged pass an int that identifies the changed property to
     * BaseObservable listeners, which lets bound views refresh. Setters without that call change
     * the field silently, so a bound view keeps showing the old value until something else
     * notifies.
     */
    public void setEvaluationDoneCount(String evaluationDoneCount) {
        this.evaluationDoneCount = evaluationDoneCount;
        notifyPropertyChanged(53);
    }

    public void setIsgroup(boolean isgroup) {
        this.isgroup = isgroup;
    }

    public void setLateSubmissionCount(String lateSubmissionCount) {
        this.lateSubmissionCount = lateSubmissionCount;
        notifyPropertyChanged(131);
    }

    public void setLearningParameterId(String learningParameterId) {
        this.learningParameterId = learningParameterId;
    }

    public void setLearningParametertype(String learningParametertype) {
        this.learningParametertype = learningParametertype;
    }

    /**
     * Does not notify, unlike setOfflineLpAllocatedCount. A view bound to this property therefore
     * won't update when only this setter runs.
     */
    public void setLpAllocatedCount(String lpAllocatedCount) {
        this.lpAllocatedCount = lpAllocatedCount;
    }

    public void setLpPendingCount(String lpPendingCount) {
        this.lpPendingCount = lpPendingCount;
        notifyPropertyChanged(80);
    }

    public void setLpStatusComplete(String lpStatusComplete) {
        this.lpStatusComplete = lpStatusComplete;
    }

    public void setLpSubmittedCount(String lpSubmittedCount) {
        this.lpSubmittedCount = lpSubmittedCount;
        notifyPropertyChanged(49);
    }

    public void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
    }

    public void setOfflineEvaluationDoneCount(String offlineEvaluationDoneCount) {
        this.offlineEvaluationDoneCount = offlineEvaluationDoneCount;
        notifyPropertyChanged(30);
    }

    public void setOfflineLpAllocatedCount(String offlineLpAllocatedCount) {
        this.offlineLpAllocatedCount = offlineLpAllocatedCount;
        notifyPropertyChanged(77);
    }

    /**
     * Does not notify, although setOfflineLpAllocatedCount and setOfflineEvaluationDoneCount do;
     * the three offline counts therefore differ in how bound views learn of changes.
     */
    public void setOfflineLpSubmittedCount(String offlineLpSubmittedCount) {
        this.offlineLpSubmittedCount = offlineLpSubmittedCount;
    }

    public void setPendingEvaluationCount(String pendingEvaluationCount) {
        this.pendingEvaluationCount = pendingEvaluationCount;
        notifyPropertyChanged(9);
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSemId(String semId) {
        this.semId = semId;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.batchName);
        parcel.writeString(this.evaluationDoneCount);
        parcel.writeString(this.lateSubmissionCount);
        parcel.writeString(this.lpAllocatedCount);
        parcel.writeString(this.lpPendingCount);
        parcel.writeString(this.lpSubmittedCount);
        parcel.writeString(this.sectionName);
        parcel.writeString(this.subjectName);
        parcel.writeString(this.subjectCode);
        // Writes 1 for true and 0 for false, matching the non-zero test in CREATOR; any other byte
        // would still read back as true.
        parcel.writeByte((byte) (this.isgroup ? 1 : 0));
        parcel.writeString(this.learningParameterId);
        parcel.writeString(this.learningParametertype);
        parcel.writeString(this.lpTitle);
        parcel.writeString(this.subject_id);
        parcel.writeString(this.topic);
        parcel.writeString(this.semesterName);
        parcel.writeString(this.lpStatusComplete);
        parcel.writeString(this.pendingEvaluationCount);
        parcel.writeString(this.semId);
        parcel.writeString(this.batchId);
        parcel.writeString(this.offlineLpAllocatedCount);
        parcel.writeString(this.offlineLpSubmittedCount);
        parcel.writeString(this.offlineEvaluationDoneCount);
    }
}
