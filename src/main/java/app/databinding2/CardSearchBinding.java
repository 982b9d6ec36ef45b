/*
 * Abstract binding for a search card; the constructor hands the component, root view and local
 * field count to the base class and exposes the card view through the public root field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSearchBinding extends BaseBinding {
    public final CardView root;

    public CardSearchBinding(Object dataBindingComponent, View root, int localFieldCount
            , EditText et, ImageView img, ImageView img1, CardView cardSearch) {
        super(dataBindingComponent, root, localFieldCount);
        this.root = cardSearch;
    }
}
