/*
 * Fills the week strip with one day/date cell per LogDate, sizing the cells from the strip's
 * width. It is posted as a Runnable: while the strip has no width, it re-posts itself after the
 * next layout pass. Clickable dates get a WeekDateClickListener, and the others are greyed out.
 * The first date flagged as current is selected and reported to the date listener, then clicked
 * programmatically a moment later, so the listener's own callbacks also fire.
 */
package app.ui

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ViewIds
import `in`.privevex.activities.ActivityLogBook
import `in`.privevex.management.R
import app.binding.BindingUtils

class WeekViewPopulator(val fragment: WeekLogFragment) : Runnable {

    override fun run() {
        val linearLayout =
            fragment.findCachedViewById(ViewIds.linearLayoutWeeks) as LinearLayout
        val width = linearLayout.width
        // The width is zero before the first layout pass, which would make the cell size computed
        // below meaningless.
        if (width == 0) {
            // Run again once the strip has been laid out.
            linearLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener is removed first, so the populator is re-posted once and not on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    v.post(this@WeekViewPopulator)
                }
            })
            return
        }
        val intValue = BindingUtils.getDimension(R.dimen.dp_2).toInt()
        // There are seven cells per row, each with a 2dp margin on both sides; a width of 720 px
        // with 2dp = 4 px gives (720 - 56) / 7 = 94 px, because integer division drops the
        // remainder.
        val params = LinearLayout.LayoutParams((width - intValue * 14) / 7, ViewGroup.LayoutParams.MATCH_PARENT)
        // One params object is shared by every cell.
        params.setMargins(intValue, intValue, intValue, intValue)
        // Nothing is added when logDates is null or empty.
        if (width > 0 && fragment.logDates != null && fragment.logDates!!.size > 0) {
            for (logDate in fragment.logDates!!) {
                val itemView = fragment.layoutInflater
                    .inflate(R.layout.layout_date_view_log_book, null, false)
                itemView.layoutParams = params
                val textViewDay = itemView.findViewById<TextView>(R.id.txtViewDay)
                val textViewDate = itemView.findViewById<TextView>(R.id.txtViewDate)
                val circleView = itemView.findViewById<TextView>(R.id.txtViewCircle)
                itemView.tag = logDate
                textViewDate.text = logDate.date
                textViewDay.text = logDate.day

                textViewDate.textSize = BindingUtils.getDimension(R.dimen.dp_5)
                textViewDay.textSize = BindingUtils.getDimension(R.dimen.dp_5)

                textViewDate.setTextColor(BindingUtils.getThemeColor(fragment.activity, R.attr.enabledTextColor))
                textViewDay.setTextColor(BindingUtils.getThemeColor(fragment.activity, R.attr.enabledTextColor))
                textViewDay.setTypeface(textViewDay.typeface, Typeface.BOLD)
                textViewDate.setTypeface(textViewDay.typeface, Typeface.BOLD)

                // Only dates whose isClickable is true get a click listener.
                if (true == logDate.isClickable) {
                    itemView.setOnClickListener(WeekDateClickListener(this))
                } else {
                    textViewDate.setTextColor(BindingUtils.getColor(R.color.textColorUnselected))
                    textViewDay.setTextColor(BindingUtils.getColor(R.color.textColorUnselected))
                    val drawable = circleView.background
                    // SRC_ATOP keeps the circle's shape and replaces its colour with the
                    // unselected grey.
                    drawable.setColorFilter(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.textColorUnselected
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
                if (logDate.selectCurrentDate) {
                    // The check on selectedView means only the first flagged date is selected, and
                    // a rebuild does not select a date again.
                    if (fragment.selectedView == null) {
                        fragment.selectView(itemView)
                        fragment.selectedView = itemView
                        fragment.dateListener!!.onDateSelected(
                            fragment.logDates!!.indexOf(logDate),
                            (itemView.tag as ActivityLogBook.LogDate)
                        )
                        // The click is posted, so it runs after the cell has been added below and
                        // laid out, when getLocationOnScreen returns a real position.
                        itemView.postDelayed({ itemView.performClick() }, 50)
                    }
                }
                // The listener reports a cell's child index, which matches its index in logDates
                // only while the strip held no other children before this run.
                fragment.fragmentWeekLogBinding.weeksLayout.addView(itemView)
            }
        }
    }
}
