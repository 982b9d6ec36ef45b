/*
 * Holds one user's sign-in token, identity and profile fields as public fields with getters and
 * setters, and extends the data binding BaseObservable. fullName is derived from fName and lName
 * only by the ten-argument constructor and by the no-argument setFullName(). Changing either name
 * through setfName or setlName leaves fullName unchanged until setFullName() is called again, so
 * callers that edit names must make that call afterwards.
 */
package in.privevex.models;

import androidx.databinding.BaseObservable;

public class UserModel extends BaseObservable {

    public String authToken;
    public String userRefId;
    public String fName;
    public String lName;
    public String fullName;
    public String userType;
    public String campusId;
    public String email;
    public String userName;
    public String profilePic;
    /**
     * Kept as an int flag rather than a boolean; the field initializer makes it 0 for the
     * no-argument constructor.
     */
    public int isSelectedUser = 0;

    /**
     * Leaves every String field null, fullName included, and isSelectedUser at 0.
     */
    public UserModel() {
    }

    /**
     * The parameter order differs from the field order: email and profilePic come before userType,
     * campusId and userName, so callers must pass them in this order.
     */
    public UserModel(String authToken, String userRefId, String fName, String lName, String email, String profilePic, String userType, String campusId, String userName, int isSelectedUser) {
        this.authToken = authToken;
        this.userRefId = userRefId;
        this.fName = fName;
        this.lName = lName;
        // A null part counts as empty. For example, fName "X" with lName null gives "X ".
        this.fullName = (fName != null ? fName : "") + " " + (lName != null ? lName : "");
        this.email = email;
        this.profilePic = profilePic;
        this.userType = userType;
        this.campusId = campusId;
        this.userName = userName;
        this.isSelectedUser = isSelectedUser;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public int getIsSelectedUser() {
        return isSelectedUser;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRefId() {
        return userRefId;
    }

    public String getUserType() {
        return userType;
    }

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Rebuilds fullName from the current fName and lName with the same null-as-empty rule as the
     * constructor; with both names null the result is a single space.
     */
    public void setFullName() {
        this.fullName = (this.fName != null ? this.fName : "") + " " + (this.lName != null ? this.lName : "");
    }

    /**
     * Stores the given text as it is, with no link to fName or lName; a later call to
     * setFullName() overwrites it.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIsSelectedUser(int isSelectedUser) {
        this.isSelectedUser = isSelectedUser;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRefId(String userRefId) {
        this.userRefId = userRefId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Does not refresh fullName; call setFullName() afterwards to keep the two in step.
     */
    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }
}
