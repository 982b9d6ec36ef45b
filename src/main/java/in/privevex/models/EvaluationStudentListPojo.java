/*
 * Holds one student's row in an evaluation list. It stores identity (name, roll number, section,
 * student and group ids, picture), submission, allocation, deadline and evaluation dates and times
 * as strings, status text, three int values and several flags. Instances are Parcelable:
 * writeToParcel and CREATOR walk 34 values in the same fixed order, with each boolean stored as
 * one byte. Static comparators sort lists by evaluation date and time, roll number, status or
 * name, each in both directions. The date comparators defer to DateUtils, and the text comparators
 * compare lower-cased strings.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateUtils;

import java.util.Comparator;

public class EvaluationStudentListPojo implements Parcelable {
    public static final Creator<EvaluationStudentListPojo> CREATOR = new Creator<EvaluationStudentListPojo>() {
        // Starts from an empty instance, so defaults such as obtainedMarks "-" hold only until the
        // reads below overwrite them. Each read matches the write at the same position in
        // writeToParcel.
        public EvaluationStudentListPojo createFromParcel(Parcel in) {
            EvaluationStudentListPojo evaluationStudentListPojo = new EvaluationStudentListPojo();
            evaluationStudentListPojo.name = in.readString();
            evaluationStudentListPojo.rollNumber = in.readString();
            evaluationStudentListPojo.section = in.readString();
            evaluationStudentListPojo.submissionDate = in.readString();
            evaluationStudentListPojo.submissionTime = in.readString();
            evaluationStudentListPojo.status = in.readString();
            evaluationStudentListPojo.allocationDate = in.readString();
            // This is the eighth string in the layout, between allocationDate and evaluationDate.
            evaluationStudentListPojo.allocatonTime = in.readString();
            evaluationStudentListPojo.evaluationDate = in.readString();
            evaluationStudentListPojo.evaluationTime = in.readString();
            evaluationStudentListPojo.deadlineDate = in.readString();
            evaluationStudentListPojo.deadlineTime = in.readString();
            evaluationStudentListPojo.userPic = in.readString();
            evaluationStudentListPojo.lpId = in.readString();
            evaluationStudentListPojo.lpType = in.readString();
            // Each boolean is stored as a byte, and any non-zero byte reads as true. writeToParcel
            // only writes 1 or 0.
            evaluationStudentListPojo.isEvaluationDone = in.readByte() != (byte) 0;
            evaluationStudentListPojo.isLateSubmitted = in.readByte() != (byte) 0;
            evaluationStudentListPojo.isSubmissionDone = in.readByte() != (byte) 0;
            evaluationStudentListPojo.studentSubmittedDate = in.readString();
            evaluationStudentListPojo.studentSubmittedTime = in.readString();
            // These three ints sit between the student-submitted strings and the faculty
            // evaluation strings. Reading an int where a string was written would shift every
            // later field.
            evaluationStudentListPojo.evaluationStatusVisibility = in.readInt();
            evaluationStudentListPojo.statusColor = in.readInt();
            evaluationStudentListPojo.statusVerticalBarColor = in.readInt();
            evaluationStudentListPojo.facultyEvaluationDate = in.readString();
            evaluationStudentListPojo.facultyEvaluationTime = in.readString();
            evaluationStudentListPojo.studentId = in.readString();
            evaluationStudentListPojo.studentFilterStatus = in.readString();
            // Boxes the byte with Boolean.valueOf, so this field is never null after unparceling
            // even though its declared type allows null.
            evaluationStudentListPojo.isOnlineSubmission = Boolean.valueOf(in.readByte() != (byte) 0);
            evaluationStudentListPojo.groupId = in.readString();
            evaluationStudentListPojo.isOfflineSubmission = in.readByte() != (byte) 0;
            evaluationStudentListPojo.submissionStatusRemark = in.readString();
            evaluationStudentListPojo.isSessionGroup = in.readByte() != (byte) 0;
            // obtainedMarks is a String here, unlike the double in EvaluationParamPojo, so "-" or
            // any other text round-trips unchanged.
            evaluationStudentListPojo.obtainedMarks = in.readString();
            evaluationStudentListPojo.isGroupSubmission = in.readByte() != (byte) 0;
            // isGroup and hasEvaluation are not in the parcel, so the rebuilt object has both set
            // to false whatever the source held.
            return evaluationStudentListPojo;
        }

        public EvaluationStudentListPojo[] newArray(int size) {
            return new EvaluationStudentListPojo[size];
        }
    };
    // Compares by evaluation date, then falls back to the evaluation time
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_EVALUATION_DATE_A_TO_Z = new Comparator<EvaluationStudentListPojo>() {
        // Sends evaluationDate to the day helper and evaluationTime to both the hour and minute
        // helpers. The helpers' int results are returned as the comparator result, so the order
        // follows the sign that DateUtils gives for the pair (first, second).
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            // Minutes are compared only when the dates and the hours are equal. The
            // result is 0 only when all three tiers agree.
            int result = DateUtils.getDaysBetweenDates(first.getEvaluationDate(), second.getEvaluationDate());
            if (result == 0) {
                result = DateUtils.getHoursBetweenTimes(first.getEvaluationTime(), second.getEvaluationTime());
                if (result == 0) {
                    result = DateUtils.getMinutesBetweenTimes(first.getEvaluationTime(), second.getEvaluationTime());
                }
            }
            return result;
        }
    };
    /**
     * Uses the same three tiers as the A-to-Z comparator, but passes second before first to each
     * DateUtils call, mirroring its argument order.
     */
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_EVALUATION_DATE_Z_TO_A = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            int result = DateUtils.getDaysBetweenDates(second.getEvaluationDate(), first.getEvaluationDate());
            if (result == 0) {
                result = DateUtils.getHoursBetweenTimes(second.getEvaluationTime(), first.getEvaluationTime());
                if (result == 0) {
                    result = DateUtils.getMinutesBetweenTimes(second.getEvaluationTime(), first.getEvaluationTime());
                }
            }
            return result;
        }
    };
    /**
     * Compares lower-cased roll numbers character by character with String.compareTo, not as
     * numbers. For example, "A10" and "a9" become "a10" and "a9"; '1' sorts before '9', so A10
     * comes first. A null roll number on either side throws NullPointerException.
     */
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_ROLL_NO_A_TO_Z = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            return first.getRollNumber().toLowerCase().compareTo(second.getRollNumber().toLowerCase());
        }
    };
    /**
     * Reverses the roll-number order by making second the receiver of compareTo.
     */
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_ROLL_NO_Z_TO_A = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            return second.getRollNumber().toLowerCase().compareTo(first.getRollNumber().toLowerCase());
        }
    };
    /**
     * Ignores case only through toLowerCase, so "Done" and "done" compare as 0 and keep their
     * relative order under a stable sort such as Collections.sort. Both statuses must be non-null.
     */
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_STATUS_A_TO_Z = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            return first.getStatus().toLowerCase().compareTo(second.getStatus().toLowerCase());
        }
    };
    /**
     * Mirrors the ascending status comparator with the operands swapped.
     */
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_STATUS_Z_TO_A = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            return second.getStatus().toLowerCase().compareTo(first.getStatus().toLowerCase());
        }
    };
    /**
     * Reads first through getName and second through the name field directly, which gives the same
     * value because getName just returns name. It follows the same lower-cased character order and
     * non-null requirement as the other text comparators.
     */
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_STUDENT_NAME_A_TO_Z = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            return first.getName().toLowerCase().compareTo(second.name.toLowerCase());
        }
    };
    public static final Comparator<EvaluationStudentListPojo> SORT_BY_STUDENT_NAME_Z_TO_A = new Comparator<EvaluationStudentListPojo>() {
        @Override
        public int compare(EvaluationStudentListPojo first, EvaluationStudentListPojo second) {
            return second.getName().toLowerCase().compareTo(first.getName().toLowerCase());
        }
    };
    public String allocationDate;
    public String allocatonTime;
    public String deadlineDate;
    public String deadlineTime;
    public String evaluationDate;
    /**
     * Stored and parceled as a plain int; nothing in this class restricts its range.
     */
    public int evaluationStatusVisibility;
    public String evaluationTime;
    public String facultyEvaluationDate;
    public String facultyEvaluationTime;
    public String groupId;
    public boolean isEvaluationDone;
    /**
     * isGroup is changed only through setGroup or direct assignment and is never parceled.
     */
    public boolean isGroup;
    public boolean isGroupSubmission = false;
    public boolean isLateSubmitted;
    /**
     * This is a boxed Boolean, so it stays null until it is set or unparceled. getOnlineSubmission
     * returns it unchanged, and unboxing a null into a boolean throws.
     */
    public Boolean isOnlineSubmission;
    public boolean isSubmissionDone;
    public String lpId;
    public String lpType;
    public String name;
    /**
     * Starts as "-" for objects created with new. Unparceling replaces it with whatever string was
     * written, including null.
     */
    public String obtainedMarks = "-";
    public String rollNumber;
    public String section;
    public String status;
    public int statusColor;
    public int statusVerticalBarColor;
    public String studentFilterStatus;
    public String studentId;
    public String studentSubmittedDate;
    public String studentSubmittedTime;
    public String submissionDate;
    /**
     * Starts as an empty string rather than null, so a new object's remark can be used without a
     * null check.
     */
    public String submissionStatusRemark = new String();
    public String submissionTime;
    public String userPic;
    public boolean hasEvaluation;
    public boolean isOfflineSubmission = false;
    public boolean isSessionGroup = false;

    public String getAllocationDate() {
        return this.allocationDate;
    }

    public String getAllocatonTime() {
        return this.allocatonTime;
    }

    public String getDeadlineDate() {
        return this.deadlineDate;
    }

    public String getDeadlineTime() {
        return this.deadlineTime;
    }

    public String getEvaluationDate() {
        return this.evaluationDate;
    }

    public int getEvaluationStatusVisibility() {
        return this.evaluationStatusVisibility;
    }

    public String getEvaluationTime() {
        return this.evaluationTime;
    }

    public String getFacultyEvaluationDate() {
        return this.facultyEvaluationDate;
    }

    public String getFacultyEvaluationTime() {
        return this.facultyEvaluationTime;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getLpId() {
        return this.lpId;
    }

    public String getLpType() {
        return this.lpType;
    }

    public String getName() {
        return this.name;
    }

    public String getObtainedMarks() {
        return this.obtainedMarks;
    }

    public Boolean getOnlineSubmission() {
        return this.isOnlineSubmission;
    }

    public String getRollNumber() {
        return this.rollNumber;
    }

    public String getSection() {
        return this.section;
    }

    public String getStatus() {
        return this.status;
    }

    public int getStatusColor() {
        return this.statusColor;
    }

    public int getStatusVerticalBarColor() {
        return this.statusVerticalBarColor;
    }

    public String getStudentFilterStatus() {
        return this.studentFilterStatus;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public String getStudentSubmittedDate() {
        return this.studentSubmittedDate;
    }

    public String getStudentSubmittedTime() {
        return this.studentSubmittedTime;
    }

    public String getSubmissionDate() {
        return this.submissionDate;
    }

    public String getSubmissionStatusRemark() {
        return this.submissionStatusRemark;
    }

    public String getSubmissionTime() {
        return this.submissionTime;
    }

    public String getUserPic() {
        return this.userPic;
    }

    public boolean isEvaluationDone() {
        return this.isEvaluationDone;
    }

    public boolean isGroup() {
        return this.isGroup;
    }

    public boolean isGroupSubmission() {
        return this.isGroupSubmission;
    }

    public boolean isHasEvaluation() {
        return this.hasEvaluation;
    }

    public boolean isLateSubmitted() {
        return this.isLateSubmitted;
    }

    public boolean isOfflineSubmission() {
        return this.isOfflineSubmission;
    }

    public boolean isSessionGroup() {
        return this.isSessionGroup;
    }

    public boolean isSubmissionDone() {
        return this.isSubmissionDone;
    }

    public int describeContents() {
        return 0;
    }

    public void setAllocationDate(String allocationDate) {
        this.allocationDate = allocationDate;
    }

    public void setAllocatonTime(String allocatonTime) {
        this.allocatonTime = allocatonTime;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    /**
     * Sets the flag read back by isEvaluationDone(); writeToParcel writes it as the first of three
     * consecutive flag bytes.
     */
    public void setEvaluationDone(boolean evaluationDone) {
        this.isEvaluationDone = evaluationDone;
    }

    public void setEvaluationStatusVisibility(int evaluationStatusVisibility) {
        this.evaluationStatusVisibility = evaluationStatusVisibility;
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public void setFacultyEvaluationDate(String facultyEvaluationDate) {
        this.facultyEvaluationDate = facultyEvaluationDate;
    }

    public void setFacultyEvaluationTime(String facultyEvaluationTime) {
        this.facultyEvaluationTime = facultyEvaluationTime;
    }

    public void setGroup(boolean group) {
        this.isGroup = group;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupSubmission(boolean groupSubmission) {
        this.isGroupSubmission = groupSubmission;
    }

    public void setHasEvaluation(boolean hasEvaluation) {
        this.hasEvaluation = hasEvaluation;
    }

    /**
     * Writes the same isLateSubmitted field as setLateSubmitted, so the two setters behave
     * identically.
     */
    public void setIsLateSubmitted(boolean latesubmission) {
        this.isLateSubmitted = latesubmission;
    }

    public void setLateSubmitted(boolean lateSubmitted) {
        this.isLateSubmitted = lateSubmitted;
    }

    public void setLpId(String lpId) {
        this.lpId = lpId;
    }

    public void setLpType(String lpType) {
        this.lpType = lpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObtainedMarks(String obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
    }

    public void setOfflineSubmission(boolean offlineSubmission) {
        this.isOfflineSubmission = offlineSubmission;
    }

    public void setOnlineSubmission(Boolean onlineSubmission) {
        this.isOnlineSubmission = onlineSubmission;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSessionGroup(boolean sessionGroup) {
        this.isSessionGroup = sessionGroup;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusVerticalBarColor(int statusVerticalBarColor) {
        this.statusVerticalBarColor = statusVerticalBarColor;
    }

    public void setStudentFilterStatus(String studentFilterStatus) {
        this.studentFilterStatus = studentFilterStatus;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentSubmittedDate(String studentSubmittedDate) {
        this.studentSubmittedDate = studentSubmittedDate;
    }

    public void setStudentSubmittedTime(String studentSubmittedTime) {
        this.studentSubmittedTime = studentSubmittedTime;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setSubmissionDone(boolean submissionDone) {
        this.isSubmissionDone = submissionDone;
    }

    public void setSubmissionStatusRemark(String submissionStatusRemark) {
        this.submissionStatusRemark = submissionStatusRemark;
    }

    public void setSubmissionTime(String submissionTime) {
        this.submissionTime = submissionTime;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    /**
     * The writes below define the layout that CREATOR reads. A new field must be written here and
     * read there at the same position, for example appended after the final isGroupSubmission byte
     * in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.rollNumber);
        dest.writeString(this.section);
        dest.writeString(this.submissionDate);
        dest.writeString(this.submissionTime);
        dest.writeString(this.status);
        dest.writeString(this.allocationDate);
        dest.writeString(this.allocatonTime);
        dest.writeString(this.evaluationDate);
        dest.writeString(this.evaluationTime);
        dest.writeString(this.deadlineDate);
        dest.writeString(this.deadlineTime);
        dest.writeString(this.userPic);
        dest.writeString(this.lpId);
        dest.writeString(this.lpType);
        // Each boolean becomes a byte of 1 or 0.
        dest.writeByte((byte) (this.isEvaluationDone ? 1 : 0));
        dest.writeByte((byte) (this.isLateSubmitted ? 1 : 0));
        dest.writeByte((byte) (this.isSubmissionDone ? 1 : 0));
        dest.writeString(this.studentSubmittedDate);
        dest.writeString(this.studentSubmittedTime);
        dest.writeInt(this.evaluationStatusVisibility);
        dest.writeInt(this.statusColor);
        dest.writeInt(this.statusVerticalBarColor);
        dest.writeString(this.facultyEvaluationDate);
        dest.writeString(this.facultyEvaluationTime);
        dest.writeString(this.studentId);
        dest.writeString(this.studentFilterStatus);
        // A null isOnlineSubmission is written as 0, so it reads back as false.
        dest.writeByte((byte) (Boolean.TRUE.equals(this.isOnlineSubmission) ? 1 : 0));
        dest.writeString(this.groupId);
        dest.writeByte((byte) (this.isOfflineSubmission ? 1 : 0));
        dest.writeString(this.submissionStatusRemark);
        dest.writeByte((byte) (this.isSessionGroup ? 1 : 0));
        // obtainedMarks is the last string. The last value is the isGroupSubmission byte, which
        // the reader also takes last.
        dest.writeString(this.obtainedMarks);
        dest.writeByte((byte) (this.isGroupSubmission ? 1 : 0));
    }
}
