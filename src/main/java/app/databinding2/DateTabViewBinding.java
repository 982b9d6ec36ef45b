/*
 * Abstract base for a date tab binding that keeps a container and two text views and leaves
 * setting the DatePojo to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.DatePojo;
import androidx.databinding.DataBindingUtil;

public abstract class DateTabViewBinding extends BaseBinding {

    public DatePojo date;

    public abstract void setDate(DatePojo date);
    
    public DateTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout tabContainer, TextView tabTitle, TextView tabSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;

        this.tabTitle = tabTitle;

        this.tabSubtitle = tabSubtitle;

    }
    public final TextView tabSubtitle;
    public final LinearLayout tabContainer;
    public final TextView tabTitle;

    public static DateTabViewBinding bind(View root) {
        // Binds an already inflated root against custom_date_tab_view using the default binding
        // component, then casts the result to this type.
        return (DateTabViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.custom_date_tab_view);
    }
}
