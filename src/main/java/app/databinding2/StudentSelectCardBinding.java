/*
 * Holds typed references to a student selection card: its root card and its name and class texts.
 * It declares setChildrenDetail so a subclass can bind a ChildrenDetailModel into them. bind
 * attaches to a root inflated from card_student_select and returns the binding created for that
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ChildrenDetailModel;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.DataBindingUtil;

public abstract class StudentSelectCardBinding extends BaseBinding {

    public final CardView cardViewRoot;
    public final TextView textViewName;
    public final TextView textViewClass;
    public ChildrenDetailModel childrenDetail;

    /**
     * The cast assumes the binding that data binding creates for card_student_select extends this
     * class.
     */
    public static StudentSelectCardBinding bind(View root) {
        return (StudentSelectCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_student_select);
    }

    /**
     * Arguments are positional; a subclass must pass the avatar image between the card and the
     * name text.
     */
    public StudentSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardViewRoot, RoundedImageView imageViewAvatar,
                                    TextView textViewName, TextView textViewClass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewRoot = cardViewRoot;
        this.textViewName = textViewName;
        this.textViewClass = textViewClass;
    }

    public abstract void setChildrenDetail(@Nullable ChildrenDetailModel childrenDetail);
}
