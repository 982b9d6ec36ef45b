/*
 * Base binding for a month day cell. It exposes the cell's container and day label, and holds a
 * day name that a subclass writes into the label through setDayName.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class AbstractMonthDayBinding extends BaseBinding {
    public final LinearLayout container;
    public final TextView dayText;

    /**
     * Binds an inflated month_day view with the default component. The cast fails if that layout's
     * binding is not a subclass of this type.
     */
    public static AbstractMonthDayBinding bind(View view) {
        return (AbstractMonthDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.month_day);
    }

    public abstract void setDayName(String dayName);

    public String dayName;

    public AbstractMonthDayBinding(Object parent, View root, int localFieldCount
                                      , LinearLayout container, TextView dayText) {
        super(parent, root, localFieldCount);
        this.container = container;
        this.dayText = dayText;
    }
}
