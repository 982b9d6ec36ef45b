/*
 * Abstract base for a leave row's bindings. It keeps three image views, a file layout and four
 * text views, chosen by position from the constructor's arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentLeavePojo;

/**
 * Abstract base for a leave row. The subclass stores the item through setLeaveDetails.
 */
public abstract class StudentLeaveBinding extends BaseBinding {

    /**
     * Public and non-final, so it can be replaced at any time; it is null until assigned.
     */
    public StudentLeavePojo leave;

    public final ImageView attachmentDeleteButton;

    public final ImageView fileIcon;

    public final ImageView leaveDataButton;

    public final LinearLayout fileLayout;

    public final TextView tvEndDate;

    public final TextView tvReason;

    public final TextView tvStartDate;

    public final TextView tvStatus;

    public StudentLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFirst, ImageView ivSecond, LinearLayout layoutStatus, ImageView ivThird, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // Only eight of the thirteen views passed in are kept: ivFirst, ivSecond and ivThird,
        // layoutStatus stored as fileLayout, and textView4 plus textView6 to textView8. The
        // remaining five are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentDeleteButton = ivFirst;
        this.fileIcon = ivSecond;
        this.leaveDataButton = ivThird;
        this.fileLayout = layoutStatus;
        this.tvEndDate = textView4;
        this.tvReason = textView6;
        this.tvStartDate = textView7;
        this.tvStatus = textView8;
    }

    public abstract void setLeaveDetails(StudentLeavePojo leavePojo);

}
