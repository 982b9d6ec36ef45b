/*
 * Abstract binding for the card_horizontal_single layout that keeps the card and its title text as
 * final fields for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class CardHorizontalSingleBinding extends BaseBinding {
    public final CardView cardView;

    /**
     * Binds an already inflated view using the default component. The result is cast, so the view
     * must come from card_horizontal_single.
     */
    public static CardHorizontalSingleBinding bind(View view) {
        return (CardHorizontalSingleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_horizontal_single);
    }

    public CardHorizontalSingleBinding(Object obj, View view, int i, CardView cardView, TextView textView) {
        super(obj, view, i);
        this.cardView = cardView;
        this.titleText = textView;
    }

    public final TextView titleText;
}
