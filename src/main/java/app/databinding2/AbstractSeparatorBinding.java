/*
 * Abstract binding for a separator row that stores the divider view and the label TextView it is
 * given, so subclasses and callers can reach them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSeparatorBinding extends BaseBinding {

    public final View divider;
    public final TextView txtLabel;

    public AbstractSeparatorBinding(Object component, View root, int localFieldCount, View divider, TextView txtLabel) {
        super(component, root, localFieldCount);
        this.divider = divider;

        this.txtLabel = txtLabel;

    }

}
