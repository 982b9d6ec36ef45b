/*
 * Binds one date-wise attendance card to a TimeTablePojo: eight text views show its session
 * number, timing, faculty, assistant faculty, classroom, attendance status, subject and topic, and
 * one label gets fixed text. setTimeTable registers the pojo as observable slot 0, so its property
 * notifications reach onChangePojo, which sets one bit of mDirtyFlags per field. executeBindings
 * takes and clears those bits under the lock, calls only the getters whose masks match and writes
 * the results to the matching views. Every mask that feeds a view from the pojo contains both 0x1
 * and 0x100, so a new pojo or invalidateAll refreshes all eight; only 0x100 also rewrites the
 * label.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;

public class CardDateWiseAttendanceBindingImpl extends CardDateWiseAttendanceBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views in this table have ids but no expressions. Slots 1 to 9 hold the views with
        // expressions, which mapBindings finds through their binding tags, and slot 0 is the card
        // root.
        sViewsWithIds.put(R.id.imgOverFlow, 10);
        sViewsWithIds.put(R.id.ic_action_expand, 11);
        sViewsWithIds.put(R.id.layoutResult, 12);
        sViewsWithIds.put(R.id.layoutClassParticipant, 13);
        sViewsWithIds.put(R.id.imgSingleParticipant, 14);
        sViewsWithIds.put(R.id.lnrTwoStar, 15);
        sViewsWithIds.put(R.id.imgTwoStarOne, 16);
        sViewsWithIds.put(R.id.imgTwoStarTwo, 17);
        sViewsWithIds.put(R.id.tvMarks, 18);
        sViewsWithIds.put(R.id.layoutExpand, 19);
        sViewsWithIds.put(R.id.status_lable, 20);
        sViewsWithIds.put(R.id.tvLableText, 21);
        sViewsWithIds.put(R.id.layoutCollpase, 22);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final android.widget.TextView subjectsLabel;

    public CardDateWiseAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CardDateWiseAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is used for the pojo registered by setTimeTable. The casts follow
        // the parent's parameter order, which is why the slot numbers jump.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (in.privevex.view.ExpandableLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        // Each view found by its binding tag has that tag cleared here: the root and the nine text
        // views in slots 1 to 9.
        this.cardContainer.setTag(null);
        this.subjectsLabel = (android.widget.TextView) bindings[4];
        this.subjectsLabel.setTag(null);
        this.txtSessionNo.setTag(null);
        this.txtSessionTiming.setTag(null);
        this.txtAssistantFaculty.setTag(null);
        this.txtAttendanceStatus.setTag(null);
        this.txtClassroom.setTag(null);
        this.txtFaculty.setTag(null);
        this.txtSubject.setTag(null);
        this.txtCount.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value is replaced by 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending field bits are dropped. Nothing is
                // lost, because 0x100 is in every mask that executeBindings checks.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 57 is the same id that setTimeTable passes to notifyPropertyChanged. Any other id
            // leaves the binding untouched and returns false.
            if (57 == variableId) {
                setTimeTable((TimeTablePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that setTimeTable registers, so object is the current
                // pojo.
                return onChangePojo((TimeTablePojo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePojo(TimeTablePojo Pojo, int fieldId) {
        // Field id 0, the library's all-properties id, reuses the new-pojo bit 0x1 and so
        // refreshes all eight pojo views. Each other listed id sets one bit: for example, id 75
        // sets 0x10, which only the 0x111 mask matches, so only txtCount is rewritten. Unlisted
        // ids set nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTimeTable(@Nullable TimeTablePojo TimeTable) {
        // Moves the slot-0 listener from the previous pojo, if any, to this one, so later property
        // changes arrive in onChangePojo. A null pojo leaves the slot with no listener.
        updateRegistration(0, TimeTable);
        this.timeTable = TimeTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 57 changed, then schedules a rebind.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null, so when timeTable is null each view whose mask matches is given
        // null, except the subject text built below.
        java.lang.String timeTableSubjectCodeSubjectNameJavaLangStringSubjectCodeJavaLangString0 = null;
        java.lang.String timeTableSessionRowNo = null;
        java.lang.String timeTableAttendanceStatus = null;
        java.lang.String timeTableClassroomNo = null;
        java.lang.String timeTableSubjectName = null;
        java.lang.String timeTableSubjectCode = null;
        java.lang.String timeTableFaculty = null;
        java.lang.String timeTableSessionTiming = null;
        // Read once into a local, so every getter in this pass uses the same pojo even if
        // setTimeTable assigns a new one meanwhile.
        TimeTablePojo timeTable = this.timeTable;
        java.lang.String timeTableTopicName = null;
        java.lang.String timeTableAssistantFaculty = null;

        // 0x1ff covers all nine bits. With nothing dirty the getters are skipped, but the label
        // check below sits outside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The mask covers bits 0x100, 0x8 (field id 133) and 0x1. With a null pojo both parts
            // stay null and concatenation gives "null (null)"; with name Physics and code PH101 it
            // gives "Physics (PH101)".
            if ((dirtyFlags & 0x109L) != 0) {

                if (timeTable != null) {
                    // read timeTable.subjectCode
                    timeTableSubjectCode = timeTable.getSubjectCode();
                    // read timeTable.subjectName
                    timeTableSubjectName = timeTable.getSubjectName();
                }
                // "<subject name> (<subject code>)"
                timeTableSubjectCodeSubjectNameJavaLangStringSubjectCodeJavaLangString0 = ((((timeTableSubjectName) + (" (")) + (timeTableSubjectCode)) + (")"));
            }

            // 0x103 is a full invalidation, a new pojo, or field id 16. The read value goes to
            // txtSessionNo.
            if ((dirtyFlags & 0x103L) != 0) {

                if (timeTable != null) {
                    // read timeTable.sessionRowNo
                    timeTableSessionRowNo = timeTable.getSessionRowNo();
                }
            }
            // Only bits 0x1 and 0x100 reread attendanceStatus, because no single-field bit maps to
            // this view.
            if ((dirtyFlags & 0x101L) != 0) {

                if (timeTable != null) {
                    // read timeTable.attendanceStatus
                    timeTableAttendanceStatus = timeTable.getAttendanceStatus();
                }
            }
            // The mask covers 0x10 (field id 75) plus 0x1 and 0x100, and the topic name read here
            // is shown in txtCount.
            if ((dirtyFlags & 0x111L) != 0) {

                if (timeTable != null) {
                    // read timeTable.getTopicName()
                    timeTableTopicName = timeTable.getTopicName();
                }
            }

            // 0x141 is a full invalidation, a new pojo, or field id 108. The read value goes to
            // txtAssistantFaculty.
            if ((dirtyFlags & 0x141L) != 0) {

                if (timeTable != null) {
                    // read timeTable.assistantFaculty
                    timeTableAssistantFaculty = timeTable.getAssistantFaculty();
                }
            }

            // 0x20 in this mask comes from field id 92, and the value goes to txtFaculty.
            if ((dirtyFlags & 0x121L) != 0) {

                if (timeTable != null) {
                    // read timeTable.getFaculty()
                    timeTableFaculty = timeTable.getFaculty();
                }
            }
            // 0x4 in this mask comes from field id 22, and the value goes to txtSessionTiming.
            if ((dirtyFlags & 0x105L) != 0) {

                if (timeTable != null) {
                    // read timeTable.sessionTiming
                    timeTableSessionTiming = timeTable.getSessionTiming();
                }
            }
            // 0x181 is a full invalidation, a new pojo, or field id 114. The read value goes to
            // txtClassroom.
            if ((dirtyFlags & 0x181L) != 0) {

                if (timeTable != null) {
                    // read timeTable.classroomNo
                    timeTableClassroomNo = timeTable.getClassroomNo();
                }
            }
        }
        // Only invalidateAll sets 0x100, so the fixed label text is written on the first bind and
        // after each full invalidation, never on a pojo change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectsLabel, "subjects: ");
        }
        // Each setter below uses the same mask as the read above it, so a view is written only in
        // passes where its value was read. Otherwise the local would still be null and would blank
        // the view.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSessionNo, timeTableSessionRowNo);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSessionTiming, timeTableSessionTiming);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssistantFaculty, timeTableAssistantFaculty);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttendanceStatus, timeTableAttendanceStatus);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtClassroom, timeTableClassroomNo);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFaculty, timeTableFaculty);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubject, timeTableSubjectCodeSubjectNameJavaLangStringSubjectCodeJavaLangString0);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, timeTableTopicName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeTable
        flag 1 (0x2L): timeTable.sessionRowNo
        flag 2 (0x4L): timeTable.sessionTiming
        flag 3 (0x8L): timeTable subject name and code
        flag 4 (0x10L): timeTable.topicName
        flag 5 (0x20L): timeTable.faculty
        flag 6 (0x40L): timeTable.assistantFaculty
        flag 7 (0x80L): timeTable.classroomNo
        flag 8 (0x100L): null
    flag mapping end*/
}
