/*
 * Binds the written submission evaluation layout: a RelativeLayout root holding an editor
 * container, a RichEditor and an empty-message text view, mapped in one four-slot pass. Nothing is
 * observed or bound, so the single dirty bit only marks that a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

import jp.wasabeef.richeditor.RichEditor;
import androidx.databinding.DataBindingComponent;

public class FragmentWrittenSubmissionEvaluationBinding extends RichEditorBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray views;
    public long dirtyFlags;
    public final RelativeLayout layoutRoot;

    static {
        // Slots 1 to 3 hold the container, the editor and the empty message; slot 0 is the root.
        views = new SparseIntArray();

        views.put(R.id.layoutEditor, 1);
        views.put(R.id.editor, 2);
        views.put(R.id.tvEmptyMessage, 3);
    }

    public FragmentWrittenSubmissionEvaluationBinding(DataBindingComponent _bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, includes, views));
    }

    private FragmentWrittenSubmissionEvaluationBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Field count 0. The arguments follow the base constructor's order with the editor first,
        // so bindings[2] comes before bindings[1].
        super(_bindingComponent, root, 0,

                (RichEditor) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[3]);

        // All bits stay set only until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1;

        layoutRoot = (RelativeLayout) bindings[0];

        layoutRoot.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing the bits is the whole pass, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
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
        synchronized (this) {
            // Bit 1 marks a pending pass, which requestRebind then schedules.
            this.dirtyFlags = 0x1;
        }

        requestRebind();
    }

}
