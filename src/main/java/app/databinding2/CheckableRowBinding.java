/*
 * Base binding for a row with a checkbox, an icon and an included list binding. The constructor
 * keeps those three and registers the included binding as contained in this one. The container and
 * name label it receives are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends BaseBinding {
    // views
    public final CheckBox selectCheckBox;
    public final RecyclerViewBinding includedRow;
    public final ImageView imageIcon;

    public CheckableRowBinding(Object bindingComponent, View root, int localFieldCount, CheckBox selectCheckBox
            , ImageView imageIcon, LinearLayout container, RecyclerViewBinding identifier, TextView nameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.imageIcon = imageIcon;
        this.includedRow = identifier;
        setContainedBinding(this.includedRow);
    }

}
