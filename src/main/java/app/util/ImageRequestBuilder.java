/*
 * Extends Glide's RequestBuilder so chained calls can keep the ImageRequestBuilder type, and adds
 * set-prefixed aliases for common options. Each override calls the superclass and casts the
 * result. The casts hold because the builder methods return this builder or a clone of it, and
 * cloning keeps the runtime class. Instances come from ImageRequestManager.as, which asBitmap,
 * asDrawable and asGif all go through.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;

/**
 * The superclass is used as a raw type, so TranscodeType is not tied to what Glide decodes and the
 * casts in the set-prefixed methods are not checked.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

    /**
     * The transcode class chosen here fixes what resource type every request from this builder
     * produces.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Adds the listener to the request listeners
    @Override
    public RequestBuilder addListener(RequestListener targetListener) {
        // A null listener is ignored, and the same listener added twice is stored twice.
        return (ImageRequestBuilder) super.addListener(targetListener);
    }

    /**
     * Calls the superclass directly, so the placeholder override below is bypassed; both end in
     * the same inherited method.
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setPlaceholderRes(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setErrorRes(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setOverrideSize(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setSkipMemoryCache(boolean skipCache) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipCache);
    }

    /**
     * centerCrop is not overridden here, so the inherited version runs and its return value is
     * cast back to this type.
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) centerCrop();
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions requestOptions) {
        return (ImageRequestBuilder) super.apply(requestOptions);
    }

    /**
     * The cast holds because clone keeps the runtime class of this builder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public RequestBuilder load(Uri url) {
        // Every model setter stores the model; this one returns the builder without touching
        // options.
        return (ImageRequestBuilder) super.load(url);
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        // Unlike the other model setters, an Integer model also merges a signature of the
        // resource through apply before returning.
        return (ImageRequestBuilder) super.load(resourceId);
    }
    /**
     * The string is stored as the model; the registered model loaders decide later whether it is
     * fetched as a URL, a path or another form.
     */
    @Override
    public RequestBuilder load(String string) {
        return (ImageRequestBuilder) super.load(string);
    }
    @Override
    public RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    /**
     * Stores the file itself as the model; no read happens until the request runs.
     */
    @Override
    public RequestBuilder load(File file) {
        return (ImageRequestBuilder) super.load(file);
    }

    /**
     * Declared to return BaseRequestOptions, so callers must cast back to chain builder-only calls
     * such as load or into, even though the object returned is this builder type.
     */
    @Override
    public BaseRequestOptions override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public BaseRequestOptions error(int resourceId) {
        return (ImageRequestBuilder) super.error(resourceId);
    }

    /**
     * When true, the request fails instead of fetching from the source whenever no cached copy
     * exists.
     */
    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean isCacheable) {
        return (ImageRequestBuilder) super.onlyRetrieveFromCache(isCacheable);
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions placeholder(int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key signature) {
        return (ImageRequestBuilder) super.signature(signature);
    }

    /**
     * Scales the target size by this factor, which must be between 0 and 1; values outside that
     * range make the superclass throw.
     */
    @Override
    public BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder) super.skipMemoryCache(skip);
    }

    /**
     * Replaces any earlier transformations for the resource types it applies to, rather than
     * stacking with them.
     */
    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }
}
