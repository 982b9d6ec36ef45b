package app.adapters;

/**
 * Chart value formatter that hands each value to the adapter's roundOffFloat as a string.
 */
public final class AxisValueFormatter implements c.e.a.a.f.e_2 {
    public final SectionsFeedbackAdapter formatter;

    public AxisValueFormatter(SectionsFeedbackAdapter sectionsFeedbackAdapter) {
        this.formatter = sectionsFeedbackAdapter;
    }

    @Override
    public final String a(float value, c.e.a.a.e.k axis, int i, c.e.a.a.k.k handler) {
        // String.valueOf gives forms like "4.0", or "1.0E-4" for small values, and roundOffFloat
        // receives them as is.
        return this.formatter.roundOffFloat(String.valueOf(value));
    }
}
