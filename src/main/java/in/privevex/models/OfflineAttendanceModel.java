/*
 * A plain mutable holder for attendance data: several ids and text values stored as strings, an
 * image path, a file name, a pic_url and a list of StudentPojo. No constructor is declared, so
 * every field starts null. The setters store whatever they receive, null included, with no checks.
 * The fields are public, so callers can also change them directly without going through the
 * setters.
 */
package in.privevex.models;

import java.util.ArrayList;

public class OfflineAttendanceModel {

    public String batchId;
    public String classRoomNo;
    public String facultyId;
    public String fileName;
    public String imagePath;
    /**
     * Stays null until setListStudent is called or the field is assigned, so callers must check
     * before iterating.
     */
    public ArrayList<StudentPojo> listStudent;
    public String pic_url;
    public String sectionId;
    public String selectedDate;
    public String semesterId;
    public String sessionId;
    public String slotId;

    public String getBatchId() {
        return batchId;
    }

    public String getClassRoomNo() {
        return classRoomNo;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this
     * object's list too.
     */
    public ArrayList<StudentPojo> getListStudent() {
        return listStudent;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setClassRoomNo(String classRoomNo) {
        this.classRoomNo = classRoomNo;
    }

    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes by the caller show up
     * here.
     */
    public void setListStudent(ArrayList<StudentPojo> listStudent) {
        this.listStudent = listStudent;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
