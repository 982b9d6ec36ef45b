/*
 * Filters ChipsAdapter.items by a case-insensitive substring match on itemTitle, copies the
 * matches into the adapter's suggestions, then notifies the adapter.
 */
package app.adapters

import android.widget.Filter
import com.android.tools.r8.GeneratedOutlineSupport
import `in`.privevex.models.ChipsItemModel

class ChipsFilter(private val adapter: ChipsAdapter): Filter() {

    /**
     * Gives the chosen item's title as the text that a completing view inserts.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        val result = resultValue as ChipsItemModel
        return result.itemTitle
    }

    /**
     * With a null constraint no values are set and count stays 0, so publishResults keeps the
     * current suggestions and invalidates the list.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        if (constraint != null) {
            val matches = ArrayList<ChipsItemModel>()
            try {
                for (i in 0 until adapter.items.size) {
                    // For example, constraint "MA" matches the title "Mathematics" once both are
                    // lower-cased.
                    if (adapter.items[i].itemTitle.lowercase().contains(constraint.toString().lowercase())) {
                        matches.add(adapter.items[i])
                    }
                }
            }
            catch (e: Exception) {
                // Matches found before an exception are still returned.
                GeneratedOutlineSupport.logException(e, e)
            }

            filterResults.values = matches
            filterResults.count = matches.size
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        @Suppress("UNCHECKED_CAST")
        (results?.values as? List<ChipsItemModel>)?.let {
            adapter.suggestions.clear()
            adapter.suggestions.addAll(it)
        }
        if (results != null && results.count > 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetInvalidated()
        }
    }
}
