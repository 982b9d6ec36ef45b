/*
 * Binds a timetable entry to a card with two constraint layouts, writing thirteen text views from
 * an observed TimeTablePojo. setTimeTable registers the model as local field 0 and sets bit 0;
 * after that, onChangeTimeTable turns each property notice into one of bits 1 to 7, and
 * invalidateAll sets bit 8. executeBindings takes and clears the bits, builds only the texts whose
 * mask is hit and writes only those views. Every mask contains bits 0 and 8, so a new model or a
 * full invalidate rewrites every view, while one property notice touches only its own texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewFeedbackFacultyDetailsCardBinding extends ButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    public long mDirtyFlags;

    static {
        // Null because the layout has no included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 21 hold views without binding tags; slots 1 to 13 are the tagged text views.
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.clCollapsed, 14);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.llImageLayout, 15);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.imageViewProfilePic, 16);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.horizontalLine, 17);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.imageViewDots, 18);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.clExpanded, 19);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.llImageLayout1, 20);
        ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds.put(R.id.imageViewProfilePic1, 21);
    }

    public ViewFeedbackFacultyDetailsCardBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 22 slots cover indexes 0 to 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, ViewFeedbackFacultyDetailsCardBinding.sIncludes, ViewFeedbackFacultyDetailsCardBinding.sViewsWithIds));
    }

    private ViewFeedbackFacultyDetailsCardBinding(final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] bindings) {
        // One observed local field, the timetable model, which matches case 0 of onFieldChange.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[19], (View) bindings[17], (ImageView) bindings[18], (RoundedImageView) bindings[16], (RoundedImageView) bindings[21], (LinearLayout) bindings[15], (LinearLayout) bindings[20], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        (this.rootCard = (CardView) bindings[0]).setTag((Object) null);
        this.classroomText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.qualificationText.setTag((Object) null);
        this.qualificationText2.setTag((Object) null);
        this.sessionNameText.setTag((Object) null);
        this.topicText.setTag((Object) null);
        this.sessionNumberText.setTag((Object) null);
        this.topicNoText.setTag((Object) null);
        this.subjectText.setTag((Object) null);
        this.subjectText2.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.facultyText.setTag((Object) null);
        this.facultyText2.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets bit 8 and schedules the first bind, so every text is built even before a model is
        // set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TimeTablePojo timeTable = this.timeTable;
        // Starts as null because only the date branch assigns it.
        String dateLabel = null;
        String topicNoLabel;
        String sessionNumberLabel;
        String subjectName;
        String topicLabel;
        String sessionNameLabel;
        String faculty;
        String classroomLabel;
        String facultyQualification;
        String timeLabel;
        // 0x1FF covers bits 0 to 8; when none of them is set every text stays null, and the write
        // checks below skip every view.
        if ((mDirtyFlags & 0x1FFL) != 0x0L) {
            // 0x109 is bits 0, 3 and 8, where bit 3 comes from field ID 128; the topic number and
            // session number labels are both built from the same session number.
            if ((mDirtyFlags & 0x109L) != 0x0L) {
                String sessionNo;
                if (timeTable != null) {
                    sessionNo = timeTable.getSessionNo();
                } else {
                    sessionNo = null;
                }
                // Each label is a string resource, a separator and the value; StringBuilder
                // appends a null value as the letters null, so with no model this gives the
                // resource text followed by ": null".
                final StringBuilder topicNoBuilder = new StringBuilder();
                topicNoBuilder.append(this.topicNoText.getResources().getString(R.string.topic_no));
                topicNoBuilder.append(": ");
                topicNoBuilder.append(sessionNo);
                topicNoLabel = topicNoBuilder.toString();
                // String.valueOf turns null into the same letters the builder would append, so
                // both labels end the same way for a null session number.
                final String sessionNoText = String.valueOf(sessionNo);
                final StringBuilder sessionNumberBuilder = new StringBuilder();
                sessionNumberBuilder.append(this.sessionNumberText.getResources().getString(R.string.session_number));
                sessionNumberBuilder.append(": ");
                sessionNumberBuilder.append(sessionNoText);
                sessionNumberLabel = sessionNumberBuilder.toString();
            } else {
                sessionNumberLabel = null;
                topicNoLabel = null;
            }
            // Bit 2, from field ID 133, or bit 0 or bit 8; a null model leaves the subject null,
            // which clears both subject views.
            if ((mDirtyFlags & 0x105L) != 0x0L && timeTable != null) {
                subjectName = timeTable.getSubjectName();
            } else {
                subjectName = null;
            }
            // Bit 4, from field ID 75; one topic name feeds both the session name label and the
            // topic label, each joined with a space rather than ": ".
            if ((mDirtyFlags & 0x111L) != 0x0L) {
                String topicName;
                if (timeTable != null) {
                    topicName = timeTable.getTopicName();
                } else {
                    topicName = null;
                }
                final StringBuilder sessionNameBuilder = new StringBuilder();
                sessionNameBuilder.append(this.sessionNameText.getResources().getString(R.string.sessionName));
                sessionNameBuilder.append(" ");
                sessionNameBuilder.append(topicName);
                sessionNameLabel = sessionNameBuilder.toString();
                final StringBuilder topicBuilder = new StringBuilder();
                topicBuilder.append(this.topicText.getResources().getString(R.string.topic));
                topicBuilder.append(" ");
                topicBuilder.append(topicName);
                topicLabel = topicBuilder.toString();
            } else {
                topicLabel = null;
                sessionNameLabel = null;
            }
            // Bit 1, from field ID 92; the faculty value is used as it is, with no label.
            if ((mDirtyFlags & 0x103L) != 0x0L && timeTable != null) {
                faculty = timeTable.getFaculty();
            } else {
                faculty = null;
            }
            // Bit 6, from field ID 22; the result is the time_ resource text, a space and the
            // session timing.
            if ((mDirtyFlags & 0x141L) != 0x0L) {
                final String sessionTiming = timeTable != null ? timeTable.getSessionTiming() : null;
                final StringBuilder timeBuilder = new StringBuilder();
                timeBuilder.append(this.timeText.getResources().getString(R.string.time_));
                timeBuilder.append(" ");
                timeBuilder.append(sessionTiming);
                timeLabel = timeBuilder.toString();
            } else {
                timeLabel = null;
            }
            // Bit 7, from field ID 114; the result is the classroom resource text, ": " and the
            // classroom number.
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                final String classroomNo = timeTable != null ? timeTable.getClassroomNo() : null;
                final StringBuilder classroomBuilder = new StringBuilder();
                classroomBuilder.append(this.classroomText.getResources().getString(R.string.classroom));
                classroomBuilder.append(": ");
                classroomBuilder.append(classroomNo);
                classroomLabel = classroomBuilder.toString();
            } else {
                classroomLabel = null;
            }
            // 0x101 has no property bit of its own, so the qualification is reread only for a new
            // model or invalidateAll, never for a single property notice.
            if ((mDirtyFlags & 0x101L) != 0x0L && timeTable != null) {
                facultyQualification = timeTable.getFacultyQualification();
            } else {
                facultyQualification = null;
            }
            // Bit 5, from field ID 123; dateLabel first holds the raw session date and is then
            // replaced by the full label: the date_ resource text, a space and that date.
            if ((mDirtyFlags & 0x121L) != 0x0L) {
                if (timeTable != null) {
                    dateLabel = timeTable.getSessionDate();
                }
                final StringBuilder dateBuilder = new StringBuilder();
                dateBuilder.append(this.dateText.getResources().getString(R.string.date_));
                dateBuilder.append(" ");
                dateBuilder.append(dateLabel);
                dateLabel = dateBuilder.toString();
            }
        } else {
            dateLabel = null;
            timeLabel = null;
            classroomLabel = null;
            sessionNumberLabel = null;
            topicNoLabel = null;
            subjectName = null;
            faculty = null;
            facultyQualification = null;
            topicLabel = null;
            sessionNameLabel = null;
        }
        // Each write uses the same mask as its build step, so a view is written only when its
        // label was built in this pass.
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.classroomText, classroomLabel);
        }
        if ((mDirtyFlags & 0x121L) != 0x0L) {
            TextViewBindingAdapter.setText(this.dateText, dateLabel);
        }
        // The same value goes to both qualification views, so they always show the same text.
        if ((mDirtyFlags & 0x101L) != 0x0L) {
            TextViewBindingAdapter.setText(this.qualificationText, facultyQualification);
            TextViewBindingAdapter.setText(this.qualificationText2, facultyQualification);
        }
        if ((mDirtyFlags & 0x111L) != 0x0L) {
            TextViewBindingAdapter.setText(this.sessionNameText, sessionNameLabel);
            TextViewBindingAdapter.setText(this.topicText, topicLabel);
        }
        if ((mDirtyFlags & 0x109L) != 0x0L) {
            TextViewBindingAdapter.setText(this.sessionNumberText, sessionNumberLabel);
            TextViewBindingAdapter.setText(this.topicNoText, topicNoLabel);
        }
        if ((mDirtyFlags & 0x105L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subjectText, subjectName);
            TextViewBindingAdapter.setText(this.subjectText2, subjectName);
        }
        if ((mDirtyFlags & 0x141L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
        }
        if ((mDirtyFlags & 0x103L) != 0x0L) {
            TextViewBindingAdapter.setText(this.facultyText, faculty);
            TextViewBindingAdapter.setText(this.facultyText2, faculty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 (0x100) is in every mask, so the next pass rebuilds all thirteen texts.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the timetable, is observed; the order of the cases in the switch
        // does not affect the result.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTimeTable((TimeTablePojo) object, fieldId);
            }
        }
    }

    // Each observed property of the time table marks its own dirty bit.
    public final boolean onChangeTimeTable(final TimeTablePojo timeTablePojo, final int fieldId) {
        // Field ID 0 sets bit 0, which is in every mask, so an all-properties notice rebuilds
        // everything just as a new model would.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Field IDs map to views: 92 to faculty, 133 to subject, 128 to session number and topic
        // number, 75 to session name and topic, 123 to date, 22 to time and 114 to classroom; an
        // unknown ID returns false and schedules nothing.
        if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 133) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 114) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTimeTable(@Nullable final TimeTablePojo timeTablePojo) {
        // updateRegistration drops the listener on the previous model and listens to the new one
        // as local field 0, so later property notices reach onChangeTimeTable; a null model leaves
        // nothing registered.
        this.updateRegistration(0, timeTablePojo);
        this.timeTable = timeTablePojo;
        synchronized (this) {
            // Bit 0 is in every mask, so the next pass rebuilds all texts from the new model;
            // observers of this binding are then told about property 57.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }
}
