/*
 * Abstract binding holding a single title TextView, stored as tvTitle from the view passed to its
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends BaseBinding {

    public final TextView tvTitle;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = textView;
    }
}
