package app.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the leave cards beside the centred one, so the neighbours peek in smaller. scale 1 keeps
 * the neighbours at 85% of the centred card's size.
 */
public class LeavePageTransformer implements ViewPager.PageTransformer {

    public final float scale;

    public LeavePageTransformer(float scale) {
        this.scale = scale;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float size = 1f - 0.15f * scale * offset;
        page.setScaleX(size);
        page.setScaleY(size);
    }
}
