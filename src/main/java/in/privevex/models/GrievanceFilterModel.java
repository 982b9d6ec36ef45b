/*
 * Collects the criteria used to filter grievances: a user, a category, a priority, a status and a
 * from/to date range. Text criteria default to empty strings and ids to 0, so a filter with
 * nothing set has no nulls. Nothing here checks the dates' format or that fromDate comes before
 * toDate.
 */
package in.privevex.models;

public final class GrievanceFilterModel {

    public int userId;
    public int categoryId;
    public String priority = "";
    public String status = "";
    public String fromDate = "";
    public String toDate = "";


    public final int getCategoryId() {
        return categoryId;
    }

    public final String getFromDate() {
        return fromDate;
    }

    public final String getPriority() {
        return priority;
    }

    public final String getStatus() {
        return status;
    }

    public final String getToDate() {
        return toDate;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public final void setPriority(String priority) {
        this.priority = priority;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

}
