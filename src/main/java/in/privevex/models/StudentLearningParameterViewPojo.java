/*
 * Holds one learning-parameter row for a student list screen. It keeps subject, faculty,
 * allocation, deadline, marks and submission state as public fields with getters and setters, plus
 * display values such as colours, a drawable and button text. Static comparators order these rows
 * by subject name, learning-parameter name, allocation date-time or deadline date-time, and the
 * date-time ones get day, hour and minute differences from DateUtils. sortBySubmissionLatestFirst
 * splits a list on its expire flag and sorts each part with the deadline comparator. One further
 * comparator orders ApproversPojo items against the currently selected user, read through UserDao.
 */
package in.privevex.models;

import android.graphics.drawable.Drawable;

import app.database2.UserDao;
import app.util.DateUtils;

import in.privevex.management.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import app.binding.BindingUtils;

/**
 * Every field is public, so callers may assign values directly. Several fields have getters but no
 * setters, such as lpName, lpType, proposedDate, deadlineDate, deadlineTime, deadlineText and
 * marks, and can only be filled that way.
 */
public class StudentLearningParameterViewPojo {

    public String StudentName;
    public String learningParameterId;
    public String assFacultyName;
    public String facultyName;

    public int isViewMarks;
    public String subjectName;
    public String subjectId;
    public String status;
    public String topic;
    public String lpTitle;
    public String lpName;
    public int lpStatusColor;
    public String lpStatus;
    public int lpType;
    public String proposedDate;
    public String proposeTime;
    public String deadlineDate;
    public String deadlineTime;
    public String deadlineText;
    public int deadLineColor;
    public String marks;

    public String allocatedDate;
    public String allocatedTime;
    public Drawable submissionBtnColor;
    public String submissionBtnText;
    /**
     * Starts false rather than null, so getOnlineSubmission returns a usable value before
     * setOnlineSubmission runs.
     */
    public Boolean isOnlineSubmission=false;
    public int submissionButtonTextColor=0;
    public boolean isDraft;
    /**
     * isSubmissionDone, isEvaluationDone, hasEvalution, isLpRead and isGroup have no initializer
     * and start null. Unboxing their getters into boolean before a setter runs throws
     * NullPointerException.
     */
    public Boolean isSubmissionDone;
    public Boolean isEvaluationDone;
    public Boolean hasEvalution;
    /**
     * Starts true, unlike the null-default Boolean flags around it.
     */
    public Boolean allowClick = true;
    public Boolean isLpRead;
    public String submissionIn;
    public Boolean isGroup;
    public String groupId;

    /**
     * Resolved through BindingUtils when each instance is constructed, so
     * getLateSubmissionRequestColor returns the white colour value until
     * setLateSubmissionRequestColor replaces it.
     */
    public int lateSubmissionRequestColor = BindingUtils.getColor(R.color.colorWhite);
    public int lateSubmissionRequestVisibility = 0;
    public boolean lateSubmissionRequestEnabled = true;
    public String lateSubmissionRequestStatus;
    public String lateSubmissionApprovalStatus;

    // sorting by A-Z
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBJECTS_A_TO_Z = new Comparator<StudentLearningParameterViewPojo>()
    {
        // Case-insensitive subject comparison, and both subject names must be non-null or
        // toLowerCase throws. For example, "Maths" against "biology" compares "maths" with
        // "biology", which is positive, so biology sorts first even though capital M would precede
        // lowercase b.
        public int compare(StudentLearningParameterViewPojo details1, StudentLearningParameterViewPojo details2)
        {
            // The left side goes through getSubjectName and the right side reads the field
            // directly, and both give the same value.
            return details1.getSubjectName().toLowerCase().compareTo(details2.subjectName.toLowerCase());
        }
    };

    // sorting by Z-A
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBJECTS_Z_TO_A = new Comparator<StudentLearningParameterViewPojo>()
    {
        public int compare(StudentLearningParameterViewPojo object1, StudentLearningParameterViewPojo object2)
        {
            // Swapping the operands reverses the A-Z order, and the same non-null rule on subject
            // names applies.
            return object2.getSubjectName().toLowerCase().compareTo(object1.getSubjectName().toLowerCase());
        }
    };

    // sorting by A-Z
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_LPS_TYPE_A_TO_Z =
            new Comparator<StudentLearningParameterViewPojo>() {
                @Override
                public int compare(StudentLearningParameterViewPojo studentLpsListRecyclerViewPojo, StudentLearningParameterViewPojo t1) {
                    // Orders rows by lpName ignoring case. lpName has no setter, so it must have
                    // been assigned through the public field, and a null value throws.
                    return studentLpsListRecyclerViewPojo.getLpName().toLowerCase().compareTo(t1.getLpName().toLowerCase());
                }
            };

