/*
 * Abstract base binding for a timetable attendance layout that stores the views handed in by a
 * subclass constructor and the bound TimeTablePojo. Setting the model is left to the subclass,
 * which assigns mTimeTable. The constructor copies each view argument into its field by position,
 * so the argument order must match the subclass's call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.models.TimeTablePojo;

/**
 * Base binding for a timetable layout. mTimeTable holds the bound model and the concrete binding
 * supplies its setter.
 */
public abstract class ContentAttendanceBinding extends BaseBinding {
    /**
     * Non-final and null until the subclass setter assigns it.
     */
    public TimeTablePojo mTimeTable;

    public final TextView tvHeader;

    public final TextView tvSubject;

    public final TextView tvRoom;

    public final TextView tvTeacher;

    public final RadioGroup statusRadioGroup;

    public final LinearLayout llContainer;

    public final TextView tvTime;

    public final RadioButton absentAllRadio;

    public final RadioButton presentAllRadio;

    public final TextView tvStart;

    public final TextView tvEnd;

    public final TextView tvPeriod;

    public final TextView tvStatus;

    public final RecyclerView studentRecyclerView;

    public final TextView tvFooter;

    public final TextView groupText;

    public final RelativeLayout contentLayout;

    /**
     * The extra view arguments imgInfo and appBarLayout are not stored.
     */
    public ContentAttendanceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvHeader, TextView tvSubject,
        TextView tvRoom, TextView tvTeacher, RadioGroup radioGroupView,
        ImageView imgInfo, LinearLayout llContainer,
        RelativeLayout layoutContainer,
        AppBarLayout appBarLayout,
        TextView tvTime, RadioButton rbFirst,
        RadioButton rbSecond,
        TextView tvStart, TextView tvEnd, TextView tvPeriod,
        TextView tvStatus, RecyclerView rvSlots, TextView tvFooter,
        TextView tvNote) {
        // The base call comes first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.tvSubject = tvSubject;
        this.tvRoom = tvRoom;
        this.tvTeacher = tvTeacher;
        this.statusRadioGroup = radioGroupView;
        this.llContainer = llContainer;
        this.tvTime = tvTime;
        // rbFirst is stored as absentAllRadio and rbSecond as presentAllRadio, so swapping the two
        // arguments swaps these fields.
        this.absentAllRadio = rbFirst;
        this.presentAllRadio = rbSecond;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
        this.tvPeriod = tvPeriod;
        this.tvStatus = tvStatus;
        // The rvSlots argument becomes studentRecyclerView.
        this.studentRecyclerView = rvSlots;
        this.tvFooter = tvFooter;
        // The last argument, tvNote, is kept as groupText.
        this.groupText = tvNote;
        // layoutContainer is passed before appBarLayout but is stored here as contentLayout.
        this.contentLayout = layoutContainer;
    }

    /**
     * Implemented by the concrete binding that owns the timetable expressions.
     */
    public abstract void setTimeTable(TimeTablePojo _timeTable);
}
