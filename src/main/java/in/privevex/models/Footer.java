/*
 * Wraps a footer title as a grievance list item whose item type is 2. GrievanceModel in this
 * package reports 0.
 */
package in.privevex.models;

import app.interfaces.GrievanceListItem;

public class Footer implements GrievanceListItem {

    public String footerTitle;

    public Footer(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
