/*
 * Interpolator that maps time through evenly spaced table samples, with straight lines between
 * neighbours; inputs at or past either end return exactly 0 or 1.
 */
package app.ui.sheets;

import android.view.animation.Interpolator;

public class SplineInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    public SplineInterpolator(float[] values) {
        this.values = values;
        step = 1 / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float t) {
        if (t >= 1) return 1;
        if(t <= 0) return 0;
        float p = values.length - 1;
        // Capping at length minus 2 keeps i + 1 in range. Example: {0, 0.5, 1} with t = 0.25 gives
        // i = 0, step 0.5, t2 = 0.5 and result 0.25.
        int i = Math.min((int) (p * t), (int) p - 1);
        float f = values[i];
        float f1 = values[i + 1];
        float t2 = (t - (float)(i) * step) / step;
        // linear interpolation between the two neighbouring table values
        return f + t2 * (f1 - f);
    }
}
