/*
 * Abstract base for step-row bindings; it forwards the component, root and local field count to
 * BaseBinding and declares no view fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStepItemBinding extends BaseBinding {

    public AbstractStepItemBinding(Object component, View root, int localFieldCount, View msStepDivider, TextView msStepNumber) {
        super(component, root, localFieldCount);
    }

}
