/*
 * Shows one marks entry in a row: the evaluation parameter, the total marks and the obtained
 * marks, each in its own text view. The constructor maps a five-slot array whose slots 1 to 3 are
 * those text views and slot 4 is the content layout, then marks everything dirty. executeBindings
 * reads the three strings from the bound obtainedMarks object when bit 0x1 or 0x2 is set and
 * writes them through the binding text adapter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.management.R;
import in.privevex.models.LPsObtainedMarksPojo;

public class ObtainedMarksBinding extends ObtainedMarksBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, and only the content layout is found by id; the root and the text
        // views are reached by their binding index.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
    }
    public final android.widget.TextView tvEvaluation;
    public final android.widget.TextView tvTotalMarks;
    public final android.widget.TextView tvObtainedMarks;
    public final android.widget.RelativeLayout layoutRoot;

    public ObtainedMarksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before handing them to the base binding
    private ObtainedMarksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is watched, so onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvEvaluation = (android.widget.TextView) bindings[1];
        this.tvEvaluation.setTag(null);
        this.tvTotalMarks = (android.widget.TextView) bindings[2];
        this.tvTotalMarks.setTag(null);
        this.tvObtainedMarks = (android.widget.TextView) bindings[3];
        this.tvObtainedMarks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask tested in
                // executeBindings, so it forces all three texts to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String obtainedMarksObtainedMarks = null;
        String obtainedMarksEvaluationParameter = null;
        LPsObtainedMarksPojo obtainedMarks = this.obtainedMarks;
        String obtainedMarksTotalMarks = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model bound, the three strings stay null and null is written to every
                // text view, so the row's values are blanked.
                if (obtainedMarks != null) {
                    obtainedMarksObtainedMarks = obtainedMarks.getObtainedMarks();
                    obtainedMarksTotalMarks = obtainedMarks.getTotalMarks();
                    obtainedMarksEvaluationParameter = obtainedMarks.getEvaluationParameter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvEvaluation, obtainedMarksEvaluationParameter);
            TextViewBindingAdapter.setText(this.tvTotalMarks, obtainedMarksTotalMarks);
            TextViewBindingAdapter.setText(this.tvObtainedMarks, obtainedMarksObtainedMarks);
        }
    }
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
