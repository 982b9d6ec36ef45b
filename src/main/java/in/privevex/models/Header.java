/*
 * Wraps a single mutable title string as a GrievanceListItem that always reports item type 1.
 */
package in.privevex.models;

import app.interfaces.GrievanceListItem;

public class Header implements GrievanceListItem {

    public String headerTitle;

    public Header(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    @Override
    public int getItemType() {
        // Fixed for every Header, whatever its title.
        return 1;
    }
}
