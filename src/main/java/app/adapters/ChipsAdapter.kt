/*
 * Backs a filterable dropdown of chip items, where each row shows one item's title. The rows come
 * from suggestions, which starts as a copy of items and is replaced by ChipsFilter results.
 * getCount, getItem and getView all read suggestions, so the visible rows change only when the
 * filter publishes.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import `in`.privevex.management.R
import `in`.privevex.models.ChipsItemModel
import java.util.ArrayList

class ChipsAdapter(private val context: Context, val items: ArrayList<ChipsItemModel>) : BaseAdapter(), Filterable {
    private var inflater: LayoutInflater? = null
    /**
     * Rows shown by the adapter, while items stays the full source that every filter pass
     * searches.
     */
    val suggestions = ArrayList<ChipsItemModel>()
    private val chipsFilter: ChipsFilter

    override fun getItem(position: Int): ChipsItemModel {
        return suggestions[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Runs after the property initialisers above, so suggestions already exists when it is filled.
     */
    init {
        suggestions.addAll(items)
        chipsFilter = ChipsFilter(this)
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var resultView: View?
        val holder: ViewHolder?
        if (convertView == null) {
            holder = ViewHolder()
            // The inflater is created once, on the first row that has no recycled view.
            if (inflater == null) {
                inflater = LayoutInflater.from(context)
            }
            resultView = inflater!!.inflate(R.layout.chips_adapter_view, parent, false)
            holder.textView = resultView.findViewById<View>(R.id.textView1) as TextView
            resultView.tag = holder
        } else {
            resultView = convertView
            // A recycled row carries its ViewHolder in its tag, set when it was first inflated.
            holder = convertView.tag as ViewHolder
        }
        holder.textView!!.text = suggestions[position].itemTitle
        return resultView
    }

    override fun getCount(): Int {
        return suggestions.size
    }

    override fun getFilter(): Filter {
        return chipsFilter
    }

    internal inner class ViewHolder {
        var textView: TextView? = null
    }
}
