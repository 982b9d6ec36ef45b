/*
 * Pairs a total, kept as text, with a list of SectionModel sessions. The list is stored by
 * reference, so changes a caller makes to it change this object's list, and it is null until it is
 * set.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class MySubjectCPPojo {

    public String totalCp;
    public ArrayList<SectionModel> mysubjectCpSessionList;

    public MySubjectCPPojo() {
    }

    public final String getTotalCp() {
        return this.totalCp;
    }

    public final void setTotalCp(String totalCp) {
        this.totalCp = totalCp;
    }

    public final ArrayList<SectionModel> getMysubjectCpSessionList() {
        return this.mysubjectCpSessionList;
    }

    public final void setMysubjectCpSessionList(ArrayList<SectionModel> mysubjectCpSessionList) {
        this.mysubjectCpSessionList = mysubjectCpSessionList;
    }
}
