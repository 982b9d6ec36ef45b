/*
 * Binds an attendance card to one SessionsAttendancePojo, formatting its session figures as
 * percentages and its subject together with its code. setAttendance stores the model and sets bit
 * 0x1; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and
 * builds every display string when either bit is set. It writes the four static labels only on a
 * 0x2 pass, then writes all the data views. The model is not registered for observation, so
 * onFieldChange has no cases, and changes made inside the model appear only after setAttendance or
 * invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardSingleFacultyDateWiseAttendanceBinding extends FacultyAttendanceCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView semesterText;
    @NonNull
    public final android.widget.TextView subjectText;
    @NonNull
    public final android.widget.TextView sectionLabel;
    @NonNull
    public final android.widget.TextView sectionText;
    @NonNull
    public final android.widget.TextView percentageText;
    @NonNull
    public final android.widget.TextView absentText;
    @NonNull
    public final android.widget.TextView batchLabel;
    @NonNull
    public final android.widget.TextView batchText;

    static {
        // The progress area, bar and text are found by id into slots 14 to 16 and are passed to
        // the base rather than kept as fields here.
        viewIds.put(R.id.rl_progress_result, 14);
        viewIds.put(R.id.percentage_progress, 15);
        viewIds.put(R.id.percentage_text, 16);
    }

    public CardSingleFacultyDateWiseAttendanceBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root, 1 to 13 are the tagged text views and 14 to 16 are the
        // id-mapped views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 17, includes, viewIds));
    }

    private CardSingleFacultyDateWiseAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because no object is observed, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 6 to 13 are kept as fields of this class; slots 1 to 5 were given to the base
        // constructor.
        this.semesterText = (android.widget.TextView) bindings[10];
        this.semesterText.setTag(null);
        this.subjectText = (android.widget.TextView) bindings[11];
        this.subjectText.setTag(null);
        this.sectionLabel = (android.widget.TextView) bindings[12];
        this.sectionLabel.setTag(null);
        this.sectionText = (android.widget.TextView) bindings[13];
        this.sectionText.setTag(null);
        this.percentageText = (android.widget.TextView) bindings[6];
        this.percentageText.setTag(null);
        this.absentText = (android.widget.TextView) bindings[7];
        this.absentText.setTag(null);
        this.batchLabel = (android.widget.TextView) bindings[8];
        this.batchLabel.setTag(null);
        this.batchText = (android.widget.TextView) bindings[9];
        this.batchText.setTag(null);
        // The inherited text views also have their lookup tags cleared, the same as the local
        // ones.
        this.txtPresentAbsent.setTag(null);
        this.txtAttendanceDate.setTag(null);
        this.txtAttendancePercentage.setTag(null);
        this.txtPresentAbsentTotal.setTag(null);
        this.txtSubject.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absentSessionsAttendanceAbsent = null;
        java.lang.String attendanceAttendedP = null;
        java.lang.String lateSessionsAttendanceLate = null;
        java.lang.String attendanceBatchs = null;
        java.lang.String attendanceSubjectWithCode = null;
        java.lang.String attendanceSubjectCode = null;
        java.lang.String attendanceSessionTiming = null;
        java.lang.String attendanceSemester = null;
        java.lang.String attendanceSectionName = null;
        java.lang.String exemptedSessionsAttendanceExempted = null;
        // Read once into a local so every getter below sees the same model.
        in.privevex.models.SessionsAttendancePojo attendance = mAttendance;

        // Example: attendedSessions "85" becomes "85% P", and subject "Maths" with code "MA101"
        // becomes "Maths (MA101)". Java string concatenation turns a null value into the text
        // null, so with a null model the attended figure reads "null% P" and the subject reads
        // "null (null)".
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves every raw value null, but the string building below still
                // runs.
                if (attendance != null) {
                    // read attendance.sessionTiming
                    attendanceSessionTiming = attendance.getSessionTiming();
                    // read attendance.attendedSessions
                    attendanceAttendedP = attendance.getAttendedSessions();
                    // read attendance.batch
                    attendanceBatchs = attendance.getBatch();
                    // read attendance.subject
                    attendanceSubjectWithCode = attendance.getSubject();
                    // read attendance.subjectCode
                    attendanceSubjectCode = attendance.getSubjectCode();
                    // read attendance.absentSessions
                    absentSessionsAttendanceAbsent = attendance.getAbsentSessions();
                    // read attendance.section
                    attendanceSectionName = attendance.getSection();
                    // read attendance.semester
                    attendanceSemester = attendance.getSemester();
                    // read attendance.lateAttendanceSessions
                    lateSessionsAttendanceLate = attendance.getLateAttendanceSessions();
                    // read attendance.exemptedSessions
                    exemptedSessionsAttendanceExempted = attendance.getExemptedSessions();
                }


                // read (attendance.attendedSessions) + ("% P")
                attendanceAttendedP = attendanceAttendedP + "% P";
                // read (attendance.subject) + (" (")
                attendanceSubjectWithCode = attendanceSubjectWithCode + " (";
            // read (attendance.absentSessions) + ("% A")
            absentSessionsAttendanceAbsent = absentSessionsAttendanceAbsent + "% A";
            // read (attendance.lateAttendanceSessions) + ("% L")
            lateSessionsAttendanceLate = lateSessionsAttendanceLate + "% L";
            // read (attendance.exemptedSessions) + ("% E")
            exemptedSessionsAttendanceExempted = exemptedSessionsAttendanceExempted + "% E";
                // read (((attendance.subject) + (" (")) + (attendance.subjectCode)) + (")")
                attendanceSubjectWithCode = attendanceSubjectWithCode + attendanceSubjectCode + ")";
        }
        // Labels depend on bit 0x2 only, so they are written on the constructor's invalidateAll
        // pass and on later invalidateAll calls, never by setAttendance alone.
        if ((dirtyFlags & 0x2L) != 0) {


            // Each resource string gets a ": " suffix to form its label; percentageText gets the
            // subject string with no suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.semesterText, this.semesterText.getResources().getString(R.string.semester) + ": ");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionLabel, this.sectionLabel.getResources().getString(R.string.section) + ": ");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageText, this.percentageText.getResources().getString(R.string.subject));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchLabel, this.batchLabel.getResources().getString(R.string.batch) + ": ");
        }
        // Targets do not follow the view names: subjectText gets the semester, absentText the
        // subject with code, txtPresentAbsent the absent figure, txtAttendanceDate the timing,
        // txtAttendancePercentage the attended figure, txtPresentAbsentTotal the exempted figure and
        // txtSubject the late figure.
        if ((dirtyFlags & 0x3L) != 0) {

            // Data views are written on either bit, so a new model and a full refresh both update
            // them; the semester, section, batch and timing views get null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, attendanceSemester);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, attendanceSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.absentText, attendanceSubjectWithCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchText, attendanceBatchs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentAbsent, absentSessionsAttendanceAbsent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttendanceDate, attendanceSessionTiming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttendancePercentage, attendanceAttendedP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentAbsentTotal, exemptedSessionsAttendanceExempted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubject, lateSessionsAttendanceLate);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; because executeBindings tests 0x3 for data, this one bit also
            // refreshes every data view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAttendance(@Nullable in.privevex.models.SessionsAttendancePojo Attendance) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model.
        this.mAttendance = Attendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 93 is raised for observers of this binding before the rebind is requested.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }
}
