/*
 * Abstract binding for a feedback parameter row, made of a rating bar and title and description
 * texts. It also has a bindable InternshipParameterPojo, and a concrete subclass must supply its
 * setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

public abstract class FeedbackParameterRowBinding extends BaseBinding {

    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @Bindable
    public InternshipParameterPojo parameter;

    public static FeedbackParameterRowBinding bind(@NonNull View root) {
        // The layout id makes the library build the binding for
        // row_weekly_internship_feedback_parameter, so root must be a view inflated from that
        // layout.
        return (FeedbackParameterRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.row_weekly_internship_feedback_parameter);
    }

    public FeedbackParameterRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar,
                                          TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implementations must accept null, as the annotation allows.
     */
    public abstract void setParameter(@Nullable InternshipParameterPojo parameter);

}
