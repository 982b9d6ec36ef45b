/*
 * Abstract base for a timetable row layout with period, break and lunch sections, a header and a
 * footer, a nested list and text views for subject, teacher, times and room. The constructor
 * stores each view under a field name: the parameter named day becomes dayText, and subjectName,
 * teacherName, startTime and endTime (all text views) become subjectText, teacherText, startText
 * and endText, while textView8 becomes roomText. The timeTable and string fields hold variables
 * set through abstract setters that subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.TimeTablePojo;

public abstract class ViewClassParticipantBinding extends BaseBinding {
  public final LinearLayout periodLayout;

  public final LinearLayout breakLayout;

  public final LinearLayout lunchLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final TextView dayText;

  public final RecyclerView recyclerView;

  public final TextView subjectText;

  public final TextView teacherText;

  public final TextView startText;

  public final TextView endText;

  public final TextView roomText;

  /**
   * Variable fields for the row; the setter taking a day parameter is named setSessionDate, and
   * the other setters share their field names.
   */
  public TimeTablePojo timeTable;

  public String endTime;

  public String startTime;

  public String teacherName;

  public String subjectName;

  public String day;

  public ViewClassParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout periodLayout, LinearLayout breakLayout, LinearLayout lunchLayout,
      LinearLayout footerLayout, LinearLayout headerLayout, TextView text1, TextView day,
      RecyclerView recyclerView, TextView subjectName, TextView teacherName, TextView startTime,
      TextView endTime, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodLayout = periodLayout;
    this.breakLayout = breakLayout;
    this.lunchLayout = lunchLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.titleText = text1;
    this.dayText = day;
    this.recyclerView = recyclerView;
    this.subjectText = subjectName;
    this.teacherText = teacherName;
    this.startText = startTime;
    this.endText = endTime;
    this.roomText = textView8;
  }

  public abstract void setTimeTable(TimeTablePojo timeTable);

  public abstract void setEndTime(String endTime);

  public abstract void setStartTime(String startTime);

  public abstract void setTeacherName(String teacherName);

  public abstract void setSubjectName(String subjectName);

  public abstract void setSessionDate(String day);
}
