/*
 * Abstract binding for a late-by dialog. Callers get three public fields, the late-by edit text
 * and the cancel and OK text views, which the concrete subclass passes in from its mapped views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LateByDialogBinding extends BaseBinding {

    public final AppCompatEditText lateByEditText;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView okButton;

    public LateByDialogBinding(Object o, View root, int i,
                                  AppCompatEditText lateByEditText,
                                  AppCompatEditText lateReasonEditText,
                                  TextInputLayout lateByInput,
                                  TextInputLayout lateReasonInput,
                                  AppCompatTextView cancelButton,
                                  AppCompatTextView okButton,
                                  AppCompatTextView tvTitle) {

        super(o, root, i);
        // Only these three views become fields; the constructor accepts more views than it keeps.
        this.lateByEditText = lateByEditText;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
