/*
 * Declares the typed view fields for an area-of-specialization card, plus a static helper that
 * attaches a binding to an already inflated card view. Subclasses implement
 * setAreaOfSpecialization, and the card's model is held in mAreaOfSpecialization.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.responsemodels.AreaofSpecialization;

public abstract class CardAreaOfSpecializationBinding extends BaseBinding {
    public final CardView cardView;
    public AreaofSpecialization mAreaOfSpecialization;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final ImageView ivLogo;
    public final TextView tvDescription;
    public final TextView tvName;

    public abstract void setAreaOfSpecialization(AreaofSpecialization areaofSpecialization);

    /**
     * Only the card, the three icons and the two text views are kept. They are stored as given, so
     * null entries stay null.
     */
    public CardAreaOfSpecializationBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, LinearLayout btnLl, ImageView ivEdit, ImageView ivDelete, ImageView ivLogo, RelativeLayout relativeLayout, TextView tvName, TextView tvDescription, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.ivEdit = ivEdit;
        this.ivDelete = ivDelete;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
    }

    /**
     * Binds the given, already inflated view against the card layout id and casts the result. The
     * view must come from that layout or the cast fails.
     */
    public static CardAreaOfSpecializationBinding inflate(View view) {
        return (CardAreaOfSpecializationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_area_of_specialization);
    }
}
