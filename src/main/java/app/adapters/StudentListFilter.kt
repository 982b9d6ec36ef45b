/*
 * Searches the adapter's full studentList for the query, matching name or roll number as a
 * case-insensitive substring. It stores the matches in studentPojoSearchedArrayList, redraws the
 * list, and tells LpAllocationFragment whether to show its empty view.
 */
package app.adapters

import android.view.View
import android.widget.Filter
import app.ui.LpAllocationFragment
import `in`.privevex.models.StudentPojo

class StudentListFilter(private val owner: StudentAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        // An empty query matches every student, because every string contains "", so the whole
        // list is copied.
        val searchLetter = constraint.toString()
        val filteredList = ArrayList<StudentPojo>()
        for (student in owner.studentList!!) {
            if (student.getName().lowercase().contains(searchLetter.lowercase()) || student.getRollNo().lowercase().contains(searchLetter.lowercase())) {
                filteredList.add(student)
            }
        }
        filterResults.values = filteredList
        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        owner.studentPojoSearchedArrayList = results.values as ArrayList<StudentPojo>
        owner.notifyDataSetChanged()
        // listener must be an LpAllocationFragment, or the cast throws.
        if (owner.studentPojoSearchedArrayList!!.size > 0) {
            (owner.listener!! as LpAllocationFragment).setEmptyViewVisibility(View.GONE)
        } else {
            (owner.listener!! as LpAllocationFragment).setEmptyViewVisibility(View.VISIBLE)
        }
    }

}
