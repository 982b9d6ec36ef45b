/*
 * Holds the four views of a designation entry form in final fields, set once by the constructor
 * from arguments that a concrete subclass passes in; it declares no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the add-designation dialog binding: the designation field and its layout, and the
 * cancel and ok buttons.
 */
public abstract class DesignationLayoutBinding extends BaseBinding {
    @NonNull
    public final TextInputEditText edtDesignation;
    @NonNull
    public final TextInputLayout tilDesignation;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * Arguments are positional, and the last two, tvCancel then tvOk, share a type, so swapping
     * them still compiles and wires cancel to ok.
     */
    public DesignationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText edtDesignation,
            TextInputLayout tilDesignation,
            AppCompatTextView tvCancel,
            AppCompatTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDesignation = edtDesignation;
        this.tilDesignation = tilDesignation;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
}
