/*
 * Holds one academic pattern of a batch: its id, full and short names, start and end dates kept as
 * plain strings, the batch id and a flag for whether it is the current pattern. Getters and
 * setters only read and assign the public fields; none parses the dates or checks their order.
 */
package in.privevex.models;



import androidx.databinding.BaseObservable;
public class AcademicPatternModel extends BaseObservable {
    public String patternStartDate;
    public String patternEndDate;
    public boolean isInCurrentPattern;
    public String batchId;
    public String patternId;
    public String patternFullName;
    public String patternShortName;

    public AcademicPatternModel(){

    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getPatternEndDate() {
        return this.patternEndDate;
    }

    public String getPatternFullName() {
        return this.patternFullName;
    }

    public String getPatternId() {
        return this.patternId;
    }

    public String getPatternShortName() {
        return this.patternShortName;
    }

    public String getPatternStartDate() {
        return this.patternStartDate;
    }

    public boolean isInCurrentPattern() {
        return this.isInCurrentPattern;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Only assigns the field; nothing here calls BaseObservable's change notification, so bound
     * views do not refresh from this setter alone.
     */
    public void setInCurrentPattern(boolean inCurrentPattern) {
        this.isInCurrentPattern = inCurrentPattern;
    }

    public void setPatternEndDate(String patternEndDate) {
        this.patternEndDate = patternEndDate;
    }

    public void setPatternFullName(String patternFullName) {
        this.patternFullName = patternFullName;
    }

    public void setPatternId(String id) {
        this.patternId = id;
    }

    public void setPatternShortName(String patternShortName) {
        this.patternShortName = patternShortName;
    }

    public void setPatternStartDate(String patternStartDate) {
        this.patternStartDate = patternStartDate;
    }
}
