/*
 * Shows a list of area-of-specialization items in a RecyclerView that can be reordered by drag and
 * edited or deleted from each card. The adapter works on the caller's own list, and the drag
 * callbacks change it in place. While an item is dragged, onItemSelected greys its card, each
 * onItemMove shifts it one step, and onItemClear restores the colour. If a move happened during
 * the drag, onItemClear also resets the selected position to -1. Each item's position id is kept
 * in step with its index on bind, on move and when getSpecializations is called.
 */
package app.adapters

import androidx.recyclerview.widget.ItemTouchHelper

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AdapterCallbacks
import app.listeners.EmptyStateView
import app.common.SpecializationDragCallback
import app.databinding2.CardAreaOfSpecializationBinding as CardViewAreaOfSpecializationBinding
import androidx.databinding.DataBindingUtil
import unnamed.EditDeleteClickListener
import `in`.privevex.management.R
import `in`.privevex.responsemodels.AreaofSpecialization
import app.binding.BindingUtils
import androidx.recyclerview.widget.LinearLayoutManager

class AreaOfSpecializationAdapter(
    context: Context,
    specializations: ArrayList<AreaofSpecialization>,
    adapterCallbacks: AdapterCallbacks,
    updateUi: EmptyStateView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SpecializationDragCallback.ItemTouchCallback {

    /**
     * Holds the same list object that was passed in, since init assigns the reference, so removals
     * and moves here change the caller's list too.
     */
    @JvmField var specializations: ArrayList<AreaofSpecialization> = ArrayList()
    /**
     * Set by onItemMove, then read and cleared by onItemClear, so a drag that ends without a move
     * leaves the selected position alone.
     */
    private var moved = false
    @JvmField var adapterCallbacks: AdapterCallbacks = adapterCallbacks
    private var updateUi: EmptyStateView = updateUi
    @JvmField var layoutManager: ItemTouchHelper? = null

    init {
        this.specializations = specializations
    }

    override fun getItemCount(): Int {
        return specializations.size
    }

    inner class SpecializationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: CardViewAreaOfSpecializationBinding =
            DataBindingUtil.bind(view)!!
        var cardContainer: CardView = binding.cardView
        val owner get() = this@AreaOfSpecializationAdapter

        init {
            // Both icons use one listener type, told apart by the first argument: 1 for delete and
            // 0 for edit.
            binding.ivDelete.setOnClickListener(EditDeleteClickListener(1, this))
            binding.ivEdit.setOnClickListener(EditDeleteClickListener(0, this))
        }
    }

    fun removeItem(position: Int) {
        specializations.removeAt(position)
        // Checked after the removal, so taking out the last item (1 to 0) shows the empty view.
        updateUi.setEmptyViewVisibility(if (specializations.size > 0) View.GONE else View.VISIBLE)
        notifyItemRemoved(position)
    }

    /**
     * Moving from 0 to 2 in [A,B,C] removes A to give [B,C], then inserts it at 2 to give [B,C,A].
     * Only A's position id is set here, to 2; B and C keep their old ids until they are rebound or
     * getSpecializations is called.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        moved = true
        val specialization = specializations.get(fromPosition)
        specialization.setPositionId(toPosition)
        specializations.removeAt(fromPosition)
        specializations.add(toPosition, specialization)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun <T> onItemSelected(viewHolder: T) {
        (viewHolder as SpecializationViewHolder).cardContainer.setCardBackgroundColor(Color.GRAY)
    }

    override fun <T> onItemClear(viewHolder: T) {
        (viewHolder as SpecializationViewHolder).cardContainer.setCardBackgroundColor(
            BindingUtils.getColor(
                R.color.colorBackground
            )
        )
        if (moved) {
            adapterCallbacks.setSelectedPosition(-1)
            moved = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_view_area_of_specialization, parent, false)
        return SpecializationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val specializationViewHolder = holder as SpecializationViewHolder
        val areaofSpecialization = specializations.get(position)
        // The position id is rewritten on every bind, so a shown item carries the index it
        // currently has.
        areaofSpecialization.setPositionId(position)
        specializationViewHolder.binding.ivLogo.setOnTouchListener(
            DownTouchListener(
                this,
                specializationViewHolder
            )
        )
        specializationViewHolder.binding.setAreaOfSpecialization(areaofSpecialization)
    }

    /**
     * Every position id is renumbered before the list is returned, because onItemMove updates only
     * the item that was dragged.
     */
    fun getSpecializations(): ArrayList<AreaofSpecialization> {
        for (i in specializations.indices) {
            specializations.get(i).setPositionId(i)
        }
        return specializations
    }
}
