/*
 * Holds a list row's icon, its title and subtitle text views and an included header binding, along
 * with a description string that subclasses set through setDescription.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends BaseBinding {
    public final ImageView icon;
    public final RecyclerViewBinding headerBinding;
    public final TextView titleText;

    public final TextView subtitleText;
    public String mDescription;
    public ListItemBinding(Object object, View view,
            int localFieldId,
            ImageView icon,
            LinearLayout linearLayout,
            RecyclerViewBinding headerBinding, TextView titleText, TextView subtitleText) {
        super(object, view, localFieldId);
        this.icon = icon;
        this.headerBinding = headerBinding;
        // The header is registered as a contained binding only when one is passed in, so the
        // library treats it as nested in this row.
        if (this.headerBinding != null)
            setContainedBinding(this.headerBinding);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDescription(String description);
}
