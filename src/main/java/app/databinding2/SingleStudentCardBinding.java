/*
 * Abstract binding for a single student card. It keeps the attendance radio group with its
 * present, absent, late, late-minutes and exempted buttons, plus the profile image, the name and
 * roll-number texts, an exemption-reason text and two layouts. The student model is a public field
 * that a concrete subclass sets through setStudent. bind attaches this type to an inflated
 * card_single_student_view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class SingleStudentCardBinding extends BaseBinding {

    public final RadioGroup radioGroup;

    public final LinearLayout containerLayout;

    public final RelativeLayout notInSessionLayout;

    public final RadioButton radioAbsent;

    public final RadioButton radioExempted;

    /**
     * Not final and not set by the constructor, so it stays null until setStudent or a direct
     * write supplies a model.
     */
    public StudentPojo student;

    public final TextView exemptionReasonText;

    public final RadioButton radioLate;

    public final RadioButton radioLateMinutes;

    public final RadioButton radioPresent;

    public final RoundedImageView profileImage;

    public final TextView nameText;

    public final TextView rollNoText;

    public abstract void setStudent(StudentPojo student);

    public static SingleStudentCardBinding bind(View view) {
        // The cast requires the view to have been inflated from card_single_student_view.
        return (SingleStudentCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_student_view);
    }

    /**
     * Parameters are positional, so the subclass's super call must keep this order.
     */
    public SingleStudentCardBinding(Object parent, View root, int localFieldCount,  RadioGroup radioGroup,  LinearLayout containerLayout,  RelativeLayout view_color_,  RelativeLayout notInSessionLayout,  RelativeLayout view_color_1,  RadioButton radioAbsent,  RadioButton radioExempted,  TextView exemptionReasonText,  RadioButton radioLate,  RadioButton radioLateMinutes,  RadioButton radioPresent,  RelativeLayout view_color_2,  RoundedImageView profileImage,  TextView nameText,  TextView rollNoText,  View view_) {
        super(parent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.containerLayout = containerLayout;
        this.notInSessionLayout = notInSessionLayout;
        this.radioAbsent = radioAbsent;
        this.radioExempted = radioExempted;
        this.exemptionReasonText = exemptionReasonText;
        this.radioLate = radioLate;
        this.radioLateMinutes = radioLateMinutes;
        this.radioPresent = radioPresent;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.rollNoText = rollNoText;
    }
}
