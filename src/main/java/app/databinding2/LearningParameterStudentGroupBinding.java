/*
 * Abstract binding for a student-group learning-parameter card that holds the title, count,
 * subtitle and detail text views and the profile image, leaving setModel to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.utilities.RoundedImageView;

public abstract class LearningParameterStudentGroupBinding extends BaseBinding {

    public final TextView countView;
    public final TextView detailView;
    public final RoundedImageView profileImage;
    public final TextView subtitleView;
    public final TextView titleView;

    public ViewStudentGroupLpModel model;

    public static LearningParameterStudentGroupBinding bind(View view) {
        // Obtains the binding for an already-inflated card_learning_parameter_student_group view
        // through the default binding component; the cast fails with ClassCastException if that
        // layout's binding is not this type.
        return (LearningParameterStudentGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_learning_parameter_student_group);
    }

    public LearningParameterStudentGroupBinding(Object component, View view, int i, RelativeLayout cardView, TextView titleView2, RoundedImageView profileImage2, TextView countView2, TextView subtitleView2, TextView detailView2) {
        super(component, view, i);
        this.titleView = titleView2;
        this.profileImage = profileImage2;
        this.countView = countView2;
        this.subtitleView = subtitleView2;
        this.detailView = detailView2;
    }

    public abstract void setModel(ViewStudentGroupLpModel viewStudentGroupLpModel);
}
