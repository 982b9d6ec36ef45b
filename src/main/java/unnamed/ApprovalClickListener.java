/*
 * Handles the taps on one late-submission approval card, and the action number fixed at
 * construction decides what a tap does. Every tap first checks that the held view holder still has
 * a list position, then reads the matching request from the adapter's request list. Some actions
 * toggle the card's selection and adjust the adapter's selected count. Others set the request's
 * edit mode and hand the request to the adapter's card click callback, along with the id of the
 * tapped control. One action reveals the date-change and allow/deny controls, and another expands
 * the card.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.LateSubmissionApprovalAdapter;
import app.databinding2.LateSubmissionApprovalCardBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

public final class ApprovalClickListener implements View.OnClickListener {
   /**
    * The card's view holder, cast on every use, so an object of another type fails with
    * ClassCastException only when a click arrives.
    */
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      String status;
      LateSubmissionApprovalCardBinding binding;
      // A card no longer in the list (position -1) is ignored, because the position indexes the
      // request list.
      if (((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition() < 0) {
         return;
      }
      // Values 0 to 5 are handled; any other action throws NullPointerException through throw
      // null.
      switch(this.action) {
      case 0:
         // Selection toggles only while the adapter shows the allow/deny controls; otherwise the
         // tap falls through the break and does nothing.
         if (((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.allowDenyVisible) {
            // The new state is the inverse of the stored one, so a selected request becomes
            // unselected and an unselected one becomes selected.
            boolean selected = !((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).isSelected();
            if (selected) {
               // The adapter's count moves by one in the matching direction first, and then the
               // holder records the new state for this position, so the count and the flags change
               // together on each tap.
               LateSubmissionApprovalAdapter.incrementSelectedCount(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter);
            } else {
               LateSubmissionApprovalAdapter.decrementSelectedCount(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter);
            }

            ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).setItemSelected(selected, ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition());
            return;
         }
         break;
      // Cases 1, 2 and 3 pass the request, its position and a view id to the same callback, so the
      // receiver tells deny, allow and date change apart by that id. Deny turns edit mode on,
      // allow turns it off, and date change leaves it as it is.
      case 1:
         ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).setInEditMode(true);
         ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.cardClickListener.onCardClick(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()), ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition(), R.id.tvDeny);
         return;
      case 2:
         ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).setInEditMode(false);
         ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.cardClickListener.onCardClick(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()), ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition(), R.id.tvAllow);
         return;
      case 3:
         // The subject id text is built but not used
         String subjectLog = "Subject Id ----- " + ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).getSubjectId();
         ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.cardClickListener.onCardClick(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()), ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition(), R.id.tvChangeDateTime);
         return;
      case 4:
         ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).setInEditMode(true);
         // Switches the card into editing: the date-change text and the allow/deny row become
         // visible, and the status label is removed from the layout.
         binding = ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).approvalBinding;
         TextView changeDateTime = binding.tvChangeDateTime;
         Intrinsics.checkExpressionValueIsNotNull(changeDateTime, "approvalBinding!!.tvChangeDateTime");
         changeDateTime.setVisibility(View.VISIBLE);
         TextView lpStatus = binding.lpStatus;
         Intrinsics.checkExpressionValueIsNotNull(lpStatus, "approvalBinding!!.lpStatus");
         lpStatus.setVisibility(View.GONE);
         LinearLayout allowDeny = binding.llAllowDeny;
         Intrinsics.checkExpressionValueIsNotNull(allowDeny, "approvalBinding!!.llAllowDeny");
         allowDeny.setVisibility(View.VISIBLE);
         status = ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).getStatus();
         // A request without a status throws NullPointerException before any comparison.
         if (status == null) {
            Intrinsics.throwNpe();
         }

         // Only the status "N" hides deny and leaves allow as the sole choice; any other status
         // keeps both visible.
         if (status.equals("N")) {
            TextView deny = binding.tvDeny;
            Intrinsics.checkExpressionValueIsNotNull(deny, "approvalBinding!!.tvDeny");
            deny.setVisibility(View.GONE);
         }

         // The result of valueOrNA is compared with "NA", so a request with no proposed date skips
         // this block and the date-change text keeps whatever it showed before.
         if (!CommonUtils.valueOrNA(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).getProposedDatebyStudent()).equals("NA")) {
            // The date part is reparsed from the pattern yyyy-MM-dd'T'HH:mm:ss to day, short month
            // and year. The time part goes from HH:mm:ss to hour and minute with an AM/PM marker,
            // and the two are joined with one space.
            String date = DateUtils.reformatDate(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).getProposedDatebyStudent(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
            String time = DateUtils.reformatDate(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).adapter.lateSubmissionRequestList.get(((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).getAdapterPosition()).getProposedTimebyStudent(), "HH:mm:ss", "h:mma");
            changeDateTime.setText(date + " " + time);
         }
         return;
      case 5:
         binding = ((LateSubmissionApprovalAdapter.LateSubmissionViewHolder)this.target).approvalBinding;
         // Unlike case 4, this path checks the binding and throws NullPointerException when it is
         // absent.
         if (binding == null) {
            Intrinsics.throwNpe();
         }

         binding.expandableLayout.setExpanded(true);
         return;
      default:
         throw null;
      }
   }

   /**
    * The action is stored as given; an unhandled value shows up only when a click reaches the
    * default branch.
    */
   public ApprovalClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
