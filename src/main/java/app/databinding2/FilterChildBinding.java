/*
 * Abstract binding holding one CheckBox for a filter child row; bind(View) attaches to an existing
 * lp_filter_child view through the default component and casts the result, so the view must come
 * from that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class FilterChildBinding extends BaseBinding {
    public final CheckBox checkBox;


    public FilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public static FilterChildBinding bind(View view){
        return (FilterChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lp_filter_child);
    }
}
