/*
 * Holds two text input fields, their input layouts and two image views for a subclass. The
 * constructor stores each argument in the field at the same position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends BaseBinding {

  public final TextInputEditText etPassword;

  public final TextInputEditText etConfirmPassword;

  public final TextInputLayout tilPassword;

  public final TextInputLayout tilConfirmPassword;

  public final ImageView ivShowPassword;

  public final ImageView ivShowConfirmPassword;

  /**
   * Arguments pair by position: the first edit text, input layout and image view go to the
   * password fields, and the second of each goes to the confirm-password fields.
   */
  public TextInputFormBinding(Object obj, View view, int i2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, ImageView imageView, ImageView imageView2) {
    super(obj, view, i2);
    this.etPassword = textInputEditText;
    this.etConfirmPassword = textInputEditText2;
    this.tilPassword = textInputLayout;
    this.tilConfirmPassword = textInputLayout2;
    this.ivShowPassword = imageView;
    this.ivShowConfirmPassword = imageView2;
  }


}
