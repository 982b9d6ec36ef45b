/*
 * Binding base for a layout that pairs a text view with a constraint layout, exposing both as
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractConstrainedTextBinding extends BaseBinding {
    public final AppCompatTextView textView;
    public final ConstraintLayout container;

    /**
     * Passes the binding component, root and local field count to the base binding first, then
     * stores the two views, which stay fixed for the binding's lifetime.
     */
    public AbstractConstrainedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textView, ConstraintLayout container, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.container = container;
    }

}
