/*
 * Abstract binding for a dialog's button row that forwards the component, root view and local
 * field count to BaseBinding and keeps the button container as a public final field for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends BaseBinding {

	public final LinearLayout buttonContainer;

	public DialogButtonsBinding(Object bindingComponent, View root,
            int localFieldCount, 
            Button btnNegative,
            Button btnPositive, 
            LinearLayout buttonContainer,
            TextView txtViewDialogTitle) 
 
	{
		super(bindingComponent, root, localFieldCount);
		this.buttonContainer = buttonContainer;
	}
}
