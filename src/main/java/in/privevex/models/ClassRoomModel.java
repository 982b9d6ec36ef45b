/*
 * Describes one classroom: id, room number, campus id, int fields for equipment such as smart
 * board, whiteboard, microphone, speakers, CCTV, printer and PC, a size, and a string for
 * projector allocation. Accessors only read or assign the public fields and make no range checks.
 */
package in.privevex.models;

public final class ClassRoomModel {
    public int id;
    public String classRoomNo="";
    public int campusId;
    /**
     * The equipment fields are plain ints that default to 0. Nothing here limits them to 0 and 1
     * or to non-negative counts.
     */
    public int smartbord;
    public int whiteboard;
    public int microphone;
    public int speakers;
    public int cctv;
    public int printer;
    public int pc;
    public int size;
    public String is_ProjectorAllocated="";             //indecate having projector or not.

    public final int getCampusId() {
        return this.campusId;
    }

    public final int getCctv() {
        return this.cctv;
    }

    public final String getClassRoomNo() {
        return this.classRoomNo;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMicrophone() {
        return this.microphone;
    }

    public final int getPc() {
        return this.pc;
    }

    public final int getPrinter() {
        return this.printer;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getSmartbord() {
        return this.smartbord;
    }

    public final int getSpeakers() {
        return this.speakers;
    }

    public final int getWhiteboard() {
        return this.whiteboard;
    }

    /**
     * Despite the is prefix, this returns the raw String, empty by default, so callers compare its
     * text rather than test a boolean.
     */
    public final String is_ProjectorAllocated() {
        return this.is_ProjectorAllocated;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCctv(int cctv) {
        this.cctv = cctv;
    }

    public final void setClassRoomNo(String classRoomNo) {
        this.classRoomNo = classRoomNo;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMicrophone(int microphone) {
        this.microphone = microphone;
    }

    public final void setPc(int pc) {
        this.pc = pc;
    }

    public final void setPrinter(int printer) {
        this.printer = printer;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setSmartbord(int smartbord) {
        this.smartbord = smartbord;
    }

    public final void setSpeakers(int speakers) {
        this.speakers = speakers;
    }

    public final void setWhiteboard(int whiteboard) {
        this.whiteboard = whiteboard;
    }

    /**
     * This is the setter paired with is_ProjectorAllocated; it stores the string as given,
     * including null.
     */
    public final void set_ProjectorAllocated(String is_ProjectorAllocated) {
        this.is_ProjectorAllocated = is_ProjectorAllocated;
    }
}
