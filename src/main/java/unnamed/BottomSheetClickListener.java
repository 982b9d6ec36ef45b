/*
 * Routes taps from the allocation screen's controls to the fragment held as target. One action
 * opens the section spinner, one shows the sort menu, and one shows the selection bottom sheet.
 */
package unnamed;

import android.view.View;

import app.databinding2.SearchableListBinding;
import app.ui.LpAllocationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         SearchableListBinding binding = LpAllocationFragment.getBinding((LpAllocationFragment)this.target);
         if (binding == null) {
            Intrinsics.throwNpe();
         }

         // A simulated click on the section spinner opens its choices as if the user had tapped
         // it.
         binding.spSection.performClick();
         return;
      case 1:
         // The sort menu opens only when the student list has entries; with an empty list the tap
         // does nothing.
         if (LpAllocationFragment.getStudentList((LpAllocationFragment)this.target).size() > 0) {
            LpAllocationFragment.showSortMenuStatic((LpAllocationFragment)this.target);
            return;
         }
         break;
      case 2:
         LpAllocationFragment.getDialogHelper((LpAllocationFragment)this.target).show(((LpAllocationFragment)this.target).getChildFragmentManager(), "Selected bottom sheet");
         return;
      default:
         throw null;
      }

   }

   public BottomSheetClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
