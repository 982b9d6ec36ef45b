/*
 * Narrows InternAdapter.internList to interns whose studentName contains the query, ignoring case.
 * It writes the result into the adapter's filteredList and shows the empty view through
 * updateUiListener when nothing matches.
 */
package app.adapters

import android.text.TextUtils
import android.view.View
import android.widget.Filter
import `in`.privevex.models.InternPojo
import java.util.ArrayList

class InternFilter (private val adapter: InternAdapter):Filter(){
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filterResults = Filter.FilterResults()
        // An empty query returns the whole internList, so clearing the search restores every row;
        // only values is set, and count is left at 0.
        if (!TextUtils.isEmpty(charSequence.toString())) {
            val query = charSequence.toString()

            val queryString = query.lowercase()
            val filteredList = ArrayList<InternPojo>()
            for (movie in adapter.internList!!) {
                val titleString = movie.studentName.lowercase()
                // For example, query "Ra" matches both "Rahul" and "Kiran".
                if (titleString.contains(queryString)) {
                    filteredList.add(movie)
                }
            }

            filterResults.values = filteredList
        }else{
            filterResults.values=adapter.internList
        }


        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        adapter.filteredList!!.clear()
        adapter.filteredList!!.addAll(filterResults.values as ArrayList<InternPojo>)
        val filteredList = adapter.filteredList
        if (filteredList != null) {
            // The empty view ends up GONE when any row matched and VISIBLE when none did.
            var  visibilityCheck = View.GONE

            if (filteredList.size > 0) {
                if(adapter.updateUiListener!=null)
                    visibilityCheck = View.GONE
            } else {
                visibilityCheck = View.VISIBLE
            }
            adapter.updateUiListener.setEmptyViewVisibility(visibilityCheck)
        }
        adapter.notifyDataSetChanged()
    }
}
