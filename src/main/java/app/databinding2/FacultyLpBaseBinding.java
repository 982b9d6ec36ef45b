/*
 * Holds the views of a single faculty learning-parameter card, set once by the constructor: dates,
 * times and their labels for allocation, creation and deadline, plus a student-count label, a
 * topic label and a divider view. Subclasses implement setModel for a ViewFacultyLPsModel, the
 * same type held in the nullable mModel field. bind() creates the binding for an inflated
 * card_single_view_faculty_lps view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.privevex.management.R;
import in.privevex.models.ViewFacultyLPsModel;

/**
 * Base of the faculty learning-parameter card binding. colorView is the coloured divider under the
 * title (id title_divider).
 */
public abstract class FacultyLpBaseBinding extends BaseBinding {
    @NonNull
    public final TextView allocationDateText;
    @NonNull
    public final TextView allocatedDateLabel;
    @NonNull
    public final TextView allocationTimeText;
    @NonNull
    public final TextView createdDateLabel;
    @NonNull
    public final TextView createdDateText;
    @NonNull
    public final TextView createdTimeText;
    @NonNull
    public final TextView deadlineDateLabel;
    @NonNull
    public final TextView deadlineDateText;
    @NonNull
    public final TextView deadlineTimeText;
    @NonNull
    public final TextView noOfStudentsLabel;
    @NonNull
    public final View colorView;
    @NonNull
    public final TextView topicLabel;

    /**
     * Of the twelve views after _localFieldCount, eleven are TextViews and only colorView,
     * eleventh, is a plain View. A swap among the TextViews compiles and fills the wrong field,
     * and a TextView passed for colorView is accepted too.
     */
    public FacultyLpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allocationDateText,
            TextView allocatedDateLabel,
            TextView allocationTimeText,
            TextView createdDateLabel,
            TextView createdDateText,
            TextView createdTimeText,
            TextView deadlineDateLabel,
            TextView deadlineDateText,
            TextView deadlineTimeText,
            TextView noOfStudentsLabel,
            View colorView,
            TextView topicLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allocationDateText = allocationDateText;
        this.allocatedDateLabel = allocatedDateLabel;
        this.allocationTimeText = allocationTimeText;
        this.createdDateLabel = createdDateLabel;
        this.createdDateText = createdDateText;
        this.createdTimeText = createdTimeText;
        this.deadlineDateLabel = deadlineDateLabel;
        this.deadlineDateText = deadlineDateText;
        this.deadlineTimeText = deadlineTimeText;
        this.noOfStudentsLabel = noOfStudentsLabel;
        this.colorView = colorView;
        this.topicLabel = topicLabel;
    }

    @NonNull
    public static FacultyLpBaseBinding bind(@NonNull View view) {
        // The cast succeeds only when the binding created for this layout id is a subclass of
        // FacultyLpBaseBinding.
        return (FacultyLpBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_view_faculty_lps);
    }

    /**
     * Java sets this to null until something assigns it, so readers must allow for null.
     */
    @Nullable
    public ViewFacultyLPsModel mModel;

    /**
     * This has no body here, so each concrete binding decides how the model reaches the views. The
     * annotation allows null to be passed.
     */
    public abstract void setModel(@Nullable ViewFacultyLPsModel model);
}
