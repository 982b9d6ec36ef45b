package in.privevex.models;

public final class FacultyTopicParamModel {

    public String topicParameter;
    public String parameterValue;

    public FacultyTopicParamModel() {
    }

    public final String getTopicParameter() {
        return this.topicParameter;
    }

    public final String getParameterValue() {
        return this.parameterValue;
    }

    public final void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
