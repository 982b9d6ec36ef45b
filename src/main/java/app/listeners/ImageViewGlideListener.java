/*
 * Glide request listener for the image viewer that hides the progress bar once loading ends,
 * whether the image arrived or the load failed.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.privevex.activities.ImageViewActivity;

public class ImageViewGlideListener implements RequestListener<Drawable> {
    public final ImageViewActivity activity;

    public ImageViewGlideListener(ImageViewActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to update the target as usual, for example by showing any
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false;
    }
}
