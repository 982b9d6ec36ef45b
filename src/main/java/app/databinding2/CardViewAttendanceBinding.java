/*
 * Binds a student model to an attendance card: the name, roll number and status texts, plus the
 * visibility of a divider. setStudent registers the model as observable field 0 and marks it
 * dirty. Later property changes come back through onFieldChange and onStudentPropertyChanged, and
 * each one sets a single bit. executeBindings reads only the getters whose bits are set and writes
 * only the matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CardViewAttendanceBinding extends AttendanceCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 5 to 9; slot 0 is the card root, and slots 1 to 4 are filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.layoutStudent, 5);
        sViewsWithIds.put(R.id.student_image, 6);
        sViewsWithIds.put(R.id.layoutLateExemption, 7);
        sViewsWithIds.put(R.id.tvExemptionHeader, 8);
        sViewsWithIds.put(R.id.exemption_reason, 9);
    }

    public long dirtyFlags = -1L;

    public final CardView cardContainer;

    public CardViewAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CardViewAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[9], (LinearLayout) bindings[7],
                (View) bindings[4], (RelativeLayout) bindings[5], (RoundedImageView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[2]);
        attendanceStatusText.setTag(null);
        statusDivider.setTag(null);
        cardContainer = (CardView) bindings[0];
        cardContainer.setTag(null);
        rollNoText.setTag(null);
        nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change that lands
            // while views are being written sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String studentAttendanceStatus = null;
        java.lang.String studentRollNo = null;
        int studentIsCardVisible = 0;
        in.privevex.models.StudentPojo student = this.student;
        java.lang.String studentName = null;

        // Bits are 0x1 for the whole student, 0x2 for name, 0x4 for rollNo and 0x8 for
        // invalidateAll. Every mask below contains 0x1 and 0x8, so a new student or an
        // invalidation refreshes all views.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (student != null) {
                        // read student.isCardVisible
                        studentIsCardVisible = student.getIsCardVisible();
                        // read student.attendanceStatus
                        studentAttendanceStatus = student.getAttendanceStatus();
                    }


            }

            // Example: a rollNo change sets 0x4; 0x4 & 0xd is 4, so the roll number is rewritten,
            // while 0x4 & 0x9 and 0x4 & 0xb are both 0, so the other views are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (student != null) {
                        // read student.rollNo
                        studentRollNo = student.getRollNo();
                    }


            }

            if ((dirtyFlags & 0xbL) != 0) {

                    if (student != null) {
                        // read student.name
                        studentName = student.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.attendanceStatusText, studentAttendanceStatus);
            // The int from getIsCardVisible is passed straight in as a visibility value; with a
            // null student it stays 0, which is View.VISIBLE.
            this.statusDivider.setVisibility(studentIsCardVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.rollNoText, studentRollNo);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, studentName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStudentPropertyChanged((in.privevex.models.StudentPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 marks the whole student dirty, and ids 117 and 124 set the bits that the flag
     * mapping gives to name and rollNo. Any other id returns false and requests nothing.
     */
    public final boolean onStudentPropertyChanged(StudentPojo Student, int propertyId) {
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 117: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 124: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): student.name
        flag 2 (0x4L): student.rollNo
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setStudent(StudentPojo student) {
        // Registering under local id 0 routes the model's later changes to onFieldChange case 0;
        // the 0x1 bit then rebinds every view on the next pass.
        updateRegistration(0, student);
        this.student = student;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
