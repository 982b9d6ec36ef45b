/*
 * Binds the subject screen: mapBindings fills 18 slots with the root, text views, four cards that
 * each host an included layout, two root-level includes and three id-mapped views. Four string
 * setters store a value, set their own bit and request a rebind. executeBindings() writes each
 * string into one text view when its bit or the full-rebind bit 0x400 is set, then runs the six
 * child bindings held in base-class fields. Child changes arrive through onFieldChange() and set
 * bits 0x1 to 0x20. hasPendingBindings() and invalidateAll() reach the same six children in the
 * same order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MySubjectBinding extends AbstractFilterSheetBinding {

    /**
     * Sized for the 18 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the parent slot first, then lists layout name, child slot
        // and layout resource at matching positions: the root, slot 0, hosts view_no_internet at 9
        // and view_empty at 10.
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"},
            new int[]{9, 10},
            new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // Each card hosts one include: card 5 gets slot 11, card 6 slot 12 and card 7 slot 13.
        sIncludes.setIncludes(5,
            new String[] {"fragment_mysubject_attendance"},
            new int[] {11},
            new int[] {R.layout.fragment_mysubject_attendance});
        sIncludes.setIncludes(6,
            new String[] {"view_course_completion"},
            new int[] {12},
            new int[] {R.layout.view_course_completion});
        sIncludes.setIncludes(7,
            new String[] {"view_subject_class_participant"},
            new int[] {13},
            new int[] {R.layout.view_subject_class_participant});
        // The card_mysubject_lp include sits at 14, and the puts
        // below add plain views at 15 to 17.
        sIncludes.setIncludes(8, new String[]{"card_mysubject_lp"}, new int[] {14}, new int[]{R.layout.card_mysubject_lp});
        // Slots 15 to 17 are plain views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_subject_Scrollview, 15);
        sViewsWithIds.put(R.id.main_layout_my_subject, 16);
        sViewsWithIds.put(R.id.tv_my_subject_view_session_plan, 17);
    }
    public final RelativeLayout rootLayout;
    public final TextView batch;
    public final TextView semesterLabel;
    public final TextView tvSemesterName;
    public final CardView cardAttendance;
    public final CardView cardCourseCompletion;
    public final CardView percentage;
    public final CardView cardLp;

    public MySubjectBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MySubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 matches the six cases, 0 to 5, in onFieldChange(); slots 9 to 14 are
        // passed as child bindings rather than as views.
        super(bindingComponent, root, 6
                , (AbstractPieChartBinding) bindings[11], (LpListBinding) bindings[14], (LinearLayout) bindings[16], (NestedScrollView) bindings[15], (TextView) bindings[17], (TextView) bindings[2], (ViewEmptyBinding) bindings[10], (NoInternetBinding) bindings[9], (PieChartListBinding) bindings[13], (AttendancePieChartBinding) bindings[12]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.batch = (TextView) bindings[1];
        this.batch.setTag(null);
        this.semesterLabel = (TextView) bindings[3];
        this.semesterLabel.setTag(null);
        this.tvSemesterName = (TextView) bindings[4];
        this.tvSemesterName.setTag(null);
        this.cardAttendance = (CardView) bindings[5];
        this.cardAttendance.setTag(null);
        this.cardCourseCompletion = (CardView) bindings[6];
        this.cardCourseCompletion.setTag(null);
        this.percentage = (CardView) bindings[7];
        this.percentage.setTag(null);
        this.cardLp = (CardView) bindings[8];
        this.cardLp.setTag(null);
        // sectionLabel is a base-class field, taken from bindings[2] in the super call.
        this.sectionLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() dereferences the six base-class child fields, so any of them left null
        // would throw here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in a fixed order, stopping at the first
        // one with pending work.
        if (this.sectionFilter.hasPendingBindings()) {
            return true;
        }
        if (this.subjectFilter.hasPendingBindings()) {
            return true;
        }
        if (this.batchFilter.hasPendingBindings()) {
            return true;
        }
        if (this.dateFilter.hasPendingBindings()) {
            return true;
        }
        if (this.timeFilter.hasPendingBindings()) {
            return true;
        }
        if (this.semesterFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBatchName(java.lang.String BatchName) {
        // The name is stored before the flag is set under the lock, so a pass that sees the bit
        // also sees the new name.
        this.mBatchName = BatchName;
        synchronized(this) {
            // Each setter sets its own bit, which executeBindings() tests together with the full-rebind bit
            // 0x400.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSemesterName(java.lang.String SemesterName) {
        this.mSemesterName = SemesterName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setSubjectName(java.lang.String SubjectName) {
        this.mSubjectName = SubjectName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setSectionName(java.lang.String SectionName) {
        this.mSectionName = SectionName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any setter bits already pending, which loses nothing because
                // 0x400 passes every mask in executeBindings().
                mDirtyFlags = 0x400L;
        }
        // Children are marked too, so the next pass's executeBindingsOn calls redo their bindings
        // as well.
        this.sectionFilter.invalidateAll();
        this.subjectFilter.invalidateAll();
        this.batchFilter.invalidateAll();
        this.dateFilter.invalidateAll();
        this.timeFilter.invalidateAll();
        this.semesterFilter.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags as
     * they are.
     */
    public final boolean onChangeParticipants(PieChartListBinding Participants, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 5 with bit 0x20; the siblings below use field 4 with 0x10,
     * field 3 with 0x8 and field 1 with 0x2.
     */
    public final boolean onChangeCourseCompletion(AttendancePieChartBinding CourseCompletion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTimeFilter(ViewEmptyBinding TimeFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSubjectCard(LpListBinding SubjectCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBatchFilter(NoInternetBinding BatchFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 participants, 1 no internet, 2 attendance, 3
        // subject card, 4 empty view, 5 course completion. Bits 0x1 to 0x20 follow the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeParticipants((PieChartListBinding) object, fieldId);
            case 2 :
                return onChangeAttendance((AbstractPieChartBinding) object, fieldId);
            case 1 :
                return onChangeBatchFilter((NoInternetBinding) object, fieldId);
            case 3 :
                return onChangeSubjectCard((LpListBinding) object, fieldId);
            case 4 :
                return onChangeTimeFilter((ViewEmptyBinding) object, fieldId);
            case 5 :
                return onChangeCourseCompletion((AttendancePieChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reached for local field 2 and sets bit 0x4; like the others, it only reacts to fieldId 0.
     */
    public final boolean onChangeAttendance(AbstractPieChartBinding Attendance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four strings are read into locals outside the lock; a setter that runs later sets
        // its bit again and is picked up on the next pass.
        java.lang.String batchName = mBatchName;
        java.lang.String sectionName = mSectionName;
        java.lang.String semesterName = mSemesterName;
        java.lang.String subjectName = mSubjectName;

        // Mask 0x600 is subjectName 0x200 plus full rebind 0x400, and subjectName goes into the
        // view held as batch. After setSubjectName() alone the flags are 0x200: this test passes
        // while 0x440, 0x500 and 0x480 all fail, so only that view is rewritten.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.batch, subjectName);
        }
        // Mask 0x440 pairs batchName 0x40 with 0x400; batchName is written into the view held as
        // semesterLabel.
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.semesterLabel, batchName);
        }
        // Mask 0x500 pairs semesterName 0x100 with 0x400.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.tvSemesterName, semesterName);
        }
        // 0x480 is sectionName plus full rebind. The section name goes into sectionLabel.
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.sectionLabel, sectionName);
        }
        // Children run on every pass, in the same order that hasPendingBindings() and
        // invalidateAll() use.
        ViewDataBinding.executeBindingsOn(this.sectionFilter);
        ViewDataBinding.executeBindingsOn(this.subjectFilter);
        ViewDataBinding.executeBindingsOn(this.batchFilter);
        ViewDataBinding.executeBindingsOn(this.dateFilter);
        ViewDataBinding.executeBindingsOn(this.timeFilter);
        ViewDataBinding.executeBindingsOn(this.semesterFilter);
    }

    /**
     * Bits 0x1 to 0x20 are set by child changes, but no branch in executeBindings() tests them, since children
     * always run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeFilter (participants)
        flag 1 (0x2L): sectionFilter (no internet)
        flag 2 (0x4L): batchFilter (attendance)
        flag 3 (0x8L): semesterFilter (subject card)
        flag 4 (0x10L): subjectFilter (empty view)
        flag 5 (0x20L): dateFilter (course completion)
        flag 6 (0x40L): batchName
        flag 7 (0x80L): sectionName
        flag 8 (0x100L): semesterName
        flag 9 (0x200L): subjectName
        flag 10 (0x400L): null
    flag mapping end*/
}
