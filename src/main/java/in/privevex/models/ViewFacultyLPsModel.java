/*
 * Holds String fields for one record (allocation, creation and deadline dates and times, a
 * learningParameterId, an lpTitle, a topic and a total of students allocated) and extends
 * BaseObservable. Each setter stores its value and then calls notifyPropertyChanged with a fixed
 * id, so views bound to that property refresh. The getters return the fields unchanged, with no
 * formatting or parsing.
 */
package in.privevex.models;

import androidx.databinding.BaseObservable;

public class ViewFacultyLPsModel extends BaseObservable {
    /**
     * The fields are public, so assigning one directly skips notifyPropertyChanged; bound views
     * see only the changes made through the setters.
     */
    public String allocationDate;
    public String allocationTime;
    public String createdDate;
    public String createdTime;
    public String deadlineDate;
    public String deadlineTime;
    public String learningParameterId;
    public String lpTitle;
    public String topic;
    public String totalStudentsAllocated;

    /**
     * Leaves every field null until its setter or a direct assignment sets it.
     */
    public ViewFacultyLPsModel() {
    }

    public String getAllocationDate() {
        return allocationDate;
    }

    public String getAllocationTime() {
        return allocationTime;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getLearningParameterId() {
        return learningParameterId;
    }

    public String getLpTitle() {
        return lpTitle;
    }

    public String getTopic() {
        return topic;
    }

    public String getTotalStudentsAllocated() {
        return totalStudentsAllocated;
    }

    // The numbers passed to notifyPropertyChanged are data binding property ids.
    public void setAllocationDate(String allocationDate) {
        this.allocationDate = allocationDate;
        // Each id must stay paired with its own field; swapping two ids would refresh the wrong
        // bound property and leave the changed one stale.
        notifyPropertyChanged(63);
    }

    public void setAllocationTime(String allocationTime) {
        this.allocationTime = allocationTime;
        notifyPropertyChanged(18);
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(70);
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
        notifyPropertyChanged(14);
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
        notifyPropertyChanged(25);
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
        notifyPropertyChanged(48);
    }

    public void setLearningParameterId(String learningParameterId) {
        this.learningParameterId = learningParameterId;
        notifyPropertyChanged(74);
    }

    public void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
        notifyPropertyChanged(24);
    }

    public void setTopic(String topic) {
        this.topic = topic;
        notifyPropertyChanged(120);
    }

    public void setTotalStudentsAllocated(String totalStudentsAllocated) {
        this.totalStudentsAllocated = totalStudentsAllocated;
        // The total is kept as a String, so any arithmetic on it needs parsing first.
        notifyPropertyChanged(87);
    }
}
