/*
 * Abstract binding for a student card in LP allocation: a card, the student's rounded image, a
 * selection image, name and roll number texts and a divider. It also has a bindable StudentPojo,
 * and a concrete subclass must supply its setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class StudentLpAllocationBinding extends BaseBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final RoundedImageView studentImage;
    @NonNull
    public final ImageView ivSelectStudent;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView rollNoText;
    @NonNull
    public final View divider;
    @Bindable
    public StudentPojo student;

    public static StudentLpAllocationBinding bind(@NonNull View root) {
        // The layout id tells the library which binding to build, so root must be a view inflated
        // from card_student_lp_allocation.
        return (StudentLpAllocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_student_lp_allocation);
    }

    /**
     * The statusImage argument becomes ivSelectStudent, while cardView, studentImage, nameText,
     * rollNoText and divider are stored under their own names.
     */
    public StudentLpAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                         RoundedImageView studentImage, ImageView statusImage, RelativeLayout rlStudentLpAllocation,
                                         TextView nameText, TextView rollNoText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.studentImage = studentImage;
        this.ivSelectStudent = statusImage;
        this.nameText = nameText;
        this.rollNoText = rollNoText;
        this.divider = divider;
    }

    public abstract void setStudent(@Nullable StudentPojo student);

}
