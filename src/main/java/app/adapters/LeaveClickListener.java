/*
 * Opens leave details for a pending-leave applicant row, passing the position and leave captured
 * when the listener was built, plus the row's profile view.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PendingLeaveFragment;
import in.privevex.models.StudentLeavePojo;

/**
 * Custom click listener for applicant leave
 * */
public class LeaveClickListener implements View.OnClickListener {

    public final LeaveApplicantAdapter adapter;
    public final int position;
    public final StudentLeavePojo leave;
    public final RecyclerView.ViewHolder holder;

    public LeaveClickListener(LeaveApplicantAdapter adapter, int position, StudentLeavePojo leave, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.leave = leave;
        this.holder = holder;
    }

    /**
     * The adapter's filter callback is cast to PendingLeaveFragment, so the adapter must be driven
     * by that fragment or the cast throws ClassCastException. The stored position is not refreshed
     * if the list later changes.
     */
    @Override
    public void onClick(View view) {
        ((PendingLeaveFragment) LeaveApplicantAdapter.getFilterCallback(adapter)).openLeaveDetails(position, leave, ((LeaveApplicantAdapter.LeaveApplicantHolder) holder).binding.profile);
    }
}
