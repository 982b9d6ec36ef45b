package app.adapters;

public final class LabelValueFormatter implements c.e.a.a.f.e_2 {

    public final FeedbackPerformancePagerAdapter formatter;

    public LabelValueFormatter(FeedbackPerformancePagerAdapter feedbackPerformancePagerAdapter) {
        this.formatter = feedbackPerformancePagerAdapter;
    }

    @Override
    public final String a(float value, c.e.a.a.e.k axis, int i, c.e.a.a.k.k handler) {
        String formatted = this.formatter.formatNumber(String.valueOf(value));
        return formatted;
    }
}
