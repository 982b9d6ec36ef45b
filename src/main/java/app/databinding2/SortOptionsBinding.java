/*
 * Binds a sort options sheet that has no data variables. Sixteen views are found by id and passed
 * to the base: a title, a divider, and two groups of headings with pairs of radio buttons. Because
 * nothing is bound, executeBindings only clears the flag word; the flag exists so that
 * hasPendingBindings reports a pending pass after invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class SortOptionsBinding extends SortBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Every view except the root is found by id into slots 1 to 16; slot 0 is the tagged root,
        // giving 17 slots in total.
        viewIds.put(R.id.sortTitle, 1);
        viewIds.put(R.id.viewDiv, 2);
        viewIds.put(R.id.layout_group1, 3);
        viewIds.put(R.id.tvAllocatedOn, 4);
        viewIds.put(R.id.rb_allocated_latest_first, 5);
        viewIds.put(R.id.rb_allocated_latest_last, 6);
        viewIds.put(R.id.tvSubDeadline, 7);
        viewIds.put(R.id.rb_deadline_latest_first, 8);
        viewIds.put(R.id.rb_deadline_latest_last, 9);
        viewIds.put(R.id.layout_group2, 10);
        viewIds.put(R.id.tvSubject, 11);
        viewIds.put(R.id.rb_subject_a_z, 12);
        viewIds.put(R.id.rb_subject_z_a, 13);
        viewIds.put(R.id.tvLp, 14);
        viewIds.put(R.id.rb_lp_a_z, 15);
        viewIds.put(R.id.rb_lp_z_a, 16);
    }

    public SortOptionsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 17, includes, viewIds));
    }

    private SortOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: after the two group layouts come the allocated
        // pair (5, 6), the deadline pair (8, 9), then the lp pair (15, 16) before the subject pair
        // (12, 13). These are followed by the title, the headings from slots 4, 14, 7 and 11, and
        // the divider from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[2]
        );
        // Overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags only; no view depends on a variable.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change reports are declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value would do; it only makes hasPendingBindings return true until the next
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
