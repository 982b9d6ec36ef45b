/*
 * Shows a mutable list of ObjectiveModel and TaskModel entries as numbered rows. Each row's text
 * appears in an editable field or a read-only label, and its add, minus and details controls
 * depend on the editable flag, the item's status code and the row's position. Typing writes back
 * into items through EditTextWatcher, which finds the item by the position stored in the field's
 * tag while binding. Add and minus clicks change items directly and notify the RecyclerView, while
 * a details click passes the task and its position to OnTaskManageListener.
 */
package app.adapters

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.database.AppPreferences
import app.databinding2.CardViewAddObjectiveBinding
import app.listeners.OnTaskManageListener
import app.util.ExcludedCharFilter
import `in`.privevex.management.R
import `in`.privevex.models.ObjectiveModel
import `in`.privevex.models.TaskModel
import app.binding.BindingUtils

/**
 * items is changed in place by the add and minus clicks and by the text watcher, so the caller's
 * list holds any edits the user makes.
 */
class ObjectiveTaskAdapter(val context: Context, var items: ArrayList<Any>, inlineEdit: Boolean, editable: Boolean,
                           var listener: OnTaskManageListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only when the last position is bound, so it points at whichever holder was most recently
     * bound there; the add and minus clicks read its field.
     */
    private var lastHolder: ObjectiveViewHolder? = null
    // Always starts enabled; the constructor flag is not applied
    var inlineEdit: Boolean = true
    var editable: Boolean = false
    /**
     * Read once when the adapter is created; a later change to the preference is not seen by this
     * adapter.
     */
    private var userType: String = AppPreferences.getStringPreference("user_type")

    init {
        this.editable = editable
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ObjectiveViewHolder

        val binding: CardViewAddObjectiveBinding = viewHolder.binding
        binding.txtViewObjectiveNumber.text = "${BindingUtils.getString(R.string.strObjective)} ${position + 1}"
        val data: Any = getItem(position)
        val indexData = IndexData(position, binding.editTextObjective, data)
        // A new filter array is set on each bind: ExcludedCharFilter runs first, then input is
        // capped at 300 characters.
        val filterArray = arrayOfNulls<InputFilter>(2)
        filterArray[0] = ExcludedCharFilter()
        filterArray[1] = InputFilter.LengthFilter(300)
        binding.editTextObjective.setFilters(filterArray)

        // The tag must hold the new position before setText below, because setText fires
        // EditTextWatcher, which writes into the item at this tag; on a recycled holder an old tag
        // would send the text to the wrong item.
        binding.editTextObjective.tag = position
        binding.imageViewAdd.tag = position

        binding.txtViewObjectiveNumber.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, if (data is ObjectiveModel) R.drawable.target else R.drawable.ic_notebook), null, null, null)

        // The divider under the row is hidden only on the final row.
        binding.viewLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        if (editable) {
            if (data is ObjectiveModel) {
                val item: ObjectiveModel = data as ObjectiveModel
                // TextUtils.isEmpty is true for null as well as "", so an item with no status
                // falls through to the position-based buttons.
                if (!TextUtils.isEmpty(item.status)) {
                    binding.txtViewDetails.visibility = View.GONE
                    // Show add/minus row controls
                    if (item.status.equals("SS") || item.status!!.equals("ES") || item.status!!.equals("IS")) {
                        // These three codes hide add, minus and the edit field, leaving only the
                        // read-only label.
                        setRowControls(viewHolder, false, false, false)
                    } else if (item.status.equals("SD") || item.status.equals("IR")) {
                        setRowControls(viewHolder, false, true, true)
                        if (item.status.equals("IR")) {

                            setRowControls(viewHolder, false, false, true)
                        }
                        // This call runs after both calls above and overrides them, so for SD and
                        // IR the final controls depend only on the row's position.
                        updateButtons(viewHolder, position)
                    } else {
                        setRowControls(viewHolder, false, false, true)
                    }
                } else {
                    updateButtons(viewHolder, position)
                }
            } else if (data is TaskModel) {
                binding.txtViewDetails.visibility = View.VISIBLE
                val item: TaskModel = data as TaskModel
                if (!TextUtils.isEmpty(item.taskStatus)) {
                    // For task rows, the label set in each branch also picks which listener method
                    // a details click calls.
                    if (item.taskStatus!!.equals("SD") || item.taskStatus!!.equals("IR")) {
                        binding.txtViewDetails.text = BindingUtils.getString(R.string.manage_details)
                        setRowControls(viewHolder, false, true, true)
                        if (item.taskStatus!!.equals("IR")) {
                            // IR keeps only the edit field, and add and minus are also disabled so
                            // they cannot react to clicks.
                            setRowControls(viewHolder, false, false, true)
                            binding.imageViewAdd.isClickable = false
                            binding.imageViewMinus.isClickable = false
                            binding.imageViewAdd.isEnabled = false
                            binding.imageViewMinus.isEnabled = false
                        } else {
                            updateButtons(viewHolder, position)
                        }
                    } else if (item.taskStatus!!.equals("SS") || item.taskStatus!!.equals("ES") || (item.taskStatus!!.equals("IS")
                                    || item.taskStatus!!.equals("ID") || item.taskStatus!!.equals("ED"))) {
                        // These codes make the task read-only, and the see_details label routes a
                        // click to onSeeDetails.
                        setRowControls(viewHolder, false, false, false)
                        binding.txtViewDetails.setText(R.string.see_details)
                    } else {
                        binding.txtViewDetails.text = BindingUtils.getString(R.string.add_details)
                        // Any other non-empty code shows only minus; on the last row the next call
                        // replaces this with add plus the edit field. For example, code "XX" at
                        // position 2 of 3 items ends with add visible, minus gone and the field
                        // visible.
                        setRowControls(viewHolder, false, true, false)
                        if (position == itemCount - 1) {
                            setRowControls(viewHolder, true, false, true)
                        }
                    }
                } else {
                    binding.txtViewDetails.setText(R.string.add_details)
                    updateButtons(viewHolder, position)
                }
                // The details click handler reads this IndexData to get the position and task.
                binding.txtViewDetails.tag = indexData
            }
            // Setting this text fires the watcher, which stores the same text back into the item
            // at the field's tag.
            val item = (data as? ObjectiveModel)?.objectives ?: (data as TaskModel).task
            binding.editTextObjective.setText(item)
        } else {
            // In read-only mode every row hides add, minus and the edit field and shows the label
            // instead, because inlineEdit is true.
            setRowControls(viewHolder, false, false, false)
            if (data is ObjectiveModel) {
                if (editable) {
                    binding.txtViewDetails.visibility = View.GONE
                }
            } else if (data is TaskModel) {
                // Only for this user type does the label get an extra icon on its right side,
                // chosen by the status; other statuses keep the single left icon set earlier in
                // the bind.
                if (userType == "FTL") {
                    var item: TaskModel = data as TaskModel
                    if (item.taskStatus.equals("SS") || item.taskStatus.equals("IR")) {
                        binding.txtViewObjectiveNumber.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.ic_notebook),
                                null,
                                ContextCompat.getDrawable(context, R.drawable.ic_share),
                                null)
                    } else if (item.taskStatus.equals("IS") || item.taskStatus.equals("ED") || item.taskStatus.equals("ES")) {
                        binding.txtViewObjectiveNumber.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.ic_notebook),
                                null,
                                ContextCompat.getDrawable(context, R.drawable.ic_bookmark),
                                null)
                    }
                }

                binding.txtViewDetails.visibility = View.VISIBLE
                binding.txtViewDetails.setText(R.string.see_details)
                binding.txtViewDetails.tag = indexData

                // For task rows in read-only mode the divider is hidden even when the row is not
                // last.
                binding.viewLine.visibility = View.GONE
            }
        }
        // Remember the holder of the last row
        if ((itemCount - 1) == position) {
            lastHolder = viewHolder
        }
        // Gives focus to the last row's field when it is shown, so a row appended by the add click
        // receives the cursor once it is bound.
        if (binding.editTextObjective.visibility == View.VISIBLE && itemCount - 1 == position) {
            binding.editTextObjective.requestFocus()
        }

        // Replaces the number text set at the top of the bind so the label names the item's type.
        binding.txtViewObjectiveNumber.text = "${BindingUtils.getString(if (data is ObjectiveModel) R.string.strObjective else R.string.task)} ${position + 1}"
        val item = (data as? TaskModel)?.task ?: (data as ObjectiveModel).objectives
        binding.txtViewObjectiveShow.text = item
        val indexItem = position
        // The minus click removes the item at this index.
        binding.imageViewMinus.tag = indexItem
    }

    /**
     * Sets the controls by position alone. For a single row it shows add and the field but no
     * minus, so the only row cannot be removed. The last of several rows shows add, minus and the
     * field. Every other row shows minus and the field.
     */
    fun updateButtons(holder: ObjectiveViewHolder, position: Int) {
        if (position == itemCount - 1 && itemCount == 1) {
            setRowControls(holder, true, false, true)
        } else if (position == itemCount - 1) {
            setRowControls(holder, true, true, true)
        } else {
            setRowControls(holder, false, true, true)
        }
    }

    /**
     * When inlineEdit is false, add, minus and the label are hidden, and the edit field keeps
     * whatever visibility it had before.
     */
    private fun setRowControls(holder: ObjectiveViewHolder, addButton: Boolean, minusButton: Boolean, editText: Boolean) {
        if (inlineEdit) {
            val binding: CardViewAddObjectiveBinding = holder.binding
            binding.imageViewAdd.visibility = if (addButton) View.VISIBLE else View.GONE
            binding.imageViewMinus.visibility = if (minusButton) View.VISIBLE else View.GONE
            binding.txtViewObjectiveShow.visibility = if (editText) View.GONE else View.VISIBLE
            binding.editTextObjective.visibility = if (editText) View.VISIBLE else View.GONE
            // Moves the cursor to the end of the current text.
            binding.editTextObjective.setSelection(binding.editTextObjective.getText().toString().length)
        } else {
            val binding: CardViewAddObjectiveBinding = holder.binding
            binding.imageViewAdd.visibility = View.GONE
            binding.imageViewMinus.visibility = View.GONE
            binding.txtViewObjectiveShow.visibility = View.GONE
        }
    }

    /**
     * The parent is passed so the row gets its layout params, but the row is not attached, because
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View? = LayoutInflater.from(parent.context).inflate(R.layout.cardview_add_objective, parent, false)
        return ObjectiveViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    internal fun getItem(position: Int): Any {
        return items.get(position)
    }

    /**
     * One click listener serves the add, minus and details views and tells them apart by view id.
     */
    inner class ObjectiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.imageViewAdd -> {
                    val position = v.tag as Int
                    // Add is only made visible on the last row, so position here is the last
                    // index, and lastHolder holds that row's field.
                    val item = if (items.get(position) is ObjectiveModel) (items.get(position) as ObjectiveModel).objectives else (items.get(position) as TaskModel).task
                    if (!TextUtils.isEmpty(item)) {
                        if (items.get(position) is ObjectiveModel) {
                            // A new empty item of the same type is appended, and only when the
                            // clicked row already has text.
                            items.add(ObjectiveModel())
                        } else {
                            items.add(TaskModel())
                        }
                        notifyItemInserted(items.size - 1)
                        // Rebinds the old last row, so it loses its add button and shows its
                        // divider. For example, with 3 items the new one goes to index 3 and index
                        // 2 is rebound.
                        notifyItemRangeChanged(items.size - 2, 1)
                    } else {
                        // An empty last row is not extended; its field plays the animation
                        // instead.
                        lastHolder!!.binding.editTextObjective.startAnimation(BindingUtils.getAnimation())
                    }
                }
                R.id.imageViewMinus -> {
                    // The tag gives the index to remove; after removal itemCount equals the new
                    // size.
                    val indexToRemove = v.tag as Int
                    items.removeAt(indexToRemove)
                    // If a row other than the last one was removed, copy the last row's text into the new last item
                    if (lastHolder != null && indexToRemove != itemCount) {
                        // For example, with 4 items, removing index 1 leaves itemCount 3, and
                        // since 1 differs from 3 the text in lastHolder's field is written into
                        // the item now at index 2.
                        if (items.get(items.size - 1) is ObjectiveModel) {
                            (items.get(items.size - 1) as ObjectiveModel).objectives = lastHolder!!.binding.editTextObjective.getText().toString()
                        } else {
                            (items.get(items.size - 1) as TaskModel).task = lastHolder!!.binding.editTextObjective.getText().toString()
                        }
                    }
                    // Refresh the whole list so positions and the last holder are rebound
                    notifyDataSetChanged()
                }
                R.id.txtViewDetails -> {
                    val indexData = v.tag as IndexData
                    val txtView = v as TextView
                    // The branch is chosen by comparing the label's text with the string
                    // resources. The cast to TaskModel matches the binding code, which sets these
                    // labels and the IndexData tag only on task rows.
                    if (txtView.text.toString().equals(BindingUtils.getString(R.string.see_details))) {
                        listener.onSeeDetails(indexData.position, indexData.obj as TaskModel)
                    } else if (txtView.text.toString().equals(BindingUtils.getString(R.string.manage_details)) || txtView.text.toString().equals(BindingUtils.getString(R.string.add_details))) {
                        listener.onManageDetails(indexData.position, indexData.obj as TaskModel)
                    }
                }
            }
        }

        var binding: CardViewAddObjectiveBinding

        init {
            // Binds the inflated row view; the !! throws if the layout has no data binding.
            binding = DataBindingUtil.bind(itemView)!!
            binding.imageViewAdd.setOnClickListener(this)
            binding.imageViewMinus.setOnClickListener(this)
            binding.txtViewDetails.setOnClickListener(this)
            // One watcher per holder; it reads the field's tag on every change, so it follows the
            // holder through rebinds.
            binding.editTextObjective.addTextChangedListener(EditTextWatcher(binding.editTextObjective))
        }
    }

    /**
     * Holds the position and item as they were at bind time; the position is not updated when rows
     * shift until the row is rebound.
     */
    data class IndexData(val position: Int, var editText: EditText, var obj: Any)

    inner class EditTextWatcher(val editText: EditText) : TextWatcher {
        override fun afterTextChanged(text: Editable) {

        }
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // The tag is read again on every change, so the text always goes to the item the
            // holder is currently bound to.
            val position: Int = editText.tag!! as Int
            if (!TextUtils.isEmpty(text.toString())) {
                if (items.get(position) is ObjectiveModel) {
                    (items.get(position) as ObjectiveModel).objectives = text.toString()
                } else if (items.get(position) is TaskModel) {
                    (items.get(position) as TaskModel).task = text.toString()
                }
            } else {
                // Empty text is stored as "" in the objectives or task field rather than being
                // left unchanged.
                if (items.get(position) is ObjectiveModel) {
                    (items.get(position) as ObjectiveModel).objectives = ""
                } else if (items.get(position) is TaskModel) {
                    (items.get(position) as TaskModel).task = ""
                }
            }
        }
    }
}
