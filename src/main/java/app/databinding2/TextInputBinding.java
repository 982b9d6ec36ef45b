/*
 * Base binding for a text field group that holds the edit text, its TextInputLayout wrapper, and
 * the label, error and helper text views. The constructor stores the references after the base
 * class setup; no data is bound or observed here.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends BaseBinding {

    public final AppCompatEditText etInput;

    public final TextInputLayout tilInput;

    public final AppCompatTextView tvLabel;

    public final AppCompatTextView tvError;

    public final AppCompatTextView tvHelper;

    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatEditText etInput, TextInputLayout tilInput, AppCompatTextView tvLabel,
          AppCompatTextView tvError, AppCompatTextView tvHelper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tilInput = tilInput;
        this.tvLabel = tvLabel;
        this.tvError = tvError;
        this.tvHelper = tvHelper;
    }
}