    // sorting by Z-A
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_LPS_TYPE_Z_TO_A =
            new Comparator<StudentLearningParameterViewPojo>() {
                @Override
                public int compare(StudentLearningParameterViewPojo studentLpsListRecyclerViewPojo, StudentLearningParameterViewPojo t1) {
                    // Operands swapped relative to SORT_BY_LPS_TYPE_A_TO_Z, giving the reverse
                    // name order.
                    return t1.getLpName().toLowerCase().compareTo(studentLpsListRecyclerViewPojo.getLpName().toLowerCase());
                }
            };

    // sorting by date latest first.
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_ALLOCATION_LATEST_FIRST =
            new Comparator<StudentLearningParameterViewPojo>() {
                // Three-level key: allocated date, then allocated time in hours, then in minutes on
                // the same time strings. Each later level is consulted only when the earlier
                // one returns 0. The direction is whatever DateUtils.getDaysBetweenDates gives for
                // (first, second).
                @Override
                public int compare(StudentLearningParameterViewPojo studentLpsListRecyclerViewPojo, StudentLearningParameterViewPojo t1) {
                    int c = DateUtils.getDaysBetweenDates(studentLpsListRecyclerViewPojo.getAllocatedDate(), t1.getAllocatedDate());

                    if (c == 0) {
                        c = DateUtils.getHoursBetweenTimes(studentLpsListRecyclerViewPojo.getAllocatedTime(), t1.getAllocatedTime());

                        // Reached only when getHoursBetweenTimes reports the two times equal.
                        if (c == 0)
                            c = DateUtils.getMinutesBetweenTimes(studentLpsListRecyclerViewPojo.getAllocatedTime(), t1.getAllocatedTime());
                    }

                    // Returns whatever difference DateUtils produced, not a clamped -1, 0 or 1.
                    // Collections.sort only uses its sign.
                    return c;
                }
            };

    // sorting by date last not first.
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_ALLOCATION_LATEST_LAST =
            new Comparator<StudentLearningParameterViewPojo>() {
                @Override
                public int compare(StudentLearningParameterViewPojo studentLpsListRecyclerViewPojo, StudentLearningParameterViewPojo t1) {
                    // Uses the same three-level key as SORT_BY_ALLOCATION_LATEST_FIRST, but passes
                    // the two rows to DateUtils in swapped order at every level.
                    int c = DateUtils.getDaysBetweenDates(t1.getAllocatedDate(), studentLpsListRecyclerViewPojo.getAllocatedDate());

                    if (c == 0) {
                        c = DateUtils.getHoursBetweenTimes(t1.getAllocatedTime(), studentLpsListRecyclerViewPojo.getAllocatedTime());

                        if (c == 0)
                            c = DateUtils.getMinutesBetweenTimes(t1.getAllocatedTime(), studentLpsListRecyclerViewPojo.getAllocatedTime());
                    }

                    return c;
                }
            };

    // sorting by date due date sort last not first
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBMISSION_LATEST_LAST =
            new Comparator<StudentLearningParameterViewPojo>() {
                @Override
                public int compare(StudentLearningParameterViewPojo studentLpsListRecyclerViewPojo, StudentLearningParameterViewPojo t1) {
                    // Applies the day, then hour, then minute scheme to deadlineDate and
                    // deadlineTime, with the first row passed first.
                    int c = DateUtils.getDaysBetweenDates(studentLpsListRecyclerViewPojo.getDeadlineDate(), t1.getDeadlineDate());

                    if (c == 0) {
                        c = DateUtils.getHoursBetweenTimes(studentLpsListRecyclerViewPojo.getDeadlineTime(), t1.getDeadlineTime());

                        if (c == 0)
                            c = DateUtils.getMinutesBetweenTimes(studentLpsListRecyclerViewPojo.getDeadlineTime(), t1.getDeadlineTime());
                    }

                    return c;
                }
            };

    // sorting by date due date sort first not last
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBMISSION_LATEST_FIRST =
            new Comparator<StudentLearningParameterViewPojo>() {
                @Override
                public int compare(StudentLearningParameterViewPojo studentLpsListRecyclerViewPojo, StudentLearningParameterViewPojo t1) {
                    // Passes the deadline key with the two rows swapped relative to
                    // SORT_BY_SUBMISSION_LATEST_LAST. This is the comparator
                    // sortBySubmissionLatestFirst uses for both groups.
                    int c = DateUtils.getDaysBetweenDates(t1.getDeadlineDate(), studentLpsListRecyclerViewPojo.getDeadlineDate());

                    if (c == 0) {
                        c = DateUtils.getHoursBetweenTimes(t1.getDeadlineTime(), studentLpsListRecyclerViewPojo.getDeadlineTime());

                        if (c == 0)
                            c = DateUtils.getMinutesBetweenTimes(t1.getDeadlineTime(), studentLpsListRecyclerViewPojo.getDeadlineTime());
                    }

                    return c;
                }
            };

