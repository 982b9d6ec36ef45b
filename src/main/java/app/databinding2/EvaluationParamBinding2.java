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

/**
 * Binds the pojo's evaluation parameter text to tvLabel. The remove button and marks field are
 * mapped but get no values here.
 */
public class EvaluationParamBinding2 extends EvaluationParamBinding  {

    @Nullable
    public static final ViewDataBinding.b_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final CardView mboundView0;
    public long dirtyFlags = -1L;

    public EvaluationParamBinding2(@Nullable b.k.e_2 bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root card, 1 is tvLabel (which has no entry in
        // viewsWithIds), 2 is the remove button and 3 is the marks field.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // The layout's views are mapped once and shared between the superclass and this class.
    private EvaluationParamBinding2(b.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (EditText) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvLabel.setTag((Object) null);
        root.setTag(b.k.b.a_2.dataBinding, this);
        this.e();
    }

    @Override
    public void a() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EvaluationParamPojo evaluationParam = this.evaluationParam;
        String param = null;
        // Bit 1 is a new or changed pojo and bit 2 is a full refresh from e(). With a null pojo
        // the label is written with null.
        if ((flags & 3L) != 0L && evaluationParam != null) {
            param = evaluationParam.getEvaluationParam();
        }

        if ((flags & 3L) != 0L) {
            a.a.a.a.c_2.a(this.tvLabel, param);
        }

    }

    @Override
    public void setEvaluationParam(@Nullable EvaluationParamPojo evaluationParam) {
        // Passed with local id 0, the id that a(int, Object, int) routes to
        // onEvaluationParamChanged.
        this.a(0, evaluationParam);
        // The field is written before bit 1 is raised, so a pass that sees the bit also sees the
        // new pojo.
        this.evaluationParam = evaluationParam;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(142);
        super.f();
    }

    @Override
    public void e() {
        synchronized (this) {
            // Bit 2 alone already refreshes the label, so any pending bit 1 is dropped.
            this.dirtyFlags = 2L;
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
