package app.util;

/**
 * Each override passes the call to the superclass and casts the result to ImageOptions, so a
 * superclass that returned another type would fail here with ClassCastException.
 */
public final class ImageOptions extends c.b.a.g.f_2 implements Cloneable {

    // Locks these options against further changes
    @Override
    public c.b.a.g.a_2 e() {
        t = true;
        i();
        return this;
    }

    // Enables auto-locking; not allowed once the options were locked without it
    @Override
    public c.b.a.g.a_2 c() {
        // Throws only when t is already set and v is not; a second call to c() passes because v
        // stays true.
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        v = true;
        // v is set before e() runs, so any later call to c() gets past the check above.
        return (ImageOptions) e();
    }

    @Override
    public c.b.a.g.a_2 clone() {
        // The cast only holds if the superclass copy is itself an ImageOptions instance.
        return (ImageOptions) super.clone();
    }

    @Override
    public ImageOptions a(c.b.a.g.a_2<?> other) {
        return (ImageOptions) super.a(other);
    }

    @Override
    public c.b.a.g.a_2 f() {
        return (ImageOptions) super.f();
    }

    @Override
    public c.b.a.g.a_2 g() {
        return (ImageOptions) super.g();
    }

    @Override
    public c.b.a.g.a_2 h() {
        return (ImageOptions) super.h();
    }

    @Override
    public c.b.a.g.a_2 b(int width, int height) {
        return (ImageOptions) super.b(width, height);
    }

    @Override
    public c.b.a.g.a_2 b(int resourceId) {
        return (ImageOptions) super.b(resourceId);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.b.r diskCacheStrategy) {
        return (ImageOptions) super.a(diskCacheStrategy);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.j priority) {
        return (ImageOptions) super.a(priority);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.h_2 option, Object value) {
        return (ImageOptions) super.a(option, value);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.f_2 signature) {
        return (ImageOptions) super.a(signature);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.l transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @Override
    public c.b.a.g.a_2 b(boolean isCacheable) {
        return (ImageOptions) super.b(isCacheable);
    }

    @Override
    public c.b.a.g.a_2 a(Class resourceClass) {
        return (ImageOptions) super.a(resourceClass);
    }

    @Override
    public c.b.a.g.a_2 a(c.b.a.c.d.a.j downsampleStrategy) {
        return (ImageOptions) super.a(downsampleStrategy);
    }

    @Override
    public c.b.a.g.a_2 a(float sizeMultiplier) {
        return (ImageOptions) super.a(sizeMultiplier);
    }

    @Override
    public c.b.a.g.a_2 a(int placeholderResourceId) {
        return (ImageOptions) super.a(placeholderResourceId);
    }

    @Override
    public c.b.a.g.a_2 a(boolean skip) {
        return (ImageOptions) super.a(skip);
    }


}
