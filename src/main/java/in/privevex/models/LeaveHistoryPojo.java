/*
 * Parcelable record of one leave request in a history list. It holds the requester's id, name,
 * roll number and picture, when the request was sent, its message, type, subject, day count and
 * details. Every field is a String, including the day count, and leaveDetails is one string rather
 * than a list. The Parcel constructor and writeToParcel move twelve strings in one fixed order,
 * and CREATOR relies on that order when Android rebuilds instances.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class LeaveHistoryPojo implements Parcelable {

    public String leaveId;
    public String userID;
    public String name;
    public String rollNo;
    public String profilePic;
    public String date;
    public String time;
    public String message;
    public String leaveType;
    public String subject;
    /**
     * The day count is text, so parse it before comparing or summing. As strings, "10" sorts
     * before "9".
     */
    public String noOfDays;
    /**
     * The value is a single string, and its content is not parsed here.
     */
    public String leaveDetails;

    public LeaveHistoryPojo() {
    }

    public final String getLeaveId() {
        return this.leaveId;
    }

    public final void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public final String getUserID() {
        return this.userID;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getRollNo() {
        return this.rollNo;
    }

    public final void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getLeaveType() {
        return this.leaveType;
    }

    public final void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final String getNoOfDays() {
        return this.noOfDays;
    }

    public final void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public final String getLeaveDetails() {
        return this.leaveDetails;
    }

    public final void setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
    }

    /**
     * Reads must follow the order of writeToParcel. A null written by writeString reads back as
     * null, so absent values are kept.
     */
    LeaveHistoryPojo(Parcel in) {
        leaveId = in.readString();
        userID = in.readString();
        name = in.readString();
        rollNo = in.readString();
        profilePic = in.readString();
        date = in.readString();
        time = in.readString();
        message = in.readString();
        leaveType = in.readString();
        subject = in.readString();
        noOfDays = in.readString();
        leaveDetails = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels objects. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<LeaveHistoryPojo> CREATOR = new Creator<LeaveHistoryPojo>() {
        @Override
        public LeaveHistoryPojo createFromParcel(Parcel in) {
            return new LeaveHistoryPojo(in);
        }

        @Override
        public LeaveHistoryPojo[] newArray(int size) {
            return new LeaveHistoryPojo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are unused. A new field must be added at the same position here and in the Parcel
     * constructor, or every later field is read into the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeString(userID);
        dest.writeString(name);
        dest.writeString(rollNo);
        dest.writeString(profilePic);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(message);
        dest.writeString(leaveType);
        dest.writeString(subject);
        dest.writeString(noOfDays);
        dest.writeString(leaveDetails);
    }
}
