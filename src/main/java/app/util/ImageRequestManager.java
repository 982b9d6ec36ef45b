package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageRequestManager extends c.b.a.o {

    public ImageRequestManager(c.b.a.e_2 glide, c.b.a.d.i_2 lifecycle, c.b.a.d.o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public c.b.a.m a(Class resourceClass) {
        // Every builder from this manager is an ImageRequestBuilder, and the casts in c(), d(),
        // e() and the load methods rely on that.
        return new ImageRequestBuilder<>(c_4, this, resourceClass, d);
    }

    @Override
    public c.b.a.m c() {
        return (ImageRequestBuilder) a(Bitmap.class).a_6(c.b.a.o.a);
    }

    @Override
    public c.b.a.m d() {
        return (ImageRequestBuilder) a(Drawable.class);
    }

    @Override
    public c.b.a.m e() {
        return (ImageRequestBuilder) a(c.b.a.c.d.e.c_2.class).a_6(c.b.a.o.b);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadUri(Uri uri) {
        return (ImageRequestBuilder<Drawable>) d().a(uri);
    }

    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadString(String string) {
        return (ImageRequestBuilder<Drawable>) d().a(string);
    }

    @Override
    public void a(c.b.a.g.f_2 options) {
        if (!(options instanceof ImageOptions)) {
            // Options of any other class, and null, are wrapped in a new ImageOptions, so the
            // superclass only ever receives ImageOptions.
            options = new ImageOptions().a(options);
        }
        super.a(options);
    }
}
