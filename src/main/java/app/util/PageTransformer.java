/*
 * Fades, slides and scales ViewPager pages by their offset from the centre page, and makes pages
 * left of centre clickable through PageClickListener. The constructor tunes translationFactor,
 * maxScale and minAlpha by type, and transformPage reads them for each offset.
 */
package app.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;

public class PageTransformer implements ViewPager.PageTransformer {
    public int type;

    public interface Callback {
        void onResult(boolean result);
    }

    public float translationFactor = 0.55f;
    public float maxScale = .8f;
    public float minAlpha = .2f;
    public Callback callback;

    public PageTransformer(final int type) {
        this.type = type;

        // Type 1 slides pages less than the 0.55 default and type 2 slides them more. Other types
        // keep the defaults.
        switch (this.type) {
            case 1:
                translationFactor = .3f;
                minAlpha = .2f;
                break;
            case 2:
                translationFactor = .65f;
                maxScale = .8f;
                minAlpha = .2f;
                break;

            default:

        }
    }

    @Override
    public void transformPage(View view, float position) {
        final int pageWidth = view.getWidth();

        if (position < -1) {
            view.setAlpha(minAlpha);
            return;
        } else if (position < 0) {
            // Alpha falls linearly from 1 at offset 0 to minAlpha at -1, so at -0.5 with minAlpha
            // 0.2 it is 0.6.
            view.setAlpha((1 - minAlpha) * position + 1);
            view.setTranslationX(-pageWidth * translationFactor * position);
            view.setOnClickListener(new PageClickListener(this));
            ViewCompat.setElevation(view, position);
        } else if (position == 0) {
            view.setAlpha(1f);
            view.setTranslationX(0.0F);
            view.setScaleX(maxScale);
            ViewCompat.setElevation(view, 0);
            view.setOnClickListener(null);
            view.setScaleY(maxScale);
            return;
        } else if (position <= 0.4F) {
            ViewCompat.setElevation(view, -position);
            float xPos = -pageWidth * translationFactor * position;
            view.setTranslationX(xPos);

            // Scale runs from translationFactor at offset 1 to maxScale at 0. With the defaults,
            // offset 0.4 gives 0.55 + 0.25 * 0.6 = 0.70.
            float scale = translationFactor + (maxScale - translationFactor) * (1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);

            view.setAlpha(0.99f);
            view.animate()
                    .alpha(1)
                    .setDuration(150)
                    .start();
            return;
        } else if (position <= 1) {


            ViewCompat.setElevation(view, -position);
            float xPos = -pageWidth * translationFactor * position;
            view.setTranslationX(xPos);


            view.setAlpha(1 - (1 - minAlpha) * position);
        } else {
            view.setAlpha(minAlpha);
            return;
        }
        float scale = translationFactor + (maxScale - translationFactor) * (1 - Math.abs(position));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
