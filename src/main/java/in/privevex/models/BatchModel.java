/*
 * Mutable pair of a numeric batch id and its display name. Both fields are public, so the getters
 * and setters are not the only way to read or change them.
 */
package in.privevex.models;

public final class BatchModel {

    public int batchId;
    public String batchName;

    public BatchModel() {
    }

    public final int getBatchId() {
        return this.batchId;
    }

    public final void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public final String getBatchName() {
        return this.batchName;
    }

    public final void setBatchName(String batchName) {
        this.batchName = batchName;
    }
}
