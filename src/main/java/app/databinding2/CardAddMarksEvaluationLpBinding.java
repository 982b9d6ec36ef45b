package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the pojo's evaluation parameter text to evaluationParamLabel. The remove button and marks field are
 * mapped but get no values here.
 */
public class CardAddMarksEvaluationLpBinding extends EvaluationParamBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final CardView mboundView0;
    public long dirtyFlags = -1L;

    public CardAddMarksEvaluationLpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root card, 1 is evaluationParamLabel (which has no entry in
        // viewsWithIds), 2 is the remove button and 3 is the marks field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // The layout's views are mapped once and shared between the superclass and this class.
    private CardAddMarksEvaluationLpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (EditText) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.evaluationParamLabel.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EvaluationParamPojo evaluationParam = this.evaluationParam;
        String param = null;
        // Bit 1 is a new or changed pojo and bit 2 is a full refresh from invalidateAll(). With a null pojo
        // the label is written with null.
        if ((flags & 3L) != 0L && evaluationParam != null) {
            param = evaluationParam.getEvaluationParam();
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.evaluationParamLabel, param);
        }

    }

    @Override
    public void setEvaluationParam(@Nullable EvaluationParamPojo evaluationParam) {
        // Passed with local id 0, the id that onFieldChange(int, Object, int) routes to
        // onEvaluationParamChanged.
        this.updateRegistration(0, evaluationParam);
        // The field is written before bit 1 is raised, so a pass that sees the bit also sees the
        // new pojo.
        this.evaluationParam = evaluationParam;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone already refreshes the label, so any pending bit 1 is dropped.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onEvaluationParamChanged((EvaluationParamPojo) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onEvaluationParamChanged(EvaluationParamPojo evaluationParam, int fieldId) {
        // Only field id 0 marks the label dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnRemoveParam, 2);
        viewsWithIds.put(R.id.etEvaluationMarks, 3);
    }
}
