/*
 * Keeps the activity's selected fragment in step with the pager. On each page selection it takes
 * the adapter's fragment at that position and records it as selected. It also hands that fragment
 * the activity's context and the position when a context is available. Scroll callbacks do
 * nothing.
 */
package app.listeners

import androidx.viewpager.widget.ViewPager

import app.ui.LateSubmissionFragment

import `in`.privevex.activities.LateSubmissionDetailActivity

internal class LateSubmissionPageListener(private val activity: LateSubmissionDetailActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

        val fragment = this.activity.getPagerAdapter()!!.fragments[position]
        this.activity.setSelectedFragment(fragment as LateSubmissionFragment)
        if (this.activity.getSelectedFragment() != null) {
            val context = this.activity.getActivityContext()
            if (context != null) {
                (this.activity.getSelectedFragment()!! as LateSubmissionFragment).onAttachContext(context, position)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
