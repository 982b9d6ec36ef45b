/*
 * Binds a student list card. setStudent stores a StudentPojo and registers it as observed field 0,
 * so property changes on the student flow back through onFieldChange and set dirty bits.
 * executeBindings reads those bits to decide which of the two text views to refresh. It re-reads
 * the roll number or the name only when that property's bit, a new student or a full invalidation
 * is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;

public class StudentItemBinding extends StudentLpAllocationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        // Slots 0 to 2 (the card and the two text views) are not listed here and are matched by
        // tag. That is why those three views have their tags cleared in the constructor.
        VIEW_INDEX_MAP.put(R.id.layoutStudent, 3);
        VIEW_INDEX_MAP.put(R.id.imgStudent, 4);
        VIEW_INDEX_MAP.put(R.id.iv_select_student, 5);
        VIEW_INDEX_MAP.put(R.id.verticalBar, 6);
    }

    public long mDirtyFlags = -1L;

    public StudentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_INDEX_MAP));
    }

    private StudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setStudent fills.
        super(bindingComponent, root, 1,
                (CardView) bindings[0],
                (RoundedImageView) bindings[4],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[6]);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.rollNoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        StudentPojo student = this.student;

        String rollNo = null;
        String name = null;
        // Bit 0x8 is a full invalidation and 0x1 a new student, so 0xd is 0x8|0x4|0x1 and 0xb is
        // 0x8|0x2|0x1. For example, a change with fieldId 117 sets only 0x2; since 0x2 & 0xd is 0,
        // only the name path runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null student both strings stay null, and the text views are then set to null.
            if ((dirtyFlags & 0xdL) != 0 && student != null) {
                rollNo = student.getRollNo();
            }
            if ((dirtyFlags & 0xbL) != 0 && student != null) {
                name = student.getName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, rollNo);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.rollNoText, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStudent((StudentPojo) object, fieldId);
    }

    // flag 0x2 marks a name change, 0x4 a roll number change
    public final boolean onChangeStudent(StudentPojo Student, int fieldId) {
        // fieldId 0 is the catch-all id sent when the whole object reports a change, and it is
        // treated like a new student. Ids 117 and 124 select a single property, and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStudent(StudentPojo student) {
        // Registration comes first, so the new student is observed in slot 0 in place of any
        // previous one.
        this.updateRegistration(0, student);
        this.student = student;
        synchronized (this) {
            // 0x1 makes both text paths run, since it is part of both masks, 0xd and 0xb.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
