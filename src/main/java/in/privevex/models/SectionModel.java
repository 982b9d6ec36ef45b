/*
 * Holds one section entry as four strings, with public fields and matching getters and setters, so
 * callers can use either. Implementing Serializable lets standard Java serialization write an
 * instance out and restore it.
 */
package in.privevex.models;

import java.io.Serializable;

/**
 * A section or student group of a subject. Id "-1" marks the "select" entry; isGroup is "Y" for groups.
 */
public final class SectionModel implements Serializable {

    public String sectionId;
    public String sectionName;
    public String isGroup;
    /**
     * attendancePercentage is stored as text, not a number, so callers parse or format it
     * themselves, and a value that is not numeric reaches them unchanged.
     */
    public String attendancePercentage;

    public SectionModel() {
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final String getIsGroup() {
        return this.isGroup;
    }

    public final void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public final String getAttendancePercentage() {
        return this.attendancePercentage;
    }

    public final void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }
}