    // non-expired items first, then expired ones, each sorted by submission latest first
    public static ArrayList<StudentLearningParameterViewPojo> sortBySubmissionLatestFirst(ArrayList<StudentLearningParameterViewPojo> pojoList) {
        // Becomes the returned list. Non-expired rows are collected here, and expired rows are
        // appended after sorting. The caller's list is only read and keeps its order.
        ArrayList<StudentLearningParameterViewPojo> studentLpsListRecyclerViewPojoArrayList = new ArrayList<>();

        // An empty input skips all work and returns the new empty list.
        if (pojoList.size() > 0) {
            ArrayList<StudentLearningParameterViewPojo> studentLpsListRecyclerViewPojoArrayList2 = new ArrayList<>();

            for (StudentLearningParameterViewPojo pojo : pojoList) {
                // getExpire returns a Boolean that is unboxed here, so every row must have expire
                // set. A null throws NullPointerException.
                if (pojo.getExpire())
                    studentLpsListRecyclerViewPojoArrayList2.add(pojo);
                else
                    studentLpsListRecyclerViewPojoArrayList.add(pojo);
            }

            if (studentLpsListRecyclerViewPojoArrayList.size() > 0) {
                Collections.sort(studentLpsListRecyclerViewPojoArrayList, SORT_BY_SUBMISSION_LATEST_FIRST);
            }

            if (studentLpsListRecyclerViewPojoArrayList2.size() > 0) {
                Collections.sort(studentLpsListRecyclerViewPojoArrayList2, SORT_BY_SUBMISSION_LATEST_FIRST);
                // For example, rows A (expire false), B (true) and C (false) come back as A and C
                // in comparator order, followed by B.
                studentLpsListRecyclerViewPojoArrayList.addAll(studentLpsListRecyclerViewPojoArrayList2);
            }
        }

        return studentLpsListRecyclerViewPojoArrayList;
    }

    /**
     * Null until setExpire runs, and sortBySubmissionLatestFirst needs it non-null on every row.
     */
    public Boolean expire;

    /**
     * Orders ApproversPojo items, not instances of this class.
     */
    public static final Comparator<ApproversPojo> SORT_BY_USER_ID_CURRENT_LAST =
            new Comparator<ApproversPojo>() {
                @Override
                public int compare(ApproversPojo studentLpsListRecyclerViewPojo, ApproversPojo t1) {
                    // The signed-in user's approval goes after every other; the rest keep their order.
                    String userRefId = String.valueOf(new UserDao().getSelectedUser().getUserRefId());
                    // Boolean.compare puts false before true, so an approval matching the user
                    // moves later. For example, approval ids 5, 7 and 9 with user ref id 7 become
                    // 5, 9, 7 under a stable sort such as Collections.sort. Both sides go through
                    // String.valueOf, so the match works whatever the id types are. The selected
                    // user is fetched again on every comparison.
                    return Boolean.compare(String.valueOf(studentLpsListRecyclerViewPojo.getApproval_id()).equals(userRefId), String.valueOf(t1.getApproval_id()).equals(userRefId));
                }
            };

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    /**
     * Returns the raw Boolean, which stays null until setEvaluationDone runs.
     */
    public Boolean getEvaluationDone() {
        return isEvaluationDone;
    }

    public String getLpStatus() {
        return lpStatus;
    }

    public int getLpStatusColor() {
        return lpStatusColor;
    }

    public void setLpStatusColor(int lpStatusColor) {
        this.lpStatusColor = lpStatusColor;
    }

    public void setLpStatus(String lpStatus) {
        this.lpStatus = lpStatus;
    }

    public void setEvaluationDone(Boolean evaluationDone) {
        isEvaluationDone = evaluationDone;
    }

    public int getSubmissionButtonTextColor() {
        return submissionButtonTextColor;
    }

    public void setSubmissionButtonTextColor(int submissionButtonTextColor) {
        this.submissionButtonTextColor = submissionButtonTextColor;
    }

    /**
     * Read by sortBySubmissionLatestFirst to split rows into a non-expired group and an expired
     * group.
     */
    public Boolean getExpire() {
        return expire;
    }

    public void setExpire(Boolean expire) {
        this.expire = expire;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getLpTitle() {
        return lpTitle;
    }

    public void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
    }

    public Boolean getAllowClick() {
        return allowClick;
    }

    public void setAllowClick(Boolean allowClick) {
        this.allowClick = allowClick;
    }

    public Boolean getOnlineSubmission() {
        return isOnlineSubmission;
    }

    public void setOnlineSubmission(Boolean onlineSubmission) {
        isOnlineSubmission = onlineSubmission;
    }

    public int getIsViewMarks() {
        return isViewMarks;
    }

