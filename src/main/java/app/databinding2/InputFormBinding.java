/*
 * Abstract binding base for a form with name, email, mobile and password fields, a submit button,
 * a container layout and two labels. A subclass passes the mapped views to the constructor, which
 * keeps them in final public fields for callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends BaseBinding {
    public final Button submitButton;
    public final AppCompatEditText nameField;
    public final AppCompatEditText emailField;
    public final AppCompatEditText mobileField;
    public final AppCompatEditText passwordField;
    public final ConstraintLayout formContainer;
    public final TextView labelText;
    public final TextView titleText;




    /**
     * Arguments are matched by position, so a subclass must pass each view in this order; the
     * first three arguments go unchanged to BaseBinding.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, AppCompatEditText nameField, AppCompatEditText emailField, AppCompatEditText mobileField, AppCompatEditText passwordField, ConstraintLayout formContainer, TextInputLayout name, TextInputLayout email, TextInputLayout mobile, TextInputLayout password, TextView labelText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameField = nameField;
        this.emailField = emailField;
        this.mobileField = mobileField;
        this.passwordField = passwordField;
        this.formContainer = formContainer;
        this.labelText = labelText;
        this.titleText = titleText;
    }

}
