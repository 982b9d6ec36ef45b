/*
 * Holds a parent's name, contact number, campus id, two status strings and a list of
 * ChildrenDetailModel entries. The constructor creates an empty list, so
 * getChildrenDetailsEntities is non-null on a new object. The setters for the list, the name and
 * the contact number throw on null, while setApp_Status and setDel_Staus store null if it is
 * passed.
 */
package in.privevex.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParentLoginModel {
    public String fullName = "";
    public String contact_No = "";
    public int campusId;
    public String app_Status = "";
    public String del_Staus = "";
    public ArrayList<ChildrenDetailModel> childrenDetailsEntities;

    public ParentLoginModel() {
        // Creating the list here lets callers add children at once without a null check.
        this.childrenDetailsEntities = new ArrayList<>();
    }

    /**
     * Replaces the list reference rather than copying entries, and throws on null so the list is
     * never null through this setter.
     */
    public final void setChildrenDetailsEntities(ArrayList<ChildrenDetailModel> childrenDetailsEntities) {
        if (childrenDetailsEntities != null) {
            this.childrenDetailsEntities = childrenDetailsEntities;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setContact_No(String contact_No) {
        if (contact_No != null) {
            this.contact_No = contact_No;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setFullName(String fullName) {
        if (fullName != null) {
            this.fullName = fullName;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final ArrayList<ChildrenDetailModel> getChildrenDetailsEntities() {
        return this.childrenDetailsEntities;
    }

    public final String getContact_No() {
        return this.contact_No;
    }

    public final String getDel_Staus() {
        return this.del_Staus;
    }

    public final String getFullName() {
        return this.fullName;
    }

    /**
     * Has no null check, unlike setFullName, so app_Status can become null through this call.
     */
    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setDel_Staus(String del_Staus) {
        this.del_Staus = del_Staus;
    }
}
