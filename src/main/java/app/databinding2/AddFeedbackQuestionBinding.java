/*
 * Abstract holder for the views of a feedback-question card. The constructor stores five of the
 * passed views in public fields, and bind attaches a binding to an already inflated card view by
 * its layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class AddFeedbackQuestionBinding extends BaseBinding {
    // views
    public final ImageView addFacultyQuestion;
    public final EditText facultyAddQuestion;
    public final Spinner facultySelectCompetency;
    public final ImageView removeFacultyQuestion;
    public final View viewDivider;

    /**
     * Fields and parameters pair by assignment, not by name. For example, etQuestion is stored as
     * facultyAddQuestion and spinnerType as facultySelectCompetency.
     */
    public AddFeedbackQuestionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivQuestionIcon
        , EditText etQuestion
        , Spinner spinnerType
        , ImageView ivAddAnswer
        , LinearLayout layoutAddAnswer
        , ImageView ivDeleteQuestion
        , RelativeLayout layoutOptions
        , View viewDivider
         ) {
        super(bindingComponent, root, localFieldCount);
        this.addFacultyQuestion = ivQuestionIcon;
        this.facultyAddQuestion = etQuestion;
        this.facultySelectCompetency = spinnerType;
        this.removeFacultyQuestion = ivDeleteQuestion;
        this.viewDivider = viewDivider;
    }
    /**
     * Delegates to the library's bind with the default component and the
     * card_faculty_add_feedback_question layout and casts the result, so the view must come from
     * that layout.
     */
    public static AddFeedbackQuestionBinding bind(View view) {
        return (AddFeedbackQuestionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_faculty_add_feedback_question);
    }
}
