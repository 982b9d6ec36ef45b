/*
 * Keeps the one TextView a subclass passes in, after the component, root and local field count are
 * handed straight to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding one TextView supplied by the subclass.
 */
public abstract class ViewAutoCompleteDropdownBinding extends BaseBinding {

    public final TextView textView;

    public ViewAutoCompleteDropdownBinding(Object o, View root, int l,
                                 TextView textView) {

        super(o, root, l);
        this.textView = textView;
    }
}
