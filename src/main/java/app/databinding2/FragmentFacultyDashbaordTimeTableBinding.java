/*
 * Binds one timetable entry to a faculty dashboard row. A TimeTablePojo supplies the session row
 * number, subject, batch, semester, classroom number and session timing texts, while a classroom
 * label is set from a string resource. setTimeTable registers the entry in observer slot 0, and
 * onChangeTimeTable turns property changes into dirty bits. executeBindings then snapshots and
 * clears those bits and updates only the matching text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.android.tools.r8.GeneratedOutlineSupport;

public class FragmentFacultyDashbaordTimeTableBinding extends FacultyTimeTableBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views without bound expressions, namely the icon images and the icon and classroom layouts,
     * in slots 8 to 11.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layoutIcons, 8);
        viewsWithIds.put(R.id.imgTakeAttendance, 9);
        viewsWithIds.put(R.id.imgClassParticipant, 10);
        viewsWithIds.put(R.id.layoutClassRoom, 11);
    }

    /**
     * Bits: 0x1 timetable replaced, 0x2 session row, 0x4 subject, 0x8 batch, 0x10 semester, 0x20
     * classroom number, 0x40 session timing, 0x80 full invalidation.
     */
    public long dirtyFlags = -1L;

    /**
     * These three views are declared here, not in the superclass, so the constructor assigns them
     * from slots 0, 5 and 6.
     */
    public final RelativeLayout rootLayout;
    public final TextView classroomText;
    public final TextView classroomValue;

    public FragmentFacultyDashbaordTimeTableBinding(DataBindingComponent bindingComponent,
                                View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private FragmentFacultyDashbaordTimeTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[10], (ImageView) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[8], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classroomText = (TextView) bindings[5];
        this.classroomText.setTag(null);
        this.classroomValue = (TextView) bindings[6];
        this.classroomValue.setTag(null);
        this.semesterText.setTag(null);
        this.sessionRowText.setTag(null);
        this.subjectText.setTag(null);
        this.batchText.setTag(null);
        this.sessionTimingText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so a full invalidation rewrites
                // every text view, including the classroom label that no other bit refreshes.
                dirtyFlags = 0x80l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTimeTable(TimeTablePojo t) {
        // Registering before storing makes slot 0 observe the new entry; 0x1 then refreshes all
        // six timetable texts.
        updateRegistration(0, t);
        this.timeTable = t;
        synchronized(this) {
                dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeTable((TimeTablePojo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed; each other tracked id sets one bit. Unknown ids
     * return false, so no rebind is requested.
     */
    public final boolean onChangeTimeTable(TimeTablePojo t, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 16) { // session row number
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 133) { // subject name
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 106) { // batch
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 151) { // semester
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 114) { // classroom number
            synchronized(this) {
                    dirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 22) { // session timing
            synchronized(this) {
                    dirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String t2 = null;
        String t4 = null;
        String t1 = null;
        String t3 = null;
        String t0 = null;
        String t5 = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimeTablePojo t = this.timeTable;

        // Each getter runs only when its mask matches; with a null entry its string stays null and
        // that null is passed to setText below.
        if ((dirtyFlags & 0xffl) != 0) {
            if ((dirtyFlags & 0x85l) != 0) {
                if (t != null) {
                    t1 = t.getSubjectName();
                }
            }
            if ((dirtyFlags & 0x91l) != 0) {
                if (t != null) {
                    t4 = t.getSemester();
                }
            }
            // Worked case: after a timing change dirtyFlags is 0x40. 0x40 & 0xc1 = 0x40, so the
            // timing is read, while 0x40 & 0x85 = 0, so the subject is skipped.
            if ((dirtyFlags & 0xc1l) != 0) {
                if (t != null) {
                    t0 = t.getSessionTiming();
                }
            }
            if ((dirtyFlags & 0xa1l) != 0) {
                if (t != null) {
                    t2 = t.getClassroomNo();
                }
            }
            if ((dirtyFlags & 0x83l) != 0) {
                if (t != null) {
                    t5 = t.getSessionRowNo();
                }
            }
            if ((dirtyFlags & 0x89l) != 0) {
                if (t != null) {
                    t3 = t.getBatch();
                }
            }
        }

        // Only full invalidation sets 0x80, so the label is built after construction or
        // invalidateAll and never depends on the timetable.
        if ((dirtyFlags & 0x80l) != 0) {
            // read classroom + " : "
            TextView view = this.classroomText;
            StringBuilder builder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(this.classroomText, R.string.classroom, builder, " : ", view);
        }
        // Writes mirror the read masks, so each text view changes only when its value was read in
        // this pass.
        if ((dirtyFlags & 0xa1l) != 0) {
            TextViewBindingAdapter.setText( this.classroomValue, t2);
        }
        if ((dirtyFlags & 0x91l) != 0) {
            TextViewBindingAdapter.setText( this.semesterText, t4);
        }
        if ((dirtyFlags & 0x83l) != 0) {
            TextViewBindingAdapter.setText(this.sessionRowText,t5);
        }
        if ((dirtyFlags & 0x85l) != 0) {
            TextViewBindingAdapter.setText( this.subjectText, t1);

        }
        if ((dirtyFlags & 0x89l) != 0) {
            TextViewBindingAdapter.setText( this.batchText, t3);
        }
        if ((dirtyFlags & 0xc1l) != 0) {
            TextViewBindingAdapter.setText( this.sessionTimingText, t0);
        }
    }


}
