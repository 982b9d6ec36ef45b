/*
 * Binds each PublicationsModel to a card and lets a card be dragged by its handle to a new place.
 * Icon taps go to PublicationCardClickListener objects built with a code (0, 1 or 2) and the
 * holder, which carries this adapter. A drag starts only through touchHelper, which the caller
 * assigns. onItemMove then reorders the list, and onItemClear reports a finished move to listener.
 * refreshPositions writes the current order into each model's positionId.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingUtils
import app.common.SpecializationDragCallback
import app.databinding2.FacultyPublicationBinding
import app.listeners.AdapterCallbacks
import app.listeners.EmptyStateView
import `in`.privevex.management.R
import `in`.privevex.responsemodels.PublicationsModel
import unnamed.PublicationCardClickListener

/**
 * The publication cards of the profile: details, publisher and ISBN/ISSN, an attachment icon when
 * the publication has a file, edit and delete icons, and a handle that drags the card to another
 * place (the new order is saved by the screen). The caller's list is kept and changed in place.
 */
class PublicationsAdapter(
    private val context: Context,
    @JvmField val publicationsList: ArrayList<PublicationsModel>,
    @JvmField val listener: AdapterCallbacks,
    private val updateUi: EmptyStateView
) : RecyclerView.Adapter<PublicationsAdapter.PublicationViewHolder>(), SpecializationDragCallback.ItemTouchCallback {

    /**
     * Stays null until the caller assigns the helper it attached, and while null, pressing the
     * handle starts no drag.
     */
    var touchHelper: ItemTouchHelper? = null
    /**
     * Set by any onItemMove and cleared in onItemClear, so picking a card up and releasing it
     * without moving reports no change.
     */
    private var moved = false

    inner class PublicationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val adapter: PublicationsAdapter = this@PublicationsAdapter
        val binding: FacultyPublicationBinding = FacultyPublicationBinding.bind(view)

        init {
            view.findViewById<ImageView>(R.id.imgPublicationsFiles).setOnClickListener(PublicationCardClickListener(0, this))
            view.findViewById<ImageView>(R.id.ivEdit).setOnClickListener(PublicationCardClickListener(1, this))
            view.findViewById<ImageView>(R.id.ivDelete).setOnClickListener(PublicationCardClickListener(2, this))
            // The drag starts on the first finger down, and returning false leaves the event
            // unconsumed.
            view.findViewById<ImageView>(R.id.ivReorder).setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper?.startDrag(this)
                false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicationViewHolder =
        PublicationViewHolder(LayoutInflater.from(context).inflate(R.layout.card_view_faculty_publications, parent, false))

    override fun onBindViewHolder(holder: PublicationViewHolder, position: Int) {
        val publication = publicationsList[position]
        holder.binding.setPublication(publication)
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvDescription).text = publication.publicationDetails
        view.findViewById<TextView>(R.id.tvPublishingDetails).text = publication.nameofPublishing
        // A null or empty ISBN falls back to the ISSN; for example ISBN "" with ISSN "1234" shows
        // "1234".
        view.findViewById<TextView>(R.id.tvUniqueDetails).text = if (publication.isbn.isNullOrEmpty()) publication.issn else publication.isbn
        // Both branches set the visibility because holders are reused, so a card without a file
        // must hide an icon that an earlier row showed.
        view.findViewById<ImageView>(R.id.imgPublicationsFiles).visibility =
            if (publication.fileName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = publicationsList.size

    fun removeItem(position: Int) {
        publicationsList.removeAt(position)
        // The empty state shows once the list reaches zero items.
        updateUi.setEmptyViewVisibility(if (publicationsList.size > 0) View.GONE else View.VISIBLE)
        notifyItemRemoved(position)
    }

    /** The list in its shown order, each publication numbered by its place. */
    fun refreshPositions(): ArrayList<PublicationsModel> {
        // After moving the third card to the top, [A, B, C] becomes [C, A, B], and they get 0, 1
        // and 2.
        for (i in publicationsList.indices) publicationsList[i].positionId = i
        return publicationsList
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        moved = true
        // Remove then insert shifts the cards in between, so moving 0 to 2 turns [A, B, C] into
        // [B, C, A].
        val publication = publicationsList.removeAt(fromPosition)
        publicationsList.add(toPosition, publication)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The cast assumes one of this adapter's holders, and the gray background marks the card being
     * dragged.
     */
    override fun <T> onItemSelected(viewHolder: T) {
        (viewHolder as PublicationViewHolder).itemView.setBackgroundColor(Color.GRAY)
    }

    override fun <T> onItemClear(viewHolder: T) {
        (viewHolder as PublicationViewHolder).itemView.setBackgroundColor(BindingUtils.getColor(R.color.colorBackground))
        // The order changed: the screen offers to save it.
        if (moved) listener.setSelectedPosition(-1)
        moved = false
    }
}
