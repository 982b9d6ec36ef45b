/*
 * Abstract binding for a legend item that keeps a divider and a label view. bind attaches an
 * inflated item_legend view and casts the result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class ItemLegendBinding extends BaseBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelText;
    public ItemLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View divider, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.labelText = labelText;
    }
    public static ItemLegendBinding bind(@NonNull View view) {
        // A view whose binding is of another class makes this cast throw ClassCastException.
        return (ItemLegendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_legend);
    }
}
