/*
 * Abstract base for a date-wise attendance card binding: it keeps the card's view references and
 * an attendance model field, and leaves setAttendance to a subclass. bind(View) fetches the
 * binding for the card_single_faculty_date_wise_attendance layout with the default component and
 * casts it to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import androidx.databinding.DataBindingUtil;

public abstract class FacultyAttendanceCardBinding extends BaseBinding {
    public SessionsAttendancePojo mAttendance;
    public final ProgressBar progressBar;
    public final TextView attendanceText;
    public final RelativeLayout layout;
    public final TextView txtAttendanceDate;
    public final TextView txtAttendancePercentage;
    public final TextView txtPresentAbsent;
    public final TextView txtPresentAbsentTotal;
    public final TextView txtSubject;

    public abstract void setAttendance(SessionsAttendancePojo attendance);

    public static FacultyAttendanceCardBinding bind(View root) {
        // The cast throws ClassCastException if the binding returned for the view is of another
        // type.
        return (FacultyAttendanceCardBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_single_faculty_date_wise_attendance);
    }

    public FacultyAttendanceCardBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar pb, TextView txtBatch, RelativeLayout txtResult, TextView txtAttendanceDate, TextView txtAttendancePercentage, TextView txtPresentAbsent, TextView txtPresentAbsentTotal, TextView txtSubject) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names differ from the fields: pb becomes progressBar, txtBatch becomes
        // attendanceText and txtResult becomes layout, so match arguments by position.
        this.progressBar = pb;
        this.attendanceText = txtBatch;
        this.layout = txtResult;
        this.txtAttendanceDate = txtAttendanceDate;
        this.txtAttendancePercentage = txtAttendancePercentage;
        this.txtPresentAbsent = txtPresentAbsent;
        this.txtPresentAbsentTotal = txtPresentAbsentTotal;
        this.txtSubject = txtSubject;
    }

}
