/*
 * Holds final references to every view of the card and a nullable timetable entry for
 * implementations to render. The constructor runs the BaseBinding setup first, then stores each
 * view argument into the field of the same name, so the references are fixed for the binding's
 * lifetime. Concrete subclasses resolve the views, pass them in this exact parameter order, and
 * implement setTimeTable to fill timeTable and the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.privevex.models.TimeTablePojo;
import in.privevex.utilities.RoundedImageView;

/**
 * Base of the faculty details card (view_feedback_faculty_details_card): a collapsed and an
 * expanded card showing one session of the timetable.
 */
public abstract class ButtonsBinding extends BaseBinding {
    @NonNull
    public final ConstraintLayout clCollapsed;
    @NonNull
    public final ConstraintLayout clExpanded;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final ImageView imageViewDots;
    @NonNull
    public final RoundedImageView imageViewProfilePic;
    @NonNull
    public final RoundedImageView imageViewProfilePic1;
    @NonNull
    public final LinearLayout llImageLayout;
    @NonNull
    public final LinearLayout llImageLayout1;
    @NonNull
    public final TextView classroomText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView facultyText;
    @NonNull
    public final TextView facultyText2;
    @NonNull
    public final TextView qualificationText;
    @NonNull
    public final TextView qualificationText2;
    @NonNull
    public final TextView sessionNameText;
    @NonNull
    public final TextView sessionNumberText;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView subjectText2;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView topicNoText;
    @NonNull
    public final TextView topicText;

    /**
     * Several neighbouring parameters share a type (two ConstraintLayouts, two RoundedImageViews,
     * two LinearLayouts, thirteen TextViews), so a subclass that swaps two of them still compiles
     * but binds the wrong view. For example, passing facultyText2 before facultyText would put the
     * expanded value in the collapsed slot.
     */
    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCollapsed,
            ConstraintLayout clExpanded,
            View horizontalLine,
            ImageView imageViewDots,
            RoundedImageView imageViewProfilePic,
            RoundedImageView imageViewProfilePic1,
            LinearLayout llImageLayout,
            LinearLayout llImageLayout1,
            TextView classroomText,
            TextView dateText,
            TextView facultyText,
            TextView facultyText2,
            TextView qualificationText,
            TextView qualificationText2,
            TextView sessionNameText,
            TextView sessionNumberText,
            TextView subjectText,
            TextView subjectText2,
            TextView timeText,
            TextView topicNoText,
            TextView topicText) {
        // Java requires the superclass call first, so the base setup with the local field count
        // finishes before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull markers are not checked here; a null argument is stored as is and only
        // fails later, when that view is used.
        this.clCollapsed = clCollapsed;
        this.clExpanded = clExpanded;
        this.horizontalLine = horizontalLine;
        this.imageViewDots = imageViewDots;
        this.imageViewProfilePic = imageViewProfilePic;
        this.imageViewProfilePic1 = imageViewProfilePic1;
        this.llImageLayout = llImageLayout;
        this.llImageLayout1 = llImageLayout1;
        this.classroomText = classroomText;
        this.dateText = dateText;
        this.facultyText = facultyText;
        this.facultyText2 = facultyText2;
        this.qualificationText = qualificationText;
        this.qualificationText2 = qualificationText2;
        this.sessionNameText = sessionNameText;
        this.sessionNumberText = sessionNumberText;
        this.subjectText = subjectText;
        this.subjectText2 = subjectText2;
        this.timeText = timeText;
        this.topicNoText = topicNoText;
        this.topicText = topicText;
    }

    /**
     * Starts null and is never written in this class; storing a value is left to implementations
     * of setTimeTable.
     */
    @Nullable
    public TimeTablePojo timeTable;

    /**
     * Abstract, so each concrete binding decides how a timetable entry, which may be null, is
     * stored and reaches the views.
     */
    public abstract void setTimeTable(@Nullable TimeTablePojo timeTable);
}
