/*
 * Declares the binding for a leave history card. The constructor keeps six of its ten view
 * arguments in fields, and a subclass sets the @Bindable leave history through setLeaveHistory.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.LeaveHistoryPojo;

public abstract class CardLeaveSubjectDatesSummeryBinding extends BaseBinding {
    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView reasonView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView statusView;

    @Bindable
    public LeaveHistoryPojo mLeaveHistory;

    /**
     * Fields are filled by argument position, not by name. titleView gets the type view, dateView
     * the update date, statusView the status, reasonView the reason, durationView the history
     * specific-days view, and rootLayout the relative layout.
     */
    public CardLeaveSubjectDatesSummeryBinding(Object bindRequest, View root, int numBindings, TextView tvLeaveStartDate, TextView tvLeaveHistoryType, TextView tvLeaveEndDate, TextView tvLeaveSpecificDays, TextView tvLeaveUpdateDate, TextView tvLeaveHistorySpecificDaysTxt, TextView tvLeaveHistoryStatus, TextView tvHistoryLeaveReason, TextView tvHistoryLeaveSpecificDays, RelativeLayout rlLeaveHistory) {
        super(bindRequest, root, numBindings);
        this.titleView = tvLeaveHistoryType;
        this.dateView = tvLeaveUpdateDate;
        this.statusView = tvLeaveHistoryStatus;
        this.reasonView = tvHistoryLeaveReason;
        this.durationView = tvHistoryLeaveSpecificDays;
        this.rootLayout = rlLeaveHistory;
    }

    /**
     * Abstract, so the concrete subclass decides how the new value reaches the views.
     */
    public abstract void setLeaveHistory(@Nullable LeaveHistoryPojo newLeaveHistory);
}
