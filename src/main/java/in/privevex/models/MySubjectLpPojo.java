/*
 * Pairs an LP total, kept as text, with a list of SectionModel sessions. The setter stores the
 * caller's list itself, and the total is not checked against the list size.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class MySubjectLpPojo {

    public String totalLp;
    public ArrayList<SectionModel> mysubjectLpSessionList;

    public MySubjectLpPojo() {
    }

    public final String getTotalLp() {
        return this.totalLp;
    }

    public final void setTotalLp(String totalLp) {
        this.totalLp = totalLp;
    }

    public final ArrayList<SectionModel> getMysubjectLpSessionList() {
        return this.mysubjectLpSessionList;
    }

    public final void setMysubjectLpSessionList(ArrayList<SectionModel> mysubjectLpSessionList) {
        this.mysubjectLpSessionList = mysubjectLpSessionList;
    }
}
