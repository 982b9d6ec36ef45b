/*
 * Abstract binding for a subject's session attendance card: title and date texts, present, absent
 * and leave count texts, a sessions container and a RecyclerView of sessions. It also carries a
 * subject name and a SessionsAttendancePojo, which concrete subclasses receive through the two
 * abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.SessionsAttendancePojo;

public abstract class SessionsAttendanceBinding extends BaseBinding {

    public final TextView titleText;
    public final LinearLayout sessionsLayout;
    public final TextView dateText;
    public final RecyclerView sessionsList;
    public final TextView presentCountText;
    public final TextView absentCountText;
    public final TextView leaveCountText;
    /**
     * Both model fields are public and meant to be filled by the abstract setters. The constructor
     * does not touch them, so they start as null.
     */
    public String subjectName;
    public SessionsAttendancePojo sessionsAttendance;

    public SessionsAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout sessionsLayout, LinearLayout titleLayout, TextView dateText, RecyclerView sessionsList, TextView presentCountText, TextView absentCountText, TextView leaveCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.sessionsLayout = sessionsLayout;
        this.dateText = dateText;
        this.sessionsList = sessionsList;
        this.presentCountText = presentCountText;
        this.absentCountText = absentCountText;
        this.leaveCountText = leaveCountText;
    }

    public abstract void setSubjectName(String subjectName);

    public abstract void setSessionsAttendance(SessionsAttendancePojo sessionsAttendance);
}
