package app.adapters

import android.text.TextUtils
import android.widget.Filter
import `in`.privevex.models.LateSubmissionPendingLPsModel

class LateSubmissionFilter(private val owner: LateSubmissionAdapter2) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()

        if (!TextUtils.isEmpty(constraint.toString())) {
            val searchLetter = constraint.toString()
            val filteredList = ArrayList<LateSubmissionPendingLPsModel>()

            // Each search runs over the list left by the last publishResults, because that call
            // replaces this list's contents.
            for (student in owner.lateSubmissionRequestList) {
                // Name and roll number are asserted non-null, and the match is a case-insensitive
                // substring test.
                if (student.getName()!!.lowercase().contains(searchLetter.lowercase()) ||
                    student.getRollNo()!!.lowercase().contains(searchLetter.lowercase())
                ) {
                    filteredList.add(student)
                }
            }
            filterResults.values = filteredList
        } else {
            // An empty query hands back the live list instance itself, not a copy.
            filterResults.values = owner.lateSubmissionRequestList
        }

        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Copied first, as the results may be the very list that is cleared below
        val values = ArrayList(results.values as ArrayList<LateSubmissionPendingLPsModel>)
        owner.lateSubmissionRequestList.clear()
        owner.lateSubmissionRequestList.addAll(values)
        owner.updateEmptyView()
    }
}
