/*
 * Handles taps on one publication editor row: one action reports the row's publication and
 * position to the adapter's listener, and the other opens the row's type spinner.
 */
package unnamed;

import android.view.View;

import app.adapters.PublicationEditorAdapter;
import app.databinding2.AddJournalPublicationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         PublicationEditorAdapter adapter = ((PublicationEditorAdapter.ItemViewHolder2)this.target).adapter;
         // The publication and the position are both read from the holder at click time, so they
         // match the row's current place in the list.
         adapter.listener.onItemClick(adapter.publications.get(((PublicationEditorAdapter.ItemViewHolder2)this.target).getAdapterPosition()), ((PublicationEditorAdapter.ItemViewHolder2)this.target).getAdapterPosition());
         return;
      case 1:
         AddJournalPublicationBinding binding = ((PublicationEditorAdapter.ItemViewHolder2)this.target).binding;
         if (binding == null) {
            Intrinsics.throwNpe();
         }

         // A simulated click opens the type spinner's choices; a missing binding throws
         // NullPointerException first.
         binding.typeSpinner.performClick();
         return;
      default:
         throw null;
      }
   }

   public ItemActionClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
