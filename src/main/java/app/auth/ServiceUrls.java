/*
 * Builds the server addresses the app calls, as plain strings joined from two hosts and nine
 * per-service base paths. portalHost and surveyHost come from BaseUrlBuilder.host, so the host
 * setting has to be in place before ServiceUrls is first loaded, when every base URL below is
 * computed once and then kept. LeaveFeedbackUrls and MobileEndpoints append fixed path words and
 * the caller's arguments to those bases, either as "/"-separated segments (portal services) or
 * packed into one comma-separated segment (survey service). Nothing is escaped, so each argument
 * lands in the URL exactly as its text or decimal form reads, and a null String argument appears
 * as "null". AuthTokenManager relies on currentTimeUrl for its clock check and on authTokenUrl for
 * the token request.
 */
package app.auth;

import app.database2.TechnicalDetailsDao;
import app.database2.UserDao;

/**
 * Holds only static members. The host calls below resolve to BaseUrlBuilder.host, which this class
 * extends, and whatever it returns at class load is fixed for the life of the process.
 */
public class ServiceUrls extends BaseUrlBuilder {

    // Hosts of the web app and of the feedback service; BaseUrlBuilder.host lets one setting replace them
    public static final String portalHost = host("http://portal.edu-platform.example");
    /**
     * Unlike portalHost, this default ends in "/", and host keeps a trailing "/" exactly where the
     * default has one, even when the base URL property replaces the host. The survey paths below
     * therefore append "api/…" directly, while portal paths need the slash from elsewhere;
     * authTokenUrl adds one by hand.
     */
    public static final String surveyHost = host("http://survey-backend.example/");

      //Webapp Base Url
    public static final String leaveBaseUrl = portalHost + ApiEndpoints.getLeave() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Each base URL is fixed when ServiceUrls loads: host, then an ApiEndpoints segment, then
     * TechnicalDetailsDao's API base, then "/api/". Because portalHost ends without "/", any
     * separator between it and the next part has to come from the ApiEndpoints value. A new DAO is
     * created for each field, and later changes to what it returns never reach these finals.
     */
    public static final String internshipBaseUrl = portalHost + ApiEndpoints.getInternship() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Base for the MobileEndpoints paths that insert "MobileAppService/" between it and the action
     * name.
     */
    public static final String mobileBaseUrl = portalHost + ApiEndpoints.getMobile() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Base for the assessment paths, which put the action straight after it with no controller
     * word, and for the two submission-status URLs in LeaveFeedbackUrls.
     */
    public static final String assessmentBaseUrl = portalHost + ApiEndpoints.getMobileV2() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Base for the faculty-profile, designation, degree, stream, education level, college type and
     * LateSubmission paths.
     */
    public static final String facultyBaseUrl = portalHost + ApiEndpoints.getFunctional() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Among the methods here, only benchmarkBySemesterUrl reads this base.
     */
    public static final String attendanceBaseUrl = portalHost + ApiEndpoints.getAttendance()  + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Base for country, state, city, domain, competency and configuration-settings paths.
     */
    public static final String academicBaseUrl = portalHost + ApiEndpoints.getMaster() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Among the methods here, only roleAccessRightsUrl reads this base.
     */
    public static final String userBaseUrl = portalHost + ApiEndpoints.getUserMgmt() + new TechnicalDetailsDao().getApiBaseUrl() + "/api/";
    /**
     * Base for the grievance paths; each of them appends "Grievance" and a "/" itself before the
     * action name.
     */
    public static final String grievanceBaseUrl = portalHost + ApiEndpoints.getGrievance()+ new TechnicalDetailsDao().getApiBaseUrl() + "/api/";

    // Picks the image file shown for a leave type
    public static String leaveTypeImageName(String leaveType) {
        // Matching ignores case by lowercasing with the default locale, so "Medical Leave" becomes
        // "medical leave" and yields medical_leave.jpg. A null leaveType throws
        // NullPointerException here, before any case is tried.
        switch (leaveType.toLowerCase()) {
            // Medical and maternity leave share one image, just as student leave and personal work
            // both give personal.jpg.
            case "medical leave":
                return "medical_leave.jpg";
            case "family emergency":
                return "family.jpg";
            case "student leave":
                return "personal.jpg";
            // The only case that answers with a .png file; every other branch names a .jpg.
            case "bank loans":
                return "loan.png";
            case "personal work":
                return "personal.jpg";
            case "maternity leave":
                return "medical_leave.jpg";
            // Any text not matched exactly after lowercasing, such as an empty string or extra
            // spaces, falls back to family.jpg, the same file as the family emergency case.
            default:
                return "family.jpg";
        }
    }

    /**
     * Leave, internship and survey-feedback addresses. Its own fields are computed on first use of
     * this nested class, and reading the outer base URLs during that step loads ServiceUrls first
     * if it is not loaded yet.
     */
    public static class LeaveFeedbackUrls {
          /**
           * Read once from the stored technical details, on first use of this class, so details
           * stored later are not seen for the rest of the process.
           */
          public static final String ftpAccessUrl = new TechnicalDetailsDao().getTechnicalDetails().getFtP_Access_URL();

          /**
           * Four segments follow Leave/GetLeaves/ in argument order: ("12", "a", "b", "3") gives
           * leaveBaseUrl + "Leave/GetLeaves/12/a/b/3". Dates go in as given, so date text
           * containing "/" adds path segments, and an empty argument leaves "//".
           */
          public static String leaveListUrl(String userId,String startDate,String endDate,String campusId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("Leave/").append("GetLeaves/")
                      .append(userId).append("/").append(startDate)
                        .append("/").append(endDate).append("/").append(campusId);
              return urlBuilder.toString();
          }

          /**
           * Same layout and argument order as leaveListUrl; only the action word
           * GetstudentdetailsLeaves differs.
           */
          public static String studentLeaveDetailsUrl(String userId,String startDate,String endDate,String campusId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("Leave/").append("GetstudentdetailsLeaves/")
                      .append(userId).append("/").append(startDate)
                      .append("/").append(endDate).append("/").append(campusId);
              return urlBuilder.toString();
          }

