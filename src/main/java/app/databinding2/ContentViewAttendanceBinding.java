/*
 * Binds an attendance detail layout to a SessionsAttendancePojo and a subject name string. Each
 * setter stores its value, sets its own dirty bit, notifies property listeners and requests a
 * rebind. executeBindings then copies eleven getter results from the pojo into text views and the
 * subject name into one more. The masks 0x5 and 0x6 decide which group of views a pass rewrites.
 * The setters and executeBindings touch mDirtyFlags only under synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.management.R;

public class ContentViewAttendanceBinding extends SessionsAttendanceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 16 are found by id. Slots 1 to 12 are found by tag, and slot 0 is the root
        // LinearLayout handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDetailContainer, 13);
        sViewsWithIds.put(R.id.image_link, 14);
        sViewsWithIds.put(R.id.txtViewSection, 15);
        sViewsWithIds.put(R.id.students_recycler_view, 16);
    }
    // views
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView8;
    public final android.widget.TextView mboundView9;

    public ContentViewAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed in here
    private ContentViewAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 the pojo is read through getters but not observed. Changes
        // inside it show up only after a setter or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the mapping tag on every tagged view once its reference has been taken.
        this.sessionsLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.presentCountText.setTag(null);
        this.dateText.setTag(null);
        this.absentCountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. Because 0x4 falls inside both masks 0x5 and 0x6, the next
                // executeBindings rewrites every bound text view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSessionsAttendance(SessionsAttendancePojo sessionsAttendance) {
        // Stores the reference as given. Bit 0x1 makes the next pass rewrite the eleven
        // pojo-backed views but not absentCountText, because 0x1 & 0x6 is 0.
        this.sessionsAttendance = sessionsAttendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the property with the given field id changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so a new subject name rewrites absentCountText alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. With a null pojo they stay null, and the views are handed
        // null text.
        java.lang.String sessionsAttendanceBatch = null;
        java.lang.String sessionsAttendanceAttendedSessions = null;
        java.lang.String sessionsAttendanceLateAttendanceSessions = null;
        java.lang.String sessionsAttendanceTopic = null;
        java.lang.String sessionsAttendanceSessionDate = null;
        java.lang.String sessionsAttendanceAbsentSessions = null;
        java.lang.String sessionsAttendanceExemptedSessions = null;
        java.lang.String sessionsAttendanceSemester = null;
        java.lang.String sessionsAttendanceSection = null;
        java.lang.String sessionsAttendanceClassroomNo = null;
        java.lang.String sessionsAttendanceSessionTiming = null;
        in.privevex.models.SessionsAttendancePojo sessionsAttendance = this.sessionsAttendance;
        java.lang.String subjectName = this.subjectName;

        // The pojo is read only when its bit or the invalidate bit is set; otherwise these locals
        // stay null and the block below is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {



                if (sessionsAttendance != null) {
                    // read sessionsAttendance.batch
                    sessionsAttendanceBatch = sessionsAttendance.getBatch();
                    // read sessionsAttendance.attendedSessions
                    sessionsAttendanceAttendedSessions = sessionsAttendance.getAttendedSessions();
                    // read sessionsAttendance.lateAttendanceSessions
                    sessionsAttendanceLateAttendanceSessions = sessionsAttendance.getLateAttendanceSessions();
                    // read sessionsAttendance.topic
                    sessionsAttendanceTopic = sessionsAttendance.getTopic();
                    // read sessionsAttendance.sessionDate
                    sessionsAttendanceSessionDate = sessionsAttendance.getSessionDate();
                    // read sessionsAttendance.absentSessions
                    sessionsAttendanceAbsentSessions = sessionsAttendance.getAbsentSessions();
                    // read sessionsAttendance.exemptedSessions
                    sessionsAttendanceExemptedSessions = sessionsAttendance.getExemptedSessions();
                    // read sessionsAttendance.semester
                    sessionsAttendanceSemester = sessionsAttendance.getSemester();
                    // read sessionsAttendance.section
                    sessionsAttendanceSection = sessionsAttendance.getSection();
                    // read sessionsAttendance.classroomNo
                    sessionsAttendanceClassroomNo = sessionsAttendance.getClassroomNo();
                    // read sessionsAttendance.sessionTiming
                    sessionsAttendanceSessionTiming = sessionsAttendance.getSessionTiming();
                }


        }
        // For example, after setSessionsAttendance alone the flags are 0x1. Since 0x1 & 0x5 is
        // nonzero, these eleven views are set, while 0x1 & 0x6 is 0, so the next block is skipped.
        // presentCountText receives the session timing and dateText the session date.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, sessionsAttendanceSemester);
            TextViewBindingAdapter.setText(this.mboundView11, sessionsAttendanceSection);
            TextViewBindingAdapter.setText(this.mboundView12, sessionsAttendanceBatch);
            TextViewBindingAdapter.setText(this.mboundView4, sessionsAttendanceAttendedSessions);
            TextViewBindingAdapter.setText(this.mboundView5, sessionsAttendanceAbsentSessions);
            TextViewBindingAdapter.setText(this.mboundView6, sessionsAttendanceExemptedSessions);
            TextViewBindingAdapter.setText(this.mboundView7, sessionsAttendanceLateAttendanceSessions);
            TextViewBindingAdapter.setText(this.mboundView8, sessionsAttendanceTopic);
            TextViewBindingAdapter.setText(this.mboundView9, sessionsAttendanceClassroomNo);
            TextViewBindingAdapter.setText(this.presentCountText, sessionsAttendanceSessionTiming);
            TextViewBindingAdapter.setText(this.dateText, sessionsAttendanceSessionDate);
        }
        // Uses the subjectName copied at the top of the method, so a setter call that lands during
        // the pass takes effect on the next pass.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.absentCountText, subjectName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionsAttendance
        flag 1 (0x2L): subjectName
        flag 2 (0x4L): null
    flag mapping end*/
}
