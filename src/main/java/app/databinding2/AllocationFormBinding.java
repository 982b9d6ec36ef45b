package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of an allocation form layout. A concrete subclass locates the
 * views and passes them to the constructor.
 */
public abstract class AllocationFormBinding extends BaseBinding {

    @NonNull
    public final TextView allocationLabelText;

    @NonNull
    public final TextView allocationText;

    @NonNull
    public final TextView allocationValueText;

    @NonNull
    public final RelativeLayout actionContainer;

    @NonNull
    public final Button sectionButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final NoInternetBinding noInternetBinding;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ViewEmptyBinding emptyViewBinding;

    @NonNull
    public final TextView noResultText;

    @NonNull
    public final Spinner sectionSpinner;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView sortLabelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView totalLabelText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView studentCountText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional, so this signature and every subclass call must change together.
     */
    public AllocationFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleText, final LinearLayout containerLayout, final EditText inputEditText, final ImageView iconImage, final RelativeLayout actionContainer, final LinearLayout linearLayout, final LinearLayout infoLayout, final LinearLayout detailsLayout, final LinearLayout secondLinearLayout, final TextView statusText, final TextView subtitleText, final TextView hintText, final RelativeLayout relativeLayout, final Spinner sectionSpinner, final TextView labelText, final Button sectionButton, final RelativeLayout secondRelativeLayout, final TextView countText, final TextView totalText, final TextView allocationText, final TextView studentCountText, final TextView sortLabelText, final TextView noResultText, final TextView totalLabelText, final TextView allocationLabelText, final TextView allocationValueText, final TextView checkText, final TextView footerText, final ViewEmptyBinding emptyViewBinding, final NoInternetBinding noInternetBinding) {
        // localFieldCount tells the base class how many fields the subclass observes.
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.inputEditText = inputEditText;
        this.iconImage = iconImage;
        this.actionContainer = actionContainer;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.sectionSpinner = sectionSpinner;
        this.labelText = labelText;
        this.sectionButton = sectionButton;
        this.countText = countText;
        this.totalText = totalText;
        this.allocationText = allocationText;
        this.studentCountText = studentCountText;
        this.sortLabelText = sortLabelText;
        this.noResultText = noResultText;
        this.totalLabelText = totalLabelText;
        this.allocationLabelText = allocationLabelText;
        this.allocationValueText = allocationValueText;
        this.checkText = checkText;
        this.footerText = footerText;
        // The field is assigned even when the include is null. Only a non-null include gets this
        // binding stored in its q field.
        if ((this.emptyViewBinding = emptyViewBinding) != null) {
            setContainedBinding(((ViewDataBinding) emptyViewBinding));
        }
        if ((this.noInternetBinding = noInternetBinding) != null) {
            setContainedBinding(((ViewDataBinding) noInternetBinding));
        }
    }
}
