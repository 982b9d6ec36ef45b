/*
 * Binds one parameter-score row to a ViewAverageParameterWiseScoreModel, showing its indicator
 * color in a view and its session parameter in a text view. setScoreModel stores the model and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings applies both values whenever either
 * bit is set. The model is not registered as an observable, so changes inside it show only after
 * another setScoreModel or invalidateAll.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import in.privevex.models.ViewAverageParameterWiseScoreModel;

public class ParameterScoreItemBinding extends CardAverageScoreItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 3 needs an id. Slots 1 and 2 hold txtScore and indicator, which carry
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvParameterScore, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ParameterScoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParameterScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are used, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicator.setTag(null);
        this.txtScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 136 is the same id that setScoreModel announces, and other ids return false.
            if (136 == variableId) {
                setScoreModel((ViewAverageParameterWiseScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreModel(@Nullable ViewAverageParameterWiseScoreModel ScoreModel) {
        // This is a plain assignment with no updateRegistration, so property changes inside the
        // model raise no rebind.
        this.scoreModel = ScoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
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
        java.lang.String scoreModelSessionParameter = null;
        // These are the defaults when scoreModel is null: no text, and color 0, which
        // ColorDrawable draws as fully transparent.
        int scoreModelIndicatorColor = 0;
        ViewAverageParameterWiseScoreModel scoreModel = this.scoreModel;

        // 0x3 is either bit: a new model (0x1) or a full invalidation (0x2), and both refresh both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (scoreModel != null) {
                    // read scoreModel.sessionParameter
                    scoreModelSessionParameter = scoreModel.getSessionParameter();
                    // read scoreModel.indicatorColor
                    scoreModelIndicatorColor = scoreModel.getIndicatorColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A new ColorDrawable is made on each pass that gets here. The value is an ARGB int,
            // so 0xFFFF0000 would give opaque red.
            this.indicator.setBackground(new ColorDrawable(scoreModelIndicatorColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScore, scoreModelSessionParameter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreModel
        flag 1 (0x2L): null
    flag mapping end*/
}
