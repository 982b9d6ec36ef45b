/*
 * Course totals for a subject with their section list: the total and completed counts as text and
 * the SectionModel entries held by reference.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class MySubjectCoursePojo {

    public String totalCourse;
    public String completedCourse;
    /**
     * Null until it is assigned. completedCourse is not checked against totalCourse or against
     * this list's size.
     */
    public ArrayList<SectionModel> mysubjectCourseSessionList;

    public MySubjectCoursePojo() {
    }

    public final String getTotalCourse() {
        return this.totalCourse;
    }

    public final void setTotalCourse(String totalCourse) {
        this.totalCourse = totalCourse;
    }

    public final String getCompletedCourse() {
        return this.completedCourse;
    }

    public final void setCompletedCourse(String completedCourse) {
        this.completedCourse = completedCourse;
    }

    public final ArrayList<SectionModel> getMysubjectCourseSessionList() {
        return this.mysubjectCourseSessionList;
    }

    public final void setMysubjectCourseSessionList(ArrayList<SectionModel> mysubjectCourseSessionList) {
        this.mysubjectCourseSessionList = mysubjectCourseSessionList;
    }
}
