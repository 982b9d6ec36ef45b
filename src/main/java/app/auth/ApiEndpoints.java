/*
 * Holds the path fragments the app joins into its API URLs, each as a public constant with a
 * static getter that returns the same string. The getters add nothing over reading the constants
 * directly.
 */
package app.auth;

public final class ApiEndpoints {
    public static final String version = "/v1";
    /**
     * Unlike the other fragments, this one has no leading slash and ends with a slash, so whatever
     * it is concatenated with must supply the separator before it, and the next segment can follow
     * it directly.
     */
    public static final String clientDetails = "ClientDetails/";
    public static final String leave = "/leave";
    public static final String internship = "/Internship";
    public static final String mobile = "/mobile";
    public static final String mobileV2 = "/Mobile-V2";
    public static final String functional = "/functional";
    public static final String attendance = "/attendance";
    public static final String master = "/master";
    public static final String clientMgmt = "/ClientMgmt";
    public static final String userMgmt = "/UserMgmt";
    public static final String grievance = "/Grivenace";

    public static final String getVersion() {
        return version;
    }

    public static final String getAttendance() {
        return attendance;
    }

    public static final String getClientDetails() {
        return clientDetails;
    }

    public static final String getClientMgmt() {
        return clientMgmt;
    }

    public static final String getFunctional() {
        return functional;
    }

    public static final String getGrievance() {
        return grievance;
    }

    public static final String getInternship() {
        return internship;
    }

    public static final String getLeave() {
        return leave;
    }

    public static final String getMaster() {
        return master;
    }

    public static final String getMobile() {
        return mobile;
    }

    public static final String getMobileV2() {
        return mobileV2;
    }

    public static final String getUserMgmt() {
        return userMgmt;
    }
}
