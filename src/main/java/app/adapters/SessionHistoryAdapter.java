/*
 * Shows a student's session history in a RecyclerView in one of two modes chosen at construction.
 * Attendance mode colours each date by attendance status and shows late or exemption details.
 * Participant mode shows the class-participation result as an icon and an n/2 fraction. The holder
 * constructor fixes which layout section is visible and wires the expand/collapse click,
 * onBindViewHolder fills the row, and StudentHistoryFilter narrows visibleHistory through the
 * static accessors; both lists start as the same list object.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SessionHistoryBinding;
import app.listeners.SessionHistoryListener;
import in.privevex.management.R;
import in.privevex.models.StudentHistoryModel;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class SessionHistoryAdapter extends RecyclerView.Adapter implements Filterable {

    public ArrayList<StudentHistoryModel> allHistory;
    public ArrayList<StudentHistoryModel> visibleHistory;
    /**
     * callback has no setter or constructor parameter here, so it stays null unless assigned
     * through the public field.
     */
    public SessionHistoryListener callback;
    /**
     * Read both when holders are created and on each bind; a holder keeps the section chosen at
     * its creation.
     */
    public boolean participantMode;

    class SessionHistoryViewHolder extends RecyclerView.ViewHolder {

        public SessionHistoryBinding binding;

        public SessionHistoryViewHolder(View itemView) {
            super(itemView);
            binding = SessionHistoryBinding.bind(itemView);
            if (participantMode) {
                binding.layoutTop.setVisibility(View.GONE);
                binding.layoutActions.setVisibility(View.VISIBLE);
            }else {
                binding.layoutActions.setVisibility(View.GONE);
                binding.layoutTop.setVisibility(View.VISIBLE);
            }
            binding.ivStatus.setBackgroundResource(R.drawable.ic_arrow_drop_down);
            binding.layoutDetails.setOnClickListener(new ExpandCollapseClickListener(this,SessionHistoryAdapter.this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_session_history, viewGroup, false);
        return new SessionHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionHistoryViewHolder viewHolder = (SessionHistoryViewHolder) holder;
        StudentHistoryModel model = visibleHistory.get(position);
        if (!participantMode) {
            // status must not be null: this bind has no try/catch, so equals on a null status
            // would throw.
            String status = model.getAttendanceStatus();
            // tvTime is hidden first, and only the E and L branches show it again. Codes are
            // compared case-sensitively, so "p" matches none of the branches.
            viewHolder.binding.tvTime.setVisibility(View.GONE);
            if (status.equals("P")) {
                viewHolder.binding.tvDate.setTextColor(BindingUtils.getColor(R.color.colorPresent));
                viewHolder.binding.tvTitle.setVisibility(View.GONE);
            } else if (status.equals("A")) {
                viewHolder.binding.tvDate.setTextColor(BindingUtils.getColor(R.color.colorAbsent));
                viewHolder.binding.tvTitle.setVisibility(View.GONE);
            } else if (status.equals("E")) {
                viewHolder.binding.tvDate.setTextColor(BindingUtils.getColor(R.color.colorExemption));
                viewHolder.binding.tvTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTime.setText(BindingUtils.getString(R.string.strRemark));
                viewHolder.binding.tvTitle.setText(model.getExemptionReason());
            } else if (status.equals("L")) {
                viewHolder.binding.tvDate.setTextColor(BindingUtils.getColor(R.color.colorLate));
                viewHolder.binding.tvTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTime.setText(BindingUtils.getString(R.string.late_by));
                // With no late value, tvTitle is left empty.
                if (model.getLateBy() != null) {
                    viewHolder.binding.tvTitle.setText(model.getLateBy() + " " + BindingUtils.getString(R.string.minute));
                } else {
                    viewHolder.binding.tvTitle.setText("");
                }
            }
        }else {
            // Result 2 gives "(2/2)" with the footer shown and the arrow hidden, 0 gives "(0/2)"
            // with ic_selected_np, and any other value, 1 included, gives "(1/2)" with ic_star_mp.
            // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
            int result = model.getClassParticipantResult();
            if (result == 2) {
                viewHolder.binding.ivArrow.setVisibility(View.INVISIBLE);
                viewHolder.binding.layoutFooter.setVisibility(View.VISIBLE);
                viewHolder.binding.tvSubtitle.setText("(2/2)");
            } else {
                viewHolder.binding.layoutFooter.setVisibility(View.INVISIBLE);
                viewHolder.binding.ivArrow.setVisibility(View.VISIBLE);
                if (result == 0) {
                    viewHolder.binding.ivArrow.setImageResource(R.drawable.ic_selected_np);
                    viewHolder.binding.tvSubtitle.setText("(0/2)");
                } else {
                    viewHolder.binding.ivArrow.setImageResource(R.drawable.ic_star_mp);
                    viewHolder.binding.tvSubtitle.setText("(1/2)");
                }
            }
        }
        // Data binding runs after the manual view changes, in both modes.
        viewHolder.binding.setHistory(model);
    }

    @Override
    public int getItemCount() {
        // Counts only visibleHistory, which the filter replaces.
        return visibleHistory.size();
    }

    @Override
    public Filter getFilter() {
        return new StudentHistoryFilter(this);
    }

    public SessionHistoryAdapter(Context context, ArrayList<StudentHistoryModel> sessionHistoryPojos, boolean participantMode) {
        this.allHistory = sessionHistoryPojos;
        visibleHistory = sessionHistoryPojos;
        this.participantMode = participantMode;
    }

    /**
     * Static accessors expose the fields to code outside the class; setVisibleHistory returns the
     * list it stored.
     */
    public static ArrayList getVisibleHistory(SessionHistoryAdapter adapter) {
        return adapter.visibleHistory;
    }

    public static ArrayList setVisibleHistory(SessionHistoryAdapter adapter, ArrayList list) {
        adapter.visibleHistory = list;
        return list;
    }

    public static ArrayList getAllHistory(SessionHistoryAdapter adapter) {
        return adapter.allHistory;
    }

    public static SessionHistoryListener getCallback(SessionHistoryAdapter adapter) {
        return adapter.callback;
    }

    public static boolean isParticipantMode(SessionHistoryAdapter adapter) {
        return adapter.participantMode;
    }

}
