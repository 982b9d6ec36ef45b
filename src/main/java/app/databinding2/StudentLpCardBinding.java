/*
 * Binds a student card to a StudentPojo and a subtitle string, showing the roll number, name and
 * subtitle in three text views. Each source of change owns one bit: 0x1 for a new or wholly
 * changed student, 0x2 for the subtitle, 0x4 and 0x8 for two specific student properties, and 0x10
 * for invalidateAll. executeBindings takes and clears the bits under the lock and refreshes only
 * the views whose mask matches, so a single property change updates one view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class StudentLpCardBinding extends StudentAllocationCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Untagged parts of the card go into slots 4 to 8 by id; slots 1 to 3 are the tagged text
        // views and slot 0 is the root.
        viewIds.put(R.id.cardLytStudentLpAllocation, 4);
        viewIds.put(R.id.layoutStudent, 5);
        viewIds.put(R.id.imgStudent, 6);
        viewIds.put(R.id.tvbracket1, 7);
        viewIds.put(R.id.tvbracket2, 8);
    }

    public StudentLpCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, includes, viewIds));
    }

    private StudentLpCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order: the TextView from slot 2 becomes rollNumberText, slot 1 becomes
        // nameText and slot 3 becomes bracketText. localFieldCount 1 is the observed student.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[4]
                , (in.privevex.utilities.RoundedImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rollNumberText.setTag(null);
        this.nameText.setTag(null);
        this.bracketText.setTag(null);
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
        java.lang.String subtitle = this.subtitle;
        in.privevex.models.StudentPojo student = this.student;
        java.lang.String studentRollNo = null;
        java.lang.String studentName = null;

        // 0x1d is the union of the roll number and name masks, so the student getters are skipped
        // on a pass that changed only the subtitle.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10: a new student, property 124 or a full refresh re-reads
            // the roll number.
            if ((dirtyFlags & 0x19L) != 0) {

                if (student != null) {
                    // read student.rollNo
                    studentRollNo = student.getRollNo();
                }
            }
            // 0x15 is 0x1, 0x4 and 0x10. Example: property 117 sets 0x4; 0x4 & 0x19 is 0 and 0x4 &
            // 0x15 is 0x4, so only the name is re-read and written.
            if ((dirtyFlags & 0x15L) != 0) {

                if (student != null) {
                    // read student.name
                    studentName = student.getName();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollNumberText, studentRollNo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, studentName);
        }
        // 0x12 is the subtitle bit plus the full-refresh bit; student changes never touch this
        // view.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bracketText, subtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three masks, so one full refresh rewrites every view.
            mDirtyFlags = 0x10L;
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
    public void setStudent(@Nullable in.privevex.models.StudentPojo Student) {
        // Moves the observer on local field 0 to the new student, so that student's property
        // changes reach onChangeStudent.
        updateRegistration(0, Student);
        this.student = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 10 is raised here, and id 61 for the subtitle, for observers of this
        // binding.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudent((in.privevex.models.StudentPojo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStudent(in.privevex.models.StudentPojo Student, int fieldId) {
        // Field id 0 is a whole-object change, and 117 and 124 map to the name and roll number
        // bits; any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 117: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 124: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
