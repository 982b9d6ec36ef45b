/*
 * Abstract binding for a leave history entry. It keeps the icons, text views and attachments
 * RecyclerView of that layout for subclasses to fill. The constructor forwards the component, root
 * and local field count to BaseBinding and stores the views. Binding the LeaveHistoryPojo is left
 * to subclasses through setLeaveHistory.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.LeaveHistoryPojo;

public abstract class LeaveHistoryBinding extends BaseBinding {

  public final TextView approvedBy;

  public final RecyclerView attachmentsList;

  public final TextView leaveDate;

  public final TextView leaveDuration;

  public final TextView leaveReason;

  public final TextView leaveStatus;

  public final ImageView leaveTypeIcon;

  public final TextView leaveTitle;

  public final ImageView statusIcon;

  public final TextView remarks;

  /**
   * This stays null until it is assigned; no code shown here assigns it.
   */
  public LeaveHistoryPojo mLeaveHistory;

  public LeaveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleLabel, RelativeLayout attachmentIndicator, ImageView leaveTypeIcon,
      ImageView statusIcon, TextView approvedBy, TextView leaveDateLabel, TextView leaveDate
      , LinearLayout leaveDurationLayout, RecyclerView attachmentsList, TextView leaveDuration,
      TextView leaveReason, TextView leaveStatus, TextView leaveTitle, TextView remarks,
      View remarksDivider) {
    // Only the component, root and local field count go to BaseBinding; the views are kept here.
    super( _bindingComponent, _root, _localFieldCount);
    this.leaveTypeIcon = leaveTypeIcon;
    this.statusIcon = statusIcon;
    this.approvedBy = approvedBy;
    this.leaveDate = leaveDate;
    this.attachmentsList = attachmentsList;
    this.leaveDuration = leaveDuration;
    this.leaveReason = leaveReason;
    this.leaveStatus = leaveStatus;
    this.leaveTitle = leaveTitle;
    this.remarks = remarks;
  }

  public abstract void setLeaveHistory(LeaveHistoryPojo leaveHistory);
}
