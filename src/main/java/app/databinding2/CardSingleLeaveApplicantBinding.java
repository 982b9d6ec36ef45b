/*
 * Binds one StudentLeavePojo into a list row that shows the student's name and roll number.
 * mapBindings fills 5 slots: the container and two text views are tagged at 0 to 2, and the
 * profile picture and poked indicator are found by id at 3 and 4. setStudentLeave sets dirty bit
 * 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings rewrites both texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.tools.r8.GeneratedOutlineSupport;
import in.privevex.management.R;
import in.privevex.models.StudentLeavePojo;
import in.privevex.utilities.RoundedImageView;

public class CardSingleLeaveApplicantBinding extends StudentLeaveItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.userProfilePic, 3);
        sViewsWithIds.put(R.id.isPokedView, 4);
    }
    // state
    public long mDirtyFlags = -1L;

    public CardSingleLeaveApplicantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
    }

    private CardSingleLeaveApplicantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot 4 comes first and the
        // root container from slot 0 comes second.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (RoundedImageView) bindings[3]
        );
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both name and roll stay null when studentLeave is null.
        StudentLeavePojo studentLeave = this.mStudentLeave;
        String studentName = null;
        String roll = null;
        if ((dirtyFlags & 3L) != 0) {
            if (studentLeave != null) {
                // read studentLeave.name
                studentName = studentLeave.getName();
                // read studentLeave.rollNo
                roll = studentLeave.getRollNo();
            }
            // The roll text is passed through two concat calls, with "( " placed before it and "
            // )" after it; this step runs even when studentLeave is null.
            roll = GeneratedOutlineSupport.concat(GeneratedOutlineSupport.concat("( ", roll), " )");
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.title, studentName);
            TextViewBindingAdapter.setText(this.subtitle, roll);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which replaces a pending 0x1; both bits fall under the 3L mask, so the
            // next pass rebinds both texts either way.
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStudentLeave(StudentLeavePojo StudentLeave) {
        // Stored before the flag is set, so the next pass reads this pojo.
        this.mStudentLeave = StudentLeave;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // binding variable id of studentLeave
        notifyPropertyChanged(73);
        super.requestRebind();
    }


}
