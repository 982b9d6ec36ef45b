/*
 * Filters the evaluation student list by a search string. The search runs over tempList when it
 * has items and over originalList otherwise. Group entries match on name alone, and other entries
 * match on name or roll number, as a case-insensitive substring. The result replaces
 * studentListModel, and then the empty state is refreshed.
 */
package app.adapters

import android.text.TextUtils
import android.widget.Filter
import `in`.privevex.models.EvaluationStudentListPojo

class EvaluationStudentFilter(private val owner: EvaluationStudentAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        if (!TextUtils.isEmpty(constraint.toString())) {
            val searchLetter = constraint.toString()
            val filteredList = ArrayList<EvaluationStudentListPojo>()
            val list = if (owner.tempList.size > 0) {
                owner.tempList
            } else {
                owner.originalList
            }
            // originalList is asserted non-null, so it must be set whenever tempList is empty.
            for (pojo in list!!) {
                if (pojo.isGroup()) {
                    if (pojo.getName().lowercase().contains(searchLetter.lowercase())) {
                        filteredList.add(pojo)
                    }
                } else {
                    if (pojo.getName().lowercase().contains(searchLetter.lowercase()) || pojo.getRollNumber().lowercase().contains(searchLetter.lowercase())) {
                        filteredList.add(pojo)
                    }
                }
            }
            filterResults.values = filteredList
        } else {
            // An empty query returns the source list itself rather than a copy.
            filterResults.values = if (owner.tempList.size > 0) {
                owner.tempList
            } else {
                owner.originalList
            }
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Android runs this on the main thread after performFiltering has finished on a worker
        // thread.
        owner.studentListModel = results.values as ArrayList<EvaluationStudentListPojo>
        owner.updateEmptyState()
    }
}
