package in.privevex.models;

/**
 * Read by Gson from the AssessmentVideoRecord array of a submission.
 */
public final class LpSubmissionLinkPojo {

    public String referenceLink;

    public LpSubmissionLinkPojo() {
    }

    public final String getReferenceLink() {
        return this.referenceLink;
    }
}
