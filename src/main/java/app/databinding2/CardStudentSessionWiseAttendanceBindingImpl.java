/*
 * Binds a SessionsAttendancePojo to a session attendance card with six text views: timing, date,
 * status, faculty, assistant faculty and topic. setAttendance stores the model, sets bit 0x1,
 * notifies property callbacks and requests a rebind; invalidateAll sets 0x2. On either bit,
 * executeBindings reads the six getters and pushes the values through
 * TextViewBindingAdapter.setText, and a null attendance sets all six to null. The id-mapped main
 * layout, exemption reason, expand icon and expandable detail layout are only mapped, never bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;

public class CardStudentSessionWiseAttendanceBindingImpl extends
        CardStudentSessionWiseAttendanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are found by id. Slots 0 to 6 are bound views found by binding tag, giving
        // the 11-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 7);
        sViewsWithIds.put(R.id.exemption_reason, 8);
        sViewsWithIds.put(R.id.ic_action_expand, 9);
        sViewsWithIds.put(R.id.layout_session_detail, 10);
    }

    /**
     * These three bound views are held here rather than in the superclass: topic in slot 4,
     * faculty in slot 5 and assistant faculty in slot 6.
     */
    public final TextView assFacultyNameText;
    public final TextView facultyNameText;
    public final TextView topicText;
    public long mDirtyFlags = -1;

    public CardStudentSessionWiseAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardStudentSessionWiseAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are passed as 1, 0 (card), 8,
        // 9, 10, 7, 2, 3.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9], (in.privevex.view.ExpandableLayout) bindings[10], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.assFacultyNameText = (android.widget.TextView) bindings[6];
        // Each bound view's binding tag is cleared once it has been mapped.
        this.assFacultyNameText.setTag(null);
        this.cardSessionAttendance.setTag(null);
        this.facultyNameText = (android.widget.TextView) bindings[5];
        this.facultyNameText.setTag(null);
        this.topicText = (android.widget.TextView) bindings[4];
        this.topicText.setTag(null);
        this.txtSessionTiming.setTag(null);
        this.txtSessionDate.setTag(null);
        this.txtAttendanceStatus.setTag(null);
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
        // Every value starts as null, so a pass with a null attendance clears all six texts.
        String attendanceStatusAttendanceStatus = null;
        String sessionTimingAttendanceSessionTiming = null;
        String sessionDateAttendanceSessionDate = null;
        String facultyNameAttendanceFacultyName = null;
        String assFacultyNameAttendanceAssFacultyName = null;
        // Reads the field once, so every value in this pass comes from the same object even if
        // setAttendance runs meanwhile.
        in.privevex.models.SessionsAttendancePojo attendance = this.attendance;
        String topicAttendanceTopic = null;

        // Mask 0x3 covers both triggers: 0x1 from setAttendance and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attendance != null) {
                    // read attendance.attendanceStatus
                    attendanceStatusAttendanceStatus = attendance.getAttendanceStatus();
                    // read attendance.sessionTiming
                    sessionTimingAttendanceSessionTiming = attendance.getSessionTiming();
                    // read attendance.sessionDate
                    sessionDateAttendanceSessionDate = attendance.getSessionDate();
                    // read attendance.facultyName
                    facultyNameAttendanceFacultyName = attendance.getFacultyName();
                    // read attendance.assFacultyName
                    assFacultyNameAttendanceAssFacultyName = attendance.getAssFacultyName();
                    // read attendance.topic
                    topicAttendanceTopic = attendance.getTopic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view unchanged when its current text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.assFacultyNameText, assFacultyNameAttendanceAssFacultyName);
            TextViewBindingAdapter.setText(this.facultyNameText, facultyNameAttendanceFacultyName);
            TextViewBindingAdapter.setText(this.topicText, topicAttendanceTopic);
            TextViewBindingAdapter.setText(this.txtSessionTiming, sessionTimingAttendanceSessionTiming);
            TextViewBindingAdapter.setText(this.txtSessionDate, sessionDateAttendanceSessionDate);
            TextViewBindingAdapter.setText(this.txtAttendanceStatus, attendanceStatusAttendanceStatus);
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-refresh bit, which still satisfies
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setAttendance(in.privevex.models.SessionsAttendancePojo Attendance) {
        // Stores the model before setting the dirty bit, so the scheduled pass reads the new
        // object.
        this.attendance = Attendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change callbacks, then schedules executeBindings.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
}
