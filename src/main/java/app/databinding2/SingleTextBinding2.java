package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A binding with no variables, whose layout root is the single TextView.
 */
public class SingleTextBinding2 extends SingleTextBinding  {

    @Nullable
    public static final ViewDataBinding.b_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public SingleTextBinding2(@Nullable b.k.e_2 bindingComponent, @NonNull View root) {
        // There is one slot only: index 0 is the root itself, taken as tvTitle. No other view is
        // mapped, so viewsWithIds is null.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.a(bindingComponent, root, 1, includes, viewsWithIds)[0]);
        this.tvTitle.setTag((Object) null);
        root.setTag(b.k.b.a_2.dataBinding, this);
        this.e();
    }

    @Override
    public void a() {
        // With no variables there is nothing to write, so this only clears the flags and d() turns
        // false.
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = null;
    }
}