          static {
              String leaveInsertUrl = leaveBaseUrl + "Leave/InsertLeave";
          }
          /**
           * userId is the single segment after LeaveApproval/GetApproval/; an empty userId leaves
           * the URL ending in "/".
           */
          public static String leaveApprovalUrl(String userId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("LeaveApproval/").append("GetApproval/").append(userId);
              return urlBuilder.toString();
          }
          /**
           * userId then campusId, each after a "/": ("5", "2") ends in SearchLeaveMagmt/5/2.
           */
          public static String searchLeaveMagmtUrl(String userId,String campusId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("Leave/").append("SearchLeaveMagmt/").append(userId)
                      .append("/").append(campusId);
              return urlBuilder.toString();
          }
          /**
           * Built on assessmentBaseUrl, not leaveBaseUrl, even though it sits among the leave
           * paths; projectId follows assesments/submission-status/.
           */
          public static String submissionStatusUrl(String projectId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(assessmentBaseUrl).append("assesments/").append("submission-status/")
                      .append(projectId);
              return urlBuilder.toString();
          }
          /**
           * Adds stateId as one more segment to submissionStatusUrl's path: ("8", "3") ends in
           * submission-status/8/3.
           */
          public static String submissionStatusFileUrl(String projectId, String stateId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(assessmentBaseUrl).append("assesments/").append("submission-status/")
                      .append(projectId)
                      .append("/").append(stateId);
              return urlBuilder.toString();
          }

          /**
           * Eight segments in parameter order; the two ints are written in decimal, so firstIndex
           * 40 and pageSize 20 end the URL in "/40/20". No range is checked, so a negative index
           * goes out as "-1" and the like.
           */
          public static String searchLeaveNewUrl(String userId,String campusId,String ACCESS,String Id,String deptId,String batchId,int firstIndex,int pageSize) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("Leave/").append("SearchLeaveNew/")
                      .append(userId)
                      .append("/").append(campusId).append("/").append(ACCESS)
                      .append("/").append(Id).append("/").append(deptId)
                      .append("/").append(batchId).append("/").append(firstIndex).append("/").append(pageSize);
              return urlBuilder.toString();
          }
          /**
           * Takes no arguments and leaves nothing after UpdateApproval, so every call returns the
           * same string.
           */
          public static String updateApprovalUrl() {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("LeaveApproval/").append("UpdateApproval");
              return urlBuilder.toString();
          }
          /**
           * leaveId then campusId; leaveDetailsUrl below uses the same order under the
           * GetDetailsById action.
           */
          public static String leaveFileDetailsUrl(String leaveId,String campusId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("Leave/").append("GetLeaveFileDetailsById/")
                      .append(leaveId).append("/").append(campusId);
              return urlBuilder.toString();
          }

          /**
           * Unlike the other leave paths, this one ends in "/" with no value after it.
           */
          public static String leaveTypesUrl() {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("LeaveType/").append("GetLeaveType/");
              return urlBuilder.toString();
        }

