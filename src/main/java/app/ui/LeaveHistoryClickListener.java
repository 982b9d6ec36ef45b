/*
 * On click, opens a LeaveHistoryDialog over the owning LeaveDatesSummaryFragment, passing the
 * fragment's leave history map as the serializable "studentData" argument; as a LinkedHashMap it
 * keeps insertion order. The dialog is made non-cancelable, is shown with its actions and without
 * a header, and is added through the fragment's child fragment manager under the
 * LeaveHistoryModule tag.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.sheets.LeaveHistoryDialog;

import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveHistoryPojo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LeaveHistoryClickListener implements View.OnClickListener {
   public final LeaveDatesSummaryFragment owner;

    @Override
   public void onClick(View view) {
      LinkedHashMap<LeaveHistoryPojo, ArrayList<ApproversPojo>> model = this.owner.leaveHistory;
      LeaveHistoryDialog dialog = new LeaveHistoryDialog();
      Bundle bundle = new Bundle();
      // The map is read at click time, so the dialog receives the history held by the fragment at
      // that moment.
      bundle.putSerializable("studentData", model);
      dialog.setArguments(bundle);
      dialog.setCancelable(false);
      FragmentManager manager = this.owner.getChildFragmentManager();
      dialog.showHeader = false;
      dialog.showActions = true;
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(dialog, "LeaveHistoryModule");
      transaction.commit();
   }

   public LeaveHistoryClickListener(LeaveDatesSummaryFragment owner) {
      this.owner = owner;
   }
}
