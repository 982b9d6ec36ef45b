/*
 * Holds the views of one attendance card and the student shown in it. The constructor runs
 * BaseBinding setup and then stores eight view references. bind(View) attaches a binding to an
 * already inflated card_view_attendance view. A concrete subclass implements
 * setStudent(StudentPojo) to put the student into those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.DataBindingUtil;

public abstract class AttendanceCardBinding extends BaseBinding {

    @NonNull
    public final TextView attendanceStatusText;
    @NonNull
    public final TextView exemptionReasonText;
    @NonNull
    public final LinearLayout lateExemptionLayout;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final TextView exemptionHeaderText;
    @NonNull
    public final TextView rollNoText;
    @NonNull
    public final TextView nameText;
    public StudentPojo student;

    public AttendanceCardBinding(Object bindingComponent, View root, int localFieldCount, TextView attendanceStatusText, TextView exemptionReasonText, LinearLayout lateExemptionLayout, View statusDivider, RelativeLayout spacerLayout, RoundedImageView profileImage, TextView exemptionHeaderText, TextView rollNoText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.attendanceStatusText = attendanceStatusText;
        this.exemptionReasonText = exemptionReasonText;
        this.lateExemptionLayout = lateExemptionLayout;
        this.statusDivider = statusDivider;
        this.profileImage = profileImage;
        this.exemptionHeaderText = exemptionHeaderText;
        this.rollNoText = rollNoText;
        this.nameText = nameText;
    }

    /**
     * Uses the component held by DataBindingUtil as the default and casts the result to this type,
     * so the root view passed in must come from the card_view_attendance layout.
     */
    @NonNull
    public static AttendanceCardBinding bind(@NonNull View root) {
        return (AttendanceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, in.privevex.management.R.layout.card_view_attendance);
    }

    /**
     * The annotation allows a null student, and the abstract method leaves what happens then to
     * the implementing class.
     */
    public abstract void setStudent(@Nullable StudentPojo student);
}
