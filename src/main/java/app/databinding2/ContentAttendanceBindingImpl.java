/*
 * Binds a TimeTablePojo to the attendance screen's header, showing ten of its string properties in
 * TextViews plus a fixed mark-all label. setTimeTable registers the model as observed local field
 * 0 and marks every property dirty. Later property change events arrive through onFieldChange,
 * which turns each known field id into its own dirty bit. executeBindings takes and clears the
 * bits under a lock, calls only the getters whose masks match, and pushes those values into the
 * matching views, so an event for one property touches one view. invalidateAll instead sets bit
 * 0x800, which refreshes every view including the label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import androidx.databinding.DataBindingComponent;
import com.android.tools.r8.GeneratedOutlineSupport;
import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.management.R;

public class ContentAttendanceBindingImpl extends ContentAttendanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 11 of the mapped array, and the only view this class holds itself; it is written only
     * when bit 0x800 is set.
     */
    public final TextView txtMarkAll;
    /**
     * Bits 0x1 to 0x400 belong to the timetable and 0x800 to a full refresh. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Only slots 12 to 19 come from view ids. The highest slot, 19, is why mapBindings is
        // asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOverFlow, 12);
        sViewsWithIds.put(R.id.my_appbar_container, 13);
        sViewsWithIds.put(R.id.txtViewLabelSection, 14);
        sViewsWithIds.put(R.id.layoutStudent, 15);
        sViewsWithIds.put(R.id.grpButtons, 16);
        sViewsWithIds.put(R.id.rbPresentSelected, 17);
        sViewsWithIds.put(R.id.rbAbsentSelected, 18);
        sViewsWithIds.put(R.id.students_recycler_view, 19);
    }

    public ContentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ContentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, the timetable, is tracked at local field id
        // 0, the id used by setTimeTable and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
        );
        this.tvHeader.setTag(null);
        this.tvSubject.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTeacher.setTag(null);
        this.llContainer.setTag(null);
        this.txtMarkAll = (android.widget.TextView) bindings[11];
        this.txtMarkAll.setTag(null);
        this.tvTime.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvStatus.setTag(null);
        this.tvFooter.setTag(null);
        // Stores this binding on the root under the data binding tag so DataBindingUtil.getBinding
        // can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x800, so the first executeBindings writes all eleven views, including txtMarkAll.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a bit set by another thread meanwhile
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeTableSection = null;
        java.lang.String timeTableNoOfStudents = null;
        java.lang.String timeTableAssistantFaculty = null;
        java.lang.String timeTableBatch = null;
        java.lang.String timeTableSemester = null;
        java.lang.String timeTableSessionRowNo = null;
        java.lang.String timeTableClassroomNo = null;
        java.lang.String timeTableSubjectName = null;
        java.lang.String timeTableSessionTiming = null;
        java.lang.String timeTableFaculty = null;
        // Read once into a local, so every getter below sees the same object even if setTimeTable
        // runs concurrently.
        TimeTablePojo timeTable = mTimeTable;

        // 0xfff covers all twelve bits; when none is set, no getter runs and every setText below
        // is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one property bit, plus 0x1 for a new timetable and 0x800 for a full
            // refresh. The same mask guards the matching setText, so a local left null because its
            // bit is clear is never written. For example, flags 0x8 read only getSessionTiming and
            // update only tvStatus.
            if (((dirtyFlags & 0x881L) != 0)) {

                // With a null timetable the locals stay null, so a pass with 0x1 or 0x800 sets all
                // ten TextViews to null text.
                if (timeTable != null) {
                    // read timeTable.section
                    timeTableSection = timeTable.getSection();
                }
            }
            if (((dirtyFlags & 0x803L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.sessionRowNo
                    timeTableSessionRowNo = timeTable.getSessionRowNo();
                }
            }
            if (((dirtyFlags & 0x811L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.batch
                    timeTableBatch = timeTable.getBatch();
                }
            }
            if (((dirtyFlags & 0x805L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.subjectName
                    timeTableSubjectName = timeTable.getSubjectName();
                }
            }
            if (((dirtyFlags & 0x901L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.noOfStudents
                    timeTableNoOfStudents = timeTable.getNoOfStudents();
                }
            }
            if (((dirtyFlags & 0x841L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.semester
                    timeTableSemester = timeTable.getSemester();
                }
            }
            if (((dirtyFlags & 0xc01L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.assistantFaculty
                    timeTableAssistantFaculty = timeTable.getAssistantFaculty();
                }
            }
            if (((dirtyFlags & 0xa01L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.faculty
                    timeTableFaculty = timeTable.getFaculty();
                }
            }
            if (((dirtyFlags & 0x809L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.sessionTiming
                    timeTableSessionTiming = timeTable.getSessionTiming();
                }
            }
            if (((dirtyFlags & 0x821L) != 0)) {

                if (timeTable != null) {
                    // read timeTable.classroomNo
                    timeTableClassroomNo = timeTable.getClassroomNo();
                }
            }
        }
        // View to property pairs: tvHeader shows assistantFaculty, tvSubject batch, tvRoom
        // classroomNo, tvTeacher faculty, tvTime noOfStudents, tvStart section, tvEnd semester,
        // tvPeriod sessionRowNo, tvStatus sessionTiming, and tvFooter subjectName.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeader, timeTableAssistantFaculty);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubject, timeTableBatch);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoom, timeTableClassroomNo);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeacher, timeTableFaculty);
        }
        // Tests 0x800 alone, so the label is rebuilt only after invalidateAll, never after
        // setTimeTable or a property change.
        if ((dirtyFlags & 0x800L) != 0) {
            // label built from the string resource followed by " :"
            StringBuilder markAllText = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(this.txtMarkAll, in.privevex.management.R.string.mark_all_student_to, markAllText, " :", this.txtMarkAll);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, timeTableNoOfStudents);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvStart, timeTableSection);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.tvEnd, timeTableSemester);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            TextViewBindingAdapter.setText(this.tvPeriod, timeTableSessionRowNo);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, timeTableSessionTiming);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.tvFooter, timeTableSubjectName);
        }
    }

    /**
     * Registers the new object at local field 0 in place of any earlier one, then stores it. It
     * sets 0x1 so the next pass rereads all ten properties, notifies observers of this binding and
     * requests a rebind. Passing null still sets 0x1, which blanks the ten views.
     */
    @Override
    public void setTimeTable(TimeTablePojo timeTable) {
        // observe the new timetable for property changes
        updateRegistration(0, timeTable);
        this.mTimeTable = timeTable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x800 alone. Every mask includes that bit, so the next pass
            // rereads every property and also rebuilds txtMarkAll.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the registered timetable; returning true there makes the library request a
     * rebind. Any other id returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeTable((TimeTablePojo) object, fieldId);
        }
        return false;
    }

    // sets the dirty bit belonging to the changed property of the bound timetable
    public final boolean onChangeTimeTable(TimeTablePojo TimeTable, int fieldId) {
        // fieldId 0 sets 0x1, the bit setTimeTable uses, so all ten getters run again. Each other
        // known id sets one bit; for example, 16 sets 0x2, which only the sessionRowNo read and
        // the tvPeriod write test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no rebind is requested.
        return false;
    }

}
