/*
 * Holds one batch of a course at a campus. It keeps numeric ids for campus, course, sub-course,
 * in-charge and pattern, plus durations, start year and semester count. Display names and dates
 * are stored as strings, along with the list of the batch's semesters. It implements Serializable,
 * and every accessor simply reads or replaces a public field.
 */
package in.privevex.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or removing fields changes it, and a previously serialized copy can no longer be read back.
 */
public final class BatchPojo implements Serializable {

    public int id;
    public int campusId;
    public int courseId;
    public int subCourseId;
    public int batchInchargeId;
    public int patternId;
    public int patternDuration;
    public int duration;
    public int startYear;
    /**
     * semisterCount is stored separately from semisterList, and nothing here keeps it equal to the
     * list size.
     */
    public int semisterCount;
    /**
     * String fields start as empty strings, so getters return non-null text unless a caller stores
     * null through a setter or the public field.
     */
    public String academic_Year = "";
    public String batchInchargename = "";
    public String startDate = "";
    public String endDate = "";
    public String del_Status = "";
    public String app_Status = "";
    public String courseName = "";
    public String subCourseName = "";
    public String durationType = "";
    /**
     * Serializing a BatchPojo also writes every element of this list, so SemesterModel must itself
     * be serializable or writing fails with NotSerializableException. The list starts empty rather
     * than null.
     */
    public ArrayList<SemesterModel> semisterList= new ArrayList<>();

    public BatchPojo(){

    }

    public final String getAcademic_Year() {
        return this.academic_Year;
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final int getBatchInchargeId() {
        return this.batchInchargeId;
    }

    public final String getBatchInchargename() {
        return this.batchInchargename;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getDurationType() {
        return this.durationType;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPatternDuration() {
        return this.patternDuration;
    }

    public final int getPatternId() {
        return this.patternId;
    }

    public final int getSemisterCount() {
        return this.semisterCount;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it change this batch.
     */
    public final ArrayList<SemesterModel> getSemisterList() {
        return this.semisterList;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final int getStartYear() {
        return this.startYear;
    }

    public final int getSubCourseId() {
        return this.subCourseId;
    }

    public final String getSubCourseName() {
        return this.subCourseName;
    }

    public final void setAcademic_Year(String academic_Year) {
        this.academic_Year = academic_Year;
    }

    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final void setBatchInchargeId(int batchInchargeId) {
        this.batchInchargeId = batchInchargeId;
    }

    public final void setBatchInchargename(String batchInchargename) {
        this.batchInchargename = batchInchargename;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final void setDel_Status(String del_Status) {
        this.del_Status = del_Status;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPatternDuration(int patternDuration) {
        this.patternDuration = patternDuration;
    }

    public final void setPatternId(int patternId) {
        this.patternId = patternId;
    }

    public final void setSemisterCount(int semisterCount) {
        this.semisterCount = semisterCount;
    }

    /**
     * Stores the reference as given: later changes to the passed list show through this batch, and
     * passing null makes getSemisterList return null.
     */
    public final void setSemisterList(ArrayList<SemesterModel> semisterList) {
        this.semisterList = semisterList;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public final void setSubCourseId(int subCourseId) {
        this.subCourseId = subCourseId;
    }

    public final void setSubCourseName(String subCourseName) {
        this.subCourseName = subCourseName;
    }
}
