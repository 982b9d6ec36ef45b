/*
 * Holds one student's attendance state for a session and passes it between Android components as a
 * Parcelable. It extends BaseObservable, so the setters for present, absent, name, roll number and
 * profile picture call notifyPropertyChanged to refresh bound layouts, while the other setters
 * only assign. The CREATOR and writeToParcel move all 24 fields through a Parcel in one fixed
 * sequence: booleans as single bytes, ints as ints and the rest as strings. The late-coming reason
 * getter substitutes a default text when no reason is held.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class StudentPojo extends BaseObservable implements Parcelable {

    public String mainId;
    public String userId;
    public String name;
    public String rollNo;
    public String profilePic;
    public boolean presentStatus;
    public boolean absentStatus;
    public boolean exemptionStatus;
    /**
     * Defaults to true for objects built with the no-argument constructor, as
     * isAllowToAttendSession below does; createFromParcel overwrites both defaults with the values
     * read from the parcel.
     */
    public boolean showExemptionDialog = true;
    public String exemptionReason;
    public String attendanceStatus;
    public String sectionId, subjectId;
    public boolean lateComingStatus;
    /**
     * Starts as an empty string rather than null because getLateComingReason calls isEmpty on it,
     * so any value stored here, including one read from a parcel, must be non-null for that getter
     * to succeed.
     */
    public String lateComingReason = "";
    public String lateBy,lateMins;
    public int isAllocated;
    public String isSessionAttend;
    public boolean isAllowToAttendSession = true;
    public int isCardVisible = 0;
    public int isAttendanceVisible = 0;
    public String lpGroupName = "", isGroupSession = "";



    public StudentPojo() {
    }

    /**
     * Rebuilds a student by reading fields in exactly the sequence writeToParcel writes them.
     * Parcel values carry no names, so adding, removing or moving a field on one side only shifts
     * every later read onto the wrong value.
     */
    public static final Creator<StudentPojo> CREATOR = new Creator<StudentPojo>() {
        @Override
        public StudentPojo createFromParcel(Parcel in) {
            StudentPojo pojo = new StudentPojo();
            pojo.mainId = in.readString();
            pojo.userId = in.readString();
            pojo.name = in.readString();
            pojo.rollNo = in.readString();
            pojo.profilePic = in.readString();
            // Each boolean travels as one byte, and any non-zero byte reads back as true;
            // writeToParcel only writes 1 or 0.
            pojo.presentStatus = in.readByte() != 0;
            pojo.absentStatus = in.readByte() != 0;
            pojo.exemptionStatus = in.readByte() != 0;
            pojo.exemptionReason = in.readString();
            pojo.attendanceStatus = in.readString();
            pojo.showExemptionDialog = in.readByte() != 0;
            pojo.sectionId = in.readString();
            pojo.subjectId = in.readString();
            pojo.lateComingStatus = in.readByte() != 0;
            // isAllocated is written with writeInt, so it must be read with readInt here, between
            // the late-coming flag and the late-coming reason.
            pojo.isAllocated = in.readInt();
            pojo.lateComingReason = in.readString();
            pojo.lateBy = in.readString();
            pojo.lateMins = in.readString();
            pojo.isSessionAttend = in.readString();
            pojo.isAllowToAttendSession = in.readByte() != 0;
            pojo.isCardVisible = in.readInt();
            pojo.isAttendanceVisible = in.readInt();
            pojo.lpGroupName = in.readString();
            pojo.isGroupSession = in.readString();
            return pojo;
        }

        @Override
        public StudentPojo[] newArray(int size) {
            return new StudentPojo[size];
        }
    };

    public boolean isPresentStatus() {
        return presentStatus;
    }

    // The numbers passed to notifyPropertyChanged are generated data binding property ids
    public void setPresentStatus(boolean presentStatus) {
        this.presentStatus = presentStatus;
        notifyPropertyChanged(62);
    }

    public String getLateMins() {
        return lateMins;
    }

    /**
     * Unlike setPresentStatus, this setter does not call notifyPropertyChanged, so data-bound
     * views are not told about the new value. The same holds for every setter below that only
     * assigns.
     */
    public void setLateMins(String lateMins) {
        this.lateMins = lateMins;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
        notifyPropertyChanged(67);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(117);
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
        notifyPropertyChanged(124);
    }


    /**
     * Returns the stored reason, or "00:00" when it is empty. For example, a new StudentPojo,
     * whose reason starts as "", yields "00:00", while after setLateComingReason("bus") it yields
     * "bus". A null reason makes isEmpty throw NullPointerException.
     */
    public String getLateComingReason() {
        String value = "00:00";
        if(lateComingReason.isEmpty()){
            return value;
        }else{
            return lateComingReason;
        }
    }

    public void setLateComingReason(String lateComingReason) {
        this.lateComingReason = lateComingReason;
    }

    public String getIsSessionAttend() {
        return isSessionAttend;
    }

    public void setIsSessionAttend(String isSessionAttend) {
        this.isSessionAttend = isSessionAttend;
    }

    public boolean isAllowToAttendSession() {
        return isAllowToAttendSession;
    }

    public void setAllowToAttendSession(boolean allowToAttendSession) {
        isAllowToAttendSession = allowToAttendSession;
    }

    public int getIsCardVisible() {
        return isCardVisible;
    }

    public void setIsCardVisible(int isCardVisible) {
        this.isCardVisible = isCardVisible;
    }

    public int getIsAttendanceVisible() {
        return isAttendanceVisible;
    }

    public void setIsAttendanceVisible(int isAttendanceVisible) {
        this.isAttendanceVisible = isAttendanceVisible;
    }

    public boolean isAbsentStatus() {
        return absentStatus;
    }

    public void setAbsentStatus(boolean absentStatus) {
        this.absentStatus = absentStatus;
        notifyPropertyChanged(107);
    }

    public boolean isExemptionStatus() {
        return exemptionStatus;
    }

    public void setExemptionStatus(boolean exemptionStatus) {
        this.exemptionStatus = exemptionStatus;
    }

    public boolean isShowExemptionDialog() {
        return showExemptionDialog;
    }

    public void setShowExemptionDialog(boolean showExemptionDialog) {
        this.showExemptionDialog = showExemptionDialog;
    }

    public String getExemptionReason() {
        return exemptionReason;
    }

    public void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLateComingStatus() {
        return lateComingStatus;
    }

    public void setLateComingStatus(boolean latecomingstatus) {
        this.lateComingStatus = latecomingstatus;
    }

    public int getIsAllocated() {
        return isAllocated;
    }

    public void setIsAllocated(int isAllocated) {
        this.isAllocated = isAllocated;
    }

    public String getLpGroupName() {
        return lpGroupName;
    }

    public void setLpGroupName(String lpGroupName) {
        this.lpGroupName = lpGroupName;
    }

    public String getIsGroupSession() {
        return isGroupSession;
    }

    public void setIsGroupSession(String isGroupSession) {
        this.isGroupSession = isGroupSession;
    }

    public String getLateBy() {
        return lateBy;
    }

    public void setLateBy(String lateBy) {
        this.lateBy = lateBy;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, which is the only special
        // content this flag can report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 24 fields in the same sequence that createFromParcel reads them. Any new
        // field must be added at the matching position in both methods.
        dest.writeString(mainId);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(rollNo);
        dest.writeString(profilePic);
        dest.writeByte((byte) (presentStatus ? 1 : 0));
        dest.writeByte((byte) (absentStatus ? 1 : 0));
        dest.writeByte((byte) (exemptionStatus ? 1 : 0));
        dest.writeString(exemptionReason);
        dest.writeString(attendanceStatus);
        dest.writeByte((byte) (showExemptionDialog ? 1 : 0));
        dest.writeString(sectionId);
        dest.writeString(subjectId);
        dest.writeByte((byte) (lateComingStatus ? 1 : 0));
        dest.writeInt(isAllocated);
        dest.writeString(lateComingReason);
        dest.writeString(lateBy);
        dest.writeString(lateMins);
        dest.writeString(isSessionAttend);
        dest.writeByte((byte) (isAllowToAttendSession ? 1 : 0));
        dest.writeInt(isCardVisible);
        dest.writeInt(isAttendanceVisible);
        dest.writeString(lpGroupName);
        dest.writeString(isGroupSession);
    }
}
