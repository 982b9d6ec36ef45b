/*
 * Carries one learning-plan section row: its name, its type code and how many items of that type
 * are allocated. The accessors store and return these unchanged.
 */
package in.privevex.models;

/**
 * lpType is 1 assignment, 2 case study, 3 viva, 4 pre-reading, 5 presentation.
 */
public final class ViewMySubjectLPSectionModel {

    public String lpName;
    /**
     * Any int is accepted. Nothing here limits it to the listed codes.
     */
    public int lpType;
    /**
     * No range check, so zero or negative counts are stored as given.
     */
    public int noOfAllocatedLps;

    public ViewMySubjectLPSectionModel() {
    }

    public final String getLpName() {
        return this.lpName;
    }

    public final void setLpName(String lpName) {
        this.lpName = lpName;
    }

    public final int getLpType() {
        return this.lpType;
    }

    public final void setLpType(int lpType) {
        this.lpType = lpType;
    }

    public final int getNoOfAllocatedLps() {
        return this.noOfAllocatedLps;
    }

    public final void setNoOfAllocatedLps(int noOfAllocatedLps) {
        this.noOfAllocatedLps = noOfAllocatedLps;
    }
}
