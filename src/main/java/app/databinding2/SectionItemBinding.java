package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a section item. It maps only tvSection and binds no variables.
 */
public class SectionItemBinding extends CardHorizontalSectionBinding {

    public static final ViewDataBinding.b_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.privevex.management.R.id.tvSection, 1);
    }

    public SectionItemBinding(b.k.e_2 bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and tvSection at 1.
        Object[] bindings =
                a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(b.k.b.a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        // no variables are bound in this layout, so only the dirty flags are cleared
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a concurrent flag survives until the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            // This layout uses bit 0x2 for its initial pass. Any nonzero value makes d() true.
            mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
