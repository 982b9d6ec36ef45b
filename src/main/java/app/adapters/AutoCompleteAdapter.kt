package app.adapters

import android.content.Context
import android.widget.ArrayAdapter

/** Suggestions of an AutoCompleteTextView: the given texts, each shown in the given item layout. */
class AutoCompleteAdapter(context: Context?, resource: Int, items: List<String>) :
    ArrayAdapter<String>(context!!, resource, items)
