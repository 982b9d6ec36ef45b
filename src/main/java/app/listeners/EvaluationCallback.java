package app.listeners;

import in.privevex.models.EvaluationParamPojo;

/**
 * Told when an evaluation parameter is moved between the available ("from") and chosen lists.
 */
public interface EvaluationCallback {
    void addParam(EvaluationParamPojo param, String type);
}
