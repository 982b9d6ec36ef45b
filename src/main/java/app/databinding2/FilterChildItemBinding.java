package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import b.k.e_2;
import in.privevex.management.R;

/**
 * Filter list row with one checkbox and no bound variables. Bit 1 is its only flag.
 */
public class FilterChildItemBinding extends FilterChildBinding {

    public static final ViewDataBinding.b_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox sits at slot 1 and the root at slot 0.
        sViewsWithIds.put(R.id.cbFilterChild, 1);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FilterChildItemBinding(e_2 bindingComponent, View view) {
        // 2 slots, indices 0 and 1.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FilterChildItemBinding(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(b.k.b.a_2.dataBinding, this);
        e();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0L;
        // Nothing is bound, so the pass only clears the flags and d() returns false afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}
