/*
 * Holds string fields for one upcoming item (deadline and allocated date and time, subject name
 * and code, title and sno) and a comparator that orders items by their deadline. No value is
 * parsed in this class; the comparator hands the raw deadline strings to DateUtils, so their
 * format has to suit those helpers. The allocated fields play no part in ordering.
 */
package in.privevex.models;

import app.util.DateUtils;

import java.util.Comparator;

public class UpComingStudentLpPojo {
    public String deadlineDate,deadlineTime,allocatedDate,allocatedTime,subjectName,subjectCode,title,sno;

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getAllocatedDate() {
        return allocatedDate;
    }

    public void setAllocatedDate(String allocatedDate) {
        this.allocatedDate = allocatedDate;
    }

    public String getAllocatedTime() {
        return allocatedTime;
    }

    public void setAllocatedTime(String allocatedTime) {
        this.allocatedTime = allocatedTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }


    /**
     * Compares deadline dates first, then deadline hours, then minutes, returning the first
     * nonzero DateUtils result. Each call passes the second item before the first; that argument
     * order, together with the sign DateUtils returns, sets the direction of the sort.
     */
    public static final Comparator<UpComingStudentLpPojo> SORT_BY_SUBMISSION_LATEST_FIRST = new Comparator<UpComingStudentLpPojo>() {
        public int compare(UpComingStudentLpPojo p1, UpComingStudentLpPojo p2) {
            int compareValue = DateUtils.getDaysBetweenDisplay(p2.getDeadlineDate(), p1.getDeadlineDate());
            if(compareValue==0){
                compareValue = DateUtils.getHoursBetweenTimes(p2.getDeadlineTime(), p1.getDeadlineTime());
                if(compareValue==0) {
                    // Minutes are consulted only when both the date and the hour compare as zero.
                    // A zero here makes the two items equal for sorting.
                    return DateUtils.getMinutesBetweenTimes(p2.getDeadlineTime(), p1.getDeadlineTime());
                }else return compareValue;
            }else return compareValue;
        }
    };

}
