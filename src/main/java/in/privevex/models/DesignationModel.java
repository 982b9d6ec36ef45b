/*
 * Holds one designation record, with an id, a title, audit strings, status flags and a campus id,
 * as a plain object. Unlike the other models here, it does not implement Parcelable, so it cannot
 * be put into a Parcel or Bundle as a Parcelable. Each accessor reads or replaces one public
 * field, and nothing validates the values.
 */
package in.privevex.models;

import org.jetbrains.annotations.NotNull;

/**
 * No constructor is declared, so the implicit no-argument one gives int fields the value 0 and
 * String fields the value "".
 */
public final class DesignationModel {
    public int designationID;
    public String designation = "";
    public String createdBy = "";
    public String createddate = "";
    public String appStatus = "";
    public String delStatus = "";
    public String ipAddress = "";
    public int campusId;

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreateddate() {
        return this.createddate;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final int getDesignationID() {
        return this.designationID;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final void setAppStatus(@NotNull String appStatus) {
        this.appStatus = appStatus;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCreatedBy(@NotNull String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreateddate(@NotNull String createddate) {
        this.createddate = createddate;
    }

    public final void setDelStatus(@NotNull String delStatus) {
        this.delStatus = delStatus;
    }

    public final void setDesignation(@NotNull String designation) {
        this.designation = designation;
    }

    public final void setDesignationID(int designationID) {
        this.designationID = designationID;
    }

    public final void setIpAddress(@NotNull String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
