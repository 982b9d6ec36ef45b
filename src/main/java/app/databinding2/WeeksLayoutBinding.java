/*
 * Abstract binding that exposes a single weeks LinearLayout supplied by its concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WeeksLayoutBinding extends BaseBinding {

    public final LinearLayout weeksLayout;

    public WeeksLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout weeksLayout) {
        super(bindingComponent, root, localFieldCount);
        this.weeksLayout = weeksLayout;
    }
}
