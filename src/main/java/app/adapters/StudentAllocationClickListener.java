package app.adapters;

import android.view.View;

import app.database2.StudentAllocationDao;
import app.ui.LpAllocationFragment;
import in.privevex.models.StudentPojo;

/**
 * Toggles manual allocation: 0 becomes 2 and 2 becomes 0. Any other value, such as 1, is left
 * unchanged and nothing is saved.
 */
public final class StudentAllocationClickListener implements View.OnClickListener {
    public final StudentAdapter.StudentViewHolder holder;

    public StudentAllocationClickListener(StudentAdapter.StudentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // When the adapter is not editable, the click does nothing.
        if (StudentAdapter.isEditable(holder.outer)) {
            // The position is read at click time and must be a valid index into the searched list.
            StudentPojo student = (StudentPojo) StudentAdapter.getSearchedList(holder.outer).get(holder.getAdapterPosition());
            // If current student is allocated manually and its our intention to deallocate
            // then deallocate the student and refresh the list
            if (student.getIsAllocated() == 2) {
                ((StudentPojo) StudentAdapter.getSearchedList(holder.outer).get(holder.getAdapterPosition())).setIsAllocated(0);
                // Update the student allocation status in db
                new StudentAllocationDao().updateGroupName(student.getMainId(), student.getSectionId(), 0,
                    StudentAdapter.getGroupName(holder.outer), student.getIsGroupSession());
                // The list entry and the database change before the row refreshes. The listener
                // must be an LpAllocationFragment or the cast throws; it is told -1 here.
                holder.outer.notifyItemChanged(holder.getAdapterPosition());
                // Inform the listener of the de-allocation of student
                ((LpAllocationFragment) StudentAdapter.getListener(holder.outer)).updateStudentAllocation(student, -1);
            } else if (student.getIsAllocated() == 0) { // Student is not allocated
                // But, is being manually allocated so, set isAllocated as 2
                ((StudentPojo) StudentAdapter.getSearchedList(holder.outer).get(holder.getAdapterPosition())).setIsAllocated(2);
                // Update the student allocation status in db
                new StudentAllocationDao().updateGroupName(student.getMainId(), student.getSectionId(), 2,
                    StudentAdapter.getGroupName(holder.outer), student.getIsGroupSession());
                // Same order as deallocation, but the listener is told 1 for the new allocation.
                holder.outer.notifyItemChanged(holder.getAdapterPosition());
                // Inform the listener of the allocation of student
                ((LpAllocationFragment) StudentAdapter.getListener(holder.outer)).updateStudentAllocation(student, 1);
            }
        }
    }
}
