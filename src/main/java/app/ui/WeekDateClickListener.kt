/*
 * Handles a tap on a day cell in the week strip. It finds the tapped cell's index among the
 * strip's children and passes the week listener a position derived from the cell's screen
 * location. It then gives the date listener the index and the cell's LogDate, and marks the cell
 * as selected.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout
import app.databinding.ViewIds
import `in`.privevex.activities.ActivityLogBook
import `in`.privevex.management.R
import app.binding.BindingUtils

class WeekDateClickListener(val owner: WeekViewPopulator) : View.OnClickListener {

    override fun onClick(v: View) {
        val weeksLayout =
            owner.fragment.findCachedViewById(ViewIds.linearLayoutWeeks) as LinearLayout
        val weeksLayoutChildCount = weeksLayout.childCount
        // The child index i is used as the day's position for both callbacks; a view that is not
        // in the strip does nothing.
        for (i in 0 until weeksLayoutChildCount) {
            val view = weeksLayout.getChildAt(i)
            if (view == v) {
                if (owner.fragment.dateListener != null) {
                    val screenLocations = IntArray(2)
                    v.getLocationOnScreen(screenLocations)
                    // x is the cell's left edge plus width / 4.5, so a left edge of 100 px and a
                    // width of 90 px give 120; the second value is 2dp times the index.
                    owner.fragment.weekListener!!.onWeekChanged(
                        (screenLocations[0] + (v.width / (3.5f + 1))).toInt(),
                        BindingUtils.getDimension(R.dimen.dp_2).toInt() * i
                    )
                    owner.fragment.dateListener!!.onDateSelected(
                        i,
                        (v.tag as ActivityLogBook.LogDate)
                    )
                    owner.fragment.selectView(v)
                }
                return
            }
        }

    }
}
