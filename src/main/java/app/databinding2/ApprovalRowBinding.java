/*
 * Holds typed references to the views of an approval list row and two bindable values: an approver
 * object and an approver name. A concrete subclass supplies the setters for those values. A caller
 * binds the inflated row through bind, then calls setApprover and setApproverName so the subclass
 * can move the values into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class ApprovalRowBinding extends BaseBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView approvalIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleDesc;
    @NonNull
    public final TextView days;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    @Bindable
    public ApproversPojo mApprover;
    @Bindable
    public String mApproverName;

    /**
     * Receives the row's seventeen views by position and stores thirteen of them. Some are stored
     * under different names: approvalClose becomes closeIcon, infoLayout becomes contentLayout,
     * times becomes timeText and status becomes statusText. Callers must pass views in exactly
     * this parameter order.
     */
    public ApprovalRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, EditText editText, FrameLayout frameLayout, RoundedImageView avatar, ImageView approvalIcon, ImageView approvalClose
            , LinearLayout linearLayout, LinearLayout cardutilView, LinearLayout infoLayout, LinearLayout actionLayout, RelativeLayout relativeLayout
            , TextView txtTitle, TextView txtTitleDesc, TextView days, TextView times, TextView status, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.editText = editText;
        this.avatar = avatar;
        this.approvalIcon = approvalIcon;
        this.closeIcon = approvalClose;
        this.contentLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.txtTitle = txtTitle;
        this.txtTitleDesc = txtTitleDesc;
        this.days = days;
        this.timeText = times;
        this.statusText = status;
        this.divider = divider;
    }

    public abstract void setApprover(@Nullable ApproversPojo approver);

    public abstract void setApproverName(@Nullable String approverName);

    /**
     * Binds an already inflated row view using the default DataBindingComponent and the
     * row_approvals_list layout id. The cast throws ClassCastException if the returned binding is
     * not an ApprovalRowBinding.
     */
    public static ApprovalRowBinding bind(@NonNull View view) {
        return (ApprovalRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_approvals_list);
    }
}
