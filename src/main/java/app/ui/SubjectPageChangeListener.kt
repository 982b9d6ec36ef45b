/*
 * Listens for page changes on the subject pager and forwards the subject at the selected position
 * to that page's fragment. Only page selection does anything; the two scroll callbacks are empty.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

internal class SubjectPageChangeListener(private val fragment: FacultySubjectsFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

        // Uses the same position in the adapter's fragment list and in subjectModels, so both
        // lists must stay index-aligned.
        fragment.currentFragment = fragment.subjectsAdapter!!.fragments[position] as SubjectDetailFragment
        if (fragment.currentFragment != null) {

            // Looked up by pager position, so it assumes subjectModels has at least position + 1
            // entries.
            val subjectModel = fragment.subjectModels[position]

            // Hands the selected subject to its page, which then loads the subject's data
            fragment.currentFragment!!.onSubjectSelected(
                fragment.context,
                subjectModel.subjectId,
                subjectModel.subjectName,
                subjectModel.batchId,
                subjectModel.semesterId,
                subjectModel.subjectCode,
                subjectModel.subjectType,
                subjectModel.subjectTypeBgColor
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