    public void setIsViewMarks(int isViewMarks) {
        this.isViewMarks = isViewMarks;
    }

    public String getSubmissionIn() {
        return submissionIn;
    }

    public void setSubmissionIn(String submissionIn) {
        this.submissionIn = submissionIn;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Drawable getSubmissionBtnColor() {
        return submissionBtnColor;
    }

    public void setSubmissionBtnColor(Drawable submissionBtnColor) {
        this.submissionBtnColor = submissionBtnColor;
    }

    public Boolean getHasEvalution() {
        return hasEvalution;
    }

    public void setHasEvalution(Boolean hasEvalution) {
        this.hasEvalution = hasEvalution;
    }

    public Boolean getSubmissionDone() {
        return isSubmissionDone;
    }

    public void setSubmissionDone(Boolean submissionDone) {
        isSubmissionDone = submissionDone;
    }

    public String getSubmissionBtnText() {
        return submissionBtnText;
    }

    public void setSubmissionBtnText(String submissionBtnText) {
        this.submissionBtnText = submissionBtnText;
    }

    /**
     * The allocation comparators pass this date string to DateUtils, so it must be in whatever
     * format DateUtils parses.
     */
    public String getAllocatedDate() {
        return allocatedDate;
    }

    public void setAllocatedDate(String allocatedDate) {
        this.allocatedDate = allocatedDate;
    }

    /**
     * Feeds both the hour level and the minute level of the allocation comparators.
     */
    public String getAllocatedTime() {
        return allocatedTime;
    }

    public void setAllocatedTime(String allocatedTime) {
        this.allocatedTime = allocatedTime;
    }

    /**
     * Backed by a primitive boolean, so it reads false rather than null before setDraft runs.
     */
    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    /**
     * Called by the two learning-parameter-name comparators, which lower-case the result.
     */
    public String getLpName() {
        return lpName;
    }

    public int getLpType() {
        return lpType;
    }

    public String getProposedDate() {
        return proposedDate;
    }

    public String getProposeTime() {
        return proposeTime;
    }

    /**
     * deadlineDate and deadlineTime have no setters and are read by the two submission comparators
     * and sortBySubmissionLatestFirst.
     */
    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getDeadlineText() {
        return deadlineText;
    }

    public String getMarks() {
        return marks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLearningParameterId() {
        return learningParameterId;
    }

    public void setLearningParameterId(String learningParameterId) {
        this.learningParameterId = learningParameterId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getAssFacultyName() {
        return assFacultyName;
    }

    public void setAssFacultyName(String assFacultyName) {
        this.assFacultyName = assFacultyName;
    }

    public Boolean getLpRead() {
        return isLpRead;
    }

    public void setLpRead(Boolean lpRead) {
        isLpRead = lpRead;
    }

    public Boolean getGroup() {
        return isGroup;
    }

    public void setGroup(Boolean group) {
        isGroup = group;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getDeadLineColor() {
        return deadLineColor;
    }

    public void setDeadLineColor(int deadLineColor) {
        this.deadLineColor = deadLineColor;
    }

    public void setLateSubmissionRequestColor(int lateSubmissionRequestColor) {
        this.lateSubmissionRequestColor = lateSubmissionRequestColor;
    }

    /**
     * Returns 0 until setLateSubmissionRequestVisibility changes it.
     */
    public int getLateSubmissionRequestVisibility() {
        return lateSubmissionRequestVisibility;
    }

    public void setLateSubmissionRequestVisibility(int lateSubmissionRequestVisibility) {
        this.lateSubmissionRequestVisibility = lateSubmissionRequestVisibility;
    }

    /**
     * Starts true, so it reads enabled until setLateSubmissionRequestEnabled(false) runs.
     */
    public boolean isLateSubmissionRequestEnabled() {
        return lateSubmissionRequestEnabled;
    }

    public void setLateSubmissionRequestEnabled(boolean lateSubmissionRequestEnabled) {
        this.lateSubmissionRequestEnabled = lateSubmissionRequestEnabled;
    }

    public String getLateSubmissionRequestStatus() {
        return lateSubmissionRequestStatus;
    }

    public void setLateSubmissionRequestStatus(String lateSubmissionRequestStatus) {
        this.lateSubmissionRequestStatus = lateSubmissionRequestStatus;
    }

    public String getLateSubmissionApprovalStatus() {
        return lateSubmissionApprovalStatus;
    }

    public void setLateSubmissionApprovalStatus(String lateSubmissionApprovalStatus) {
        this.lateSubmissionApprovalStatus = lateSubmissionApprovalStatus;
    }

    /**
     * Returns the white colour resolved at construction unless a setter has replaced it.
     */
    public int getLateSubmissionRequestColor() {
        return lateSubmissionRequestColor;
    }

}
