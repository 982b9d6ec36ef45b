/*
 * Gives a ShapeDrawable a radial gradient from startColor to endColor. The gradient is centred on
 * the shape's top-left corner and repeats every radius pixels; the width and height passed to
 * resize are ignored.
 */
package app.util;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float radius;
    public final int startColor;
    public final int endColor;

    public GradientShaderFactory(float radius, int startColor, int endColor) {
        this.radius = radius;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public Shader resize(int width, int height) {
        return new RadialGradient(0, 0, radius, startColor, endColor, Shader.TileMode.REPEAT);
    }
}
