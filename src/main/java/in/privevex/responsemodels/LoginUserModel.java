/*
 * Holds a user's identity, contact, campus and token values as public mutable strings, with plain
 * getters and setters that do no checking.
 */
package in.privevex.responsemodels;

public final class LoginUserModel {
    /**
     * Only IsActivateUser has an initializer. Every other field is null on a new instance, so
     * callers of getAuthtoken, getEmail and the rest must handle null until a setter or direct
     * assignment fills it.
     */
    public String IsActivateUser = "";
    /**
     * Field names mix leading capitals and underscores, and the accessors map to them one to one;
     * for example, getFirst_name returns First_name and setUserReffId writes UserReffId.
     */
    public String Authtoken;
    public String Email;
    public String First_name;
    public String Last_name;
    public String UserReffId;
    public String UserType;
    public String campus_id;
    public String date;
    public String user_pic;

    public final String getAuthtoken() {
        return this.Authtoken;
    }

    public final String getCampus_id() {
        return this.campus_id;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEmail() {
        return this.Email;
    }

    public final String getFirst_name() {
        return this.First_name;
    }

    public final String getIsActivateUser() {
        return this.IsActivateUser;
    }

    public final String getLast_name() {
        return this.Last_name;
    }

    public final String getUserReffId() {
        return this.UserReffId;
    }

    public final String getUserType() {
        return this.UserType;
    }

    public final String getUser_pic() {
        return this.user_pic;
    }

    public final void setAuthtoken(String str) {
        this.Authtoken = str;
    }

    public final void setCampus_id(String str) {
        this.campus_id = str;
    }

    public final void setDate(String str) {
        this.date = str;
    }

    public final void setEmail(String str) {
        this.Email = str;
    }

    public final void setFirst_name(String str) {
        this.First_name = str;
    }

    public final void setIsActivateUser(String str) {
        this.IsActivateUser = str;
    }

    public final void setLast_name(String str) {
        this.Last_name = str;
    }

    public final void setUserReffId(String str) {
        this.UserReffId = str;
    }

    public final void setUserType(String str) {
        this.UserType = str;
    }

    public final void setUser_pic(String str) {
        this.user_pic = str;
    }
}
