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

/**
 * Abstract card binding for one StudentPojo; subclasses supply setStudent.
 */
public abstract class AttendanceCardBinding extends BaseBinding {

    @NonNull
    public final TextView rollNoText;
    @NonNull
    public final TextView classText;
    @NonNull
    public final LinearLayout attendanceLayout;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final TextView presentText;
    @NonNull
    public final TextView absentText;
    @NonNull
    public final TextView statusText;
    /**
     * Public and not final; nothing in this class assigns it.
     */
    public StudentPojo student;

    public AttendanceCardBinding(Object bindingComponent, View root, int localFieldCount, TextView rollNoText, TextView classText, LinearLayout attendanceLayout, View statusDivider, RelativeLayout spacerLayout, RoundedImageView profileImage, TextView presentText, TextView absentText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.rollNoText = rollNoText;
        this.classText = classText;
        this.attendanceLayout = attendanceLayout;
        this.statusDivider = statusDivider;
        this.profileImage = profileImage;
        this.presentText = presentText;
        this.absentText = absentText;
        this.statusText = statusText;
    }

    @NonNull
    public static AttendanceCardBinding bind(@NonNull View root) {
        // The layout is fixed to card_view_attendance. The cast throws ClassCastException if the
        // binding obtained for root is of another type.
        return (AttendanceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, in.privevex.management.R.layout.card_view_attendance);
    }

    public abstract void setStudent(@Nullable StudentPojo student);
}
