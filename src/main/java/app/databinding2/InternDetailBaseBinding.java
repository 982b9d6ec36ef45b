/*
 * Abstract base for the mentor intern row binding. Twenty-seven views of the
 * row_mentor_intern_list layout are held as final fields, each set exactly once in the constructor
 * from arguments a subclass supplies after mapping the layout. A nullable InternPojo field holds
 * the data, and the abstract setPojo is where a subclass receives it. The static bind builds the
 * binding from an existing view through the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.privevex.management.R;
import in.privevex.models.InternPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

/**
 * Base of the mentor intern row binding. The pojo fills the student, project and mentor views;
 * only the layout of the matching mentor kind is shown.
 */
public abstract class InternDetailBaseBinding extends BaseBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ExpandableLayout elMenteesDetail;
    /**
     * Three fields share the RoundedImageView type: this one, ivInternProfilePic and
     * ivMentorProfilePic. Their order among the constructor arguments is the only thing that keeps
     * each picture in its own view.
     */
    @NonNull
    public final RoundedImageView ivExternalMentoPic;
    @NonNull
    public final ImageView ivGotoNext;
    @NonNull
    public final RoundedImageView ivInternProfilePic;
    @NonNull
    public final RoundedImageView ivMentorProfilePic;
    @NonNull
    public final ImageView ivViewMore;
    @NonNull
    public final RelativeLayout layoutInfo;
    /**
     * externalLayout and internalLayout are both LinearLayouts, like llViewMore, and are told
     * apart only by their position among the constructor arguments.
     */
    @NonNull
    public final LinearLayout externalLayout;
    @NonNull
    public final LinearLayout internalLayout;
    @NonNull
    public final LinearLayout llViewMore;
    @NonNull
    public final TextView internalMentorEmailView;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView externalMentorEmailView;
    @NonNull
    public final TextView tvExternalMentor;
    @NonNull
    public final TextView externalMentorPhoneView;
    @NonNull
    public final TextView externalMentorNameView;
    @NonNull
    public final TextView internalMentorNameView;
    @NonNull
    public final TextView tvMentorType;
    @NonNull
    public final TextView internalMentorPhoneView;
    @NonNull
    public final TextView tvMoreDetails;
    @NonNull
    public final TextView tvProjectObjective;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView batchNameView;
    @NonNull
    public final TextView studentNameView;
    @NonNull
    public final TextView tvViewLogBook;

    /**
     * Sixteen TextView parameters follow in an order that mixes internal and external mentor views
     * with the dates. For example, tvEndDate sits between the two mentor email views. A subclass
     * call that swaps any two still compiles and puts text in the wrong view, so the argument
     * order must match this list exactly.
     */
    public InternDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            ExpandableLayout elMenteesDetail,
            RoundedImageView ivExternalMentoPic,
            ImageView ivGotoNext,
            RoundedImageView ivInternProfilePic,
            RoundedImageView ivMentorProfilePic,
            ImageView ivViewMore,
            RelativeLayout layoutInfo,
            LinearLayout externalLayout,
            LinearLayout internalLayout,
            LinearLayout llViewMore,
            TextView internalMentorEmailView,
            TextView tvEndDate,
            TextView externalMentorEmailView,
            TextView tvExternalMentor,
            TextView externalMentorPhoneView,
            TextView externalMentorNameView,
            TextView internalMentorNameView,
            TextView tvMentorType,
            TextView internalMentorPhoneView,
            TextView tvMoreDetails,
            TextView tvProjectObjective,
            TextView projectNameView,
            TextView tvStartDate,
            TextView batchNameView,
            TextView studentNameView,
            TextView tvViewLogBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.elMenteesDetail = elMenteesDetail;
        this.ivExternalMentoPic = ivExternalMentoPic;
        this.ivGotoNext = ivGotoNext;
        this.ivInternProfilePic = ivInternProfilePic;
        this.ivMentorProfilePic = ivMentorProfilePic;
        this.ivViewMore = ivViewMore;
        this.layoutInfo = layoutInfo;
        this.externalLayout = externalLayout;
        this.internalLayout = internalLayout;
        this.llViewMore = llViewMore;
        this.internalMentorEmailView = internalMentorEmailView;
        this.tvEndDate = tvEndDate;
        this.externalMentorEmailView = externalMentorEmailView;
        this.tvExternalMentor = tvExternalMentor;
        this.externalMentorPhoneView = externalMentorPhoneView;
        this.externalMentorNameView = externalMentorNameView;
        this.internalMentorNameView = internalMentorNameView;
        this.tvMentorType = tvMentorType;
        this.internalMentorPhoneView = internalMentorPhoneView;
        this.tvMoreDetails = tvMoreDetails;
        this.tvProjectObjective = tvProjectObjective;
        this.projectNameView = projectNameView;
        this.tvStartDate = tvStartDate;
        this.batchNameView = batchNameView;
        this.studentNameView = studentNameView;
        this.tvViewLogBook = tvViewLogBook;
    }

    @NonNull
    public static InternDetailBaseBinding bind(@NonNull View view) {
        return (InternDetailBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_mentor_intern_list);
    }

    /**
     * This starts as null and stays so until it is set, so code reading it must handle a row with
     * no pojo.
     */
    @Nullable
    public InternPojo pojo;

    /**
     * The nullable annotation allows the row to be cleared with null, and how the views react is
     * defined by the subclass.
     */
    public abstract void setPojo(@Nullable InternPojo pojo);
}
