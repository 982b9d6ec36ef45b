/*
 * Describes one child linked to a user: reference and campus ids, an int auth token, user type,
 * names, picture, email and roll number. Fields are public, so values can be assigned directly as
 * well as through the setters, which only assign.
 */
package in.privevex.models;

public final class ChildrenDetailModel {
    public int userReffId;
    public int campus_id;
    /**
     * Unlike the text fields this token is an int, and it reads 0 when never set.
     */
    public int authtoken;
    /**
     * Text fields start empty rather than null, so string getters return an empty string for
     * anything never assigned unless null is stored explicitly.
     */
    public String userType ="";
    public String first_name="";
    public String last_name="";
    public String user_pic="";
    public String email="";
    public String rollNo="";

    public final String getEmail() {
        return this.email;
    }

    public final String getFirst_name() {
        return this.first_name;
    }

    public final String getLast_name() {
        return this.last_name;
    }

    public final String getRollNo() {
        return this.rollNo;
    }

    public final int getUserReffId() {
        return this.userReffId;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getUser_pic() {
        return this.user_pic;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public final void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public final void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public final void setUserType(String userType) {
        this.userType = userType;
    }

    public final void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public final int getAuthtoken() {
        return this.authtoken;
    }

    public final void setAuthtoken(int authtoken) {
        this.authtoken = authtoken;
    }

    public final int getCampus_id() {
        return this.campus_id;
    }

    public final void setCampus_id(int campus_id) {
        this.campus_id = campus_id;
    }

    public final void setUserReffId(int userReffId) {
        this.userReffId = userReffId;
    }

}
