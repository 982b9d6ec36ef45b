/*
 * Keeps the page-indicator dots in step with the pager. When a page is selected, the selected dot
 * image moves to the dot for that page, and the fragment is told to update its arrows.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import `in`.privevex.management.R
import app.binding.BindingUtils

class DotPageChangeListener constructor(private val fragment: ParameterWiseOverallSessionFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

    override fun onPageSelected(pos: Int) {
      val sessionModel = ParameterWiseOverallSessionFragment.getSessionModel(fragment)!!
      val size = sessionModel.getParameterRatingsList()!!.size
      // Wraps the pager position onto the rating count, so the pager can report more pages than
      // there are dots. For example, with 5 ratings, page 7 maps to dot 2. A list with zero
      // ratings makes this division throw.
      val position : Int = pos % size
      // Dots are swapped only once a selected dot has been recorded. The arrows are updated either
      // way.
      if (ParameterWiseOverallSessionFragment.getSelectedDot(fragment) != null) {
        (ParameterWiseOverallSessionFragment.Companion.getSelectedDot(fragment) as ImageView).setImageDrawable(BindingUtils.getDrawable(R.drawable.nonselecteditem_dot))
        (ParameterWiseOverallSessionFragment.Companion.getDotViews(fragment)!![position] as ImageView).setImageDrawable(BindingUtils.getDrawable(R.drawable.selecteditem_dot))
        ParameterWiseOverallSessionFragment.setSelectedDot(fragment, ParameterWiseOverallSessionFragment.Companion.getDotViews(fragment)!![position] as View)
      }
      // Gets the raw pager position, not the wrapped dot index.
      fragment.updateArrows(pos)
    }

    override fun onPageScrollStateChanged(i: Int) {}
  }
