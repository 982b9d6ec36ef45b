/*
 * Handles taps on an evaluation student card. One action reports the student and position to the
 * adapter's click listener. The other submits the student through the adapter's submission
 * controller when the offline switch is on.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;

import app.adapters.EvaluationStudentAdapter;

import app.listeners.SubmissionController;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SwitchSubmitClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      // The student and the position come from the holder's current adapter position at click
      // time.
      case 0:
         ((EvaluationStudentAdapter.StudentViewHolder)this.target).adapter.positionClickListener.onCardClick(((EvaluationStudentAdapter.StudentViewHolder)this.target).adapter.studentListModel.get(((EvaluationStudentAdapter.StudentViewHolder)this.target).getAdapterPosition()), ((EvaluationStudentAdapter.StudentViewHolder)this.target).getAdapterPosition());
         return;
      case 1:
         Switch offlineSwitch = ((EvaluationStudentAdapter.StudentViewHolder)this.target).getCardEvaluationStudentViewBinding().switchOfflineSubmitted;
         Intrinsics.checkExpressionValueIsNotNull(offlineSwitch, "cardEvaluationStudentVie…ng.switchOfflineSubmitted");
         // The switch is read inside the click handler, so only a tap that leaves it checked
         // submits; a tap that leaves it unchecked falls through the break and does nothing.
         if (offlineSwitch.isChecked()) {
            SubmissionController helper = ((EvaluationStudentAdapter.StudentViewHolder)this.target).adapter.helper;
            if (helper == null) {
               Intrinsics.throwNpe();
            }

            ArrayList students = ((EvaluationStudentAdapter.StudentViewHolder)this.target).adapter.studentListModel;
            if (students == null) {
               Intrinsics.throwNpe();
            }

            // A missing controller or student list throws NullPointerException before this call;
            // the two flags passed are false and true.
            helper.onSubmitAction(students.get(((EvaluationStudentAdapter.StudentViewHolder)this.target).getAdapterPosition()), ((EvaluationStudentAdapter.StudentViewHolder)this.target).getAdapterPosition(), false, true);
            return;
         }
         break;
      default:
         throw null;
      }

   }

   public SwitchSubmitClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
