/*
 * Holds an exemption id and its label as strings. The id has a setter but no getter, so code reads
 * it through the public field.
 */
package in.privevex.models;

public final class ExemptionModel {

    public String exemptionID;
    public String exemption;

    public ExemptionModel() {
    }

    public final void setExemptionID(String exemptionID) {
        this.exemptionID = exemptionID;
    }

    public final String getExemption() {
        return this.exemption;
    }

    public final void setExemption(String exemption) {
        this.exemption = exemption;
    }
}
