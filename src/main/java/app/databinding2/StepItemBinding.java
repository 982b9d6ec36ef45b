package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one step item. It maps ms_stepNumber and ms_stepDivider and binds no variables.
 */
public class StepItemBinding extends AbstractStepItemBinding {

    public static final ViewDataBinding.b_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.privevex.management.R.id.ms_stepNumber, 1);
        sViewsWithIds.put(in.privevex.management.R.id.ms_stepDivider, 2);
    }

    public StepItemBinding(b.k.e_2 bindingComponent, View root) {
        // Three slots: the root at 0, the number at 1, and the divider at 2. The superclass takes
        // the divider first.
        Object[] bindings =
                a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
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
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
