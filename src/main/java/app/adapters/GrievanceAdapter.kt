/*
 * Feeds a RecyclerView with a paged list of grievance entries, each shown either as a grievance
 * card (view type 0) or as a pagination loader footer (view type 2). getItemViewType reads the
 * type from each item, onCreateViewHolder inflates the matching layout and onBindViewHolder fills
 * it, while openChat passes a card's item and position to the OnCardClickListener. The adapter
 * shares one list object with its caller: addGrievances appends pages, addLoadingFooter appends
 * the footer, and dismissLoadError refreshes the last row, so the footer is expected to sit at the
 * end. Card labels are built by buildHighlightedText as three coloured segments.
 */
package app.adapters

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.GrievanceCardBinding
import app.databinding2.PaginationLoaderBinding
import app.interfaces.GrievanceListItem
import app.interfaces.OnCardClickListener
import app.util.DateUtils
import app.util.StyledTextBuilder
import `in`.privevex.management.R
import `in`.privevex.models.Footer
import `in`.privevex.models.GrievanceModel
import java.util.Locale
import app.binding.BindingUtils

class GrievanceAdapter(
    private var context: Context,
    grievanceList: ArrayList<GrievanceListItem?>, private var onCardClickListener: OnCardClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Backing list for every position; the init block at the end of the class replaces this empty
     * list with the constructor's list, so every change made here also changes the caller's list.
     */
    private var filterGrievanceList = ArrayList<GrievanceListItem?>()
    /**
     * When true, the footer row shows its retry button instead of the spinner; dismissLoadError
     * sets it back to false.
     */
    private var hasLoadError=false

    fun addGrievances(allGrievanceList: ArrayList<GrievanceListItem?>) {
        // Both lengths are last indices, taken before and after adding: with 3 items and 4 new
        // ones, oldLength is 2 and newLength 6, so rows 3 to 6 are announced as inserted (start 3,
        // count 4). An empty list gives oldLength -1 and so a start of 0.
        val oldLength = filterGrievanceList.size - 1;
        filterGrievanceList.addAll(allGrievanceList);
        val newLength = filterGrievanceList.size - 1;
        notifyItemRangeInserted(oldLength + 1, newLength - oldLength);
    }

    inner class GrievanceViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * bind returns the binding attached to the inflated card layout; the init block below
         * relies on it being non-null.
         */
        val cardViewStudentGrievance: GrievanceCardBinding? = DataBindingUtil.bind(itemView)

        init {
            // The listener is attached once per holder, not on each bind, so openChat has to look
            // up the current position instead of using one captured here.
            cardViewStudentGrievance!!.cardView.setOnClickListener(SelectClickListener(this))
        }

        /** A tap on the card hands its grievance to the list's listener, which opens the chat. */
        fun openChat() {
            // adapterPosition is NO_POSITION while the holder is being removed or its data awaits
            // a layout pass, and such taps are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onCardClickListener.onCardClick(filterGrievanceList[position], position)
            }
        }
    }

    /**
     * Common base so onBindViewHolder can read itemViewType before casting to the concrete holder
     * type.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun addLoadingFooter() {
        /**
         * The footer is an item of the list itself, so it counts in getItemCount and has to stay
         * last for dismissLoadError to refresh it.
         */
        val paging = Footer(BindingUtils.getString(R.string.strLoading))
        filterGrievanceList.add(paging)
        notifyItemInserted(filterGrievanceList.size - 1)
    }

    inner class LoaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val viewPaginationLoaderBinding: ViewPaginationLoaderBinding

        init {
            viewPaginationLoaderBinding = ViewPaginationLoaderBinding.bind(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item names its own view type; a null entry throws here, and only types 0 and 2 have
        // layouts in onCreateViewHolder.
        val item = filterGrievanceList[position]
        return item!!.getItemType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // view type 2 is the pagination loader, 0 is a grievance card
        when ((holder as BaseViewHolder).itemViewType) {
            2 -> {
                // In the error state the spinner is hidden and the retry button shown, with the
                // footer item stored as the button's tag.
                if (hasLoadError) {
                    (holder as LoaderViewHolder).viewPaginationLoaderBinding.pbPaginationLoader.visibility =
                        View.GONE
                    holder.viewPaginationLoaderBinding.btnTryAgain.setVisibility(View.VISIBLE)
                    holder.viewPaginationLoaderBinding.btnTryAgain.setTag(filterGrievanceList[position])
                    holder.viewPaginationLoaderBinding.btnTryAgain.setOnClickListener(DismissClickListener(this))
                } else {
                    // Hiding the button here also resets a recycled footer holder that last showed
                    // the error state.
                    val view = (holder as LoaderViewHolder).viewPaginationLoaderBinding
                    view.btnTryAgain.setVisibility(View.GONE)
                }
            }
            0 -> {
                val gridViewHolder = holder as GrievanceViewHolder
                // Any position with view type 0 must hold a GrievanceModel, or this cast throws.
                val model: GrievanceModel =filterGrievanceList[position] as GrievanceModel
                // Hands the model to the binding through the model extension defined at the end of
                // the file; the texts below are then set directly.
                gridViewHolder.cardViewStudentGrievance!!.model = model
                val priority = model.priority
                // Each label is built from a label string, a separator string and the value;
                // toString turns the id into the String the builder takes.
                gridViewHolder.cardViewStudentGrievance.txtGrievanceId.text = buildHighlightedText(
                    BindingUtils.getString(R.string.grievenceId) + " ",
                    model.id.toString(),
                    BindingUtils.getString(R.string.dots)
                ).build()
                 // A null subject makes let return null, which clears the field so a recycled card
                 // shows no stale subject; the category below works the same way.
                 gridViewHolder.cardViewStudentGrievance.txtGrievanceSubject.text = model.subject?.let {
                    buildHighlightedText(
                        BindingUtils.getString(R.string.subjects) + " ",
                            it,
                        BindingUtils.getString(R.string.dots)
                    ).build()
                }
                gridViewHolder.cardViewStudentGrievance.txtGrievanceCategory.text = model.categoryName?.let {
                    buildHighlightedText(
                        BindingUtils.getString(R.string.category) + " ",
                            it,
                        BindingUtils.getString(R.string.dots)
                    ).build()
                }
                // The date field is cleared when createdDate is empty. An ISO-style
                // timestamp with a 'T' separator becomes day, short month name and year.
                if (model.createdDate.isNotEmpty()) {
                    val startDate = DateUtils.reformatDate(
                        model.createdDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy"
                    )
                    gridViewHolder.cardViewStudentGrievance.txtStartDate.text = buildHighlightedText(
                        BindingUtils.getString(R.string.small_start_date) + " ",
                        startDate,
                        BindingUtils.getString(R.string.dots)
                    ).build()
                } else {
                    gridViewHolder.cardViewStudentGrievance.txtStartDate.text = null
                }
                // The match ignores case, so "High" and "HIGH" both take the colorAbsent colour;
                // an empty priority or any other value leaves the text colour as it was.
                if (priority.isNotEmpty()) when (priority.lowercase(Locale.getDefault())) {
                    "low" -> gridViewHolder.cardViewStudentGrievance.txtPriority.setTextColor(
                        BindingUtils.getColor(
                            R.color.personGroupIconGreen
                        )
                    )

                    "medium" -> gridViewHolder.cardViewStudentGrievance.txtPriority.setTextColor(
                        BindingUtils.getColor(
                            R.color.statusPending
                        )
                    )

                    "high" -> gridViewHolder.cardViewStudentGrievance.txtPriority.setTextColor(
                        BindingUtils.getColor(
                            R.color.colorAbsent
                        )
                    )

                    else -> {}
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stays null for any view type other than 0 or 2, and the !! on return then throws.
        var holder: BaseViewHolder? = null
        when (viewType) {
            0 -> {
                val grievanceCardView =
                    LayoutInflater.from(parent.context).inflate(R.layout.card_view_grievances, parent, false)
                holder = GrievanceViewHolder(grievanceCardView)
            }
            2 -> {
                val loaderCardView =
                    LayoutInflater.from(parent.context).inflate(R.layout.view_pagination_loader, parent, false)
                holder = LoaderViewHolder(loaderCardView)
            }
        }
        return holder!!
    }

    override fun getItemCount() = filterGrievanceList.size

    /** The list the adapter shows (the caller's own list object). */
    val grievanceList: ArrayList<GrievanceListItem?>
        get() = filterGrievanceList

    fun setGrievanceList(grievanceList: ArrayList<GrievanceListItem?>) {
        // Only the reference is swapped; no change is notified here, so the caller has to notify
        // after calling this.
        filterGrievanceList = grievanceList
    }

    /** The loader's retry: the error is cleared and the loader shows its spinner again. */
    fun dismissLoadError() {
        hasLoadError = false
        // Refreshes the last row, which is taken to be the loading footer, so onBindViewHolder
        // reruns the non-error branch for it.
        notifyItemChanged(filterGrievanceList.size - 1)
    }

    /**
     * Starts with text1, then appends text3 and finally text2: the label and separator take the
     * theme's textColorBlack attribute and the value takes textColorWhite. The builder is returned
     * unbuilt, so callers finish it with build().
     */
    fun buildHighlightedText(text1: String, text2: String, text3: String): StyledTextBuilder{
        val builder = StyledTextBuilder(
            text1,
            ForegroundColorSpan(BindingUtils.getThemeColor(context, R.attr.textColorBlack))
        )
        builder.appendSpan(
            StyledTextBuilder.StyledSegment(
                text3,
                ForegroundColorSpan(BindingUtils.getThemeColor(context, R.attr.textColorBlack))
            )
        )
        builder.appendSpan(
            StyledTextBuilder.StyledSegment(
                text2,
                ForegroundColorSpan(
                    BindingUtils.getThemeColor(
                        context,
                        R.attr.textColorWhite
                    )
                )
            )
        )
        return builder
    }

    init {
        // Runs after the property initializers above, so the caller's list replaces the empty one
        // and becomes the adapter's backing list.
        this.filterGrievanceList = grievanceList
    }
}

// The views of card_view_grievances and view_pagination_loader under the names this adapter uses.
private typealias ViewPaginationLoaderBinding = PaginationLoaderBinding
private val GrievanceCardBinding.cardView get() = grievanceCard
/**
 * Assigning model calls the binding's generated setGrievance, and reading it returns the binding's
 * grievance value.
 */
private var GrievanceCardBinding.model: GrievanceModel?
    get() = grievance
    set(value) = setGrievance(value)
private val PaginationLoaderBinding.pbPaginationLoader get() = progressBar
private val PaginationLoaderBinding.btnTryAgain get() = retryButton
