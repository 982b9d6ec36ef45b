/*
 * Declares the binding for the card_student_lp_evaluation layout. It has a @Bindable count model,
 * set by a subclass through setCountListModel, and final fields for the card's views. bind
 * attaches to a view that is already inflated, and the constructor stores a subset of its view
 * arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.LPCountListModel;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

public abstract class LpCountCardBinding extends BaseBinding {
    /**
     * Nothing in this class writes this field; only the subclass setter is declared for it.
     */
    @Bindable
    public LPCountListModel mCountListModel;

    /**
     * Fields are declared in a different order from the constructor's parameters, so match them by
     * assignment, not by position.
     */
    @NonNull public final LinearLayout layoutFirst;
    @NonNull public final ExpandableLayout expandableLayout;
    @NonNull public final LinearLayout layoutSecond;
    @NonNull public final ImageView imageViewFirst;
    @NonNull public final ImageView imageViewSecond;
    @NonNull public final LinearLayout layoutThird;
    @NonNull public final LinearLayout layoutFourth;
    @NonNull public final LinearLayout layoutFifth;
    @NonNull public final LinearLayout layoutSixth;
    @NonNull public final LinearLayout layoutSeventh;
    @NonNull public final LinearLayout containerLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView extraView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView allow;
    @NonNull public final TextView percentView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView remarkView;
    @NonNull public final TextView detailView;
    @NonNull public final TextView countView;
    @NonNull public final TextView dateView;
    @NonNull public final TextView footerView;
    @NonNull public final TextView statusView;
    @NonNull public final TextView reason;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView labelView;
    @NonNull public final TextView summaryView;
    @NonNull public final View dividerView;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final TextView typeView;

    /**
     * Looks up the binding for that layout with the default component. The cast throws
     * ClassCastException if the result is not an LpCountCardBinding.
     */
    public static LpCountCardBinding bind(@NonNull View view) {
        return (LpCountCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_lp_evaluation);
    }

    /**
     * Parameters are positional, and several names differ from the fields they fill: subCardView
     * becomes expandableLayout, secondLayout becomes layoutSecond, thirdLayout becomes
     * layoutThird, captionView becomes typeView and decorView becomes dividerView.
     */
    public LpCountCardBinding(Object bindRequest, View root, int numBindings,
            LinearLayout layoutFirst, RelativeLayout rootLayout, LinearLayout headerLayout,
            CardView cardView, TextView headerTextView, ExpandableLayout subCardView,
            LinearLayout innerLayout, LinearLayout secondLayout, ImageView imageViewFirst,
            ImageView imageViewSecond, LinearLayout thirdLayout, LinearLayout layoutFourth,
            LinearLayout layoutFifth, LinearLayout layoutSixth, LinearLayout layoutSeventh,
            LinearLayout containerLayout, TextView titleView, TextView extraView,
            TextView valueView, TextView allow, TextView amountView, TextView percentView,
            TextView nameView, TextView remarkView, TextView detailView, TextView countView,
            TextView dateView, TextView footerView, TextView noteView, TextView statusView,
            TextView reason, TextView subtitleView, TextView captionView, TextView labelView,
            TextView summaryView, View decorView) {
        super(bindRequest, root, numBindings);
        this.layoutFirst      = layoutFirst;
        this.expandableLayout = subCardView;
        this.layoutSecond     = secondLayout;
        this.imageViewFirst   = imageViewFirst;
        this.imageViewSecond  = imageViewSecond;
        this.layoutThird      = thirdLayout;
        this.layoutFourth     = layoutFourth;
        this.layoutFifth      = layoutFifth;
        this.layoutSixth      = layoutSixth;
        this.layoutSeventh    = layoutSeventh;
        this.containerLayout  = containerLayout;
        this.titleView        = titleView;
        this.extraView        = extraView;
        this.valueView        = valueView;
        this.allow            = allow;
        this.percentView      = percentView;
        this.nameView         = nameView;
        this.remarkView       = remarkView;
        this.detailView       = detailView;
        this.countView        = countView;
        this.dateView         = dateView;
        this.footerView       = footerView;
        this.statusView       = statusView;
        this.reason           = reason;
        this.subtitleView     = subtitleView;
        this.labelView        = labelView;
        this.summaryView      = summaryView;
        this.dividerView      = decorView;
        // rootLayout comes from the second view parameter, right after layoutFirst, even though it
        // is assigned last.
        this.rootLayout       = rootLayout;
        this.typeView         = captionView;
    }

    /**
     * Abstract, so the concrete subclass decides how the new model reaches the views.
     */
    public abstract void setCountListModel(@Nullable LPCountListModel newModel);
}
