/*
 * Keeps the views of a timetable row in final fields, set once by the constructor. setTimeTable is
 * left to subclasses, which take a TimeTablePojo, the type also held in the nullable timeTable
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.privevex.models.TimeTablePojo;

/**
 * Base of the dashboard timetable row binding: the session texts filled from the timetable and
 * the attendance and class-participant buttons.
 */
public abstract class FacultyTimeTableBinding extends BaseBinding {
    @NonNull
    public final ImageView participantButton;
    @NonNull
    public final ImageView attendanceButton;
    @NonNull
    public final LinearLayout layoutClassRoom;
    @NonNull
    public final LinearLayout layoutIcons;
    @NonNull
    public final TextView batchText;
    @NonNull
    public final TextView semesterText;
    @NonNull
    public final TextView sessionRowText;
    @NonNull
    public final TextView sessionTimingText;
    @NonNull
    public final TextView subjectText;

    /**
     * Two parameters are renamed when stored: imgClassParticipant goes to participantButton and
     * imgTakeAttendance to attendanceButton. Both are ImageViews, so swapping the first two
     * arguments compiles and swaps the buttons.
     */
    public FacultyTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClassParticipant,
            ImageView imgTakeAttendance,
            LinearLayout layoutClassRoom,
            LinearLayout layoutIcons,
            TextView batchText,
            TextView semesterText,
            TextView sessionRowText,
            TextView sessionTimingText,
            TextView subjectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.participantButton = imgClassParticipant;
        this.attendanceButton = imgTakeAttendance;
        this.layoutClassRoom = layoutClassRoom;
        this.layoutIcons = layoutIcons;
        this.batchText = batchText;
        this.semesterText = semesterText;
        this.sessionRowText = sessionRowText;
        this.sessionTimingText = sessionTimingText;
        this.subjectText = subjectText;
    }

    /**
     * This field is public and mutable, and Java leaves it null until something assigns it.
     */
    @Nullable
    public TimeTablePojo timeTable;

    /**
     * This is abstract here, and the annotation allows null, so an implementation has to handle a
     * missing timetable.
     */
    public abstract void setTimeTable(@Nullable TimeTablePojo timeTable);
}
