package app.ui;

import java.util.List;

import in.privevex.models.FeedbackParameterPojo;

/**
 * Told that the feedback parameters changed (ClearParameterListener, after a parameter was added),
 * so that they are shown again.
 */
public interface ParameterCallback {
    void onParametersChanged(List<FeedbackParameterPojo> parameters);
}
