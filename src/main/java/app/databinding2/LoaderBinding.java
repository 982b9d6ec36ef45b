package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.k.e_2;

/**
 * A loader view with no bindable inputs. The image and message are found by id in slots 1 and 2,
 * and the root layout is slot 0.
 */
public class LoaderBinding extends IconTextBinding {

    @Nullable
    public static final ViewDataBinding.b_2 INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(in.privevex.management.R.id.imgLoader, 1);
        VIEWS_WITH_IDS.put(in.privevex.management.R.id.txtLoaderMessage, 2);
    }

    @NonNull
    public final LinearLayout loaderLayout;
    public long dirtyFlags = -1;

    public LoaderBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over here.
    private LoaderBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, and a(int, Object, int) always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.loaderLayout = (LinearLayout) bindings[0];
        this.loaderLayout.setTag(null);
        root.setTag(b.k.b.a_2.dataBinding, this);
        this.e();
    }

    @Override
    public void a() {
        // Only clears the bits; no view is written, since nothing here depends on data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            // Bit 1 is the only bit in use. It is set here and cleared by the next a().
            dirtyFlags = 1;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
