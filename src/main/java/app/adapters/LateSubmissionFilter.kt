package app.adapters

import android.text.TextUtils
import android.widget.Filter
import `in`.privevex.models.LateSubmissionPendingLPsModel

class LateSubmissionFilter(private val owner: LateSubmissionApprovalAdapter) : Filter() {

    private var fullList: ArrayList<LateSubmissionPendingLPsModel>? = null
    private var published: List<LateSubmissionPendingLPsModel>? = null

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        val current = owner.lateSubmissionRequestList
        if (fullList == null || current != published) {
            fullList = ArrayList(current)
        }
        val source = fullList!!

        if (!TextUtils.isEmpty(constraint.toString())) {
            val searchLetter = constraint.toString()
            val filteredList = ArrayList<LateSubmissionPendingLPsModel>()

            // Each search runs over the saved full list, not the list left by the last
            // publishResults.
            for (student in source) {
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
            // An empty query hands back the saved full list.
            filterResults.values = source
        }

        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Copied first, as the results may be the very list that is cleared below
        val values = ArrayList(results.values as ArrayList<LateSubmissionPendingLPsModel>)
        owner.lateSubmissionRequestList.clear()
        owner.lateSubmissionRequestList.addAll(values)
        published = values
        owner.updateEmptyView()
    }
}
