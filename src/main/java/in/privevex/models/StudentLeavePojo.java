/*
 * Carries one student leave record as string fields and passes it between Android components
 * through Parcelable. writeToParcel writes all 23 fields as strings in one fixed order. CREATOR
 * rebuilds a new instance with the no-argument constructor and setters, reading the strings back
 * in that same order. As a GrievanceListItem, it reports item type 0.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.interfaces.GrievanceListItem;

/**
 * Every field is a String, including expired, isPoke and countOfLeave, so any parsing of them is
 * left to callers.
 */
public class StudentLeavePojo implements Parcelable, GrievanceListItem  {


    /**
     * Needed by CREATOR, which starts from an empty instance and fills it through setters. All
     * fields stay null until set.
     */
    public StudentLeavePojo() {
    }

    public static final Creator<StudentLeavePojo> CREATOR = new Creator<StudentLeavePojo>() {
        @Override
        public StudentLeavePojo createFromParcel(Parcel in) {
            // Creates a fresh instance for each parcel, and values reach it only through the
            // setters that follow.
            StudentLeavePojo grievanceListParcel = new StudentLeavePojo();

            // read in the same order as writeToParcel writes
            grievanceListParcel.setLeaveId(in.readString());
            grievanceListParcel.setUserId(in.readString());
            grievanceListParcel.setStudentId(in.readString());
            grievanceListParcel.setLeaveTypeId(in.readString());
            grievanceListParcel.setName(in.readString());
            grievanceListParcel.setRollNo(in.readString());
            grievanceListParcel.setPicUrl(in.readString());
            grievanceListParcel.setSectionId(in.readString());
            grievanceListParcel.setSectionName(in.readString());
            grievanceListParcel.setBatchId(in.readString());
            grievanceListParcel.setBatchName(in.readString());
            grievanceListParcel.setSemesterId(in.readString());
            grievanceListParcel.setSemesterName(in.readString());
            grievanceListParcel.setLeaveName(in.readString());
            grievanceListParcel.setLeaveStatus(in.readString());
            // expired and isPoke are read as plain strings, matching how writeToParcel sends them.
            grievanceListParcel.setExpired(in.readString());
            grievanceListParcel.setIsPoke(in.readString());
            grievanceListParcel.setCreatedDate(in.readString());

            // countOfLeave is read right after createdDate because writeToParcel writes it there,
            // not where the field is declared. Reading out of order would shift every later string
            // into the wrong field.
            grievanceListParcel.setCountOfLeave(in.readString());
            grievanceListParcel.setLeaveReason(in.readString());
            grievanceListParcel.setLeaveSubject(in.readString());
            grievanceListParcel.setLeaveFileName(in.readString());
            grievanceListParcel.setLeaveFileString(in.readString());

            return grievanceListParcel;
        }

        @Override
        public StudentLeavePojo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable array
            // creation expects.
            return new StudentLeavePojo[size];
        }
    };
    
    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    /**
     * The fields are public and declared after their accessors, so they can be set either directly
     * or through the setters.
     */
    public String leaveId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String userId;


    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String studentId;

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String leaveTypeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String rollNo;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String picUrl;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String sectionId;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String sectionName;


    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String batchId;


    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String batchName;

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String semesterId;

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String semesterName;

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String leaveName;

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String leaveStatus;


    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String expired;

    public String getIsPoke() {
        return isPoke;
    }

    public void setIsPoke(String isPoke) {
        this.isPoke = isPoke;
    }

    public String isPoke;


    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String createdDate;


    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String leaveReason;

    public String getLeaveSubject() {
        return leaveSubject;
    }

    public void setLeaveSubject(String leaveSubject) {
        this.leaveSubject = leaveSubject;
    }

    public String leaveSubject;


    public String getLeaveFileName() {
        return leaveFileName;
    }

    public void setLeaveFileName(String leaveFileName) {
        this.leaveFileName = leaveFileName;
    }

    public String leaveFileName;



    public String getCountOfLeave() {
        return countOfLeave;
    }

    public void setCountOfLeave(String countOfLeave) {
        this.countOfLeave = countOfLeave;
    }

    public String countOfLeave;


    public String getLeaveFileString() {
        return leaveFileString;
    }

    public void setLeaveFileString(String leaveFileString) {
        this.leaveFileString = leaveFileString;
    }

    /**
     * Travels through the parcel like every other field, so its length adds directly to the size
     * of each parcel of this item.
     */
    public String leaveFileString;



    /**
     * Returning 0 means the contents include no special objects such as file descriptors, which
     * fits because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. Parcel.writeString accepts null, so unset fields come back
     * as null after createFromParcel. Any new field must be written here and read in CREATOR at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getLeaveId());
        parcel.writeString(getUserId());
        parcel.writeString(getStudentId());
        parcel.writeString(getLeaveTypeId());
        parcel.writeString(getName());
        parcel.writeString(getRollNo());
        parcel.writeString(getPicUrl());
        parcel.writeString(getSectionId());
        parcel.writeString(getSectionName());
        parcel.writeString(getBatchId());
        parcel.writeString(getBatchName());
        parcel.writeString(getSemesterId());
        parcel.writeString(getSemesterName());
        parcel.writeString(getLeaveName());
        parcel.writeString(getLeaveStatus());
        parcel.writeString(getExpired());
        parcel.writeString(getIsPoke());
        parcel.writeString(getCreatedDate());
        parcel.writeString(getCountOfLeave());
        parcel.writeString(getLeaveReason());
        parcel.writeString(getLeaveSubject());
        parcel.writeString(getLeaveFileName());
        parcel.writeString(getLeaveFileString());

    }

    /**
     * Returns the constant 0 for every instance, whatever the leave's fields hold.
     */
    @Override
    public int getItemType() {
        return 0;
    }

}
