/*
 * Leave type option with a numeric id, a label and an extra string. extraData can only be set
 * through its public field, and leaveTypeId is 0 until it is set.
 */
package in.privevex.models;

public final class LeaveTypeModel {

    public int leaveTypeId;
    public String leaveType;
    public String extraData;

    public LeaveTypeModel() {
    }

    public final int getLeaveTypeId() {
        return this.leaveTypeId;
    }

    public final void setLeaveTypeId(int leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public final String getLeaveType() {
        return this.leaveType;
    }

    public final void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public final String getExtraData() {
        return this.extraData;
    }
}
