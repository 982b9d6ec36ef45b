/*
 * Holds one allocated LP row as strings: the topic, the section name, the LP title and a student
 * count.
 */
package in.privevex.models;

public final class FacultyAllocatedLpsPojo {

    public String topic;
    public String sectionName;
    /**
     * The count is text, so callers must parse it before doing arithmetic. An empty or non-numeric
     * value is stored as given.
     */
    public String no_of_students;
    public String lpTitle;

    public FacultyAllocatedLpsPojo() {
    }

    public final String getTopic() {
        return this.topic;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final String getNo_of_students() {
        return this.no_of_students;
    }

    public final void setNo_of_students(String no_of_students) {
        this.no_of_students = no_of_students;
    }

    public final String getLpTitle() {
        return this.lpTitle;
    }

    public final void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
    }
}
