/*
 * Holds nine request parameters as public fields with getters and setters and no logic; Integer
 * fields start at 0 and strings at "", so an unset value reads as zero or empty rather than null.
 */
package in.privevex.models;

public final class LateSubmissionRequestDetailsModel {

    public Integer subjectid = 0;
    public String searchKey = "";
    /**
     * startDate and endDate are free-form strings; nothing here checks their format or that the
     * start comes before the end.
     */
    public String startDate = "";
    public String endDate = "";
    public Integer facultyid = 0;
    /**
     * pageNo and pageSize are not checked here, so a caller that leaves pageSize at its default of
     * 0 passes on a zero page size; any paging rule is applied by whoever reads this object.
     */
    public Integer pageNo = 0;
    public Integer pageSize = 0;
    public String assesmenttype = "";
    public String status = "";

    public Integer getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Integer subjectid) {
        this.subjectid = subjectid;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getFacultyid() {
        return facultyid;
    }

    public void setFacultyid(Integer facultyid) {
        this.facultyid = facultyid;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getAssesmenttype() {
        return assesmenttype;
    }

    public void setAssesmenttype(String assesmenttype) {
        this.assesmenttype = assesmenttype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
