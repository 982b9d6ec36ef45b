/*
 * Swaps Glide's RequestManager builders and options for the app's subclasses. as creates an
 * ImageRequestBuilder for any resource class, so the asBitmap, asDrawable and asGif casts hold.
 * loadUri and loadString chain asDrawable with load to give Drawable requests. setRequestOptions
 * wraps a plain RequestOptions in an ImageOptions before storing it.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Every builder from this manager is an ImageRequestBuilder, and the casts in asBitmap(), asDrawable(),
        // asGif() and the load methods rely on that.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder asGif() {
        return (ImageRequestBuilder) super.asGif();
    }

    /**
     * The unchecked cast only restates the type; the runtime object already comes from as.
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadUri(Uri uri) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(uri);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadString(String string) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(string);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Merging onto a fresh ImageOptions keeps only the options the caller set, on top of the
        // defaults.
        if (!(options instanceof ImageOptions)) {
            options = new ImageOptions().apply(options);
        }
        super.setRequestOptions(options);
    }
}
