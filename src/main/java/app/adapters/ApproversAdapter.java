/*
 * Binds a list of ApproversPojo items into approval rows. Each row shows a status label colored by
 * its status code, a priority icon and an avatar loaded with Glide. When accessType is "FTL", a
 * row also shows either an input area for the current user to act on a pending approval or a TAT
 * badge. onCreateViewHolder inflates the row and the holder binds it; onBindViewHolder then sets
 * the row's views from the item at that position. accessType, canApprove and showTat are fixed at
 * construction and read on every bind.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.database2.UserDao;
import app.databinding2.ApprovalRowBinding;
import app.interfaces.ApproverListener;
import app.listeners.ItemClickedListener;

import in.privevex.management.R;
import in.privevex.models.ApproversPojo;

import java.util.ArrayList;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.android.tools.r8.GeneratedOutlineSupport;
import androidx.core.content.ContextCompat;

public class ApproversAdapter extends RecyclerView.Adapter {

    public ApproverListener listener;
    public ArrayList<ApproversPojo> approvers;
    public Context context;
    /**
     * Only the exact value "FTL" enables the action and TAT sections; any other value hides both
     * contentLayout and actionLayout. It must be non-null, because bind calls equals on it.
     */
    public String accessType;
    /**
     * Gates contentLayout (the TAT badge) inside the "FTL" branch only.
     */
    public boolean showTat;
    /**
     * Must be true, together with a matching user id and a pending status, for actionLayout to
     * appear.
     */
    public boolean canApprove;


    public ApproversAdapter(ArrayList<ApproversPojo> approvers, Context context, ItemClickedListener listener, String accessType, boolean canApprove,boolean showTat) {
        // The caller's list is kept by reference, so its contents are what getItemCount and bind
        // read.
        this.approvers = approvers;
        this.context = context;
        this.accessType = accessType;
        this.showTat = showTat;
        this.canApprove = canApprove;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.row_approvals_list, parent, false);
        return new ApproverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApproverViewHolder holder1 = (ApproverViewHolder) holder;

        ApproversPojo approver = approvers.get(position);

        // These defaults remain when the status is not p, a or r. In that case timeText's
        // background is cleared.
        String title = "NA";
        int color = R.color.approvalInTAT;

        // The status is trimmed and lowercased before matching, so " A " counts as approved and
        // gets approvalStatusApproved. The status must be non-null, or this call throws.
        switch (approver.getApprovalStatus().toLowerCase().trim()) {
            case "p":
                title = BindingUtils.getString(R.string.pending);
                color = R.color.approvalStatusPending;
                holder1.binding.timeText.setBackground(createRoundedBackground(BindingUtils.getColor(color)));
                break;
            case "a":
                title = BindingUtils.getString(R.string.approved);
                color = R.color.approvalStatusApproved;
                holder1.binding.timeText.setBackground(createRoundedBackground(BindingUtils.getColor(color)));
                break;
            case "r":
                title = BindingUtils.getString(R.string.rejected);
                color = R.color.approvalStatusRejected;
                holder1.binding.timeText.setBackground(createRoundedBackground(BindingUtils.getColor(color)));
                break;
            default:
                // Clearing the background stops a recycled row from keeping the previous item's
                // colored badge.
                holder1.binding.timeText.setBackground(null);
                break;

        }
        holder1.binding.timeText.setText(title);

        // Visibility is reset first because a recycled holder may still be GONE from the last
        // branch of an earlier bind.
        holder1.binding.closeIcon.setVisibility(View.VISIBLE);
        // "Y" is trimmed and matched in any case and gives the color icon. The "N" check does not
        // trim, so "n" gives the grey icon while " N" or an empty value hides the icon.
        if (approver.getIsPriorityApproval().trim().equalsIgnoreCase("Y")) {
            holder1.binding.closeIcon.setImageResource(R.drawable.ic_priority_approver_color_icon);
        }else {
            if (approver.getIsPriorityApproval().equalsIgnoreCase("N")) {
                holder1.binding.closeIcon.setImageResource(R.drawable.ic_priority_approver_grey_icon);
            }else {
                holder1.binding.closeIcon.setVisibility(View.GONE);
            }
        }

        // Divider and title use the status color; for an unmatched status this is the default
        // approvalInTAT.
        holder1.binding.divider.setBackgroundColor(BindingUtils.getColor(color));
        holder1.binding.txtTitle.setTextColor(BindingUtils.getColor(color));

        // The avatar is requested at 40dp square, with user_placeholder passed for both
        // placeholder slots. DiskCacheStrategy.ALL keeps both the source and the resized image on
        // disk, and skipMemoryCache(true) bypasses Glide's memory cache on each bind.
        GeneratedOutlineSupport.withSizeAndPlaceholders(
                BindingUtils.with(context).load(approver.getFacultyImageUrl()),
                (int) BindingUtils.getDimension(R.dimen.dp_40),
                (int) BindingUtils.getDimension(R.dimen.dp_40),
                R.drawable.user_placeholder,
                R.drawable.user_placeholder
        ).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(holder1.binding.avatar);

        if (accessType.equals("FTL")) {
            UserDao userDao = new UserDao();
            // Ids are compared as strings so a numeric id and the approver's id match by text; for
            // example, ref id 42 and approval id 42 both give "42".
            String userId = String.valueOf(userDao.getSelectedUser().getUserRefId());

            // The pending check compares the label chosen by the switch, so it holds only when the
            // status code was "p".
            if (canApprove && userId.equals(String.valueOf(approver.getApproval_id())) && title.equals(BindingUtils.getString(R.string.pending))) {
                holder1.binding.actionLayout.setVisibility(View.VISIBLE);
                holder1.binding.txtTitleDesc.setVisibility(View.GONE);
                holder1.binding.setApproverName("0");
                // The old watcher must be removed before a new one is added; otherwise a recycled
                // holder would collect watchers, and every one of them would fire on each edit.
                if (holder1.textWatcher != null) {
                    holder1.binding.editText.removeTextChangedListener(holder1.textWatcher);
                }
                holder1.textWatcher = new SearchTextWatcher(this, holder1);
                holder1.binding.editText.addTextChangedListener(holder1.textWatcher);
            } else {
                holder1.binding.actionLayout.setVisibility(View.GONE);
                holder1.binding.txtTitleDesc.setVisibility(View.VISIBLE);
            }
            if (showTat) {
                holder1.binding.contentLayout.setVisibility(View.VISIBLE);
                // The TAT value must be non-empty and not the literal text "null". A trimmed "Y"
                // picks the after-TAT color and text, and any other value, such as "N", picks the
                // in-TAT ones.
                if (!TextUtils.isEmpty(approver.getFacultyTAT()) && !approver.getFacultyTAT().equalsIgnoreCase("null")) {
                    boolean flag = approver.getFacultyTAT().trim().equalsIgnoreCase("Y");
                    holder1.binding.statusText.setBackground(createRoundedBackground(BindingUtils.getColor(flag ? R.color.approvalAfterTAT : R.color.approvalInTAT)));
                    holder1.binding.statusText.setText(BindingUtils.getString(flag ? R.string.approvedAfterTAT : R.string.approvedInTAT));
                    holder1.binding.approvalIcon.setColorFilter(ContextCompat.getColor(context, flag ? R.color.approvalAfterTAT : R.color.approvalInTAT), PorterDuff.Mode.SRC_IN);
                } else {
                    holder1.binding.contentLayout.setVisibility(View.GONE);
                }
            } else {
                holder1.binding.contentLayout.setVisibility(View.GONE);
            }

        } else {
            // Outside "FTL", both the TAT badge and the action area are hidden.
            setViewsVisible(false, holder1.binding.contentLayout, holder1.binding.actionLayout);
        }
        // This runs after the "FTL" branch and overrides it, so pending or rejected rows never
        // show the TAT badge, whatever showTat is.
        if (approver.getApprovalStatus().trim().equalsIgnoreCase("p") || approver.getApprovalStatus().trim().equalsIgnoreCase("r")) {
            setViewsVisible(false, holder1.binding.contentLayout);
        }

        holder1.binding.setApprover(approver);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return approvers != null ? approvers.size() : 0;
    }

    class ApproverViewHolder extends RecyclerView.ViewHolder {

        public ApprovalRowBinding binding;
        /**
         * Holds the watcher currently attached to editText so the next bind of this holder can
         * detach it.
         */
        public TextWatcher textWatcher;

        public ApproverViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ApprovalRowBinding.bind(itemView);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    public void setViewsVisible(boolean visible, View... views) {
        for (View view : views)
            if (visible) view.setVisibility(View.VISIBLE);
            else view.setVisibility(View.GONE);
    }

    /**
     * Builds a new drawable on each call with a 30-pixel corner radius, so each view gets its own
     * background object.
     */
    public GradientDrawable createRoundedBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(30);
        return drawable;
    }
}
