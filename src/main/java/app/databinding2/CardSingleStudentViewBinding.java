/*
 * Binds one student's attendance card. A StudentPojo supplies the name, roll number, the present,
 * absent, late and exempted radio states, late-minute text and two visibility values. setStudent
 * registers the student in observer slot 0, so its property changes reach onChangeStudent, which
 * records each change as a bit in dirtyFlags. executeBindings then snapshots and clears those bits
 * and updates only the views whose mask matches. Every method here that touches dirtyFlags does so
 * inside synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class CardSingleStudentViewBinding extends SingleStudentCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for views with no bound expression, mapped to slots 10 to 16; slots 0 to 9 hold the root
     * card and the bound views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 student replaced, 0x2 name, 0x4 roll number, 0x8 present, 0x10 absent, 0x20
     * exemption, 0x40 full invalidation. The initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;

    static {
        viewsWithIds.put(R.id.rvMainLayout, 10);
        viewsWithIds.put(R.id.layoutPrimary, 11);
        viewsWithIds.put(R.id.layoutStudent, 12);
        viewsWithIds.put(R.id.studentImage, 13);
        viewsWithIds.put(R.id.rb_exemption_reason, 14);
        viewsWithIds.put(R.id.viewSp, 15);
        viewsWithIds.put(R.id.grpButtons, 16);
    }

    public CardSingleStudentViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private CardSingleStudentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RadioGroup) bindings[16], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[11], (RelativeLayout) bindings[9], (RelativeLayout) bindings[12],
                (RadioButton) bindings[5], (RadioButton) bindings[8], (TextView) bindings[14],
                (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[4],
                (RelativeLayout) bindings[10], (RoundedImageView) bindings[13], (TextView) bindings[1],
                (TextView) bindings[2], (View) bindings[15]);
        containerLayout.setTag(null);
        notInSessionLayout.setTag(null);
        // The root card is kept in this class rather than passed to the superclass constructor.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        radioAbsent.setTag(null);
        radioExempted.setTag(null);
        radioLate.setTag(null);
        radioLateMinutes.setTag(null);
        radioPresent.setTag(null);
        nameText.setTag(null);
        rollNoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x40 is part of every mask in executeBindings, the
            // next pass still refreshes every bound view.
            dirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStudent(StudentPojo s) {
        // Registers s in slot 0 before storing it, so the observer follows the new student; 0x1
        // then marks every student-derived view for refresh.
        updateRegistration(0, s);
        this.student = s;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudent((StudentPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for tracked field ids, which tells the binding a rebind is needed; unknown
     * ids return false and leave the flags unchanged. Field id 0 means the whole object changed,
     * so it is treated like a new student.
     */
    public final boolean onChangeStudent(StudentPojo student, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 117) { // name
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 124) { // roll number
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 62) { // present status
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 107) { // absent status
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 20) { // exemption status
            synchronized(this) {
                    dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;

    }

    @Override
    public void executeBindings() {
        // Snapshots and clears dirtyFlags under the lock, so changes that arrive during this pass
        // set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        String studentLateMins = null;
        boolean isAbsentStudent =  false;
        boolean isExempted = false;
        int isCard = 0;
        String rollText = null;
        int isAttendance = 0;
        String studentName = null;
        boolean isPresentStudent = false;
        String statusText = null;
        boolean isLeaveUser = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudentPojo s = this.student;

        // 0x7f covers all seven bits, so values are read whenever any flag is set; each inner mask
        // combines one property bit with 0x1 and 0x40.
        if ((dirtyFlags & 0x7fl) != 0) {

            if ((dirtyFlags & 0x61l) != 0) {
                if (s != null) {
                    isExempted = s.isExemptionStatus();
                }
            }

            // Visibility, late state and late minutes have no property bit of their own, so they
            // refresh only for a new student or a full invalidation. For example, a name change
            // sets 0x2, which matches 0x43 but not 0x41.
            if ((dirtyFlags & 0x41l) != 0) {
                if (s != null) {
                    isCard = s.getIsCardVisible();
                    studentLateMins = s.getLateMins();
                    isAttendance = s.getIsAttendanceVisible();
                    isLeaveUser = s.isLateComingStatus();
                }

                // read (studentLateMins + " ")
                statusText = new StringBuilder().append(studentLateMins).append(" ").append(radioLateMinutes.getResources().
                        getString(R.string.min)).toString();
            }
            if ((dirtyFlags & 0x43l) != 0) {
                if (s != null) {
                    studentName = s.getName();
                }
            }
            if ((dirtyFlags & 0x49l) != 0) {
                if (s != null) {
                    isPresentStudent = s.isPresentStatus();
                }
            }
            if ((dirtyFlags & 0x51l) != 0) {
                if (s != null) {
                    isAbsentStudent = s.isAbsentStatus();
                }
            }
            if ((dirtyFlags & 0x45l) != 0) {
                if (s != null) {
                    rollText = s.getRollNo();
                }
            }
        }


        // Writes reuse the read masks, so a view changes only when its value was read in this
        // pass. setVisibility receives the student's int unchanged, so the model must supply View
        // visibility constants.
        if ((dirtyFlags & 0x41l) != 0) {
            this.containerLayout.setVisibility(isAttendance);
            this.notInSessionLayout.setVisibility(isCard);
            CompoundButtonBindingAdapter.setChecked(this.radioLate, isLeaveUser);
            TextViewBindingAdapter.setText(this.radioLateMinutes, statusText);
        }
        if ((dirtyFlags & 0x51l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioAbsent, isAbsentStudent);
        }
        if ((dirtyFlags & 0x61l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioExempted, isExempted);
        }
        if ((dirtyFlags & 0x49l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioPresent, isPresentStudent);
        }
        if ((dirtyFlags & 0x43l) != 0) {
            TextViewBindingAdapter.setText(this.nameText, studentName);
        }
        if ((dirtyFlags & 0x45l) != 0) {
            TextViewBindingAdapter.setText(this.rollNoText, rollText);
        }
    }

}
