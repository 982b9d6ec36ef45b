/*
 * Narrows the return type of Glide's RequestOptions methods to ImageOptions so chained calls keep
 * the subclass type. Every override delegates to the superclass and casts the result. The cast
 * holds because those methods return this instance or, once auto-clone is on, a clone, and cloning
 * keeps the runtime class. ImageRequestManager.setRequestOptions turns any other RequestOptions
 * into one of these before storing it.
 */
package app.util;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Priority;

/**
 * Has no fields of its own, so all state lives in the inherited option flags and values.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    // Locks these options against further changes
    @Override
    public ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    // Enables auto-locking; not allowed once the options were locked without it
    @Override
    public ImageOptions autoClone() {
        // Throws only when the options are already locked without auto-cloning; a second call to
        // autoClone() passes, and the options are then locked.
        return (ImageOptions) super.autoClone();
    }

    /**
     * The copy starts unlocked with auto-clone off, so it can be changed even when this instance
     * is locked.
     */
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    /**
     * Only the options that other has set are copied over; values that other leaves unset keep
     * what this instance already holds.
     */
    @Override
    public ImageOptions apply(BaseRequestOptions<?> other) {
        return (ImageOptions) super.apply(other);
    }

    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    /**
     * Fixes the decoded target size in pixels, and the same pair also becomes part of the cache
     * key.
     */
    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public ImageOptions error(int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public ImageOptions set(Option option, Object value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public ImageOptions signature(Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    /**
     * Raw Transformation type: the compiler does not check that the transformation matches the
     * resource class being loaded.
     */
    @Override
    public ImageOptions transform(Transformation transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    public ImageOptions onlyRetrieveFromCache(boolean isCacheable) {
        return (ImageOptions) super.onlyRetrieveFromCache(isCacheable);
    }

    @Override
    public ImageOptions decode(Class resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    public ImageOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public ImageOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ImageOptions placeholder(int placeholderResourceId) {
        return (ImageOptions) super.placeholder(placeholderResourceId);
    }

    /**
     * With skip true the request neither reads from nor writes to the memory cache, while disk
     * caching still follows diskCacheStrategy.
     */
    @Override
    public ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }


}
