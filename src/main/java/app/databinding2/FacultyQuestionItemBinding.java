package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

/**
 * Holds the question card views only. Nothing is bound from data, so executeBindings() never writes to any view.
 */
public class FacultyQuestionItemBinding extends AddFeedbackQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facultyAddQuestion, 1);
        sViewsWithIds.put(R.id.spinnerContainer, 2);
        sViewsWithIds.put(R.id.facultySelectCompetency, 3);
        sViewsWithIds.put(R.id.imageViewDropDown, 4);
        sViewsWithIds.put(R.id.llAddDeleteQuestion, 5);
        sViewsWithIds.put(R.id.removeFacultyQuestion, 6);
        sViewsWithIds.put(R.id.addFacultyQuestion, 7);
        sViewsWithIds.put(R.id.viewLpTypeColor, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardView;

    public FacultyQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FacultyQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and onFieldChange(int, Object, int) always returns false, so no observed
        // object can mark this binding dirty. Slots 1 to 8 are cast by position from the id map
        // above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (EditText) bindings[1]
                , (Spinner) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (View) bindings[8]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used here, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only reads and clears the flags, so a rebind pass has no visible effect.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
