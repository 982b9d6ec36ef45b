/*
 * Fills a time table session card from a TimeTablePojo. setTimeTable registers the item as an
 * observed field, marks it dirty and schedules a pass. executeBindings then reads only the item
 * properties whose dirty bits are set and copies them into text views. Property change events
 * arrive through onFieldChange and onChangePojo, which turn each property id into its own bit.
 * Every method here reads and writes mDirtyFlags under the binding's lock, so a change made during
 * a pass is kept for the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;
import com.android.tools.r8.GeneratedOutlineSupport;
import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.management.R;

public class CardSingleTimeTableSessionBinding extends TimeTableSessionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id get slots 13 to 34, mapBindings fills slots 1 to 12 from the layout's
     * binding tags, and slot 0 is the card root.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final CardView cardView;
    /**
     * batchLabel and batchText are held here rather than in the parent, taken from slots 5 and 6.
     */
    public final TextView batchLabel;
    public final TextView batchText;
    
    // 0x1 marks the whole item, the bits 0x2 to 0x800 one property each, 0x1000 a full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTimeTable, 13);
        sViewsWithIds.put(R.id.imgOverFlow, 14);
        sViewsWithIds.put(R.id.ic_sync, 15);
        sViewsWithIds.put(R.id.ic_merged, 16);
        sViewsWithIds.put(R.id.ic_action_expand, 17);
        sViewsWithIds.put(R.id.detailLayout, 18);
        sViewsWithIds.put(R.id.topic_layout, 19);
        sViewsWithIds.put(R.id.session_details_layout, 20);
        sViewsWithIds.put(R.id.semester_text, 21);
        sViewsWithIds.put(R.id.section_text, 22);
        sViewsWithIds.put(R.id.student_text, 23);
        sViewsWithIds.put(R.id.session_expandable_layout, 24);
        sViewsWithIds.put(R.id.faculty_text, 25);
        sViewsWithIds.put(R.id.assfaculty_text, 26);
        sViewsWithIds.put(R.id.classroom_text, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.layoutAttendance, 29);
        sViewsWithIds.put(R.id.txtViewSeeFeedback, 30);
        sViewsWithIds.put(R.id.classParticipation, 31);
        sViewsWithIds.put(R.id.takeAttendance, 32);
        sViewsWithIds.put(R.id.layoutGiveFeedBack, 33);
        sViewsWithIds.put(R.id.txtViewGiveFeedback, 34);
    }
    
    public CardSingleTimeTableSessionBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the slot count: the root, twelve tagged views and twenty-two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private CardSingleTimeTableSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[11], (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[12], (TextView) bindings[27], (LinearLayout) bindings[18], (View) bindings[28], (TextView) bindings[10], (TextView) bindings[25], (ImageView) bindings[17], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[14], (LinearLayout) bindings[29], (LinearLayout) bindings[33], (LinearLayout) bindings[13], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[21], (LinearLayout) bindings[20], (ExpandableLayout) bindings[24], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[23], (TextView) bindings[2], (TextView) bindings[32], (LinearLayout) bindings[19], (TextView) bindings[4], (TextView) bindings[34], (TextView) bindings[30]);
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.startTimeText.setTag(null);
        this.subjectText.setTag(null);
        this.teacherText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.batchLabel = (TextView) bindings[5];
        this.batchLabel.setTag(null);
        this.batchText = (TextView) bindings[6];
        this.batchText.setTag(null);
        this.textG.setTag(null);
        this.textI.setTag(null);
        this.roomText.setTag(null);
        this.classText.setTag(null);
        this.topicText.setTag(null);
        this.remarksText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This sets the full-rebind bit, so the first pass touches every bound view. With
        // timeTable still null, every getter is skipped, the text views receive null and the batch
        // label is written.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        
        long dirtyFlags = 0;
        String section = null;
        String sessionRowNo = null;
        String batch = null;
        String subjectName = null;
        String topicName = null;
        String noOfStudents = null;
        String semester = null;
        String assistantFaculty = null;
        String faculty = null;
        String sessionTiming = null;
        String classroomNo = null;
        
        synchronized (this) {
            
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every getter in this pass uses the same object even if
        // setTimeTable runs meanwhile.
        TimeTablePojo timeTable = this.timeTable;
        

        // 0x1fff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags  & 0x1fffL) != 0) {
            
                // Each read mask joins the item bit 0x1, the full-rebind bit 0x1000 and one
                // property bit. For example, a section change sets 0x80, which passes 0x1081 and
                // no other mask, so only the section getter runs.
                if ((dirtyFlags & 0x1081L) != 0 && timeTable != null) {
                    // read timeTable.section
                    section = timeTable.getSection();
                }
                if ((dirtyFlags & 0x1003L) != 0 && timeTable != null) {
                    // read timeTable.sessionRowNo
                    sessionRowNo = timeTable.getSessionRowNo();
                }
                // When timeTable is null the getter is skipped, the string stays null and null is
                // what the view receives.
                if ((dirtyFlags & 0x1021L) != 0 && timeTable != null) {
                    // read timeTable.batch
                    batch = timeTable.getBatch();
                }
                if ((dirtyFlags & 0x1005L) != 0 && timeTable != null) {
                    // read timeTable.subjectName
                    subjectName = timeTable.getSubjectName();
                }
                if ((dirtyFlags & 0x1011L) != 0 && timeTable != null) {
                    // read timeTable.topicName
                    topicName = timeTable.getTopicName();
                }
                if ((dirtyFlags & 0x1101L) != 0 && timeTable != null) {
                    // read timeTable.noOfStudents
                    noOfStudents = timeTable.getNoOfStudents();
                }
                if ((dirtyFlags & 0x1041L) != 0 && timeTable != null) {
                    // read timeTable.semester
                    semester = timeTable.getSemester();
                }
                if ((dirtyFlags & 0x1401L) != 0 && timeTable != null) {
                    // read timeTable.assistantFaculty
                    assistantFaculty = timeTable.getAssistantFaculty();
                }
                if ((dirtyFlags & 0x1201L) != 0 && timeTable != null) {
                    // read timeTable.faculty
                    faculty = timeTable.getFaculty();
                }
                if ((dirtyFlags & 0x1009L) != 0 && timeTable != null) {
                    // read timeTable.sessionTiming
                    sessionTiming = timeTable.getSessionTiming();
                }
                if ((dirtyFlags & 0x1801L) != 0 && timeTable != null) {
                    // read timeTable.classroomNo
                    classroomNo = timeTable.getClassroomNo();
                }
        }
        // Each write uses the same mask as its read, so a view is set only in a pass that just
        // read its value, or got null for a null item.
        if ((dirtyFlags  & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, assistantFaculty);
        }
        if ((dirtyFlags  & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.subjectText, classroomNo);
        }
        if ((dirtyFlags  & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.teacherText, faculty);
        }
        // The batch label depends on no item property, so it is written only on a full rebind.
        if ((dirtyFlags  & 0x1000L) != 0) {
            GeneratedOutlineSupport.setLabelText(this.batchLabel, in.privevex.management.R.string.batch, new StringBuilder(), ": ", this.batchLabel);
        }
        if ((dirtyFlags  & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.batchText, batch);
        }
        if ((dirtyFlags  & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.textG, section);
        }
        if ((dirtyFlags  & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.textI, semester);
        }
        if ((dirtyFlags  & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.roomText, sessionRowNo);
        }
        if ((dirtyFlags  & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.classText, sessionTiming);
        }
        if ((dirtyFlags  & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.topicText, noOfStudents);
        }
        if ((dirtyFlags  & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.remarksText, subjectName);
        }
        if ((dirtyFlags  & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, topicName);
        }
    }

    @Override
    public void setTimeTable(TimeTablePojo TimeTable) {
        // Registering the item in local field slot 0 makes its change events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, TimeTable);
        this.timeTable = TimeTable;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new item refreshes every text view except the
            // batch label, which needs 0x1000.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told the property changed before the pass is scheduled.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the field count of 1 passed to the parent, so any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePojo((TimeTablePojo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePojo(TimeTablePojo Pojo, int fieldId) {
        // Field id 0 stands for a change to the whole object and sets the item bit. Each other
        // listed id sets the one bit its read mask checks. An unlisted id returns false, so no
        // rebind is requested.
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
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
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
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than merged, because 0x1000 is in every mask and
                // already covers any pending bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

}
