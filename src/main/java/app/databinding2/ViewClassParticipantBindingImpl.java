/*
 * Fills a timetable detail view. The setters and onChangeTimeTable raise dirty bits under the
 * object's lock and request a rebind. executeBindings() then snapshots and clears the bits, calls
 * only the timetable getters whose bits are set, and writes only the matching views. The timetable
 * is registered as local field 0, so its property changes arrive through onFieldChange, which maps
 * each listed property id to one bit. The six label texts are handled only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.models.TimeTablePojo;
import androidx.databinding.DataBindingComponent;
import com.android.tools.r8.GeneratedOutlineSupport;
import in.privevex.management.R;

/**
 * Binds one TimeTablePojo and five loose strings to a timetable detail layout. Each dirty bit
 * stands for one input. Bit 65536 means rebind everything and is part of every mask in executeBindings(), so
 * that bit alone refreshes all views.
 */
public class ViewClassParticipantBindingImpl extends ViewClassParticipantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 22 to 26 are located by view id, and slots 0 to 21 come from the layout's binding
        // tags, giving the 27 slots passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_remark, 22);
        VIEWS_WITH_IDS.put(R.id.llLowParticipant, 23);
        VIEWS_WITH_IDS.put(R.id.llModParticipant, 24);
        VIEWS_WITH_IDS.put(R.id.llHighParticipant, 25);
        VIEWS_WITH_IDS.put(R.id.students_recycler_view, 26);
    }

    @NonNull
    public final TextView semesterLabel;
    @NonNull
    public final TextView semesterValue;
    @NonNull
    public final TextView sectionLabel;
    @NonNull
    public final TextView sectionValue;
    @NonNull
    public final TextView facultyLabel;
    @NonNull
    public final TextView facultyValue;
    @NonNull
    public final TextView assistantFacultyLabel;
    @NonNull
    public final TextView assistantFacultyValue;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView topicText;
    @NonNull
    public final TextView batchLabel;
    @NonNull
    public final TextView batchValue;
    @NonNull
    public final TextView classroomLabel;
    @NonNull
    public final TextView classroomValue;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 65536.
     */
    public long dirtyFlags = -1L;

    public ViewClassParticipantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over here.
    private ViewClassParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, timeTable, which
        // onFieldChange(int, Object, int) handles as localFieldId 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (LinearLayout) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[23], (LinearLayout) bindings[24], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[26], (TextView) bindings[1], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[2]);
        // periodLayout is slot 0, handed to the superclass, and its tag is cleared here like those
        // of the views that follow.
        this.periodLayout.setTag(null);
        this.semesterLabel = (TextView) bindings[10];
        this.semesterLabel.setTag(null);
        this.semesterValue = (TextView) bindings[11];
        this.semesterValue.setTag(null);
        this.sectionLabel = (TextView) bindings[12];
        this.sectionLabel.setTag(null);
        this.sectionValue = (TextView) bindings[13];
        this.sectionValue.setTag(null);
        this.facultyLabel = (TextView) bindings[14];
        this.facultyLabel.setTag(null);
        this.facultyValue = (TextView) bindings[15];
        this.facultyValue.setTag(null);
        this.assistantFacultyLabel = (TextView) bindings[16];
        this.assistantFacultyLabel.setTag(null);
        this.assistantFacultyValue = (TextView) bindings[17];
        this.assistantFacultyValue.setTag(null);
        this.noteText = (TextView) bindings[18];
        this.noteText.setTag(null);
        this.topicText = (TextView) bindings[5];
        this.topicText.setTag(null);
        this.batchLabel = (TextView) bindings[6];
        this.batchLabel.setTag(null);
        this.batchValue = (TextView) bindings[7];
        this.batchValue.setTag(null);
        this.classroomLabel = (TextView) bindings[8];
        this.classroomLabel.setTag(null);
        this.classroomValue = (TextView) bindings[9];
        this.classroomValue.setTag(null);
        this.titleText.setTag(null);
        this.dayText.setTag(null);
        this.subjectText.setTag(null);
        this.teacherText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.roomText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The locals are not named after the fields they read: sessionTimingValue holds day,
        // dayValue holds endTime and roomValue holds startTime.
        String teacherNameValue = teacherName;
        TimeTablePojo timeTableValue = timeTable;
        String subjectNameValue = subjectName;
        String sessionTimingValue = day;
        String dayValue = endTime;
        String roomValue = startTime;
        String semester = null;
        String section = null;
        String topicName = null;
        String faculty = null;
        String batch = null;
        String classroom = null;
        String topic = null;
        String sessionNo = null;
        String sessionTiming = null;
        String sessionTiming1 = null;
        String assistantFaculty = null;

        // 131009 covers every bit up to 65536 except 2, 4, 8, 16 and 32, which are the five string
        // bits. A change to a string alone, such as bit 16 from setEndTime, therefore skips every
        // timetable getter.
        if ((dirtyFlagsCopy & 131009) != 0) {

            // Mask 73729 is 65536 + 8192 + 1. A full rebind, a new timetable, or property id 85
            // (bit 8192) reads the section, and the write to sectionValue uses the same mask.
            if ((dirtyFlagsCopy & 73729) != 0) {
                if (timeTableValue != null) {
                    // read timeTable.getSection()
                    section = timeTableValue.getSection();
                }
            }

            if ((dirtyFlagsCopy & 65793) != 0) {
                if (timeTableValue != null) {
                    sessionNo = timeTableValue.getSessionNo();
                }
                // The prefix is read from titleText's resources. With no timetable, sessionNo
                // stays null, and Java's string concatenation appends the text "null" after ": ".
                sessionTiming1 = titleText.getResources().getString(in.privevex.management.R.string.session_number) + ": " + sessionNo;
            }

            if ((dirtyFlagsCopy & 66561) != 0) {
                if (timeTableValue != null) {
                    // read timeTable.getBatch()
                    batch = timeTableValue.getBatch();
                }
            }

            if ((dirtyFlagsCopy & 65601) != 0) {
                if (timeTableValue != null) {
                    topic = timeTableValue.getSubjectName();
                }
            }

            if ((dirtyFlagsCopy & 66049) != 0) {
                if (timeTableValue != null) {
                    topicName = timeTableValue.getTopicName();
                }
            }

            if ((dirtyFlagsCopy & 69633) != 0) {
                if (timeTableValue != null) {
                    // read timeTable.getSemester()
                    semester = timeTableValue.getSemester();
                }
            }

            if ((dirtyFlagsCopy & 98305) != 0) {
                if (timeTableValue != null) {
                    // read timeTable.getAssistantFaculty()
                    assistantFaculty = timeTableValue.getAssistantFaculty();
                }
            }

            if ((dirtyFlagsCopy & 81921) != 0) {
                if (timeTableValue != null) {
                    faculty = timeTableValue.getFaculty();
                }
            }

            if ((dirtyFlagsCopy & 65665) != 0) {
                if (timeTableValue != null) {
                    sessionTiming = timeTableValue.getSessionTiming();
                }
            }

            if ((dirtyFlagsCopy & 67585) != 0) {
                if (timeTableValue != null) {
                    classroom = timeTableValue.getClassroomNo();
                }
            }
        }

        // The six label calls get only a view, a string resource, a new builder and the ": "
        // separator, none of them an input, so they run only on the full-rebind bit, such as the
        // one queued by the constructor.
        if ((dirtyFlagsCopy & 65536) != 0) {

            TextView semesterLabelView = semesterLabel;
            StringBuilder semesterBuilder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(semesterLabel, in.privevex.management.R.string.semester, semesterBuilder, ": ", semesterLabelView);

            TextView sectionLabelView = sectionLabel;
            StringBuilder sectionBuilder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(sectionLabel, in.privevex.management.R.string.section, sectionBuilder, ": ", sectionLabelView);

            TextView facultyLabelView = facultyLabel;
            StringBuilder facultyBuilder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(facultyLabel, in.privevex.management.R.string.faculty, facultyBuilder, ": ", facultyLabelView);

            TextView assistantFacultyLabelView = assistantFacultyLabel;
            StringBuilder assistantFacultyBuilder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(assistantFacultyLabel, in.privevex.management.R.string.assFaculty, assistantFacultyBuilder, ": ", assistantFacultyLabelView);

            TextView batchLabelView = batchLabel;
            StringBuilder batchBuilder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(batchLabel, in.privevex.management.R.string.batch, batchBuilder, ": ", batchLabelView);

            TextView classroomLabelView = classroomLabel;
            StringBuilder classroomBuilder = new StringBuilder();
            GeneratedOutlineSupport.setLabelText(classroomLabel, in.privevex.management.R.string.classroom, classroomBuilder, ": ", classroomLabelView);
        }

        // Each write mask equals its read mask above, so a value left null because its bit was
        // clear is never written; a null reaches a value view only when the timetable itself is
        // null.
        if ((dirtyFlagsCopy & 69633) != 0) {
            TextViewBindingAdapter.setText(semesterValue, semester);
        }

        if ((dirtyFlagsCopy & 73729) != 0) {
            TextViewBindingAdapter.setText(sectionValue, section);
        }

        if ((dirtyFlagsCopy & 81921) != 0) {
            TextViewBindingAdapter.setText(facultyValue, faculty);
        }

        if ((dirtyFlagsCopy & 98305) != 0) {
            TextViewBindingAdapter.setText(assistantFacultyValue, assistantFaculty);
        }

        // Bit 16 comes from setEndTime, and the stored endTime, read into dayValue, goes to
        // noteText.
        if ((dirtyFlagsCopy & 65552) != 0) {
            TextViewBindingAdapter.setText(noteText, dayValue);
        }

        if ((dirtyFlagsCopy & 66049) != 0) {
            TextViewBindingAdapter.setText(topicText, topicName);
        }

        if ((dirtyFlagsCopy & 66561) != 0) {
            TextViewBindingAdapter.setText(batchValue, batch);
        }

        if ((dirtyFlagsCopy & 67585) != 0) {
            TextViewBindingAdapter.setText(classroomValue, classroom);
        }

        if ((dirtyFlagsCopy & 65793) != 0) {
            TextViewBindingAdapter.setText(titleText, sessionTiming1);
        }

        if ((dirtyFlagsCopy & 65665) != 0) {
            TextViewBindingAdapter.setText(dayText, sessionTiming);
        }

        if ((dirtyFlagsCopy & 65601) != 0) {
            TextViewBindingAdapter.setText(subjectText, topic);
        }

        // Bit 32 comes from setSubjectName, which stores its argument in startTime, so that
        // argument ends up in teacherText.
        if ((dirtyFlagsCopy & 65568) != 0) {
            TextViewBindingAdapter.setText(teacherText, roomValue);
        }

        // Bit 4 comes from setTeacherName, which stores into subjectName, and that value goes to
        // startText.
        if ((dirtyFlagsCopy & 65540) != 0) {
            TextViewBindingAdapter.setText(startText, subjectNameValue);
        }

        // Bit 2 comes from setStartTime, which stores into teacherName, and that value goes to
        // endText.
        if ((dirtyFlagsCopy & 65538) != 0) {
            TextViewBindingAdapter.setText(endText, teacherNameValue);
        }

        // Bit 8 comes from setSessionDate, which stores into day, and that value goes to roomText.
        if ((dirtyFlagsCopy & 65544) != 0) {
            TextViewBindingAdapter.setText(roomText, sessionTimingValue);
        }

    }

    @Override
    public void setTimeTable(@Nullable TimeTablePojo timeTable) {
        // updateRegistration makes this object local field 0 before the field is replaced. Bit 1
        // then refreshes every timetable-derived view, because it is part of all their masks.
        updateRegistration(0, timeTable);
        this.timeTable = timeTable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setSubjectName(@Nullable String startTime) {
        this.startTime = startTime;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone; since 65536 is in every
            // mask, nothing that was pending is skipped.
            dirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only id 0, the registered timetable, is handled, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTimeTable((TimeTablePojo) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeTimeTable(TimeTablePojo timeTable, int fieldId) {
        // Property id 0 is treated like a new object and raises bit 1. Every other listed id
        // raises one bit that drives one getter and one view; for example, id 92 sets 16384, which
        // mask 81921 uses for the faculty. Unlisted ids return false and leave the bits unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                dirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTeacherName(@Nullable String subjectName) {
        this.subjectName = subjectName;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setStartTime(@Nullable String teacherName) {
        this.teacherName = teacherName;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setEndTime(@Nullable String endTime) {
        this.endTime = endTime;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setSessionDate(@Nullable String day) {
        this.day = day;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
