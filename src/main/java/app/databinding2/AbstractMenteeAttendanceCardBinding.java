/*
 * Base binding for a single mentee's attendance card. It keeps the card's avatar, progress bar,
 * expandable container and text views, and leaves applying a MenteesAttendancePojo to subclasses
 * through setMentee. bind returns the binding for an already inflated
 * card_single_mentee_attendance view, using the default data binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractMenteeAttendanceCardBinding extends BaseBinding {

    public final ImageView imgAvatar;
    public final RoundedImageView imgRoundedAvatar;
    public final RelativeLayout layoutContainer;
    public final ExpandableLayout expandableLayout;
    public final ProgressBar progressBar;
    public final TextView txtName;
    public final TextView txtRollNo;
    public final TextView txtAttendance;
    public final TextView txtPresent;
    public final TextView txtAbsent;
    public final TextView txtLate;
    public final TextView txtPercent;
    /**
     * Starts null, since the constructor does not set it.
     */
    public MenteesAttendancePojo mentee;

    public AbstractMenteeAttendanceCardBinding(Object component, View root, int localFieldCount, ImageView imgAvatar, RoundedImageView imgRoundedAvatar, RelativeLayout layoutHeader, RelativeLayout layoutFooter, RelativeLayout layoutContainer, ExpandableLayout expandableLayout, ProgressBar progressBar, TextView txtName, TextView txtRollNo, TextView txtAttendance, TextView txtPresent, TextView txtAbsent, TextView txtLate, TextView txtPercent, View viewMarker) {
        super(component, root, localFieldCount);
        this.imgAvatar = imgAvatar;

        this.imgRoundedAvatar = imgRoundedAvatar;

        this.layoutContainer = layoutContainer;

        this.expandableLayout = expandableLayout;

        this.progressBar = progressBar;

        this.txtName = txtName;

        this.txtRollNo = txtRollNo;

        this.txtAttendance = txtAttendance;

        this.txtPresent = txtPresent;

        this.txtAbsent = txtAbsent;

        this.txtLate = txtLate;

        this.txtPercent = txtPercent;

    }

    /**
     * The cast assumes the binding the library returns for card_single_mentee_attendance is a
     * subclass of this class; otherwise it throws ClassCastException.
     */
    public static AbstractMenteeAttendanceCardBinding bind(View root) {
        return (AbstractMenteeAttendanceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_single_mentee_attendance);
    }

    /**
     * Left abstract so each concrete binding decides how the model reaches the card's views.
     */
    public abstract void setMentee(MenteesAttendancePojo mentee);

}
