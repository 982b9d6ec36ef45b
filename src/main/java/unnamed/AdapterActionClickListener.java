package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FacultyEducationAdapter;

/**
 * The action code picks which card callback fires. target must be a FacultyViewHolder.
 */
public final class AdapterActionClickListener implements View.OnClickListener {
   public final Object target;

   // Selects which of the handlers below this instance runs
   public final int action;

   @Override
   public final void onClick(View view) {
      if (((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition() == RecyclerView.NO_POSITION) return;
      switch(this.action) {
      case 0:
         FacultyEducationAdapter editAdapter = ((FacultyEducationAdapter.FacultyViewHolder)this.target).adapter;
         // The item and its position are read at click time, not at bind time, so the callback
         // sees the row's current index. While no position is bound it is -1 and the click is ignored.
         editAdapter.cardClickListener.onEditClicked(editAdapter.items.get(((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition()), ((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition());
         return;
      case 1:
         FacultyEducationAdapter deleteAdapter = ((FacultyEducationAdapter.FacultyViewHolder)this.target).adapter;
         deleteAdapter.cardClickListener.onDeleteClicked(deleteAdapter.items.get(((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition()), ((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition());
         return;
      case 2:
         FacultyEducationAdapter clickAdapter = ((FacultyEducationAdapter.FacultyViewHolder)this.target).adapter;
         clickAdapter.cardClickListener.onCardClick(clickAdapter.items.get(((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition()), ((FacultyEducationAdapter.FacultyViewHolder)this.target).getAdapterPosition());
         return;
      default:
         throw null;
      }
   }

   public AdapterActionClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
