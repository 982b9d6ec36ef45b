package app.adapters;

import c.e.a.a.f.e_2;

import in.privevex.adapters.FacultyOverallTopicFeedbackActivity;

/**
 * Shows a value as the activity's percentage of v plus "%". The entry, data set index and viewport
 * are not used.
 */
public final class ChartValueFormatter implements e_2 {
    public final FacultyOverallTopicFeedbackActivity activity;

    @Override
    public final String a(float v, c.e.a.a.e.k entry, int dataSetIndex, c.e.a.a.k.k viewPortHandler) {
        return FacultyOverallTopicFeedbackActivity.getPercentage(this.activity, v) + "%";
    }

    public ChartValueFormatter(FacultyOverallTopicFeedbackActivity activity)
    {
        this.activity = activity;
    }
}
