/*
 * Cell click listener that, when the adapter has a listener, reports the file at the holder's
 * current adapter position along with that position. With no listener set, the click is ignored.
 */
package app.adapters;

import android.view.View;

public class StudentSelectClickListener implements View.OnClickListener {
    public final StudentFileAdapter.FileViewHolder holder;
    public StudentSelectClickListener(StudentFileAdapter.FileViewHolder holder1, StudentFileAdapter adapter){
       this.holder =holder1;
    }
    @Override
    public void onClick(View v) {
        if(this.holder.adapter.listener!=null)
            this.holder.adapter.listener.onCardClick(holder.adapter.files.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }
}