          /**
           * ("31", "2") ends in Leave/GetDetailsById/31/2.
           */
          public static String leaveDetailsUrl(String leaveId,String campusId) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(leaveBaseUrl).append("Leave/").append("GetDetailsById/")
                      .append(leaveId).append("/").append(campusId);
              return urlBuilder.toString();
          }



          /**
           * Computed once on class load. Being public, static and not final, it can be reassigned
           * by any code, after which every later reader sees the new value; the same holds for the
           * other non-final URL fields in both nested classes.
           */
          public static String putInternshipObjectUrl = internshipBaseUrl + "InternshipProjectStudent/" + "PutInternshipObjectAndTask";
        /**
         * String concatenation writes the ints in decimal: userId 9 and internshipId 4 give
         * …/GetProjectDetailsByStudent/9/4.
         */
        public static String studentProjectDetailsUrl(int userId, int internshipId) {
            return internshipBaseUrl + "InternshipProjectStudent/" + "GetProjectDetailsByStudent/" + userId + "/" + internshipId;
        }

        /**
         * Takes a String campus id where the student variant takes an internship number; both
         * values go in argument order after GetProjectDetailsByExternal/.
         */
        public static String externalProjectDetailsUrl(int userId, String CampusId) {
            return internshipBaseUrl + "InternshipProjectExternalMentor/" + "GetProjectDetailsByExternal/" + userId + "/" + CampusId;
        }


        /**
         * Same shape as externalProjectDetailsUrl, under the InternshipProjectInternalMentor
         * controller instead.
         */
        public static String internalProjectDetailsUrl(int userId, String CampusId) {
            return internshipBaseUrl + "InternshipProjectInternalMentor/" + "GetProjectDetailsByInternal/" + userId + "/" + CampusId;
        }


        /**
         * Seven segments follow GetProjectObjectivesByStudent/ in parameter order, userId first as
         * decimal. An empty string still keeps its place as an empty segment, so ("", …) shows as
         * "//", and the later values do not shift.
         */
        public static String studentObjectivesUrl(int userId,String campusId,String access,String phaseId,String mentorId,String batchId,String semId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(internshipBaseUrl).append("InternshipProjectStudent/")
                    .append("GetProjectObjectivesByStudent/").append(userId)
                    .append("/").append(campusId).append("/").append(access)
                    .append("/").append(phaseId).append("/").append(mentorId)
                    .append("/").append(batchId).append("/").append(semId);
            return urlBuilder.toString();
        }

          /**
           * The three ints go in as decimal, then the two dates as given; fromDate or toDate text
           * holding "/" would split into extra segments.
           */
          public static String externalViewHistoryUrl(int userId, int Id,int phaseId,String fromDate,String toDate) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(internshipBaseUrl).append("InternshipProjectStudent/")
                      .append("GetExternalViewHistory/").append(userId)
                      .append("/").append(Id).append("/").append(phaseId)
                      .append("/").append(fromDate).append("/").append(toDate);
              return urlBuilder.toString();
          }
          /**
           * Id is the only segment after UpdateMentorComment/.
           */
          public static String mentorCommentUrl(String Id) {
              StringBuilder urlBuilder = new StringBuilder();
              urlBuilder
                      .append(internshipBaseUrl).append("InternshipProjectExternalMentor/")
                      .append("UpdateMentorComment/")
                      .append(Id);
              return urlBuilder.toString();
          }

          /**
           * Both weekly-review paths sit under InternshipProjectExternalMentor; the internal and
           * external ones differ only in the action name.
           */
          public static String internalWeeklyReviewUrl = internshipBaseUrl + "InternshipProjectExternalMentor/" + "InternalPostWeeklyReview";
          public static String externalWeeklyReviewUrl = internshipBaseUrl + "InternshipProjectExternalMentor/" + "ExternalPostWeeklyReview";
          /**
           * Unlike the two review URLs just above, this one lives under
           * InternshipProjectInternalMentor.
           */
          public static String publishWeeklyLogBookUrl = internshipBaseUrl + "InternshipProjectInternalMentor/" + "PublishWeeklyLogBook";

          // insert feedback URL
          public static String feedbackUrl = surveyHost + "api/FeedbackQuestionDetails/" + "InsertConfirmedQuestionDetailsAndroid";

          /**
           * portalHost has no trailing "/", so one is added here before IDP.
           * AuthTokenManager.proceed posts {"UserId": the selected user's Authtoken} to this
           * address and stores access_token from the reply.
           */
          public static String authTokenUrl = portalHost + "/" +"IDP/Prod/api/auth/token";

        /**
         * From here on the survey addresses hang off surveyHost, whose trailing "/" lets "api/"
         * follow directly; sid 15 gives surveyHost +
         * "api/FeedbackParameterDetails/GetParameterQuestionCount/15".
         */
        public static String parameterQuestionCountUrl(int sid){
              return surveyHost + "api/FeedbackParameterDetails/" + "GetParameterQuestionCount/"+sid;
        }

        /**
         * Survey addresses pack their values into one path segment separated by commas: sid 5, tid
         * 7, campusId 2 give …/GetDatabySessionIdTopicId/5,7,2. Only position tells the values
         * apart in the URL, so the order must stay as it is.
         */
        public static String sessionTopicReportUrl(int sid,int tid,int campusId){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackReport/").
                    append("GetDatabySessionIdTopicId/").append(sid).append(",").append(tid).
                    append(",").append(campusId);

            return stringBuilder.toString();
        }

        /**
         * Four ints in the order sid, tid, fid, qid: 1, 2, 3, 4 ends in
         * GetQuestionDetailsForReport/1,2,3,4.
         */
        public static String questionReportUrl(int sid,int tid,int fid,int qid){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackQuestionDetails/").
                    append("GetQuestionDetailsForReport/").append(sid).append(",").append(tid).
                    append(",").append(fid).append(",").append(qid);

            return stringBuilder.toString();
        }

        /**
         * The URL order is sid, date, tid, not the parameter order: ("4", 9, "D") gives
         * GetOverallSectionPerformance/4,D,9. A comma inside date would read as one more
         * separator.
         */
        public static String sectionPerformanceUrl(String sid,int tid,String date){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackReport/").
                    append("GetOverallSectionPerformance/").append(sid).append(",").append(date).
                    append(",").append(tid);

            return stringBuilder.toString();
        }

        /**
         * sbid is an int and the rest are Strings; all four go in parameter order, so ("1", "2",
         * 3, "4") ends in …ByTopicAndSubjectWise/1,2,3,4.
         */
        public static String questionTopicSubjectUrl(String sid,String tid,int sbid,String batchId){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackQuestionDetails/").
                    append("GetQuestionDetailsForReportByTopicAndSubjectWise/").append(sid).append(",").append(tid).
                    append(",").append(sbid).append(",").append(batchId);

            return stringBuilder.toString();
        }

        /**
         * Same comma-joined form, built with + rather than a StringBuilder; the resulting string
         * is the same either way.
         */
        public static String ratingsByTopicUrl(String sId,String tId,String qId){
            return surveyHost + "api/FeedbackRatingDetailsServices/" + "GetRatingsByTopicId/"+sId + "," +tId+ "," + qId;
        }

        /**
         * Four values in parameter order: ("1", "2", "3", "4") ends in GetRatingData/1,2,3,4.
         */
        public static String ratingDataUrl(String sId,String tId,String qId,String bId){
            return surveyHost + "api/FeedbackReport/" + "GetRatingData/"+sId + "," +tId+ "," + qId+ "," + bId;
        }

        /**
         * Six comma-joined values with the date range third and fourth; from and to are not
         * escaped, so they must hold neither "," nor "/" to keep their position.
         */
        public static String datewiseFilterUrl(String sId,String tId,String from,String to,String qId,String wId){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackReport/").
                    append("GetDatabySessionDatewiseByFilter/").append(sId).append(",").append(tId).
                    append(",").append(from).append(",").append(to).append(",").append(qId).append(",").append(wId);

            return stringBuilder.toString();
        }

        /**
         * Three ints in the order sid, tid, qid, e.g. 2, 5, 9 ending in
         * InsertQuestionDetailssingleTopicQuestionAndroid/2,5,9.
         */
        public static String insertSingleTopicQuestionUrl(int sid,int tid,int qid){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackQuestionDetails/").
                    append("InsertQuestionDetailssingleTopicQuestionAndroid/").append(sid).append(",").append(tid).
                    append(",").append(qid);

            return stringBuilder.toString();
        }

        /**
         * sId then qId: 6 and 11 give GetQuestionDetailsById/6,11.
         */
        public static String questionDetailsUrl(int sId,int qId){
            return surveyHost + "api/FeedbackQuestionDetails/" + "GetQuestionDetailsById/"+sId + "," +qId;
        }

        /**
         * Same argument order and comma layout as questionReportUrl, under the
         * GetTopicFeedbackQuestionForReport action instead.
         */
        public static String topicQuestionReportUrl(int sid,int tid,int fid,int qid){
            StringBuilder  stringBuilder = new StringBuilder();
            stringBuilder.
                    append(surveyHost).append("api/FeedbackQuestionDetails/").
                    append("GetTopicFeedbackQuestionForReport/").append(sid).append(",").append(tid).
                    append(",").append(fid).append(",").append(qid);

            return stringBuilder.toString();
        }

        /**
         * The second and third values come from the selected user at call time, through two
         * separate getSelectedUser reads. AuthTokenManager treats a null user as nobody signed in;
         * here a null user makes the getUserRefId call throw NullPointerException, so this may
         * only run after sign-in.
         */
        public static String sessionDatewiseUrl(String sId){
            return surveyHost + "api/FeedbackReport/" + "GetDatabySessionDatewise/"+sId + "," +new UserDao().getSelectedUser().getUserRefId() + "," +new UserDao().getSelectedUser().getCampusId();
        }


        /**
         * sId then qId as ints, e.g. 3 and 8 giving GetTopicQuestionsByTopicId/3,8.
         */
        public static String topicQuestionsUrl(int sId,int qId){
        return surveyHost + "api/FeedbackRatingDetailsServices/" + "GetTopicQuestionsByTopicId/"+sId + "," +qId;
    }

        /**
         * A single value, so no comma appears in the last segment.
         */
        public static String facultyProfileDetailsUrl(String fId){
            return surveyHost + "api/FeedbackRatingDetailsServices/" + "GetFacultyProfileDetals/"+fId;
        }

        /**
         * sId then tId joined by one comma.
         */
        public static String overallPerformanceUrl(String sId,String tId){
            return surveyHost + "api/FeedbackReport/" + "GetOverallPerformance/"+sId + "," +tId;
        }

        /**
         * Two ints, sId then qId, comma-joined after InsertQuestionDetailssingleAndroid/.
         */
        public static String insertSingleQuestionUrl(int sId,int qId){
            return surveyHost + "api/FeedbackQuestionDetails/" + "InsertQuestionDetailssingleAndroid/"+sId + "," +qId;
        }

        /**
         * sId then tId: ("2", "6") ends in GetQuestionsByTopicId/2,6.
         */
        public static String questionsByTopicUrl(String sId,String tId){
            return surveyHost + "api/FeedbackRatingDetailsServices/" + "GetQuestionsByTopicId/"+sId + "," +tId;
        }

        /**
         * sId then tId, under the FeedbackParameterDetails controller rather than
         * FeedbackRatingDetailsServices.
         */
        public static String sessionDataByIdUrl(String sId,String tId){
            return surveyHost + "api/FeedbackParameterDetails/" + "GetSessionDatabyId/"+sId + "," +tId;
        }

        /**
         * sId then sbId joined by one comma.
         */
        public static String overallSubjectPerformanceUrl(String sId,String sbId){
            return surveyHost + "api/FeedbackReport/" + "GetOverallSubjectPerformance/"+sId + "," +sbId;
        }

        /**
         * sId then tId, under FeedbackRatingDetailsServices; the same pair order as
         * ratingsByTopicUrl's first two values.
         */
        public static String insertRatingDetailsUrl(String sId,String tId){
            return surveyHost + "api/FeedbackRatingDetailsServices/" + "InsertRatingDetailsAndroid/"+sId + "," +tId;
        }
    }

    /**
     * Mobile-app, faculty, academic, assessment, grievance and attendance addresses. Its fields
     * are computed on first use of this class; AuthTokenManager.refreshToken reading
     * currentTimeUrl is enough to trigger that, and it loads ServiceUrls' bases first if needed.
     */
    public static class MobileEndpoints {
        /**
         * The MobileAppService fields place "MobileAppService/" between mobileBaseUrl and the
         * action name, with no trailing "/".
         */
        public static String insertAttendanceUrl = mobileBaseUrl + "MobileAppService/" + "InsertAttendance";
        public static String studentsUrl = mobileBaseUrl + "MobileAppService/" + "GetStudents";
        public static String insertLpEvaluationParamUrl = mobileBaseUrl + "MobileAppService/" + "InsertLPEvaluationParam";
        public static String lpCreationUrl = mobileBaseUrl + "MobileAppService/" + "LPCreation";
        public static String studentLpSubmissionUrl = mobileBaseUrl + "MobileAppService/" + "StudentLPSubmission";
        public static String insertTopicsUrl = mobileBaseUrl + "MobileAppService/" + "InsertTopics";
        public static String evaluationOfAllLpUrl = mobileBaseUrl + "MobileAppService/" + "EvaluationOfAllLp";
        public static String lpAllocationUrl = mobileBaseUrl + "MobileAppService/" + "LpAllocation";
        /**
         * Assessment addresses put the action straight after assessmentBaseUrl, with no controller
         * word in between.
         */
        public static String updateLateSubmissionUrl = assessmentBaseUrl + "UpdateLatesubmission";
        public static String insertClassParticipantUrl = mobileBaseUrl + "MobileAppService/" + "InsertClassParticipant";
        public static String timeTableForFeedbackUrl = mobileBaseUrl + "MobileAppService/" + "GetTimeTableForFeedback";
        public static String oldPasswordUrl = mobileBaseUrl + "MobileAppService/" + "OldPassword";
        public static String changePasswordUrl = mobileBaseUrl + "MobileAppService/" + "ChangePassword";
        /**
         * Assessment address, like updateDeviceIdUrl below it, unlike the MobileAppService fields
         * around them.
         */
        public static String changeProfilePicUrl = assessmentBaseUrl + "ChangeProfilePic";
        public static String updateDeviceIdUrl = assessmentBaseUrl + "UpdateDeviceId";
        public static String notificationAfterAttendanceUrl = mobileBaseUrl + "MobileAppService/" + "NotificationAfterAttendance";
        /**
         * Of these faculty lists, designation and collegetype end without "/", while
         * educationLevel, degree and stream end with one; the by-id methods further down rebuild
         * their paths instead of reusing these fields.
         */
        public static String designationUrl = facultyBaseUrl + "Designation";
        public static String educationLevelUrl = facultyBaseUrl + "educationLevel/";
        public static String degreeUrl = facultyBaseUrl + "degree/";
        public static String streamUrl = facultyBaseUrl + "stream/";
        /**
         * countryCodeUrl below shares this prefix and adds "/CountryCode".
         */
        public static String countryUrl = academicBaseUrl + "Country";
        public static String countryCodeUrl = academicBaseUrl + "Country" + "/" + "CountryCode";
        public static String collegeTypeUrl = facultyBaseUrl + "collegetype";
        public static String domainUrl = academicBaseUrl + "Domain";
        /**
         * Holds the same string as portalHost, with none of the path parts the base URLs add.
         */
        public static String webappHost = portalHost;
        /**
         * Each directory name ends in "/", so joining them in sequence needs no extra separator.
         */
        public static String photoDir = "APhoto/";
        public static String mobileDir = "mobile/";
        public static String formDir = "form/";

        static {
            String lateSubmissionAddUrl = assessmentBaseUrl + "LatesubmissionAdd";
            String attendanceUrl = attendanceBaseUrl + "Attendance";
            String courseUrl = academicBaseUrl + "course";
            String subCourseUrl = academicBaseUrl + "subcourse";
            String classroomUrl = academicBaseUrl + "classroom";
            String facultyUrl = academicBaseUrl + "Faculty/";
            String facultyEducationListUrl = facultyBaseUrl + "faculty-profile/education/";
            String createConfigurationSettingUrl = academicBaseUrl + "ConfigurationSettings/CreateConfigurationSetting";
            String createPeoUrl = academicBaseUrl + "Competency/CreatePEO";
            String updatePeoUrl = academicBaseUrl + "Competency/UpdatePEO";
            String facultyProfileFormUrl = webappHost + photoDir + mobileDir + formDir + "faculty_profile.html";
            String insertGrievanceDetailsUrl = grievanceBaseUrl + "Grievance/InsertGrievanceDetails";
        }

        /**
         * Assessment address with no arguments, so every call returns the same string.
         */
        public static String authorizeParentLoginUrl() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("authorizeParentLogin");
            return urlBuilder.toString();}
        /**
         * facultyId 12 gives facultyBaseUrl + "faculty-profile/12/teachingexperience/collegelist".
         */
        public static String teachingExperienceCollegesUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("teachingexperience").append("/").append("collegelist");
            return urlBuilder.toString();}
        /**
         * The faculty-profile methods share the form faculty-profile/{id}/{section}; this one ends
         * after the corporateexperience section.
         */
        public static String corporateExperienceUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("corporateexperience");
            return urlBuilder.toString();
        }
        /**
         * Same form with the facultyview section, e.g. 7 ending in faculty-profile/7/facultyview.
         */
        public static String facultyViewUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("facultyview");
            return urlBuilder.toString();
        }
        /**
         * Same form with the publications section and nothing after it.
         */
        public static String publicationsUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("publications");
            return urlBuilder.toString();
        }
        /**
         * Same form with the specializations section and nothing after it.
         */
        public static String specializationsUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("specializations");
            return urlBuilder.toString();
        }
        /**
         * Adds SwapPublications under the publications section: 12 ends in
         * faculty-profile/12/publications/SwapPublications.
         */
        public static String swapPublicationsUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("publications").append("/").append("SwapPublications");
            return urlBuilder.toString();
        }
        /**
         * Adds Swapspecializations, spelled as written, under the specializations section.
         */
        public static String swapSpecializationsUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("specializations").append("/").append("Swapspecializations");
            return urlBuilder.toString();
        }
        /**
         * Same form with the teachingexperience section; the by-id and collegelist variants extend
         * this path.
         */
        public static String teachingExperienceUrl(int facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("teachingexperience");
            return urlBuilder.toString();
        }
        /**
         * sid is written in decimal as the last segment after GetStudentAcademicPatterns/.
         */
        public static String studentAcademicPatternsUrl(int sid) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentAcademicPatterns/").append(sid) ;
            return urlBuilder.toString();
        }
        /**
         * participantId in decimal after GetClassParticipationDeatils/, the action spelled as the
         * code has it.
         */
        public static String classParticipationUrl(int participantId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetClassParticipationDeatils/").append(participantId) ;
            return urlBuilder.toString();
        }
        /**
         * Lowercase collegetype/ followed by the id: 3 gives collegetype/3.
         */
        public static String collegeTypeByIdUrl(int colTypeId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("collegetype/").append(colTypeId) ;
            return urlBuilder.toString();}
        /**
         * stateId 5 ends the URL in Competency/GetCompetencyList/5, on academicBaseUrl.
         */
        public static String competencyListUrl(int stateId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(academicBaseUrl).append("Competency").append("/").append("GetCompetencyList")
                    .append("/").append(stateId);
            return urlBuilder.toString();
        }
        /**
         * Lowercase designation/ plus the id, while designationUrl above uses Designation with no
         * slash.
         */
        public static String designationByIdUrl(int desigId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("designation/").append(desigId) ;
            return urlBuilder.toString();
        }

        /**
         * BatchId is appended unescaped after offlineTimeTable/.
         */
        public static String offlineTimeTableUrl(String BatchId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("offlineTimeTable/").append(BatchId);
            return urlBuilder.toString();
        }

        /**
         * campusId is the only segment after GetSector/.
         */
        public static String sectorUrl(String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetSector/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * serviceId is the only segment after GetService/.
         */
        public static String serviceUrl(String serviceId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetService/").append(serviceId);
            return urlBuilder.toString();
        }
        /**
         * plan is appended unescaped, so a name with spaces or "/" does not stay one clean
         * segment.
         */
        public static String streamByNameUrl(String plan) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("stream/").append(plan);
            return urlBuilder.toString();
        }
        /**
         * categoryId then grievanceRefId after GetGrievanceChats.
         */
        public static String grievanceChatsUrl(String categoryId,String grievanceRefId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(grievanceBaseUrl).append("Grievance").append("/")
                    .append("GetGrievanceChats").append("/").append(categoryId)
                    .append("/").append(grievanceRefId);
            return urlBuilder.toString();
        }
        /**
         * campusId then userId: ("2", "40") ends in GetCategoryDetailsByResponder/2/40.
         */
        public static String categoryDetailsByResponderUrl(String campusId,String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(grievanceBaseUrl).append("Grievance").append("/")
                    .append("GetCategoryDetailsByResponder").append("/").append(campusId)
                    .append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * Assessment address: userId then subjectId after sections/.
         */
        public static String sectionsUrl(String userId,String subjectId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("sections/")
                    .append(userId).append("/").append(subjectId);
            return urlBuilder.toString();
        }
        /**
         * The last segment is always the literal Y; only userId varies, so "7" gives
         * User/GetDataForRoleAccessRight/7/Y.
         */
        public static String roleAccessRightsUrl(String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(userBaseUrl).append("User/").append("GetDataForRoleAccessRight/").append(userId).append("/")
                    .append("Y");
            return urlBuilder.toString();
    }
        /**
         * The URL puts fId before expId, the reverse of the parameters: (3, 12) gives
         * faculty-profile/12/teachingexperience/3.
         */
        public static String teachingExperienceByIdUrl(int expId,int fId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(fId) .append("/")
                    .append("teachingexperience").append("/").append(expId);
            return urlBuilder.toString();
        }
        /**
         * Here the parameters already run fId, sId as in the URL: (12, 4) gives
         * faculty-profile/12/specializations/4.
         */
        public static String specializationByIdUrl(int fId,int sId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(fId) .append("/")
                    .append("specializations").append("/").append(sId);
            return urlBuilder.toString();
        }
        /**
         * subId is the only segment after GetAdditionalFaculty/.
         */
        public static String additionalFacultyUrl(String subId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetAdditionalFaculty/").append(subId);
            return urlBuilder.toString();
        }
        /**
         * userId is the only segment after GetBatch/.
         */
        public static String batchUrl(String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetBatch/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * campusId follows ConfigurationSettings/ConfigurationSettingsByCampusId/ on
         * academicBaseUrl.
         */
        public static String configurationSettingsUrl(String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(academicBaseUrl).append("ConfigurationSettings/").append("ConfigurationSettingsByCampusId/")
                    .append(campusId);
            return urlBuilder.toString();
        }
        /**
         * sectionId is the only segment after GetStudentSectionById/.
         */
        public static String studentSectionUrl(String sectionId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentSectionById/").append(sectionId) ;
            return urlBuilder.toString();
        }
        /**
         * Lowercase degree/ plus degreeId, the same prefix as degreeUrl above.
         */
        public static String degreeByIdUrl(String degreeId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("degree/").append(degreeId) ;
            return urlBuilder.toString();
        }
        /**
         * educationLevel/ plus the id, the same prefix as educationLevelUrl above.
         */
        public static String educationLevelByIdUrl(String educationLevelId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("educationLevel/").append(educationLevelId) ;
            return urlBuilder.toString();
        }
        /**
         * The three faculty dashboard URLs take the same facultyId and differ only in the action
         * suffix: Attendance, CP and LP.
         */
        public static String facultyDashboardAttendanceUrl(String facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetFacultyDashboardAttendance/").append(facultyId);
            return urlBuilder.toString();
        }
        /**
         * Dashboard CP counterpart of facultyDashboardAttendanceUrl.
         */
        public static String facultyDashboardCpUrl(String facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetFacultyDashboardCP/").append(facultyId);
            return urlBuilder.toString();
        }
        /**
         * Dashboard LP counterpart of facultyDashboardAttendanceUrl.
         */
        public static String facultyDashboardLpUrl(String facultyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetFacultyDashboardLP/").append(facultyId);
            return urlBuilder.toString();
        }
        /**
         * Assessment address: GenerateOTP then userId.
         */
        public static String generateOtpUrl(String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("GenerateOTP").append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * userId is the only segment after GetMentees/.
         */
        public static String menteesUrl(String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetMentees/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * subId comes before sectionId here, while studentSubjectSessionParticipantsUrl below both
         * takes and writes sectionId first.
         */
        public static String lateSubmissionStudentListUrl(String subId,String sectionId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("StudentListLateSubmission").append("/").append(subId)
                    .append("/").append(sectionId);
            return urlBuilder.toString();
        }
        /**
         * sectionId then subId, in parameter order.
         */
        public static String studentSubjectSessionParticipantsUrl(String sectionId,String subId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentSubjectSessionWiseClassParticipants").append("/").append(sectionId)
                    .append("/").append(subId);
            return urlBuilder.toString();
        }
        /**
         * Assessment address: userId then sectionId after allocatedSubject.
         */
        public static String allocatedSubjectUrl(String userId,String sectionId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("allocatedSubject").append("/").append(userId)
                    .append("/").append(sectionId);
            return urlBuilder.toString();
        }
        /**
         * date is appended as given after userId, so a date holding "/" turns into extra segments.
         */
        public static String timeTableUrl(String userId,String date) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetTimeTable").append("/").append(userId)
                    .append("/").append(date);
            return urlBuilder.toString();
        }
        /**
         * stateId in decimal after City/cityBystateId/ on academicBaseUrl.
         */
        public static String cityByStateUrl(int stateId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(academicBaseUrl).append("City").append("/").append("cityBystateId")
                    .append("/").append(stateId);
            return urlBuilder.toString();
        }
        /**
         * Fixed address with no user data in it; every call returns the same string.
         */
        public static String loginUrl(){
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetLogin");
            return urlBuilder.toString();
        }
        /**
         * userId is the only segment after ForgotPassword.
         */
        public static String forgotPasswordUrl(String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("ForgotPassword").append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * lpId then campusId after GetEvaluationParameterForEval.
         */
        public static String evaluationParameterUrl(String lpId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetEvaluationParameterForEval").append("/").append(lpId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * userId then campusId after GetFacultyConfigrationSessionList.
         */
        public static String facultyConfigSessionListUrl(String userId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetFacultyConfigrationSessionList").append("/").append(userId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * facultyId then campusId after GetPendingUpcomingLPCount.
         */
        public static String pendingUpcomingLpCountUrl(String facultyId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetPendingUpcomingLPCount").append("/").append(facultyId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * userId then campusId after GetDashboardDeviation.
         */
        public static String dashboardDeviationUrl(String userId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetDashboardDeviation").append("/").append(userId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * sectionId then SessionId in parameter order.
         */
        public static String facultySessionTopicsUrl(String sectionId,String SessionId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetFacultySessionTopics").append("/").append(sectionId)
                    .append("/").append(SessionId);
            return urlBuilder.toString();
        }
        /**
         * userId then campusId after GetLpDetailsGroupwise.
         */
        public static String lpDetailsGroupwiseUrl(String userId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetLpDetailsGroupwise").append("/").append(userId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * userId then campusId after GetStudentListWithLpdetailsByLpId.
         */
        public static String studentListWithLpDetailsUrl(String userId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentListWithLpdetailsByLpId").append("/").append(userId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * campusId then place; place is not escaped.
         */
        public static String productUrl(String campusId,String place) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetProduct").append("/").append(campusId)
                    .append("/").append(place);
            return urlBuilder.toString();
        }
        /**
         * lpId then campusId after GetRelevanceTopicListByLpid.
         */
        public static String relevanceTopicListUrl(String lpId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetRelevanceTopicListByLpid").append("/").append(lpId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * facultyId then date, the date appended as given.
         */
        public static String dateWiseAttendanceUrl(String facultyId,String date) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetDateWiseAttendace").append("/").append(facultyId)
                    .append("/").append(date);
            return urlBuilder.toString();
        }
        /**
         * Assessment address: lpId then userId after GetGroupDetailsForLp.
         */
        public static String groupDetailsForLpUrl(String lpId,String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("GetGroupDetailsForLp").append("/").append(lpId)
                    .append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * cId in decimal after State/statebycountryId/ on academicBaseUrl.
         */
        public static String stateByCountryUrl(int cId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(academicBaseUrl).append("State").append("/").append("statebycountryId")
                    .append("/").append(cId);
            return urlBuilder.toString();
        }
        /**
         * Like teachingExperienceByIdUrl, the URL writes fId before expId: (5, 12) gives
         * faculty-profile/12/corporateexperience/5.
         */
        public static String corporateExperienceByIdUrl(int expId,int fId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(fId) .append("/")
                    .append("corporateexperience").append("/").append(expId);
            return urlBuilder.toString();
        }
        /**
         * Builds faculty-profile/{userId}/education; the same shape as the int-based
         * faculty-profile methods, but with a String id.
         */
        public static String facultyEducationUrl(String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile").append("/").append(userId)
                    .append("/").append("education");
            return urlBuilder.toString();
        }
        /**
         * campusId then companyId after GetCompany.
         */
        public static String companyUrl(String campusId,String companyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetCompany").append("/").append(campusId)
                    .append("/").append(companyId);
            return urlBuilder.toString();
        }
        /**
         * No arguments; the batch and semester named in the action are not part of the URL.
         */
        public static String timeTableForFeedbackByBatchUrl() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetTimeTableForFeedbackByBatchAndSem");
            return urlBuilder.toString();
        }
        /**
         * Assessment address with no arguments.
         */
        public static String changePasswordViaMobileNoUrl() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("ChangePasswordViaMobileNo");
            return urlBuilder.toString();}
        /**
         * Assessment address with no arguments, next to authorizeParentLoginUrl.
         */
        public static String parentLoginUrl() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("ParentLogin");
            return urlBuilder.toString();}
        /**
         * Five segments in parameter order, with the from and to values last and unescaped.
         */
        public static String subjectDetailLpUrl(String sectionId,String sessionId,String topicId,String from,String to) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetSubjectDetailLP").append("/").append(sectionId)
                    .append("/").append(sessionId).append("/").append(topicId)
                    .append("/").append(from).append("/").append(to);
            return urlBuilder.toString();
        }
        /**
         * Five segments in parameter order; campusId comes after from.
         */
        public static String lpDetailCountListUrl(String userId,String sectionId,String subjectId,String from,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetLPDetailCountList").append("/").append(userId)
                    .append("/").append(sectionId).append("/").append(subjectId)
                    .append("/").append(from).append("/").append(campusId);
            return urlBuilder.toString();
        }

    /**
     * On facultyBaseUrl under the LateSubmission controller, so it is a different address from
     * updateLateSubmissionUrl on assessmentBaseUrl.
     */
    public static String updateLateSubmissionStatusUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder
                .append(facultyBaseUrl).append("LateSubmission").append("/").append("UpdateLateSubmissionStatus");
        return urlBuilder.toString();
    }

    /**
     * facultyId then eduId: ("12", 2) gives faculty-profile/12/education/2.
     */
    public static String facultyEducationByIdUrl(String facultyId, int eduId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile").append("/").append(facultyId)
                    .append("/").append("education").append("/").append(eduId);
            return urlBuilder.toString();}
        /**
         * The URL writes lpid before campusId, the reverse of the parameters: ("7", 41) ends in
         * fetchLPEvaluationParam/41/7.
         */
        public static String lpEvaluationParamUrl(String campusId,int lpid) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("fetchLPEvaluationParam").append("/").append(lpid)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * Fixed address with no arguments.
         */
        public static String exemptionsListUrl() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("ExemptionsList");
            return urlBuilder.toString();
        }
        /**
         * userId then lpid in decimal.
         */
        public static String studentLpDetailsUrl(String userId,int lpid) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentLpDetails").append("/").append(userId)
                    .append("/").append(lpid);
            return urlBuilder.toString();
        }
        /**
         * CampusId (second argument) and campusId (last argument) are separate parameters; they
         * fill the second and fifth segments, with from and to between them.
         */
        public static String subjectDetailCpUrl(String userId,String CampusId,String from,String to,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetSubjectDetailCP").append("/").append(userId)
                    .append("/").append(CampusId).append("/").append(from)
                    .append("/").append(to).append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * Fixed address on facultyBaseUrl under the LateSubmission controller.
         */
        public static String lateSubmissionRequestDetailsUrl() {
            StringBuilder urlBuilder = new StringBuilder();

            urlBuilder
                    .append(facultyBaseUrl).append("LateSubmission").append("/").append("GetLateSubmissionRequestDetails");
            return urlBuilder.toString();}
        /**
         * Fixed address with no arguments.
         */
        public static String manageUserDevicesUrl() {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("ManageUserDevices");
            return urlBuilder.toString();
        }

        /**
         * facultyId in decimal, then publications, then access as the last segment.
         */
        public static String facultyPublicationsUrl(int facultyId, String access) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(facultyId) .append("/")
                    .append("publications").append("/").append(access);
            return urlBuilder.toString();
        }
        /**
         * Assessment address: parentId then campusId.
         */
        public static String childrenDetailsUrl(String parentId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(assessmentBaseUrl).append("GetChildrenDetails").append("/").append(parentId)
                    .append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * Five segments in parameter order, campusId first and from last.
         */
        public static String facultySectionLearningParamsUrl(String campusId ,String userId,String sectionId,String subjectId,String from) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("FacultySectionWiseLearningParameters").append("/").append(campusId)
                    .append("/").append(userId).append("/").append(sectionId)
                    .append("/").append(subjectId).append("/").append(from);
            return urlBuilder.toString();
        }
        /**
         * Same layout as subjectDetailCpUrl: CampusId second and campusId fifth, under
         * GetSubjectDetailAttendance.
         */
        public static String subjectDetailAttendanceUrl(String userId,String CampusId,String from,String to,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetSubjectDetailAttendance").append("/").append(userId)
                    .append("/").append(CampusId).append("/").append(from)
                    .append("/").append(to).append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * page then pageSize in decimal, e.g. 2 and 25 ending in
         * GetGrievanceFilterByResponder/2/25.
         */
        public static String grievanceFilterByResponderUrl(int page,int pageSize) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(grievanceBaseUrl).append("Grievance").append("/").append("GetGrievanceFilterByResponder")
                    .append("/").append(page).append("/").append(pageSize);
            return urlBuilder.toString();
        }
        /**
         * teacherProfileId, then publications, then batchId, then days in decimal: (12, "B", 30)
         * ends in publications/B/30.
         */
        public static String facultyPublicationDetailUrl(int teacherProfileId, String batchId, int days) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(facultyBaseUrl).append("faculty-profile/").append(teacherProfileId)
                    .append("/").append("publications").append("/").append(batchId)
                    .append("/").append(days);
            return urlBuilder.toString();
        }
        /**
         * Five segments in parameter order, with from and to last.
         */
        public static String facultyDateWiseAttendanceUrl(String campusId,String userId,String sectionId,String from,String to) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetFacultyDateWiseAttendance").append("/").append(campusId)
                    .append("/").append(userId).append("/").append(sectionId)
                    .append("/").append(from).append("/").append(to);
            return urlBuilder.toString();
        }
        /**
         * sessionId then page in decimal.
         */
        public static String offlineStudentsUrl(String sessionId,int page) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("OfflineStudents").append("/").append(sessionId)
                    .append("/").append(page);
            return urlBuilder.toString();
        }

        /**
         * subId then companyId in decimal after Competency/GetSubjectOutcomeSubjectWise.
         */
        public static String competencySubjectOutcomeUrl(int subId,int companyId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(academicBaseUrl).append("Competency").append("/").append("GetSubjectOutcomeSubjectWise")
                    .append("/").append(subId).append("/").append(companyId);
            return urlBuilder.toString();
        }
        /**
         * sId, batchId, sem, then userId in decimal.
         */
        public static String allLpListUrl(String sId,String batchId,String sem,int userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetAllLPList").append("/").append(sId)
                    .append("/").append(batchId).append("/").append(sem)
                    .append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * studentId, lpId, userId in parameter order; studentLpObtainedMarksUrl uses the same
         * three in the same order.
         */
        public static String studentLpSubmissionByIdUrl(String studentId,String lpId,String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentLPSubmission").append("/").append(studentId)
                    .append("/").append(lpId).append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * lpId, userId, campusId in parameter order.
         */
        public static String lpGroupMembersUrl(String lpId,String userId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetLpGroupMembers").append("/").append(lpId)
                    .append("/").append(userId).append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * userId, then lastServerId in decimal, then action; 0 is written as "0".
         */
        public static String notificationHistoryUrl(String userId,int lastServerId,String action) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetNotificationHistory").append("/").append(userId)
                    .append("/").append(lastServerId).append("/").append(action);
            return urlBuilder.toString();
        }
        /**
         * id, sectionId, sessionId, batchId in parameter order.
         */
        public static String subjectAttendanceCountUrl(String id,String sectionId,String sessionId,String batchId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetSubjectListWithAttendanceCountByStudentId").append("/").append(id)
                    .append("/").append(sectionId).append("/").append(sessionId)
                    .append("/").append(batchId);
            return urlBuilder.toString();
        }
        /**
         * campusId, sectionId, from, to, then userId last.
         */
        public static String attendanceSummaryUrl(String campusId,String sectionId,String from,String to,String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetAttendanceSummary").append("/").append(campusId)
                    .append("/").append(sectionId).append("/").append(from)
                    .append("/").append(to).append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * userId, page and pageSize, all written in decimal.
         */
        public static String grievanceDetailsByResponderUrl(int userId,int page,int pageSize) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(grievanceBaseUrl).append("Grievance").append("/").append("GetGrievanceDetailsByResponderId")
                    .append("/").append(userId).append("/").append(page).append("/").append(pageSize);
            return urlBuilder.toString();}
        /**
         * The only method on attendanceBaseUrl: semId then campusId after
         * Attendance/GetBenchmarkBySemesterAndCapusId.
         */
        public static String benchmarkBySemesterUrl(String semId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(attendanceBaseUrl).append("Attendance").append("/").append("GetBenchmarkBySemesterAndCapusId")
                    .append("/").append(semId).append("/").append(campusId);
            return urlBuilder.toString();}

        /**
         * Six segments with searchText last and unescaped; an empty searchText leaves the URL
         * ending in "/".
         */
        public static String studentsForLpAllocationUrl(String batchId,String semesterId,String sectionId,String learningParameterId,String learningParameterType,String searchText) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentsForLPAllocation").append("/").append(batchId)
                    .append("/").append(semesterId).append("/").append(sectionId)
                    .append("/").append(learningParameterId).append("/").append(learningParameterType).append("/").append(searchText);
            return urlBuilder.toString();
        }
        /**
         * Four ints in parameter order, e.g. 1, 2, 3, 4 ending in
         * GetLpCountWithDetailsOfAllLP/1/2/3/4.
         */
        public static String lpCountAllLpUrl(int userId,int deptId,int sem,int seriesId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetLpCountWithDetailsOfAllLP").append("/").append(userId)
                    .append("/").append(deptId).append("/").append(sem)
                    .append("/").append(seriesId);
            return urlBuilder.toString();
        }

        /**
         * campusType goes through StringBuilder.append(Object), so 'A' adds A and a null adds
         * "null"; deptName is appended unescaped.
         */
        public static String lpGroupMembersWithLpDetailsUrl(int userId, String sectionId, String deptName, int collegeINFO_Id, Character campusType) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetLpGroupMembersWithLpdetails").append("/").append(userId)
                    .append("/").append(sectionId).append("/").append(deptName)
                    .append("/").append(collegeINFO_Id).append("/").append(campusType);
            return urlBuilder.toString();
        }
        /**
         * batchId and patternId in decimal, then campusId.
         */
        public static String sectionByBatchPatternUrl(int batchId,int patternId,String campusId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetSectionByBatchPattern").append("/").append(batchId)
                    .append("/").append(patternId).append("/").append(campusId);
            return urlBuilder.toString();
        }
        /**
         * Same three segments as studentLpSubmissionByIdUrl, under GetStudentLPObtainedMarks.
         */
        public static String studentLpObtainedMarksUrl(String studentId,String lpId,String userId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentLPObtainedMarks").append("/").append(studentId)
                    .append("/").append(lpId).append("/").append(userId);
            return urlBuilder.toString();
        }
        /**
         * campSubId, ID, sem, semId in parameter order.
         */
        public static String studentSubjectSessionAttendanceUrl(String campSubId,String ID,String sem,String semId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetStudentSubjectSessionWiseAttendance").append("/").append(campSubId)
                    .append("/").append(ID).append("/").append(sem)
                    .append("/").append(semId);
            return urlBuilder.toString();
        }
       /**
        * subId, regId, bacId in decimal, in parameter order.
        */
       public static String facultyListForSubjectUrl(int subId,int regId,int bacId) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder
                    .append(mobileBaseUrl).append("MobileAppService/").append("GetfacultyListForSubjectByBatchAndSemester").append("/").append(subId)
                    .append("/").append(regId).append("/").append(bacId);
            return urlBuilder.toString();
        }

        /**
         * Fixed address: grievanceBaseUrl, then Grievance, then /InsertGrievanceChat.
         */
        public static String grievanceChatUrl = grievanceBaseUrl + "Grievance" + "/InsertGrievanceChat";

        /**
         * AuthTokenManager.refreshToken sends a GET here and hands the reply to DateTimeValidator;
         * only a clock within five minutes of the server's goes on to the token request.
         */
        public static String currentTimeUrl = assessmentBaseUrl + "GetCurrentTime";


  }
}
