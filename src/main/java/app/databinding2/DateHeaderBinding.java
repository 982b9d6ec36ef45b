/*
 * Abstract binding for a date header card: it holds the header icon view and a title string, and
 * bind(View) attaches it through the default binding component to a view inflated from
 * card_single_date_header. Subclasses must implement setHeaderTitle.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class DateHeaderBinding extends BaseBinding {
    public final ImageView headerIcon;


    public String mHeaderTitle;

    public DateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
    }

    public abstract void setHeaderTitle(String headerTitle);

    public static DateHeaderBinding bind(View view){
        return (DateHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_date_header);
    }
}
