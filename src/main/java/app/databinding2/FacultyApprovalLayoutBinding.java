/*
 * Holds the view references and nested layout bindings for a faculty approval screen. The
 * constructor passes the binding component, root and field count to BaseBinding, then stores each
 * view. Each included binding is passed to setContainedBinding right after its field is assigned.
 * Subclasses implement setPercentageText.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * This class is abstract, so a subclass supplies setPercentageText and executes the bindings.
 */
public abstract class FacultyApprovalLayoutBinding extends BaseBinding {

    @NonNull
    public final ImageView imageViewTimer;
    @NonNull
    public final ImageView imgViewPriorityApproval;
    /**
     * The five included bindings are nested layout bindings, each registered through
     * setContainedBinding in the constructor.
     */
    @NonNull
    public final InternshipWeeklyFeedbackBinding includedFacultyBinding;
    @NonNull
    public final ExpandableCardBinding includedPriorityBinding;
    @NonNull
    public final NoInternetBinding includedTatBinding;
    @NonNull
    public final ExpandableCardBinding includedTimerBinding;
    @NonNull
    public final ViewEmptyBinding includedStatusBinding;
    @NonNull
    public final LinearLayout linearList;
    /**
     * The scrolling container for the screen's content, taken directly from the constructor
     * argument.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Several layout arguments are accepted here without being kept in a field.
     */
    public FacultyApprovalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etApprovalMessage, ImageView imageViewTimer, ImageView imgViewPriorityApproval, ExpandableCardBinding included_priority, ExpandableCardBinding included_timer, NestedScrollView scrollView, InternshipWeeklyFeedbackBinding includedFaculty, LinearLayout linearList, RelativeLayout linearImageAndTextView, LinearLayout llApprovalMessage, RelativeLayout frameLayout, RelativeLayout approval_layout, ViewEmptyBinding included_status, NoInternetBinding included_tat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etApprovalMessage = etApprovalMessage;
        this.imageViewTimer = imageViewTimer;
        this.imgViewPriorityApproval = imgViewPriorityApproval;
        this.includedTimerBinding = included_priority;
        // Registration reads the field just assigned, so each assignment must come before its
        // setContainedBinding call.
        setContainedBinding(this.includedTimerBinding);
        this.includedPriorityBinding = included_timer;
        setContainedBinding(this.includedPriorityBinding);
        this.scrollView = scrollView;
        this.includedFacultyBinding = includedFaculty;
        setContainedBinding(this.includedFacultyBinding);
        this.linearList = linearList;
        this.llApprovalMessage = llApprovalMessage;
        this.relativeLayout = frameLayout;
        this.includedStatusBinding = included_status;
        setContainedBinding(this.includedStatusBinding);
        this.includedTatBinding = included_tat;
        setContainedBinding(this.includedTatBinding);
    }

    /**
     * Declared after the constructor but assigned in it like the other final fields.
     */
    @NonNull
    public final EditText etApprovalMessage;

    @NonNull
    public final LinearLayout llApprovalMessage;

    /**
     * Concrete bindings supply this setter to receive the percentage text.
     */
    public abstract void setPercentageText(@Nullable String percentageText);

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * This is a plain mutable field, written by the subclass's setPercentageText.
     */
    public String percentageText;

}
