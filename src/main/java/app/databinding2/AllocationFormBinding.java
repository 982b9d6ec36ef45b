/*
 * Abstract holder for the views of an allocation form. Its constructor receives each mapped view
 * and two included bindings, keeps those it has fields for, and links the includes to this
 * binding. It adds no binding logic of its own, so a subclass that maps the layout must supply
 * every view in the expected order.
 */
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

public abstract class AllocationFormBinding extends BaseBinding {

    @NonNull
    public final TextView previousSubmissionDateText;

    @NonNull
    public final TextView allocationTimeText;

    @NonNull
    public final TextView previousSubmissionTimeText;

    @NonNull
    public final RelativeLayout actionContainer;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView topicNameText;

    @NonNull
    public final TextView submissionDateText;

    @NonNull
    public final EditText groupNameEditText;

    /**
     * Included no-internet binding; it is linked to this binding in the constructor only when it
     * is non-null.
     */
    @NonNull
    public final NoInternetBinding noInternetBinding;

    @NonNull
    public final TextView lpTypeText;

    @NonNull
    public final TextView allocationDateText;

    /**
     * Included empty-state binding; it is handled the same way as the no-internet include.
     */
    @NonNull
    public final ViewEmptyBinding emptyViewBinding;

    @NonNull
    public final TextView previousEvaluationDateText;

    @NonNull
    public final Spinner facultySpinner;

    @NonNull
    public final TextView subjectNameText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout submissionLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView evaluationTimeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView previousEvaluationTimeText;

    @NonNull
    public final TextView addFacultyText;

    @NonNull
    public final TextView evaluationDateText;

    @NonNull
    public final TextView submissionTimeText;

    /**
     * Parameters are positional and many share a type, such as TextView and LinearLayout, so
     * swapping two in a subclass call compiles but binds the wrong view; localFieldCount is passed
     * straight to BaseBinding.
     */
    public AllocationFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView addFacultyText, final LinearLayout containerLayout, final EditText groupNameEditText, final ImageView closeImage, final RelativeLayout actionContainer, final LinearLayout linearLayout, final LinearLayout infoLayout, final LinearLayout submissionLayout, final LinearLayout secondLinearLayout, final TextView statusText, final TextView subtitleText, final TextView lpTypeText, final RelativeLayout relativeLayout, final Spinner facultySpinner, final TextView subjectNameText, final Button submitButton, final RelativeLayout secondRelativeLayout, final TextView topicNameText, final TextView allocationDateText, final TextView allocationTimeText, final TextView evaluationDateText, final TextView evaluationTimeText, final TextView previousEvaluationDateText, final TextView previousEvaluationTimeText, final TextView previousSubmissionDateText, final TextView previousSubmissionTimeText, final TextView submissionDateText, final TextView submissionTimeText, final ViewEmptyBinding emptyViewBinding, final NoInternetBinding noInternetBinding) {
        super(bindingComponent, view, localFieldCount);
        // Each field holds the same view object the layout shows, so changes made through a field
        // appear on screen at once.
        this.addFacultyText = addFacultyText;
        this.containerLayout = containerLayout;
        this.groupNameEditText = groupNameEditText;
        this.closeImage = closeImage;
        this.actionContainer = actionContainer;
        this.infoLayout = infoLayout;
        this.submissionLayout = submissionLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.lpTypeText = lpTypeText;
        this.facultySpinner = facultySpinner;
        this.subjectNameText = subjectNameText;
        this.submitButton = submitButton;
        this.topicNameText = topicNameText;
        this.allocationDateText = allocationDateText;
        this.allocationTimeText = allocationTimeText;
        this.evaluationDateText = evaluationDateText;
        this.evaluationTimeText = evaluationTimeText;
        this.previousEvaluationDateText = previousEvaluationDateText;
        this.previousEvaluationTimeText = previousEvaluationTimeText;
        this.previousSubmissionDateText = previousSubmissionDateText;
        this.previousSubmissionTimeText = previousSubmissionTimeText;
        this.submissionDateText = submissionDateText;
        this.submissionTimeText = submissionTimeText;
        // The assignment and the null test share one expression: the field is always set, but only
        // a non-null include is passed to setContainedBinding, which makes this binding its parent
        // so the include's rebinds go through this one. A null include leaves the field null
        // despite @NonNull.
        if ((this.emptyViewBinding = emptyViewBinding) != null) {
            setContainedBinding(((ViewDataBinding) emptyViewBinding));
        }
        // Same for the no-internet include; the two links are independent, so either one may be
        // absent without affecting the other.
        if ((this.noInternetBinding = noInternetBinding) != null) {
            setContainedBinding(((ViewDataBinding) noInternetBinding));
        }
    }
}
