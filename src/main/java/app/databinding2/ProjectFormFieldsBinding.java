/*
 * Abstract data-binding base type for a form-field layout with an edit text, its input layout and
 * two text views. The constructor passes the binding component, root view and local field count to
 * BaseBinding and declares no setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProjectFormFieldsBinding extends BaseBinding {

	public ProjectFormFieldsBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final TextInputEditText edittext
			, final TextInputLayout textInputLayout
			, final AppCompatTextView tvForm
			, final AppCompatTextView tvFormNo
																) {
		super(bindingComponent, root, localFieldId);
	}
}
