/*
 * Abstract binding for a horizontal section card layout that exposes only its title text view;
 * bind attaches an existing view through the default binding component and casts the result, so
 * the view must come from that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class CardHorizontalSectionBinding extends BaseBinding {
    public final TextView title;

    public static CardHorizontalSectionBinding bind(View view) {
        return (CardHorizontalSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.card_horizontal_sectionlist);
    }

    public CardHorizontalSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
