package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * The typed setters below all cast superclass results back to ImageRequestBuilder so that chained
 * calls keep this type.
 */
public class ImageRequestBuilder<TranscodeType> extends c.b.a.m implements Cloneable {

    public ImageRequestBuilder(c.b.a.e_2 glide, c.b.a.o requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Adds the listener to the request listeners
    @Override
    public c.b.a.m a(c.b.a.g.e_2 targetListener) {
        // A null listener is ignored. G is created on the first non-null listener, and the same
        // listener added twice is stored twice.
        if (targetListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(targetListener);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setPlaceholderRes(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setErrorRes(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.b(resourceId);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setOverrideSize(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.b(width, height);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setDiskCacheStrategy(c.b.a.c.b.r strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setSkipMemoryCache(boolean skipCache) {
        return (ImageRequestBuilder<TranscodeType>) super.a(skipCache);
    }

    /**
     * Each call builds a new transformation object.
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> setCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) b(c.b.a.c.d.a.j.b, new c.b.a.c.d.a.g_2());
    }

    @Override
    public c.b.a.m a_6(c.b.a.g.a_2 requestOptions) {
        return (ImageRequestBuilder) super.a_6(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // The cast is unchecked, so TranscodeType is not verified at runtime.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public c.b.a.m a(Uri url) {
        // Every model setter stores the model in F and sets L; this one returns the builder
        // without touching options.
        F = url;
        L = true;
        return this;
    }

    @Override
    public c.b.a.m a(Integer resourceId) {
        F = resourceId;
        L = true;
        // Unlike the other model setters, an Integer model also merges options derived from A
        // through a_6 before returning.
        return (ImageRequestBuilder) a_6(c.b.a.g.f_2.b(c.b.a.h.a_2.a(A)));
    }
    @Override
    public c.b.a.m a(String string) {
        F = string;
        L = true;
        return this;
    }
    @Override
    public c.b.a.m a(Object model) {
        F = model;
        L = true;
        return this;
    }

    @Override
    public c.b.a.m a(File file) {
        F = file;
        L = true;
        return this;
    }

    /**
     * These overrides cast to ImageRequestBuilder, so the superclass must return an instance of
     * this class.
     */
    @Override
    public c.b.a.g.a_2 b(int width, int height) {
        return (ImageRequestBuilder) super.b(width, height);
    }

    @Override
    public c.b.a.g.a_2 f() {
        return (ImageRequestBuilder) super.f();
    }

    @Override
    public c.b.a.g.a_2 g() {
        return (ImageRequestBuilder) super.g();
    }

    @Override
    public c.b.a.g.a_2 h() {
        return (ImageRequestBuilder) super.h();
    }

    @Override
    public c.b.a.g.a_2 b(int resourceId) {
        return (ImageRequestBuilder) super.b(resourceId);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.g.a_2 requestOptions) {
        // Routes to a_6 rather than super.a, so both option overloads share one merge path.
        return (ImageRequestBuilder) super.a_6(requestOptions);
    }

    @Override
    public c.b.a.g.a_2 b(boolean isCacheable) {
        return (ImageRequestBuilder) super.b(isCacheable);
    }

    @Override
    public c.b.a.g.a_2 a(Class resourceClass) {
        return (ImageRequestBuilder) super.a(resourceClass);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.b.r strategy) {
        return (ImageRequestBuilder) super.a(strategy);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.d.a.j downsampleStrategy) {
        return (ImageRequestBuilder) super.a(downsampleStrategy);
    }

    @Override
    public c.b.a.g.a_2 a(int resourceId) {
        return (ImageRequestBuilder) super.a(resourceId);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.j priority) {
        return (ImageRequestBuilder) super.a(priority);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.h_2 option, Object value) {
        return (ImageRequestBuilder) super.a(option, value);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.f_2 signature) {
        return (ImageRequestBuilder) super.a(signature);
    }

    @Override
    public c.b.a.g.a_2 a(float sizeMultiplier) {
        return (ImageRequestBuilder) super.a(sizeMultiplier);
    }

    @Override
    public c.b.a.g.a_2 a(boolean skip) {
        return (ImageRequestBuilder) super.a(skip);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.l transformation) {
        return (ImageRequestBuilder) super.a(transformation);
    }
}
