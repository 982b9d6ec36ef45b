/*
 * Abstract binding for one timetable session card. It holds time, subject, teacher, room, class,
 * topic, remarks, status, date, period and feedback texts, several icons and layouts, and an
 * ExpandableLayout for details. It also carries the TimeTablePojo being shown, which subclasses
 * receive through setTimeTable. bind attaches this type to an inflated
 * card_single_time_table_session view using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.view.ExpandableLayout;

public abstract class TimeTableSessionBinding extends BaseBinding {

    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView subjectText;
    public final LinearLayout detailsLayout;
    public final View dividerView;
    public final TextView teacherText;
    public final ImageView expandIcon;
    public final ImageView mergeIcon;
    public final ImageView syncStatusIcon;
    public final TextView textG;
    public final TextView groupText;
    public final ImageView underDevelopmentIcon;
    public final ExpandableLayout expandLayout;
    public final TextView roomText;
    public final LinearLayout actionsLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout contentLayout;
    public final TextView classText;
    public final TextView textI;
    public final TextView topicText;
    public final TextView remarksText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView periodText;
    public final TextView feedbackText;
    /**
     * A subclass's setTimeTable fills this field, and it stays null until then.
     */
    public TimeTablePojo timeTable;

    /**
     * Parameters are positional, and several arrive under generic names. iconA becomes expandIcon,
     * iconB mergeIcon, iconC syncStatusIcon and iconD underDevelopmentIcon. layoutA becomes
     * actionsLayout, layoutB feedbackLayout and layoutC contentLayout. textH becomes groupText and
     * extraText becomes feedbackText.
     */
    public TimeTableSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView startTimeText, TextView textA, TextView endTimeText, TextView subjectText, TextView textC, LinearLayout detailsLayout, View dividerView, TextView teacherText, TextView textE, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD, LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, TextView textG, TextView textH, TextView textI, TextView textf, LinearLayout layoutRoom, ExpandableLayout expandLayout, TextView roomText, TextView classText, TextView topicText, TextView textl, TextView remarksText, TextView statusText, LinearLayout layoutStatus, TextView dateText, TextView periodText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.subjectText = subjectText;
        this.detailsLayout = detailsLayout;
        this.dividerView = dividerView;
        this.teacherText = teacherText;
        this.expandIcon = iconA;
        this.mergeIcon = iconB;
        this.syncStatusIcon = iconC;
        this.underDevelopmentIcon = iconD;
        this.actionsLayout = layoutA;
        this.feedbackLayout = layoutB;
        this.contentLayout = layoutC;
        this.textG = textG;
        this.groupText = textH;
        this.textI = textI;
        this.expandLayout = expandLayout;
        this.roomText = roomText;
        this.classText = classText;
        this.topicText = topicText;
        this.remarksText = remarksText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.periodText = periodText;
        this.feedbackText = extraText;
    }

    public abstract void setTimeTable(TimeTablePojo timeTable);

    /**
     * The view passed in should be the root of card_single_time_table_session, and the binding
     * returned is cast to this abstract type.
     */
    public static TimeTableSessionBinding bind(View view) {
        return (TimeTableSessionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                in.privevex.management.R.layout.card_single_time_table_session);
    }
}
