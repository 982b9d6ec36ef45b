/*
 * Row click listener that forwards the clicked group and its position to the adapter's
 * OnCardClickListener, but only when the stored user_type preference equals "FTL". For any other
 * or missing user type the click is ignored.
 */
package app.adapters;

import android.view.View;

import app.database.AppPreferences;

public class StudentGroupClickListener implements View.OnClickListener {
    public final StudentGroupAdapter.StudentGroupViewHolder holder;

    public StudentGroupClickListener(StudentGroupAdapter.StudentGroupViewHolder holder1, StudentGroupAdapter adapter){
       this.holder = holder1;

    }
    @Override
    public void onClick(View v) {
        String userType = AppPreferences.getStringPreference("user_type");
        if(userType !=null && userType.equals("FTL")) {
            holder.adapter.listener.onCardClick(holder.adapter.items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
        }
    }
}
