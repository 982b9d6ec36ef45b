/*
 * Binds a card holding two expandable rich-editor sections, hot points and teacher notes, each
 * with a heading, a recycler view and an editor layout. The binding declares no variables, so
 * executeBindings only consumes the dirty flag and onFieldChange never reports a change. The views
 * are located once in the constructor and handed to the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.view.ExpandableLayout;

import jp.wasabeef.richeditor.RichEditor;
import in.privevex.management.R;

public class HotPointsNotesBinding extends ExpandableRichEditorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Eleven views are found by resource id in slots 1 to 11. Slot 0, the root card, is the
        // only tagged view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layoutHotPoints, 1);
        VIEWS_WITH_IDS.put(R.id.tvHotPoints, 2);
        VIEWS_WITH_IDS.put(R.id.editorHotPointsRecyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.expandable_hotpoint, 4);
        VIEWS_WITH_IDS.put(R.id.layoutEditorHotPoints, 5);
        VIEWS_WITH_IDS.put(R.id.hotPointEditor, 6);
        VIEWS_WITH_IDS.put(R.id.tvTeachersNotes, 7);
        VIEWS_WITH_IDS.put(R.id.editorNotesRecyclerView, 8);
        VIEWS_WITH_IDS.put(R.id.expandableTeacherNotes, 9);
        VIEWS_WITH_IDS.put(R.id.layoutEditorTeacherNotes, 10);
        VIEWS_WITH_IDS.put(R.id.teachersNotesEditor, 11);
    }

    // views
    @NonNull
    public final CardView cardRoot;
    // variables
    public long dirtyFlags = -1L;

    public HotPointsNotesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private HotPointsNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 0 matches the absence of observed variables, which is why
        // onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[3], (RecyclerView) bindings[8], (ExpandableLayout) bindings[4], (ExpandableLayout) bindings[9], (RichEditor) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (LinearLayout) bindings[1], (RichEditor) bindings[11], (TextView) bindings[2], (TextView) bindings[7]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // Clearing the flag is the whole pass. After the first rebind, hasPendingBindings reports
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 only marks that a rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
