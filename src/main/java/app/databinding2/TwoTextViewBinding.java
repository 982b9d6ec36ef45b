/*
 * Abstract binding for a layout with a top and a bottom text view; the constructor passes the
 * component, root and local field count to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends BaseBinding {

	public TwoTextViewBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final TextView topText
			, final TextView bottomText
																) {
		super(bindingComponent, root, localFieldId);
	}
}
