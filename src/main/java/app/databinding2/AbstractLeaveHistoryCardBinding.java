/*
 * Base binding for a leave history card. It exposes the card's icon, card, profile image, name,
 * status and date views, and holds a leave history model that a subclass writes into those views
 * through setLeaveHistory. bind() attaches a binding of this type to a card view that is already
 * inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.LeaveHistoryPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class AbstractLeaveHistoryCardBinding extends BaseBinding {
    public final ImageView ivIcon;
    public final CardView cardLeave;
    public final RoundedImageView ivProfile;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvDate;
    /**
     * Public and mutable, unlike the view fields, so the model can be replaced after construction.
     */
    public LeaveHistoryPojo mLeaveHistory;

    /**
     * Uses DataBindingUtil's default component. The cast holds only if the binding made for
     * card_faculty_leave_management_history is a subclass of this type; otherwise it throws
     * ClassCastException.
     */
    public static AbstractLeaveHistoryCardBinding bind(View view) {
        return (AbstractLeaveHistoryCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_faculty_leave_management_history);
    }


    /**
     * This method can be invoked to set the data in binding.
     */
    public abstract void setLeaveHistory(LeaveHistoryPojo leaveHistory);

    public AbstractLeaveHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon, CardView cardLeave, TextView subTitle
            , LinearLayout llLayout, RoundedImageView ivProfile, TextView tvName
            , TextView tvStatus, TextView tvDate) {

        // The base binding must be built before the final view fields are assigned; each is set
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.cardLeave = cardLeave;
        this.ivProfile = ivProfile;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
    }
}
