/*
 * Plain holder for one record: ids, a module name, audit strings and status strings. It is not
 * Parcelable and has only getters and setters. String fields start as empty strings. Every String
 * setter except setModify_by rejects null through the Kotlin non-null check, so those fields stay
 * non-null unless the public fields are assigned directly.
 */
package in.privevex.models;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseDetailModel {

    /**
     * Because of the empty-string defaults, a fresh instance returns "" rather than null from the
     * String getters.
     */
    public String app_Status = "";
    public int client_Id;
    public String created_Date = "";
    public String created_by = "";
    public String del_Status = "";
    public int id;
    public String ip = "";
    public String modified_Date = "";
    public String modify_by = "";
    public int module_id;
    public String module_name = "";

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getClient_Id() {
        return this.client_Id;
    }

    public final String getCreated_Date() {
        return this.created_Date;
    }

    public final String getCreated_by() {
        return this.created_by;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getModified_Date() {
        return this.modified_Date;
    }

    public final String getModify_by() {
        return this.modify_by;
    }

    public final int getModule_id() {
        return this.module_id;
    }

    public final String getModule_name() {
        return this.module_name;
    }

    /**
     * A null argument throws from checkNotNullParameter before assignment, so the previous value
     * stays in place. The other String setters here do the same, except setModify_by.
     */
    public final void setApp_Status(String app_Status) {
        if (app_Status != null) {
            this.app_Status = app_Status;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setClient_Id(int client_Id) {
        this.client_Id = client_Id;
    }

    public final void setCreated_Date(String created_Date) {
        if (created_Date != null) {
            this.created_Date = created_Date;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setCreated_by(String created_by) {
        if (created_by != null) {
            this.created_by = created_by;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDel_Status(String del_Status) {
        if (del_Status != null) {
            this.del_Status = del_Status;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIp(String ip) {
        if (ip != null) {
            this.ip = ip;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setModified_Date(String modified_Date) {
        if (modified_Date != null) {
            this.modified_Date = modified_Date;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Accepts null without a check. After setModify_by(null), getModify_by returns null, while the
     * other String getters cannot reach null through their setters.
     */
    public final void setModify_by(String modify_by) {
        this.modify_by = modify_by;
    }

    public final void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public final void setModule_name(String module_name) {
        if (module_name != null) {
            this.module_name = module_name;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
}
