/*
 * Click listener that forwards a click on its view to the image viewer's onBackPressed, so it acts
 * like the system back action.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.ImageViewActivity;

public class ImageViewBackClickListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageViewBackClickListener(ImageViewActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
