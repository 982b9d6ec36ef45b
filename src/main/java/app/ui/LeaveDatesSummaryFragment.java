/*
 * Shows one leave record taken from a LinkedHashMap passed as the "leaveHistoryDetails" argument.
 * onCreateView inflates the card, and onViewCreated picks a record, binds it and wires the reason
 * view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.CardLeaveSubjectDatesSummeryBinding;

import androidx.fragment.app.Fragment;
import in.privevex.management.R;
import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.databinding.DataBindingUtil;

public class LeaveDatesSummaryFragment extends Fragment {
    /**
     * Maps each leave record to its approvers; insertion order decides which key ends up selected.
     */
    public LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> leaveHistory;
    public LeaveHistoryPojo selectedLeave;
    public CardLeaveSubjectDatesSummeryBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardLeaveSubjectDatesSummeryBinding) DataBindingUtil.inflate(inflater, R.layout.card_leave_subject_dates_summery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            leaveHistory = (LinkedHashMap) getArguments().getSerializable("leaveHistoryDetails");
            if (leaveHistory != null && leaveHistory.size() > 0) {
                // Each pass overwrites selectedLeave, so the last entry's key wins: with three
                // entries, the third is bound.
                for (Map.Entry<LeaveHistoryPojo, ArrayList<ApproversPojo>> entry : leaveHistory.entrySet()) {
                    selectedLeave = entry.getKey();
                    ArrayList<ApproversPojo> approversPojos = entry.getValue();
                }
            }
        }
        // With no arguments or an empty map, selectedLeave keeps its earlier value (null on first
        // creation), and it is bound only when non-null.
        if (selectedLeave != null) {
            binding.setLeaveHistory(selectedLeave);
        }
        // Set whether or not a record was bound.
        binding.reasonView.setOnClickListener(new LeaveHistoryClickListener(this));
    }
}
