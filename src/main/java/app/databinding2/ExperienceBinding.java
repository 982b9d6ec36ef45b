/*
 * Keeps the views of a faculty experience card in final fields, set once from constructor
 * arguments in a fixed order. bind() turns an already inflated card view into its binding through
 * the data binding library's default component. The result is cast to this abstract type, so the
 * view must come from the card_view_faculty_experience layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.privevex.management.R;

/**
 * Base of the faculty experience card binding: the card and its views, named after their ids.
 */
public abstract class ExperienceBinding extends BaseBinding {
    @NonNull
    /** The card itself, under the name the adapters use. */
    public final CardView cardFaculty;

    public final CardView cardView;
    @NonNull
    public final ImageView imgDeleteFacultyDetails;
    @NonNull
    public final ImageView imgEditFacultyDetails;
    @NonNull
    public final View lineViewFaculty;
    @NonNull
    public final LinearLayout llActiveYear;
    @NonNull
    public final LinearLayout llMrsHeader;
    @NonNull
    public final RelativeLayout rlDescription;
    @NonNull
    public final TextView tvAExperiencePeriod;
    @NonNull
    public final TextView tvActiveYear;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDesignation;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvMasters;
    @NonNull
    public final TextView tvMrsName;
    @NonNull
    public final TextView tvViewMore;

    /**
     * There are fifteen view arguments but sixteen fields, since cardView is stored twice. Eight
     * TextView arguments run in a row, so an order mistake among them still compiles and puts the
     * wrong text view in a field.
     */
    public ExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            ImageView imgDeleteFacultyDetails,
            ImageView imgEditFacultyDetails,
            View lineViewFaculty,
            LinearLayout llActiveYear,
            LinearLayout llMrsHeader,
            RelativeLayout rlDescription,
            TextView tvAExperiencePeriod,
            TextView tvActiveYear,
            TextView tvDescription,
            TextView tvDesignation,
            TextView tvLine,
            TextView tvMasters,
            TextView tvMrsName,
            TextView tvViewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardFaculty = cardView;
        this.imgDeleteFacultyDetails = imgDeleteFacultyDetails;
        this.imgEditFacultyDetails = imgEditFacultyDetails;
        this.lineViewFaculty = lineViewFaculty;
        this.llActiveYear = llActiveYear;
        this.llMrsHeader = llMrsHeader;
        this.rlDescription = rlDescription;
        this.tvAExperiencePeriod = tvAExperiencePeriod;
        this.tvActiveYear = tvActiveYear;
        this.tvDescription = tvDescription;
        this.tvDesignation = tvDesignation;
        this.tvLine = tvLine;
        this.tvMasters = tvMasters;
        this.tvMrsName = tvMrsName;
        this.tvViewMore = tvViewMore;
    }

    @NonNull
    public static ExperienceBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to create for this view. The cast to
        // ExperienceBinding holds only when that binding is a subclass of this type.
        return (ExperienceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_faculty_experience);
    }
}
